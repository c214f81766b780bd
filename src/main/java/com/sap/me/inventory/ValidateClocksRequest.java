package com.sap.me.inventory;

import com.sap.me.common.ObjectReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidateClocksRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateClocksRequest", propOrder = {"productionContext"})
public class ValidateClocksRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// A required element holding a whole ObjectReference rather than a reference string. No length
	// limit is declared.
	@XmlElement(required = true)
	protected ObjectReference productionContext;

	public ValidateClocksRequest() {
	}

	// Stores the given reference itself, so later changes to that object show through this
	// request.
	public ValidateClocksRequest(ObjectReference productionContext) {
		super();
		this.productionContext = productionContext;
	}

	/**
	 * Gets the value of the productionContext property.
	 * 
	 * @return possible object is {@link ObjectReference }
	 * 
	 */
	public ObjectReference getProductionContext() {
		return productionContext;
	}

	/**
	 * Sets the value of the productionContext property.
	 * 
	 * @param value allowed object is {@link ObjectReference }
	 * 
	 */
	public void setProductionContext(ObjectReference value) {
		this.productionContext = value;
	}

}
