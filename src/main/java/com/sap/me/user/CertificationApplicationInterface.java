/*
 * Declares only constants for the Certification application, and no methods of its own beyond
 * those inherited from ApplicationInterface. Most constants are string keys that name presentation
 * values, such as site, duration settings, extensions, status and user groups. The last two are
 * numeric error codes.
 */
package com.sap.me.user;

import com.sap.me.system.base.ApplicationInterface;

/**
 * This interface defines methods for methods reqired by other objects for the
 * Certification application 
 * 
 */
public interface CertificationApplicationInterface  extends ApplicationInterface
{
     public static final String _classRevision_ = "$Revision: #1 $"; 
     	
	/* Presentation variables */
	static public final String ALLOW_DELETE = "ALLOW_DELETE";
	static public final String SITE = "SITE";
	static public final String CERTIFICATION = "CERTIFICATION";
	static public final String DESCRIPTION = "DESCRIPTION";
	static public final String DURATION_TYPE = "DURATION_TYPE" ;
	static public final String DURATION = "DURATION" ;
	static public final String DURATION_UNITS = "DURATION_UNITS" ;
	static public final String STATUS_BO = "STATUS_BO" ;
	static public final String NUM_OF_EXTENSIONS = "NUM_OF_EXTENSIONS" ;
	static public final String MAX_EXTENSION_DURATION = "MAX_EXTENSION_DURATION" ;
	static public final String EXTENSION_UNITS = "EXTENSION_UNITS" ;
	static public final String AVAILABLE_USER_GROUP = "AVAILABLE_USER_GROUP";
	static public final String ENFORCE_USER_GROUP = "ENFORCE_USER_GROUP";
	static public final String COMPONENT_ATTRIBUTE_LABEL = "COMPONENT_ATTRIBUTE_LABEL";
	static public final String COMPONENT_DATA_ATTRIBUTE_VALUE = "COMPONENT_DATA_ATTRIBUTE_VALUE";
	/**
	 * This value is the same "CertificationBO" prefix that CertificationBOHandle writes and checks
	 * as the first handle component.
	 */
	static final public String CertificationBO = "CertificationBO";
	/**
	 * The constant's name differs from its text, so lookups by the resulting key use
	 * "USER_GROUP_CERTIFICATION".
	 */
	static final public String USERGROUP_CERTIFICATION = "USER_GROUP_CERTIFICATION";
	static final public String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	static final public String CERTIFICATION_BO = "CERTIFICATION_BO";
	static final public String USER_GROUP_BO = "USER_GROUP_BO";
	static final public String USER_GROUP = "USER_GROUP";
	static final public String SELECTED_TAB = "SELECTED_TAB";
	static final public String STATUS_LIST = "STATUS_LIST";
    /**
     * These literals are Strings, so "1", "2", "M", " " and "true" must be compared as text and
     * not as numbers or booleans.
     */
    static final public String One = "1";
	static final public String Two = "2";
	static final public String Month = "M";
	static final public String SPACE= " ";
	static final public String True = "true";
	static final public String name = "name";
	
	/* Error Messages */
	public final static int CERT_ERROR_NO_SUCH_OBJECT = 16200;
	/**
	 * This code has the same number, 16201, as ERROR_CERTIFICATION_FIELD_BLANK in
	 * CertReqApplicationInterface.
	 */
	public final static int CERT_ERROR_VALUE_IS_MISSING = 16201;
}
