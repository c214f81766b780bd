package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Request that identifies sfc and an exact operation
 * Locates BomComponent based on an SFC and placed on Operation.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentByOperationRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BOMComponentRequest">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}OperationRef"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentByOperationRequest", propOrder = { "operationRef" })
public class BOMComponentByOperationRequest extends BOMComponentRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Required. In XML it follows the inherited BOMComponentRequest elements, because propOrder
	// here lists only this class's own fields.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	public BOMComponentByOperationRequest() {
		super();
	}

	// bomRef and sfcQty go to the parent. componentName and excludeList stay unset, and both
	// exclude flags keep their TRUE defaults.
	public BOMComponentByOperationRequest(String bomRef, BigDecimal sfcQty, String operationRef) {
		super(bomRef, sfcQty);
		this.operationRef = operationRef;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

}
