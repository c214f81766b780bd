package com.sap.me.setpoint;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** The checks of a new set point group's parameters and attachments, through the XML entry. */
public class SetPointConfigurationServiceTest {

    private static String create(String parameters, String attachment) throws Exception {
        return post(request("com.sap.me.setpoint", "SetPointConfigurationService", "createSetPointGroup",
                "<requests xsi:type='setpoint:SetPointGroupConfiguration'><setpoint:setPointGroup>OVEN</setpoint:setPointGroup>"
                + "<setpoint:effectiveStartDate>2030-01-01T00:00:00Z</setpoint:effectiveStartDate><setpoint:status>RELEASABLE</setpoint:status>"
                + parameters + "<setpoint:setPointAttachmentList>" + attachment + "</setpoint:setPointAttachmentList></requests>"));
    }

    private static String numeric(String name, String value, String lower, String upper) {
        return "<setpoint:setPointParameterList><setpoint:setPointParameter>" + name + "</setpoint:setPointParameter><setpoint:valueType>NUMERIC</setpoint:valueType>"
                + "<setpoint:setPointNumericValue>" + value + "</setpoint:setPointNumericValue><setpoint:lowerLimitValue>" + lower
                + "</setpoint:lowerLimitValue><setpoint:upperLimitValue>" + upper + "</setpoint:upperLimitValue></setpoint:setPointParameterList>";
    }

    @Test
    public void parametersOutOfTheirLimitsAndGroupsWithoutAnItemAreRefused() throws Exception {
        String limits = create(numeric("TEMP", "200", "250", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(limits, limits.contains("<errorCode>19719</errorCode>") && limits.contains("lower limit 250 is greater than the upper limit 210"));
        String above = create(numeric("TEMP", "220", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(above, above.contains("<errorCode>19727</errorCode>") && above.contains("220"));
        String twice = create(numeric("TEMP", "200", "150", "210") + numeric("TEMP", "190", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(twice, twice.contains("<errorCode>19725</errorCode>") && twice.contains("TEMP"));
        String noItem = create(numeric("TEMP", "200", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(noItem, noItem.contains("<errorCode>19559</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SET_POINT_GROUP WHERE SET_POINT_GROUP = 'OVEN'"));
    }
}
