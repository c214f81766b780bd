package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Same methods and constants as ClockInOutInterface, but each method may also throw
 * RemoteException.
 */
public interface ClockInOutHelperInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";
    public static final String OUT             = "OUT";
    public static final String IN              = "IN";
    /**
     * Also declared as 6 in ClockInOutInterface. Change both together.
     */
    public static final int    MINUTEFUTURE    = 6;

    /**
     * system true logs a system clock entry, without the user checks, and false a manual one;
     * whether it clocks in or out follows from the user's last entry.
     */
    public Data doClockInOut(Data data, boolean system)
        throws BasicBOBeanException, java.rmi.RemoteException;

    public Data doSupClockInOut(Data data)
        throws BasicBOBeanException, java.rmi.RemoteException;

    public Data clockStatus(Data data)
        throws BasicBOBeanException, java.rmi.RemoteException;

    public void doAllSystemClockOuts()
        throws BasicBOBeanException, java.rmi.RemoteException;
}
