package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown by the moveToRouter transaction when the user
 * is trying to move quantity from original sfcStep to destination sfcStep 
 * which are both in the same simultaneous group.
 * 
 */
public class MovingQuantityOnSimultaneousGroupException extends BusinessException 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed code passed to BusinessException by both constructors.
	 */
	private static final int errorCode = 13812;
	
	private String originalSfcStepRef;
	private String destinationSfcStepRef;
	

	/**
	 * Both step refs stay null here. Use the two-argument form or the setters to report which
	 * original and destination steps share the simultaneous group.
	 */
	public MovingQuantityOnSimultaneousGroupException() 
	{
		super(errorCode);
	}
	
	
	public MovingQuantityOnSimultaneousGroupException(String originalSfcStepRef,
			String destinationSfcStepRef) 
	{
		super(errorCode);
		
		this.originalSfcStepRef = originalSfcStepRef;
		this.destinationSfcStepRef = destinationSfcStepRef;
	}


	public String getOriginalSfcStepRef() {
		return originalSfcStepRef;
	}


	public void setOriginalSfcStepRef(String originalSfcStepRef) {
		this.originalSfcStepRef = originalSfcStepRef;
	}


	public String getDestinationSfcStepRef() {
		return destinationSfcStepRef;
	}


	public void setDestinationSfcStepRef(String destinationSfcStepRef) {
		this.destinationSfcStepRef = destinationSfcStepRef;
	}

}
