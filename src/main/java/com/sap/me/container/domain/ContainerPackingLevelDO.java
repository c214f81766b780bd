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
 * <p>Java class for ContainerPackingLevelDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerPackingLevelDO", propOrder = {
    "containerRef",
    "packingLevelValue",
    "minQty",
    "packingLevel",
    "sequence",
    "maxQty",
    "shopOrderRef",
    "revision"
})
@DataObject(name="ContainerBO", allowNonUnique=false, interfaceClass="com.sap.me.container.ContainerBO", 
		custom=false, dateValidity=false, prefix="ContainerPackingLevelBO")
@Table(name="CONTAINER_PACKING_LEVEL") 
public class ContainerPackingLevelDO extends DomainObject
		implements Serializable
{
  private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "CONTAINER_BO", parent = "ContainerDO", globalConstraintName = "Handle", crudType = "CONTAINER_BO", cascade = true, keyOrder = 1)
	protected String containerRef;
	@MaxLength(128)
	@Column(name = "PACKING_LEVEL_VALUE", globalConstraintName = "string", crudType = "PACKING_LEVEL_VALUE")
	protected String packingLevelValue;
	@Column(name = "MIN_QTY", globalConstraintName = "decimal", crudType = "MIN_QTY")
	protected BigDecimal minQty;
	@XmlElement(required = true)
	@MaxLength(11)
	@Column(name = "PACKING_LEVEL", globalConstraintName = "string", crudType = "PACKING_LEVEL")
	protected String packingLevel;
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", globalConstraintName = "Sequence", crudType = "SEQUENCE", keyOrder = 2)
	protected BigDecimal sequence;
	@Column(name = "MAX_QTY", globalConstraintName = "decimal", crudType = "MAX_QTY")
	protected BigDecimal maxQty;
	@MaxLength(412)
	@Column(name = "SHOP_ORDER_BO", globalConstraintName = "Handle", crudType = "SHOP_ORDER_VALUE")
	protected String shopOrderRef;
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(20)
	@Column(name = "REVISION", globalConstraintName = "Revision", crudType = "REVISION")
	protected String revision;

	public ContainerPackingLevelDO() {}

	public ContainerPackingLevelDO(String containerRef, String packingLevel, BigDecimal sequence){
        this.containerRef = containerRef;
        this.packingLevel = packingLevel;
        this.sequence = sequence;
	}

  /**
   * Gets the value of the containerRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerRef() {
      return containerRef;
  }

  /**
   * Sets the value of the containerRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerRef(String value) {
      this.containerRef = value;
  }

  /**
   * Gets the value of the packingLevelValue property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPackingLevelValue() {
      return packingLevelValue;
  }

  /**
   * Sets the value of the packingLevelValue property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPackingLevelValue(String value) {
      this.packingLevelValue = value;
  }

  /**
   * Gets the value of the minQty property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getMinQty() {
      return minQty;
  }

  /**
   * Sets the value of the minQty property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setMinQty(BigDecimal value) {
      this.minQty = value;
  }

  /**
   * Gets the value of the packingLevel property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPackingLevel() {
      return packingLevel;
  }

  /**
   * Sets the value of the packingLevel property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPackingLevel(String value) {
      this.packingLevel = value;
  }

  /**
   * Gets the value of the sequence property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getSequence() {
      return sequence;
  }

  /**
   * Sets the value of the sequence property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setSequence(BigDecimal value) {
      this.sequence = value;
  }

  /**
   * Gets the value of the maxQty property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getMaxQty() {
      return maxQty;
  }

  /**
   * Sets the value of the maxQty property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setMaxQty(BigDecimal value) {
      this.maxQty = value;
  }

  /**
   * Gets the value of the shopOrderRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getShopOrderRef() {
      return shopOrderRef;
  }

  /**
   * Sets the value of the shopOrderRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setShopOrderRef(String value) {
      this.shopOrderRef = value;
  }

  /**
   * Gets the value of the revision property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getRevision() {
      return revision;
  }

  /**
   * Sets the value of the revision property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setRevision(String value) {
      this.revision = value;
  }

  
  @Override
	public boolean equals(Object value){
		if(value == null){
			return(false);
		}
		if(!(value instanceof ContainerPackingLevelDO)){
			return(false);
		}
		ContainerPackingLevelDO compareValue = (ContainerPackingLevelDO)value;
		if(containerRef != null &&
				!containerRef.equals(compareValue.getContainerRef())){
			return(false);
		}
		if(containerRef == null &&
				compareValue.getContainerRef() != null){
			return(false);
		}
		if(sequence != null &&
				!sequence.equals(compareValue.getSequence())){
			return(false);
		}
		if(sequence == null &&
				compareValue.getSequence() != null){
			return(false);
		}
		return(true);
	}
	
	@Override
	public int hashCode(){
		int result = 0;
		if(containerRef != null){
			result = result + containerRef.hashCode();
		}
		if(sequence != null){
			result = result + sequence.hashCode();
		}
		return(result);
	}
}
