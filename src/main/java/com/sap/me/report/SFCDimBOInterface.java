package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;

import java.math.BigDecimal;

/**
 * Looks up the numeric DIM_SFC key of an SFC within a named transaction, either by site and SFC
 * identifier or by the SFC handle.
 */
public interface SFCDimBOInterface {
	public static final String _classRevision_ = "$Revision: #1 $" ;

	/**
	 *          <p>Description: Retrieves DIM_SFC key for given SFC in a specified transaction</p>
	 *          
 	 *       @param transactionName
	 *            Transaction name
	 *       @param site
	 *            Site
	 *       @param sfc
	 *            SFC identifier
	 *            @return BigDecimal
	 *            Numeric key for the SFC
	 */
	public abstract BigDecimal getKey( String transactionName, String site, String sfc )
	throws BasicBOBeanException;
	
	/**
	 *          <p>Description: Retrieves DIM_SFC key for given SFC in a specified transaction</p>
	 *          
 	 *       @param transactionName
	 *            Transaction name
	 *       @param handle
	 *            SFC handle
	 *            @return BigDecimal
	 *            Numeric key for the SFC
	 */
	public abstract BigDecimal getKey( String transactionName, SFCBOHandle handle )
	throws BasicBOBeanException;
}
