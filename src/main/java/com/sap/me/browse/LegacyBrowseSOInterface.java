/*
 * Declares the legacy browse operations, each taking a request Data and returning a result Data;
 * how values are looked up is left to the implementing class, and every method may throw any
 * checked Exception.
 */
package com.sap.me.browse;

import com.sap.me.frame.Data;

/**
 * Browse service methods carried over from the legacy browse implementation.
 **/
public interface LegacyBrowseSOInterface {

	/**
	 * Fields in an interface are implicitly public, static and final, so this revision string is a
	 * single constant shared by every implementation.
	 */
	@SuppressWarnings("nls")
	String _classRevision_ = "$Revision: #1 $";

	@SuppressWarnings("javadoc")
	public Data browseValuesForRTWValidOperation(Data recv)
			throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseValuesForRTWValidResource(Data recv)
			throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseCostCentersForSupervisor(Data recv)
			throws Exception;
	
	@SuppressWarnings("javadoc")
	public Data browseUsersForSupervisor(Data recv) 
		throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseComponentAlternates(Data recv)
			throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseComponents(Data recv) 
		throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseSFCTemplates(Data recv)
			throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseConfigTemplates(Data recv) 
		throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseOperations(Data recv) 
		throws Exception;
	
	@SuppressWarnings("javadoc")
	public Data browseReasonCode(Data recv) 
		throws Exception;
	
	@SuppressWarnings("javadoc")
	public Data browseResourceSetupSlots(Data recv) 
		throws Exception;
	
	/**
	 * The two pegged-SFC browses name their parameter iData, but the contract is the same as the
	 * rest: one Data in, one Data out.
	 */
	@SuppressWarnings("javadoc")
	public Data browseAsBuiltPeggedInventorySFCs(Data iData)
			throws Exception;

	@SuppressWarnings("javadoc")
	public Data browseAsBuiltPeggedSFCs(Data iData) 
		throws Exception;

}
