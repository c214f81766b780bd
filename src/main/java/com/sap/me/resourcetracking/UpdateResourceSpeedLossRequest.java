package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class can be used to modify an existing start only speed loss entry.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateResourceSpeedLossRequest", propOrder = { "ref", "resourceReasonCodeRef", "duration" })
public class UpdateResourceSpeedLossRequest implements Serializable {

	// Keep this value unchanged so instances serialized earlier still deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * The ref of the start only records.
	 * 
	 */

	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;

	/**
	 * New Resource Reason code ref for this start only speed loss.
	 * 
	 */

	@MaxLength(412)
	protected String resourceReasonCodeRef;

	/**
	 * New duration of this speed loss.
	 * 
	 */

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal duration;

	/**
	 * Default no-op constructor.
	 */

	public UpdateResourceSpeedLossRequest() {

	}

	// Sets only the two elements the schema marks required. resourceReasonCodeRef stays null
	// unless setResourceReasonCodeRef is called.
	public UpdateResourceSpeedLossRequest(String ref, BigDecimal duration) {
		super();
		this.ref = ref;
		this.duration = duration;
	}

	/**
	 * The ref of the start only records.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * The ref of the start only records.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * New Resource Reason code ref for this start only speed loss.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceReasonCodeRef() {
		return resourceReasonCodeRef;
	}

	/**
	 * New Resource Reason code ref for this start only speed loss.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceReasonCodeRef(String value) {
		this.resourceReasonCodeRef = value;
	}

	/**
	 * New duration of this speed loss.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getDuration() {
		return duration;
	}

	/**
	 * New duration of this speed loss.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setDuration(BigDecimal value) {
		this.duration = value;
	}

	// Equality depends on ref alone. Two requests with the same ref but a different duration or
	// reason code are equal.
	@Override
	public boolean equals(Object value) {
		if (null == value) {
			return false;
		}
		if (!(value instanceof UpdateResourceSpeedLossRequest)) {
			return false;
		}
		UpdateResourceSpeedLossRequest compareValue = (UpdateResourceSpeedLossRequest) value;
		// A non-null ref must equal the other request's ref.
		if (null != this.ref && !this.ref.equals(compareValue.getRef())) {
			return false;
		}
		// Two requests with null refs count as equal.
		if (null == this.ref && null != compareValue.getRef()) {
			return false;
		}
		return true;
	}

	// Uses only ref, to stay consistent with equals. A null ref gives 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (null != this.ref) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
