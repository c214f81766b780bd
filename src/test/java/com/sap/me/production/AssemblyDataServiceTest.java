package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: assembly data of a component is validated against the component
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

    /** Removal data: a required removal field of the component's removal data type is given, and refused when empty (10015). */
    @Test
    public void removalFieldsAreValidatedAgainstTheRemovalDataType() throws Exception {
        AssemblyRows.sql("INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME, DESCRIPTION) VALUES ('DataTypeBO:1000,ASSEMBLY,RM', '1000', 'ASSEMBLY', 'RM', 'Removal')",
                "INSERT INTO DATA_FIELD (HANDLE, SITE, DATA_FIELD, FIELD_TYPE, VALIDATION_TYPE, DESCRIPTION) VALUES ('DataFieldBO:1000,RM_REASON', '1000', 'RM_REASON', 'C', 'T', 'Reason')",
                "INSERT INTO DATA_TYPE_FIELD (HANDLE, DATA_TYPE_BO, DATA_FIELD_BO, SEQUENCE, REQUIRED) VALUES ('DataTypeFieldBO:RM', 'DataTypeBO:1000,ASSEMBLY,RM', 'DataFieldBO:1000,RM_REASON', 10, 'true')");
        assertTrue(removal("DAMAGED").startsWith("200 "));
        assertTrue(removal("").contains("<errorCode>10015</errorCode>"));
    }

    private static String removal(String reason) throws Exception {
        return call("RemoveAssyDataService", "validateRemovalAssemblyFields", "<requests xsi:type='production:RemovalAssyDataValidationRequest'>"
                + "<production:sfcRef>SFCBO:1000,AY-1</production:sfcRef><production:itemRef>ItemBO:1000,AY-COMP,A</production:itemRef><production:removalAssyDataTypeRef>"
                + "DataTypeBO:1000,ASSEMBLY,RM</production:removalAssyDataTypeRef><production:removeDataFields><attribute>RM_REASON</attribute><value>" + reason
                + "</value></production:removeDataFields></requests>");
    }
}
