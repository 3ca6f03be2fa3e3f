package crypto.oid;

import static org.junit.Assert.assertEquals;

import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.junit.Test;

public class OidConstantsTest {
    @Test
    public void branchesBuildTheStandardIdentifiers() {
        assertEquals(RosstandartObjectIdentifiers.id_tc26.getId(), OidConstants.cryptoOid.getId());
        assertEquals(RosstandartObjectIdentifiers.id_tc26_gost_3411_12_256, OidConstants.signOid);
        assertEquals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512, OidConstants.ecdsaOid);
        assertEquals(RosstandartObjectIdentifiers.id_tc26_agreement_gost_3410_12_512, OidConstants.policyAltOid);
        assertEquals(RosstandartObjectIdentifiers.id_tc26_gost_28147_param_Z, OidConstants.certExtensionOid);
    }
}
