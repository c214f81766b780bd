/*
 * Business error with code 13021 pairing a component with a reference designator; both values are
 * fixed at construction.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRefDesException extends BusinessException {

	private static final long serialVersionUID = 5517812930295355479L;

	/** error code prefix **/
	public final static int ERR_CODE = 13021;

	private String refDes;
	private String component;

	/**
	 * The component comes first and refDes second, the reverse of the field order above.
	 */
	public InvalidRefDesException(String component, String refDes) {
		super(ERR_CODE);
		this.component = component;
		this.refDes = refDes;
	}

	public String getRefDes() {
		return refDes;
	}
	
	public String getComponent() {
		return component;
	}

}
