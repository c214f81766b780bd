package com.sap.me.browse;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The two browse overloads differ only in validation. The one-argument form takes no flag, and the
 * second skips validation when validate is false. checkMaximumRowsExceeded and
 * containsValueableData inspect a Data without throwing BasicBOBeanException.
 */
public interface InventoryBrowseInterface
{
	/**
	 * Returns the inventory matching the browse criteria
	 * @param data the request data
	 * @return the response data
	 * @throws BasicBOBeanException
	 */
	Data browse(Data data) throws BasicBOBeanException;
	
	/**
	 * Returns the inventory matching the browse criteria
	 * @param data the request data
	 * @param validate true if the data should be validated; otherwise,
	 *        false if the data has already been validated.
	 * @return the response data
	 * @throws BasicBOBeanException
	 */
	Data browse(Data data, boolean validate) throws BasicBOBeanException;
	
	/**
     * Check the number of values exceeds the maximumHandles value.
     */
	boolean checkMaximumRowsExceeded(Data data);
	
	/**
     * Check the data to see if it contains anything of value (such as a tableRefId or fieldValue).
     */
	boolean containsValueableData(Data data);
	
	/**
	 * Prepares the results returned from a Browse for display.
	 * @param data
	 * @param pk the primary key field of the database table.
	 * @throws BasicBOBeanException
	 */
	Data prepForDisplay(Data data, String pk) throws BasicBOBeanException ;
}
