/*
 * Holds one record of the MEASUREMENT_POINT table. A three-part key of site, an attached
 * MeasurementPointAttachedToGbo and a measurement point name identifies it, and there are no other
 * fields. equals and hashCode therefore cover the whole state. The attachment is compared through
 * its own equals, so separate but equal attachment objects produce equal records. The site element
 * is bound in a different XML namespace from the rest of this package.
 */
package com.sap.me.integration.erp.domain;

import com.sap.me.common.domain.LockableObject;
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
 * This is the implementation of MEASUREMENT_POINT.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementPointDO", propOrder = { "site", "attachedToGbo",
    "measurementPoint", })
@DataObject(name = "MeasurementPointBO", allowNonUnique = false,
    interfaceClass = "com.sap.me.integration.erp.MeasurementPointBO",
    custom = false, dateValidity = false, prefix = "MeasurementPointBO")
@Table(name = "MEASUREMENT_POINT")
public class MeasurementPointDO extends LockableObject implements Serializable {
  // Changing this value makes instances serialized under the old value fail to deserialize.
  private static final long serialVersionUID = 1001L;

  // First key column, at most 6 characters; its XML element overrides the package namespace with
  // the common-domain one.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
  protected String site;

  // Second key column; it is stored as one column even though the value is an object holding two
  // references.
  @XmlElement(required = true)
  @Column(name = "ATTACHED_TO_GBO", keyOrder = 2, crudType = "ATTACHED_TO_GBO", globalConstraintName = "MeasurementPointAttachedToGbo")
  protected MeasurementPointAttachedToGbo attachedToGbo;

  // Third key column, at most 12 characters.
  @XmlElement(required = true)
  @MaxLength(12)
  @Column(name = "MEASUREMENT_POINT", keyOrder = 3, crudType = "MEASUREMENT_POINT", globalConstraintName = "measurementPoint")
  protected String measurementPoint;

  /** Constructor */
  public MeasurementPointDO() {
  }

  /**
   * Constructor
   *
   * @param site
   * @param attachedToGbo
   * @param measurementPoint
   */
  public MeasurementPointDO(String site,
      MeasurementPointAttachedToGbo attachedToGbo, String measurementPoint) {
    // Sets all three key fields; any of them may be null, and equals handles null by matching only
    // null.
    this.site = site;
    this.attachedToGbo = attachedToGbo;
    this.measurementPoint = measurementPoint;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public MeasurementPointAttachedToGbo getAttachedToGbo() {
    return attachedToGbo;
  }

  public void setAttachedToGbo(MeasurementPointAttachedToGbo value) {
    this.attachedToGbo = value;
  }

  public String getMeasurementPoint() {
    return measurementPoint;
  }

  public void setMeasurementPoint(String value) {
    this.measurementPoint = value;
  }

  /**
   * Compares to another MeasurementPointDO by site, attachedToGbo and measurementPoint. A null field is equal only
   * to a null field.
   */
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if (!(value instanceof MeasurementPointDO)) {
      return false;
    }
    MeasurementPointDO compareValue = (MeasurementPointDO) value;
    if (this.site != null) {
      if (!this.site.equals(compareValue.getSite())) {
        return false;
      }
    }
    if ((this.site == null) && (compareValue.getSite() != null)) {
      return false;
    }
    // Delegates to MeasurementPointAttachedToGbo.equals, which compares resourceRef and
    // toolNumberRef rather than object identity.
    if (this.attachedToGbo != null) {
      if (!this.attachedToGbo.equals(compareValue.getAttachedToGbo())) {
        return false;
      }
    }
    // Two null attachments count as equal; a null never matches a non-null attachment.
    if ((this.attachedToGbo == null)
        && (compareValue.getAttachedToGbo() != null)) {
      return false;
    }
    if (this.measurementPoint != null) {
      if (!this.measurementPoint.equals(compareValue.getMeasurementPoint())) {
        return false;
      }
    }
    // The last key part follows the same rule, so a record reaching the final return matched on
    // all three parts.
    if ((this.measurementPoint == null)
        && (compareValue.getMeasurementPoint() != null)) {
      return false;
    }
    return true;
  }

  /**
   * The returned hash code is the sum of the hash codes of site, attachedToGbo and measurementPoint; null fields add
   * nothing.
   */
  @Override
  public int hashCode() {
    // The attachment's hash is itself a sum of two string hashes, so the total sums up to four;
    // for example, site "A" (65), an attachment with resourceRef "B" (66) and no tool number, and
    // point "C" (67) give 198.
    int result = 0;

    if (site != null) {
      result += site.hashCode();
    }
    if (attachedToGbo != null) {
      result += attachedToGbo.hashCode();
    }
    if (measurementPoint != null) {
      result += measurementPoint.hashCode();
    }
    return result;
  }


}
