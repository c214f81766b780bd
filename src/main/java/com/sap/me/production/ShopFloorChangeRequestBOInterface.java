package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * The Interface ShopFloorChangeRequestBOInterface.
 */
public interface ShopFloorChangeRequestBOInterface {

	/**
	 * Revision marker. Interface fields are implicitly public, static and final, so it needs no
	 * modifiers.
	 */
	String _classRevision_ = "$Revision: #1 $";

	/**
	 * Sends a shop floor change request.
	 * 
	 * @param inData
	 *            the Data describing the requested change.
	 * 
	 * @throws BasicBOBeanException
	 *             the basic bo bean exception.
	 */
	public void sendRequest(Data inData) throws BasicBOBeanException;

}
