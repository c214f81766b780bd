package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No field is required and there is no explicit constructor, so every reference may be absent.
 * JAXB omits null fields when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanAttachmentPoint", propOrder = { "itemRef", "itemGroupRef", "operationRef", "resourceRef",
		"sequence", "attachedToCurrentRevision" })
public class SamplePlanAttachmentPoint implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(412)
	protected String itemRef;

	@MaxLength(412)
	protected String itemGroupRef;

	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String resourceRef;

	// BigDecimal keeps the sequence exact. The setter itself accepts any value, including null,
	// whatever the annotations declare.
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	// Boolean, so null means unset rather than false. Test with Boolean.TRUE.equals(...) to avoid
	// an unboxing NullPointerException.
	protected Boolean attachedToCurrentRevision;

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the itemGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Sets the value of the itemGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemGroupRef(String value) {
		this.itemGroupRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the attachedToCurrentRevision property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAttachedToCurrentRevision() {
		return attachedToCurrentRevision;
	}

	/**
	 * Sets the value of the attachedToCurrentRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAttachedToCurrentRevision(Boolean value) {
		this.attachedToCurrentRevision = value;
	}

	/**
	 * Alternative getter for boolean javabean property. Some parsers try to resolve the "is" methods by using
	 * getAttachedToCurrentRevision().
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAttachedToCurrentRevision() {
		// Returns the same field as isAttachedToCurrentRevision. With field access JAXB maps the
		// field, not these getters, so both can coexist without a duplicate element.
		return attachedToCurrentRevision;
	}

}
