/*
 * Orders ItemMap objects by description, treating two blank descriptions as equal and otherwise
 * comparing them as strings.
 */
package com.sap.me.system.common;

import com.sap.me.frame.Utils;

import java.util.Comparator;

public class ItemMapDescriptionComparator implements Comparator<ItemMap> {

	public int compare(ItemMap itemMap1, ItemMap itemMap2) {
		String description1 = itemMap1.getDescription();
		String description2 = itemMap2.getDescription();

		// When only one side is blank, a null description becomes an empty string so compareTo
		// never receives null.
		if (Utils.isBlank(description1) && Utils.isBlank(description2))
			return 0;
		else
			return (description1 == null ? "" : description1).compareTo(description2 == null ? "" : description2);
	}
}
