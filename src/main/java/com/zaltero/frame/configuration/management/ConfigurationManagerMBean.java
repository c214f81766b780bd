package com.zaltero.frame.configuration.management;

import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ServiceMbeansInitializerInterface;

import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;

/**
 * Dynamic MBean with no attributes and two parameterless operations, load and unload. They
 * register and unregister the per-service configuration MBeans through the initializer looked up
 * when this instance is built.
 */
public class ConfigurationManagerMBean implements DynamicMBean {

    /** The class logger */
    private static final Logger logger = Logger.getLogger(ConfigurationManagerMBean.class.getName());

    private static final String CONFIGURATION_MANAGER = "Configuration Manager";

    private static final String LOAD_MBEANS = "Load Service configuration MBeans";

    private static final String UNLOAD_MBEANS = "Unload Service configuration MBeans";

    private static final String LOAD = "load";

    private static final String UNLOAD = "unload";

    private ServiceMbeansInitializerInterface serviceMbeansInitializer;

    /**
     * The initializer is resolved once per instance, so later changes in the locator are not seen.
     */
    public ConfigurationManagerMBean() {
        serviceMbeansInitializer = (ServiceMbeansInitializerInterface) ServiceLocator
            .getService("ServiceMbeansInitializer");
    }

    /**
     * Return the management information for this MBean
     */
    public synchronized MBeanInfo getMBeanInfo() {

        // Operation names and their empty signatures must stay in step with what invoke accepts.
        MBeanOperationInfo[] opers = { makeLoadOperation(), makeUnLoadOperation() };

        return new MBeanInfo(getClass().getName(), CONFIGURATION_MANAGER,
            // Don't use any attributes
                null,
            // Don't use any constructors
                null,
                opers,
            // Don't use any notifications
                null);
    }

    /*
     * Describes the load operation.
     */
    private MBeanOperationInfo makeLoadOperation() {
        return new MBeanOperationInfo(LOAD, LOAD_MBEANS, null, "void", MBeanOperationInfo.ACTION);
    }

    /*
     * Describes the unload operation.
     */
    private MBeanOperationInfo makeUnLoadOperation() {
        return new MBeanOperationInfo(UNLOAD, UNLOAD_MBEANS, null, "void", MBeanOperationInfo.ACTION);
    }

    /** Get several attributes at once */
    public synchronized AttributeList getAttributes(String[] attrNames) {
        // Check attrNames is not null to avoid NullPointerException later on
        if (attrNames == null) {
            throw new RuntimeOperationsException(new IllegalArgumentException("AttributeNames[] cannot be null"),
                "Cannot invoke a getter for " + this.getClass().toString());
        }

        AttributeList resultList = new AttributeList();

        // if attrNames is empty, nothing more to do
        if (attrNames.length == 0) {
            return (resultList);
        }

        // Build the result attribute list
        for (String attributeName : attrNames) {
            // Failures are logged and the name is left out, so the result can be shorter than the
            // request. Since getAttribute returns null, each accepted name maps to null.
            try {
                Object value = getAttribute(attributeName);
                resultList.add(new Attribute(attributeName, value));
            } catch (Exception e) {
                logger.severe("ConfigurationManagerMBean : Impossible getAttributes  error:" + e.toString());
            }

        }

        return (resultList);
    }

    /**
     * Set several attributes at once
     * 
     * @return A list of the attributes that were set, with their new values.
     */
    public synchronized AttributeList setAttributes(AttributeList attrList) {
        if (attrList == null) {
            throw new RuntimeOperationsException(new IllegalArgumentException("AttributeList attributes cannot be null"),
                "Cannot invoke a setter for " + this.getClass().toString());
        }

        AttributeList resultList = new AttributeList();

        // if attrList is empty, nothing more to do
        if (attrList.isEmpty()) {
            return (resultList);
        }

        // For each attribute, try to set it and add to the result list if
        // successfull
        for (Object objectAttr : attrList) {

            // The cast sits outside the try, so a non-Attribute entry throws ClassCastException
            // and aborts the whole call.
            Attribute attr = (Attribute) objectAttr;
            try {
                // Set the value
                setAttribute(attr);

                String name = attr.getName();
                Object value = attr.getValue();

                resultList.add(new Attribute(name, value));
            } catch (Exception e) {
                logger.severe("ConfigurationManagerMBean : Impossible setAttributes  error:" + e.toString());
            }

        }
        return (resultList);
    }

    /**
     * No attributes exist, yet every name yields null instead of AttributeNotFoundException.
     */
    public synchronized Object getAttribute(String attrName)
            throws AttributeNotFoundException,
            MBeanException,
            ReflectionException {
        return null;
    }

    /**
     * Every attribute is accepted and ignored, so setAttributes echoes back its whole input.
     */
    public synchronized void setAttribute(Attribute attr)
            throws AttributeNotFoundException,
            InvalidAttributeValueException,
            MBeanException,
            ReflectionException {
    }

    /**
     * Null-tolerant array sizing utility.
     * 
     * @param arr array to compute the size of
     * @return length of the array or 0
     */
    private static int arraySize(Object arr[]) {
        return arr == null ? 0 : arr.length;
    }

    /**
     * Only the exact names with no arguments are dispatched, and null params or signature count as
     * empty. Anything else gets a ReflectionException wrapping NoSuchMethodException.
     */
    public Object invoke(String name, Object params[], String signature[]) throws MBeanException, ReflectionException {
        if (LOAD.equals(name) && arraySize(params) == 0 && arraySize(signature) == 0) {
            load();
            return null;

        }
        if (UNLOAD.equals(name) && arraySize(params) == 0 && arraySize(signature) == 0) {
            unload();
            return null;

        }

        throw new ReflectionException(new NoSuchMethodException(name));
    }

    public void load() {
        serviceMbeansInitializer.initialize();
    }

    public void unload() {
        serviceMbeansInitializer.deInitialize();

    }

}
