/*
 * Holds a nonce and an integer ICV length as an ASN.1 SEQUENCE of an OCTET STRING and an optional
 * INTEGER, converting both ways. Encoding omits a length of 12 and decoding restores 12 when the
 * second element is absent, so a length of 12 survives a round trip either way, while 16 is
 * written out as a second element.
 */
package unnamed;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.util.Arrays;

public class GcmParameters
    extends ASN1Object
{
    public byte[] nonce;
    public int icvLen;

    public static GcmParameters getInstance(Object o)
    {
        // An existing instance is returned as is, anything else is read as an ASN1Sequence and
        // parsed, and null gives null.
        if (o instanceof GcmParameters)
        {
            return (GcmParameters)o;
        }
        else if (o != null)
        {
            return new GcmParameters(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public GcmParameters(ASN1Sequence seq)
    {
        this.nonce = ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets();

        // Only a size of exactly 2 reads the second element; any other size keeps the default 12.
        if (seq.size() == 2)
        {
            this.icvLen = ASN1Integer.getInstance(seq.getObjectAt(1)).getValue().intValue();
        }
        else
        {
            this.icvLen = 12;
        }
    }

    public GcmParameters(byte[] nonce, int icvLen)
    {
        this.nonce = Arrays.clone(nonce);
        this.icvLen = icvLen;
    }

    public byte[] getNonce()
    {
        return Arrays.clone(nonce);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(new DEROctetString(nonce));
        // 12 is the default ICV length and is left out of the encoding
        if (icvLen != 12)
        {
            v.add(new ASN1Integer(icvLen));
        }

        return new DERSequence(v);
    }
}
