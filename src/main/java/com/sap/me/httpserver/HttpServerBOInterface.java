package com.sap.me.httpserver;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**  Add Method 'addServer' 
 *      Parameters: String hostName 
 *      Return: HttpServerBOHandle
 *   Remove Method 'removeServer'
 *      Parameters: HttpServerBOHandle
 *      Return: boolean
 */
public interface HttpServerBOInterface extends CRUDInterface {
    
    public static String _classRevision_ = "$" /* start of CVS keyword */
            + "Revision: #1" + " $";

    public int  addVMSubscription( VMSubscription subscription ) throws BasicBOBeanException;
    /**
     * A subscription is identified by its server handle plus an integer ID, the same pair
     * buildVMSubscriptionHandle joins into a handle.
     */
    public void removeVMSubscription( HttpServerBOHandle serverHandle, int subID ) throws BasicBOBeanException;
    public HttpServerBOHandle addServer( String hostName ) throws BasicBOBeanException;
    public boolean removeServer( HttpServerBOHandle serverHandle ) throws BasicBOBeanException;
    
    /**
     * A VMSubscriptionFilter cannot be built with both message type and sender null.
     */
    public Data getSubscribers( VMSubscriptionFilter filter ) throws BasicBOBeanException;

}
