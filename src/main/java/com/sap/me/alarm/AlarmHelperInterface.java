package com.sap.me.alarm;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.rmi.RemoteException;

/**
 * The super-interface which is implemented by <code>AlarmHelperService</code>s.
 * It provides methods to add alarms and to schedule the clearing of alarms.
 */
public interface AlarmHelperInterface {

    /** Class revision tag. */
    public static final String _classRevision_ = "$Revision$";

    /**
     * Schedules a job that clears the alarms in the system.
     * @exception RemoteException 
     *               remote call failed.
     * @exception BasicBOBeanException
     *               the job could not be scheduled.
     */
    public void schedClearingJob() throws RemoteException, BasicBOBeanException;
    
    /**
     * Adds an alarm to the system.
     * @param in 
     *        alarm to add.
     * @return 
     *         handle of the alarm.
     * @exception RemoteException 
     *               remote call failed.
     * @exception BasicBOBeanException
     *               alarm could not be created.
     */
    public BOHandle send(Data in)
        throws RemoteException, BasicBOBeanException;
    
    /**
     * Returns the certificate expiration warning period system rule.
     * @exception RemoteException 
     *               remote call failed.
     * @exception BasicBOBeanException
     *               the rule could not be read.
     */
    public int getCertExpireWarnPeriodSystemRule( String type )
        throws RemoteException, BasicBOBeanException;
        
    /**
     * Adds an alarm to the system after validating it.
     * 
     * @param in 
     *        alarm to add.
     * @return 
     *         handle of the alarm.
     * @exception RemoteException 
     *               remote call failed.
     * @exception BasicBOBeanException
     *               alarm could not be created.
     */
    public BOHandle sendValidated(Data in)
        throws RemoteException, BasicBOBeanException;
    
 }
