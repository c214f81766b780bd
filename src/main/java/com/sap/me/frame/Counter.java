package com.sap.me.frame;

import java.io.Serializable;

/**
 * A count carried in a result, e.g. the number of objects whose status a change touched. Starts
 * at 0.
 */
public class Counter implements Serializable {

	public static final String _classRevision_ = "$Revision$";

	private static final long serialVersionUID = 1L;

	private int count;

	public int getCount() {
		return count;
	}

	/**
	 * Adds one to the count.
	 */
	public void increment() {
		count++;
	}
}
