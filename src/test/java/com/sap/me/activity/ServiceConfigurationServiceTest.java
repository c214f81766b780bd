package com.sap.me.activity;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.internal.FindServiceConfigurationsByFiltersRequest;
import com.sap.me.activity.internal.ServiceBasicConfiguration;
import com.sap.me.activity.internal.ServiceConfiguration;
import com.sap.me.activity.internal.ServiceConfigurationServiceInterface;
import com.sap.me.activity.internal.ServiceFullConfiguration;
import com.sap.me.common.ObjectReference;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

/** Service configurations kept in the database, through the internal service the program looks them up with. */
public class ServiceConfigurationServiceTest {

    @Test
    public void configurationsAreStoredFoundUpdatedAndDeleted() throws Exception {
        query("SELECT COUNT(*) FROM SERVICE_CONFIGURATION");
        ServiceConfigurationServiceInterface service = (ServiceConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.activity",
                "ServiceConfigurationService");
        ServiceFullConfiguration created = service.createServiceConfiguration(new ServiceConfiguration("reporting", "ShiftReport",
                "reporting$BusinessReportService", "<report>shift</report>"));
        service.createServiceConfiguration(new ServiceConfiguration("reporting", "DayReport", "reporting$BusinessReportService", "<report>day</report>"));
        assertEquals(Arrays.asList("reporting|ShiftReport|<report>shift</report>"),
                query("SELECT MODULE_ID, SERVICE_NAME, CONFIGURATION FROM SERVICE_CONFIGURATION WHERE HANDLE = '" + created.getRef() + "'"));

        FindServiceConfigurationsByFiltersRequest filter = new FindServiceConfigurationsByFiltersRequest();
        filter.setModuleId("reporting");
        filter.setServiceName("ShiftReport");
        Collection<ServiceBasicConfiguration> found = service.findServiceConfigurationsByFilters(filter);
        assertEquals(1, found.size());
        assertEquals("<report>shift</report>", found.iterator().next().getConfiguration());

        created.setConfiguration("<report>late shift</report>");
        assertEquals("<report>late shift</report>", service.updateServiceConfiguration(created).getConfiguration());
        service.deleteServiceConfiguration(new ObjectReference(created.getRef()));
        assertTrue(query("SELECT HANDLE FROM SERVICE_CONFIGURATION WHERE SERVICE_NAME = 'ShiftReport'").isEmpty());
        assertEquals(1, query("SELECT HANDLE FROM SERVICE_CONFIGURATION WHERE SERVICE_NAME = 'DayReport'").size());
    }
}
