package com.sap.me.sampling;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for resolving ANSI sample plan details by context.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveAnsiSamplePlanDetailsByContextResponse", propOrder = { "inspectionType", "inspectionLevel",
		"codeLetter", "sampleProcedure", "acceptanceQualityLimit", "sampleSize", "acceptNumber", "rejectNumber" })
public class ResolveAnsiSamplePlanDetailsByContextResponse implements Serializable {

	// Changing this value breaks reading of instances serialized with the old one.
	private static final long serialVersionUID = 1001L;

	// All eight fields are required in the schema and are filled together by the full constructor.
	// The no-arg constructor leaves them null for JAXB to set.
	@XmlElement(required = true)
	protected InspectionTypeEnum inspectionType;

	@XmlElement(required = true)
	protected InspectionLevelEnum inspectionLevel;

	@XmlElement(required = true)
	protected CodeLetterEnum codeLetter;

	@XmlElement(required = true)
	protected SampleProcedureEnum sampleProcedure;

	@XmlElement(required = true)
	protected AcceptanceQualityLimitEnum acceptanceQualityLimit;

	// Compare sampleSize, acceptNumber and rejectNumber with compareTo rather than equals.
	// BigDecimal.equals also compares scale, so 2 and 2.0 are not equal.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sampleSize;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal acceptNumber;

	// Nothing here ties rejectNumber to sampleSize or acceptNumber; any relation between them is
	// left to the code that builds the response.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal rejectNumber;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ResolveAnsiSamplePlanDetailsByContextResponse() {
		// Required by JAXB to unmarshal.
		super();
	}

	/**
	 * Fully-initializing value constructor
	 * 
	 */
	public ResolveAnsiSamplePlanDetailsByContextResponse(InspectionTypeEnum inspectionType,
			InspectionLevelEnum inspectionLevel, CodeLetterEnum codeLetter, SampleProcedureEnum sampleProcedure,
			AcceptanceQualityLimitEnum acceptanceQualityLimit, BigDecimal sampleSize, BigDecimal acceptNumber,
			BigDecimal rejectNumber) {
		// Parameters follow propOrder. Swapping two BigDecimal arguments still compiles, for
		// example passing acceptNumber where sampleSize belongs.
		this.inspectionType = inspectionType;
		this.inspectionLevel = inspectionLevel;
		this.codeLetter = codeLetter;
		this.sampleProcedure = sampleProcedure;
		this.acceptanceQualityLimit = acceptanceQualityLimit;
		this.sampleSize = sampleSize;
		this.acceptNumber = acceptNumber;
		this.rejectNumber = rejectNumber;
	}

	/**
	 * Gets the value of the inspectionType property.
	 * 
	 * @return possible object is {@link InspectionTypeEnum }
	 * 
	 */
	public InspectionTypeEnum getInspectionType() {
		return inspectionType;
	}

	/**
	 * Sets the value of the inspectionType property.
	 * 
	 * @param value
	 *            allowed object is {@link InspectionTypeEnum }
	 * 
	 */
	public void setInspectionType(InspectionTypeEnum value) {
		this.inspectionType = value;
	}

	/**
	 * Gets the value of the inspectionLevel property.
	 * 
	 * @return possible object is {@link InspectionLevelEnum }
	 * 
	 */
	public InspectionLevelEnum getInspectionLevel() {
		return inspectionLevel;
	}

	/**
	 * Sets the value of the inspectionLevel property.
	 * 
	 * @param value
	 *            allowed object is {@link InspectionLevelEnum }
	 * 
	 */
	public void setInspectionLevel(InspectionLevelEnum value) {
		this.inspectionLevel = value;
	}

	/**
	 * Gets the value of the codeLetter property.
	 * 
	 * @return possible object is {@link CodeLetterEnum }
	 * 
	 */
	public CodeLetterEnum getCodeLetter() {
		return codeLetter;
	}

	/**
	 * Sets the value of the codeLetter property.
	 * 
	 * @param value
	 *            allowed object is {@link CodeLetterEnum }
	 * 
	 */
	public void setCodeLetter(CodeLetterEnum value) {
		this.codeLetter = value;
	}

	/**
	 * Gets the value of the sampleProcedure property.
	 * 
	 * @return possible object is {@link SampleProcedureEnum }
	 * 
	 */
	public SampleProcedureEnum getSampleProcedure() {
		return sampleProcedure;
	}

	/**
	 * Sets the value of the sampleProcedure property.
	 * 
	 * @param value
	 *            allowed object is {@link SampleProcedureEnum }
	 * 
	 */
	public void setSampleProcedure(SampleProcedureEnum value) {
		this.sampleProcedure = value;
	}

	/**
	 * Gets the value of the acceptanceQualityLimit property.
	 * 
	 * @return possible object is {@link AcceptanceQualityLimitEnum }
	 * 
	 */
	public AcceptanceQualityLimitEnum getAcceptanceQualityLimit() {
		return acceptanceQualityLimit;
	}

	/**
	 * Sets the value of the acceptanceQualityLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link AcceptanceQualityLimitEnum }
	 * 
	 */
	public void setAcceptanceQualityLimit(AcceptanceQualityLimitEnum value) {
		this.acceptanceQualityLimit = value;
	}

	/**
	 * Gets the value of the sampleSize property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSampleSize() {
		return sampleSize;
	}

	/**
	 * Sets the value of the sampleSize property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSampleSize(BigDecimal value) {
		this.sampleSize = value;
	}

	/**
	 * Gets the value of the acceptNumber property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getAcceptNumber() {
		return acceptNumber;
	}

	/**
	 * Sets the value of the acceptNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setAcceptNumber(BigDecimal value) {
		this.acceptNumber = value;
	}

	/**
	 * Gets the value of the rejectNumber property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRejectNumber() {
		return rejectNumber;
	}

	/**
	 * Sets the value of the rejectNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRejectNumber(BigDecimal value) {
		this.rejectNumber = value;
	}

}
