package com.sap.me.plant;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The technical objects of a resource, created together, through the XML entry. */
public class ResourceTechnicalObjectConfigurationServiceTest {

    private static String objects(String... locationsAndEquipment) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='plant:CreateResourceTechnicalObjectsRequest'>");
        for (int i = 0; i < locationsAndEquipment.length; i += 2) {
            xml.append("<plant:technicalObjectConfigurations><plant:resourceRef>ResourceBO:1000,PRESS</plant:resourceRef><plant:erpFunctionalLocation>")
                    .append(locationsAndEquipment[i]).append("</plant:erpFunctionalLocation>");
            if (locationsAndEquipment[i + 1] != null) {
                xml.append("<plant:erpEquipmentNumber>").append(locationsAndEquipment[i + 1]).append("</plant:erpEquipmentNumber>");
            }
            xml.append("</plant:technicalObjectConfigurations>");
        }
        return xml.append("</requests>").toString();
    }

    @Test
    public void theObjectsOfAResourceAreCreatedTogetherOrNotAtAll() throws Exception {
        String refused = ResourceConfigurationServiceTest.call("ResourceTechnicalObjectConfigurationService", "createResourceTechnicalObjects",
                objects("FL-1", "EQ-1", "FL-2", null));
        assertTrue(refused, refused.contains("ERP_EQUIPMENT_NUMBER"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM RESOURCE_TECHNICAL_OBJECT WHERE RESOURCE_BO = 'ResourceBO:1000,PRESS'"));
        ResourceConfigurationServiceTest.call("ResourceTechnicalObjectConfigurationService", "createResourceTechnicalObjects",
                objects("FL-1", "EQ-1", "FL-2", "EQ-2"));
        assertEquals(Arrays.asList("FL-1|EQ-1", "FL-2|EQ-2"), query("SELECT ERP_FUNCTIONAL_LOCATION, ERP_EQUIPMENT_NUMBER FROM RESOURCE_TECHNICAL_OBJECT"
                + " WHERE RESOURCE_BO = 'ResourceBO:1000,PRESS' ORDER BY ERP_EQUIPMENT_NUMBER"));
        String found = ResourceConfigurationServiceTest.call("ResourceTechnicalObjectConfigurationService", "findTechnicalObjectsByResource",
                "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,PRESS</ref></requests>");
        assertTrue(found, found.contains("<ns3:erpEquipmentNumber>EQ-2</ns3:erpEquipmentNumber>"));
    }
}
