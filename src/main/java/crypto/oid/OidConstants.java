/*
 * Builds a tree of object identifiers from one root. Each constant is made by calling branch on a
 * constant declared above it, so changing a parent changes every identifier beneath it.
 */
package crypto.oid;

import asn1.ObjectIdentifier;

public interface OidConstants
{
    /**
     * Interface fields are implicitly public static final and are initialized in declaration
     * order. A constant can only branch from one declared earlier, because a forward reference by
     * simple name does not compile.
     */
    ObjectIdentifier rootOid = new ObjectIdentifier("1.2.643.7");
    ObjectIdentifier cryptoOid = rootOid.branch("1");
    ObjectIdentifier signOid = cryptoOid.branch("1.2.2");
    ObjectIdentifier digestOid = cryptoOid.branch("1.2.3");
    ObjectIdentifier encryptOid = cryptoOid.branch("1.4.1");
    ObjectIdentifier keyOid = cryptoOid.branch("1.4.2");
    ObjectIdentifier ecOid = cryptoOid.branch("1.1.1");
    ObjectIdentifier ecdsaOid = cryptoOid.branch("1.1.2");
    ObjectIdentifier dsaOid = cryptoOid.branch("1.3.2");
    ObjectIdentifier dhOid = cryptoOid.branch("1.3.3");
    ObjectIdentifier policyOid = cryptoOid.branch("1.6");
    /**
     * These two hang off policyOid rather than cryptoOid, in the same way that certOid hangs off
     * signatureOid and the three extension constants hang off extensionRootOid.
     */
    ObjectIdentifier policyRootOid = policyOid.branch("1");
    ObjectIdentifier policyAltOid = policyOid.branch("2");
    ObjectIdentifier signatureOid = cryptoOid.branch("2.1.1");
    ObjectIdentifier certOid = signatureOid.branch("1");
    ObjectIdentifier extensionRootOid = cryptoOid.branch("2.1.2");
    ObjectIdentifier extensionOid = extensionRootOid.branch("1");
    ObjectIdentifier extensionAltOid = extensionRootOid.branch("2");
    ObjectIdentifier extensionThirdOid = extensionRootOid.branch("3");
    ObjectIdentifier certExtensionOid = cryptoOid.branch("2.5.1.1");
}
