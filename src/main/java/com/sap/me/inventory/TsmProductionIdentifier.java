package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TsmProductionIdentifier complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmProductionIdentifier", propOrder = {"productionContext"})
public class TsmProductionIdentifier implements Serializable {
	private static final long serialVersionUID = 1001L;
	// The production context is held as a reference string of up to 412 characters.
	// ValidateClocksRequest's productionContext, by contrast, is an ObjectReference.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String productionContext;

	public TsmProductionIdentifier() {
	}

	// Sets the only field. The no-argument constructor leaves it null for JAXB to fill.
	public TsmProductionIdentifier(String productionContext) {
		super();
		this.productionContext = productionContext;
	}

	/**
	 * Gets the value of the productionContext property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionContext() {
		return productionContext;
	}

	/**
	 * Sets the value of the productionContext property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProductionContext(String value) {
		this.productionContext = value;
	}

}
