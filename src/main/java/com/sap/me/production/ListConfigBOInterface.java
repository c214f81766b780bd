package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * ListConfigBOInterface.
 * 
 */
public interface ListConfigBOInterface extends CRUDInterface {

	/** revision number */
	final static String _classRevision = "$Revision: #1 $"; //$NON-NLS-1$

	/** Shop order. */
	static final public String TYPE_SHOP_ORDER = "O";

	/** Process lot. */
	static final public String TYPE_PROCESS_LOT = "P";

	/** SFC. */
	static final public String TYPE_SFC = "S";
	
	/** start by item. */
	static final public String TYPE_START_BY_ITEM = "I";  //notice this is upper case i

	/** start by item revisioin. */
	static final public String TYPE_START_BY_ITEM_REV = "R";
	
	/** list configuration name for SFC selection list*/
	public static final String LIST_SFC_SELECTION = "SFC_SELECTION";
	
	/**
	 * Retrieves a list config data
	 * 
	 * @param handle
	 *                BOHandle
	 * @param customInfo
	 *                String
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	Data getProperties(BOHandle handle, String customInfo) throws BasicBOBeanException;

	/**
	 * Browse list config headers.
	 * 
	 * @param site
	 *                Site name.
	 * @param name
	 *                List config name.
	 * @param type
	 *                List type.
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	Data browse(String site, String name, String type) throws BasicBOBeanException;

	/**
	 * Validates column input values
	 * 
	 * @param columnId
	 *                String
	 * @param objectInfo
	 *                Data
	 * @throws BasicBOBeanException
	 */
	void validateColumnId(String columnId, Data objectInfo) throws BasicBOBeanException;
}
