package com.sap.me.productdefinition;

import com.sap.me.common.ItemType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BOMComponentValidationResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BOMComponentValidationResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/productdefinition}BomComponentProductionConfiguration">
 *       &lt;sequence>
 *         &lt;element name="alternate" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BOMComponentValidationResponse", propOrder = { "alternate" })
public class BOMComponentValidationResponse extends BomComponentProductionConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Primitive, so it defaults to false and is always marshalled, never omitted as a null wrapper
	// would be.
	protected boolean alternate;

	public BOMComponentValidationResponse() {
		super();
	}

	// The first fourteen arguments pass to the parent in this exact order. Several neighbours
	// share a type (String or BigDecimal), so swapping two of them still compiles.
	public BOMComponentValidationResponse(String bomComponentRef, String bomRef, String componentRef, String bomComponentTemplateRef, BigDecimal quantity, BigDecimal originalQty, BigDecimal maximumUsage, String operationRef, boolean panel, BigDecimal lotSize, boolean collector, String assemblyDataTypeRef, BigDecimal sequence, ItemType itemType, boolean alternate) {
		super(bomComponentRef, bomRef, componentRef, bomComponentTemplateRef, quantity, originalQty, maximumUsage, operationRef, panel, lotSize, collector, assemblyDataTypeRef, sequence, itemType);
		this.alternate = alternate;
	}

	/**
	 * Gets the value of the alternate property.
	 * 
	 */
	public boolean isAlternate() {
		return alternate;
	}

	/**
	 * Sets the value of the alternate property.
	 * 
	 */
	public void setAlternate(boolean value) {
		this.alternate = value;
	}

}
