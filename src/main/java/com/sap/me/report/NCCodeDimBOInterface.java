/*
 * Declares getKey, which maps input Data to a BigDecimal key and may throw BasicBOBeanException.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;

public interface NCCodeDimBOInterface {
	public String _classRevision_ = "$Revision: #1 $";
	BigDecimal getKey(Data input) throws BasicBOBeanException;
}
