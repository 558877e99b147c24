/*
 * A RealmPrimitiveSet of Double, built from a native OsSet and its realm.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.internal.OsSet;

public class RealmDoubleList extends RealmPrimitiveSet<Double> {

    public RealmDoubleList(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }

}
