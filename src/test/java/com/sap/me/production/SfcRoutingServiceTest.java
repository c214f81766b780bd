package com.sap.me.production;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * PROD-13 through the XML entry: the current steps of an SFC created at the first operation of a
 * routing of two are its step in queue, as SFC_STEP holds it; the next step of its first step is the
 * second, and the last step has none.
 */
public class SfcRoutingServiceTest {

    @Test
    public void currentAndNextStepsOfAnSfc() throws Exception {
        String router = LifeCycleData.router("RT-RTG", "RT-OP1", "RT-OP2");
        LifeCycleData.item("RT-ITEM", router, 5);
        LifeCycleData.create("RT1", "RT-ITEM", "RT-OP1", 2);
        String steps = LifeCycleData.call("SfcRoutingService", "findCurrentSfcSteps", "<requests xsi:type='production:FindCurrentSfcStepsRequest'>"
                + "<production:sfcRef>SFCBO:1000,RT1</production:sfcRef></requests>");
        assertEquals(Arrays.asList("10|2"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT) FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,RT1,%'"
                + " AND QTY_IN_QUEUE > 0"));
        String handle = query("SELECT HANDLE FROM SFC_STEP WHERE HANDLE LIKE '%SFCBO:1000,RT1,%' AND QTY_IN_QUEUE > 0").get(0).toString();
        assertTrue(steps, steps.contains(":stepRef>" + handle + "</") && !steps.contains(",20</"));

        String next = next(router, "10");
        assertTrue(next, next.contains(":routerRef>" + router + "</") && next.contains(":stepId>20</") && !next.contains(":stepId>10</"));
        assertTrue(next(router, "20"), !next(router, "20").contains(":stepId>"));
    }

    private static String next(String router, String stepId) throws Exception {
        return LifeCycleData.call("SfcRoutingService", "findNextSteps", "<requests xsi:type='production:FindNextStepsRequest'>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000,RT1</production:sfcRef></production:sfcList><production:routerRef>" + router + "</production:routerRef>"
                + "<production:stepId>" + stepId + "</production:stepId></requests>");
    }
}
