/*
 * Declares four hold operations on an SFC, each taking a Data argument, returning a Data result
 * and reporting failure as BasicBOBeanException.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Interface for Hold services.
 */
public interface HoldServiceAdapterInterface {
	Data removeFutureHold(Data data) throws BasicBOBeanException;

	Data releaseImmediateHold(Data data) throws BasicBOBeanException;

	Data placeSfcOnImmediateHold(Data data) throws BasicBOBeanException;

	Data placeSfcOnFutureHold(Data data) throws BasicBOBeanException;

}
