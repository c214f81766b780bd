package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Link to a document, with an optional sequence.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLink", propOrder = {
	"documentRef",
	"sequence"
})
public class DocumentLink implements Serializable {

	private final static long serialVersionUID = 1001L;
	
	// Required in the XML and limited to 412 characters, yet the no-argument constructor leaves it
	// null.
	@XmlElement(
		required = true
	)
	@MaxLength(
		value = 412
	)
	protected String documentRef;
	
	// Optional here, unlike in CarrierTypeValidationConfiguration, where sequence is required. The
	// bounds are declared as metadata only, and no check runs in this class.
	@MaxLength(
		value = 999999999
	)
	@MinLength(
		value = 0
	)
	protected BigDecimal sequence;
	
	/**
	 * Constructor.
	 */
	public DocumentLink() {
	}
	
	/**
	 * Constructor.
	 *
	 * @param documentRef
	 */
	public DocumentLink(String documentRef) {
		this.documentRef = documentRef;
	}
	
	/**
	 * Gets the value of the documentRef property.
	 * 
	 * @return possible object is {@link String }
	 *     
	 */
	public String getDocumentRef() {
		return documentRef;
	}
	
	/**
	 * Sets the value of the documentRef property.
	 * 
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setDocumentRef(String value) {
		this.documentRef = value;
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
	 * @param value allowed object is {@link BigDecimal }
	 *     
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}
	
}
