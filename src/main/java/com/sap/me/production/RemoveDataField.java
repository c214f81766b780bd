package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for RemoveDataField complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveDataField">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}AttributeValue">
 *       &lt;sequence>
 *         &lt;element name="sequence" type="{http://www.sap.com/me/common}SEQUENCE" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveDataField", propOrder = { "sequence" })
public class RemoveDataField extends AttributeValue implements Serializable {

	// Fixed serial version for this subclass of AttributeValue.
	private static final long serialVersionUID = 1001L;

	// Optional sequence number bounded to 0 through 999999999; as an XSD extension it is written
	// after the inherited AttributeValue content.
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;

	/**
	 * Gets the value of the sequence property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 *
	 * @param value
	 *        allowed object is {@link BigDecimal }
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}
}
