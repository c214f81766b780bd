package com.sap.me.container;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="ValidationHookResultDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="valid" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationHookResultDTO", propOrder = { "valid" })
public class ValidationHookResultDTO implements Serializable {

	private static final long serialVersionUID = 1001L;

	
	// A Boolean wrapper lets an absent element stay null, distinct from false. Unboxing it to
	// boolean while null throws.
	protected Boolean valid;

	/**
	 * Gets the value of the valid property.
	 * 
	 * @return possible object is {@link Boolean}
	 * 
	 */
	public Boolean isValid() {
		return valid;
	}

	/**
	 * Sets the value of the valid property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	 public void setValid(Boolean value) {
	 this.valid = value;
	 }
	/**
	 * Get the value of the valid property.
	 * @return possible object is {@link Boolean}
	 */
	public Boolean getValid(){
		return valid;
	}

}
