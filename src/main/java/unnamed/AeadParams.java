package unnamed;

/**
 * Parameters of an AEAD cipher: key, MAC size in bits and nonce.
 */
public class AeadParams implements CipherParams {
    public final KeyParams key;
    public final int macSizeBits;
    public final byte[] nonce;

    public AeadParams(KeyParams key, int macSizeBits, byte[] nonce) {
        this.key = key;
        this.macSizeBits = macSizeBits;
        this.nonce = nonce;
    }
}
