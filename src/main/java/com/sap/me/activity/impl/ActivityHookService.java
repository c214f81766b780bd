/*
 * Runs a single hook described by an ActivityHookDTO. execute validates the DTO, creates the hook
 * object and checks the input data's class against the DTO. It then hands the hook the invocation,
 * transaction and hook contexts it accepts, runs it, and returns the result the hook left on the
 * invocation context. Failures are recorded on the invocation context before being thrown, and
 * hook-specific exceptions carry the hook's details via setExceptionParams. The invocation context
 * must be set before execute, since even the null-DTO check writes to it.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ExecutionTypeNotSupportedException;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextSetter;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Collection;

public class ActivityHookService implements InvocationContextSetter,
    TransactionContextSetter, ActivityHookServiceInterface {

    //Context members
    private TransactionContextInterface transactionContext = null;
    private InvocationContext invocationContext = null;

    /**
     * @see InvocationContextSetter#setInvocationContext(InvocationContext)
     */
    public void setInvocationContext(InvocationContext invocationContextArg) {
        this.invocationContext = invocationContextArg;
    }

    /**
     * @see TransactionContextSetter#setTransactionContext(TransactionContextInterface)
     */
    public void setTransactionContext(TransactionContextInterface transactionContextArg) {
        this.transactionContext = transactionContextArg;
    }

    /**
     * @see ActivityHookServiceInterface#execute(ActivityHookDTO, Object)
     */
    @SuppressWarnings("rawtypes")
	public <T, U> U execute(ActivityHookDTO hookDTO, T hookData) throws
	HookActivityServiceException, BusinessException {

        HookActivityServiceException ex;
        
        if (hookDTO == null) {
            Utils.traceMsg("Invalid null value for HOOKDTO",Utils.ERRORTRACE);
            ex = new HookActivityServiceException(16054, 
                    "Invalid null value for DTO defining the hook context.");
            // A null DTO gets no hook parameters attached, since there is nothing to copy them
            // from.
            this.invocationContext.setException(ex);
            throw ex;
        }

        // Verify if hook class is defined
        String className = hookDTO.getClassName();
        // Blank names count as undefined: "  " trims to length zero and fails here with code
        // 16055.
        if (className == null || className.trim().length() == 0) {
            Utils.traceMsg("The hook class name is not defined",Utils.ERRORTRACE);
            ex = new HookActivityServiceException(16055,
                "The hook class name is not defined.");
            setExceptionParams(ex,hookDTO);
            this.invocationContext.setException(ex);
            throw ex;
        }


        ActivityInterface hook = null;
        // The hook is created before the input check, so an unsupported execution type or unknown
        // class fails first even when the input would also be rejected.
        hook = createHook(hookDTO);
        // Verify that the input data matches the hook's input DTO class
        if (hookData != null) {
        	if (hookData instanceof Collection) {
        		for (Object obj : (Collection<?>)hookData) {
        			if (obj == null) continue;
                    if(obj.getClass().getName()
                    		.equals(hookDTO.getInputDTOClassName())){
                    	continue;
                    } else {
                        ex = new HookActivityServiceException(16056,
                            "Encountered an invalid input DTO class  for the given hook.");
                        setExceptionParams(ex,hookDTO);
		                this.invocationContext.setException(ex);
		                Utils.traceMsg(ex);
		                throw ex;
                    }
        			
        		}
        	}
        	else if(!hookData.getClass().getName()
        			.equals(hookDTO.getInputDTOClassName())){

                ex = new HookActivityServiceException(16056,
                    "Encountered an invalid input DTO class  for the given hook.");
                setExceptionParams(ex,hookDTO);
                this.invocationContext.setException(ex);
                Utils.traceMsg(ex);
                throw ex;
            }
        }

        if(hook instanceof InvocationContextSetter){
        	((InvocationContextSetter)hook)
        		.setInvocationContext(this.invocationContext);
        }
		
		if(hook instanceof TransactionContextSetter){
			((TransactionContextSetter)hook)
				.setTransactionContext(this.transactionContext);
		}
		
		// The DTO itself serves as the hook context.
		if(hook instanceof HookContextSetter){
			((HookContextSetter)hook).setHookContext(hookDTO);
		}

        //Execute and check result
        try {
	        hook.execute(hookData);
        } catch (HookActivityServiceException e) {
            // This catch comes first so that a hook's own HookActivityServiceException gets the
            // hook details attached; plain BusinessException and RuntimeException below are only
            // recorded and rethrown unchanged.
            setExceptionParams(e,hookDTO);
            this.invocationContext.setException(e);
            Utils.traceMsg(e);
            throw e;

        } catch (BusinessException e) {
            this.invocationContext.setException(e);
            Utils.traceMsg(e);
            throw e;

        } catch (RuntimeException e) {
            this.invocationContext.setException(e);
            throw e;

        } catch (Exception e) {
            // Keep the original exception as the cause of
            //   HookActivityServiceException exception
            this.invocationContext.setException(e);
            // Other checked exceptions are wrapped with code 10001, keeping the original as cause
            // and adding the hook details.
            ex = new HookActivityServiceException(
            		10001,
            		e);
            setExceptionParams(ex,hookDTO);
            Utils.traceMsg(e);
            throw ex;

        }

        // Hooks deliver results by setting them on the shared invocation context; the cast to U is
        // unchecked, so a wrong type only surfaces at the caller.
        return (U)this.invocationContext.getResult();
    }
    


		
	private ActivityInterface createHook(ActivityHookDTO activityHookConfiguration)
			throws ExecutionTypeNotSupportedException {
		
	    ActivityInterface result = null;
	    
	    // JAVA loads the named class and creates a new instance on every call, while SERVICE asks
	    // ServiceLocator for a service by that name; any other type throws
	    // ExecutionTypeNotSupportedException with the activity ref.
	    switch (activityHookConfiguration.getActivityExecutionType()) {
		case JAVA:
			Class clazz = ReflectionUtils.getClassForName(activityHookConfiguration.getClassName());
			result = (ActivityInterface) ReflectionUtils.instantiate(clazz);
			break;
		case SERVICE:
			result = (ActivityInterface) ServiceLocator.getService(activityHookConfiguration.getClassName());
			break;
		default:
			throw new ExecutionTypeNotSupportedException(activityHookConfiguration.getActivityRef());
		}
	    
		return result;
	}

	/**
	 * Copies the DTO's identifying fields onto the exception so the error names the hook that
	 * failed.
	 */
	private void setExceptionParams(HookActivityServiceException ex, ActivityHookDTO hookDTO) {
		ex.setActivity(hookDTO.getActivity());
		ex.setContextRef(hookDTO.getContextRef());
		ex.setHookPoint(hookDTO.getHookPoint());
		ex.setHookClassName(hookDTO.getClassName());
	}
}
