/*
 * Builds object identifiers whose branch returns this subclass rather than the library type, so
 * chained branches keep it.
 */
package asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An ASN.1 object identifier (Bouncy Castle's) whose branches keep this type, so constants can
 * be declared one below the other.
 */
public class ObjectIdentifier extends ASN1ObjectIdentifier {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    @Override
    public ObjectIdentifier branch(String branchId) {
        // Makes a new identifier from the dotted text, e.g. "1.2" branched with "3" gives "1.2.3";
        // the receiver is unchanged.
        return new ObjectIdentifier(getId() + "." + branchId);
    }
}
