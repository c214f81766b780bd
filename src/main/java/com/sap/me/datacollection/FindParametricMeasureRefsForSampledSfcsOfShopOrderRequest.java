/*
 * Asks for parametric measure references for sampled SFCs of one shop order, with operation, DC
 * group, router and measure name as optional filters. Only shopOrderRef is marked required. The
 * details and rework requests extend this class and inherit its fields and accessors, so changing
 * the fields or propOrder here also changes their XML.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest", propOrder = { "shopOrderRef",
		"operationRef", "dcGroupRef", "routerRef", "parametricMeasureName" })
public class FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Set by the one-argument constructor, which the subclasses' constructors also reach through
	// super.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String operationRef;
	@MaxLength(412)
	protected String dcGroupRef;
	@MaxLength(412)
	protected String routerRef;
	// Unlike the reference fields, the name has its whitespace collapsed during binding. Its key
	// pattern allows uppercase letters, digits, space and listed punctuation, but no lowercase
	// letters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(30)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String parametricMeasureName;

	public FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest() {
	}

	public FindParametricMeasureRefsForSampledSfcsOfShopOrderRequest(String shopOrderRef) {
		this.shopOrderRef = shopOrderRef;
	}

	public String getShopOrderRef() {
		return shopOrderRef;
	}

	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getDcGroupRef() {
		return dcGroupRef;
	}

	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getParametricMeasureName() {
		return parametricMeasureName;
	}

	public void setParametricMeasureName(String value) {
		this.parametricMeasureName = value;
	}
}
