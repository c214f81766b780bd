/*
 * Data carrier that adds RMA status, a process-lot reference and three child lists to the SFC
 * fields it inherits from SfcBasicData. JAXB fills the object through its fields, while code reads
 * the lists through lazy getters that create an empty ArrayList on first access. An object built
 * by either constructor therefore never hands a caller a null list, unless a setter has stored
 * null after the getter ran.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the five fields declared in this class; the inherited SfcBasicData fields
 * are ordered by that superclass's own mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "SfcConfiguration",
  propOrder = {
    "rma",
    "processLotRef",
    "sfcIdHistoryList",
    "sfcLocationList",
    "sfcNcLimitList"
  }
)
public class SfcConfiguration extends SfcBasicData implements Serializable {

  // Fixed serial version: changing it makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1001L;
  // Boxed Boolean with three states: null means unset. Both isRma and getRma return this same
  // field.
  protected Boolean rma;

  @MaxLength(412)
  protected String processLotRef;

  // Marked required for XML, but the field itself starts null; getSfcIdHistoryList supplies an
  // empty list on first call.
  @XmlElement(required = true)
  @CollectionElementType(SfcIdHistory.class)
  protected List<SfcIdHistory> sfcIdHistoryList;

  @XmlElement(required = true)
  @CollectionElementType(SfcLocation.class)
  protected List<SfcLocation> sfcLocationList;

  @XmlElement(required = true)
  @CollectionElementType(SfcNcLimit.class)
  protected List<SfcNcLimit> sfcNcLimitList;

  // No-argument constructor used by JAXB and serialization; it leaves every field null.
  public SfcConfiguration() {}

  // Passes the seven values to SfcBasicData and leaves rma, processLotRef and all three lists null
  // until set or first read.
  public SfcConfiguration(
      String sfcRef,
      String site,
      String sfc,
      String statusRef,
      BigDecimal qty,
      BigDecimal qtyDone,
      BigDecimal qtyScrapped) {
    super(sfcRef, site, sfc, statusRef, qty, qtyDone, qtyScrapped);
  }

  public Boolean isRma() {
    return rma;
  }

  public void setRma(Boolean value) {
    this.rma = value;
  }

  public String getProcessLotRef() {
    return processLotRef;
  }

  public void setProcessLotRef(String value) {
    this.processLotRef = value;
  }

  // Returns the live list, not a copy, so adding to the result changes this object. That is how
  // callers are expected to fill it, since the list field has no add method.
  @CollectionElementType(SfcIdHistory.class)
  public List<SfcIdHistory> getSfcIdHistoryList() {
    if (sfcIdHistoryList == null) {
      sfcIdHistoryList = new ArrayList<SfcIdHistory>();
    }
    return this.sfcIdHistoryList;
  }

  @CollectionElementType(SfcLocation.class)
  public List<SfcLocation> getSfcLocationList() {
    if (sfcLocationList == null) {
      sfcLocationList = new ArrayList<SfcLocation>();
    }
    return this.sfcLocationList;
  }

  @CollectionElementType(SfcNcLimit.class)
  public List<SfcNcLimit> getSfcNcLimitList() {
    if (sfcNcLimitList == null) {
      sfcNcLimitList = new ArrayList<SfcNcLimit>();
    }
    return this.sfcNcLimitList;
  }

  /**
   * @return the rma
   */
  public Boolean getRma() {
    return rma;
  }

  /** @param sfcIdHistoryList the sfcIdHistoryList to set */
  public void setSfcIdHistoryList(List<SfcIdHistory> sfcIdHistoryList) {
    this.sfcIdHistoryList = sfcIdHistoryList;
  }

  /** @param sfcLocationList the sfcLocationList to set */
  public void setSfcLocationList(List<SfcLocation> sfcLocationList) {
    this.sfcLocationList = sfcLocationList;
  }

  /** @param sfcNcLimitList the sfcNcLimitList to set */
  public void setSfcNcLimitList(List<SfcNcLimit> sfcNcLimitList) {
    this.sfcNcLimitList = sfcNcLimitList;
  }
}
