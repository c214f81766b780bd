package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ShopOrderSfc complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ShopOrderSfc">
 *   &lt;sequence>
 *     &lt;element name="sfcRef" type="{http://www.sap.com/me/common}HugeString" minOccurs="1"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfc", propOrder = {
	"sfcRef"
})
public class ShopOrderSfc implements Serializable {

    // Fixed version for serialized instances; changing it breaks reading older serialized data.
    private static final long serialVersionUID = 1001L;

	// Required XML element capped at 412 characters. The default constructor leaves it null, so
	// set it before marshalling.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	/**
	 * Default constructor.
	 */
	public ShopOrderSfc() {}

	/**
	 * Customized constructor.
	 * 
	 * @param sfcRef
	 *            The sfcRef.
	 */
	public ShopOrderSfc(String sfcRef) {		
		this.sfcRef = sfcRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}
}
