package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** DC groups with their parameters created, read and updated through DcGroupBO. */
public class DataCollectionConfigurationServiceTest {

    private static String parameter(String name, String dataType, String sequence, String limits) {
        return "<datacollection:dcParameterList><datacollection:parameterName>" + name + "</datacollection:parameterName>"
                + "<datacollection:status>ENABLED</datacollection:status><datacollection:dataType>" + dataType + "</datacollection:dataType>"
                + limits + "<me:sequence>" + sequence + "</me:sequence></datacollection:dcParameterList>";
    }

    private static String group(String type, String more, String parameters) {
        return "<requests xsi:type='datacollection:" + type + "'>" + more + "<datacollection:dcGroup>SEAL</datacollection:dcGroup>"
                + "<datacollection:revision>A</datacollection:revision><datacollection:collectDataAt>ANYTIME</datacollection:collectDataAt>"
                + "<datacollection:collectType>SFC</datacollection:collectType><datacollection:status>RELEASABLE</datacollection:status>"
                + "<datacollection:currentRevision>true</datacollection:currentRevision><me:description>Seal check</me:description>" + parameters + "</requests>";
    }

    @Test
    public void groupsAreCreatedWithTheirParametersReadAndUpdated() throws Exception {
        host.RunningProgram.initialData();
        String torque = parameter("TORQUE", "N", "10", "<datacollection:minValue>5</datacollection:minValue><datacollection:maxValue>9</datacollection:maxValue>");
        String created = call("DataCollectionConfigurationService", "createDCGroup", group("DataCollectionConfiguration", "", torque));
        assertTrue(created, created.contains(":ref>DcGroupBO:1000,SEAL,A</") && created.contains(":status>RELEASABLE</"));
        assertEquals(Arrays.asList("S|StatusBO:1000,902|true"), query("SELECT COLLECTION_TYPE, STATUS_BO, CURRENT_REVISION FROM DC_GROUP WHERE HANDLE = 'DcGroupBO:1000,SEAL,A'"));
        assertEquals(Arrays.asList("TORQUE|N|StatusBO:1000,101|9"), query("SELECT PARAMETER_NAME, DATA_TYPE, STATUS, MAX_VALUE FROM DC_PARAMETER"
                + " WHERE DC_GROUP_BO = 'DcGroupBO:1000,SEAL,A'"));
        String twice = call("DataCollectionConfigurationService", "createDCGroup", group("DataCollectionConfiguration", "", torque));
        assertTrue(twice, twice.contains("<errorCode>10026</errorCode>"));

        String read = call("DataCollectionConfigurationService", "readDCGroup", "<requests xsi:type='me:ObjectReference'><ref>DcGroupBO:1000,SEAL,A</ref></requests>");
        assertTrue(read, read.contains(":parameterName>TORQUE</") && read.contains(":status>ENABLED</"));

        String modified = query("SELECT FORMATDATETIME(MODIFIED_DATE_TIME, 'yyyy-MM-dd''T''HH:mm:ss.SSS''Z''') FROM DC_GROUP WHERE HANDLE = 'DcGroupBO:1000,SEAL,A'").get(0);
        String updated = call("DataCollectionConfigurationService", "updateDCGroup", group("DataCollectionFullConfiguration",
                "<datacollection:ref>DcGroupBO:1000,SEAL,A</datacollection:ref><modifiedDateTime>" + modified + "</modifiedDateTime>",
                parameter("TORQUE", "N", "10", "<datacollection:maxValue>12</datacollection:maxValue>") + parameter("LEAK", "T", "20", "")));
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("LEAK|T|null", "TORQUE|N|12"), query("SELECT PARAMETER_NAME, DATA_TYPE, MAX_VALUE FROM DC_PARAMETER"
                + " WHERE DC_GROUP_BO = 'DcGroupBO:1000,SEAL,A' ORDER BY 1"));

        String current = call("DataCollectionService", "findCurrentDcGroupByName",
                "<requests xsi:type='datacollection:DCGroupRequest'><datacollection:dcGroup>SEAL</datacollection:dcGroup></requests>");
        assertTrue(current, current.contains(":ref>DcParameterBO:DcGroupBO:1000,SEAL,A,LEAK</"));
    }
}
