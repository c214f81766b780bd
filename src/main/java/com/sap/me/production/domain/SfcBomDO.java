/*
 * Maps one row of the SFC_BOM table, linking an SFC through sfcRef to a BOM through bomRef, and
 * holds the SfcAssyDO rows assembled under it. The framework reads the column metadata on the
 * fields, and JAXB writes the fields directly in the propOrder sequence. Each child SfcAssyDO
 * points back through its own cascaded sfcBomRef column. Identity rests on sfcRef alone, so
 * objects with different BOMs or children still compare equal.
 */
package com.sap.me.production.domain;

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

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="SfcBomDO", propOrder={"prevSite", "bomRef", "originalTransferKey", "sfcRef", "sfcAssyList"})
@DataObject(name="SFCBOMBO", allowNonUnique=false, interfaceClass="com.sap.me.demand.SFCBOMBO", custom=false, dateValidity=false, prefix="SFCBOMBO")
@Table(name="SFC_BOM")
public class SfcBomDO
  extends LockableObject
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @Column(name="PREV_SITE", globalConstraintName="PrevSite", crudType="PREV_SITE")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(6)
  protected String prevSite;
  @Column(name="BOM_BO", globalConstraintName="Handle", crudType="BOM_BO", parent="BomDO")
  @XmlElement(required=true)
  @MaxLength(412)
  protected String bomRef;
  @Column(name="ORIGINAL_TRANSFER_KEY", globalConstraintName="Handle", crudType="HANDLE")
  @MaxLength(412)
  protected String originalTransferKey;
  // sfcRef is the only keyOrder column, and equals and hashCode read only this field, so changing
  // it after the object is in a hash set or map leaves it filed under the old hash.
  @Column(name="SFC_BO", globalConstraintName="Handle", crudType="SFC_BO", parent="SfcDO", keyOrder=1)
  @XmlElement(required=true)
  @MaxLength(412)
  protected String sfcRef;
  // Carries no @Column, so it maps to no column of SFC_BOM; as the last propOrder entry it is
  // written after sfcRef in XML.
  @CollectionElementType(SfcAssyDO.class)
  @XmlElement(required=true)
  protected List<SfcAssyDO> sfcAssyList;
  
  public SfcBomDO() {}
  
  // Leaves prevSite, originalTransferKey and sfcAssyList null; getSfcAssyList supplies the list
  // later.
  public SfcBomDO(String bomRef, String sfcRef)
  {
    this.bomRef = bomRef;
    this.sfcRef = sfcRef;
  }
  
  public String getPrevSite()
  {
    return this.prevSite;
  }
  
  public void setPrevSite(String value)
  {
    this.prevSite = value;
  }
  
  public String getBomRef()
  {
    return this.bomRef;
  }
  
  public void setBomRef(String value)
  {
    this.bomRef = value;
  }
  
  public String getOriginalTransferKey()
  {
    return this.originalTransferKey;
  }
  
  public void setOriginalTransferKey(String value)
  {
    this.originalTransferKey = value;
  }
  
  public String getSfcRef()
  {
    return this.sfcRef;
  }
  
  public void setSfcRef(String value)
  {
    this.sfcRef = value;
  }
  
  // Creates the list on first access so callers can add to it directly.
  @CollectionElementType(SfcAssyDO.class)
  public List<SfcAssyDO> getSfcAssyList()
  {
    if (this.sfcAssyList == null) {
      this.sfcAssyList = new ArrayList<>();
    }
    return this.sfcAssyList;
  }
  
  // Equality is based on the key column only.
  public boolean equals(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof SfcBomDO)) {
      return false;
    }
    SfcBomDO compareValue = (SfcBomDO)value;
    if ((this.sfcRef != null) && (!this.sfcRef.equals(compareValue.getSfcRef()))) {
      return false;
    }
    // Covers the null side: two null sfcRef values are equal, while null against "A" is not.
    if ((this.sfcRef == null) && (compareValue.getSfcRef() != null)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 0;
    // A null sfcRef adds nothing and hashes to 0, which agrees with equals treating two null keys
    // as equal.
    if (this.sfcRef != null) {
      result += this.sfcRef.hashCode();
    }
    return result;
  }
  
  // Stores the given reference as is; passing null makes the next getSfcAssyList call create a new
  // empty list.
  public void setSfcAssyList(List<SfcAssyDO> sfcAssyList) {
    this.sfcAssyList = sfcAssyList;
  }
}
