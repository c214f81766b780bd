package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
* Business Object for Return Merchandise Authorization.
*/
public interface RMANumberBOInterface extends CRUDInterface{

	/**
	 * Methods pass input and output as Data and report failure through BasicBOBeanException.
	 * checkRMANumberExistence signals a missing number only by throwing. createRMASFCNumber is
	 * overloaded on Data and BOHandle.
	 */
	public static final String _classRevision_ = "$Revision$";

	/** Standard method to get properties of the object */
	@Override
	public Data getProperties(BOHandle handle, String property) 
		throws BasicBOBeanException;
	
	/** Throws an exception if the RMA number does not exist; otherwise, does nothing. */
	public void checkRMANumberExistence(Data inputs) throws BasicBOBeanException;
	
	/** Retrieves the data type. */
	public Data getDataType(Data inputs) throws BasicBOBeanException; 

	/** retrieves the SHOP_ORDER as well as all the SFCs the RMA Number #. */
	public Data getSFCs(Data inputs) throws BasicBOBeanException;
	
	/** Validates an SFC/RMA_NUMBER. */
	public String validateSFC(Data inputs) throws BasicBOBeanException;;
	
	/** Method for saving and updating the BO */
	public Data saveRMANumber(Data inputs) throws BasicBOBeanException;

	/** is a helper method to query sequence for RMANumber. */
	public String createRMANumber(String site) throws BasicBOBeanException;
	
	/** is a helper method to query sequence for SFC. */
	public String createSFCNumber(BOHandle site) throws BasicBOBeanException;
	
	/** is a helper method to assign the next sequence for RMA SFC. */
	public String createRMASFCNumber(Data inputs) throws BasicBOBeanException;
	
	/** Method for searching the next RMA_SFC. */
	public String createRMASFCNumber(BOHandle handle) throws BasicBOBeanException;
	
	/** Adds an SFC to a BO. */
	public void addSFC(Data inputs) throws BasicBOBeanException;
	
	/** Returns the RMANumber for a given shop order. */
	public Data getRMANumberByShopOrder(BOHandle shopOrderBOHandle) throws BasicBOBeanException;
	
	/** Checks if the router for an item is valid or not. */
	public Data validateRouter(Data inputs) throws BasicBOBeanException;
	
}
