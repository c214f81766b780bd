package com.sap.me.datatype;

import static com.sap.me.datatype.DataFieldConfigurationServiceTest.create;
import static com.sap.me.datatype.DataFieldConfigurationServiceTest.error;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/** The validation of collected data values, run through the program's XML entry. */
public class DataValueServiceTest {

    /**
     * Data type SFC,CHECK: CK_COLOR (list, required), CK_SIZE (number), CK_OK (checkbox), CK_DATE (date), CK_CODE (text of
     * mask group CK: two letters and two digits).
     */
    @BeforeClass
    public static void createDataType() throws Exception {
        post(""); // boots the program
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test", "sa", "");
             Statement statement = connection.createStatement()) {
            // mask groups have no service that creates them
            statement.execute("INSERT INTO MASK_GROUP (HANDLE, SITE, MASK_GROUP) VALUES ('MaskGroupBO:1000,CK', '1000', 'CK')");
            statement.execute("INSERT INTO MASK_GROUP_MEMBER (HANDLE, MASK_GROUP_BO, SEQUENCE, MASK_TYPE, REGULAR_EXPRESSION)"
                    + " VALUES ('MaskGroupMemberBO:MaskGroupBO:1000,CK,10', 'MaskGroupBO:1000,CK', 10, 'R', '[A-Z]{2}[0-9]{2}')");
        }
        create("CK_COLOR", "LIST", "1:R:Red", "2:G:Green");
        create("CK_SIZE", "NUMBER");
        create("CK_OK", "CHECKBOX");
        create("CK_DATE", "DATE");
        DataFieldConfigurationServiceTest.call("createDataField", DataFieldConfigurationServiceTest.field("DataFieldConfiguration", "CK_CODE", "TEXT",
                new String[0]).replace("</requests>", "<datatype:maskGroupRef>MaskGroupBO:1000,CK</datatype:maskGroupRef></requests>"));
        DataTypeConfigurationServiceTest.call("createDataFieldAssignment", DataTypeConfigurationServiceTest.type("DataTypeConfiguration", "SFC", "CHECK",
                "10:CK_COLOR:r", "20:CK_SIZE", "30:CK_OK", "40:CK_DATE", "50:CK_CODE"));
        createActivityTypes();
    }

    /**
     * Activities of the example hook: CK_FILL sets CK_WIDTH to 12, CK_REFUSE refuses. Data type SFC,FILLED: CK_WIDTH (number,
     * required, activity CK_FILL) and CK_SIZE, with activity CK_FILL; SFC,REFUSED: CK_SIZE, with activity CK_REFUSE.
     */
    private static void createActivityTypes() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test", "sa", "");
             Statement statement = connection.createStatement()) {
            // activities are configuration rows that no service of this area creates
            for (String[] activity : new String[][] {{"CK_FILL", "CK_WIDTH", "12"}, {"CK_REFUSE", "exception", "business"}}) {
                statement.execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES ('ActivityBO:"
                        + activity[0] + "', '" + activity[0] + "', 'V', 'com.sap.me.datatype.impl.FieldValidationActivityExample', 'true')");
                statement.execute("INSERT INTO ACTIVITY_OPTION (HANDLE, EXEC_UNIT_OPTION, SETTING, ACTIVITY_BO) VALUES ('ActivityOptionBO:ActivityBO:"
                        + activity[0] + "," + activity[1] + "', '" + activity[1] + "', '" + activity[2] + "', 'ActivityBO:" + activity[0] + "')");
            }
        }
        DataFieldConfigurationServiceTest.call("createDataField", DataFieldConfigurationServiceTest.field("DataFieldConfiguration", "CK_WIDTH", "NUMBER",
                new String[0]).replace("</requests>", "<datatype:presaveActivityRef>ActivityBO:CK_FILL</datatype:presaveActivityRef></requests>"));
        DataTypeConfigurationServiceTest.call("createDataFieldAssignment", DataTypeConfigurationServiceTest.type("DataTypeConfiguration", "SFC", "FILLED",
                "10:CK_WIDTH:r", "20:CK_SIZE").replace("</datatype:name>", "</datatype:name><datatype:presaveActivityRef>ActivityBO:CK_FILL</datatype:presaveActivityRef>"));
        DataTypeConfigurationServiceTest.call("createDataFieldAssignment", DataTypeConfigurationServiceTest.type("DataTypeConfiguration", "SFC", "REFUSED",
                "10:CK_SIZE").replace("</datatype:name>", "</datatype:name><datatype:presaveActivityRef>ActivityBO:CK_REFUSE</datatype:presaveActivityRef>"));
    }

    /** Values are "field:value". */
    static String call(String method, String... values) throws Exception {
        return callFor("CHECK", method, values);
    }

    static String callFor(String dataType, String method, String... values) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='datatype:ValidateDataFieldsRequest'><datatype:dataTypeRef>DataTypeBO:1000,SFC,")
                .append(dataType).append("</datatype:dataTypeRef>");
        for (String value : values) {
            String[] v = value.split(":", 2);
            xml.append("<datatype:collectedFieldList><datatype:dataFieldRef>DataFieldBO:1000,").append(v[0])
                    .append("</datatype:dataFieldRef><datatype:value>").append(v[1]).append("</datatype:value></datatype:collectedFieldList>");
        }
        return post(request("com.sap.me.datatype", "DataValueService", method, xml.append("</requests>").toString()));
    }

    @Test
    public void goodValuesPass() throws Exception {
        String answer = call("validate", "CK_SIZE:12.5", "CK_COLOR:G", "CK_OK:TRUE", "CK_DATE:86400000", "CK_CODE:AB12");
        assertTrue(answer, answer.startsWith("200 "));
        String calculated = call("validateAndCalculate", "CK_COLOR:R", "CK_OK:false");
        assertTrue(calculated, calculated.startsWith("200 "));
    }

    @Test
    public void eachTypeChecksItsValues() throws Exception {
        String missing = call("validate", "CK_SIZE:1");
        assertTrue(missing, error(missing).equals("10015") && missing.contains("A value is required for CK_COLOR"));
        String notInList = call("validate", "CK_COLOR:r");
        assertTrue(notInList, error(notInList).equals("19973") && notInList.contains("Value r of CK_COLOR"));
        assertEquals("12205", error(call("validate", "CK_COLOR:R", "CK_SIZE:twelve")));
        assertEquals("10011", error(call("validate", "CK_COLOR:R", "CK_OK:yes")));
        assertEquals("14943", error(call("validate", "CK_COLOR:R", "CK_DATE:someday")));
        assertEquals("19973", error(call("validateAndCalculate", "CK_COLOR:X")));
        String mask = call("validate", "CK_COLOR:R", "CK_CODE:A123");
        assertTrue(mask, error(mask).equals("19301") && mask.contains("A123"));
    }

    @Test
    public void validationActivitiesSetValuesOrRefuse() throws Exception {
        // CK_WIDTH's activity fills the required value; the type's activity hands back every value
        String answer = callFor("FILLED", "validateAndCalculate", "CK_WIDTH:", "CK_SIZE:3");
        assertTrue(answer, answer.contains("CK_WIDTH</ns3:dataFieldRef><ns3:value>12</ns3:value>")
                && answer.contains("CK_SIZE</ns3:dataFieldRef><ns3:value>3</ns3:value>"));
        assertEquals("101", error(callFor("REFUSED", "validateAndCalculate", "CK_SIZE:3")));
    }

    @Test
    public void typeAndRequiredChecksRunApart() throws Exception {
        // validateType leaves out the required check, verifyRequired the type checks
        assertTrue(call("validateType", "CK_SIZE:3").startsWith("200 "));
        assertEquals("12205", error(call("validateType", "CK_SIZE:three")));
        assertTrue(call("verifyRequired", "CK_COLOR:X", "CK_SIZE:three").startsWith("200 "));
        assertEquals("10015", error(call("verifyRequired", "CK_COLOR:")));
        // verifyRequired looks only at the values given
        assertTrue(call("verifyRequired", "CK_SIZE:1").startsWith("200 "));
    }
}
