/*
 * Orders ItemBOHandle objects by item and revision only, ignoring site. It compares strings such
 * as "PART,A" with the user-locale text service. Arguments that are not ItemBOHandle instances
 * throw ClassCastException.
 */
package com.sap.me.productdefinition;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Comparator;

public class ItemBOHandleSitelessComparator implements Comparator
{
	public static String _classRevision_ = "$Revision: #1 $";

	public int compare(Object o1, Object o2)
	{
		ItemBOHandle itemA = (ItemBOHandle) o1;
		ItemBOHandle itemB = (ItemBOHandle) o2;
		LocalizedServiceInterface service =
			GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
		TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) service;
		return textService.compare(buildComparisonString(itemA), buildComparisonString(itemB));
	}

	/**
	 * Joins item and revision with a comma; a null component appears as the text "null".
	 */
	private String buildComparisonString(ItemBOHandle item)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(item.getItem());
		sb.append(",");
		sb.append(item.getRevision());
		return sb.toString();
	}
}
