// Stand-in for CameraX's option bundle `o` (obfuscated name kept): option values held by key.
package androidx.camera.core.impl;

import java.util.Map;

public class o {
    public static final String r = "sessionConfig";
    public static final String s = "captureConfig";
    public static final String t = "sessionConfigBuilder";
    public static final String u = "captureConfigBuilder";
    public static final String v = "intValue";
    public static final String w = "cameraSelector";

    private final Map<String, Object> values;

    public o(Map<String, Object> values) {
        this.values = values;
    }

    /** The value stored for key (a stored null included), or valueIfMissing when the key is unset. */
    @SuppressWarnings("unchecked")
    public <T> T b(String key, T valueIfMissing) {
        return values.containsKey(key) ? (T) values.get(key) : valueIfMissing;
    }
}
