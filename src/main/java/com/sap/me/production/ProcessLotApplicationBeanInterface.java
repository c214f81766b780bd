package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Defines the interface for the process lot application business bean
 * 
 */
public interface ProcessLotApplicationBeanInterface extends ApplicationInterface {
	
	/**
	 * These keys are plain strings looked up by exact spelling, so the bean and its pages must use
	 * the same constants. SFC_TABLE has the same value as the SFC_TABLE key in
	 * RemoveFHoldApplicationInterface. CHECKED is upper case, while the three action keys below it
	 * are camel case.
	 */
	public static final String ACTIVITY_ID = "PR560";	
	public static final String INCONSISTENT_SFC = "INCONSISTENT_SFC";
	public static final String SFC_TABLE = "SFC_TABLE";
	public static final String EXIT_PROCESS_LOT = "exitProcessLot";
	public static final String UNSAVED_CHANGES = "unsavedChanges";
	public static final String FOCUS_PROCESS_LOT = "focusProcessLot";
	public static final String CHECKED = "CHECKED";
	
	/**
	 * Initializes the application bean
	 * @param inputVO the input request data
	 * @return the output data
	 * @throws BasicBOBeanException the exception
	 */
	public ApplicationVO init(ApplicationVO inputVO) throws BasicBOBeanException;
	
	
	/**
	 * 
	 * Re-populates the applications output
	 * @param inputVO the input request data
	 * @return the re-populated output data
	 * @throws BasicBOBeanException the exception
	 */
	public ApplicationVO refresh(ApplicationVO inputVO) throws BasicBOBeanException;
	
	/**
	 * 
	 * Processes a create
	 * @param inputVO the input request data
	 * @return the output
	 * @throws BasicBOBeanException the exception
	 */
	public ApplicationVO create(ApplicationVO inputVO) throws BasicBOBeanException;	
	
	/**
	 * Processes an add of an SFC
	 * @param inputVO the input
	 * @return the output
	 * @throws BasicBOBeanException the exception
	 */
	public ApplicationVO addSFC(ApplicationVO inputVO) throws BasicBOBeanException;

}
