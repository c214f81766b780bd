/*
 * Business exception raised with error code 12103 when a router is not found; it holds the router,
 * revision and type, fixed at construction because no setters exist.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class RouterNotFoundException extends BusinessException {

	private static final long serialVersionUID = -6511659090638764445L;

	private String router = null;
	private String revision = null;
	private String type = null;

	private static final int ERROR_CODE = 12103;

	/**
	 * The type arrives as plain text rather than a router type value, and any argument may be
	 * null.
	 */
	public RouterNotFoundException(String router, String revision, String type) {
		super(ERROR_CODE);
		this.router = router;
		this.revision = revision;
		this.type = type;
	}

	public String getRouter() {
		return router;
	}

	public String getRevision() {
		return revision;
	}

	public String getType() {
		return type;
	}

	/**
	 * The object that the text of 12103 names: the routing.
	 */
	public String getValue() {
		return router;
	}

}
