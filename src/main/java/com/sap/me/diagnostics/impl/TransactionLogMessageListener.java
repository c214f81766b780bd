package com.sap.me.diagnostics.impl;

import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.diagnostics.CreateTransactionLogRequest;
import com.sap.me.diagnostics.DiagnosticsMessageListenerInterface;
import com.sap.me.diagnostics.TransactionLogServiceInterface;
import com.sap.me.diagnostics.TransactionStatus;
import com.sap.me.diagnostics.TransactionType;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogTypeDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of a diagnostics message listener. Recipients of diagnostics messages need to 
 * provide a class that inherits from this class and implements at least the getTransactionType method.
 *
 */
public abstract class TransactionLogMessageListener implements DiagnosticsMessageListenerInterface {
    /**
     * User-based (e.g. client-based) date service - used for UI, etc.
     */
    protected DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");


    /**
     * Sets the transaction log service.
     * @param transactionLogService The TransactionLogServiceInterface.
     */

    public void setTransactionLogService(TransactionLogServiceInterface transactionLogService) {
        this.transactionLogService = transactionLogService;
    }


	public TransactionLogTypeDomainServiceInterface getTransactionLogTypeDomainService()
	{
		return transactionLogTypeDomainService;
	} 

	public void setTransactionLogTypeDomainService(TransactionLogTypeDomainServiceInterface transactionLogTypeDomainService)
	{
		this.transactionLogTypeDomainService = transactionLogTypeDomainService;
	}

	/**
	 * Sets the alarm service
	 * @param alarmService The alarm service
	 */
	
    public void setAlarmService(AlarmBOInterface alarmService) 
    {
    	this.alarmService = alarmService;
    }
    
    /**
     * Applies length constraints (truncate) and payload logging option. 
     * If payload logging is disabled, an empty payload is set.
     * @param payload The payload (an xml string).
     * @param request The request object being populated
     */
    protected void applyPayloadConstraints(String payload, CreateTransactionLogRequest request) {
    	// This call loads and caches the type record, so txnTypeDO read directly below is already
    	// set.
    	if (getTransactionLogTypeDO().getEnablePayloadLogging())
        {
        	int maxSize = txnTypeDO.getMaxPayloadSize();
        	// Example: a max size of 4000 and a 5000-character payload keep the first 4000
        	// characters. A null payload throws here.
        	if (payload.length() > maxSize)
        	{
        		payload = payload.substring(0,maxSize);
        	}
        	request.setTransactionPayload(payload);
        }
        else
        {
        	// When payload logging is off, an empty string is stored rather than null.
        	request.setTransactionPayload("");
        }    	
    }  
    
    /**
     * Applies length constraints (truncate) and result logging option. 
     * If result logging is disabled, an empty result is set.
     * @param result The result (an xml string).
     * @param request The request object being populated
     */
    protected void applyResultsConstraints(String result, UpdateTransactionLogRequest request) {
    	// As with the payload, this call loads txnTypeDO before the field is read directly.
    	// Disabled result logging stores an empty string.
    	if (getTransactionLogTypeDO().getEnableResultLogging()) {
    		String resultVal = result;
        	int maxSize = txnTypeDO.getMaxResultSize();
        	if (resultVal.length() > maxSize) {
        		resultVal = resultVal.substring(0,maxSize);
        	}
        	request.setTransactionResult(resultVal);
        }
        else {
            request.setTransactionResult("");
        }    	
    }  
    
    
    /**
     * Provides transaction-specific data. Default implementation does nothing.
     * Typically override applyPayloadConstraints() instead.
     * @param request The create transaction request.
     */
    protected void populateCreateRequest(CreateTransactionLogRequest request) {}
    
    /**
     * Provides transaction type specific data. Default implementation does nothing. 
     * Override applyResultsConstraints() instead if possible.
     * @param request The update transaction request.
     */
    protected void populateUpdateRequest(UpdateTransactionLogRequest request) {}
    
    /**
     * Updates the transaction with status=fail and result.
     * Subclasses can override, where possible.
     * @param e The exception that caused the failure.
     */
    public void onException(Exception e) {
    	try {
            // A failure reading the type configuration counts as disabled, so nothing is updated.
            if (!isTraceEnabled()) {
                return;
            }

            // Once any logger failure has been recorded on this listener, failure updates are
            // skipped for its lifetime. The flag is never reset.
            if (!isTransactionLogCreateException()) {
                UpdateTransactionLogRequest updateRequest = new UpdateTransactionLogRequest();

                // create end data time & final result code
                DateTimeInterface endDateTime = dateService.createDateTime();
                updateRequest.setEndDateTime(endDateTime);
                
                // Class.toString adds a "class " prefix, so the result reads "class a.b.C message:
                // ...".
                updateRequest.setTransactionResult(e.getClass() + " message: " + getExceptionMessage(e));
                updateRequest.setTransactionStatus(TransactionStatus.FAIL);

                // Delegate the update request to the service
                transactionLogService.updateTransactionLog(updateRequest);
            }
        }
        catch (Exception ex) {
            // Logging failures are handled here and not rethrown, so the caller's own failure
            // handling is not replaced by a logging error.
            handleLoggerException(ex);
        }
    }
    
    /**
     * Creates a transaction log with status=fail for a failed transaction.
     * Subclasses can override, where possible.
     * @param message The transaction payload; nothing is logged if <code>null</code>.
     * @param startTime The transaction start time.
     * @param e The exception that caused the failure.
     */
    public void createTransactionFailureLog(String message, DateTimeInterface startTime, Exception e) {
        // A null payload means no failure log is created at all.
        if (message == null) {
            return;
        }
        
        try {
            CreateTransactionLogRequest request = new CreateTransactionLogRequest();
            request.setTransactionType(getTransactionType());
            request.setTransactionStatus(TransactionStatus.FAIL);
            request.setStartDateTime(startTime);
            // create end data time & final result code
            DateTimeInterface endDateTime = dateService.createDateTime();
            request.setEndDateTime(endDateTime);
            
            request.setTransactionResult(e.getClass() + " message: " + getExceptionMessage(e));
            request.setTransactionType(getTransactionType());
            
            applyPayloadConstraints(message, request);
            
            populateCreateRequest(request);           
            
            transactionLogService.createTransactionLog(request);
        }
        catch (Exception ex) {
            handleLoggerException(ex);
        }
    }
    

    /**
     * Records a logger failure and, if auto-disable is configured, sends an alarm and disables transaction logging.
     * @param e The exception being tracked.
     */
    protected void handleLoggerException(Exception e) {
    	// The flag is set even when auto-disable is off, so later onException calls stop updating.
    	isTransactionLogCreateException = true;
    	logger.log(Level.SEVERE,"Exception in transaction logger",e);
    	
    	if (isAutoDisableTransactionLog()){
    		sendExceptionAlarm(e);
        	// The alarm is sent before logging is disabled. disableLogging handles its own
        	// failures.
        	disableLogging();
    	}
    }
    
    /**
     * Sends an alarm for the log error.
     * @param e The exception.
     */
    protected void sendExceptionAlarm(Exception e){
    	logger.log(Level.SEVERE, "Transaction log preparing to send alarm for the following exception:", e);
    	
    	// Populate the Alarm Data
    	AlarmTypeConfigBOHandle alarmHandle = new AlarmTypeConfigBOHandle("*", true, LOG_ERROR_ALARM_CONFIG);    
		// A missing or empty site is sent as "*".
		String site = ServiceContext.instance().getSite();
		Data alarmData = new Data("MESSAGE",e.getMessage());			
		if (site != null && site.length() > 0)
		{
			alarmData.put("SITE", site);
		}
		else
		{
			alarmData.put("SITE", "*");
		}
		alarmData.put("EVENT_DATE", dateService.createDateTime());
        alarmData.put("ALARM_TYPE_CONFIG_BO", alarmHandle);
        String stackTrace = Utils.getStackTrace(e);
        // The stack trace sent as the cause is limited to its first 2000 characters.
        if (stackTrace.length() > 2000) stackTrace = stackTrace.substring(0,2000);
        alarmData.put("CAUSE", stackTrace);
        alarmData.put("TXN_TYPE", getTransactionType().toString());

        // Send the alarm
        try {
        	// Only BasicBOBeanException is caught here. Other exceptions leave
        	// handleLoggerException.
        	alarmService.send(alarmData);
        }
        catch (BasicBOBeanException e1) {
        	logger.log(Level.SEVERE, e1.getMessage(), e1);
        } 
    }
    
    /**
     * Local indication of partial transaction completion.
     */
    private boolean isTransactionLogCreateException;
    
    /**
     * Gets the transaction type being tracked by this listener.
     * @return TransactionType The transaction type.
     */
    protected abstract TransactionType getTransactionType();

    /**
     * Gets a collapsed message for exceptions, if possible.
     * @param e The exception.
     * @return The exception message.
     */
    protected String getExceptionMessage(Exception e) {
        String result;
        
        if (e instanceof BusinessException) {
            // Business exceptions are converted first so their message is collapsed.
            // BasicBOBeanException supplies its full message.
            result = Exceptions.convert((BusinessException)e).getMessage();
        }
        else if (e instanceof BasicBOBeanException) {
            result = ((BasicBOBeanException)e).getFullMsg();
        }
        else {
            result = e.getMessage();
        }
        
        return result;
    }
    /**
     * Indicates whether the transaction option is enabled externally.
     * @return <code>true</code> if the transaction option is enabled; <code>false</code> otherwise.
     */
    public boolean isTraceEnabled() {
    	boolean result = false;
		try {
			// Any exception during the lookup, including a missing type record, makes this return
			// false.
			return getTransactionLogTypeDO().getEnableTransactionLog();
		} catch (Exception e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
		}
    	return result;
    }

    /**
     * Indicates whether the transaction payload logging option is enabled externally.
     * @return <code>true</code> if the payload logging option is enabled; <code>false</code> otherwise.
     */
    public boolean isPayloadLoggingEnabled() {
    	boolean result = false;
		try {
			return getTransactionLogTypeDO().getEnablePayloadLogging();
		} catch (Exception e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
			
		}
    	return result;
    }

    /**
     * Indicates whether the transaction result logging option is enabled externally.
     * @return <code>true</code> if the result logging option is enabled; <code>false</code> otherwise.
     */
    public boolean isResultLoggingEnabled() {
    	boolean result = false;
		try {
			return getTransactionLogTypeDO().getEnableResultLogging();
		} catch (Exception e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
		}
    	return result;
    }

    protected boolean isTransactionLogCreateException() {
        return isTransactionLogCreateException;
    }

    /**
     * Indicates whether auto-disable on exception is configured for this transaction type externally.
     * @return <code>true</code> if auto-disable on exception is configured; <code>false</code> otherwise
     */
    protected Boolean isAutoDisableTransactionLog(){
    	boolean result = false;
		try {
			// Any exception during the lookup makes this return false.
			return getTransactionLogTypeDO().getAutoDisableTransactionLog();
		} catch (Exception e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
		}
    	return result;
    }
    
    protected TransactionLogTypeDO getTransactionLogTypeDO(){
    	// The type record is read once per listener and cached, so changes made elsewhere are not
    	// seen. The key is the prefix plus the type's toString value. If the read returns null,
    	// the lookup repeats on the next call.
    	if (txnTypeDO == null){
    		TransactionLogTypeDomainServiceInterface txnTypeService = getTransactionLogTypeDomainService();
    		txnTypeDO = txnTypeService.readById(TRANSACTION_LOG_TYPE_BO + getTransactionType());
    	}
    	return txnTypeDO;
    }
    /**
    * Logs and clears a transaction log DO that is still present in the thread-local context of the current thread.
    */
    protected void checkThread() {
		// A transaction log DO left under this key from earlier work is logged and cleared, so it
		// is not carried into the next transaction on this thread.
		TransactionLogDO txnLogDO = (TransactionLogDO)ServiceContext.instance().getProperty(TransactionLogService.TRANSACTION_ID_KEY);
		if (txnLogDO != null) {
			String threadName = Thread.currentThread().getName();
			long threadId = Thread.currentThread().getId();
			logger.log(Level.SEVERE,"Transaction log DO found in thread local: thread name=" + threadName + ", thread id=" + threadId
					+ ", DO=[" + txnLogDO.getTransactionId() + "," + txnLogDO.getStartDateTime() + "," + txnLogDO.getTransactionName() + "]");
			ServiceContext.instance().setProperty(TransactionLogService.TRANSACTION_ID_KEY,null);
		}
	}
 
    /**
     * Externally disables transaction logging.
     */
    private void disableLogging(){
    	try {
			// The cached record is changed first, so this listener sees logging as disabled even
			// if the following update fails.
			getTransactionLogTypeDO().setEnableTransactionLog(false);
			transactionLogTypeDomainService.update(txnTypeDO);
		} catch (Exception e) {
			logger.log(Level.SEVERE,"Failed to disable txn logging:",e);
		}
    }

	protected TransactionLogServiceInterface transactionLogService;
	private AlarmBOInterface alarmService;
	/**
	 * Alarm type configuration name, used with the "*" site in the alarm handle.
	 */
	private static String LOG_ERROR_ALARM_CONFIG = "TXN_LOG_ERROR";
	private static final String TRANSACTION_LOG_TYPE_BO = "TransactionLogTypeBO:";
	private TransactionLogTypeDomainServiceInterface transactionLogTypeDomainService = null;	
	private TransactionLogTypeDO txnTypeDO; 
	
    protected final Logger logger = Logger.getLogger(TransactionLogMessageListener.class.getName());

}
