package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidatePeggingRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidatePeggingRequest", propOrder = {
    "peggedSfcRef",
    "componentRef",
    "assemblySfcRef"
})
public class ValidatePeggingRequest implements Serializable
{

    // Changing this value makes earlier serialized instances fail to deserialize.
    private static final long serialVersionUID = 1001L;
    
	// The XML order follows propOrder: pegged SFC, then component, then assembly SFC. Required and
	// length limits are metadata only and are not checked in this class.
	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("SFC")
	protected String peggedSfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("ITEM")
	protected String componentRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("SFC")
	protected String assemblySfcRef;

	public ValidatePeggingRequest() {

	}

	// The argument order matches propOrder. Two SFC references and one ITEM reference share the
	// String type, so mixing them up still compiles.
	public ValidatePeggingRequest(
	String peggedSfcRef,
	String componentRef,
	String assemblySfcRef
	) {
		
		this.peggedSfcRef = peggedSfcRef;
		this.componentRef = componentRef;
		this.assemblySfcRef = assemblySfcRef;
	}

	/**
	 * Gets the value of the peggedSfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPeggedSfcRef() {
		return peggedSfcRef;
	}

	/**
	 * Sets the value of the peggedSfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPeggedSfcRef(String value) {
		this.peggedSfcRef = value;
	}

	/**
	 * Gets the value of the componentRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentRef() {
		return componentRef;
	}

	/**
	 * Sets the value of the componentRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setComponentRef(String value) {
		this.componentRef = value;
	}

	/**
	 * Gets the value of the assemblySfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAssemblySfcRef() {
		return assemblySfcRef;
	}

	/**
	 * Sets the value of the assemblySfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAssemblySfcRef(String value) {
		this.assemblySfcRef = value;
	}

}
