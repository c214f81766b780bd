package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * This interface defines methods for methods required by other objects for the
 * CertificationReq application 
 * 
 */
public interface CertReqApplicationInterface  extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision: #1 $"; 
	
	/* Presentation variables */
    /** default BeanName for new objects */
	static public final String _APPLICATION_BEAN = "CertReqApplication";
	/**
	 * These values are keys matched as plain text between the application and its screens, so
	 * changing one breaks lookups that use the literal.
	 */
	static public final String CERTIFICATION_BO_KEY = "CERTIFICATION_BO";
    static public final String CERTIFICATION = "CERTIFICATION";
    
    static public final String HIDDEN_ASSIGNED_CERTIFICATIONS = "HIDDEN_ASSIGNED_CERTIFICATIONS";
    static public final String HIDDEN_AFTER_REFRESH = "HIDDEN_AFTER_REFRESH";
    /**
     * These hold the names of the business object beans this application works with.
     */
    public static final String CERTIFICATION_BO_BEAN = "CertificationBO";
    public static final String CERTIFICATION_REQ_BO_BEAN = "CertificationReqBO";	
	public static final String USER_GROUP_BO_BEAN = "UserGroupBO";	
	public static final String SITE = "SITE"; 	   
	public static final String ASSIGNED_USER_GROUP = "ASSIGNED_USER_GROUP";
	public static final String AVAILABLE_USER_GROUP = "AVAILABLE_USER_GROUP";
	public static final String PARENT_SCREEN_NAME = "PARENT_SCREEN_NAME";
	public static final String CERTIFICATION_DESCRIPTIONS_LIST = "CERTIFICATION_DESCRIPTIONS_LIST";
	public static final String CERTIFICATION_CODES_LIST  = "CERTIFICATION_CODES_LIST";
	public static final String CERTIFICATION_USERGROUPS_LIST = "CERTIFICATION_USERGROUPS_LIST";
	
	static public final String CERTIFICATION_CODE = "CERTIFICATION_CODE";
	static public final String CERT_REQ_DESCR = "CERT_REQ_DESCR"; 
	static public final String HIDDEN_CERTIFICATION_ACTION = "HIDDEN_CERTIFICATION_ACTION";
	/**
	 * ADD and EDIT are the two values used for HIDDEN_CERTIFICATION_ACTION.
	 */
	static public final String HIDDEN_CERTIFICATION_ACTION_ADD_VALUE = "ADD";
	static public final String HIDDEN_CERTIFICATION_ACTION_EDIT_VALUE = "EDIT";	
	public static final String TABLE_PARAMETER  = "TABLE_PARAMETER";
	public static final String HIDDEN_CLICK_ROW   = "HIDDEN_CLICK_ROW";
	public static final String CERTIFICATION_TABLE   = "CERTIFICATION_TABLE";
	
	/**
	 * Create CertificationRequirements Business Object
	 * @param applicVO   ApplicationVO 
	 * @return           The new ApplicationVO object
	 */
	public ApplicationVO insert(ApplicationVO applicVO,BOHandle sourceBOHandle) throws BasicBOBeanException;
	
	/**
	 * Update CertificationRequirements Business Object
	 * @param applicVO  ApplicationVO 
	 * @return          The new ApplicationVO object
	 */
	public ApplicationVO update(ApplicationVO applicVO,BOHandle sourceBOHandle) throws BasicBOBeanException;
	
	/**
	 * Delete CertificationRequirements  Business Object
	 * @param applicVO    ApplicationVO 
	 * @return            The new ApplicationVO object
	 */
	public ApplicationVO delete(ApplicationVO applicVO,BOHandle sourceBOHandle) throws BasicBOBeanException;
	
	/**
	 * Copies the information from the given object to the given value object
	 * @param applicVO    ApplicationVO 
	 * @return            The new ApplicationVO object
	 */
	public ApplicationVO populateApplicationVO(ApplicationVO applicVO,String site) throws BasicBOBeanException;

	/* Error Messages */
	public final static int ERROR_CERTIFICATION_IS_MISSING = 12968;
	/**
	 * Numeric message ids. 16201 is also
	 * CertificationApplicationInterface.CERT_ERROR_VALUE_IS_MISSING, so both constants produce the
	 * same message.
	 */
	public final static int ERROR_INVALID_CERTIFICATION = 12101;
	public final static int ERROR_CERTIFICATION_FIELD_BLANK = 16201;	
	
}
