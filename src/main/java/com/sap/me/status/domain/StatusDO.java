package com.sap.me.status.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This persistent object contains productive status information.
 *
 *
 * <p>Java class for StatusDO complex type. <p> <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="StatusDO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusGroup" type="{http://www.sap.com/me/common/domain}string" minOccurs="0"/>
 *         &lt;element name="statusDescription" type="{http://www.sap.com/me/status/domain}StatusDescription"/>
 *         &lt;element name="status" type="{http://www.sap.com/me/common/domain}Status"/>
 *         &lt;element name="site" type="{http://www.sap.com/me/common/domain}Site"/>
 *         &lt;element name="defaultStatus" type="{http://www.sap.com/me/common/domain}Boolean" minOccurs="0"/>
 *         &lt;element name="timeElementTypeRef" type="{http://www.sap.com/me/status/domain}Handle" minOccurs="0"/>
 *         &lt;element name="statusMeaningList" type="{http://www.sap.com/me/status/domain}StatusMeaningDO" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusDO", propOrder = {
  "statusGroup",
  "statusDescription",
  "status",
  "site",
  "defaultStatus",
  "timeElementTypeRef",
  "statusMeaningList"
})
@DataObject(name = "StatusBO", prefix = "StatusBO", allowNonUnique = false, interfaceClass = "com.sap.me.status.StatusBO", custom = false, dateValidity = false)
@Table(name = "STATUS")

public class StatusDO extends LockableObject implements Serializable {

  // Keep this value fixed so that previously serialized instances still deserialize. Changing it
  // makes them fail to load.
  private final static long serialVersionUID = 1001L;

  // The MaxLength values give the declared character limit of each column, for example 6 for site
  // and 16 for status.
  @MaxLength(18)
  @Column(name = "STATUS_GROUP", crudType = "STATUS_GROUP", globalConstraintName = "string")
  protected String statusGroup;
  @XmlElement(required = true, namespace = "http://www.sap.com/me/status/domain")
  @MaxLength(16)
  @Column(name = "STATUS_DESCRIPTION", crudType = "STATUS_DESCRIPTION", globalConstraintName = "StatusDescription")
  protected String statusDescription;
  // Site (keyOrder 1) and status (keyOrder 2) together form the key. They are also the only fields
  // that equals and hashCode read.
  @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(16)
  @Column(name = "STATUS", keyOrder = 2, crudType = "STATUS", globalConstraintName = "Status")
  protected String status;
  @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(6)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
  protected String site;
  @Column(name = "DEFAULT_STATUS", crudType = "BOOLEAN", globalConstraintName = "Boolean")
  protected Boolean defaultStatus;
  @MaxLength(412)
  @Column(name = "TIME_ELEMENT_TYPE_BO", parent = "TimeElementTypeDO", globalConstraintName = "Handle")
  protected String timeElementTypeRef;
  @XmlElement(required = true)
  @CollectionElementType(StatusMeaningDO.class)
  protected List<StatusMeaningDO> statusMeaningList;

  /**
   * Create a new StatusDO instance of this class.
   *
   */
  public StatusDO() {
    // default setup
    super();

  }

  // This constructor leaves statusGroup, defaultStatus, timeElementTypeRef and statusMeaningList
  // null. The list is created on the first call to getStatusMeaningList.
  public StatusDO(String statusDescription, String status, String site) {
    this.statusDescription = statusDescription;
    this.status = status;
    this.site = site;
  }

  /**
   * Gets the value of the statusGroup property.
   *
   * @return String
   */
  public String getStatusGroup() {
    return this.statusGroup;
  }

  /**
   * Sets the value of the statusGroup property.
   *
   * @param value String
   */
  public void setStatusGroup(String value) {
    this.statusGroup = value;
  }

  /**
   * Gets the value of the statusDescription property.
   *
   * @return String
   */
  public String getStatusDescription() {
    return this.statusDescription;
  }

  /**
   * Sets the value of the statusDescription property.
   *
   * @param value String
   */
  public void setStatusDescription(String value) {
    this.statusDescription = value;
  }

  /**
   * Gets the value of the status property.
   *
   * @return String
   */
  public String getStatus() {
    return this.status;
  }

  /**
   * Sets the value of the status property.
   *
   * @param value String
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Gets the value of the site property.
   *
   * @return String
   */
  public String getSite() {
    return this.site;
  }

  /**
   * Sets the value of the site property.
   *
   * @param value String
   */
  public void setSite(String value) {
    this.site = value;
  }

  /**
   * Gets the value of the defaultStatus property.
   *
   * @return Boolean
   */
  public Boolean isDefaultStatus() {
    // This returns null when the value was never set, so unboxing the result into a boolean throws
    // NullPointerException.
    return this.defaultStatus;
  }

  /**
   * Sets the value of the defaultStatus property.
   *
   * @param value Boolean
   */
  public void setDefaultStatus(Boolean value) {
    this.defaultStatus = value;
  }

  /**
   * Gets the value of the timeElementTypeRef property.
   *
   * @return String
   */
  public String getTimeElementTypeRef() {
    return this.timeElementTypeRef;
  }

  /**
   * Sets the value of the timeElementTypeRef property.
   *
   * @param value String
   */
  public void setTimeElementTypeRef(String value) {
    this.timeElementTypeRef = value;
  }

  /**
   * Gets the value of the statusMeaningList property.
   *
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   *
   * <p> For example, to add a new item, do as follows:
   * <pre>
   *    getStatusMeaningList().add(newItem);
   * </pre>
   *
   *
   * <p>Objects of the following type(s) are allowed in the list {@link StatusMeaningDO }
   *
   *
   */
  @CollectionElementType(StatusMeaningDO.class)
  public List<StatusMeaningDO> getStatusMeaningList() {
    // Because the list is created here on demand, this getter never returns null, even after
    // setStatusMeaningList(null).
    if (this.statusMeaningList == null) {
      this.statusMeaningList = new ArrayList<StatusMeaningDO>();
    }
    return this.statusMeaningList;
  }

  /**
   * Gets the value of the defaultStatus property.
   *
   * @return Boolean
   */
  public Boolean getDefaultStatus() {
    // This reads the same field as isDefaultStatus and has the same null case.
    return this.defaultStatus;
  }

  // Equality compares only status and site, and a null value matches only another null. Objects
  // that differ in description, group or meaning list still compare equal.
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }

    if (!(value instanceof StatusDO)) {
      return false;
    }

    StatusDO compareValue = (StatusDO) value;

    if (status != null && !status.equals(compareValue.getStatus())) {
      return false;
    } else if (status == null && compareValue.getStatus() != null) {
      return false;
    }
    if (site != null && !site.equals(compareValue.getSite())) {
      return false;
    } else if (site == null && compareValue.getSite() != null) {
      return false;
    }
    return true;
  }

  // The result is the sum of the two key hashes, and a null field adds 0. If status hashes to 10
  // and site to 5, the result is 15. Swapping the two values also gives 15, but equals still tells
  // those objects apart.
  public int hashCode() {
    int result = 0;
    if (status != null) {
      result += status.hashCode();
    }
    if (site != null) {
      result += site.hashCode();
    }
    return result;
  }

  // The given reference is stored as is, so later changes to the caller's list show up in this
  // object.
  public void setStatusMeaningList(List<StatusMeaningDO> statusMeaningList) {
    this.statusMeaningList = statusMeaningList;
  }

}
