package com.sap.me.document;

import com.sap.me.frame.BOHandle;

/**
 * It contain the related handle of <code>PrintingLogBOInterface</code>.
 * <p/>
 * @see com.sap.me.frame.BOHandle
 */
public class PrintingLogBOHandle extends BOHandle {

	/** Repository revision information. */
	final static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Constructor given <code>PrintingLogBO</code> key table .
	 * 
	 * @param site site
	 * @param sequence sequence
	 */
	public PrintingLogBOHandle(String site, String sequence) {
		StringBuffer stringbuffer = new StringBuffer();
		// Example: site "1000" and sequence "42" give "PrintingLogBO:1000,42". The prefix comes
		// from _HANDLE_PREFIX, which has no colon, so the colon is appended here.
		stringbuffer.append(PrintingLogBOInterface._HANDLE_PREFIX).append(
				':').append(site).append(
				',').append(sequence);

		setValue(stringbuffer.toString());
	}

	/**
	 * Sort of delegation Constructor.
	 * 
	 * @param handleString the handle value
	 */
	public PrintingLogBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Get the site.
	 * 
	 * @return The site.
	 */
	public String getSite() {
		return getComponent(1);
	}

	/**
	 * Get the sequence.
	 * 
	 * @return The sequence.
	 */
	public String getSequence() {
		return getComponent(2);
	}

	/**
	 * Convert a BO Handle to {@link PrintingLogBOHandle}.
	 * 
	 * @param handle handle
	 * 
	 * @return PrintingLogBOHandle
	 */
	public static PrintingLogBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}

		if (handle instanceof PrintingLogBOHandle) {
			return (PrintingLogBOHandle) handle;
		}

		// Unlike the other convert methods, this wraps the original value unchanged instead of
		// rebuilding it from components.
		PrintingLogBOHandle newHandle = new PrintingLogBOHandle(handle
				.getValue());
		// The prefix is checked only after wrapping, against component 0, which holds the prefix
		// without a colon. A mismatch or a null component throws ClassCastException.
		if (!PrintingLogBOInterface._HANDLE_PREFIX.equals(newHandle
				.getComponent(0)))
			throw new ClassCastException(handle.getValue());

		return newHandle;
	}
}
