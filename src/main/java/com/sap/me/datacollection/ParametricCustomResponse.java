package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				This entity records custom 'Parametric' fields together with their references.
 * 			
 * 
 * <p>Java class for ParametricCustomResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricCustomResponse", propOrder = {
		"ref",
		"parametricRef",
		"sequence",
		"transactionId",
		"gboRef"
})
public class ParametricCustomResponse
		extends ParametricCustom
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String ref;
	// The XML element name is "ParametricRef" with a capital P, unlike the other elements;
	// renaming the field does not change it.
	@XmlElement(name = "ParametricRef", required = true)
	@MaxLength(value = 412)
	protected String parametricRef;
	// Declared range is 0 to 999999999, while transactionId only declares a minimum of 1; neither
	// setter enforces these.
	@XmlElement(required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	protected BigDecimal sequence;
	@XmlElement(required = true)
	@MinLength(value = 1)
	protected BigDecimal transactionId;
	// Separate from Parametric's gboRef; nothing here links the two values.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String gboRef;

	/**
	 * Constructor needed by JAXB
	 * 
	 */
	public ParametricCustomResponse() {
	}

	/**
	 * Convenience constructor.
	 * 
	 * @param fieldName
	 * @param fieldValue
	 * @param ref
	 * @param parametricRef
	 * @param sequence
	 * @param transactionId
	 * @param gboRef
	 */
	public ParametricCustomResponse(String fieldName, String fieldValue, String ref, String parametricRef, BigDecimal sequence, BigDecimal transactionId, String gboRef) {
		// Parent fields are set first; fieldDescription stays null.
		super(fieldName, fieldValue);
		this.ref = ref;
		this.parametricRef = parametricRef;
		this.sequence = sequence;
		this.transactionId = transactionId;
		this.gboRef = gboRef;
	}
	
	/**
	 * Gets the value of the ref property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRef(String value) {
		// ref alone decides equals and hashCode, so changing it on an object held in a hash-based
		// set or map makes that entry unreachable.
		this.ref = value;
	}

	/**
	 * Gets the value of the parametricRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getParametricRef() {
		return parametricRef;
	}

	/**
	 * Sets the value of the parametricRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setParametricRef(String value) {
		this.parametricRef = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the transactionId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the value of the transactionId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setTransactionId(BigDecimal value) {
		this.transactionId = value;
	}

	/**
	 * Gets the value of the gboRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGboRef() {
		return gboRef;
	}

	/**
	 * Sets the value of the gboRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGboRef(String value) {
		this.gboRef = value;
	}

	/**
	 * Custom implementation of equals; compares only the ref property.
	 * 
	 */
	@Override
	public boolean equals(Object value) {
		// Only ref is compared. Two responses with the same ref but different values, sequence or
		// gboRef are equal, and so are any two with a null ref.
		if (value == null) {
			return false;
		}
		// instanceof rather than a class check, so a subclass instance with the same ref is equal
		// too.
		if (!(value instanceof ParametricCustomResponse)) {
			return false;
		}
		ParametricCustomResponse compareValue = ((ParametricCustomResponse)(value));
		if ((this.ref!= null) && (!this.ref.equals(compareValue.getRef()))) {
			return false;
		}
		if ((this.ref == null)&&(compareValue.getRef()!= null)) {
			return false;
		}
		return true ;
	}

	/**
	 * Custom implementation of hashcode, consistent with equals.
	 * 
	 */
	@Override
	public int hashCode() {
		// A null ref hashes to 0, which keeps all null-ref instances, equal to each other, in the
		// same bucket.
		int result = 0;
		if (this.ref!= null) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
