package com.sap.me.container.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Container Packing Level Data Object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPackingLevelDO", propOrder = { "containerRef", "packingLevelValue", "minQty", "packingLevel",
		"sequence", "maxQty", "shopOrderRef", "revision" })
@DataObject(name = "ContainerBO", allowNonUnique = false, interfaceClass = "com.sap.me.container.ContainerBO", custom = false, dateValidity = false, prefix = "ContainerPackingLevelBO")
@Table(name = "CONTAINER_PACKING_LEVEL")
public class ContainerPackingLevelDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "CONTAINER_BO", parent = "ContainerDO", cascade = true, keyOrder = 1, crudType = "CONTAINER_BO", globalConstraintName = "Handle")
	protected String containerRef;
	@MaxLength(128)
	@Column(name = "PACKING_LEVEL_VALUE", crudType = "PACKING_LEVEL_VALUE", globalConstraintName = "string")
	protected String packingLevelValue;
	@Column(name = "MIN_QTY", crudType = "MIN_QTY", globalConstraintName = "decimal")
	protected BigDecimal minQty;
	@XmlElement(required = true)
	@MaxLength(11)
	@Column(name = "PACKING_LEVEL", crudType = "PACKING_LEVEL", globalConstraintName = "string")
	protected String packingLevel;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@Column(name = "MAX_QTY", crudType = "MAX_QTY", globalConstraintName = "decimal")
	protected BigDecimal maxQty;
	@MaxLength(412)
	@Column(name = "SHOP_ORDER_BO", crudType = "SHOP_ORDER_VALUE", globalConstraintName = "Handle")
	protected String shopOrderRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(20)
	@Column(name = "REVISION", crudType = "REVISION", globalConstraintName = "Revision")
	protected String revision;

	public ContainerPackingLevelDO() {

	}

	public ContainerPackingLevelDO(String containerRef, String packingLevel,
			BigDecimal sequence) {
		this.containerRef = containerRef;
		this.packingLevel = packingLevel;
		this.sequence = sequence;
	}

	/**
	 * Gets the value of the ContainerRef property.
	 * 
	 */
	public String getContainerRef() {
		return containerRef;
	}

	/**
	 * Sets the value of the ContainerRef property.
	 * 
	 */
	public void setContainerRef(String value) {
		this.containerRef = value;
	}

	/**
	 * Gets the value of the PackingLevelValue property.
	 * 
	 */
	public String getPackingLevelValue() {
		return packingLevelValue;
	}

	/**
	 * Sets the value of the PackingLevelValue property.
	 * 
	 */
	public void setPackingLevelValue(String value) {
		this.packingLevelValue = value;
	}

	/**
	 * Gets the value of the MinQty property.
	 * 
	 */
	public BigDecimal getMinQty() {
		return minQty;
	}

	/**
	 * Sets the value of the MinQty property.
	 * 
	 */
	public void setMinQty(BigDecimal value) {
		this.minQty = value;
	}

	/**
	 * Gets the value of the PackingLevel property.
	 * 
	 */
	public String getPackingLevel() {
		return packingLevel;
	}

	/**
	 * Sets the value of the PackingLevel property.
	 * 
	 */
	public void setPackingLevel(String value) {
		this.packingLevel = value;
	}

	/**
	 * Gets the value of the Sequence property.
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the Sequence property.
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the MaxQty property.
	 * 
	 */
	public BigDecimal getMaxQty() {
		return maxQty;
	}

	/**
	 * Sets the value of the MaxQty property.
	 * 
	 */
	public void setMaxQty(BigDecimal value) {
		this.maxQty = value;
	}

	/**
	 * Gets the value of the ShopOrderRef property.
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the ShopOrderRef property.
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the Revision property.
	 * 
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of the Revision property.
	 * 
	 */
	public void setRevision(String value) {
		this.revision = value;
	}

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ContainerPackingLevelDO)) {
			return false;
		}
		ContainerPackingLevelDO compareValue = ((ContainerPackingLevelDO) value);
		if (((null != containerRef) && !containerRef.equals(compareValue.getContainerRef()))) {
			return false;
		}
		if ((null == containerRef) && (null != compareValue.getContainerRef())) {
			return false;
		}
		if (((null != sequence) && !sequence.equals(compareValue.getSequence()))) {
			return false;
		}
		if ((null == sequence) && (null != compareValue.getSequence())) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (null != containerRef) {
			result += containerRef.hashCode();
		}
		if (null != sequence) {
			result += sequence.hashCode();
		}
		return result;
	}

}
