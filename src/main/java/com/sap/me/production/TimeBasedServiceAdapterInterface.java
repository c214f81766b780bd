/*
 * Declares a single conversion of one Data record into another, possibly throwing.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface TimeBasedServiceAdapterInterface
{
	public Data convertTBToDiscrete(Data inData)
		throws BasicBOBeanException;
}
