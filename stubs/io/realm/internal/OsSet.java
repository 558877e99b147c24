// Stand-in for Realm's OsSet, the native set of a realm object (Realm's native library does not
// load on the JVM): the values are kept in memory.
package io.realm.internal;

import java.util.HashSet;
import java.util.Set;

public class OsSet {
    private final Set<Object> values = new HashSet<>();

    public boolean add(Object value) {
        return values.add(value);
    }

    public boolean contains(Object value) {
        return values.contains(value);
    }

    public boolean remove(Object value) {
        return values.remove(value);
    }
}
