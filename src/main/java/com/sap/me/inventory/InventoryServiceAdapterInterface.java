package com.sap.me.inventory;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * <p>This interface is used for an integration of a remote system which could be used to extend ME&rsquo;s Inventory. 
 * The instance of ME&rsquo;s Inventory will be the same as the instance for the remote service which should Ideally be 
 * some sort of EJB component.&nbsp;</p>
 * <p>The inventory service adapter is implemented as part of the hook implementation.</p>&nbsp;
 * 
 *
 */
public interface InventoryServiceAdapterInterface {

	/**
	 * <p>This method will try to update a given set of inventory data and will throw an exception
	 * if this is not possible. </p>
	 * 
	 * @param data ME Data object representation of that inventory that will be updated
	 * 
	 * @throws BasicBOBeanException if there arose an error in communication
	 */
	public void validateAndUpdate(Data data) throws BasicBOBeanException;

	/**
	 * <p>This method will try to add a given set of inventory data and will throw an exception
	 * if this is not possible. </p>
	 * 
	 * @param data ME Data object representation of that inventory that will be added
	 * 
	 * @throws BasicBOBeanException if there arose an error in communication
	 */
	public void validateAndAdd(Data data) throws BasicBOBeanException;

}
