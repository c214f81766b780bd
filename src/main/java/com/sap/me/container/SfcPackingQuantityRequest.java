package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SfcPackingQuantityRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SfcRef" type="{http://www.sap.com/frame/metadata}ObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcPackingQuantityRequest", propOrder = { "sfcRef" })
public class SfcPackingQuantityRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	
	// Required element, limited to 412 characters by MaxLength.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	// No-argument constructor so JAXB can create the instance before filling its fields.
	public SfcPackingQuantityRequest(){}
	
	// The value is stored without any null or length check.
	public SfcPackingQuantityRequest(String sfcRef){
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

}
