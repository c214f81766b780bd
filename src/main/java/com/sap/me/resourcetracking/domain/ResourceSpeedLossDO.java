package com.sap.me.resourcetracking.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSpeedLossDO", 
  propOrder = {
    "keyId",
    "shopOrderRef",
    "resourceRef",
    "operationRef",
    "resourceReasonCodeRef",
    "shiftStartDateTime",
    "shiftEndDateTime",
    "duration",
    "partitionDate"
})
@DataObject(name = "ResourceSpeedLossBO", 
  allowNonUnique = false, 
  interfaceClass = "com.sap.me.resourcetracking.ResourceSpeedLossBO", 
  custom = false, 
  dateValidity = false, 
  prefix = "ResourceSpeedLossBO")
@Table(name ="RESOURCE_SPEED_LOSS" )
public class ResourceSpeedLossDO extends DomainObject
implements Serializable 
{
     private static final long serialVersionUID = 1001L;

 
  /*
   * SpeedLossId
   */
  @Column (name="KEY_ID", globalConstraintName= "Integer0Plus", keyOrder= 1)
  @XmlElement(namespace = "http://www.sap.com/me/resourcetracking/domain",required = true)
  @MinLength(value = 0)
  protected BigDecimal keyId;
  
  @Column (name="SHOP_ORDER_BO", crudType = "SHOP_ORDER_BO", globalConstraintName= "Handle", parent= "ShopOrderDO",cascade = true )
  @XmlElement(namespace = "http://www.sap.com/me/resourcetracking/domain",required = true)
  @MaxLength(value = 412)
  @Generated
  protected String shopOrderRef;
  
  @Column(name="RESOURCE_BO",crudType="RESOURCE_BO",globalConstraintName= "Handle",parent= "ResourceDO")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain",required = true)
  @MaxLength(value= 412)
  protected String resourceRef;
  
  @Column(name="OPERATION_BO",crudType="OPERATION_BO",globalConstraintName= "Handle",parent= "OperationDO")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain",required = true)
  @MaxLength(value= 412)
  protected String operationRef;
  
  @Column(name="RESOURCE_REASON_CODE_BO",crudType="RESOURCE_REASON_CODE_BO",globalConstraintName= "Handle",parent= "ResourceReasonCodeDO")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain")
  @MaxLength(value= 412)
  protected String resourceReasonCodeRef;
  
  @Column(name="SHIFT_START_DATE_TIME",crudType="DateTimeType",globalConstraintName= "DateTimeType")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain",required = true,type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface shiftStartDateTime;
  
  @Column(name="SHIFT_END_DATE_TIME",crudType="DateTimeType",globalConstraintName= "DateTimeType")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain",required = true,type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface shiftEndDateTime;
  
  @Column (name="DURATION", globalConstraintName= "Duration" )
  @XmlElement(namespace = "http://www.sap.com/me/resourcetracking/domain",required = true)
  @MaxLength(value=1215752191)
  @MinLength(value = 0)
  protected BigDecimal duration;
  
  @Column (name="PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName= "DateTimeType")
  @XmlElement (namespace = "http://www.sap.com/me/resourcetracking/domain",type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTimeInterface partitionDate;
  
  /**
   * Constructor
   */
  public ResourceSpeedLossDO() {
  }

  /**
   * Constructor with all required values as parameters
   * @param keyId 
   * @param shopOrderRef 
   * @param operationRef 
   * @param resourceRef
   * @param shiftStartDateTime
   * @param shiftEndDateTime
   * @param duration
   */
  public ResourceSpeedLossDO(BigDecimal keyId,
                         String shopOrderRef,
                         String resourceRef,
                         String operationRef,
                         DateTimeInterface shiftStartDateTime,
                         DateTimeInterface shiftEndDateTime,
                         BigDecimal duration
    ) 
  {
    this.keyId = keyId;
    this.shopOrderRef = shopOrderRef;
    this.resourceRef = resourceRef;
    this.operationRef = operationRef;
    this.shiftStartDateTime = shiftStartDateTime;
    this.shiftEndDateTime = shiftEndDateTime;
    this.duration = duration;
  }

  /**
   * Object Getter Method
   * @return keyId
   */
  public BigDecimal getKeyId() {
    return keyId;
  }

  /**
   * Object Setter Method
   * @param val keyId
   */
  public void setKeyId(BigDecimal val) {
    this.keyId = val;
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
        this.shopOrderRef= value;
    }


    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef= value;
    }
  
    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef= value;
    }
  
    /**
     * Gets the value of the resourceReasonCodeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef= value;
    }
  
  /**
   * Object Getter Method
   * @return shiftStartDateTime
   */
  public DateTimeInterface getShiftStartDateTime() {
    return shiftStartDateTime;
  }

  /**
   * Object Setter Method
   * @param val shiftStartDateTime
   */
  public void setShiftStartDateTime(DateTimeInterface val) {
    this.shiftStartDateTime = val;
  }

  /**
   * Object Getter Method
   * @return shiftEndDateTime
   */
  public DateTimeInterface getShiftEndDateTime() {
    return shiftEndDateTime;
  }

  /**
   * Object Setter Method
   * @param val shiftEndDateTime
   */
  public void setShiftEndDateTime(DateTimeInterface val) {
    this.shiftEndDateTime = val;
  }
  
    /**
     * Gets the value of the duration property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDuration(BigDecimal value) {
        this.duration = value;
    }
  
  /**
   * Object Getter Method
   * @return partitionDate
   */
  public DateTimeInterface getPartitionDate() {
    return partitionDate;
  }

  /**
   * Object Setter Method
   * @param val partitionDate
   */
  public void setPartitionDate(DateTimeInterface val) {
    this.partitionDate = val;
  }
 
  /**
   * Object value compare method
   * @param value
   * @return
   */
  public boolean equals(Object value) {

    if (value == null) {
      return false;
    }
    if (!(value instanceof ResourceSpeedLossDO)) {
      return false;
    }

    ResourceSpeedLossDO compareValue = (ResourceSpeedLossDO) value;

    if (this.keyId != null && !this.keyId.equals(compareValue.getKeyId())) {
      return false;
    }
    if (this.keyId == null && compareValue.getKeyId() != null) {
      return false;
    }
   
    return true;
  }

  /**
   * Object HashCode method
   * @return
   */
  public int hashCode() {
    int result = 0;
    if(this.keyId != null)      result += this.keyId.hashCode();
       
    return result;
  }
}
