package unnamed;

import org.spongycastle.asn1.ASN1Object;

/**
 * An ASN.1 object that a parser hands out.
 */
public abstract class Asn1Object extends ASN1Object {
}
