/*
 * Declares the failure-tracking operations an application provides, on top of the
 * ApplicationInterface contract. Each main operation takes an ApplicationVO and returns one. Each
 * browse operation takes a Data request and returns Data. Every method may throw
 * BasicBOBeanException.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface FailureTrackingApplicationInterface extends ApplicationInterface
{
	static final String _classRevision_ = "$Revision$";

	/**
	 * All operations in this group share one signature, so their inputs and results travel inside
	 * the ApplicationVO rather than as typed parameters.
	 */
	public ApplicationVO retrieve(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO updateNCData(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO addNCData(ApplicationVO aoVO)  throws BasicBOBeanException;
	public ApplicationVO closeNCData(ApplicationVO aoVO)  throws BasicBOBeanException;
	public ApplicationVO closeAllNCData(ApplicationVO aoVO)  throws BasicBOBeanException;
	public ApplicationVO getRelatedFieldSeedValues(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO retrieveBrowseValues(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO disposition(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO handleBrowseSelected(ApplicationVO aoVO) throws BasicBOBeanException;
	public ApplicationVO resolveProcessLot(ApplicationVO aoVO) throws BasicBOBeanException;
	// ==================================================================================================================
	//            Functions used by the Browser
	// ==================================================================================================================
	public Data browseValuesForRefDes(Data dInput) throws BasicBOBeanException;
	/**
	 * The browse methods differ only in the field they browse; request and result are both Data.
	 */
	public Data browseValuesForComponent(Data dInput) throws BasicBOBeanException;
	public Data browseValuesForComponentSFC(Data dInput) throws BasicBOBeanException;
	public Data browseValuesForIncidentNumber(Data dInput) throws BasicBOBeanException;
	public Data browseValuesForDPMOoperation(Data dInput) throws BasicBOBeanException;
	public Data browseValuesForNCCode(Data dInput) throws BasicBOBeanException;
}
