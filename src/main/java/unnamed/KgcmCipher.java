package unnamed;

import java.io.ByteArrayOutputStream;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.modes.KGCMBlockCipher;
import org.spongycastle.crypto.params.AEADParameters;

/**
 * KGCM (the GCM-like mode of DSTU 7624) over a block cipher. Associated data is gathered in
 * aadBuffer; spongycastle's KGCMBlockCipher does the cipher work.
 */
public class KgcmCipher {
    public final BlockCipher blockCipher;
    public final ByteArrayOutputStream aadBuffer = new ByteArrayOutputStream();
    private final KGCMBlockCipher cipher;

    public KgcmCipher(BlockCipher blockCipher) {
        this.blockCipher = blockCipher;
        this.cipher = new KGCMBlockCipher(blockCipher);
    }

    public void init(boolean forEncryption, AEADParameters params) {
        cipher.init(forEncryption, params);
    }

    /** Finishes with the gathered associated data, writes the output (the tag) and resets. */
    public int doFinal(byte[] out, int outOff) throws InvalidCipherTextException {
        // spongycastle 1.58 reads its associated-data buffer in whole blocks, past the data's end:
        // zero-fill that room first (its reset keeps the buffer, the key and the nonce).
        int block = blockCipher.getBlockSize(), room = (aadBuffer.size() + block - 1) / block * block;
        cipher.processAADBytes(new byte[room], 0, room);
        cipher.reset();
        cipher.processAADBytes(aadBuffer.toByteArray(), 0, aadBuffer.size());
        aadBuffer.reset();
        return cipher.doFinal(out, outOff);
    }

    /** Drops the gathered associated data; the key and nonce stay. */
    public void reset() {
        aadBuffer.reset();
        cipher.reset();
    }
}
