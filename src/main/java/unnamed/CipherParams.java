package unnamed;

/**
 * Parameters for initialising a cipher or MAC.
 */
public interface CipherParams {
}
