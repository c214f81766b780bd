/*
 * Reports error 13258 for an inventory identifier by extending InvalidIdentifierException, and
 * also holds a component, its revision and an operation value. The one-argument constructor
 * delegates to the four-argument one, so a single constructor calls the superclass and fills the
 * fields.
 */
package com.sap.me.production.exception;

import com.sap.me.production.InvalidIdentifierException;

public class InventoryComponentInvalidOperationException extends InvalidIdentifierException {

	private static final long serialVersionUID = 8996334006890455006L;
	private static final int ERR_CODE = 13258;
	
	private String inventoryId;
	private String component;
	private String componentRevision;
	private String invalidOperation;
	
	/**
	 * Same as passing null for component, componentRevision and invalidOperation, so only the
	 * inventory ID is set.
	 */
	public InventoryComponentInvalidOperationException(String inventoryId) {
		this(inventoryId, null, null, null);
	}

	public InventoryComponentInvalidOperationException(String inventoryId, String component, String componentRevision,
			String invalidOperation) {
		// The inventory ID goes to the superclass as well as into the local field; setInventoryId
		// later assigns only this class's field.
		super(ERR_CODE, inventoryId);
		this.inventoryId = inventoryId;
		this.component = component;
		this.componentRevision = componentRevision;
		this.invalidOperation = invalidOperation;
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

	public String getComponentRevision() {
		return componentRevision;
	}

	public void setComponentRevision(String componentRevision) {
		this.componentRevision = componentRevision;
	}

	public String getInvalidOperation() {
		return invalidOperation;
	}

	public void setInvalidOperation(String invalidOperation) {
		this.invalidOperation = invalidOperation;
	}

}
