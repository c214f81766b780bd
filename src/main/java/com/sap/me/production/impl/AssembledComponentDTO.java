/*
 * Plain holder for one assembled component's references, quantity and step identifiers, with one
 * getter and setter per field and no validation or defaults.
 */
package com.sap.me.production.impl;

import java.math.BigDecimal;

public class AssembledComponentDTO {
	
	/**
	 * All references are plain strings; nothing here checks their format, so callers supply and
	 * interpret them.
	 */
	private String handleRef;
	private String componentRef;
	private String inventoryRef;
	private String bomComponentRef;
	/**
	 * Stays null until set; nothing here rejects negative or zero values.
	 */
	private BigDecimal qty;
	private String stepId;
	private String substepId;
	private String substep;
	
	public String getBomComponentRef() {
		return bomComponentRef;
	}
	public void setBomComponentRef(String bomComponentRef) {
		this.bomComponentRef = bomComponentRef;
	}
	public BigDecimal getQty() {
		return qty;
	}
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}
	
	public String getSubstepId() {
		return substepId;
	}
	public void setSubstepId(String substepId) {
		this.substepId = substepId;
	}
	public String getStepId() {
		return stepId;
	}
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	public String getHandleRef() {
		return handleRef;
	}
	public void setHandleRef(String handleRef) {
		this.handleRef = handleRef;
	}
	public String getComponentRef() {
		return componentRef;
	}
	public void setComponentRef(String componentRef) {
		this.componentRef = componentRef;
	}
	public String getInventoryRef() {
		return inventoryRef;
	}
	public void setInventoryRef(String inventoryRef) {
		this.inventoryRef = inventoryRef;
	}
	public String getSubstep() {
		return substep;
	}
	public void setSubstep(String substep) {
		this.substep = substep;
	}
	
	
}
