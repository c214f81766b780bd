package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Request that identifies existing BOM Component for validation purposes
 * Identifies existing component by bomComponentRef and supplied a 
 * component that is going to replace given one. 
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentValidationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BOMComponentIdentifier">
 *       &lt;sequence>
 *         &lt;element name="providedComponent" type="{http://www.sap.com/me/common}ItemRef"/>
 *         &lt;element name="parentItemRef" type="{http://www.sap.com/me/common}ItemRef"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentValidationRequest", propOrder = { "providedComponent", "parentItemRef" })
public class BOMComponentValidationRequest extends BOMComponentIdentifier implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Both fields are required and are written after the four inherited BOMComponentIdentifier
	// elements.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String providedComponent;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String parentItemRef;

	public BOMComponentValidationRequest() {
		super();
	}

	// bomComponentRef goes to the parent. The inherited refDes, operationRef and itemRef stay
	// null, and only the two new required fields are filled.
	public BOMComponentValidationRequest(String bomComponentRef, String providedComponent, String parentItemRef) {
		super(bomComponentRef);
		this.providedComponent = providedComponent;
		this.parentItemRef = parentItemRef;
	}

	/**
	 * Gets the value of the providedComponent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProvidedComponent() {
		return providedComponent;
	}

	/**
	 * Sets the value of the providedComponent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProvidedComponent(String value) {
		this.providedComponent = value;
	}

	/**
	 * Gets the value of the parentItemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentItemRef() {
		return parentItemRef;
	}

	/**
	 * Sets the value of the parentItemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentItemRef(String value) {
		this.parentItemRef = value;
	}

}
