package com.sap.me.container;

import java.io.Serializable;

public interface IPackingItemContainer extends Serializable
{
	static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Codes for the kinds of packing value: a specific value, a blank one, or the ANYITEM
	 * wildcard.
	 */
	static final int SPECIFIC_TYPE = 0;
	static final int BLANK_TYPE = 1;
	static final int ANYITEM_TYPE = 2;

	/**
	 * Wildcard value. ContainerMemberWorker assigns it to every process lot level whose value is
	 * null or empty.
	 */
	static final String ANYITEM = "*";

	void remove(IPackingItems item);
}
