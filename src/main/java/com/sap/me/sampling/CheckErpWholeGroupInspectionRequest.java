package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data needed in order to check if an ERP whole group inspection created a DcGroup.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckErpWholeGroupInspectionRequest", propOrder = { "shopOrderRef", "routerRef", "routerStepRef" })
public class CheckErpWholeGroupInspectionRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// All three refs are required in XML and capped at 412 characters. Together they name one shop
	// order, its router and the step checked.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerStepRef;

	public CheckErpWholeGroupInspectionRequest() {
	}

	// Arguments follow propOrder order. All three are plain Strings, so swapping two of them
	// compiles but checks the wrong step.
	public CheckErpWholeGroupInspectionRequest(String shopOrderRef, String routerRef, String routerStepRef) {
		this.shopOrderRef = shopOrderRef;
		this.routerRef = routerRef;
		this.routerStepRef = routerStepRef;
	}

	/**
	 * Ref of the Shop Order for which the check is desired
	 * 
	 */
	public String getShopOrderRef() {
		return this.shopOrderRef;
	}

	/**
	 * Ref of the Shop Order for which the check is desired
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Ref of the Router used by the Shop Order on which operation is desired
	 * 
	 */
	public String getRouterRef() {
		return this.routerRef;
	}

	/**
	 * Ref of the Router used by the Shop Order on which operation is desired
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Ref of the Router Step from which operation is desired
	 * 
	 */
	public String getRouterStepRef() {
		return this.routerStepRef;
	}

	/**
	 * Ref of the Router Step from which operation is desired
	 */
	public void setRouterStepRef(String value) {
		this.routerStepRef = value;
	}

}
