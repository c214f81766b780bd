package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Value is "ComponentHoldBO:site,holdID". The element constants give the component positions.
 */
public class ComponentHoldBOHandle extends BOHandle {

	static final String _classRevision_ = "$Revision: #1 $";

	public static final int _SITE_ELEMENT = 1;
	public static final int _HOLD_ID_ELEMENT = 2;
	public static final String _PREFIX = "ComponentHoldBO:";

	/**
	 * 
	 * ComponentHoldBOHandle takes a site and a HoldId to create a ComponentHold Business Object Handle.
	 * 
	 * @param site - the site name
	 * @param holdID
	 * @exception BasicBOBeanException
	 */
	public ComponentHoldBOHandle(String site, String holdID) throws BasicBOBeanException {
		// Starts with a null value and the prefix, then setValue validates the parts and fills
		// them in.
		super(null, _PREFIX);
		this.setValue(site, holdID);
	}

	/**
	 * Constructor for ComponentHoldBOHandle
	 * This constructor will set the value of the handle according to the (String) value parameter.
	 * 
	 * @param value
	 */
	public ComponentHoldBOHandle(String value) {
		super(value, _PREFIX);
	}

	public void setValue(String site, String holdID) throws BasicBOBeanException {
		// Site is checked first: null or empty gives error 12902, and a null or empty hold id
		// gives 12303.
		if (site == null || "".equals(site)) {
			throw new BasicBOBeanException(12902, new Data());
		}
		if (holdID == null || "".equals(holdID)) {
			throw new BasicBOBeanException(12303, new Data());
		}
		// Checks both parts in one call on their concatenation.
		checkIllegalCharacters(site + holdID);
        StringBuffer sb = new StringBuffer(_PREFIX);
        sb.append(site).append(',').append(holdID);
		setValue(sb.toString());
	}

	public String getSite() {
		return getComponent(_SITE_ELEMENT);
	}

	/**
	 * Returns the hold id element.
	 */
	public String getVendorCode() {
		return getComponent(_HOLD_ID_ELEMENT);
	}

	/**
	 * @param inHandle the handle to convert
	 */
	static public ComponentHoldBOHandle convert(BOHandle inHandle) throws BasicBOBeanException {
		if (inHandle == null) {
			return null;
		}

		ComponentHoldBOHandle handle = new ComponentHoldBOHandle(inHandle.getValue());
		handle.verify();
		return handle;
	}
}
