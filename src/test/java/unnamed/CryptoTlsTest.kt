package unnamed

import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Date
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.spongycastle.asn1.ASN1Integer
import org.spongycastle.asn1.ASN1ParsingException
import org.spongycastle.asn1.DERBitString
import org.spongycastle.asn1.DERSequence
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.SubjectPublicKeyInfo
import org.spongycastle.asn1.x509.Time
import org.spongycastle.asn1.x509.V3TBSCertificateGenerator
import org.spongycastle.asn1.x9.X9ObjectIdentifiers
import org.spongycastle.crypto.engines.DSTU7624Engine
import org.spongycastle.crypto.macs.KGMac
import org.spongycastle.crypto.modes.KGCMBlockCipher
import org.spongycastle.crypto.params.KeyParameter
import org.spongycastle.crypto.params.ParametersWithIV

class CryptoTlsTest {
    @Test
    fun gcmParametersEncodeAndDecode() {
        val nonce = byteArrayOf(1, 2, 3)
        val plain = GcmParameters(nonce, 12).encoded
        assertArrayEquals(byteArrayOf(0x30, 5, 4, 3, 1, 2, 3), plain)
        val back = GcmParameters.getInstance(plain)
        assertArrayEquals(nonce, back.nonce)
        assertEquals(12, back.icvLen)
        assertEquals(16, GcmParameters.getInstance(GcmParameters(nonce, 16).encoded).icvLen)
        assertThrows(IllegalArgumentException::class.java) {
            GcmParameters.getInstance(DERSequence(ASN1Integer(1)).encoded)
        }
    }

    private fun source(bytes: Int, length: Int) =
        DerStreamSource(LengthLimitedInputStream(ByteArrayInputStream(ByteArray(bytes) { it.toByte() }), length))

    @Test
    fun derStreamSourceReadsTheGivenLengthAndWrapsAnEarlyEnd() {
        assertArrayEquals(byteArrayOf(0, 1, 2), (source(4, 3).toPrimitive() as OctetStringObject).octets)
        val e = assertThrows(ASN1ParsingException::class.java) { source(2, 3).toPrimitive() }
        val cause = e.cause as IOException
        assertEquals("IOException converting stream to byte array: " + cause.message, e.message)
    }

    @Test
    fun kgmacTagEqualsSpongycastleKGMacAndResetStartsANewTag() {
        val key = ByteArray(16) { it.toByte() }
        val iv = ByteArray(16) { 7 }
        val data = "associated data to sign".toByteArray()
        val ref = KGMac(KGCMBlockCipher(DSTU7624Engine(128)), 128)
        ref.init(ParametersWithIV(KeyParameter(key), iv))
        ref.update(data, 0, data.size)
        val want = ByteArray(16).also { ref.doFinal(it, 0) }

        val mac = KgmacMac(KgcmCipher(DSTU7624Engine(128)), 128)
        assertThrows(IllegalArgumentException::class.java) { mac.init(KeyParams(key)) }
        mac.init(IvParams(KeyParams(key), iv))
        mac.update(data, 0, 5)
        mac.reset()
        mac.update(data[0])
        mac.update(data[1])
        mac.update(data, 2, data.size - 2)
        val tag = ByteArray(16)
        assertEquals(16, mac.doFinal(tag, 0))
        assertArrayEquals(want, tag)
    }

    private fun cert(from: Long, to: Long): X509Certificate {
        val keys = KeyPairGenerator.getInstance("EC").genKeyPair()
        val alg = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val gen = V3TBSCertificateGenerator()
        gen.setSerialNumber(ASN1Integer(1))
        gen.setIssuer(X500Name("CN=t"))
        gen.setSubject(X500Name("CN=t"))
        gen.setStartDate(Time(Date(from)))
        gen.setEndDate(Time(Date(to)))
        gen.setSignature(alg)
        gen.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keys.public.encoded))
        val tbs = gen.generateTBSCertificate()
        val sig = Signature.getInstance("SHA256withECDSA").run { initSign(keys.private); update(tbs.encoded); sign() }
        val der = DERSequence(arrayOf(tbs, alg, DERBitString(sig))).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
    }

    @Test
    fun trustManagerRefusesEmptyExpiredAndUntrustedChains() {
        val tm = TrustManagerProvider().trustManager
        assertThrows(IllegalArgumentException::class.java) { tm.checkServerTrusted(null, "ECDHE_ECDSA") }
        assertThrows(IllegalArgumentException::class.java) { tm.checkServerTrusted(arrayOf(), "ECDHE_ECDSA") }
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        for (c in listOf(cert(now - 2 * day, now - day), cert(now - day, now + day))) {
            val e = assertThrows(CertificateException::class.java) { tm.checkServerTrusted(arrayOf(c), "ECDHE_ECDSA") }
            assertEquals("Certificate not valid or trusted.", e.message)
        }
    }
}
