package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * SFC is not at the specified substep of production context
 * 
 * <ul><li>Code: 13300</li>
 * <li>Attribute(s):</li><ul>
 * <li>sfcRef - {@link String }</li>
 * <li>substepRef - {@link String }</li>
 * </ul>
 * </ul>
 * */
public class SfcNotAtSubstepForSetPointGroupException extends BusinessException {

	private static final long serialVersionUID = 1L;

	
		/**
		 * Same code 13300 as SfcNotAtOperationForSetPointGroupException. Callers must tell the
		 * cases apart by exception type.
		 */
		private static final int errorCode = 13300;
			private String sfcRef;
			private String substepRef;

	                                        /**
	 * Base constructor
	 */
	public SfcNotAtSubstepForSetPointGroupException() {
		// Leaves sfcRef and substepRef null until their setters are called.
		super(errorCode);
	}

	                                                                        /**
	 * Constructor including message parameters
	 */
	public SfcNotAtSubstepForSetPointGroupException(String sfcRef,String substepRef) {
		super(errorCode);
		this.sfcRef = sfcRef;
		this.substepRef = substepRef;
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
	 * @return the substepRef
	 */
	public String getSubstepRef() {
		return substepRef;
	}

	/**
	 * @param substepRef the substepRef to set
	 */
	public void setSubstepRef(String substepRef) {
		this.substepRef = substepRef;
	}



	}
