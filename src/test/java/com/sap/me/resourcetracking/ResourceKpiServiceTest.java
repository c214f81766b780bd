package com.sap.me.resourcetracking;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The OEE key figures of a resource (REP-31) over its status log, through the program's XML entry. */
public class ResourceKpiServiceTest {

    @BeforeClass
    public static void rules() throws Exception {
        ResourceStatusLogServiceTest.rules();
        // shift breaks are not taken off
        post(request("com.sap.me.appconfig", "SystemRuleService", "createSystemRule", "<requests xsi:type='appconfig:SystemRuleConfiguration'>"
                + "<appconfig:systemRule>OEE_CONSIDER_BREAK</appconfig:systemRule><appconfig:valueObjectType>BOOLEAN</appconfig:valueObjectType>"
                + "<appconfig:description>OEE_CONSIDER_BREAK</appconfig:description><appconfig:ruleType>STANDARD</appconfig:ruleType>"
                + "<appconfig:systemRuleGroupRef>SystemRuleGroupBO:T_RESOURCE_TRACKING</appconfig:systemRuleGroupRef><appconfig:systemRuleSettingList>"
                + "<appconfig:systemRuleSetting>false</appconfig:systemRuleSetting><appconfig:systemRuleOverridable>true</appconfig:systemRuleOverridable>"
                + "</appconfig:systemRuleSettingList></requests>"));
    }

    private static String call(String service, String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.resourcetracking", service, method, "<requests xsi:type='resourcetracking:" + type + "'>" + fields + "</requests>"));
    }

    private static void status(String timeElementType, String status, String dateTime) throws Exception {
        String answer = call("ResourceStatusLogService", "createResourceStatusLog", "ResourceStatusLogConfiguration",
                "<resourcetracking:resourceRef>ResourceBO:1000,TKPI</resourcetracking:resourceRef><resourcetracking:timeElementTypeRef>" + timeElementType
                        + "</resourcetracking:timeElementTypeRef><resourcetracking:statusRef>" + status + "</resourcetracking:statusRef>"
                        + "<resourcetracking:dateTime>" + dateTime + "</resourcetracking:dateTime>");
        assertTrue(answer, answer.startsWith("200 "));
    }

    /** Down (unscheduled) 30 minutes, then productive 90: the planned time is the two hours, the availability loss the 30 minutes, the operating time the 90 (in ms). */
    @Test
    public void theKpisSplitTheIntervalByTheStatusesLogged() throws Exception {
        status("TimeElementTypeBO:1000,UNSCD_DOWN", "StatusBO:1000,302", "2026-02-02T08:00:00.000Z");
        status("TimeElementTypeBO:1000,PRODUCTIVE", "StatusBO:1000,301", "2026-02-02T08:30:00.000Z");
        String kpi = call("ResourceKpiService", "calculateKpi", "CalculateKpiRequest", "<resourcetracking:startDateTime>2026-02-02T08:00:00.000Z"
                + "</resourcetracking:startDateTime><resourcetracking:endDateTime>2026-02-02T10:00:00.000Z</resourcetracking:endDateTime>"
                + "<resourcetracking:resourceRef>ResourceBO:1000,TKPI</resourcetracking:resourceRef>");
        assertTrue(kpi, kpi.contains("<ns3:plannedProductionTime>7200000<") && kpi.contains("<ns3:operatingTime>5400000<")
                && kpi.contains("<ns3:availabilityLoss><ns3:timeElementRef/><ns3:duration>1800000<"));
    }
}
