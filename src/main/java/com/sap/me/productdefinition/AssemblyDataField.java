package com.sap.me.productdefinition;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AssemblyDataField complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AssemblyDataField">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}AttributeValue">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}SequenceNum" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyDataField", propOrder = { "sequence" })
public class AssemblyDataField extends AttributeValue implements Serializable {

	// Fixed so serialized forms stay compatible. Change it only on a deliberate break.
	private static final long serialVersionUID = 1001L;

	// Optional, and null when the element is absent. MaxLength and MinLength are framework
	// metadata, not JAXB constraints, so marshalling does not check them.
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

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

}
