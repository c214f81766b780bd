package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PROD-22 through the XML entry: assembly data of a component is validated against the component
 * (its revision field REV) and its assembly data type; a revision other than the component's is refused.
 */
public class AssemblyDataServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
    }

    private static String validate(String revision) throws Exception {
        return call("AssemblyDataService", "validateAssemblyFieldsNoSfc", "<requests xsi:type='production:ValidateAssemblyFieldsNoSfcRequest'>"
                + "<production:itemRef>ItemBO:1000,AY-COMP,A</production:itemRef><production:assemblyDataTypeRef>DataTypeBO:1000,ASSEMBLY,NONE</production:assemblyDataTypeRef>"
                + "<production:assemblyDataFields><attribute>REV</attribute><value>" + revision + "</value></production:assemblyDataFields>"
                + "<production:assemblyDataFields><attribute>VENDOR_LOT</attribute><value>L-7</value></production:assemblyDataFields>"
                + "<me:itemType>PURCHASED</me:itemType></requests>");
    }

    @Test
    public void theComponentsRevisionIsValidAndAnotherIsRefused() throws Exception {
        String valid = validate("A");
        assertTrue(valid, valid.startsWith("200 ") && valid.contains("ValidateDataFieldsResponse"));
        String refused = validate("B");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>13251</errorCode>")
                && refused.contains("Value B of assembly data field REV"));
    }
}
