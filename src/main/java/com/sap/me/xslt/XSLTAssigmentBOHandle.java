package com.sap.me.xslt;

import com.sap.me.frame.BOHandle;

/**
 * <code>XSLTAssigmentBOHandle</code> class supports handling of XSLT_ASSIGMENT_BO handle types.
 * Use this specific class to directly manipulate type-specific information such as the Handle name.
 */
public class XSLTAssigmentBOHandle extends BOHandle {
	
	/** prefix for leading handle token. */
	public static final String PREFIX = "XSLTAssigmentBO";
  
    
    /**
     * A value already starting with PREFIX is stored as is. Anything else gets "XSLTAssigmentBO:"
     * in front, so "A1" becomes "XSLTAssigmentBO:A1". A null argument throws NullPointerException.
     */
    public XSLTAssigmentBOHandle(String handleString) {
		if (handleString.startsWith(PREFIX)) {
			setValue(handleString);
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(PREFIX).append(':').append(handleString);
			setValue(buffer.toString());
		}
	}

	/**
	 * Gets the first name component of a handle.
	 * 
     * @return the first component.
     */
	public String getName() {
		return getComponent(1);
	}

	/**
	 * Convert a generic BOHandle to an XSLTAssigmentBOHandle.
	 * 
	 * @param handle the generic handle.
     * @return the converted XSLTAssigmentBOHandle.
	 * @throws ClassCastException is the handle argument is not the
	 *        kind of handle supported by this subclass.
	 */
	public static XSLTAssigmentBOHandle convert(BOHandle handle) {
		XSLTAssigmentBOHandle resultHandle = null;

		if (handle != null) {
			// A null handle returns null. The prefix test reads component 0 of the original
			// handle, not the rebuilt value.
			resultHandle = new XSLTAssigmentBOHandle(handle.getValue());
			if (!PREFIX.equals(handle.getComponent(0))) { // indicates right
															// class
				throw new ClassCastException(handle.getValue());
			}
		}
		return resultHandle;
	}

}
