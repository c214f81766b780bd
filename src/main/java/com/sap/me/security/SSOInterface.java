package com.sap.me.security;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.Properties;

/**
 * This is the interface for various single sign-on servlet logic.
 * 
 * The interface to the specific single sign-on mechanism is specified by the
 * method 'SSOInterface.ssoServletLogin(Data in)'
 */
public interface SSOInterface {
    static final String _classRevision_ = "$Revision$";

    /**
     * Classpath resource name of the single sign-on properties, written with slashes as a class
     * loader expects for resource lookup.
     */
    static final String SSO_PROPS_FILENAME = "com/sap/me/resources/SingleSignOn.properties";

    /**
     * Reads the configuration of the specific single sign-on implementation.
     * 
     * @throws BasicBOBeanException
     */
    Properties getSSOConfiguration() throws BasicBOBeanException;

    /**
     * Handles the single sign-on login for the passed in sub tree.
     * 
     * @throws BasicBOBeanException
     */
    Data ssoServletLogin(Data thisData) throws BasicBOBeanException;
}
