package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;

import java.math.BigDecimal;
import java.rmi.RemoteException;

/**
 * Helper contract for building report text from failure quantities, given the summed quantity and
 * the overall failed quantity.
 */
public interface RepHelperInterface
{
    static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Get the failure history details the list of failure codes.
     * 
     * @param qtyFailedSum the qty failed sum.
     * @param totalQtyFailed the total qty failed.
     * @return the failure history details as string.
     * @throws RemoteException the remote exception.
     * @throws BasicBOBeanException the BasicBOBeanException
     */
    public String failureHistoryExtract(BigDecimal qtyFailedSum,
            BigDecimal totalQtyFailed) throws RemoteException,
            BasicBOBeanException;

}
