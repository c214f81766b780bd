package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;

/**
 * Interface for the logBuyOff application.
 */
public interface LogBuyoffApplicationInterface extends ApplicationInterface {

	static final String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

	//Buy off states
	public final ItemMap BUYOFF_STATE_OPEN = new ItemMap("O", null, "BUYOFF.open.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Interface fields are implicitly static and final. Each ItemMap here is a single instance
	 * shared by every user of the interface.
	 */
	public final ItemMap BUYOFF_STATE_CLOSED = new ItemMap("C", null, "BUYOFF.closed.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$   	   
	/**
	 * States and actions share letters: P is both the pending state and the partial action, and O
	 * is both the open state and the reopen action. A code must therefore be compared only against
	 * its own group, states or actions.
	 */
	public final ItemMap BUYOFF_STATE_PENDING = new ItemMap("P", null, "BUYOFF.pending.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$

    // Buy off actions
    public final ItemMap BUYOFF_ACTION_PARTIAL = new ItemMap("P", null, "BUYOFF.partial.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * The action codes are P, A, R, S and O, all distinct from one another. Only their overlap
     * with the state codes needs care.
     */
    public final ItemMap BUYOFF_ACTION_APPROVE = new ItemMap("A", null, "BUYOFF.approve.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    public final ItemMap BUYOFF_ACTION_REJECT  = new ItemMap("R", null, "BUYOFF.reject.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    public final ItemMap BUYOFF_ACTION_SKIP    = new ItemMap("S", null, "BUYOFF.skip.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    /**
     * O here equals BUYOFF_STATE_OPEN's code. Comparing a stored state against the actions would
     * wrongly match this reopen action.
     */
    public final ItemMap BUYOFF_ACTION_REOPEN  = new ItemMap("O", null, "BUYOFF.reopen.LABEL"); //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * Initializes the LogBuyoff application from a SFCVO. Valid SFCVO status
     * are constants <code>COMPLETE</code>, <code>RELEASED</code>, 
     * and <code>ACTIVE</code>.
     * 
     * @param application
     *            ApplicationVO
     * @return ApplicationVO
     * @throws BasicBOBeanException
     */
    public ApplicationVO initBuyOffLog(ApplicationVO application) throws BasicBOBeanException;

    /**
     * Authenticates a user to perform a buy off action or actions.
     * The input application data needs the following keys:
     * SITE, USER_ID, PASSWORD  
     * 
     * @param application The input application data.
     * @return The validated user information (as ApplicationVO).
     * @throws BasicBOBeanException
     */
    public ApplicationVO authenticateBuyoff(ApplicationVO application) throws BasicBOBeanException;

   /**
    * For a specified SFC find potential buyOffs that need to performed.
    * 
    * @param application The SFC information.
    * @return A list (as rows) of buyoff potential action steps.
    * @throws BasicBOBeanException
    */
    public ApplicationVO getBuyoffs(ApplicationVO application) throws BasicBOBeanException;
    
   /**
    * Logs a buy off action to the buyoff actual detail record. If the operation completes the records are
    * set to 'valid' and can be used for reporting and tracking.
    * 
    * @param application  The SFC information along with parameters describing the buyoff action.
    * @return an ApplicationVO instance.
    * @throws BasicBOBeanException
    */
    public ApplicationVO logBuyoff(ApplicationVO application) throws BasicBOBeanException;    

   /**
    * Closes the buy-off activity. Closes the buyoff activity if all requested buyoffs have been satisfied. If
    * not then the activity remains open.
    * 
    * @param application  The SFC information.
    * @return status of the close action - one of 'closed', 'open' or 'complete'.
    * @throws BasicBOBeanException
    */
     public Data closeBuyoffActivity(ApplicationVO application) throws BasicBOBeanException;  
}
