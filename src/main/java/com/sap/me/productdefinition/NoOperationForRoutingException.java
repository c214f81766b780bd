/*
 * Business exception recording a router and a revision, which have no setters and so are fixed at
 * construction.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class NoOperationForRoutingException extends BusinessException {

	private static final long serialVersionUID = 1001L;

	private static int ERR_CODE = 15947;
	private String router;
	private String revision;	

	/**
	 * Passes only the error code to BusinessException, not the class name.
	 */
	public NoOperationForRoutingException(String router, String revision) {
		super(ERR_CODE);
		this.router = router;
		this.revision = revision;
	}

	public String getRouter() {
		return router;
	}

	public String getRevision() {
		return revision;
	}
}
