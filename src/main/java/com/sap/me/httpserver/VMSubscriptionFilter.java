package com.sap.me.httpserver;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.io.Serializable;

/**
 * <p>
 * This class defines the criteria by which Virtual Machine subscriptions can be filtered.<br>
 * At minimum, either the message type or sender must be non-null.
 */
public class VMSubscriptionFilter implements Serializable {
    
    public static String _classRevision_ = "$" /* start of CVS keyword */
            + "Revision: #1" + " $";

    private String _msgType = null;
    private String _sender = null;
    
    /**
     * <br/>
     * Creates VM Subscription Filter.
     * 
     * @param msgType Virtual Machine Message Type
     * @param sender MSS Session
     */
    public VMSubscriptionFilter( String msgType, String sender ) {
      _msgType = msgType;
      _sender = sender;
      // Validation runs last, so no filter can be constructed with both criteria null.
      validate();
    }
    
    
    /**
     * Returns SQL criteria supporting the filter criteria.
     * 
     * @return SQL criteria supporting the filter criteria.
     */
    public DynamicQuery getSQL() {
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        // The join keeps only servers that have at least one subscription row.
        sql.append( "SELECT HTTP_SERVER.HANDLE FROM HTTP_SERVER,VM_SUBSCRIPTION WHERE HTTP_SERVER.HANDLE=VM_SUBSCRIPTION.HTTP_SERVER_BO" );
        if( _sender == null && _msgType != null) {
          sql.append(" AND ");
          sql.append( VMUtils.MSG_TYPE ).append( "=" );
          sql.appendString( _msgType );
        } else if ( _sender != null && _msgType == null ) {
          sql.append(" AND ");
          sql.append( VMUtils.SENDER ).append( "=" );
          sql.appendString( _sender );
        } else {
          // The parentheses keep the OR from binding with the join condition, so a row must
          // satisfy the join and either match.
          sql.append(" AND ( ");
          sql.append( VMUtils.SENDER ).append( "=" );
          sql.appendString( _sender );
          sql.append( " OR " ).append( VMUtils.MSG_TYPE ).append( "=" );
          sql.appendString( _msgType );
          sql.append(" ) ");
        }
        return sql;
    }
    
    
    /**
     * Removes all VM Subscription selections. 
     */
    public void clearFilterCriteria() {
        _msgType = null;
        _sender = null;
    }
    

    /** 
     * Sets the VM message type filter criterion.
     * 
     * @param type A virtual machine message type (e.g., LOGON, LOGOFF).
     */
    public void setMessageType( String type ) {
        // The field is assigned before validate runs, so when validation throws, the new value
        // stays in place.
        _msgType = type;
        validate();
    }
    

    /** 
     * Sets MSS Session filter criteria.
     * 
     * @param sender An MSS session identifier.
     */
    public void setSender( String sender ) {
        _sender = sender;
        validate();
    }
    

    /**
     * Returns the message type filter criteria.
     * 
     * @return message type filter criteria.
     */
      public String getMessageType() {
        return _msgType;
    }

    /**
     * Returns the sender filter criteria.
     * 
     * @return sender filter criteria.
     */
    public String getSender() {
        return _sender;
    }
    
    
    /**
     * Throws when neither criterion is set. It is package-private and is called by the constructor
     * and the setters.
     */
    void validate() throws IllegalStateException {
        if( _msgType == null && _sender == null ) {
            throw new IllegalStateException();
        }
    }

    
    /**
     * For example, msgType "LOGON" with sender "S1" gives "LOGON,S1", and sender "S1" alone gives
     * ",S1".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if( _msgType != null )  {
            sb.append( _msgType );
        }
        if( _sender != null )  {
            sb.append( "," );
            sb.append( _sender );
        }
        return sb.toString();
    }
    
    
    public boolean equals( Object filter2) {
        if( filter2 instanceof VMSubscriptionFilter ) {
            if( filter2 != null ) {
                // Equal when both the message type and the sender criteria match.
                VMSubscriptionFilter f = (VMSubscriptionFilter) filter2;
                return ( _msgType == null ? f._msgType == null : _msgType.equals( f._msgType ) )
                    && ( _sender == null ? f._sender == null : _sender.equals( f._sender ) );
            }
        }
        
        return false;
    }

    
    public int hashCode() {
        return toString().hashCode(); 
    }


}
