package com.zaltero.frame.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.dao.DateTimeGenerator;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.DateTimeInterface;

import org.junit.Test;

public class ServiceConfigurationLoaderTest {

    @Test
    public void readsAModuleAndInjectsReferencesAndProperties() throws Exception {
        ServiceLocator.loadConfiguration("service-config.xml", getClass().getClassLoader());
        ServiceLocator.loadConfiguration("loader/service-config.xml", getClass().getClassLoader());
        ConfigurationRegistryInterface registry = ServiceLocator.getConfigurationRegistry();

        // a short service-ref names a service of the same module
        assertEquals(new ServiceReference("test.loader", "Generator"), registry.getServiceConfiguration(
                new ServiceReference("test.loader", "Repository")).getProperty("defaultConfigurationService"));

        // the String value reaches the boolean setter: generated versions carry no milliseconds
        DateTimeGenerator generator = (DateTimeGenerator) ServiceLocator.getService("test.loader", "Generator");
        assertTrue(generator == ServiceLocator.getService("test.loader$Generator"));
        for (int i = 0; i < 3; i++) {
            assertEquals(0, ((DateTimeInterface) generator.generateID()).getMilliseconds());
        }
    }
}
