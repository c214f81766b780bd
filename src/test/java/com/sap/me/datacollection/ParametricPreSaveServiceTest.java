package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Parametric data saved as a draft, read by example and deleted. */
public class ParametricPreSaveServiceTest {

    private static String draft(String sfc) {
        return "<datacollection:userRef>UserBO:1000,ADMIN</datacollection:userRef><datacollection:dcGroupRef>DcGroupBO:1000,BOND,A</datacollection:dcGroupRef>"
                + "<datacollection:sfcRef>SFCBO:1000," + sfc + "</datacollection:sfcRef><datacollection:operationRef>OperationBO:1000,BOND,#</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,R1</datacollection:resourceRef><datacollection:timesProcessed>1</datacollection:timesProcessed>";
    }

    private static String measure(String parameter, String actual) {
        return "<datacollection:preSavedParametricMeasureList><datacollection:dcParameterRef>DcParameterBO:DcGroupBO:1000,BOND,A," + parameter
                + "</datacollection:dcParameterRef><datacollection:actual>" + actual + "</datacollection:actual>"
                + "<datacollection:representationSequence>1</datacollection:representationSequence></datacollection:preSavedParametricMeasureList>";
    }

    @Test
    public void draftsAreSavedOncePerContextReadAndDeleted() throws Exception {
        String first = call("ParametricPreSaveService", "saveParametric", "<requests xsi:type='datacollection:PreSavedParametric'>" + draft("P1")
                + measure("FORCE", "12") + "</requests>");
        assertTrue(first, first.contains(":ref>ParametricPreSaveBO:1000,"));
        String saved = call("ParametricPreSaveService", "saveParametric", "<requests xsi:type='datacollection:PreSavedParametric'>" + draft("P1")
                + measure("FORCE", "12.5") + measure("TEMP", "80") + "</requests>");
        assertTrue(saved, saved.startsWith("200 "));
        assertEquals(Arrays.asList("DcParameterBO:DcGroupBO:1000,BOND,A,FORCE|12.5", "DcParameterBO:DcGroupBO:1000,BOND,A,TEMP|80"),
                query("SELECT M.DC_PARAMETER_BO, M.ACTUAL FROM PARAMETRIC_MEASURE_PRESAVE M JOIN PARAMETRIC_PRESAVE P ON P.HANDLE = M.PARAMETRIC_PRESAVE_BO"
                        + " WHERE P.SFC_BO = 'SFCBO:1000,P1' ORDER BY 1"));
        call("ParametricPreSaveService", "saveParametric", "<requests xsi:type='datacollection:PreSavedParametric'>" + draft("P2") + measure("FORCE", "9") + "</requests>");

        String read = call("ParametricPreSaveService", "readParametricByExample", "<requests xsi:type='datacollection:ReadPreSavedParametricByExampleRequest'>"
                + draft("P1") + "</requests>");
        assertTrue(read, read.contains(":actual>12.5</") && read.contains(":actual>80</") && !read.contains("SFCBO:1000,P2"));

        String deleted = call("ParametricPreSaveService", "deleteParametrics", "<requests xsi:type='datacollection:PreSavedParametricsRequest'>"
                + "<datacollection:preSavedParametricList>" + draft("P1") + "</datacollection:preSavedParametricList></requests>");
        assertTrue(deleted, deleted.contains(">1</responses>"));
        assertEquals(Arrays.asList("SFCBO:1000,P2"), query("SELECT SFC_BO FROM PARAMETRIC_PRESAVE WHERE DC_GROUP_BO = 'DcGroupBO:1000,BOND,A'"));
    }
}
