package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.util.io.Streams;

/**
 * An InputStream over a definite number of bytes of another stream. The other stream ending
 * before that many bytes is an IOException.
 */
public class LengthLimitedInputStream extends InputStream {
    private final InputStream in;
    private int remaining;

    public LengthLimitedInputStream(InputStream in, int length) {
        this.in = in;
        this.remaining = length;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new EOFException("stream ended " + remaining + " bytes early");
        }
        remaining--;
        return b;
    }

    /** Reads all bytes that are left. */
    public byte[] toByteArray() throws IOException {
        byte[] bytes = new byte[remaining];
        remaining -= Streams.readFully(in, bytes);
        if (remaining != 0) {
            throw new EOFException("stream ended " + remaining + " bytes early");
        }
        return bytes;
    }
}
