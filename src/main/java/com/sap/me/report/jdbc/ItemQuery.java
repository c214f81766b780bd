/*
 * Holds SQL for item lookups, either by item BO or by site plus item name.
 */
package com.sap.me.report.jdbc;

public class ItemQuery {
	
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * The third parameter is compared with the CURRENT_REVISION column, so only the revision
	 * carrying that flag value is returned.
	 */
	public static final String CURRENT_REVISION = 
		"select REVISION from ITEM where SITE = ? and ITEM = ? and CURRENT_REVISION = ? "; //1-Site Name, 2-Item Name, 3-X

	public static final String DESCRIPTION =
		"select DESCRIPTION from ITEM where HANDLE = ? "; //1-Item BO

	public static final String ASSEMBLY_DATA_TYPE =
			"select ASSY_DATA_TYPE_BO from ITEM where HANDLE = ? "; //1-Item BO
	
	public static final String CREATE_TRACKABLE_SFC =
			"select CREATE_TRACKABLE_SFC from ITEM where HANDLE = ? "; //1-Item BO

	/**
	 * With no revision filter, this returns the alternates of every revision that shares the site
	 * and item name.
	 */
	public static final String ALTERNATES_FOR_ANY_REVISION = 
		"select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, ia.VALID_REVISION " +
		"from ITEM_ALTERNATE ia, ITEM i " + 
		"where i.HANDLE = ia.ITEM_BO and i.SITE = ? and i.ITEM = ? "; //1-Site Name, 2-Item Name
	
	/**
	 * Uses the same select list and aliases as the other two alternate queries, so callers read
	 * all three the same way; it only narrows the rows to the revision flagged by the third
	 * parameter.
	 */
	public static final String ALTERNATES_FOR_CURRENT_REVISION = 
		"select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, ia.VALID_REVISION " +
		"from ITEM_ALTERNATE ia, ITEM i " +
		"where i.HANDLE = ia.ITEM_BO and i.SITE = ? and i.ITEM = ? and i.CURRENT_REVISION = ? "; //1-Site Name, 2-Item Name, 3-X
	
	public static final String ALTERNATES = 
		"select ia.ALTERNATE_ITEM_BO ALTERNATE_COMPONENT_BO, ia.VALID_START, ia.VALID_END, ia.VALID_ASSEMBLY, ia.VALID_REVISION " +
		"from ITEM_ALTERNATE ia " +
		"where ia.ITEM_BO = ? "; //1-Item BO

}
