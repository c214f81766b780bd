package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Pairs one decision with the characteristic it applies to. Both fields are required in XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CharInspectionDecision", propOrder = { "decision", "parameterName" })
public class CharInspectionDecision implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	protected DecisionTypeEnum decision;

	// Capped at four characters by MaxLength. The constructor and setter store longer values
	// unchecked.
	@XmlElement(required = true)
	@MaxLength(4)
	protected String parameterName;

	public CharInspectionDecision() {
	}

	public CharInspectionDecision(DecisionTypeEnum decision, String parameterName) {
		this.decision = decision;
		this.parameterName = parameterName;
	}

	/**
	 * The decision made on the Lot for this characteristic
	 * 
	 */
	public DecisionTypeEnum getDecision() {
		return this.decision;
	}

	/**
	 * The decision made on the Lot for this characteristic
	 */
	public void setDecision(DecisionTypeEnum value) {
		this.decision = value;
	}

	/**
	 * The parameter name of Characteristic
	 * 
	 */
	public String getParameterName() {
		return this.parameterName;
	}

	/**
	 * The parameter name of Characteristic
	 */
	public void setParameterName(String value) {
		this.parameterName = value;
	}

}
