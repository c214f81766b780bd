package com.sap.me.inventory;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Application interface for class MaintainInventoryApplication
 *
 */
public interface MaintainInventoryApplicationInterface extends ApplicationInterface
{
	/**
	 * The string constants in this interface are keys into ApplicationVO members, so their values
	 * must match what the UI and the application read; changing a value breaks the lookup without
	 * any compile error. All methods exchange data only through ApplicationVO and report failure
	 * as BasicBOBeanException.
	 */
	public final static String _classRevision_ = "$Revision$";

	/**
	* Constant used to access VO members, which gets or sets barcode value
	*/
	public final static String BARCODE = "BARCODE";

	/**
	 * Constant used to access VO members, which gets or sets a value
	 * if the barcode field should be shown
	 */
	public final static String SHOW_BARCODE = "SHOW_BARCODE";

	/**
	 * Constant used to access VO members, which gets or sets a value
	 * if the focus should be set to the barcode field in the UI
	 */
	public final static String SET_FOCUS_TO_BARCODE = "SET_FOCUS_TO_BARCODE";

	/**
	* Prints a label from the data given in the applicationVO.
	*/
	ApplicationVO printLabel(ApplicationVO vo) throws BasicBOBeanException;

	/**
	* Checks if the given item is order material.
	*/
	ApplicationVO checkItem(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Call inventory to split inventory and set quantity as modified qty in UI table
	 */
	public ApplicationVO splitInventoryID(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Validate if SFC id, and inventory id are valid
	 */
	public void validateForSplit(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Sets the quantity as null in the UI table and sets the new qty field selected row as null  in application VO
	 */
	public ApplicationVO clearForSplit(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 *  Populates the UI table with the inventory details in the application vO
	 */
	public ApplicationVO displayInventoryRows(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Generates transaction id and populate the inventory details in the row vo when "Add New Row" button is clicked
	 */
	public ApplicationVO getNewRow(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Checks if plantlevel ERP integration is on
	 */
	public Boolean isERPIntegrationOn(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Parse the barcode text and set to fields and enable the fields
	 */
	public ApplicationVO handleBarcodeParsing(ApplicationVO vo) throws BasicBOBeanException;

	/**
	 * Checks if shop order is set by ERP - property maintained at plantlevel only for ERP plants
	 */
	public Boolean isShopOrderSetByERP(ApplicationVO vo) throws BasicBOBeanException;
}
