/*
 * Business exception with error code 13215 that records which BOM component reference was left
 * unfilled.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class UnfilledBomComponentException extends BusinessException {

	private static final long serialVersionUID = -6616938431520475298L;
	private static final int ERR_CODE = 13215;
	
    private String componentRef;
	
	public UnfilledBomComponentException(String compRef) {
        super(ERR_CODE);			
		// The reference is passed to setDetails as the single detail element and also kept in
		// componentRef.
		setDetails(new Object[] {compRef});
		componentRef = compRef;
	}
	public String getComponentRef() {
		return componentRef;
	}
	public void setComponentRef(String componentRef) {
		this.componentRef = componentRef;
	}
}
