package unnamed;

import io.realm.BaseRealm;
import io.realm.internal.OsSet;

/**
 * A realm set of primitive values: each member works on the OsSet that holds the values.
 */
public class RealmPrimitiveSet<E> {
    protected final OsSet osSet;
    protected final BaseRealm realm;

    public RealmPrimitiveSet(OsSet osSet, BaseRealm realm) {
        this.osSet = osSet;
        this.realm = realm;
    }

    public boolean add(E value) {
        return osSet.add(value);
    }

    public boolean contains(Object value) {
        return osSet.contains(value);
    }

    public boolean remove(Object value) {
        return osSet.remove(value);
    }
}
