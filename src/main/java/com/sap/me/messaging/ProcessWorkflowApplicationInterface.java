/*
 * Declares key names and message numbers shared by a process workflow application, plus getNewRow
 * as the only operation it adds to ApplicationInterface. String constants name the model fields,
 * the sequence activity result set and the session keys for its selected and default row indexes.
 * Integer constants name validation messages.
 */
package com.sap.me.messaging;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ProcessWorkflowApplicationInterface extends ApplicationInterface {
	
    public static final String _classRevision_ = "$Revision: #1 $";

    //MODEL
    public static final String _SITE                   = "SITE";
    public static final String _PROCESS_WORKFLOW       = "PROCESS_WORKFLOW";
    public static final String _DESCRIPTION            = "DESCRIPTION";

    public static final String _SEQUENCE            = "SEQUENCE";
    public static final String _ACTIVITY            = "ACTIVITY";
    
    //TEMP
    public static final String _BUTTON_LABEL           = "BUTTON_LABEL";
    
    //ANCILLARY ResultSet
	public static final String _SEQUENCE_ACTIVITY_TABLE = "SequenceActivityTable";

	//ANCILLARY Session Objects
	public static final String _TABLE_SELECTED_ROW_INDEX  	= "SequenceActivityTable_SELECTED_ROW_INDEX";
	/**
	 * Both row index keys begin with the value of _SEQUENCE_ACTIVITY_TABLE, so a change to that
	 * value leaves them out of step unless they change with it.
	 */
	public static final String _TABLE_DEFAULT_ROW_INDEX 	= "SequenceActivityTable_DEFAULT_ROW_INDEX";
	public static final String HIDDEN_SELECTED_TAB = "HIDDEN_SELECTED_TAB";
	public static final String PROCESS_WORKFLOW_REF = "PROCESS_WORKFLOW_REF"; // HIDDEN
	public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME"; // HIDDEN

    //VALIDATION
	public static final int ERROR_VALUE_IS_MISSING			= 19103;  	
	/**
	 * These are compile-time int constants, so Java inlines them into calling classes, and a
	 * changed value reaches those classes only when they are recompiled.
	 */
	public static final int ERROR_OBJECT_DOES_NOT_EXIST		= 12103;
	public static final int ACTIVITY_DOES_NOT_EXIST		  	= 16020;
	public static final int INVALID_NUMBER_FOR_SEQUENCE	  	= 19502;
	public static final int POSITIVE_NUMBER_FOR_SEQUENCE	= 12986;	
	public static final int DUPLICATE_SEQUENCE_NUMBER	  	= 14973;
	public static final int ILLEGAL_CHARACTER 				= 1012;
	public static final int ACTIVITY_TYPE_NOT_SUPPORTED		= 15601;	
	
    /**
     * Takes and returns an ApplicationVO; the contents of the returned row are left to the
     * implementing class.
     */
    public ApplicationVO getNewRow(ApplicationVO newData) throws BasicBOBeanException;
    
	
}
