package com.sap.me.httpserver;

import java.io.Serializable;

/**
 * <p>
 * This class defines the various elements associated with a VM Subscription.
 * Requirement: Message Type or Sender must be specified (i.e., not null)
 */
public class VMSubscription implements Serializable {
    
    public static String _classRevision_ = "$" /* start of CVS keyword */
            + "Revision: #1" + " $";

    // Http Server BOHandle uniquely identifies "owner"
    private HttpServerBOHandle  _owner = null;
    private VMSubscriptionFilter _filter = null;
    

    /**
     * <p>
     * Construct a VM Subscription from the owner handle along with the
     * sender (MSS Session) and message type. Null values are passed if the associated subscription 
     * element is likewise NULL.  At minimum, either the sender OR the message type element must be 
     * non-null.
     * 
     * @param ownerHandle Http Server
     * @param msgType Type of Virtual Machine Message
     * @param sender Message Sender
     */
    public VMSubscription( HttpServerBOHandle ownerHandle, String msgType, String sender ) {
      _owner = ownerHandle;
      // The filter validates on construction, so this throws IllegalStateException when msgType
      // and sender are both null.
      _filter = new VMSubscriptionFilter( msgType, sender );
    }
    

    public HttpServerBOHandle getOwner() {
        return _owner;
    }
    
    public VMSubscriptionFilter getFilter() {
        return _filter;
    }
    

    /**
     * The owner string, when set, is followed directly by the filter string with no separator.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if( _owner != null )  {
            sb.append( _owner.toString() );
        }
        // _filter is set only in the constructor and never replaced, so it is non-null here.
        sb.append( _filter.toString() );
        return sb.toString();
    }

    
    /**
     * The owner takes no part in equality; only the filters are compared.
     */
    public boolean equals( Object subscription2) {
        if( subscription2 instanceof VMSubscription ) {
            if( subscription2 != null ) {
                if(  _filter.equals( ((VMSubscription)subscription2).getFilter() ) ) {
                    return true;
                }
            }
        }
        
        return false;
    }

    
    public int hashCode() {
        return _filter.hashCode(); 
    }


}
