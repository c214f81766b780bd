package com.sap.me.timeelement;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.common.ObjectReference;
import com.sap.me.timeelementtype.TimeElementTypeConfiguration;
import com.sap.me.timeelementtype.TimeElementTypeKeyData;
import com.sap.me.timeelementtype.TimeElementTypeTranslation;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Time elements and the descriptions of time-element types. */
public class TimeElementConfigurationServiceTest {

    @BeforeClass
    public static void timeElementTypes() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO TIME_ELEMENT_TYPE (HANDLE, SITE, TIME_ELEMENT_TYPE, MAPPING_RELEVANT) VALUES"
                    + " ('TimeElementTypeBO:1000,TE_RUN', '1000', 'TE_RUN', 'T'), ('TimeElementTypeBO:1000,TE_DOWN', '1000', 'TE_DOWN', 'B'),"
                    + " ('TimeElementTypeBO:2000,TE_RUN', '2000', 'TE_RUN', 'T')");
            db.createStatement().executeUpdate("INSERT INTO TIME_ELEMENT_TYPE_T (HANDLE, TIME_ELEMENT_TYPE_BO, LOCALE, DESCRIPTION) VALUES"
                    + " ('TimeElementTypeTBO:TimeElementTypeBO:1000,TE_RUN,en', 'TimeElementTypeBO:1000,TE_RUN', 'en', 'Running')");
            db.createStatement().executeUpdate("INSERT INTO TIME_ELEMENT (HANDLE, SITE, TIME_ELEMENT, STATUS_BO, TIME_ELEMENT_TYPE_BO) VALUES"
                    + " ('TimeElementBO:1000,RETIRED', '1000', 'RETIRED', 'StatusBO:1000,102', 'TimeElementTypeBO:1000,TE_DOWN')");
        }
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.timeelement", "TimeElementConfigurationService", method, requests));
    }

    private static String timeElement(String type, String name, String more) {
        return "<requests xsi:type='timeelement:" + type + "'>" + more + "<timeelement:timeElement>" + name + "</timeelement:timeElement>"
                + "<timeelement:timeElementTypeRef>TimeElementTypeBO:1000,TE_RUN</timeelement:timeElementTypeRef></requests>";
    }

    private static String translation(String locale, String description) {
        return "<timeelement:timeElementTranslationList><me:locale>" + locale + "</me:locale><me:description>" + description
                + "</me:description></timeelement:timeElementTranslationList>";
    }

    @Test
    public void timeElementsAreCreatedEnabledAndFound() throws Exception {
        String created = call("createTimeElement", timeElement("TimeElementConfiguration", "SETUP", "").replace("</requests>",
                translation("en", "Setup") + translation("de", "Ruesten") + "</requests>"));
        assertTrue(created, created.contains("<ns3:ref>TimeElementBO:1000,SETUP</ns3:ref>") && created.contains("StatusBO:1000,101"));
        assertTrue(call("createTimeElement", timeElement("TimeElementConfiguration", "CLEANING", "")).startsWith("200 "));
        assertEquals(Arrays.asList("1000|SETUP|StatusBO:1000,101|TimeElementTypeBO:1000,TE_RUN"), query("SELECT SITE, TIME_ELEMENT,"
                + " STATUS_BO, TIME_ELEMENT_TYPE_BO FROM TIME_ELEMENT WHERE HANDLE = 'TimeElementBO:1000,SETUP'"));
        assertEquals(Arrays.asList("de|Ruesten", "en|Setup"), query("SELECT LOCALE, DESCRIPTION FROM TIME_ELEMENT_T"
                + " WHERE TIME_ELEMENT_BO = 'TimeElementBO:1000,SETUP' ORDER BY LOCALE"));

        String all = call("findTimeElementsByKeyFields", "<requests xsi:type='timeelement:TimeElementKeyData'><timeelement:timeElement>*"
                + "</timeelement:timeElement></requests>");
        assertTrue(all, all.contains(">SETUP<") && all.contains(">CLEANING<") && all.contains(">RETIRED<"));
        String one = call("findTimeElementByKeyFields", "<requests xsi:type='timeelement:TimeElementKeyData'><timeelement:timeElement>SETUP"
                + "</timeelement:timeElement></requests>");
        assertTrue(one, one.contains(">Ruesten<") && !one.contains("CLEANING"));
        String byType = call("findTimeElementsByTimeElementType", "<requests xsi:type='me:ObjectReference'><ref>TimeElementTypeBO:1000,TE_DOWN</ref></requests>");
        assertTrue(byType, byType.contains(">RETIRED<") && !byType.contains(">SETUP<"));
        String none = call("findTimeElementByKeyFields", "<requests xsi:type='timeelement:TimeElementKeyData'><timeelement:timeElement>NOSUCH"
                + "</timeelement:timeElement></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    /** An enabled time element is updated with its translations; a disabled one stays as it is. */
    @Test
    public void onlyATimeElementNotDisabledIsUpdated() throws Exception {
        call("createTimeElement", timeElement("TimeElementConfiguration", "WAITING", translation("en", "Waiting")));
        String read = call("findTimeElementByRef", "<requests xsi:type='me:ObjectReference'><ref>TimeElementBO:1000,WAITING</ref></requests>");
        String modified = read.substring(read.indexOf("<modifiedDateTime>"), read.indexOf("</modifiedDateTime>") + "</modifiedDateTime>".length());
        String updated = call("updateTimeElement", timeElement("TimeElementFullConfiguration", "WAITING",
                "<timeelement:ref>TimeElementBO:1000,WAITING</timeelement:ref>").replace("TE_RUN", "TE_DOWN").replace("</requests>",
                "<timeelement:statusRef>StatusBO:1000,101</timeelement:statusRef>" + translation("fr", "Attente") + modified + "</requests>"));
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("TimeElementTypeBO:1000,TE_DOWN"), query("SELECT TIME_ELEMENT_TYPE_BO FROM TIME_ELEMENT WHERE TIME_ELEMENT = 'WAITING'"));
        assertEquals(Arrays.asList("fr|Attente"), query("SELECT LOCALE, DESCRIPTION FROM TIME_ELEMENT_T WHERE TIME_ELEMENT_BO = 'TimeElementBO:1000,WAITING'"));

        String disabled = call("updateTimeElement", timeElement("TimeElementFullConfiguration", "RETIRED",
                "<timeelement:ref>TimeElementBO:1000,RETIRED</timeelement:ref>").replace("</requests>",
                "<modifiedDateTime>2026-01-01T00:00:00.000Z</modifiedDateTime></requests>"));
        assertTrue(disabled, disabled.startsWith("500 ") && disabled.contains("<errorCode>16001</errorCode>"));
        assertEquals(Arrays.asList("TimeElementTypeBO:1000,TE_DOWN"), query("SELECT TIME_ELEMENT_TYPE_BO FROM TIME_ELEMENT WHERE TIME_ELEMENT = 'RETIRED'"));
    }

    /**
     * The time-element type requests lie in another package than the service, so they are called
     * here in the program itself: the types of the session site, and their descriptions replaced.
     */
    @Test
    public void theDescriptionsOfATimeElementTypeAreReplaced() throws Exception {
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            TimeElementConfigurationServiceInterface service = ServiceLocator.getService(TimeElementConfigurationServiceInterface.class);
            List<TimeElementTypeConfiguration> types = service.findTimeElementTypesByKeyFields(new TimeElementTypeKeyData("*"));
            StringBuilder refs = new StringBuilder();
            for (TimeElementTypeConfiguration type : types) {
                refs.append(type.getRef()).append(' ');
            }
            assertTrue(refs.toString(), refs.indexOf("TimeElementTypeBO:1000,TE_RUN ") >= 0 && refs.indexOf("TimeElementTypeBO:1000,TE_DOWN ") >= 0
                    && refs.indexOf(":2000,") < 0);

            TimeElementTypeConfiguration run = service.findTimeElementTypeByRef(new ObjectReference("TimeElementTypeBO:1000,TE_RUN"));
            run.getTimeElementTypeTranslationList().clear();
            for (String[] text : new String[][] {{"en", "Production"}, {"es", "Produccion"}}) {
                TimeElementTypeTranslation translation = new TimeElementTypeTranslation();
                translation.setLocale(text[0]);
                translation.setDescription(text[1]);
                run.getTimeElementTypeTranslationList().add(translation);
            }
            service.updateTimeElementTypeDescriptions(run);
            service.flushTimeElementConfigurationCache();
        } finally {
            SecurityContext.instance().clear();
        }
        assertEquals(Arrays.asList("en|Production", "es|Produccion"), query("SELECT LOCALE, DESCRIPTION FROM TIME_ELEMENT_TYPE_T"
                + " WHERE TIME_ELEMENT_TYPE_BO = 'TimeElementTypeBO:1000,TE_RUN' ORDER BY LOCALE"));
        assertEquals(Arrays.asList("T"), query("SELECT MAPPING_RELEVANT FROM TIME_ELEMENT_TYPE WHERE HANDLE = 'TimeElementTypeBO:1000,TE_RUN'"));
    }
}
