package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

public class SFCBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Creates a {@link SFCBOHandle} with the <code>site</code> and <code>sfc</code>.
	 * 
	 * @param site
	 *            The site.
	 * @param sfc
	 *            The SFC ID.
	 */
	public SFCBOHandle(String site, String sfc) {
		// Build format [TYPE]:[SITE],[SFC]
		StringBuffer sb = new StringBuffer();
		// Component 0 is the tag "SFCBO", component 1 the site and component 2 the SFC, matching
		// getSite and getSFC. For example, ("S1", "A100") gives "SFCBO:S1,A100".
		sb.append("SFCBO").append(':').append(site).append(',');
		sb.append(sfc);
		setValue(sb.toString());
	}

	/**
	 * Contructor. See {@link BOHandle}
	 * 
	 * @param handleString
	 *            The handle string
	 */
	public SFCBOHandle(String handleString) {
		super(handleString);
	}

	/** Retrieves the site */
	@Override
	public String getSite() {
		return getComponent(1);
	}

	/**
	 * Gets the component which is the SFC ID
	 */
	public String getSFC() {
		return getComponent(2);
	}

	/**
	 * Null returns false. A typed SFCBOHandle passes at once. A plain BOHandle passes only when
	 * its tag is exactly "SFCBO".
	 */
	public static boolean isSFCHandle(BOHandle handle) {
		boolean result = false;
		if(handle == null){
			return false;
		}
		if (handle instanceof SFCBOHandle){
			return true;
		}
		if ("SFCBO".equals(handle.getComponent(0))){ 
			result = true;
		}
		return result;
	}
	
	/**
	 * The result is a plain BOHandle. For example, seqNo 2 gives "SFCIDHistoryBO:" + sfcBO + ",2".
	 */
	public static BOHandle buildIDHandle(BOHandle sfcBO, int seqNo){
		StringBuffer sb = new StringBuffer();
		sb.append("SFCIDHistoryBO").append(":").append(sfcBO).append(",");
		sb.append(seqNo);
		return new BOHandle(sb.toString());
	}
	
	/**
	 * The location sits between the SFC handle and the sequence number, so the order of arguments
	 * fixes the order of components.
	 */
	public static BOHandle buildLocationHandle(BOHandle sfcBO, String location, int seqNo){
		StringBuffer sb = new StringBuffer();
		sb.append("SFCLocationBO").append(":").append(sfcBO).append(",");
		sb.append(location).append(",");
		sb.append(seqNo);
		return new BOHandle(sb.toString());
	}
	
	public static BOHandle buildNCLimitHandle(BOHandle sfcBO, BOHandle ncHandle) {
		StringBuffer sb = new StringBuffer();
		sb.append("SFCNCLimitBO").append(":").append(sfcBO).append(",");
		sb.append(ncHandle);
		return new BOHandle(sb.toString());
	}

	/**
	 * Converts a BO handle to a SFCBOHandle.
	 * 
	 * @throws ClassCastException
	 *             if <code>handle</code> is not {@link SFCBOHandle} or if
	 *             <code>handle</code> has invalid format.
	 */
	public static SFCBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		} else if (handle instanceof SFCBOHandle) {
			return (SFCBOHandle) handle;
		} else {
			// The value is reparsed rather than cast. A tag other than "SFCBO" throws
			// ClassCastException with the handle string as its message.
			SFCBOHandle newHandle = new SFCBOHandle(handle.getValue());
			if ("SFCBO".equals(newHandle.getComponent(0))) {
				return newHandle;
			} else {
				throw new ClassCastException(handle.getValue());
			}
		}
	}
}
