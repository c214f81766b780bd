package com.sap.me.nonconformance.impl;

import java.util.Comparator;

public abstract class BaseComparator<T> implements Comparator<T> {
	
	/* Compares two objects where either or both objects might be null.
	 * If both are null it returns 0.
	 * If arg0 is not null it returns 1, whatever arg1 is.
	 * If arg0 is null and arg1 is not null it returns -1.
	 * 
	 * @param arg0 The first object to be compared. 
	 * @param arg1 The second object to be compared.
	 * @return 0 if both arg0 and arg1 are null.
	 *         1 if arg0 is not null.
	 *         -1 if arg0 is null and arg1 is not.
	 */
	protected int compareNulls(Object arg0, Object arg1)
	{
		// Two non-null arguments also yield 1, so this gives a usable order only when at least one
		// argument is null.
		int retval = 0;
		if (arg0 != null) {
			retval = 1;
		} else if (arg1 != null) {
			retval = -1;
		}
		return retval;
	}
}
