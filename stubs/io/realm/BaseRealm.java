// Stand-in for Realm's BaseRealm (Realm's native library does not load on the JVM).
package io.realm;

public class BaseRealm {
    /** The check that callers run on the realm before using it (obfuscated name kept); this
     *  in-memory stand-in has no native state to check, so it passes. */
    public void f() {
    }
}
