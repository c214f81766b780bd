/*
 * A common view of one packing level, whatever kind of object it holds: its current, minimum and
 * maximum quantities, a check of those quantities, and removal of a single packed object, which
 * can fail with BasicBOBeanException.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Provide some common functionality to packing objects of different nature
 *
 */

public interface IPackingItems extends Serializable
 {
	static final String _classRevision_ = "$Revision: #1 $";

	static final BigDecimal ZERO = BigDecimal.valueOf(0);
	static final BigDecimal ONE = BigDecimal.valueOf(1);
	
	void remove() throws BasicBOBeanException;

	boolean checkQty();
	
	BigDecimal getCurrent();

	BigDecimal getMin();

	BigDecimal getMax();
 }
