package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A parser of an ASN.1 octet string whose content is read from a stream.
 */
public interface OctetStreamParser {
    /** Reads the content and returns it as an octet string. */
    Asn1Object loadObject() throws IOException;

    /** The same as loadObject, with read failures thrown unchecked. */
    Asn1Object toPrimitive();

    /** The stream of the content. */
    InputStream getOctetStream();
}
