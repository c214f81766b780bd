package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to find ANSI Acceptance Parameter Set details.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAnsiAcceptanceParametersRequest", propOrder = { "codeLetter", "sampleProcedure", "acceptanceQualityLimit" })
public class FindAnsiAcceptanceParametersRequest implements Serializable {

    // Changing this breaks Java deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;

	// propOrder fixes the XML order as codeLetter, sampleProcedure, acceptanceQualityLimit.
	// Renaming a field without updating propOrder makes JAXB reject the class.
	@XmlElement(required = true)
	/**
	 * Specifies a code letter for an ANSI sample plan (codeLetter) 
	 */
	protected CodeLetterEnum codeLetter;
	@XmlElement(required = true)
	/**
	 * Specifies the type of ANSI sample plan.
	 */
	protected SampleProcedureEnum sampleProcedure;
	@XmlElement(required = true)
	/**
	 * Specifies the AQL for an ANSI sample plan.
	 */
	protected AcceptanceQualityLimitEnum acceptanceQualityLimit;

	/**
	 * Default constructor.
	 */
	public FindAnsiAcceptanceParametersRequest() {
		super();
	}

	/**
	 * Constructor with all required fields
	 * @param codeLetter
	 * @param sampleProcedure
	 * @param acceptanceQualityLimit
	 */
	public FindAnsiAcceptanceParametersRequest(CodeLetterEnum codeLetter,
			SampleProcedureEnum sampleProcedure,
			AcceptanceQualityLimitEnum acceptanceQualityLimit) {
		// Arguments are stored unchecked. A null enum is kept and left out of the marshalled XML.
		this.codeLetter = codeLetter;
		this.sampleProcedure = sampleProcedure;
		this.acceptanceQualityLimit = acceptanceQualityLimit;
	}

	/**
	 * Get the value for codeLetter.
	 *
	 * @return the codeLetter
	 */
	public CodeLetterEnum getCodeLetter() {
		return codeLetter;
	}

	/**
	 * Set the value for codeLetter.
	 *
	 * @param value the codeLetter to set
	 */
	public void setCodeLetter(CodeLetterEnum value) {
		this.codeLetter = value;
	}

	/**
	 * Get the value for sampleProcedure.
	 *
	 * @return the sampleProcedure
	 */
	public SampleProcedureEnum getSampleProcedure() {
		return sampleProcedure;
	}

	/**
	 * Set the value for sampleProcedure.
	 *
	 * @param value the sampleProcedure to set
	 */
	public void setSampleProcedure(SampleProcedureEnum value) {
		this.sampleProcedure = value;
	}

	/**
	 * Get the value for acceptanceQualityLimit.
	 *
	 * @return the acceptanceQualityLimit
	 */
	public AcceptanceQualityLimitEnum getAcceptanceQualityLimit() {
		return acceptanceQualityLimit;
	}

	/**
	 * Set the value for acceptanceQualityLimit.
	 *
	 * @param value the acceptanceQualityLimit to set
	 */
	public void setAcceptanceQualityLimit(AcceptanceQualityLimitEnum value) {
		this.acceptanceQualityLimit = value;
	}

}
