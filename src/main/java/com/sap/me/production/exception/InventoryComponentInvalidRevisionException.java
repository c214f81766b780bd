/*
 * Reports error 13257 for an inventory identifier by extending InvalidIdentifierException, and
 * also holds a component with a valid and an invalid revision. The one-argument constructor
 * delegates to the four-argument one, so the superclass is called from a single place.
 */
package com.sap.me.production.exception;

import com.sap.me.production.InvalidIdentifierException;

public class InventoryComponentInvalidRevisionException extends InvalidIdentifierException {

	private static final long serialVersionUID = 8996334006890455006L;
	private static final int ERR_CODE = 13257;
	
	private String inventoryId;
	private String component;
	private String validRevision;
	private String invalidRevision;
	
	/**
	 * Same as passing null for component, validRevision and invalidRevision.
	 */
	public InventoryComponentInvalidRevisionException(String inventoryId) {
		this(inventoryId, null, null, null);
	}

	public InventoryComponentInvalidRevisionException(String inventoryId, String component, String validRevision,
			String invalidRevision) {
		// The inventory ID is handed to the superclass and also kept locally; setInventoryId
		// changes only the local copy.
		super(ERR_CODE, inventoryId);
		this.inventoryId = inventoryId;
		this.component = component;
		this.validRevision = validRevision;
		this.invalidRevision = invalidRevision;
	}

	public String getInventoryId() {
		return inventoryId;
	}

	public void setInventoryId(String inventoryId) {
		this.inventoryId = inventoryId;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public String getValidRevision() {
		return validRevision;
	}

	public void setValidRevision(String validRevision) {
		this.validRevision = validRevision;
	}

	public String getInvalidRevision() {
		return invalidRevision;
	}

	public void setInvalidRevision(String invalidRevision) {
		this.invalidRevision = invalidRevision;
	}

}
