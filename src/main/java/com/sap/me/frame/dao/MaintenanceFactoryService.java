/*
 * Supplies a maintenance proxy around a data-access service. The wrapped service is either set
 * directly or looked up by class. getService resolves the service only when none has been set yet,
 * then hands it to DataAccessServiceFactory for wrapping.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.service.FactoryServiceInterface;

/**
 * 
 * A simple factory service
 * 
 * 
 */
public class MaintenanceFactoryService implements FactoryServiceInterface {

    private DataAccessInterface subject;
    private Class forClass;

    public MaintenanceFactoryService() {
    }

    /**
     * @return the service
     * @throws ServiceConfigurationException
     */
    @Override
    @SuppressWarnings("unchecked")
    public DataAccessInterface getService() throws ServiceConfigurationException {
        // An explicitly set subject wins over forClass. Once the lookup has filled subject, later
        // setForClass calls no longer change it.
        if (forClass != null && subject == null) {
            subject = DataAccessServiceFactory.getServiceByClass(forClass);
        }

        // If neither subject nor forClass was set, null is passed on for wrapping.
        return DataAccessServiceFactory.getMaintenanceServiceProxy(subject);
    }

    public void setSubject(DataAccessInterface subject) {
        this.subject = subject;
    }

    @SuppressWarnings("unchecked")
    public void setForClass(Class forClass) {
        this.forClass = forClass;
    }

}
