/*
 * Extends the buyoff key with the SFC, operation and resource it applies to, plus an optional step
 * identifier, for JAXB transfer. Equality comes from BuyoffKeyData, so only ref is compared, and
 * none of the added fields affects equals or hashCode.
 */
package com.sap.me.production;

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
@XmlType(name = "BuyoffSfcData", propOrder = { "sfcRef", "operationRef",
		"stepId", "resourceRef" })
public class BuyoffSfcData extends BuyoffKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	// The only added field not marked required in XML. Like the inherited key fields it is
	// collapsed and pattern-checked, and it is capped at six characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	public BuyoffSfcData() {
		super();
	}
	
	// stepId is not a parameter and stays null, as does the inherited ref; set them afterwards
	// when needed.
	public BuyoffSfcData(String buyoff, String revision,
	String sfcRef, String operationRef, String resourceRef) {
		super(buyoff,revision);
		this.sfcRef = sfcRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String value) {
		this.stepId = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

}
