// Stand-in for CameraX's SessionConfig and its nested c (obfuscated name kept): only types for option values.
package androidx.camera.core.impl;

public class SessionConfig {
    public static class c {
    }
}
