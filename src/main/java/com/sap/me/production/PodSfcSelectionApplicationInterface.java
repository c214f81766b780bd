/*
 * Declares the contract for an SFC selection screen: seven operations that each take and return an
 * ApplicationVO and may throw BasicBOBeanException. The operations cover initialising, searching,
 * entering the POD, printing and displaying operation lists. The constants are request and table
 * keys, lower-case boolean text and fixed values such as a workstation name.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface PodSfcSelectionApplicationInterface extends ApplicationInterface{
	
	public static final String OPERATION_LIST_REQ = "OPERATION_LIST_REQ"; 
	public static final String SFC_SELECTION_REQ = "SFC_SELECTION_REQ"; 
	/**
	 * The text matches Boolean.toString output, so values parsed with Boolean.valueOf round-trip
	 * through these constants.
	 */
	public static final String TRUE_BOOLEAN_LC = "true";
	public static final String FALSE_BOOLEAN_LC = "false";
	/**
	 * WS_TASK_LIST holds "SFC_SELECT_DEF", not its own name.
	 */
	public static final String WS_TASK_LIST = "SFC_SELECT_DEF";
	/**
	 * SITE_KEY and WORKSTATION_KEY hold the same strings as SITE and WORKSTATION in
	 * PODMaintenanceApplicationInterface, so both interfaces address the same keys.
	 */
	public static final String SITE_KEY = "SITE";
	public static final String WORKSTATION_KEY = "WORKSTATION";
	/**
	 * WORKSTATION_NAME is a fixed value, "BASEPOD", rather than a key.
	 */
	public static final String WORKSTATION_NAME = "BASEPOD";
	public static final String SEQUENCE_KEY = "SEQUENCE";
	public static final String SFC_LIST_TABLE = "SFC_LIST_TABLE";
	public static final String SFC_OP_LIST_TABLE = "SFC_OP_LIST_TABLE";

	/**
	 * This revision marker ends with an underscore, unlike _classRevision in the POD maintenance
	 * interface.
	 */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	public ApplicationVO init(ApplicationVO vo) throws BasicBOBeanException;
	
	public ApplicationVO initOpList(ApplicationVO vo) throws BasicBOBeanException;

	public ApplicationVO search(ApplicationVO vo) throws BasicBOBeanException;
	
	public ApplicationVO enterPOD(ApplicationVO vo) throws BasicBOBeanException;	
	
	public ApplicationVO print(ApplicationVO vo) throws BasicBOBeanException;
	
	public ApplicationVO printOpList(ApplicationVO vo) throws BasicBOBeanException;
	
	public ApplicationVO displayOpList(ApplicationVO vo) throws BasicBOBeanException;

}
