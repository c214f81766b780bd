package com.sap.me.production;

/**
 * Adapter used by ListConfigDelegate class to get the columns to display based on
 * what is store in the ListConfig business object, associated with the detail list
 * (eg. Workflow - Worklist) that is using it.
 * 
 */
public interface ListConfigAdapterInterface
{

	/**
	 * Determine the columns to display in a detail list.
	 * 
	 * @return array of column names, as data field labels to display in the current detail list
	 */
	public String[] getColumnNames(ListConfigDTO listConfig);

}
