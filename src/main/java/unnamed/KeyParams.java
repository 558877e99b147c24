package unnamed;

/**
 * A key.
 */
public class KeyParams implements CipherParams {
    public final byte[] key;

    public KeyParams(byte[] key) {
        this.key = key;
    }
}
