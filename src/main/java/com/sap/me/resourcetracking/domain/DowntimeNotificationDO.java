/*
 * Holds one downtime notification as a domain object that can be both persisted and sent as XML.
 * The annotations name the DOWNTIME_NOTIFICATION column for each field, fix the XML element order
 * and declare length limits. The class itself only stores and returns values and checks nothing.
 * Identity rests on keyId alone, so equals and hashCode ignore every other field. Two instances
 * with the same keyId but different comments or dates compare equal.
 */
package com.sap.me.resourcetracking.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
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

/**
 * 
 * This class stores a downtime notification data, used to store resource-id, start/end datetimes, functional location,
 * equipment number, Maintenance Order Id, Notification Type, Notification Id.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DowntimeNotificationDO", propOrder = {
    "keyId",
    "resourceRef",
    "erpFunctionalLocation",
    "erpEquipmentNumber",
    "erpPlantMaintOrder",
    "erpNotificationType",
    "erpNotificationId",
    "startDateTime",
    "endDateTime",
    "breakdown",
    "comments",
    "resourceReasonCodeRef",
    "resourceStatusLogRef",
    "partitionDate"
})
@DataObject(name = "DowntimeNotificationBO", 
    allowNonUnique = true,
    interfaceClass = "com.sap.me.resourcetracking.DowntimeNotificationBO", custom = false,
    dateValidity = false, prefix = "DowntimeNotificationBO")
@Table(name ="DOWNTIME_NOTIFICATION")
public class DowntimeNotificationDO extends DomainObject
  implements Serializable 
{
  // Serialized instances can be read back only while this value stays the same; changing it makes
  // previously serialized objects fail to deserialize.
  private static final long serialVersionUID = 1001L;
  
  // This is the single key column (keyOrder 1) and the only field that equals and hashCode read.
  // XML marks it as required, and MinLength 0 is declared metadata, not a check made here.
  @XmlElement(required = true)
  @Column (name="KEY_ID", globalConstraintName= "Integer0Plus", keyOrder= 1)
  @MinLength(value = 0)
  protected BigDecimal keyId;
  
  // This is a handle of up to 412 characters pointing at a parent ResourceDO. It is the second
  // field that XML requires and that the two-argument constructor fills.
  @XmlElement(required = true)
  @Column (name="RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName= "Handle", 
	       parent= "ResourceDO")
  @MaxLength(value= 412)
  protected String resourceRef;
  
  // This and the following ERP fields are optional strings. Their MaxLength values of 30, 18, 12,
  // 2 and 12 are declared metadata only; the setters store strings of any length unchanged.
  @Column (name="ERP_FUNCTIONAL_LOCATION", crudType = "ERP_FUNCTIONAL_LOCATION", globalConstraintName= "string")
  @MaxLength(value= 30)
  protected String erpFunctionalLocation;
      
  @Column (name="ERP_EQUIPMENT_NUMBER", crudType = "ERP_EQUIPMENT_NUMBER", globalConstraintName= "string")
  @MaxLength(value= 18)
  protected String erpEquipmentNumber;
 
  @Column (name="ERP_PLANT_MAINT_ORDER", crudType = "ERP_PLANT_MAINT_ORDER", globalConstraintName= "string")
  @MaxLength(value= 12)
  protected String erpPlantMaintOrder;
  
  @Column (name="ERP_NOTIFICATION_TYPE", crudType = "ERP_NOTIFICATION_TYPE", globalConstraintName= "string")
  @MaxLength(value= 2)
  protected String erpNotificationType;
  
  @Column (name="ERP_NOTIFICATION_ID", crudType = "ERP_NOTIFICATION_ID", globalConstraintName= "string")
  @MaxLength(value= 12)
  protected String erpNotificationId;
  
  // Adapter1 converts start, end and partition dates to and from XML strings. None of these fields
  // is marked required, so they may be absent and stay null after unmarshalling.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column (name="START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName= "DateTimeType")
  protected DateTimeInterface startDateTime;
  
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column (name="END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName= "DateTimeType")
  protected DateTimeInterface endDateTime;
  
  // This is a Boolean wrapper, so it can be null. Assigning isBreakdown() or getBreakdown() to a
  // primitive boolean then throws NullPointerException on unboxing.
  @Column (name="BREAKDOWN", crudType = "BREAKDOWN", globalConstraintName= "boolean")
  protected Boolean breakdown;
  
  @Column (name="COMMENTS", crudType = "COMMENTS", globalConstraintName= "string")
  @MaxLength(value= 256)
  protected String comments;
  
  // These two optional handles, each of up to 412 characters, point at the parent reason code and
  // status log records.
  @Column (name="RESOURCE_REASON_CODE_BO", crudType = "RESOURCE_REASON_CODE_BO", globalConstraintName= "Handle",
	       parent= "ResourceReasonCodeDO")
  @MaxLength(value= 412)
  protected String resourceReasonCodeRef;
  
  @Column (name="RESOURCE_STATUS_LOG_BO", crudType = "RESOURCE_STATUS_LOG_BO", globalConstraintName= "Handle",
	   parent= "ResourceStatusLogDO")
  @MaxLength(value= 412)
  protected String resourceStatusLogRef;
  
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @Column (name="PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName= "DateTimeType")
  protected DateTimeInterface partitionDate;

  // A no-arg constructor is needed for JAXB unmarshalling and for ObjectFactory. Every field
  // starts as null.
  public DowntimeNotificationDO() {
  }

  // Fills only keyId and resourceRef, the two fields XML requires; all other fields stay null
  // until their setters are called.
  public DowntimeNotificationDO(BigDecimal keyId, String resourceRef) {
    this.keyId = keyId;
    this.resourceRef = resourceRef;
  }

  /**
   * Object Getter Method
   * @return
   */
  public BigDecimal getKeyId() {
    return keyId;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setKeyId(BigDecimal val) {
    // Changing keyId changes both equality and hashCode. An instance already stored in a HashSet
    // or used as a HashMap key will no longer be found after this call.
    this.keyId = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public String getResourceRef() {
    return resourceRef;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setResourceRef(String val) {
    this.resourceRef = val;
  }
  
  /**
   * Object Getter Method
   * @return
   */
  public String getErpFunctionalLocation() {
    return erpFunctionalLocation;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setErpFunctionalLocation(String val) {
    this.erpFunctionalLocation = val;
  }
  
  /**
   * Object Getter Method
   * @return
   */
  public String getErpEquipmentNumber() {
    return erpEquipmentNumber;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setErpEquipmentNumber(String val) {
    this.erpEquipmentNumber = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public String getErpPlantMaintOrder() {
    return erpPlantMaintOrder;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setErpPlantMaintOrder(String val) {
    this.erpPlantMaintOrder = val;
  }
  
  /**
   * Object Getter Method
   * @return
   */
  public String getErpNotificationType() {
    return erpNotificationType;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setErpNotificationType(String val) {
    this.erpNotificationType = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public String getErpNotificationId() {
    return erpNotificationId;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setErpNotificationId(String val) {
    this.erpNotificationId = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public DateTimeInterface getStartDateTime() {
    return startDateTime;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setStartDateTime(DateTimeInterface val) {
    this.startDateTime = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public DateTimeInterface getEndDateTime() {
    return endDateTime;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setEndDateTime(DateTimeInterface val) {
    this.endDateTime = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public Boolean isBreakdown() {
    // This returns the same field as getBreakdown below, so the two accessors always agree.
    return breakdown;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setBreakdown(Boolean val) {
    this.breakdown = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public String getComments() {
    return comments;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setComments(String val) {
    this.comments = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public String getResourceReasonCodeRef() {
    return resourceReasonCodeRef;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setResourceReasonCodeRef(String val) {
    this.resourceReasonCodeRef = val;
  }
  
  /**
   * Object Getter Method
   * @return
   */
  public String getResourceStatusLogRef() {
    return resourceStatusLogRef;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setResourceStatusLogRef(String val) {
    this.resourceStatusLogRef = val;
  }

  /**
   * Object Getter Method
   * @return
   */
  public DateTimeInterface getPartitionDate() {
    return partitionDate;
  }

  /**
   * Object Setter Method
   * @param val
   */
  public void setPartitionDate(DateTimeInterface val) {
    this.partitionDate = val;
  }

  // This duplicates isBreakdown, so callers and tools can use either accessor name; a change to
  // how breakdown is exposed has to be made in both methods.
  public Boolean getBreakdown() {
    return breakdown;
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
    // instanceof also accepts subclasses, so a subclass instance with an equal keyId compares
    // equal to this one.
    if (!(value instanceof DowntimeNotificationDO)) {
      return false;
    }

    DowntimeNotificationDO compareValue = (DowntimeNotificationDO) value;

    // BigDecimal.equals also compares scale. For example, keyId 5 and keyId 5.0 compare unequal
    // here, even though compareTo would call them the same number.
    if (this.keyId != null && !this.keyId.equals(compareValue.getKeyId())) {
      return false;
    }
    // If both keys are null, execution falls through to true. So two instances built with the
    // no-arg constructor are equal whatever their other fields hold.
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
    // A null keyId hashes to 0, which matches equals treating every null-key instance as equal.
    // BigDecimal.hashCode is also scale-sensitive, which keeps the hash consistent with the
    // comparison above.
    int result = 0;
    if(this.keyId != null)      result += this.keyId.hashCode();
    return result;
  }
 }
