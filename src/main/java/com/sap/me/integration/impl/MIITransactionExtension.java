/*
 * Runs a named transaction through the injected transaction service, either as a configured
 * service extension or from a hook. execute converts the input with MIITransactionActivityHelper.
 * It then fills the request's activity and parameters from the extension configuration when one is
 * present, otherwise from the hook context given to setHookContext. Both services must be injected
 * through their setters before execute runs.
 */
package com.sap.me.integration.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityKeyData;
import com.sap.me.activity.ActivityOptionField;
import com.sap.me.activity.ActivityRuntimeType;
import com.sap.me.activity.ExecutionType;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.activity.PerformRetryException;
import com.sap.me.activity.ServiceExtension;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.integration.internal.ExecuteMIITransactionActivityRequest;
import com.sap.me.integration.internal.MIITransactionInternalServiceInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

@ExecutionType(ActivityRuntimeType.SYNC)
public class MIITransactionExtension extends ServiceExtension implements HookContextSetter{
	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(MIITransactionExtension.class.getName());
	/**
	 * Set through setHookContext. It is read only when no extension configuration is present.
	 */
	private HookContextInterface hookContext = null;
	protected ActivityConfigurationServiceInterface activityConfigurationService;
	protected MIITransactionInternalServiceInterface miiTransactionService;
	/**
	 * Sent only on the extension path; the hook path leaves the request's transaction name unset.
	 */
	protected String transactionName = "";
	protected String parameters = null;

	@Override
	public void execute(Object input) throws PerformRetryException,	BusinessException {
	    try {
	        input = MIITransactionActivityHelper.convertServiceInput(input);
	        ExecuteMIITransactionActivityRequest activityRequest = new ExecuteMIITransactionActivityRequest();
	        activityRequest.setInputDTO(input);
	        // On the extension path, the configured activity reference is mapped to its activity
	        // name through the configuration service. The request then takes this object's
	        // parameters and transactionName options.
	        if(extensionContext != null && extensionContext.getExtensionConfiguration() != null){
	            // If call is from service extension.
	            String activityRef = extensionContext.getExtensionConfiguration().getActivityRef();
	            ActivityKeyData activityKeyData = activityConfigurationService.findActivityKeyDataByRef(new ObjectReference(activityRef));
	            String activity = activityKeyData.getActivity();
	            activityRequest.setActivity(activity);         
	            activityRequest.setParameters(this.parameters);
	            activityRequest.setTransactionName(this.transactionName);			
	        } else {
	        	// On the hook path, the activity and parameters come from the hook context, and
	        	// any value given to setParameters is ignored.
	        	String activity = hookContext.getActivity();
	            activityRequest.setActivity(activity);
	            activityRequest.setParameters(hookContext.getUserArguments());	            
	        }
	        miiTransactionService.executeMIITransaction(activityRequest);
	    } catch (BusinessException ex) {
	        throw ex;
	    } catch (Exception ex) {
	        logger.log(Level.SEVERE, ex.getMessage(), ex);
	        throw new BusinessRuntimeException(ex);
	    }		
	}

	public String getTransactionName() {
		return transactionName;
	}

	@ActivityOptionField(required = true)
	public void setTransactionName(String transactionName) {
		this.transactionName = transactionName;
	}
	
	public String getParameters() {
		return parameters;
	}

	@ActivityOptionField
	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public void setActivityConfigurationService(
			ActivityConfigurationServiceInterface activityConfigurationService) {
		this.activityConfigurationService = activityConfigurationService;
	}

	public void setMiiTransactionService(
			MIITransactionInternalServiceInterface miiTransactionService) {
		this.miiTransactionService = miiTransactionService;
	}
	
	public void setHookContext(HookContextInterface context) {
		hookContext = context;		
	}
	
}
