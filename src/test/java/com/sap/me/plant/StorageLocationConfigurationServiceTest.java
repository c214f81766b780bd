package com.sap.me.plant;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Storage locations with the work centers they are assigned to, through the XML entry. */
public class StorageLocationConfigurationServiceTest {

    @Test
    public void storageLocationsKeepTheirWorkCentersAndAreFoundByThem() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO WORK_CENTER (HANDLE, SITE, WORK_CENTER) VALUES ('WorkCenterBO:1000,ASSY', '1000', 'ASSY')");
        }
        String created = ResourceConfigurationServiceTest.call("StorageLocationConfigurationService", "createStorageLocation",
                "<requests xsi:type='plant:StorageLocationConfiguration'><plant:storageLocation>A01</plant:storageLocation>"
                + "<plant:workCenterList>WorkCenterBO:1000,ASSY</plant:workCenterList></requests>"
                + "<requests xsi:type='plant:StorageLocationConfiguration'><plant:storageLocation>A02</plant:storageLocation></requests>");
        assertTrue(created, created.contains("StorageLocationBO:1000,A02"));
        assertEquals(Arrays.asList("StorageLocationBO:1000,A01|WorkCenterBO:1000,ASSY"),
                query("SELECT STORAGE_LOCATION_BO, WORK_CENTER_BO FROM STORAGE_LOCATION_MEMBER WHERE WORK_CENTER_BO = 'WorkCenterBO:1000,ASSY'"));
        String found = ResourceConfigurationServiceTest.call("StorageLocationConfigurationService", "findStorageLocationsByAssignedWorkCenter",
                "<requests xsi:type='plant:FindStorageLocationsByAssignedWorkCenterRequest'><plant:storageLocation>A</plant:storageLocation>"
                + "<plant:workCenter>ASSY</plant:workCenter></requests>");
        assertTrue(found, found.contains("StorageLocationBO:1000,A01") && !found.contains("A02"));
    }
}
