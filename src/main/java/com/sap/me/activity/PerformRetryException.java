package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * Activities may register functions that are to be executed at a particular point
 * within the implementation of a particular method of a particular ExtensionPoint.
 * 
 * <p>PerformRetryException is thrown by an Activity Extensions if it wishes to
 * have the invocation retried.
 * 
 * <p>The Activity Framework can optionally automatically retry the whole set of 
 * filtered activities or just the single invocation.
 * 
 * <p>It should be noted that this retry configuration is different from the Core Service
 * Retry logic in that this exception can be thrown by an activity at ANY point of an 
 * ExtensionPoint, whereas the core Service Retry only occurs if the exception was 
 * thrown by the ExtensionPoint invocation (either in the before event part of the 
 * invocation, or within the invocation, itself).
 * 
 *
 */
public class PerformRetryException extends BusinessException {


    /**
     * Fixed serial version for serialized forms of this exception.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every constructor passes this one code to BusinessException, so all instances share it.
     */
    private static final int ERROR_CODE = 10001;

    /**
     * the length of time (milliseconds) to wait before a retry can be performed.
     */
    private long retryInterval = 600000;


    /**
     * the expected behavior of the execution unit.
     */
    private RetryTypeEnum retryType = RetryTypeEnum.RETRY_SINGLE;
    
    /**
     * the number of times to retry before failing.
     */
    private int retryAttempts = 5;

    /**
     * The registered id of the ExtensionPoint that will be retried.
     */
    private String extensionId;
    
    /**
     * Keeps the defaults: RETRY_SINGLE, 600000 ms (10 minutes) between retries, 5 attempts, and a
     * null extensionId.
     */
    public PerformRetryException() {
        super(ERROR_CODE);
    }
    
    /**
     * 
     * @param retryType - how to retry
     * @param retryInterval -duration of the retry
     * @param numberOfRetries -number of times to retry
     */
    public PerformRetryException(RetryTypeEnum retryType, long retryInterval, int numberOfRetries) {
        // Nothing is validated: a null type, or a negative interval or count, is stored as given.
        super(ERROR_CODE);
        this.retryType = retryType;
        this.retryInterval = retryInterval;
        this.retryAttempts = numberOfRetries;
    }

    /**
     * @param cause -pass throw
     */
    public PerformRetryException(Throwable cause) {
        // Wraps the cause but keeps the same defaults as the no-arg constructor.
        super(ERROR_CODE, cause);
    }


    /**
     * @return the retryInterval
     */
    public long getRetryInterval() {
        return retryInterval;
    }


    /**
     * @param retryInterval the retryInterval to set
     */
    public void setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
    }


    /**
     * @return the retryType
     */
    public RetryTypeEnum getRetryType() {
        return retryType;
    }


    /**
     * @param retryType the retryType to set
     */
    public void setRetryType(RetryTypeEnum retryType) {
        this.retryType = retryType;
    }


    /**
     * @return the retryAttempts
     */
    public int getRetryAttempts() {
        return retryAttempts;
    }


    /**
     * @param numberOfRetries the retryAttempts to set
     */
    public void setRetryAttempts(int numberOfRetries) {
        this.retryAttempts = numberOfRetries;
    }

    /**
     * @return the extensionId
     */
    public String getExtensionId() {
        return extensionId;
    }

    /**
     * @param extensionId the extensionId to set
     */
    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }
}
