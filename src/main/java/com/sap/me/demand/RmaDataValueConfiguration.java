package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RmaDataValueConfiguration complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <xsd:complexType name="RmaDataValueConfiguration"> <xsd:complexContent> 
 * <xsd:extension base="xmii:DataValueBasicConfiguration"> 
 * <xsd:sequence> <xsd:element name="rmaNumberRef" type="xmii:RefDatatype" /> 
 * <xsd:element name="rmaContextGbo" type="xmii:RefDatatype" /> 
 * <xsd:element name="validationType" type="xmii:string1" minOccurs="0" /> 
 * <xsd:element name="required" type="xmii:string5" minOccurs="0" /> 
 * </xsd:sequence> 
 * </xsd:extension> 
 * </xsd:complexContent> 
 * </xsd:complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RmaDataValueConfiguration", propOrder = { "rmaNumberRef",
		"rmaContextGbo", "validationType", "required" })
public class RmaDataValueConfiguration extends DataValueBasicConfiguration
		implements Serializable {

	// Extends DataValueBasicConfiguration, so JAXB writes the superclass properties first and then
	// the four listed here in propOrder order. This propOrder must name only this class's own
	// fields.
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String rmaNumberRef;
	// rmaNumberRef and rmaContextGbo are the required elements, and they are the two references
	// the long constructor sets.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String rmaContextGbo;
	// At most one character.
	@MaxLength(value = 1)
	protected String validationType;
	// A string of up to five characters, not a Boolean, unlike the required flag in
	// RemoveComponentHookDTO's nested data.
	@MaxLength(value = 5)
	protected String required;

	public RmaDataValueConfiguration() {
		super();
	}

	// sequence, dataField and dataAttr go to the superclass constructor, and this class keeps only
	// the two required references. validationType and required stay null.
	public RmaDataValueConfiguration(BigDecimal sequence, String dataField,
			String dataAttr, final String rmaNumberRef,
			final String rmaContextGbo) {
		super(sequence, dataField, dataAttr);
		this.rmaNumberRef = rmaNumberRef;
		this.rmaContextGbo = rmaContextGbo;
	}

	/**
	 * Gets the value of the rmaNumberRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRmaNumberRef() {
		return rmaNumberRef;
	}

	/**
	 * Sets the value of the rmaNumberRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRmaNumberRef(String value) {
		this.rmaNumberRef = value;
	}

	/**
	 * Gets the value of the rmaContextGbo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRmaContextGbo() {
		return rmaContextGbo;
	}

	/**
	 * Sets the value of the rmaContextGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRmaContextGbo(String value) {
		this.rmaContextGbo = value;
	}

	/**
	 * Gets the value of the validationType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValidationType() {
		return validationType;
	}

	/**
	 * Sets the value of the validationType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValidationType(String value) {
		this.validationType = value;
	}

	/**
	 * Gets the value of the required property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRequired() {
		return required;
	}

	/**
	 * Sets the value of the required property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRequired(String value) {
		this.required = value;
	}

}
