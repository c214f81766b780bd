package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Vendor Handle
 * VendorBO:Site,Code
 */

public class VendorBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision: #1 $";
	
	public static final int _SITE_ELEMENT  = 1;
	public static final int _VCODE_ELEMENT = 2;
	
	public static final String _PREFIX = "VendorBO:";

	/**
	 * Constructor.
	 * 
	 * @param site SiteNumber
	 * @param vendorCode VendorCode
	 */
	public VendorBOHandle(String site, String vendorCode) 
	throws BasicBOBeanException {
		super(null, VendorBOHandle._PREFIX);
		setValue(site, vendorCode);
	}

	/**
	 * Copy (stringify) constructor.
	 * 
	 * @param copyThis
	 * 
	 */
	public VendorBOHandle(String copyThis) {
		super(copyThis, VendorBOHandle._PREFIX);
	}

	/**
	 * Set the value specified by the components. This is more easily understood
	 * than parsing the field ordinals in the string constructor.
	 * 
	 * @param site SiteNumber
	 * @param vcode VendorCode
	 */
	public void setValue(String site, String vcode) 
	throws BasicBOBeanException {
		
		if (site == null || "".equals(site)) {
			throw new BasicBOBeanException(17834, new Data());
		}
        
		if (vcode == null || "".equals(vcode)) {
			throw new BasicBOBeanException(12302, new Data());
		}

		checkIllegalCharacters(site + vcode);

		StringBuffer sb = new StringBuffer(VendorBOHandle._PREFIX);
		sb.append(site).append(',').append(vcode);

		super.setValue(sb.toString());
	}
	
	/**
	 * Get the site number value of the vendor handle.
	 * 
	 * @return site (SiteNumber).
	 */
	public String getSite() 
	{
		return getComponent(VendorBOHandle._SITE_ELEMENT);
	}

	/**
	 * Get the Vendor Code value of the handle.
	 * 
	 * @return Vendor Code.
	 */
	public String getVendorCode()
	{
		return getComponent(VendorBOHandle._VCODE_ELEMENT);
	}

	/**
	 * This helper method can be useful in assignments of handles to handle sub
	 * classes. <br/>
	 * 
	 * Sometimes client code receives a handle from an unknown source, and would
	 * like to check and assign that value.<br/>
	 * 
	 * If the check on the subclass fails, the underlying constructor will throw
	 * an exception.<br/>
	 * 
	 * @param inHandle
	 *            the handle configuration to be assigned.
	 * @return handle reference to a valid handle cast of the generic BOHandle
	 *         parameter.
	 * @throws BasicBOBeanException
	 * 
	 */
	public static VendorBOHandle convert(BOHandle inHandle)
			throws BasicBOBeanException {
		
		if (inHandle == null) {
			return null;
		}
		
		VendorBOHandle handle = new VendorBOHandle(inHandle.getValue());
		
		handle.verify(); // raises exception if bad value
		
		return handle;

	}

}
