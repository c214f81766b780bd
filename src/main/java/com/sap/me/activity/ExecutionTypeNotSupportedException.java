package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

/**
 * <summary>
 * Thrown when an activity runTime execution is attempted for an ActivityRuntimeType for which an implementation is not available. 
 * </summary>
 */
public class ExecutionTypeNotSupportedException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * The same code is passed to BusinessException for every instance of this exception.
     */
    private static final int errorCode = 1;
	
    private String activityRef;

	/**
	 * constructor initializing activity reference
	 * 
	 * @param activityRef
	 */
	public ExecutionTypeNotSupportedException(String activityRef)
	{
		super(errorCode);
		this.activityRef = activityRef;
        // The activity reference is kept for getActivityRef and is also the only detail entry.
        setDetails(new Object[] { activityRef });
	}

	/**
	 * Returns ActivityReference
	 * 
	 * @return String- activityReference
	 */
	public String getActivityRef()
	{
		return activityRef;
	}
}
