package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Provides interface methods for the SFC Archiving feature.
 *
 */
public interface SFCArchivingBOInterface {

	/**
	 * Archives SFC and all associated objects.
	 * The archive operation performs an 'Undelete' if 
	 * all SFC data is present in both the active and archive 
	 * tables, therefore to suppress a successful 
	 * 'Undelete' return status set the 'undelete' 
	 * flag of the <code>inputs</code> to <code>false</code>.
	 */
	/** Use archive(Data inputs, boolean requiredCommitted) instead */
	public int archive(Data inputs) throws BasicBOBeanException;
	
	/**
	 * This is the replacement named in the comment on archive(Data). It returns the same int
	 * status.
	 */
	public int archive(Data inputs, boolean requiredCommitted) throws BasicBOBeanException;

	/** Archives SFC Data */
	public Data archiveBatch(boolean enable, Data inputs)
		throws BasicBOBeanException;
	
	/**
	 * This is to archive the child table data
	 * in parent table therefor the input data params
	 * should pass the parent handle as value
	 * and parent column name
	 */
	public void expandArchiveHandles(String parentHandle) throws BasicBOBeanException;
	
	/**
	 * The columns are passed as a single String. The archiving flag selects behaviour inside the
	 * implementation.
	 */
	public Data getArcData(BOHandle handle, String columns, boolean archiving) throws BasicBOBeanException;
	
	/**
	 * Called from Archiving feature to capture the SFC data 
	 * and map to values used in BASIC_SFC_ARC table.
	 */
	public Data getSFCArchive(Data inputs, String qualifier) throws BasicBOBeanException;
}
