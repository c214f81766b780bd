/*
 * Holds one row of the DPMO_CATEGORY table as a serializable object that can also be bound to XML.
 * A row is identified by a two-part key, site first and dpmoCategory second, and description is
 * the only other column. JAXB reads and writes the fields directly in the fixed order site,
 * description, dpmoCategory. equals and hashCode look only at the two key fields.
 */
package com.sap.me.nonconformance.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DpmoCategoryDO", propOrder = { "site", "description", "dpmoCategory" })
@DataObject(name = "DPMOCategoryBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DPMOCategoryBO", custom = false, dateValidity = false, prefix = "DPMOCategoryBO")
@Table(name = "DPMO_CATEGORY")
public class DpmoCategoryDO extends LockableObject implements Serializable {

  // Fixed serialization version: changing it stops earlier serialized instances from
  // deserializing.
  private static final long serialVersionUID = 1001L;

  // First key part, at most 6 characters and required in XML. The element is placed in the shared
  // common-domain namespace rather than this type's own.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
  protected String site;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(40)
  @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
  protected String description;
  // Second key part, up to 30 characters. Together with site it must be unique, since
  // allowNonUnique is false.
  @XmlElement(required = true)
  @MaxLength(30)
  @Column(name = "DPMO_CATEGORY", keyOrder = 2, crudType = "DPMO_CATEGORY", globalConstraintName = "string")
  protected String dpmoCategory;

  public DpmoCategoryDO() {
  }

  // Sets only the key fields, so description stays null until it is set.
  public DpmoCategoryDO(String site, String dpmoCategory) {
    this.site = site;
    this.dpmoCategory = dpmoCategory;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String value) {
    this.description = value;
  }

  public String getDpmoCategory() {
    return dpmoCategory;
  }

  public void setDpmoCategory(String value) {
    this.dpmoCategory = value;
  }

  // Compares the key fields with null-aware equality, so two nulls match. Description and any
  // inherited lock state are ignored. For example, ("S1","CAT") with description "A" equals
  // ("S1","CAT") with description "B".
  @Override
  public boolean equals(Object value) {
    if (value == null) {
      return false;
    }
    if ((value instanceof DpmoCategoryDO) == false) {
      return false;
    }
    DpmoCategoryDO compareValue = (DpmoCategoryDO) value;
    if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
      return false;
    }
    if ((this.site == null) && (compareValue.getSite() != null)) {
      return false;
    }
    if ((this.dpmoCategory != null) && (!this.dpmoCategory.equals(compareValue.getDpmoCategory()))) {
      return false;
    }
    if ((this.dpmoCategory == null) && (compareValue.getDpmoCategory() != null)) {
      return false;
    }
    return true;
  }

  // Sums the key hashes, with a null field adding 0. Equal objects therefore always get equal
  // hashes.
  @Override
  public int hashCode() {
    int result = 0;
    if (this.site != null) {
      result = (result + this.site.hashCode());
    }
    if (this.dpmoCategory != null) {
      result = (result + this.dpmoCategory.hashCode());
    }
    return result;
  }

}
