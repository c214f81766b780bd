package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a response to determine if a given SFC was sampled. Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSampledSfcResponse", propOrder = { "samplingGroupRef", "originalRouterRef", "originalOperationRef", "originalStepId", "inSampling", "reject" })
public class FindSampledSfcResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

	// The four string fields are required in the schema. inSampling and reject are primitives, can
	// never be null, and default to false.
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * The actual Sampling Group reference on which the sampling was made.
	 */
	protected String samplingGroupRef;
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * The reference of the original router from which the SFC arrived to the sampling operation.
	 */
	protected String originalRouterRef;
	@XmlElement(required = true)
	@MaxLength(value=412)
	/**
	 * The reference of the original operation.
	 */
	protected String originalOperationRef;
	// The adapter trims and collapses whitespace on unmarshal, so " 010 " becomes "010". The
	// six-character cap and the pattern apply to that value, which may hold only uppercase
	// letters, digits, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value=6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	/**
	 * The original router step id from which the SFC arrived to the sampling operation.
	 */
	protected String originalStepId;
	/**
	 * True if the sampled SFC is in a sampling group (Sampled SFC). False if the sampled SFC is in a replacement group.
	 */
	protected boolean inSampling;
	/**
	 * True if the sample SFC was rejected. False otherwise.
	 */
	protected boolean reject;

	/**
	 * Default constructor.
	 */
	public FindSampledSfcResponse() {
		// The default constructor leaves both flags false, which reads as a replacement-group SFC
		// that was not rejected.
		super();
	}

	/**
	 * Constructor with all required fields
	 * @param samplingGroupRef sample group reference for the SFC
	 * @param originalRouterRef the reference of the original router from which the SFC arrived to the sampling operation
	 * @param originalOperationRef the reference of the original operation
	 * @param originalStepId the original router step id from which the SFC arrived to the sampling operation
	 * @param inSampling true if the sampled SFC is in a sampling group
	 * @param reject true if the sample SFC was rejected
	 */
	public FindSampledSfcResponse(String samplingGroupRef, String originalRouterRef, String originalOperationRef, String originalStepId, boolean inSampling, boolean reject) {
		// Arguments are stored unchecked, in the order samplingGroupRef, router, operation, step
		// id, then the two flags, matching propOrder.
		this.samplingGroupRef = samplingGroupRef;
		this.originalRouterRef = originalRouterRef;
		this.originalOperationRef = originalOperationRef;
		this.originalStepId = originalStepId;
		this.inSampling = inSampling;
		this.reject = reject;
	}

	/**
	 * Get the value for samplingGroupRef.
	 *
	 * @return the samplingGroupRef
	 */
	public String getSamplingGroupRef() {
		return samplingGroupRef;
	}

	/**
	 * Set the value for samplingGroupRef.
	 *
	 * @param value the samplingGroupRef to set
	 */
	public void setSamplingGroupRef(String value) {
		this.samplingGroupRef = value;
	}

	/**
	 * Get the value for originalRouterRef.
	 *
	 * @return the originalRouterRef
	 */
	public String getOriginalRouterRef() {
		return originalRouterRef;
	}

	/**
	 * Set the value for originalRouterRef.
	 *
	 * @param value the originalRouterRef to set
	 */
	public void setOriginalRouterRef(String value) {
		this.originalRouterRef = value;
	}

	/**
	 * Get the value for originalOperationRef.
	 *
	 * @return the originalOperationRef
	 */
	public String getOriginalOperationRef() {
		return originalOperationRef;
	}

	/**
	 * Set the value for originalOperationRef.
	 *
	 * @param value the originalOperationRef to set
	 */
	public void setOriginalOperationRef(String value) {
		this.originalOperationRef = value;
	}

	/**
	 * Get the value for originalStepId.
	 *
	 * @return the originalStepId
	 */
	public String getOriginalStepId() {
		return originalStepId;
	}

	/**
	 * Set the value for originalStepId.
	 *
	 * @param value the originalStepId to set
	 */
	public void setOriginalStepId(String value) {
		this.originalStepId = value;
	}

	/**
	 * Gets the value of the inSampling property.
	 *
	 */
	public boolean isInSampling() {
		// False both when unset and when the SFC is in a replacement group, and this field alone
		// cannot tell the two apart.
		return inSampling;
	}

	/**
	 * Sets the value of the inSampling property.
	 *
	 */
	public void setInSampling(boolean value) {
		this.inSampling = value;
	}

	/**
	 * Gets the value of the reject property.
	 *
	 */
	public boolean isReject() {
		// Also false when the response was built with the default constructor or the element was
		// absent from the XML.
		return reject;
	}

	/**
	 * Sets the value of the reject property.
	 *
	 */
	public void setReject(boolean value) {
		this.reject = value;
	}
}
