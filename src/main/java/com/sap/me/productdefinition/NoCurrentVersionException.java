/*
 * Business exception that carries a router link reference.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentVersionException extends BusinessException {
	
	private static final int ERROR_CODE = 14004;
	private String routerLinkRef;	

	public String getRouterLinkRef() {
		return routerLinkRef;
	}

	public void setRouterLinkRef(String routerLinkRef) {
		this.routerLinkRef = routerLinkRef;
	}


	
	
	/**
	 * Passes only the code. The no-argument form passes the code and the class name and leaves
	 * routerLinkRef null.
	 */
	public NoCurrentVersionException(String routerLinkRef)
	{
		super(ERROR_CODE);
		
		this.routerLinkRef = routerLinkRef;
	}

	public NoCurrentVersionException()
	{
		super(ERROR_CODE,NoCurrentVersionException.class.getName());
	}
}
