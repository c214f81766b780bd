package com.sap.me.customdata;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business Object Interface for CustomData
 */
public interface CustomDataBOInterface extends CRUDInterface {
	/**
	 * @param _classRevision_ -
	 *            String
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * archive
	 * 
	 * @param in_data -
	 *            Data
	 * @throws BasicBOBeanException
	 *             -exceptions
	 * @return int
	 */
	public int archive(Data in_data) throws BasicBOBeanException;

	/**
	 * expand the handle to detail custom data object
	 * 
	 * @param in_handles
	 *            input handles string
	 * @throws BasicBOBeanException
	 *             -exceptions
	 */
	public void expandArchiveHandles(String in_handles) throws BasicBOBeanException;
}
