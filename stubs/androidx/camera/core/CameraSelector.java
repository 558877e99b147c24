// Stand-in for CameraX's CameraSelector (CameraX is not served here): only a type for option values.
package androidx.camera.core;

public class CameraSelector {
}
