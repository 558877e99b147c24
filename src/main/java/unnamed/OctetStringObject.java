package unnamed;

import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DEROctetString;

/**
 * An ASN.1 octet string holding its bytes.
 */
public class OctetStringObject extends Asn1Object {
    public final byte[] octets;

    public OctetStringObject(byte[] octets) {
        this.octets = octets;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return new DEROctetString(octets);
    }
}
