package com.sap.me.productdefinition.impl;

import com.sap.me.productdefinition.BomComponentType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable holder for one BOM component row in a browse list. Every field starts null, and
 * setters store values as given without checks.
 */
public class BOMComponentForBrowseDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The Ref fields hold references as plain strings; nothing here looks them up or checks their
	 * format.
	 */
	private String bomComponentRef;
	private String componentRef;
	private String item;
	private String description;
	/**
	 * BigDecimal is immutable, so sequence and quantity values can be shared between instances
	 * without copying.
	 */
	private BigDecimal sequence;
	private String operationRef;
	private String refDes;
	private BigDecimal quantity;
	private BomComponentType bomComponentType;
	private String assyDataTypeRef;
	private Boolean useItemDefaults;
	
	
	/**
	 * @return the bomComponentRef
	 */
	public String getBomComponentRef() {
		return bomComponentRef;
	}
	/**
	 * @param bomComponentRef the bomComponentRef to set
	 */
	public void setBomComponentRef(String bomComponentRef) {
		this.bomComponentRef = bomComponentRef;
	}
	/**
	 * @return the componentRef
	 */
	public String getComponentRef() {
		return componentRef;
	}
	/**
	 * @param componentRef the componentRef to set
	 */
	public void setComponentRef(String componentRef) {
		this.componentRef = componentRef;
	}
	/**
	 * @return the item
	 */
	public String getItem() {
		return item;
	}
	/**
	 * @param item the item to set
	 */
	public void setItem(String item) {
		this.item = item;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the sequence
	 */
	public BigDecimal getSequence() {
		return sequence;
	}
	/**
	 * @param sequence the sequence to set
	 */
	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}
	/**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}
	/**
	 * @param operationRef the operationRef to set
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}
	/**
	 * @return the refDes
	 */
	public String getRefDes() {
		return refDes;
	}
	/**
	 * @param refDes the refDes to set
	 */
	public void setRefDes(String refDes) {
		this.refDes = refDes;
	}
	/**
	 * @return the quantity
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}
	/**
	 * @param quantity the quantity to set
	 */
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	/**
	 * @return the bomComponentType
	 */
	public BomComponentType getBomComponentType() {
		return bomComponentType;
	}
	/**
	 * @param bomComponentType the bomComponentType to set
	 */
	public void setBomComponentType(BomComponentType bomComponentType) {
		this.bomComponentType = bomComponentType;
	}
	/**
	 * @return the assyDataTypeRef
	 */
	public String getAssyDataTypeRef() {
		return assyDataTypeRef;
	}
	/**
	 * @param assyDataTypeRef the assyDataTypeRef to set
	 */
	public void setAssyDataTypeRef(String assyDataTypeRef) {
		this.assyDataTypeRef = assyDataTypeRef;
	}
	/**
	 * Boolean rather than boolean: null means never set, and unboxing it into a primitive throws
	 * NullPointerException.
	 */
	public Boolean getUseItemDefaults() {
		return useItemDefaults;
	}
	public void setUseItemDefaults(Boolean useItemDefaults) {
		this.useItemDefaults = useItemDefaults;
	}
	
	
}
