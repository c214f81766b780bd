package com.sap.me.document;

import com.sap.me.system.base.ApplicationInterface;

/**
 * Probably the component used to print documents and reprint documents
 * is a label printer on the manufacture filed. This interface can be
 * implemented to provide functionality for selecting a label printer
 * that can be used for the operation.
 */
public interface PrinterApplicationInterface extends ApplicationInterface {
    /** Repository revision information. */
    public final static String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Key values equal their constant names. SITE and PRINTER match same-named keys in
     * DocumentReprintApplicationInterface.
     */
    public final static String SITE = "SITE";
    public final static String PRINTER = "PRINTER";
    public final static String DESCRIPTION = "DESCRIPTION"; 
    public final static String ENABLED = "ENABLED";
    public final static String DOCUMENT_TYPE = "DOCUMENT_TYPE";
    
    public final static String DEFAULT_PRINTER = "DEFAULT_PRINTER";
    
    public final static String NAME = "NAME";
    
    /**
     * LENGTH and LENGTH_MAX are separate keys with different values.
     */
    public final static String LENGTH = "LENGTH";
    
    public final static String LENGTH_MAX = "LENGTH_MAX";
    
    public final static String AVAILABLE_DT_LIST = "AVAILABLE_DT_LIST";
    
    public final static String ASSIGNED_DT_LIST = "ASSIGNED_DT_LIST";

    /**
     * These upper-case keys differ from _DOCUMENT_TYPE_BO and _PRINTER_BO below, which hold
     * mixed-case prefix strings.
     */
    public final static String DOCUMENT_TYPE_BO = "DOCUMENT_TYPE_BO";
    
    public final static String PRINTER_BO = "PRINTER_BO";
    
    public final static String PRINTER_DOCUMENT_TYPE = "PRINTER_DOCUMENT_TYPE";
    
    /**
     * Equals DocumentTypeBOHandle.DOCUMENT_TYPE_HANDLE_PREF without its colon.
     */
    public final static String _DOCUMENT_TYPE_BO = "DocumentTypeBO";
    
    /**
     * Equals PrinterBOHandle.PRINTER_HANDLE_PREF without its colon.
     */
    public final static String _PRINTER_BO = "PrinterBO";
    
    /**
     * Message key; the value is a dotted resource key, not a constant name.
     */
    public final static String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
    
    public final static String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
        
   /**
    * Missing value error code.
    * @MESSAGE Required value is missing.
    * @EXPLANATION A required value is missing .
    * @USER_ACTION Make sure that the required value is provided.
    */
   public final static int ERROR_MISSING_VALUE = 10015;   
	
   /**
    * BO does not exist in the database for handle.
    * @MESSAGE The object does not exist.
    * @EXPLANATION  The BO does not exist in the database for handle.
    * @USER_ACTION Try to select an available object from the browser or contact
    * the system administrator to refresh object.
    */
   public final static int ERROR_NO_SUCH_OBJECT=12101;   
	
   /**
    * This error code is returned if a site is missing.
    * @MESSAGE Site is missing.
    * @EXPLANATION A site is missing.
    * @USER_ACTION Logout of the workstation and log back in.
    */
   public final static int ERROR_SITE_IS_MISSING = 12902;
    
}
