/*
 * Exposes a KgcmCipher as a Spongycastle Mac. init builds AEADParameters from a key and IV, using
 * macBits as the tag length. The update methods write input into the cipher's aadBuffer. doFinal
 * returns whatever the cipher's doFinal writes into out. Calls must run init, then updates, then
 * doFinal, and reset passes through to the cipher.
 */
package unnamed;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.crypto.DataLengthException;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.Mac;
import org.spongycastle.crypto.params.AEADParameters;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public class KgmacMac
        implements Mac
{
    public final KgcmCipher engine;
    public final int macBits;

    public KgmacMac(KgcmCipher engine, int macBits)
    {
        this.engine = engine;
        this.macBits = macBits;
    }

    @Override
    public void init(CipherParameters param)
            throws IllegalArgumentException
    {
        // Requires ParametersWithIV wrapping a KeyParameter. Other inner parameter types fail with
        // ClassCastException at the cast below.
        if (!(param instanceof ParametersWithIV))
        {
            throw new IllegalArgumentException("KGMAC requires ParametersWithIV");
        }
        byte[] IV = ((ParametersWithIV)param).getIV();
        KeyParameter cphParam = ((KeyParameter)((ParametersWithIV)param).getParameters());
        // The argument true selects the encryption direction, and macBits is the AEAD tag length
        // in bits; for example, 128 gives the 16-byte size that getMacSize reports.
        engine.init(true, new AEADParameters(cphParam, macBits, IV));
    }

    @Override
    public String getAlgorithmName()
    {
        // The name is built from the cipher's underlying block cipher, with "-KGMAC" appended.
        return engine.blockCipher.getAlgorithmName() + "-KGMAC";
    }

    @Override
    public int doFinal(byte[] out, int outOff)
            throws DataLengthException, IllegalStateException
    {
        try
        {
            return engine.doFinal(out, outOff);
        }
        catch (InvalidCipherTextException e)
        {
            // Mac.doFinal cannot declare InvalidCipherTextException, so it is rethrown unchecked,
            // keeping only its toString text and not the cause.
            throw new IllegalStateException(e.toString());
        }
    }

    @Override
    public void update(byte in)
            throws IllegalStateException
    {
        // Input is written straight into the engine's aadBuffer instead of going through a cipher
        // process call.
        engine.aadBuffer.write(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len)
            throws DataLengthException, IllegalStateException
    {
        engine.aadBuffer.write(in, inOff, len);
    }

    @Override
    public int getMacSize()
    {
        // Integer division rounds down when macBits is not a multiple of 8; for example, 100 bits
        // gives 12 bytes.
        return macBits / 8;
    }

    @Override
    public void reset()
    {
        engine.reset();
    }
}
