package com.sap.me.activity.impl;

import com.sap.me.activity.RetryTypeEnum;
import com.zaltero.frame.service.ext.ActivityInterface;
import com.zaltero.frame.service.ext.EmptyActivity;
import com.zaltero.frame.service.ext.ExtensionInterface;
import com.zaltero.frame.service.ext.InvocationContext;

import java.io.Serializable;

/**
 * Serializable invocation context that also carries the activity id and retry state.
 */
public class AsyncInvocationContext extends InvocationContext implements Serializable{

    private static final long serialVersionUID = 1L;
    
    private String activityId;
    private String retryExceptionExtensionId;
    private int retryAttempts = 0;
    private RetryTypeEnum retryType = null;
    private Object originalTransactionId;

    public AsyncInvocationContext(Object input, String extensionPointId) {
        super(input, extensionPointId);
    }

    public AsyncInvocationContext(InvocationContext invocationContext) {
        this(invocationContext.getInput(), invocationContext.getExtensionPointId());
        setUser(invocationContext.getUser());
        setSite(invocationContext.getSite());
        setResult(invocationContext.getResult());
        // Besides input and extension point id, only user, site, result and the ACTIVITY_ID
        // property are taken over from the source context.
        activityId = (String) invocationContext.getProperty("ACTIVITY_ID");
    }

    public String getActivityId() {
        return activityId;
    }

    /**
	 * Returns the target activity, or an empty activity instead of null if none is set.
	 */
    @Override
    public ActivityInterface<?> getTargetActivity() {
        ActivityInterface<?> result = super.getTargetActivity();

        return result == null ? EmptyActivity.instance() : result;
    }
    
    public String getRetryExceptionExtensionId() {
        return retryExceptionExtensionId;
    }

    public int getRetryAttempts(){
    	return retryAttempts;
    }

    public void setRetryAttempts(int retryAttempts) {
        this.retryAttempts = retryAttempts;
    }
	
	/**
	 * Retry mode depends only on a retry type being set, not on the remaining attempts.
	 */
	public boolean isRetryMode() {
		return retryType != null;
	}

    /**
     * Sets the retry type on the extension invocation context. The exception extension id is stored
     * as well if it is not set yet.
     *
     * @param retryType the retry type to set.
     */
	public void setRetryType(RetryTypeEnum retryType) {
		this.retryType = retryType;
		// The extension id is captured on the first call and kept afterwards, even if the retry
		// type later changes or is set to null.
		if (retryExceptionExtensionId == null) {
			retryExceptionExtensionId = getExceptionExtensionId();
		}
	}
	
	public RetryTypeEnum getRetryType() {
		return retryType;
	}

	public Object getOriginalTransactionId() {
		return originalTransactionId;
	}

	void setOriginalTransactionId(Object originalTransactionId) {
		this.originalTransactionId = originalTransactionId;
	}

    /**
     * Obtains the extension id from the activity of the exception extension.
     *
     * @return an extension id or an empty string if no id is found.
     */
    String getExceptionExtensionId() {
	    ExtensionInterface extension = getExceptionExtension();

        if (extension != null) {
            ActivityInterface<?> activity = extension.getServiceActivity();

            if (activity instanceof ExtensionExecutionActivity) {
                return ((ExtensionExecutionActivity) activity).getExtensionId();
            }
        }

	    // Returns an empty string rather than null, so the check in setRetryType does not query
	    // the extension again once an id was stored.
	    return "";
    }

    public void notifyRetry() {
        // Counts down without a lower bound; the value can become negative.
        retryAttempts--;
    }
}
