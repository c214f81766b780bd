package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a response to find the code letter details.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAnsiCodeLetterResponse", propOrder = { "codeLetter", "ansiSamplePlanRef" })
public class FindAnsiCodeLetterResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

	// codeLetter has the same CodeLetterEnum type as FindAnsiAcceptanceParametersRequest, so this
	// value can be passed straight into that request.
	@XmlElement(required = true)
	/**
	 * Specifies a code letter for an ANSI sample plan (codeLetter). 
	 */
	protected CodeLetterEnum codeLetter;
	// The plan reference has the same 412-character limit as the other reference fields in these
	// messages.
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * Reference to the sample plan.
	 */
	protected String ansiSamplePlanRef;

	/**
	 * Default constructor.
	 */
	public FindAnsiCodeLetterResponse() {
		super();
	}
	
	/**
	 * 
	 * Constructor with all required fields
	 * 
	 * @param codeLetter the code letter to set
	 * @param ansiSamplePlanRef the sample plan reference to set
	 */
	public FindAnsiCodeLetterResponse(CodeLetterEnum codeLetter, String ansiSamplePlanRef) {
		// Both fields are stored as given, and no check ties the code letter to the plan
		// reference.
		this.codeLetter = codeLetter;
		this.ansiSamplePlanRef = ansiSamplePlanRef;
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
	 * Get the value for ansiSamplePlanRef.
	 *
	 * @return the ansiSamplePlanRef
	 */
	public String getAnsiSamplePlanRef() {
		return ansiSamplePlanRef;
	}

	/**
	 * Set the value for ansiSamplePlanRef.
	 *
	 * @param value the ansiSamplePlanRef to set
	 */
	public void setAnsiSamplePlanRef(String value) {
		this.ansiSamplePlanRef = value;
	}


}
