package com.sap.me.datatype;

import static com.sap.me.datatype.DataFieldConfigurationServiceTest.error;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.datatype.impl.FieldValidationActivityExample;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The example validation hook activities, run on the Data an activity execution hands them. */
public class ValidationActivityTest {

    @BeforeClass
    public static void boot() throws Exception {
        post(""); // the business objects find their data access in the running program
    }

    /** Collected fields DataFieldBO:1000,<name>; options are "option=setting". */
    private static Data fieldInput(String[] fields, String... options) {
        Data collected = new Data();
        for (int i = 0; i < fields.length; i++) {
            collected.put("DATA_FIELD_BO", "DataFieldBO:1000," + fields[i], i);
        }
        Data activityOptions = new Data();
        for (int i = 0; i < options.length; i++) {
            activityOptions.put("EXEC_UNIT_OPTION", options[i].split("=")[0], i);
            activityOptions.put("SETTING", options[i].split("=")[1], i);
        }
        Data input = new Data("HOOK_DATA", new Data("ACTIVITY_OPTION", activityOptions));
        input.put("COLLECTED_FIELD_LIST", collected);
        return input;
    }

    @Test
    public void theFieldExampleSetsTheValuesItsOptionsNameAndFailsOnRequest() throws Exception {
        Data out = (Data) new FieldValidationActivityExample().execute(fieldInput(new String[] {"WIDTH", "DEPTH"}, "DEPTH=12", "OTHER=1"))
                .get("COLLECTED_FIELD_LIST");
        assertEquals("DataFieldBO:1000,DEPTH", out.getString("DATA_FIELD_BO", null, 1));
        assertEquals("12", out.getString("VALUE", null, 1));
        assertNull(out.getString("VALUE", null, 0));

        try {
            new FieldValidationActivityExample().execute(fieldInput(new String[] {"WIDTH"}, "exception=business"));
            fail("no business exception");
        } catch (BasicBOBeanException expected) {
            assertEquals(101, expected.getError());
        }
        try {
            new FieldValidationActivityExample().execute(fieldInput(new String[] {"WIDTH"}, "EXCEPTION=runtime"));
            fail("no runtime exception");
        } catch (IllegalArgumentException expected) {
            // the example's failure on request
        }
    }

    @Test
    public void aFieldTakesAnExistingActivityAsItsValidationActivity() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test", "sa", "")) {
            connection.createStatement().execute("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED)"
                    + " VALUES ('ActivityBO:VA_EXAMPLE', 'VA_EXAMPLE', 'V', 'com.sap.me.datatype.impl.FieldValidationActivityExample', 'true')");
        }
        String field = DataFieldConfigurationServiceTest.field("DataFieldConfiguration", "VA_LENGTH", "NUMBER", new String[0])
                .replace("</requests>", "<datatype:presaveActivityRef>ActivityBO:VA_EXAMPLE</datatype:presaveActivityRef></requests>");
        assertTrue(DataFieldConfigurationServiceTest.call("createDataField", field).startsWith("200 "));
        assertEquals(Arrays.asList("ActivityBO:VA_EXAMPLE"), query("SELECT VALIDATION_ACTIVITY_BO FROM DATA_FIELD WHERE DATA_FIELD = 'VA_LENGTH'"));
        String unknown = DataFieldConfigurationServiceTest.call("createDataField", field.replace("VA_LENGTH", "VA_HEIGHT").replace("VA_EXAMPLE", "NO_SUCH"));
        assertTrue(unknown, error(unknown).equals("16020") && unknown.contains("Activity NO_SUCH does not exist"));
    }

    @Test
    public void theAssemblyExamplePassesOnAcmeAndAbortsOnException() throws Exception {
        Data rows = new Data();
        rows.put("DATA_ATTR", "OTHER", 0);
        rows.put("DATA_ATTR", "ACME", 1);
        assertEquals(Boolean.TRUE, new ValidationActivity().execute(rows).get("PASSED"));
        assertEquals(Boolean.FALSE, new ValidationActivity().execute(new Data("DATA_ATTR", "acme")).get("PASSED"));
        rows.put("DATA_ATTR", "EXCEPTION", 2);
        try {
            new ValidationActivity().execute(rows);
            fail("no abort");
        } catch (BasicBOBeanException expected) {
            assertEquals(10033, expected.getError());
        }
    }
}
