package com.sap.me.frame;

import com.sap.me.system.common.ItemMap;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Comparator;

/**
 * The comparator implements a sorting strategy by using the description content of items, using Globalization Service.<br>
 * NOTE: Globalization Service is used for sorting.
 * <br>
 * Supports passing objects containing elements with id and description.
 * 
 */

public class DescriptionComparator implements Comparator
{
	private final TextGlobalizationServiceInterface textService;

	// create default instance of Description Comparator
	public DescriptionComparator()
	{
		LocalizedServiceInterface service = GlobalizationService
				.getUserService("com.zaltero.globalization.TextGlobalizationService");
		this.textService = (TextGlobalizationServiceInterface) service;
	}

	/**
	 * Compares the description content of two objects.
	 * The objects are cast either to Data or ItemMap
	 * @param xIn
	 *          Object A to be evaluated (contains the item description used for sorting).
	 * @param yIn
	 *          Object B to be evaluated (contains the item description used for sorting).
	 * @return negative if a&lt;b, 0 if a=b, positive if a&gt;b
	 * @throws ClassCastException if the objects are neither both Data nor ItemMap
	 */
	public int compare(Object xIn, Object yIn)
	{
		if (xIn instanceof Data && yIn instanceof Data)
		{
			Data desc1 = (Data) xIn;
			Data desc2 = (Data) yIn;
			return textService.compare(desc1.getString("DESCRIPTION", ""), desc2.getString("DESCRIPTION", ""));
		}

		ItemMap desc1 = (ItemMap) xIn;
		ItemMap desc2 = (ItemMap) yIn;
		return textService.compare(desc1.getDescription(), desc2.getDescription());
	}

}
