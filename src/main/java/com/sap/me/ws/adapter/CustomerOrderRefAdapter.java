package com.sap.me.ws.adapter;

import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.CustomerOrderRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN40Name;

/**
 * The Class CustomerOrderRefAdapter.
 */
public class CustomerOrderRefAdapter {

	/**
	 * To handle string.
	 *
	 * @param reference the reference
	 * @return the string
	 */
	public static String toHandleString(CustomerOrderRef reference) {
		if (reference == null)
			return null;
		// The site comes from CommonMethods.getSite(), not from the reference's SiteRef. A null
		// customer order name throws NullPointerException.
		CustomerOrderBOHandle handle = new CustomerOrderBOHandle(CommonMethods.getSite(),  reference.getCustomerOrder().getValue());
		return handle.toString();
	}
	
	/**
	 * To ref.
	 *
	 * @param customerOrder the customer order handle string
	 * @return the CustomerOrder ref
	 */
	public static CustomerOrderRef toRef(String customerOrder) {
		if (customerOrder == null)
			return null;
		// Site and order name are both parsed from the handle string, and the site goes back out
		// in the SiteRef.
		CustomerOrderBOHandle customerOrderBOHandle = new CustomerOrderBOHandle(customerOrder);
		SiteRef siteRef = new SiteRef();
		siteRef.setSite(customerOrderBOHandle.getSite());
		
		CustomerOrderRef customerOrderRef = new CustomerOrderRef();
		LEN40Name valueLen40Name = new LEN40Name();
		valueLen40Name.setValue(customerOrderBOHandle.getCustomerOrder());
		customerOrderRef.setCustomerOrder(valueLen40Name);
		customerOrderRef.setSiteRef(siteRef);
		
		return customerOrderRef;
	}
	
	/**
	 * equalsTo w/ CustomerOrderRefs
	 * 
	 * @param string the handle string
	 * @param reference the reference
	 * @return true if the reference resolves to the given handle string
	 */
	public static Boolean equalsTo(String string, CustomerOrderRef reference) {
		// Either argument null gives false, even when both are null.
		if (string == null || reference == null)
			return false;
		return string.equals(toHandleString(reference));
	}
	
	/**
	 * equalsTo w/ CustomerOrderRefs
	 * 
	 * @param reference1 the first reference
	 * @param reference2 the second reference
	 * @return true if both references resolve to the same handle string
	 */
	public static Boolean equalsTo(CustomerOrderRef reference1, CustomerOrderRef reference2) {
		if (reference1 == null || reference2 == null)
			return false;
		// Both sides use the current site, so references that differ only in SiteRef compare
		// equal.
		return toHandleString(reference1).equals(toHandleString(reference2));
	}
	
}
