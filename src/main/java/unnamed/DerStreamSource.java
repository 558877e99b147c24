package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.asn1.ASN1ParsingException;

/**
 * Exposes a length-limited stream as an octet string. Both conversions read the bytes through
 * toByteArray.
 */
public class DerStreamSource implements OctetStreamParser {
    public LengthLimitedInputStream stream;

    public DerStreamSource(LengthLimitedInputStream stream) {
        this.stream = stream;
    }

    @Override
    public Asn1Object loadObject()
            throws IOException {
        return new OctetStringObject(stream.toByteArray());
    }

    @Override
    public Asn1Object toPrimitive() {
        // toPrimitive cannot throw checked exceptions, so an IOException is wrapped as
        // ASN1ParsingException with the original as cause.
        try {
            return new OctetStringObject(this.stream.toByteArray());
        } catch (IOException e) {
            throw new ASN1ParsingException(ExceptionText.appendMessage(e, StringBuilders.create("IOException converting stream to byte array: ")), e);
        }
    }

    @Override
    public InputStream getOctetStream() {
        // Returns the wrapped stream itself, so reads here share its position with the conversions
        // above.
        return stream;
    }
}
