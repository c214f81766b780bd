package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Same operations as ClockInOutHelperInterface, without RemoteException.
 */
public interface ClockInOutInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";
    public static final String OUT             = "OUT";
    public static final String IN              = "IN";
    /**
     * Also declared as 6 in ClockInOutHelperInterface. Change both together.
     */
    public static final int    MINUTEFUTURE    = 6;

    /**
     * Clocks the user in, or out when the user is clocked in; system true marks a clock made by
     * the program rather than by the user.
     */
    public Data doClockInOut(Data data, boolean system)
        throws BasicBOBeanException;

    public Data doSupClockInOut(Data data)
        throws BasicBOBeanException;

    public Data clockStatus(Data data)
        throws BasicBOBeanException;

    public void doAllSystemClockOuts()
        throws BasicBOBeanException;
}
