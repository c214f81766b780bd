/*
 * Declares the application-layer contract for sample plan maintenance, each operation taking and
 * returning an ApplicationVO and able to throw BasicBOBeanException. It re-declares the insert,
 * delete, retrieve, clear and update operations of ApplicationInterface and adds two lookups of
 * its own.
 */
package com.sap.me.sampling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface SamplePlanMaintenanceApplicationInterface extends ApplicationInterface{
	
	/**
	 * Message keys for the outcomes of a saved, added, changed or deleted record.
	 */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
	public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
	public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
	public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
	
	@Override
	public ApplicationVO insert(ApplicationVO appVO) throws BasicBOBeanException;
	@Override
	public ApplicationVO delete(ApplicationVO appVO) throws BasicBOBeanException;
	@Override
	public ApplicationVO retrieve(ApplicationVO appVO) throws BasicBOBeanException;
	@Override
	public ApplicationVO clear(ApplicationVO appVO) throws BasicBOBeanException;
	@Override
	public ApplicationVO update(ApplicationVO appVO) throws BasicBOBeanException;
	/**
	 * Lookups beyond the inherited operations.
	 */
	public ApplicationVO getANSICodeLetter(ApplicationVO appVO) throws BasicBOBeanException;
    public ApplicationVO getAcceptRejectNumber(ApplicationVO appVO) throws BasicBOBeanException;
}
