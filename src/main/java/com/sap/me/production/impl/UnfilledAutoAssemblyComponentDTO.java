/*
 * Holds the fields of one component entry with no logic of its own: the component and BOM
 * component refs, the reference designator, the quantity, the BOM component type, and the step,
 * substep id and substep it belongs to. Each field is a plain property with a getter and a setter,
 * starts as null and accepts null, so readers must check values themselves.
 */
package com.sap.me.production.impl;

import java.math.BigDecimal;

public class UnfilledAutoAssemblyComponentDTO {

	private String componentRef;
	private String bomComponentRef;
	private String refDes;
	/**
	 * Kept exactly as set, with no check on scale or sign.
	 */
	private BigDecimal qty;
	private String stepId;
	private String substepId;
	private String substep;
	private String bomComponentType;
	
	public String getComponentRef() {
		return componentRef;
	}
	public void setComponentRef(String componentRef) {
		this.componentRef = componentRef;
	}
	public String getBomComponentRef() {
		return bomComponentRef;
	}
	public void setBomComponentRef(String bomComponentRef) {
		this.bomComponentRef = bomComponentRef;
	}
	public String getRefDes() {
		return refDes;
	}
	public void setRefDes(String refDes) {
		this.refDes = refDes;
	}
	public BigDecimal getQty() {
		return qty;
	}
	public void setQty(BigDecimal qty) {
		this.qty = qty;
	}
	public String getStepId() {
		return stepId;
	}
	public void setStepId(String stepId) {
		this.stepId = stepId;
	}
	public String getSubstepId() {
		return substepId;
	}
	public void setSubstepId(String substepId) {
		this.substepId = substepId;
	}
	public String getBomComponentType() {
		return bomComponentType;
	}
	public void setBomComponentType(String bomComponentType) {
		this.bomComponentType = bomComponentType;
	}
	public String getSubstep() {
		return substep;
	}
	public void setSubstep(String substep) {
		this.substep = substep;
	}
	
}
