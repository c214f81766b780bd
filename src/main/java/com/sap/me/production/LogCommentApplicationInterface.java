/*
 * Holds only constants for logging a comment: request and outcome key strings, type codes, numeric
 * message codes and text keys, all inherited by any class that implements this interface alongside
 * ApplicationInterface.
 */
package com.sap.me.production;

import com.sap.me.system.base.ApplicationInterface;

public interface LogCommentApplicationInterface extends ApplicationInterface {

	// ************************* Field Constants *************************

	// *************** Request constants **************************** //
	public static final String SITE 							= "SITE";
	/**
	 * SITE, SFC, OPERATION and COMMENT are the key strings a request is read by; each value
	 * matches its own constant name.
	 */
	public static final String SFC 								= "SFC";
	public static final String OPERATION 						= "OPERATION";
	public static final String COMMENT 							= "COMMENT";
	
	// *************** ACTION Fields **************************** //
	public static final String POD_REQUEST 						= "POD_REQUEST";

    // *************** Outcome Fields **************************** //
	public static final String LOG_COMMENT						= "LOG_COMMENT";
	public static final String RETURN_TO_POD 					= "RETURN_TO_POD";
	/**
	 * The key string is "SFC_DATA", not the constant's name, so any lookup by literal must use
	 * "SFC_DATA".
	 */
	public static final String MULTIPLE_SFCS_DATA 				= "SFC_DATA";
   
	// ************************* Field Select Constants *************************

	// *************** Request constants **************************** //
	public static final String HANDLE 							= "HANDLE";
	
	// *************** return constants **************************** //
	public static final String DATA_SAVED 						= "DATA_SAVED";
    

	// ******************************************************
	
	// ************************* Field Values ************************

    public static final int SHOP_ORDER_TYPE  = 0;
    /**
     * The three type codes 0, 1 and 2 are distinct, so one int can tell shop order, process lot
     * and SFC input apart.
     */
    public static final int PROCESS_LOT_TYPE = 1;
    public static final int SFC_TYPE         = 2;
    
    /**
     * Base name of a resource bundle for locale-specific text.
     */
    public static final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";

    /**
     * The four numeric message codes are all different, so one code names one outcome.
     */
    public static final int EMPTY_COMMENT_FIELD  = 14073;
    public static final int WRONG_SFC_SO_PL      = 12103;
    public static final int EMPTY_FIELD          = 10015;
    public static final int COMMENT_TOO_LONG     = 14912;
    
    // ************** Label Keys *********** //
    public static final String SITE_LABEL 	   					= "site.default.LABEL";
    /**
     * Unlike the other keys, this key uses the "commandReport" prefix rather than "default".
     */
    public static final String SFC_SHOP_ORDER_OR_PL_LABEL       = "commandReport.SFCSOorPL.LABEL";
    public static final String COMMENT_LABEL                    = "comment.default.LABEL";
    
    public static final String COMMENT_LOGGED_MESSAGE           = "commentLogged.default.MESSAGE";

    // key for the maximum length of the comment field
	public static final String LOG_COMMENT_LENGTH = "COMMENTS" + ".maxlength";

}
