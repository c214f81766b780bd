package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * A substep with the key {0} could not be retrieved or it already finished.
 * 
 * <ul><li>Code: 15541</li>
 * <li>Attribute(s):</li><ul>
 * <li>substepRef - {@link String }</li>
 * </ul>
 * </ul>
 * */
public class SubstepNotFoundOrAlreadyFinishedException extends BusinessException {

	private static final long serialVersionUID = 1L;

	
		/**
		 * Code 15541 is unique among the set point exceptions shown here.
		 */
		private static final int errorCode = 15541;
			private String substepRef;

	                                        /**
	 * Base constructor
	 */
	public SubstepNotFoundOrAlreadyFinishedException() {
		// Leaves substepRef null until setSubstepRef is called.
		super(errorCode);
	}

	                                                                        /**
	 * Constructor including message parameters
	 */
	public SubstepNotFoundOrAlreadyFinishedException(String substepRef) {
		super(errorCode);
		this.substepRef = substepRef;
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
