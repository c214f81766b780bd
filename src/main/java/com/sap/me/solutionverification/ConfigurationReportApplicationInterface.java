/*
 * Declares three value-object operations, retrieve, createReference and clear, on top of the base
 * ApplicationInterface.
 */
package com.sap.me.solutionverification;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ConfigurationReportApplicationInterface extends ApplicationInterface{
	/**
	 * Each operation takes and returns an ApplicationVO and reports failure by throwing
	 * BasicBOBeanException.
	 */
	public ApplicationVO retrieve(ApplicationVO vo)throws BasicBOBeanException;
	public ApplicationVO createReference(ApplicationVO vo)throws BasicBOBeanException;
	public ApplicationVO clear(ApplicationVO vo)throws BasicBOBeanException;
}
