package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A handle to a ItemBO
 */

public class ItemBOHandle extends BOHandle
{
	public static final String _classRevision_ = "$Revision: #1 $";
 // the illegal strings for creating new Item in the Item Master application
	public static final char[] _ILLEGAL = {',' };

	public ItemBOHandle(String theSite, String theItem, String theRevision)
	{
		setValue (theSite, theItem, theRevision);
	}

	public ItemBOHandle(Data inData)
	{
		setValue(inData.get("SITE"), inData.get("ITEM"), inData.get("REVISION"));
	}

	public ItemBOHandle(String theSite, String theItem, String theRevision, boolean noValidation)
	{
		setValue (theSite, theItem, theRevision);
	}

	/**
	 * Builds "ItemBO:site,item,revision". For example, "1000", "A", "B" gives "ItemBO:1000,A,B". A
	 * null argument is appended as "null".
	 */
	public void setValue (Object theSite, Object theItem, Object theRevision) 
	{
		StringBuffer sb = new StringBuffer();
		sb.append("ItemBO").append(':').append(theSite).append(',');
		sb.append(theItem).append(',').append(theRevision);
		setValue (sb.toString());	
	}
	
	/**
	 * Create handle from string value.
	 */
	public ItemBOHandle(String handleString)
	{
		super(handleString);
	}
	
	/**
	 * Compares everything before the last comma, so the revision is ignored. "ItemBO:1000,A,B"
	 * matches "ItemBO:1000,A,C". Both values must contain a comma.
	 */
	public boolean equalsExcludeRevision(BOHandle handle)
	{
		if(handle == null) return false;
		String thisValue = this.getValue();
		thisValue = thisValue.substring(0,thisValue.lastIndexOf(","));
		String handleString = handle.toString();
		if(handleString == null || handleString.length() == 0) return false;
		handleString = handleString.substring(0, handleString.lastIndexOf(","));
		if(thisValue.equals(handleString))
			return true;
		return false;
	}
	
	/**
	 * Parse the value into its component parts. Values without a usable
	 * prefix are left to the base class.
	 */
	public void parseValue()
	{
		if (value == null)
			return;
		
		int colonPos = value.indexOf(":");
		// If the colon is missing, first, or last, there is no usable prefix.
		if(colonPos<=0 || colonPos==value.length()-1)
		{
			super.parseValue();
			return;
		}
		
		String handlePrefix = value.substring(0, colonPos);
		String handleValueStr = value.substring(colonPos+1);
		
		Vector handleValueList = Utils.tokenize(handleValueStr, ",");
		
		// Index 0 is the prefix, followed by the comma-separated parts: 1 site, 2 item, 3
		// revision.
		components = new Vector();
		components.add(handlePrefix);
		if(!Utils.isEmpty(handleValueList))
		{
			components.addAll(handleValueList);
		}
	}

	/**
	 * site
	 */
	public String getSite()
	{
		return getComponent(1);
	}

	/**
	 * item
	 */
	public String getItem()
	{
		return getComponent(2);
	}
	
	/**
	 * revision
	 */
	public String getRevision()
	{
		return getComponent(3);
	}

	/**
	 * return a hash table with the items of the handle as data elements
	 */
	public Hashtable splitHandle()
	{
		Hashtable outData = new Hashtable();

		outData.put("HANDLETYPE", "ItemBO");
		outData.put("SITE", getSite());
		outData.put("ITEM", getItem());
		outData.put("REVISION", getRevision());
		return outData;
	}
	
	/**
	 * Converts specified BOhandle to item handle.
	 */
	public static ItemBOHandle convert(BOHandle handle)
	{
		if (handle == null)
			return null;
		
		ItemBOHandle newHandle = new ItemBOHandle(handle.getValue());
		// A handle of any other type throws ClassCastException carrying its value.
		if (!"ItemBO".equals(newHandle.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return newHandle;
	}
	
	/**
	 * builds ItemAlternateBO handle
	 * @param itemHandle BOHandle for item
	 * @param altHandle BOHandle for alternate
	 * @return a BOHandle on ItemAlternateBO
	 */
	public static BOHandle buildItemAltHandle(BOHandle itemHandle, BOHandle altHandle)
	{
		// The item and alternate handle strings are nested whole, including their own colons and
		// commas.
		return new BOHandle("ItemAlternateBO:" + itemHandle + "," + altHandle);		
	}

	public static BOHandle buildItemLocationHandle(BOHandle item, String location)
	{
		return new BOHandle("ItemLocationBO:" + item + "," + location);
	}

	public static boolean isItemHandle(BOHandle handle)
	{
		if (handle == null)
			return false;
		if (handle instanceof ItemBOHandle)
			return true;
		// A plain BOHandle counts as an item handle when its prefix is ItemBO.
		return "ItemBO".equals(handle.getComponent(0));
	}

	//validate the content of item / tag name
	public static void checkIllegalCharacters(String component) throws BasicBOBeanException
	{
		// The component must not be null. The first illegal character found raises error 10045
		// with NAME and CHAR.
		for(int i=0; i<_ILLEGAL.length; ++i)
		{
			if(component.indexOf(_ILLEGAL[i]) > -1)
			{
				Data dt = new Data("NAME", component);
				dt.put("CHAR", new Character(_ILLEGAL[i]));
				throw new BasicBOBeanException(10045, dt);
			}
		}
	}
	
}
