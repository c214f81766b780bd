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
     * @param timeOut the timeout in seconds.
     * @param maxHours the maximum hours, or null when not given.
     * @return the failure history details as string.
     * @throws RemoteException the remote exception.
     * @throws BasicBOBeanException the BasicBOBeanException
     */
    public String failureHistoryExtract(BigDecimal timeOut,
            BigDecimal maxHours) throws RemoteException,
            BasicBOBeanException;

}
