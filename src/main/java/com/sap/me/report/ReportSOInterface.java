/*
 * Declares the report search and clear operations on top of ApplicationInterface, each taking and
 * returning an ApplicationVO, together with a few string keys. SFC_DATA has the same value as
 * ReportInterface.MULTIPLE_SFCS_DATA, and SFC has the same value as ReportInterface.SFC.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * ReportSOInterface
 * Search and clear operations for reports.
 */
public interface ReportSOInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Interface fields are implicitly public static final, so these bare declarations are the same
	 * kind of constant as the explicitly modified SFC below.
	 */
	String SFC_BROWSE_DATA      = "SFC_BROWSE_DATA";
	String SFC_DATA             = "SFC_DATA";
	String SELECTED_SFCS        = "SELECTED_SFCS";
	public static final String SFC                 = "SFC"; 

	ApplicationVO doSearch(ApplicationVO inData)
				   throws BasicBOBeanException;
	
	ApplicationVO doClear(ApplicationVO inData)
			   throws BasicBOBeanException;
}
