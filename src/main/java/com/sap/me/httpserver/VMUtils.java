package com.sap.me.httpserver;

/**
 * Class defines various constants associated with Virtual Machine messaging.
 */
public class VMUtils 
{
    /**
     * Java class revision.
     */
    public static String _classRevision_ = "$" /* start of CVS keyword */
            + "Revision: #1" + " $";

    // Session keys required to establish the VM Message Sender (user).
    // (from MSS end point)
    public static final String SENDER = "SENDER";
    /**
     * SENDER and MSG_TYPE also serve as the column names in VMSubscriptionFilter.getSQL, so
     * renaming either changes that query.
     */
    public static final String MSG_TYPE = "MSG_TYPE";
    public static final String PRIORITY = "PRIORITY";

    
    // Virtual Machine unique headers
    public static final String HDR_SUBSCRIPTION_MODE = "Subscription-Mode";
    public static final String HDR_TXNID = "TransactionID";
    public static final String HDR_SUBSCRIBER_NO = "Subscriber-No";
    public static final String HDR_SUB_NO = "Sub-No";
    public static final String HDR_PORT_NO = "Port-No";
                    

    // Virtual Machine HTTP Header Values (for Subscription-Mode)
    public static final String HDR_UNREGISTERED = "UnRegistered";
    public static final String HDR_REGISTER   = "Register";
    public static final String HDR_UNREGISTER = "UnRegister";
    public static final String HDR_ADD        = "Add";
    public static final String HDR_REMOVE     = "Remove";
    public static final String HDR_RESOURCE   = "Resource";
                    

    //  Virtual Machine HTTP Header values for Message-Type
    public static final String HDR_MSG_TYPE = "Message-Type";
    /**
     * These are the message types a VMSubscriptionFilter may hold, such as LOGON or LOGOFF.
     */
    public final static String HDR_MSG_TYPE_LOGON = "LOGON";    
    public final static String HDR_MSG_TYPE_LOGOFF = "LOGOFF";   
    public final static String HDR_MSG_TYPE_STATUS = "STATUS";
    public final static String HDR_MSG_TYPE_STATECHANGED = "STATECHANGED";
    public static final String HDR_RESOURCE_SIM_CONTROL = "SIM_CONTROL";

    // Session attribute keys
    public static final String SESSION_USER = "SESSION_USER_VM";
    public static final String SESSION_SITE = "SESSION_SITE_VM";
    public static final String SESSION_LISTENER = "VM_SESSION_LISTENER";



    /**
     * Response header value is the request value plus "_RSP", for example "LOGON" gives
     * "LOGON_RSP". A null value yields "null_RSP" through string concatenation.
     */
    public static String buildResponseHeaderValue( String value ) {
        return value + "_RSP";
    }
}
