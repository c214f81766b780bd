package com.sap.me.frame.service;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextManager;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Reads the current site, user and activity from the thread's security context first, then the
 * current transaction context, then the service context.
 */
public class CommonMethods
{

	static public String getSite( )
	{
		String site = SecurityContext.instance( ).getSite( );
		if ( site != null )
		{
			return site;
		}
		
		TransactionContextInterface transactionContext = getTransactionContext( );
		// A transaction whose site is null falls through to the service context.
		if ( ( transactionContext != null )
				&& ( transactionContext.getSite( ) != null ) )
		{
			return transactionContext.getSite( );
		}
		
		return ServiceContext.instance( ).getSite( );
	}

	static public String getUserId( )
	{
		String userId = SecurityContext.instance( ).getUserId( );
		if ( userId != null )
		{
			return userId;
		}
		
		// The security context has no user ID here, so the reference comes from the transaction or
		// the service context.
		String userRef = getUserRef( );
		if ( userRef != null )
		{
			return ( new UserBOHandle( userRef ) ).getUser( );
		}
		// Reached only when no source yields a user reference.
		throw new BusinessRuntimeException("User ID is not associated with current thread");
}
	
	static public DateTimeInterface getTransactionStartTime()
	{
        DateTimeInterface  result = null;
        // Returns null outside a transaction. The creation time is converted with the invariant
        // date service.
        TransactionContextInterface txContext = getTransactionContext( );	
        if (txContext != null)
        {
            DateGlobalizationServiceInterface dateService;
            
            dateService = (DateGlobalizationServiceInterface)
                GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            result = dateService.createDateTime(txContext.getCreatedTime());
        }
        return (result);
	}
	
	static public String getUserRef() 
	{ 
	    String userId = SecurityContext.instance( ).getUserId( );
		if ( userId != null )
		{
			// The handle combines the site resolved by getSite() with the user ID.
			return ( new UserBOHandle(getSite(), userId) ).toString( );
		}
		
	    TransactionContextInterface transactionContext = getTransactionContext( );
	    if ( transactionContext != null  )
	    {
	        return transactionContext.getUser( ).toString( );
	    }
	    
    	String result = ServiceContext.instance( ).getUser( );
    	return result == null ? null : result.toString();
	}
	
	/**
	 * Get activity ID. <br>
	 * <p>
	 * <b>the priority definition:</b>
	 * <ul>
	 * <li>Get from security context thread local, if null then
	 * <li>Try to get from global transaction, if there is none then
	 * <li>Get from service context
	 * </ul>
	 * 
	 * @return
	 *         the activity ID
	 */
	
	static public String getActivityID()
	{
		String activityId = SecurityContext.instance().getActivityId();
		if (activityId !=null){
			return activityId;
		}
		TransactionContextInterface transactionContext = getTransactionContext();
		if ( transactionContext != null )
		{
			// Inside a transaction the service context is not consulted, even when the transaction
			// has no ACTIVITY_ID.
			return (String) transactionContext.getProperty( "ACTIVITY_ID" );
		}
		return (String) ServiceContext.instance( ).getProperty( "ACTIVITY_ID" );
	}
	

	/**
	 * Get activity ref. <br>
	 * 
	 * @return
	 *         the string of the activity BO Handle, or null if there is no activity ID
	 */
	static public String getActivityRef()
	{
		String activityId = getActivityID();
		if(activityId!=null){
			return (new ActivityBOHandle(activityId)).toString();
		}else{
			return null;
		}
    }

	/**
	 * @return the current global transaction id
	 */
	static public Object getTransactionID()
	{
		TransactionContextInterface ctx = getTransactionContext();
		if ( ctx != null )
		{
			return ctx.getId();
		}

		return null;
	}

	static public TransactionContextInterface getTransactionContext() {
        return TransactionContextManager.getCurrentContext();
    }

	/**
	 * The method to indicate if a manual integrity validation is needed
	 * 
	 * @param value
	 * @throws IllegalStateException If called outside of a transaction scope
	 */
	 static public void setIntegrityValidationRequired(Boolean value) throws IllegalStateException
	{
		// Stored per transaction under "IntegrityValidation", the key
		// isIntegrityValidationRequired reads. Storing null restores the default of true.
		TransactionContextInterface transactionContext = getTransactionContext( );
		if (transactionContext == null )
		{
			throw new IllegalStateException( "Method must be called from within a transaction." );
		}
		transactionContext.setProperty( "IntegrityValidation", value );
	}
	
	/**
	 * The method to check if a manual integrity validation is needed
	 * 
	 * @return if a manual validation is required
	 */
	 static public Boolean isIntegrityValidationRequired()
	{
		Boolean value = null;
		TransactionContextInterface transactionContext = getTransactionContext( );
		if ( transactionContext != null )
		{
			value = (Boolean) transactionContext.getProperty( "IntegrityValidation" );
		}
		// Defaults to true outside a transaction and when unset. Only an explicit FALSE turns
		// validation off.
		return value != null ? value : true;
	}

}
