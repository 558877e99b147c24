package unnamed;

/**
 * An IV with the parameters it goes with.
 */
public class IvParams implements CipherParams {
    public final CipherParams parameters;
    public final byte[] iv;

    public IvParams(CipherParams parameters, byte[] iv) {
        this.parameters = parameters;
        this.iv = iv;
    }
}
