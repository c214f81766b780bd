package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * SFC is not at the specified operation of production context
 * 
 * <ul><li>Code: 13300</li>
 * <li>Attribute(s):</li><ul>
 * <li>sfcRef - {@link String }</li>
 * <li>operationRef - {@link String }</li>
 * </ul>
 * </ul>
 * */
public class SfcNotAtOperationForSetPointGroupException extends BusinessException {

	private static final long serialVersionUID = 1L;

	
		/**
		 * Code 13300 is shared with SfcNotAtSubstepForSetPointGroupException, so the code alone
		 * does not tell the two cases apart. Check the exception type.
		 */
		private static final int errorCode = 13300;
			private String sfcRef;
			private String operationRef;

	                                        /**
	 * Base constructor
	 */
	public SfcNotAtOperationForSetPointGroupException() {
		// Leaves sfcRef and operationRef null until their setters are called.
		super(errorCode);
	}

	                                                                        /**
	 * Constructor including message parameters
	 */
	public SfcNotAtOperationForSetPointGroupException(String sfcRef,String operationRef) {
		super(errorCode);
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
	}

                                                            

                    /**
	 * @return the sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * @param sfcRef the sfcRef to set
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}



                    /**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * @param operationRef the operationRef to set
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}



	}
