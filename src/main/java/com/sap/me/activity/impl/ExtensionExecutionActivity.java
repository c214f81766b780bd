/*
 * Runs one configured extension against an input under the invocation and transaction contexts
 * injected through the two setters, which must be called before execute because filtering, queuing
 * and request building all read them. execute stops early for a disabled extension or a failed
 * site or filter check. For an asynchronous extension outside an AsyncInvocationContext, it queues
 * an ExtensionExecutionAsyncCallback over JMS and returns. Otherwise executeExtensionActivity
 * turns the extension record into an ExtensionExecutionRequest and hands it to the internal
 * activity execution service. Equality and hashing depend on the extension record alone.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityExecutionException;
import com.sap.me.activity.ActivityExecutionServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.ActivityRuntimeConfiguration;
import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.ExtensionExecutionRequest;
import com.sap.me.activity.ExtensionFullConfiguration;
import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.activity.domain.ExtensionOptionDO;
import com.sap.me.frame.JMSClient;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.frame.service.ext.TransactionContext;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextSetter;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.naming.NamingException;
import javax.transaction.Transaction;

/**
 * An Activity responsible for executing an Extension in specific transactional context.
 * 
 */
public class ExtensionExecutionActivity<T> implements ActivityInterface<T>,
        InvocationContextSetter, TransactionContextSetter {

    private static final long 									serialVersionUID = 1L;
    private static final Logger 								logger = Logger.getLogger(ExtensionExecutionActivity.class.getName());

    /**
     * The flag is stored in the invocation context rather than in this object, so any activity
     * holding the same context sees it once a message has been sent.
     */
    private static final String              					ASYNC_MESSAGE_KEY = ExtensionExecutionActivity.class.getName() + ".async-key";

    /**
     * Source of every setting used here: enablement, site, filters, options, activity reference
     * and the asynchronous mode.
     */
    private ExtensionDO 										extensionDO;

    private InvocationContext  									invocationContext;
    private TransactionContextInterface   						transactionContext;
    private ExtensionDomainServiceInterface 					extensionDomainService;

    public ExtensionExecutionActivity(ExtensionDO extensionDO) {

        this.extensionDO = extensionDO;

        // Looked up once per activity and used only by isFilterCheckPassed to evaluate the
        // extension's filters.
        this.extensionDomainService = (ExtensionDomainServiceInterface) DomainServiceFactory.getServiceByClass(ExtensionDO.class);
    }

    @Override
    public void execute(T input) throws NamingException, ExecutionTypeNotSupportedException,
            ActivityExecutionException, BusinessException, JMSException {

        // IMPORTANT : skip if it's not enabled
        if (!extensionDO.isEnabled()) {

            // Returning here means a disabled extension is neither filtered, queued nor executed.
            return;
        }

        // exit now if the filtering requirements are not met
        if (!isFilterCheckPassed(input)) {

            if (logger.isLoggable(Level.INFO)) {

                logger.info(String.format(
                        "Extension filter for extension %s and extension point %s evaluated to false, skipping execution.",
                        extensionDO.getExtensionName(), extensionDO.getExtensionPointRef()));
            }

            // A failed filter ends the call quietly; nothing is queued for later.
            return;
        }

        // IMPORTANT : asynchronous invocation for asynchronous extensions
        // send the message to async queue for processing in the subsequent transaction and exit
        if (extensionDO.isAsynchronous()
            && !isAsyncInvocation()) {

            // Inside an AsyncInvocationContext, such as the one ExtensionExecutionAsyncCallback
            // builds, this branch is skipped, so a queued extension runs directly instead of being
            // queued again.
            sendMessageForAsyncProcessing(input);

            return;
        }

        executeExtensionActivity(input);
    }

    /**
     * Builds the request from the extension record, the resolved runtime type, the live extension
     * point id and the options, then executes it through the activity execution service under this
     * activity's contexts.
     */
    protected void executeExtensionActivity(T input) throws ExecutionTypeNotSupportedException,
            ActivityExecutionException, BusinessException {

        ExtensionExecutionRequest request = new ExtensionExecutionRequest();

        ActivityExecutionDetails actExecDetails = new ActivityExecutionDetails();
        // The runtime type is resolved from the activity reference together with the extension
        // record; only that type is copied into the configuration below.
        ActivityRuntimeConfiguration runtimeConfig = actExecDetails.resolveRuntimeConfiguration(extensionDO.getActivityRef(), extensionDO);

        ExtensionFullConfiguration extCfg = new ExtensionFullConfiguration();
        // Copies the matching bean properties of the record first, so the two setters that follow
        // overwrite whatever the mapping produced.
        BeanMappingUtils.map(extensionDO, extCfg);
        extCfg.setRuntimeType(runtimeConfig.getRuntimeType());

        // IMPORTANT : replace the extension point reference with the actual runtime extension point id
        extCfg.setExtensionPointId(invocationContext.getExtensionPointId());

        request.setExtensionConfiguration(extCfg);
        request.setActivityRef(extensionDO.getActivityRef());
        request.setExecutionArgument(input);

        // create all activity options list
        for (ExtensionOptionDO optionDO : extensionDO.getExtensionOptionList()) {

            // Each stored option becomes one ActivityOption with the same name and value, in the
            // list's order.
            ActivityOption option = new ActivityOption(optionDO.getOptionName());
            option.setSetting(optionDO.getOptionValue());

            request.getActivityOptions().add(option);
        }

        // The casts below need the located service to implement both setter interfaces; otherwise
        // a ClassCastException is thrown before anything executes.
        ActivityExecutionServiceInterface activityService =
                (ActivityExecutionServiceInterface) ServiceLocator.getService("com.sap.me.activity",
                                                                              "ActivityExecutionInternalService");

        ((InvocationContextSetter) activityService).setInvocationContext(this.invocationContext);
        ((TransactionContextSetter) activityService).setTransactionContext(this.transactionContext);

        // Both contexts are set first so the service runs under the same invocation and
        // transaction as this activity.
        activityService.execute(request);
    }

    /**
     * Returns false on a site mismatch, true when no filters exist, and otherwise lets the domain
     * service match the filters against a map of the current activity and user references plus
     * every readable property of the input.
     */
    protected boolean isFilterCheckPassed(T input) {

        // site check
        if (!extensionDO.getSite().equals(invocationContext.getSite())) {

            return false;
        }

        // filter check
        if (extensionDO.getExtensionFilterList().isEmpty()) {

            // An empty filter list passes without reading the input's properties.
            return true;
        }

        // fill map of all filters for single evaluation
        Map<String, Object> values = new HashMap<String, Object>();

        values.put("activityRef", CommonMethods.getActivityRef());
        values.put("userRef", CommonMethods.getUserRef());

        PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(input.getClass());

        for (String property : ps.getPropertyNames()) {

            // Later puts win, so an input property named activityRef or userRef replaces the value
            // put above.
            values.put(property, ps.getPropertyValue(property, input));
        }

        return this.extensionDomainService.filterMatch(extensionDO, values);
    }

    /**
     * Queues a callback carrying the invocation context and an id-less copy of the transaction
     * context, at most once per invocation context.
     */
    protected void sendMessageForAsyncProcessing(T input) throws NamingException, JMSException {

        // idempotent check
        if (isAsyncMessageSent()) {

            // A second asynchronous extension in the same invocation sends nothing more; the
            // callback loads all asynchronous extensions of the extension point by itself.
            return;
        }

        // The client takes part in the transaction only when isTransactionSupported reports a
        // transaction.
        JMSClient jmsClient = JMSClient.createStandAloneXAJMSClient(isTransactionSupported());

        // copy of the current transaction context without an id for the asynchronous processing
        TransactionContext txnCtx = new TransactionContext(null, this.transactionContext.getProperties(),
                this.transactionContext.getSite(), this.transactionContext.getUser());
        
        ExtensionExecutionAsyncCallback<T> asyncCallback = new ExtensionExecutionAsyncCallback<T>(invocationContext, txnCtx);
                
        try {

            ObjectMessage objectMessage = jmsClient.buildQueueObjectMessage(asyncCallback);

            // The flag below is set only after the send succeeds, so if sending throws, a later
            // call tries again.
            jmsClient.sendMessage("jmsQueues/asyncExecutionQueue", objectMessage);

            // mark the message as sent for the idempotent check
            invocationContext.setProperty(ASYNC_MESSAGE_KEY, Boolean.TRUE);

        } finally {

            // Connections are closed whether or not building or sending the message threw.
            jmsClient.closeConnections();
        }
    }

    private boolean isTransactionSupported() {

        // True only when the Transaction property is present and equals Boolean true; an absent
        // property gives false.
        return (this.transactionContext.getProperty(Transaction.class) != null)
               && ((Boolean) this.transactionContext.getProperty(Transaction.class));
    }

    /** Used for idempotent check. */
    protected boolean isAsyncMessageSent() {

        // An absent property yields null, which counts as not sent.
        return Boolean.TRUE.equals(this.invocationContext.getProperty(ASYNC_MESSAGE_KEY));
    }

    protected boolean isAsyncInvocation() {

        return invocationContext instanceof AsyncInvocationContext;
    }

    public String getExtensionName() {

        return extensionDO.getExtensionName();
    }

    public String getExtensionId() {

        return extensionDO.getId();
    }

    @Override
    public void setInvocationContext(InvocationContext invocationContext) {

        this.invocationContext = invocationContext;
    }

    @Override
    public void setTransactionContext(TransactionContextInterface transactionContext) {

        this.transactionContext = transactionContext;
    }

    /**
     * 31 * 1 + the record's hash, or 31 when there is no record; this stays consistent with
     * equals, which also compares only the record.
     */
    @Override
    public int hashCode() {
    
        final int prime = 31;
        int result = 1;
        result = prime * result + ((extensionDO == null) ? 0 : extensionDO.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        
        if (this == obj) {
        
            return true;
        }
        
        if ((obj == null) || (getClass() != obj.getClass())) {
        
            return false;
        }
        
        ExtensionExecutionActivity<?> other = (ExtensionExecutionActivity<?>) obj;        
        
        // Two activities for equal extension records are equal even when their contexts differ.
        return extensionDO.equals(other.extensionDO);
    }
}
