package com.sap.me.xslt;

import com.sap.me.frame.BOHandle;

/**
 * <code>XSLTBOHandle</code> class supports handling of XSLT_BO handle types.
 * Use this specific class to directly manipulate type-specific information such as the file name.
 */
public class XSLTBOHandle extends BOHandle {
	/** prefix for leading handle token. */
	public static final String PREFIX = "XSLTBO";
	

	/**
	 * A value already starting with "XSLTBO" is stored unchanged. Otherwise the prefix is added,
	 * so "f.xsl" is stored as "XSLTBO:f.xsl".
	 */
	public XSLTBOHandle(String handleString) {
		if (handleString.startsWith(PREFIX)) {
			setValue(handleString);
		} else {
			StringBuffer buffer = new StringBuffer();			
			buffer.append(PREFIX).append(':').append(handleString);
			setValue(buffer.toString());
		}
	}

    /**
     * Returns the file name represented by this instance.
     * @return the file name.
     */
    public String getFileName() {
        return getComponent(1);
    }

	/**
	 * Convert a generic BOHandle to an XSLTBOHandle.
	 * 
	 * @param handle the generic handle.
     * @return the converted handle.
	 * @throws ClassCastException is the handle argument is not the
	 *        kind of handle supported by this subclass.
	 */
	public static XSLTBOHandle convert(BOHandle handle) {
		XSLTBOHandle resultHandle = null;

		if (handle != null) {
			// A null handle returns null. ClassCastException is thrown when component 0 of the
			// original handle is not exactly PREFIX.
			resultHandle = new XSLTBOHandle(handle.getValue());
			if (!PREFIX.equals(handle.getComponent(0))) { // indicates right
															// class
				throw new ClassCastException(handle.getValue());
			}
		}
		return resultHandle;
	}

}
