/*
 * Adapts a LengthLimitedInputStream to Spongycastle's ASN1OctetStringParser. getOctetStream hands
 * out the stream object itself. getLoadedObject and toASN1Primitive instead wrap the result of
 * stream.toByteArray() in a DEROctetString. All three work on the same stream instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.spongycastle.asn1.ASN1OctetStringParser;
import org.spongycastle.asn1.ASN1ParsingException;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DEROctetString;

public class DerStreamSource implements ASN1OctetStringParser {
    public LengthLimitedInputStream stream;

    public DerStreamSource(LengthLimitedInputStream stream) {
        this.stream = stream;
    }

    @Override
    public ASN1Primitive getLoadedObject()
            throws IOException {
        // Unlike toASN1Primitive, this method can declare IOException, so a read failure
        // propagates as is.
        return new DEROctetString(stream.toByteArray());
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // toASN1Primitive cannot throw checked exceptions, so an IOException is wrapped as
        // ASN1ParsingException with the original as cause.
        try {
            return new DEROctetString(this.stream.toByteArray());
        } catch (IOException e) {
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public InputStream getOctetStream() {
        return stream;
    }
}
