package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * <p>
 * <b>ItemGroupBOHandle</b>
 *
 * <p>A handle for an ItemGroupBO
 */
public class ItemGroupBOHandle extends BOHandle
{
	/**
	 * Class revision information
	 */
	String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates a new item group BO handle with the specified site and item group.
	 * @param theSite a site name.
	 * @param theItemGroup an item group name.
	 */
	public ItemGroupBOHandle(String theSite, String theItemGroup)
	{
		// Throw exception if either part of the key contains a delimiter.
		if(theItemGroup.indexOf(':')>=0 || theItemGroup.indexOf(',')>=0) 
			throw new IllegalArgumentException( "ItemGroupBOHandle: Item group may not contain ',' or ':'" );
		
		// Builds "ItemGroupBO:site,group". For example, "1000", "G1" gives "ItemGroupBO:1000,G1".
		// Only the group is checked for delimiters, and a null group throws NullPointerException.
		StringBuffer sb = new StringBuffer();
		sb.append("ItemGroupBO").append(':').append(theSite).append(',');
		sb.append(theItemGroup);
		setValue (sb.toString());	
	}

	/**
	 * Creates a new item group BO handle with the specified site and item group.
	 * This version does not do validation checks.
	 * @param theSite a site name.
	 * @param theItemGroup an item group name.
	 */
	public ItemGroupBOHandle(String theSite, String theItemGroup, boolean noValidation)
	{
		// Without the check, a comma in the group would parse as an extra component.
		StringBuffer sb = new StringBuffer();
		sb.append("ItemGroupBO").append(':').append(theSite).append(',');
		sb.append(theItemGroup);
		setValue (sb.toString());	
	}

	/**
	 * Creates a new item group BO handle from a BO handle string.
	 * @param handleString a BOHandle string for an item group.
	 */
    public ItemGroupBOHandle(String handleString)
	{
		super(handleString);
	}
    	
	/**
	 * Returns the site component of an existing ItemGroupBOHandle.
	 * @return the site component as a string
	 */
	public String getSite()
	{
		return getComponent(1);
	}

	/**
	 * Returns the itemGroup component of an existing ItemGroupBOHandle.
	 * @return the item group component as a string
	 */
	public String getItemGroup()
	{
		// Index 0 is the prefix, 1 is the site, and 2 is the item group.
		return getComponent(2);
	}
	
	/**
	 * Converts specified BOhandle to item group handle.
	 */
	public static ItemGroupBOHandle convert(BOHandle handle)
	{
		if (handle == null)
			return null;
		
		ItemGroupBOHandle newHandle = new ItemGroupBOHandle(handle.getValue());
		// A handle of any other type throws ClassCastException carrying its value.
		if (!"ItemGroupBO".equals(newHandle.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return newHandle;
	}

	
	public static boolean isItemGroupHandle(BOHandle handle)
	{
		if (handle == null)
			return false;
		if (handle instanceof ItemGroupBOHandle)
			return true;
		// A plain BOHandle counts when its prefix is ItemGroupBO.
		return "ItemGroupBO".equals(handle.getComponent(0));
	}

	/**
	 * creates BO handle for item group membership and validates parameters
	 */
	public static BOHandle buildItemMembershipHandle(BOHandle itemGroup, BOHandle item) throws BasicBOBeanException
	{
		if(itemGroup==null || itemGroup.getValue()==null)
		{
			// These local codes differ from the ItemApplicationInterface constants with the same
			// names.
			final int ERROR_VALUE_IS_MISSING = 12995;
			throw new BasicBOBeanException(ERROR_VALUE_IS_MISSING, new Data());
		}
		if(item==null || item.getValue()==null)
		{
			final int ERROR_NO_SUCH_OBJECT = 12905;
			throw new BasicBOBeanException(ERROR_NO_SUCH_OBJECT, new Data());
		}
		// Both full handle strings are nested after the ItemGroupMemberBO prefix.
		return new BOHandle("ItemGroupMemberBO:" + itemGroup + "," + item);	
	}
}
