package com.sap.me.browse;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.browse.impl.RhinoResolver;
import com.sap.me.common.CustomValue;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Configured browses: the query and its count are built from the browse's list columns and fields (all user groups here). */
public class ConfigurationBasedBrowseServiceTest {

    private static final String DEF = "BrowseDefBO:1000,BrowseObjectBO:ZCB_UG,ActivityBO:ZCB_POD";

    private static String browse(String name) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:br='http://www.sap.com/me/browse'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.browse</moduleId>"
                + "<serviceName>ConfigurationBasedBrowseService</serviceName><methodName>browse</methodName><requests xsi:type='br:BrowseRequest'>"
                + "<br:browseId>" + name + "</br:browseId><br:requestActivityId>ZCB_POD</br:requestActivityId></requests>"
                + "</me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    @Test
    public void theConfiguredColumnsAreQueriedAndCounted() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String insert : new String[] {
                    "INSERT INTO BROWSE_OBJECT (HANDLE, BROWSE_OBJECT, BROWSE_NAME) VALUES ('BrowseObjectBO:ZCB_UG', 'ZCB_UG', 'ZCB_GROUPS')",
                    "INSERT INTO LIST_CONFIG (HANDLE, SITE, NAME, LIST_TYPE) VALUES ('ListConfigBO:1000,ZCB,BROWSE', '1000', 'ZCB', 'BROWSE')",
                    "INSERT INTO LIST_COLUMN (HANDLE, LIST_CONFIG_BO, COLUMN_ID, SEQUENCE) VALUES ('ZCB1', 'ListConfigBO:1000,ZCB,BROWSE', 'USER_GROUP', 10),"
                            + " ('ZCB2', 'ListConfigBO:1000,ZCB,BROWSE', 'DESCRIPTION', 20)",
                    "INSERT INTO BROWSE_DEF (HANDLE, SITE, BROWSE_OBJECT_BO, ACTIVITY_BO, BROWSE_TYPE, LIST_CONFIG_BO) VALUES ('" + DEF
                            + "', '1000', 'BrowseObjectBO:ZCB_UG', 'ActivityBO:ZCB_POD', 'S', 'ListConfigBO:1000,ZCB,BROWSE')",
                    "INSERT INTO BROWSE_DEF_FIELD (HANDLE, BROWSE_DEF_BO, FIELD_NAME, LABEL, TABLE_NAME, DATA_TYPE, CONTROL_TYPE, IS_SEARCH_FIELD,"
                            + " SEARCH_ORDER, IS_PRIMARY) VALUES ('ZCBF1', '" + DEF + "', 'USER_GROUP', 'userGroup.default.LABEL', 'USER_GROUP', 'STRING',"
                            + " 'TEXT', 'true', 1, 'true'), ('ZCBF2', '" + DEF + "', 'DESCRIPTION', 'description.default.LABEL', 'USER_GROUP',"
                            + " 'STRING', 'TEXT', 'false', 2, 'false')",
                    "INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP, DESCRIPTION) VALUES ('UserGroupBO:1000,ZCB_OPS', '1000', 'ZCB_OPS', 'Operators'),"
                            + " ('UserGroupBO:1000,ZCB_QA', '1000', 'ZCB_QA', 'Quality')" }) {
                db.createStatement().executeUpdate(insert);
            }
        }
        String answer = browse("ZCB_GROUPS");
        String count = query("SELECT COUNT(*) FROM USER_GROUP").get(0);
        assertTrue(answer, answer.contains(">ZCB_OPS</") && answer.contains(">Operators</") && answer.contains(">ZCB_QA</")
                && answer.contains("QueryRealCount>" + count + "</"));
        String unknown = browse("ZCB_NONE");
        assertTrue(unknown, unknown.startsWith("500 "));
    }

    /** A date criterion, entered in the user's short date form, keeps the rows of that day. */
    @Test
    public void aDateCriterionKeepsTheRowsOfThatDay() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        String def = "BrowseDefBO:1000,BrowseObjectBO:ZCD_UG,ActivityBO:ZCD_POD";
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String insert : new String[] {
                    "INSERT INTO BROWSE_OBJECT (HANDLE, BROWSE_OBJECT, BROWSE_NAME) VALUES ('BrowseObjectBO:ZCD_UG', 'ZCD_UG', 'ZCD_GROUPS')",
                    "INSERT INTO LIST_CONFIG (HANDLE, SITE, NAME, LIST_TYPE) VALUES ('ListConfigBO:1000,ZCD,BROWSE', '1000', 'ZCD', 'BROWSE')",
                    "INSERT INTO LIST_COLUMN (HANDLE, LIST_CONFIG_BO, COLUMN_ID, SEQUENCE) VALUES ('ZCD1', 'ListConfigBO:1000,ZCD,BROWSE', 'USER_GROUP', 10)",
                    "INSERT INTO BROWSE_DEF (HANDLE, SITE, BROWSE_OBJECT_BO, ACTIVITY_BO, BROWSE_TYPE, LIST_CONFIG_BO) VALUES ('" + def
                            + "', '1000', 'BrowseObjectBO:ZCD_UG', 'ActivityBO:ZCD_POD', 'S', 'ListConfigBO:1000,ZCD,BROWSE')",
                    "INSERT INTO BROWSE_DEF_FIELD (HANDLE, BROWSE_DEF_BO, FIELD_NAME, LABEL, TABLE_NAME, DATA_TYPE, CONTROL_TYPE, IS_SEARCH_FIELD,"
                            + " SEARCH_ORDER, IS_PRIMARY) VALUES ('ZCDF1', '" + def + "', 'USER_GROUP', 'userGroup.default.LABEL', 'USER_GROUP', 'STRING',"
                            + " 'TEXT', 'true', 1, 'true'), ('ZCDF2', '" + def + "', 'CREATED_DATE_TIME', 'createdDateTime.default.LABEL', 'USER_GROUP',"
                            + " 'DATE', 'DATETIME', 'true', 2, 'false')",
                    "INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP, CREATED_DATE_TIME) VALUES"
                            + " ('UserGroupBO:1000,ZCD_MAR15', '1000', 'ZCD_MAR15', TIMESTAMP '2024-03-15 10:00:00'),"
                            + " ('UserGroupBO:1000,ZCD_MAR16', '1000', 'ZCD_MAR16', TIMESTAMP '2024-03-16 10:00:00')" }) {
                db.createStatement().executeUpdate(insert);
            }
        }
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");
        CustomValue day = new CustomValue();
        day.setName("CREATED_DATE_TIME");
        day.setValue(dates.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.NONE, dates.createDateTime(2024, 2, 15)));
        BrowseRequest request = new BrowseRequest();
        request.setBrowseId("ZCD_GROUPS");
        request.setRequestActivityId("ZCD_POD");
        request.setBrowseValues(new ArrayList<>(List.of(day)));
        ConfigurationBasedBrowseServiceInterface service = ServiceLocator.getService("com.sap.me.browse", "ConfigurationBasedBrowseService");
        List<Object> groups = new ArrayList<>();
        for (BrowseQueryResultRow row : service.browse(request).getQueryResults()) {
            groups.add(row.getQueryResultList().get(0).getValue());
        }
        assertEquals(List.of("ZCD_MAR15"), groups);
    }

    /** A rule condition is evaluated with every one of its parameters filled in from the browse values. */
    @Test
    public void aRuleConditionGetsAllItsParameters() {
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setActivityId("ZCB_POD");
        List<CustomValue> values = new ArrayList<>();
        for (String name : new String[] {"ITEM", "OPERATION"}) {
            CustomValue value = new CustomValue();
            value.setName(name);
            value.setValue(name + "_1");
            values.add(value);
        }
        BrowseRequest request = new BrowseRequest();
        request.setBrowseValues(values);
        try {
            assertTrue(new RhinoResolver().passCondition("'$ITEM$' == 'ITEM_1' && '$OPERATION$' == 'OPERATION_1'", request));
        } finally {
            SecurityContext.instance().setActivityId(null);
        }
    }
}
