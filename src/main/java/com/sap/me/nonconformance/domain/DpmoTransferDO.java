/*
 * Holds one row of the DPMO_TRANSFER table: a record tied to an sfc, item, operation, resource and
 * site. It carries production and event timestamps, a root-cause operation, an optional nc code
 * and category, and counts kept as BigDecimal. JAXB binds every field directly in the propOrder
 * sequence. The two DateTimeInterface fields are converted to text through Adapter1. No field has
 * a keyOrder, and the class defines no equals or hashCode of its own, so both come from
 * LockableObject. Apart from the constructor, every member just reads or stores a field without
 * checks.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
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
@XmlType(name = "DpmoTransferDO", propOrder = { "rootCauseOpRevision", "timesProcessed", "itemRevision", "site", "operation", "ncCode", "sfcDoneScrapped",
"dateTime", "rootCauseOp", "sfc", "productionDateTime", "defectCount", "dpmoOpportunityCount", "completeQty", "operationRevision", "dpmoCategory",
"item", "resource" })
@DataObject(name = "DPMOTransferBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DPMOTransferBO", custom = false, dateValidity = false, prefix = "DPMOTransferBO")
@Table(name = "DPMO_TRANSFER")
public class DpmoTransferDO extends LockableObject implements Serializable {

  private static final long serialVersionUID = 1001L;

  // Has no @XmlElement, so JAXB uses the field name with the default namespace and treats the
  // element as optional. The same holds for timesProcessed, dpmoCategory, dpmoOpportunityCount and
  // completeQty.
  @MaxLength(20)
  @Column(name = "ROOT_CAUSE_OP_REVISION", crudType = "ROOT_CAUSE_OP_REVISION", globalConstraintName = "string")
  protected String rootCauseOpRevision;
  @Column(name = "TIMES_PROCESSED", crudType = "TIMES_PROCESSED", globalConstraintName = "decimal")
  protected BigDecimal timesProcessed;
  @XmlElement(required = true)
  @MaxLength(20)
  @Column(name = "ITEM_REVISION", crudType = "ITEM_REVISION", globalConstraintName = "string")
  protected String itemRevision;
  // Elements marked with the common-domain namespace, such as site, operation and sfc, share that
  // namespace with other domain objects. The rest stay in this type's namespace.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(6)
  @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
  protected String site;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(36)
  @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
  protected String operation;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @MaxLength(16)
  @Column(name = "NC_CODE", crudType = "NC_CODE", globalConstraintName = "NcCode")
  protected String ncCode;
  // A primitive boolean, so it defaults to false and can never be absent. It is the only non-null
  // value the no-arg constructor guarantees.
  @Column(name = "SFC_DONE_SCRAPPED", crudType = "SFC_DONE_SCRAPPED", globalConstraintName = "boolean")
  protected boolean sfcDoneScrapped;
  // type = String.class makes the XML form text. Adapter1 converts between that text and
  // DateTimeInterface in both directions. productionDateTime is bound the same way.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
  protected DateTimeInterface dateTime;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(36)
  @Column(name = "ROOT_CAUSE_OP", crudType = "ROOT_CAUSE_OP", globalConstraintName = "RootCauseOp")
  protected String rootCauseOp;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(128)
  @Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
  protected String sfc;
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1 .class)
  @Column(name = "PRODUCTION_DATE_TIME", crudType = "PRODUCTION_DATE_TIME", globalConstraintName = "DateTimeType")
  protected DateTimeInterface productionDateTime;
  // A String with the DefectCount constraint and no length limit, unlike the BigDecimal counts
  // below. Callers must parse it themselves before doing arithmetic.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain")
  @Column(name = "DEFECT_COUNT", crudType = "DEFECT_COUNT", globalConstraintName = "DefectCount")
  protected String defectCount;
  @Column(name = "DPMO_OPPORTUNITY_COUNT", crudType = "DPMO_OPPORTUNITY_COUNT", globalConstraintName = "decimal")
  protected BigDecimal dpmoOpportunityCount;
  @Column(name = "COMPLETE_QTY", crudType = "COMPLETE_QTY", globalConstraintName = "decimal")
  protected BigDecimal completeQty;
  @XmlElement(required = true)
  @MaxLength(20)
  @Column(name = "OPERATION_REVISION", crudType = "OPERATION_REVISION", globalConstraintName = "string")
  protected String operationRevision;
  @MaxLength(16)
  @Column(name = "DPMO_CATEGORY", crudType = "DPMO_CATEGORY", globalConstraintName = "string")
  protected String dpmoCategory;
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(128)
  @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
  protected String item;
  // The Java field name resource maps to the column named RESRCE.
  @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
  @MaxLength(36)
  @Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce")
  protected String resource;

  public DpmoTransferDO() {
  }

  // Fills the ten fields that XML marks as required, plus sfcDoneScrapped. rootCauseOpRevision,
  // timesProcessed, ncCode, defectCount, dpmoOpportunityCount, completeQty and dpmoCategory are
  // left null.
  public DpmoTransferDO(String itemRevision, String site, String operation, boolean sfcDoneScrapped, DateTimeInterface dateTime, String rootCauseOp,
      String sfc, DateTimeInterface productionDateTime, String operationRevision, String item, String resource) {
    this.itemRevision = itemRevision;
    this.site = site;
    this.operation = operation;
    this.sfcDoneScrapped = sfcDoneScrapped;
    this.dateTime = dateTime;
    this.rootCauseOp = rootCauseOp;
    this.sfc = sfc;
    this.productionDateTime = productionDateTime;
    this.operationRevision = operationRevision;
    this.item = item;
    this.resource = resource;
  }

  public String getRootCauseOpRevision() {
    return rootCauseOpRevision;
  }

  public void setRootCauseOpRevision(String value) {
    this.rootCauseOpRevision = value;
  }

  public BigDecimal getTimesProcessed() {
    return timesProcessed;
  }

  // Stores the BigDecimal reference as given, with no scale or sign check. The other decimal
  // setters behave the same way.
  public void setTimesProcessed(BigDecimal value) {
    this.timesProcessed = value;
  }

  public String getItemRevision() {
    return itemRevision;
  }

  public void setItemRevision(String value) {
    this.itemRevision = value;
  }

  public String getSite() {
    return site;
  }

  public void setSite(String value) {
    this.site = value;
  }

  public String getOperation() {
    return operation;
  }

  public void setOperation(String value) {
    this.operation = value;
  }

  public String getNcCode() {
    return ncCode;
  }

  public void setNcCode(String value) {
    this.ncCode = value;
  }

  // Uses the is prefix because the field is a primitive boolean, which gives the property name
  // sfcDoneScrapped.
  public boolean isSfcDoneScrapped() {
    return sfcDoneScrapped;
  }

  public void setSfcDoneScrapped(boolean value) {
    this.sfcDoneScrapped = value;
  }

  public DateTimeInterface getDateTime() {
    return dateTime;
  }

  // Accepts null even though XML marks the element as required. Whether a missing value is
  // rejected depends on the marshaller or persistence layer, not on this setter.
  public void setDateTime(DateTimeInterface value) {
    this.dateTime = value;
  }

  public String getRootCauseOp() {
    return rootCauseOp;
  }

  public void setRootCauseOp(String value) {
    this.rootCauseOp = value;
  }

  public String getSfc() {
    return sfc;
  }

  public void setSfc(String value) {
    this.sfc = value;
  }

  public DateTimeInterface getProductionDateTime() {
    return productionDateTime;
  }

  public void setProductionDateTime(DateTimeInterface value) {
    this.productionDateTime = value;
  }

  public String getDefectCount() {
    return defectCount;
  }

  // No parsing or length check happens here, so any text is stored as is.
  public void setDefectCount(String value) {
    this.defectCount = value;
  }

  public BigDecimal getDpmoOpportunityCount() {
    return dpmoOpportunityCount;
  }

  public void setDpmoOpportunityCount(BigDecimal value) {
    this.dpmoOpportunityCount = value;
  }

  public BigDecimal getCompleteQty() {
    return completeQty;
  }

  public void setCompleteQty(BigDecimal value) {
    this.completeQty = value;
  }

  public String getOperationRevision() {
    return operationRevision;
  }

  public void setOperationRevision(String value) {
    this.operationRevision = value;
  }

  public String getDpmoCategory() {
    return dpmoCategory;
  }

  // Stores the value without enforcing the 16-character limit declared on the field.
  public void setDpmoCategory(String value) {
    this.dpmoCategory = value;
  }

  public String getItem() {
    return item;
  }

  public void setItem(String value) {
    this.item = value;
  }

  public String getResource() {
    return resource;
  }

  // Sets the property written to the RESRCE column.
  public void setResource(String value) {
    this.resource = value;
  }

}
