package unnamed;

/**
 * A message authentication code.
 */
public interface MacFunction {
    void init(CipherParams param);

    String getAlgorithmName();

    /** Writes the tag at out[outOff] and returns its length. */
    int doFinal(byte[] out, int outOff);

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    /** The tag length in bytes. */
    int getMacSize();

    void reset();
}
