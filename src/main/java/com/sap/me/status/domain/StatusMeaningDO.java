package com.sap.me.status.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This persistent object contains information about the current value of the status meaning type assigned to
a status.
 * <p>
A productive status can be assigned several status meanings at the same time.
 * <p>Java class for StatusMeaningDO complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="StatusMeaningDO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statusMeaning" type="{http://www.sap.com/me/common/domain}Boolean"/>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/status/domain}Handle"/>
 *         &lt;element name="statusMeaningType" type="{http://www.sap.com/me/common/domain}StatusMeaningType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusMeaningDO", propOrder = {
  "statusMeaning",
  "statusRef",
  "statusMeaningType"
})
@DataObject(name = "StatusBO", prefix = "StatusMeaningBO", allowNonUnique = false, interfaceClass="com.sap.me.status.StatusBO", custom = false, dateValidity = false)
@Table(name = "STATUS_MEANING")

public class StatusMeaningDO extends DomainObject implements Serializable {

  private final static long serialVersionUID = 1001L;
  
  @Column(name="STATUS_MEANING",crudType="BOOLEAN", globalConstraintName = "Boolean")
  protected boolean statusMeaning;
  @XmlElement(required = true)
  @MaxLength(412)
  @Column(name = "STATUS_BO", parent="StatusDO", keyOrder=1, crudType="STATUS_BO", cascade = true, globalConstraintName = "Handle")
  @Generated
  protected String statusRef;
  @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(12)
  @Column(name = "STATUS_MEANING_TYPE", keyOrder = 2, crudType="STATUS_MEANING_TYPE", globalConstraintName = "StatusMeaningType")
  protected String statusMeaningType;

  /**
   * Create a new StatusMeaningDO instance of this class.
   *
   */
  public StatusMeaningDO() {
    // default setup
    super();

  }

  public StatusMeaningDO(boolean statusMeaning, String statusRef, String statusMeaningType) {
    this.statusMeaning = statusMeaning;
    this.statusRef = statusRef;
    this.statusMeaningType = statusMeaningType;

  }

  /**
   * Gets the value of the statusMeaning property.
   *
   */
  public boolean isStatusMeaning() {
    return statusMeaning;
  }

  /**
   * Sets the value of the statusMeaning property.
   *
   */
  public void setStatusMeaning(boolean value) {
    this.statusMeaning = value;
  }

  /**
   * Gets the value of the statusRef property.
   *
   * @return String
   */
  public String getStatusRef() {
    return this.statusRef;
  }

  /**
   * Sets the value of the statusRef property.
   *
   * @param value String
   */
  public void setStatusRef(String value) {
    this.statusRef = value;
  }

  /**
   * Gets the value of the statusMeaningType property.
   *
   * @return String
   */
  public String getStatusMeaningType() {
    return this.statusMeaningType;
  }

  /**
   * Sets the value of the statusMeaningType property.
   *
   * @param value String
   */
  public void setStatusMeaningType(String value) {
    this.statusMeaningType = value;
  }

  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }

    if (!(value instanceof StatusMeaningDO)) {
      return false;
    }

    StatusMeaningDO compareValue = (StatusMeaningDO) value;

    if (statusRef != null && !statusRef.equals(compareValue.getStatusRef())) {
      return false;
    } else if (statusRef == null && compareValue.getStatusRef() != null) {
      return false;
    }
    if (statusMeaningType != null && !statusMeaningType.equals(compareValue.getStatusMeaningType())) {
      return false;
    } else if (statusMeaningType == null && compareValue.getStatusMeaningType() != null) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int result = 0;
    if (statusRef != null) {
      result += statusRef.hashCode();
    }
    if (statusMeaningType != null) {
      result += statusMeaningType.hashCode();
    }
    return result;
  }

}
