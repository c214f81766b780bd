package com.sap.me.plant;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Resource with sequence configuration.
 * 
 * <p>Java class for CreateResourceWithSequenceRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateResourceWithSequenceRequest", propOrder = { "sequence" })
public class CreateResourceWithSequenceRequest extends CreateResourceRequest implements Serializable {

	// Equals and hashCode are inherited, so sequence plays no part in equality and only ref
	// counts. JAXB writes the inherited fields before sequence.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sequence;

	public CreateResourceWithSequenceRequest() {
		super();
	}

	// resource goes to the base constructor. sequence is stored as given and may be null.
	public CreateResourceWithSequenceRequest(String resource, BigDecimal sequence) {
		super(resource);
		this.sequence = sequence;
	}

	/**
	 * The resource sequence.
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
