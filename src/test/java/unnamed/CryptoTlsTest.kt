/*
 * Tests the crypto and TLS helpers: the ASN.1 encoding of GCM parameters and a DER source that
 * reads a length-limited stream. It checks a KGMAC built on a KGCM cipher byte for byte against
 * spongycastle's own KGMac. It also checks a trust manager that tests server chains against the
 * platform's default trust store. Certificates are built here from EC key pairs: a to-be-signed
 * body is signed with SHA256withECDSA, wrapped with its algorithm and signature, then parsed back
 * through CertificateFactory.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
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
import org.spongycastle.asn1.DEROctetString
import org.spongycastle.asn1.DERSequence
import org.spongycastle.asn1.x500.X500Name
import org.spongycastle.asn1.x509.AlgorithmIdentifier
import org.spongycastle.asn1.x509.BasicConstraints
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.asn1.x509.Extensions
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
        // The expected encoding is seven bytes, ends with the nonce and holds no 12, yet the ICV
        // length reads back as 12. A length of 16 does survive the round trip.
        assertArrayEquals(byteArrayOf(0x30, 5, 4, 3, 1, 2, 3), plain)
        val back = GcmParameters.getInstance(plain)
        assertArrayEquals(nonce, back.nonce)
        assertEquals(12, back.icvLen)
        assertEquals(16, GcmParameters.getInstance(GcmParameters(nonce, 16).encoded).icvLen)
        assertThrows(IllegalArgumentException::class.java) {
            // A sequence whose only element is an integer is not accepted as GCM parameters.
            GcmParameters.getInstance(DERSequence(ASN1Integer(1)).encoded)
        }
    }

    /**
     * The stream yields bytes 0, 1, 2 and so on up to the given count, and the DER source reads
     * exactly length bytes from it.
     */
    private fun source(bytes: Int, length: Int) =
        DerStreamSource(LengthLimitedInputStream(ByteArrayInputStream(ByteArray(bytes) { it.toByte() }), length))

    @Test
    fun derStreamSourceReadsTheGivenLengthAndWrapsAnEarlyEnd() {
        // With four bytes available and three asked for, the first three come back as an octet
        // string.
        assertArrayEquals(byteArrayOf(0, 1, 2), (source(4, 3).toASN1Primitive() as DEROctetString).octets)
        // With only two bytes against a length of three, the early end surfaces as
        // ASN1ParsingException. Its cause is the IOException, and its message prefixes the cause's
        // message.
        val e = assertThrows(ASN1ParsingException::class.java) { source(2, 3).toASN1Primitive() }
        val cause = e.cause as IOException
        assertEquals("IOException converting stream to byte array: " + cause.message, e.message)
    }

    @Test
    fun kgmacTagEqualsSpongycastleKGMacAndResetStartsANewTag() {
        val key = ByteArray(16) { it.toByte() }
        // The key is 0 to 15 and the IV is all sevens, so both MACs start from identical
        // parameters.
        val iv = ByteArray(16) { 7 }
        // KGMac fed a byte at a time: spongycastle 1.58 throws on one update of over 64 bytes.
        fun want(data: ByteArray) = KGMac(KGCMBlockCipher(DSTU7624Engine(128)), 128).run {
            init(ParametersWithIV(KeyParameter(key), iv))
            data.forEach { update(it) }
            ByteArray(16).also { doFinal(it, 0) }
        }
        val data = "associated data to sign".toByteArray()

        val mac = KgmacMac(KgcmCipher(DSTU7624Engine(128)), 128)
        // A key without an IV is refused.
        assertThrows(IllegalArgumentException::class.java) { mac.init(KeyParameter(key)) }
        mac.init(ParametersWithIV(KeyParameter(key), iv))
        mac.update(data, 0, 5)
        // reset drops the five bytes already fed, so the tag below covers only what follows.
        mac.reset()
        mac.update(data[0])
        mac.update(data[1])
        // Two single bytes and then the rest mix both update forms over the same data; the tag
        // must match the reference fed the whole data.
        mac.update(data, 2, data.size - 2)
        val tag = ByteArray(16)
        // doFinal returns the tag length in bytes, 16 for a 128-bit MAC.
        assertEquals(16, mac.doFinal(tag, 0))
        assertArrayEquals(want(data), tag)
        val long = ByteArray(100) { it.toByte() }
        // No reset comes before this, so doFinal must leave the MAC ready for a new message. The
        // 100 bytes go in as one update, past the 64 the reference cannot take in one go.
        mac.update(long, 0, long.size)
        mac.doFinal(tag, 0)
        assertArrayEquals(want(long), tag)
    }

    private fun cert(issuer: String, subject: String, key: PublicKey, signer: PrivateKey, from: Long, to: Long): X509Certificate {
        val alg = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val gen = V3TBSCertificateGenerator()
        // The serial number is the validity start time in milliseconds.
        gen.setSerialNumber(ASN1Integer(from))
        gen.setIssuer(X500Name(issuer))
        gen.setSubject(X500Name(subject))
        gen.setStartDate(Time(Date(from)))
        gen.setEndDate(Time(Date(to)))
        gen.setSignature(alg)
        // The public key is copied in from its standard X.509 encoding.
        gen.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.encoded))
        if (issuer == subject) { // a CA
            gen.setExtensions(Extensions(Extension(Extension.basicConstraints, true, DEROctetString(BasicConstraints(true)))))
        }
        val tbs = gen.generateTBSCertificate()
        val sig = Signature.getInstance("SHA256withECDSA").run { initSign(signer); update(tbs.encoded); sign() }
        // A certificate is the sequence of body, algorithm and signature bits; parsing it through
        // CertificateFactory yields a platform X509Certificate.
        val der = DERSequence(arrayOf(tbs, alg, DERBitString(sig))).encoded
        return CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
    }

    @Test
    fun trustManagerAcceptsAValidLeafOfATrustedCaAndRefusesExpiredAndEmptyChains() {
        val tm = TrustManagerProvider().trustManager
        // Null and empty chains are refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { tm.checkServerTrusted(null, "ECDHE_ECDSA") }
        assertThrows(IllegalArgumentException::class.java) { tm.checkServerTrusted(arrayOf(), "ECDHE_ECDSA") }
        val now = System.currentTimeMillis()
        val day = 86_400_000L
        val ca = KeyPairGenerator.getInstance("EC").genKeyPair()
        val leaf = KeyPairGenerator.getInstance("EC").genKeyPair().public
        // The CA goes into the trust store that the platform's default TrustManagerFactory reads.
        val store = File.createTempFile("trust", ".p12")
        KeyStore.getInstance("PKCS12").run {
            load(null, null)
            setCertificateEntry("ca", cert("CN=ca", "CN=ca", ca.public, ca.private, now - day, now + day))
            store.outputStream().use { store(it, "secret".toCharArray()) }
        }
        val props = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
        // The original values are saved so the finally block can restore them, or clear those that
        // were unset.
        val saved = props.map { System.getProperty(it) }
        props.zip(listOf(store.path, "secret", "PKCS12")).forEach { (k, v) -> System.setProperty(k, v) }
        try {
            // The leaf is valid from a day ago to a day ahead and signed by the CA's key, so it
            // must pass. The trust manager was built before the properties changed, so this passes
            // only if the default store is read at check time.
            tm.checkServerTrusted(arrayOf(cert("CN=ca", "CN=leaf", leaf, ca.private, now - day, now + day)), "ECDHE_ECDSA")
            // Valid from two days ago to one day ago, this leaf has already expired, though it is
            // signed by the same trusted CA.
            val expired = cert("CN=ca", "CN=leaf", leaf, ca.private, now - 2 * day, now - day)
            val e = assertThrows(CertificateException::class.java) { tm.checkServerTrusted(arrayOf(expired), "ECDHE_ECDSA") }
            assertEquals("Certificate not valid or trusted.", e.message)
        } finally {
            // Restores the system properties and removes the store file even when an assertion
            // fails, so other tests see the JVM's usual trust store.
            props.zip(saved).forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }
            store.delete()
        }
    }
}
