package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a response to find ANSI Acceptance Parameter Set details.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAnsiAcceptanceParametersResponse", propOrder = { "acceptNumber", "rejectNumber", "ansiAcceptanceParameterRef" })
public class FindAnsiAcceptanceParametersResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

	// acceptNumber and rejectNumber are independent BigDecimal fields. This class never checks
	// that one is below the other or that either is non-negative.
	@XmlElement(required = true)
	@MinLength(value=0)
	/**
	 * Accepted number of ANSI sample plan
	 */
	protected BigDecimal acceptNumber;
	@XmlElement(required = true)
	@MinLength(value=0)
	/**
	 * Rejected number of ANSI sample plan
	 */
	protected BigDecimal rejectNumber;
	// ansiAcceptanceParameterRef is last in propOrder, so it follows both numbers in the XML.
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * Ansi AcceptanceParameterSet reference found
	 */
	protected String ansiAcceptanceParameterRef;

	/**
	 * Default constructor.
	 */
	public FindAnsiAcceptanceParametersResponse() {
		super();
	}

	/**
	 * Constructor with all required fields
	 * @param acceptNumber
	 * @param rejectNumber
	 * @param ansiAcceptanceParameterRef
	 */
	public FindAnsiAcceptanceParametersResponse(BigDecimal acceptNumber,
			BigDecimal rejectNumber, String ansiAcceptanceParameterRef) {
		// Values are kept as given, including null and whatever scale the BigDecimal carries, such
		// as 2 versus 2.00.
		this.acceptNumber = acceptNumber;
		this.rejectNumber = rejectNumber;
		this.ansiAcceptanceParameterRef = ansiAcceptanceParameterRef;
	}


	/**
	 * Get the value for acceptNumber.
	 *
	 * @return the acceptNumber
	 */
	public BigDecimal getAcceptNumber() {
		return acceptNumber;
	}

	/**
	 * Set the value for acceptNumber.
	 *
	 * @param value the acceptNumber to set
	 */
	public void setAcceptNumber(BigDecimal value) {
		this.acceptNumber = value;
	}

	/**
	 * Get the value for rejectNumber.
	 *
	 * @return the rejectNumber
	 */
	public BigDecimal getRejectNumber() {
		return rejectNumber;
	}

	/**
	 * Set the value for rejectNumber.
	 *
	 * @param value the rejectNumber to set
	 */
	public void setRejectNumber(BigDecimal value) {
		this.rejectNumber = value;
	}

	/**
	 * Get the value for ansiAcceptanceParameterRef.
	 *
	 * @return the ansiAcceptanceParameterRef
	 */
	public String getAnsiAcceptanceParameterRef() {
		return ansiAcceptanceParameterRef;
	}

	/**
	 * Set the value for ansiAcceptanceParameterRef.
	 *
	 * @param value the ansiAcceptanceParameterRef to set
	 */
	public void setAnsiAcceptanceParameterRef(String value) {
		this.ansiAcceptanceParameterRef = value;
	}


}
