package com.sap.me.user;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * CRUD interface for certifications. The string constants are keys into the Data objects these
 * methods take and return.
 */
public interface CertificationBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision: #1 $"; 
	/** key for homesite */
	public final static String SITE  = "SITE" ;	
	/** key for Certification handle of UserHistoryBO for DCHistory app*/
	public final static String HANDLE = "HANDLE";
	//BO Bean For UserCertification
	public final static String CERTIFICATION = "CERTIFICATION" ;
	/**
	 * CERTIFICATION and CERTIFICATION_BO are separate keys. Both are kept because one holds the id
	 * and the other the handle.
	 */
	public final static String CERTIFICATION_BO = "CERTIFICATION_BO" ;
	public final static String CERTIFICATION_TYPE_BO  = "CERTIFICATION_TYPE_BO" ;  
	public final static String USER_BO = "USER_BO" ;
	public final static String EXPIRATION_DATE = "EXPIRATION_DATE" ;
	public final static String CERTIFICATION_DATE = "CERTIFICATION_DATE" ;
	public final static String STATUS_BO = "STATUS_BO" ;
	public final static String COMMENTS = "COMMENTS" ;
	public final static String EXTENSIONS = "EXTENSIONS" ;
	public final static String CREATED_DATE_TIME = "CREATED_DATE_TIME" ;
	public final static String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME" ;
	//BO Bean For Certification Requirements
	public final static String DURATION_TYPE = "DURATION_TYPE" ;
	public final static String DURATION = "DURATION" ;
	/**
	 * The constant name says UOM, but the key is "DURATION_UNITS", the same text as
	 * CertificationApplicationInterface.DURATION_UNITS.
	 */
	public final static String DURATION_UOM = "DURATION_UNITS" ;
	public final static String MAX_EXTENSION_DURATION = "MAX_EXTENSION_DURATION" ;
	public final static String EXTENSION_UNITS = "EXTENSION_UNITS" ;
	/**
	 * The value is singular here but plural, NUM_OF_EXTENSIONS, in
	 * CertificationApplicationInterface. They are different keys and cannot be swapped.
	 */
	public final static String NUM_OF_EXTENSION = "NUM_OF_EXTENSION" ;
    
    // Certification status check codes
    public final static int CERT_HOLD = 1;
    /**
     * Certification codes run from 1 to 3 and user certification codes from 4 to 8. The ranges do
     * not overlap, so one int tells which check failed.
     */
    public final static int CERT_OBSOLETE = 2;
    public final static int CERT_DELETED = 3;
    
    // User certification status check codes
    public final static int USER_CERT_HOLD = 4;
    public final static int USER_CERT_REVOKED = 5;
    public final static int USER_CERT_NEAR_EXP = 6;
    public final static int USER_CERT_EXPIRED = 7;
    public final static int USER_CERT_TMP_EXT = 8;

     /**
     * Fetch Available UserGroup for the CertificationBO
     * @param site String
     * @param ID   String
	 * @return Data 
     */
    public Data getAvailableUserGroup(String site, String ID) throws BasicBOBeanException;   	       	
	    
    /**
     * Fetch Enforce UserGroup for the CertificationBO
     * @param site String
     * @param ID   String
	 * @return Data 
     */
    public Data getEnforcedUserGroup(String site, String ID) throws BasicBOBeanException;   	       	

	/**
	 * Find a CertificationBO by EmplID
	 * @param  employeeId            EmployeeId of the certification
	 * @param  site                  Site of the certification
	 * @return                       Certification details in the data object associated with PRS067
	 */
	public Data getCertificationByUser(String employeeId, String site) throws BasicBOBeanException;
	
    /**
     * Read the Certification Requirements
     * @param inputDataObject Data
     * @return                Data
	 */
    public Data checkCerts(Data inputDataObject) throws BasicBOBeanException;
   
    
    /**
    * This method is used to check whether a user is certified for production
    * @param  inputData  Data
    * @return boolean
    * @throws BasicBOBeanException
    */
    public boolean isDCCertified(Data inputData) throws BasicBOBeanException; 
    
    /**
    * This method is used to get the status of a certification
    * @param inputData  Data
    * @return Data
    * @throws BasicBOBeanException
    */
    public Data getCertStatus(Data inputData) throws BasicBOBeanException;
    
    /**
    * This method is used to get the userBO users certified for a specific Certification/Certification Group
    * @param  infoData  Data
    * @return Data
    * @throws BasicBOBeanException
    */
    public Data getCertifiedUsers(Data infoData) throws BasicBOBeanException;
    
    /**
    * This method is used to get the object properties certified for a Certification or Certificationgroup.
    * @param  infoData  Data
    * @return Data
    * @throws BasicBOBeanException
    */
    public Data getCertifiedObjectProperties(Data infoData) throws BasicBOBeanException;
    
	/**
	* This method is used to get the object properties.
	* @param  handle BOHandle
	* @param  check String
	* @return Data
	* @throws BasicBOBeanException
	*/	
	@Override
	public Data getProperties(BOHandle handle, String check) throws BasicBOBeanException;
	
	/**
	* This method is used to verify that the given BO is valid.
	* @param  objectHandle BOHandle
	* @return boolean
	* @throws BasicBOBeanException
	*/
	public boolean isValid(BOHandle objectHandle) throws BasicBOBeanException;
}
