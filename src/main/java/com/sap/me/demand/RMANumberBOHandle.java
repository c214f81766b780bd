package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

public class RMANumberBOHandle extends BOHandle {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Contructor. See {@link BOHandle}
	 * 
	 * @param handleString
	 *            The handle string
	 */
	public RMANumberBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Creates a {@link RMANumberBOHandle} with <code>site</code> and
	 * <code>rmaNumber</code> and <code>shopOrder</code>.
	 * 
	 * @param site
	 *            The site.
	 * @param rmaNumber
	 *            The RMA Number
	 * @param shopOrder
	 *            The Shop Order
	 */
	public RMANumberBOHandle(String site, String rmaNumber, BOHandle shopOrder) {
		// Build format [TYPE]:[SITE],[RMA_NUMBER],[SHOP_ORDER]
		StringBuffer sb = new StringBuffer();
		// Component 0 is the type tag "RMANumberBO", then site, RMA number and shop order, which
		// getSite, getRMANumber and getShopOrder read as components 1, 2 and 3. A null shopOrder
		// throws NullPointerException at getValue().
		sb.append("RMANumberBO").append(':').append(site).append(',');
		sb.append(rmaNumber).append(',');
		sb.append(shopOrder.getValue());
		setValue(sb.toString());
	}

	/** Retrieves the site */
	@Override
	public String getSite() {
		return getComponent(1);
	}

	/** Retrieves the RMA Number */
	public String getRMANumber() {
		return getComponent(2);
	}

	/** Retrieves the Shop Order */
	public String getShopOrder() {
		return getComponent(3);
	}

	/**
	 * Converts a BO handle to an RMANumberBOHandle.
	 * 
	 * @throws ClassCastException
	 *             if <code>handle</code> is not an {@link RMANumberBOHandle}.
	 */
	public static RMANumberBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		} else if (handle instanceof RMANumberBOHandle) {
			return (RMANumberBOHandle) handle;
		} else {
			RMANumberBOHandle newHandle = new RMANumberBOHandle(handle
					.getValue());
			// Only an exact "RMANumberBO" tag is accepted. Any other value throws
			// ClassCastException with the original handle string as its message.
			if ("RMANumberBO".equals(newHandle.getComponent(0))) {
				return newHandle;
			} else {
				throw new ClassCastException(handle.getValue());
			}
		}
	}

	public static boolean isRMANumberBOHandle(BOHandle aHandle) {
		if (aHandle == null) {
			return false;
		} else {
			String type = aHandle.getComponent(0);
			// This is a substring test, unlike the exact match in convert, so any type tag that
			// contains "RMANumberBO" returns true.
			if (type.indexOf("RMANumberBO") >= 0) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	public static BOHandle buildRMADataHandle(BOHandle rmaNumber, BOHandle sfcBO, int seqNo){
		// Build format   RMADataBO:[RMA_NUMBER_BO],[SFC_BO],[SEQUENCE]
		StringBuffer sb = new StringBuffer();
		// The result is a plain BOHandle, not an RMANumberBOHandle. For example, seqNo 3 gives
		// "RMADataBO:" + rmaNumber + "," + sfcBO + ",3".
		sb.append("RMADataBO").append(':').append(rmaNumber).append(',');
		sb.append(sfcBO).append(',');
		sb.append(seqNo);
		return new BOHandle(sb.toString());
	}
	
}
