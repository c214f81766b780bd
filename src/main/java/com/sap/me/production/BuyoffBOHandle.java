package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
  * A type safe reference to a business object of type BuyoffBO.
  * 
  *  */
public class BuyoffBOHandle extends BOHandle {
	
	public final static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Create a reference to a buyoff BO from its primary key
	 * @param site business site of the buyoff BO
	 * @param buyoff business id of the buyoff BO
	 * @param revision business revision of the buyoff BO
	 */
	public BuyoffBOHandle(String site, String buyoff, String revision )
	{
		// Only the buyoff id is checked; site and revision are appended as given, and a null id
		// becomes the text "null". ':' and ',' separate the handle's components, so an id
		// containing either would shift what getBuyoff() and getRevision() return.
		if (buyoff != null && (buyoff.indexOf(':') >= 0 || buyoff.indexOf(',') >= 0 ) )
			throw new IllegalArgumentException("BuyoffBOHandle: BuyoffBOHandle may not contain ',' or ':'");

		StringBuffer sb = new StringBuffer();
		
		// For example, site "S1", buyoff "B1" and revision "A" give "BuyoffBO:S1,B1,A". That is
		// component 0 prefix, 1 site, 2 buyoff, 3 revision.
		sb.append(BuyoffBOInterface._BUYOFF_HANDLE_PREFIX).append(':').append(site).append(',');
		sb.append(buyoff).append(',').append(revision);
		setValue(sb.toString());
	}
	
	/**
	 * Create a reference to a buyoff bo from its primary key
	 * @param site business site of the buyoff BO
	 * @param buyoff business id of the buyoff BO
	 * @param revision business revision of the buyoff BO
	 * @param noValidation when used, the buyoff id is not checked for ',' or ':'
	 */
	public BuyoffBOHandle(String site, String buyoff, String revision, boolean noValidation)
	{
		// No separator check is made here; an id containing ':' or ',' produces a handle whose
		// components read back wrong.
		StringBuffer sb = new StringBuffer();
		
		sb.append(BuyoffBOInterface._BUYOFF_HANDLE_PREFIX).append(':').append(site).append(',');
		sb.append(buyoff).append(',').append(revision);
		setValue(sb.toString());
	}
	
	/**
	 * Create buyoff bo handle from a string
	 * @param handleString string representation of buyoff bo handle
	 */
	public BuyoffBOHandle(String handleString) {
		// The prefix is not checked here; convert() performs that check.
		super(handleString);
	}
	
	/**
	 * Get the business site of this buyoff BO
	 * @return The business site
	 */
	@Override
	public String getSite() {
		return getComponent(1);
	}
	
	/**
	 * Get the business ID of this buyoff BO
	 * @return The business ID
	 */
	public String getBuyoff() {
		return getComponent(2);
	}
	
	/**
	 * Get the business revision of this buyoff BO
	 * @return The business revision
	 */
	@Override
	public String getRevision() {
		return getComponent(3);
	}

	/**
	 * Convenience routine which converts a general handle to a buyoff handle
	 * @param handle The handle to be converted to a buyoff handle
	 * @return The converted handle if possible
	 * @throws ClassCastException if the handle is not a Buyoff handle
	 */
	public static BuyoffBOHandle convert(BOHandle handle) {
		if ( handle == null )
			return null;
		if ( handle instanceof BuyoffBOHandle)
			return (BuyoffBOHandle) handle;
		BuyoffBOHandle bh = new BuyoffBOHandle(handle.getValue());
		// A value whose first component is not the buyoff prefix is rejected with
		// ClassCastException carrying the value.
		if ( ! BuyoffBOInterface._BUYOFF_HANDLE_PREFIX.equals(bh.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return bh;
	}
	
	/**
	 * Determine if a BO handle is a buyoff BO handle
	 * @param handle handle to check if it is a buyoff
	 * @return true, if it is a buyoff handle.
	 */
	public static boolean isBuyoffHandle(BOHandle handle)
	{
		if (handle == null)
			return false;
		if (handle instanceof BuyoffBOHandle)
			return true;
		// Unlike convert(), a foreign handle yields false instead of an exception.
		return BuyoffBOInterface._BUYOFF_HANDLE_PREFIX.equals(handle.getComponent(0));
	}
	
}
