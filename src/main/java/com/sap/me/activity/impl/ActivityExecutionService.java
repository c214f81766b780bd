/*
 * Runs a stored activity by its reference. execute loads the activity record from the domain
 * service and asks the service for the executable instance. It then hands that instance whichever
 * contexts it accepts, injects option values and calls it with the request's argument. The
 * transaction and invocation contexts live in fields filled through the two context setters, so
 * both setters, and setDomainService, must be called before execute. validateExecution separately
 * checks that the stored activity has an execution type and is enabled; execute does not call it.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityContextSetter;
import com.sap.me.activity.ActivityExecutionException;
import com.sap.me.activity.ActivityExecutionRequest;
import com.sap.me.activity.ActivityExecutionResponse;
import com.sap.me.activity.ActivityExecutionServiceInterface;
import com.sap.me.activity.ActivityExecutionValidationRequest;
import com.sap.me.activity.ActivityNotEnabledException;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.ExtensionContextSetter;
import com.sap.me.activity.ExtensionExecutionRequest;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.activity.domain.ActivityOptionDO;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextSetter;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ActivityExecutionService implements ActivityExecutionServiceInterface, TransactionContextSetter,
		InvocationContextSetter {



    //Members
	private ActivityDomainServiceInterface domainService;

	//Context members
	private TransactionContextInterface transactionContext;
    private InvocationContext invocationContext;

    /**
     * @see ActivityExecutionServiceInterface#execute(ActivityExecutionRequest)
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public ActivityExecutionResponse execute(ActivityExecutionRequest request) throws ExecutionTypeNotSupportedException, 
    	BusinessException {
    	
    	// Reads the stored activity by the reference in the request; its option list feeds both
    	// the activity context and the option injector below.
    	ActivityDO activityDO =
            domainService.readById(request.getActivityRef());
        ActivityInterface<Object> activity = domainService.resolveExecutionActivity(activityDO);
        
        // Each context is handed over only when the activity implements the matching setter
        // interface, so an activity implementing none of them still runs, just without that
        // context.
        if(activity instanceof ActivityContextSetter) {
        	ActivityContextRequest activityContext = createActivityContext(activityDO, activityDO.getActivityOptionList());
        	((ActivityContextSetter)activity).setContext(activityContext);
        }
        
        if(activity instanceof TransactionContextSetter) {
        	((TransactionContextSetter)activity).setTransactionContext(transactionContext);
        }
        
        
        if(activity instanceof InvocationContextSetter)
        {
        	// Writes the activity reference into the shared invocation context before passing it
        	// on, so the activity can read which reference it runs under; the property stays set
        	// on that shared object afterwards.
        	invocationContext.setProperty("executionActivityRef", request.getActivityRef());
        	((InvocationContextSetter)activity).setInvocationContext(invocationContext);
        }
        
        // The extension context needs both an extension request and an activity able to take it; a
        // plain request or an activity without ExtensionContextSetter skips it silently.
        if (request instanceof ExtensionExecutionRequest)
        {
        	if(activity instanceof ExtensionContextSetter) {
        		ExtensionContextRequest extCtxReq =
        		new ExtensionContextRequest(((ExtensionExecutionRequest) request).getExtensionConfiguration());
        		((ExtensionContextSetter)activity).setExtensionContext(extCtxReq);
        	}
        }
        
        //Inject activity options
        ActivityOptionInjector injector =
        	new ActivityOptionInjector(request.getActivityOptions(), activityDO.getActivityOptionList());
        // Runs after all contexts are set, applying the request's option values together with the
        // stored option list onto the activity.
        injector.injectActivityOptions(activity);

        
        //Execute
        try
        {
	        activity.execute(request.getExecutionArgument());
		}
        catch (BusinessException e) 
        {
		    //$JL-EXC$
            Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, "Error during extension " + request.getActivityRef() + " execution: " + e.toString());
        	// Business and runtime exceptions are logged and rethrown unchanged, so callers see
        	// the activity's own exception type.
        	throw e;
        } catch (RuntimeException e) 
        {
		    //$JL-EXC$
            Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, "Error during extension " + request.getActivityRef() + " execution: " + e.toString());
        	throw e;
        } catch (Exception e)
        {
		    //$JL-EXC$
            Logger.getLogger(LoggingCategory.EXTENSION_EXECUTION.getName()).log(Level.SEVERE, "Error during extension " + request.getActivityRef() + " execution: " + e.toString());
        	// Any other checked exception is wrapped in ActivityExecutionException carrying the
        	// activity name and description, with the original as cause.
        	String activityName = activityDO.getActivity();
			throw new ActivityExecutionException(activityName, activityDO.getDescription(), e);
		}
        // The response only echoes the activity reference; nothing the activity produced is copied
        // into it.
        ActivityExecutionResponse response = new ActivityExecutionResponse();
        response.setActivityRef(request.getActivityRef());
        return response;
    }
    
    /**
     * Creates the context passed to the activity to execute
     * @param activityDO the activity to execute.
     * @param rulesDOList the rules of the activity.
     * @return the context.
     */
    protected ActivityContextRequest createActivityContext(ActivityDO activityDO, List<ActivityOptionDO> rulesDOList) {
    	
    	ActivityContextRequest activityContext = new ActivityContextRequest();
        // Copies the matching bean properties of the stored activity onto the new context.
        BeanMappingUtils.map(activityDO, activityContext);
        
        // When Utils.isEmpty reports no options, setActivityOptions is never called and the
        // context keeps whatever option list it started with.
        if(!Utils.isEmpty(rulesDOList)) {
	        List<ActivityOption> rules = new ArrayList<ActivityOption>(rulesDOList.size());
	        
	        for(ActivityOptionDO ruleDO: rulesDOList) {
	        	// Each stored option becomes an ActivityOption keyed by its exec unit option, with
	        	// its setting copied; two stored options yield a list of two in the same order.
	        	ActivityOption rule = new ActivityOption(ruleDO.getExecUnitOption());
	        	rule.setSetting(ruleDO.getSetting());
	        	rules.add(rule);
	        }
	        
	        activityContext.setActivityOptions(rules);
        }
        
        return activityContext;
    }

    /**
     * @see ActivityExecutionServiceInterface#validateExecution(ActivityExecutionValidationRequest)
     */
	public void validateExecution(ActivityExecutionValidationRequest request) throws BusinessException
	{
		ActivityDO activityDO = domainService
		.readById(request.getActivityRef());

		// A missing execution type is reported as an unchecked BusinessRuntimeException, before
		// the enabled check is reached.
		if (activityDO.getExecutionType() == null) {
			throw new BusinessRuntimeException(
					"Activity must have execution type");
		}
		
		
		// Only an explicit true passes: isEnabled returning null or false both end in
		// ActivityNotEnabledException with the activity id.
		if (activityDO.isEnabled() != null && activityDO.isEnabled()) 
		{
			return;
		}
		throw new ActivityNotEnabledException(  activityDO.getId());
	
	}


    //IOC setters
    /**
     * @param domainService the domainService to set
     */
    public void setDomainService(
            ActivityDomainServiceInterface domainService) {
        this.domainService = domainService;
    }
    //Context setters
    /**
     * @see TransactionContextSetter#setTransactionContext(TransactionContextInterface)
     */
    public void setTransactionContext(TransactionContextInterface transactionContext) {
        this.transactionContext = transactionContext;
    }
    /**
     * @see InvocationContextSetter#setInvocationContext(InvocationContext)
     */
    public void setInvocationContext(InvocationContext invocationContextArg) {
        this.invocationContext = invocationContextArg;
    }
}
