package unnamed;

import org.spongycastle.util.Arrays;

/**
 * Byte array helpers.
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** A copy of the array, null for null. */
    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }
}
