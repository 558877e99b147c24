// Stand-in for CameraX's CaptureConfig and its nested a_2 (obfuscated name kept): only types for option values.
package androidx.camera.core.impl;

public class CaptureConfig {
    public static class a_2 {
    }
}
