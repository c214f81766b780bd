package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

/**
 * The ProfileBOHandle class is a subclass of BOHandle.
 * It adds the setProfileValue() and getProfile() methods.
 */
public class ProfileBOHandle extends BOHandle {
    private static final long serialVersionUID = 1L;
	public static final int _PROFILE_ELEMENT = 1;
	
	public static final int ERROR_KEY_IS_EMPTY = 10032;
	
	public static final String _PREFIX = "ErpProfileBO:";
	
	/**
	 * The constructor accepts a Profile name and calls setProfileValue().
	 */
	public ProfileBOHandle(String profileString) throws BasicBOBeanException {
		// The prefix-only value is replaced at once by setProfileValue below.
		super(_PREFIX);
		setProfileValue(profileString);
	}

	/**
	 * This helper method verifies the input parameter, and sets the value for the BO Handle.
	 */
	public void setProfileValue(String profile) throws BasicBOBeanException {
		// An empty or missing profile throws IllegalArgumentException, not BasicBOBeanException.
		if (Utils.isEmpty(profile)) {
			throw new IllegalArgumentException("Profile is required");
		}
		// Characters are checked before the value is built, so a bad profile leaves the handle
		// value unchanged.
		checkIllegalCharacters(profile);
		// Profile "P1" gives the value "ErpProfileBO:P1".
		StringBuffer sb = new StringBuffer(_PREFIX);
		sb.append(profile);
		setValue(sb.toString());

	}
	
	/**
	 * This helper method retrieves the Profile from the component element of the BO Handle.
	 */
	public String  getProfile() {
		// Element 1 is the first value after the prefix.
		return  getComponent (_PROFILE_ELEMENT);
	}

	/**
	 * This static method takes a BOHandle and converts it into a ProfileBOHandle.
	 * The verify method is called to test validity of data in the handle.
	 */
	public static ProfileBOHandle convert(BOHandle inHandle) throws BasicBOBeanException {
		// A null handle gives null rather than an exception.
		if (inHandle == null) return null;
		String value = inHandle.getValue();
		if (value != null && value.startsWith(_PREFIX)) {
			value = value.substring(_PREFIX.length());
		}
		ProfileBOHandle handle = new ProfileBOHandle(value);
		// verify runs on the new handle, and any exception it throws reaches the caller.
		handle.verify();
		return handle;
	} 
}
