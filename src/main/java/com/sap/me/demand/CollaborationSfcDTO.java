/*
 * Carries one collaboration record as a serializable JAXB bean: a site code, an assembly handle
 * string, a quantity, an activity code and BoHandleReference links to the SFC, component, user,
 * shop order and disposition. JAXB reads and writes the fields directly in the propOrder sequence,
 * so the getters and setters are plain accessors for Java callers and add no checks of their own.
 */
package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * This class acts as a transfer object which 	will be used to hold the details of 'CollaborationSfc' object
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CollaborationSfcDTO", propOrder = { "site", "sfcAssyHandle", "sfcBO", "componentBO", "qty", "activity", "userBO",
		"shopOrderBO", "disposition" })
public class CollaborationSfcDTO implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Site is marked required in the schema. CollapsedStringAdapter trims it and folds inner
	// whitespace runs to one space on unmarshal, so " a  b " arrives as "a b". Its key pattern
	// admits only upper-case letters, digits, space and the listed punctuation, so lower-case
	// input does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	@MaxLength(412)
	protected String sfcAssyHandle;

	protected BoHandleReference sfcBO;

	// Unlike the other references, this one is written under the element name ComponentBO with a
	// capital C, so XML producers must use that spelling.
	@XmlElement(name = "ComponentBO")
	protected BoHandleReference componentBO;

	@MinLength(0)
	protected BigDecimal qty;

	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String activity;

	protected BoHandleReference userBO;
	protected BoHandleReference shopOrderBO;

	// Disposition is the only reference marked required. The two-argument constructor sets it
	// together with site, the other required field.
	@XmlElement(required = true)
	protected BoHandleReference disposition;

	public CollaborationSfcDTO() {
		super();
	}

	public CollaborationSfcDTO(String site, BoHandleReference disposition) {
		super();
		this.site = site;
		this.disposition = disposition;
	}

	public String getSite() {
		return this.site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getSfcAssyHandle() {
		return this.sfcAssyHandle;
	}

	public void setSfcAssyHandle(String value) {
		this.sfcAssyHandle = value;
	}

	public BoHandleReference getSfcBO() {
		return this.sfcBO;
	}

	public void setSfcBO(BoHandleReference value) {
		this.sfcBO = value;
	}

	public BoHandleReference getComponentBO() {
		return this.componentBO;
	}

	public void setComponentBO(BoHandleReference value) {
		this.componentBO = value;
	}

	public BigDecimal getQty() {
		return this.qty;
	}

	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	public String getActivity() {
		return this.activity;
	}

	public void setActivity(String value) {
		this.activity = value;
	}

	public BoHandleReference getUserBO() {
		return this.userBO;
	}

	public void setUserBO(BoHandleReference value) {
		this.userBO = value;
	}

	public BoHandleReference getShopOrderBO() {
		return this.shopOrderBO;
	}

	public void setShopOrderBO(BoHandleReference value) {
		this.shopOrderBO = value;
	}

	public BoHandleReference getDisposition() {
		return this.disposition;
	}

	public void setDisposition(BoHandleReference value) {
		this.disposition = value;
	}
}
