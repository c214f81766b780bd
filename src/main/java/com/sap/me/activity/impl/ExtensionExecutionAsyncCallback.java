/*
 * Serializable callback sent in a JMS message. On delivery it runs the asynchronous extensions of
 * the original extension point and site in a later transaction. onMessage registers the carried
 * transaction context and builds an extension point from findValidAsyncExtensions. It runs that
 * point through a generic execution process with an AsyncInvocationContext, and it removes the
 * registration on every exit path. A PerformRetryException updates the retry state held in that
 * context and schedules a one-shot timer that calls this same callback again, until the attempts
 * run out and the message is logged as undelivered. Other exceptions are only logged.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.PerformRetryException;
import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.service.TimerProcessorServiceInterface;
import com.zaltero.frame.service.CallbackInterface;
import com.zaltero.frame.service.ext.ActivityAttributeType;
import com.zaltero.frame.service.ext.Extension;
import com.zaltero.frame.service.ext.ExtensionConfigurationException;
import com.zaltero.frame.service.ext.ExtensionInterface;
import com.zaltero.frame.service.ext.ExtensionPoint;
import com.zaltero.frame.service.ext.GenericServiceExecutionProcess;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.ServiceExecutionProcessInterface;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextManager;
import com.zaltero.frame.service.ext.TransactionContextManagerInterface;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Timer;

/**
 * A Callback responsible for executing an Extension in specific transactional context.
 * 
 */
public class ExtensionExecutionAsyncCallback<T> implements CallbackInterface<T> {

    private static final long               serialVersionUID = 1L;
    
    private static final Logger             logger = Logger.getLogger(ExtensionExecutionAsyncCallback.class.getName());
    
    /**
     * Holds the retry state (mode, type, attempts, failing extension), and it travels with this
     * callback into every retry.
     */
    private AsyncInvocationContext          invocationContext;
    private TransactionContextInterface     transactionContext;
    
    
    public ExtensionExecutionAsyncCallback(InvocationContext invocationContext,
                                           TransactionContextInterface transactionContext) {
        
        // Wrapping in AsyncInvocationContext lets ExtensionExecutionActivity recognise the
        // asynchronous run and execute rather than queue again.
        this.invocationContext = new AsyncInvocationContext(invocationContext);
        this.invocationContext.setOriginalTransactionId(transactionContext.getId());
        this.transactionContext = transactionContext;
    }
    
    @Override
    public void onMessage(T argument) {

        TransactionContextManagerInterface txContextManager = TransactionContextManager.instance();
        
        // register the transaction context for the duration of this service process
        txContextManager.register(transactionContext);

        ExtensionPoint extensionPoint;
        ServiceExecutionProcessInterface executionProcess;
        // Setup runs outside the finally below, so a failure here would otherwise leave the
        // context registered; it is removed here before the exception is rethrown.
        try {
            extensionPoint = createExtensionPoint(this.invocationContext.getExtensionPointId());
            executionProcess = createExecutionProcess(extensionPoint);
        } catch (RuntimeException setupException) {
            txContextManager.remove(transactionContext);
            throw setupException;
        }
        
        try {

            // The argument passed to onMessage is never used; all input comes from the stored
            // contexts, which is why a Timer can trigger a retry.
            executionProcess.execute(invocationContext);
            
        } catch (PerformRetryException retryException) {
        	//log the exception from the extension
            log(retryException);
            //schedule the retry 
            scheduleRetry(retryException);
            
            // The finally block still removes the registration after this return.
            return;	

		} catch (Exception e1) {
			// log the exception from the activities
			log(e1);
            // Swallowing the exception lets onMessage return normally, so onError is not reached
            // from here.
            return;
			
		} finally {
            
            txContextManager.remove(transactionContext);
        }
    }
   
    /**
     * Builds a runtime extension point holding one Extension per valid asynchronous extension
     * record, each created through its own factory service and typed by the record's invocation
     * type.
     */
    protected ExtensionPoint createExtensionPoint(String extensionPointId) {
        
        ExtensionPoint extensionPoint = new ExtensionPoint(extensionPointId);

        Collection<ExtensionDO> asyncExtensions = findValidAsyncExtensions();
        
        for (ExtensionDO extensionDO : asyncExtensions) {
                    
            String vendorId = extensionDO.getVendorId();

            Extension runtimeExtension = new Extension(extensionDO.getId(), vendorId, extensionPointId,
                                                       new ExtensionConfigurationService.ExtensionFactoryService<>(extensionDO));

            // Enum valueOf maps by constant name, so an invocation type without a same-named
            // ActivityAttributeType constant throws IllegalArgumentException.
            runtimeExtension.setActivityType(ActivityAttributeType.valueOf(extensionDO.getExtensionInvocationType().name()));
            
            try {

                extensionPoint.addExtension(runtimeExtension);
                
            } catch (ExtensionConfigurationException e) {

                Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, "Error during adding of runtime extension: " + e.getMessage());

                // The runtime wrapper reaches onMessage's setup catch, which removes the
                // registered context and rethrows.
                throw new BusinessRuntimeException(e);
            }
        }
        
        return extensionPoint;        
    }
    
    /** Returns the valid asynchronous extensions.<br> 
        For RETRY_SINGLE, the extensions preceding the retry exception extension are skipped. */
    protected Collection<ExtensionDO> findValidAsyncExtensions() {

        ExtensionDomainServiceInterface extensionDomainService = (ExtensionDomainServiceInterface) DomainServiceFactory.getServiceByClass(ExtensionDO.class);
        
        Collection<ExtensionDO> asyncExtensions = extensionDomainService.findAsyncExtensionsByExtensionPoint(invocationContext.getExtensionPointId(), invocationContext.getSite());

        // null - no retry, we apply filtering in all other cases
        if (invocationContext.getRetryType() == null) {
            
            return asyncExtensions;
        }
        
        // Example for RETRY_SINGLE: with extensions [A, B, C] and the retry exception extension id
        // B, A is removed and [B, C] is returned.
        switch (invocationContext.getRetryType()) {
            
            // RETRY_SINGLE - execution starts from the retry exception extension
            // all other retry types - all extensions are executed

            case RETRY_SINGLE:
                
                String startFromExtensionId = invocationContext.getRetryExceptionExtensionId();

                Iterator<ExtensionDO> iterator = asyncExtensions.iterator();
                while (iterator.hasNext()) {
                    ExtensionDO asyncExtension = iterator.next();
                    if (asyncExtension.getId().equals(startFromExtensionId)) {
                        return asyncExtensions;
                    }
                    
                    // Removal changes the collection returned by the domain service, so a matching
                    // extension is reached only after all earlier ones are dropped.
                    iterator.remove();
                }
                
                
            // Also reached by fall-through when no id matched under RETRY_SINGLE, which then
            // returns the now empty collection.
            default:
                return asyncExtensions;
        }
    }

    
    /**
     * The process gets a fixed name derived from this class, the carried transaction context and
     * the built extension point, and it runs with no further setup.
     */
    protected ServiceExecutionProcessInterface createExecutionProcess(ExtensionPoint extensionPoint) {
        
        GenericServiceExecutionProcess executionProcess = new GenericServiceExecutionProcess();
        
        executionProcess.setName(getClass().getName() + ".process");
        executionProcess.setTransactionContext(transactionContext);
        executionProcess.setServiceExtensionPoint(extensionPoint);
        
        return executionProcess;
    }
    
    
    // if already retrying the same extension, count down the retry attempts, otherwise start retrying; then create a timer for the next attempt
    protected void scheduleRetry(PerformRetryException retryException) {
        
    	// default from the exception
        int attemptsLeft = retryException.getRetryAttempts();
        
        
        // Counts as a continuing retry only when retry mode is on and the extension failing now is
        // the one that started the retries; a different failing extension starts a fresh retry
        // with the exception's attempts and type.
        if (invocationContext.isRetryMode()
            && invocationContext.getRetryExceptionExtensionId().equals(invocationContext.getExceptionExtensionId())) {

        	
            // notify next retry, and reread remaining attempts
            invocationContext.notifyRetry();

            // updated from the retry in invocationContext
            attemptsLeft = invocationContext.getRetryAttempts();
        
        } else {

            //retry attempts and type for the first retry
            invocationContext.setRetryAttempts(retryException.getRetryAttempts());
            invocationContext.setRetryType(retryException.getRetryType());
        }
        
        // none left after all attempts
        if (attemptsLeft <= 0) {
            
            // With zero or fewer attempts left, no timer is created and the failure is only
            // logged.
            handleUndeliveredMessage(retryException);
            
            return;
        }
        
        // The timer fires after the exception's retry interval and calls onMessage on this same
        // callback with the Timer as its argument, so the retry state above carries into the next
        // attempt.
        TimerProcessorServiceInterface timerService = (TimerProcessorServiceInterface) ServiceLocator.getCommonService("TimerProcessorService");
        
        // reuse the callback for next retry timer
        timerService.createTimer(retryException.getRetryInterval(), new SingleActionTimer(this));
    }
    
    protected void handleUndeliveredMessage(PerformRetryException retryException) {
        
        // The count reported is the exception's configured attempts, not the remaining count from
        // the invocation context.
        logger.log(Level.WARNING, String.format("Handling undelivered message after %d unsuccessful attempts.", retryException.getRetryAttempts()), retryException);
    }
    
    /**
     * When a failing extension is recorded, it writes two entries: one with the stack trace to
     * this class's logger and one with only the message to the extension execution category.
     */
    protected void log(Exception e) {

        // Without a recorded failing extension, the exception is logged without vendor details.
        ExtensionInterface extension = invocationContext.getExceptionExtension();
        
        if (extension != null) {

        	logger.log(Level.SEVERE, String.format("Extension Execution failed for vendor/extension %s/%s", extension.getVendorId(),
                    invocationContext.getExceptionExtensionId()), e);
            
            Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, String.format("Extension Execution failed for vendor/extension %s/%s ", extension.getVendorId(),
                    invocationContext.getExceptionExtensionId()) + e.getMessage());
        } else {

            logger.log(Level.SEVERE, "Extension Execution failed", e);
        }
    }
    
    @Override
    public void onError(T argument, Exception ex) {

        // It only logs; the retry bookkeeping in onMessage is not applied here.
        logger.log(Level.SEVERE, String.format("%s failed with exception %s", getClass().getName(), ex.toString()), ex);
    }
    
    // timer that cancels itself after the first execution 
    private static class SingleActionTimer implements CallbackInterface<Timer> {

        private static final long    serialVersionUID = 1L;
        
        /**
         * Wraps the callback being retried, and each firing passes the fired Timer to it.
         */
        private CallbackInterface<Timer> callback;
        
        /**
         * The cast is unchecked and erased at runtime, so any callback can be wrapped; it simply
         * receives the Timer as its argument.
         */
        public SingleActionTimer(CallbackInterface<?> callback) {
            
            this.callback = (CallbackInterface<Timer>) callback;
        }
        
        @Override
        public void onMessage(Timer timer) {
            
            try {
                
                this.callback.onMessage(timer);
                
            } finally {
            
            // The timer is cancelled even when the callback throws, so it fires at most once.
            timer.cancel();
        }
        }
        
        @Override
        public void onError(Timer argument, Exception ex) {
        }
    }    
}
