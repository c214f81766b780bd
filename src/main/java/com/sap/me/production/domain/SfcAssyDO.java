package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="SfcAssyDO", propOrder={"assembledByRef", "modifiedDateTime", "assyDataTypeRef", "assyId", "site", "refDes", "location", "inventoryRef", "removedByRef", "assembledDate", "bomRef", "removed", "removedResourceRef", "excess", "componentRef", "prevSite", "timeBased", "sfcBomRef", "erpAssySent", "bomComponentRef", "routerRef", "removedOperationRef", "qty", "assyState", "itemRef", "planned", "operationRef", "originalTransferKey", "resourceRef", "stepId", "substepId", "substep", "removedDate", "shopOrderRef", "sfcAssyDataList", "txnID"})
@DataObject(name="SFCBOMBO", allowNonUnique=false, interfaceClass="com.sap.me.demand.SFCBOMBO", custom=false, dateValidity=false, prefix="SFCAssyBO")
@Table(name="SFC_ASSY")
public class SfcAssyDO
  extends DomainObject
  implements Serializable
{
  private static final long serialVersionUID = 1001L;
  @Column(name="ASSEMBLED_BY_BO", globalConstraintName="Handle", crudType="USER_BO", parent="UserDO")
  @MaxLength(412)
  protected String assembledByRef;
  @Column(name="MODIFIED_DATE_TIME", globalConstraintName="DateTimeType", crudType="MODIFIED_DATE_TIME")
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlElement(type=String.class)
  protected DateTimeInterface modifiedDateTime;
  @Column(name="ASSY_DATA_TYPE_BO", globalConstraintName="Handle", crudType="DATA_TYPE_BO", parent="DataTypeDO")
  @MaxLength(412)
  protected String assyDataTypeRef;
  @Column(name="ASSY_ID", globalConstraintName="int", crudType="ASSY_ID", keyOrder=2)
  @MaxLength(2147483647)
  @MinLength(-2147483648)
  protected Integer assyId;
  @Column(name="SITE", globalConstraintName="Site", crudType="SITE")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(6)
  protected String site;
  @Column(name="REF_DES", globalConstraintName="RefDes", crudType="REF_DES")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(36)
  protected String refDes;
  @Column(name="LOCATION", globalConstraintName="Location", crudType="LOCATION")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(256)
  protected String location;
  @Column(name="INVENTORY_BO", globalConstraintName="Handle", crudType="INVENTORY_BO", parent="InventoryDO")
  @MaxLength(412)
  protected String inventoryRef;
  @Column(name="REMOVED_BY_BO", globalConstraintName="Handle", crudType="USER_BO", parent="UserDO")
  @MaxLength(412)
  protected String removedByRef;
  @Column(name="ASSEMBLED_DATE", globalConstraintName="DateTimeType", crudType="DATE")
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlElement(type=String.class)
  protected DateTimeInterface assembledDate;
  @Column(name="BOM_BO", globalConstraintName="Handle", crudType="BOM_BO", parent="BomDO")
  @MaxLength(412)
  protected String bomRef;
  @Column(name="REMOVED", globalConstraintName="boolean", crudType="REMOVED")
  protected Boolean removed;
  @Column(name="REMOVED_RESOURCE_BO", globalConstraintName="Handle", crudType="RESOURCE_BO", parent="ResourceDO")
  @MaxLength(412)
  protected String removedResourceRef;
  @Column(name="EXCESS", globalConstraintName="boolean", crudType="EXCESS")
  protected Boolean excess;
  @Column(name="COMPONENT_BO", globalConstraintName="Handle", crudType="ITEM_BO", parent="ItemDO", keyOrder=3)
  @MaxLength(412)
  protected String componentRef;
  @Column(name="PREV_SITE", globalConstraintName="PrevSite", crudType="PREV_SITE")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(6)
  protected String prevSite;
  @Column(name="TIME_BASED", globalConstraintName="boolean", crudType="TIME_BASED")
  protected Boolean timeBased;
  @Generated
  @Column(name="SFC_BOM_BO", globalConstraintName="Handle", crudType="SFC_BOM_BO", parent="SfcBomDO", cascade=true, keyOrder=1)
  @XmlElement(required=true)
  @MaxLength(412)
  protected String sfcBomRef;
  @Column(name="ERP_ASSY_SENT", globalConstraintName="boolean", crudType="ERP_ASSY_SENT")
  protected Boolean erpAssySent;
  @Column(name="BOM_COMPONENT_GBO", globalConstraintName="BomComponentGbo", crudType="BOM_COMPONENT_GBO")
  protected BomComponentGbo bomComponentRef;
  @Column(name="ROUTER_BO", globalConstraintName="Handle", crudType="ROUTER_BO", parent="RouterDO")
  @MaxLength(412)
  protected String routerRef;
  @Column(name="REMOVED_OPERATION_BO", globalConstraintName="Handle", crudType="OPERATION_BO", parent="OperationDO")
  @MaxLength(412)
  protected String removedOperationRef;
  @Column(name="QTY", globalConstraintName="Qty", crudType="QTY")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MinLength(0)
  protected BigDecimal qty;
  @Column(name="ASSY_STATE", globalConstraintName="string", crudType="ASSY_STATE")
  @MaxLength(1)
  protected String assyState;
  @Column(name="ITEM_BO", globalConstraintName="Handle", crudType="ITEM_BO", parent="ItemDO")
  @MaxLength(412)
  protected String itemRef;
  @Column(name="PLANNED", globalConstraintName="boolean", crudType="PLANNED")
  protected Boolean planned;
  @Column(name="OPERATION_BO", globalConstraintName="Handle", crudType="OPERATION_BO", parent="OperationDO")
  @MaxLength(412)
  protected String operationRef;
  @Column(name="ORIGINAL_TRANSFER_KEY", globalConstraintName="Handle", crudType="HANDLE")
  @MaxLength(412)
  protected String originalTransferKey;
  @Column(name="RESOURCE_BO", globalConstraintName="Handle", crudType="RESOURCE_BO", parent="ResourceDO")
  @MaxLength(412)
  protected String resourceRef;
  @Column(name="STEP_ID", globalConstraintName="StepId", crudType="STEP_ID")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(6)
  protected String stepId;
  @Column(name="SUBSTEP_ID", globalConstraintName="StepId", crudType="SUBSTEP_ID")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(6)
  protected String substepId;
  @Column(name="SUBSTEP", globalConstraintName="Substep", crudType="SUBSTEP")
  @XmlElement(namespace="http://www.sap.com/me/common/domain")
  @MaxLength(36)
  protected String substep;
  @Column(name="REMOVED_DATE", globalConstraintName="DateTimeType", crudType="DATE")
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlElement(type=String.class)
  protected DateTimeInterface removedDate;
  @Column(name="SHOP_ORDER_BO", globalConstraintName="Handle", crudType="SHOP_ORDER_BO", parent="ShopOrderDO")
  @MaxLength(412)
  protected String shopOrderRef;
  @CollectionElementType(SfcAssyDataDO.class)
  @XmlElement(required=true)
  protected List<SfcAssyDataDO> sfcAssyDataList;
  @Column(name="TXN_ID", globalConstraintName="TransactionID", crudType="TXN_ID")
  @MaxLength(50)
  protected String txnID;
  
  public SfcAssyDO() {}
  
  public SfcAssyDO(String sfcBomRef)
  {
    this.sfcBomRef = sfcBomRef;
  }
  
  public String getAssembledByRef()
  {
    return this.assembledByRef;
  }
  
  public void setAssembledByRef(String value)
  {
    this.assembledByRef = value;
  }
  
  public DateTimeInterface getModifiedDateTime()
  {
    return this.modifiedDateTime;
  }
  
  public void setModifiedDateTime(DateTimeInterface value)
  {
    this.modifiedDateTime = value;
  }
  
  public String getAssyDataTypeRef()
  {
    return this.assyDataTypeRef;
  }
  
  public void setAssyDataTypeRef(String value)
  {
    this.assyDataTypeRef = value;
  }
  
  public Integer getAssyId()
  {
    return this.assyId;
  }
  
  public void setAssyId(Integer value)
  {
    this.assyId = value;
  }
  
  public String getSite()
  {
    return this.site;
  }
  
  public void setSite(String value)
  {
    this.site = value;
  }
  
  public String getRefDes()
  {
    return this.refDes;
  }
  
  public void setRefDes(String value)
  {
    this.refDes = value;
  }
  
  public String getLocation()
  {
    return this.location;
  }
  
  public void setLocation(String value)
  {
    this.location = value;
  }
  
  public String getInventoryRef()
  {
    return this.inventoryRef;
  }
  
  public void setInventoryRef(String value)
  {
    this.inventoryRef = value;
  }
  
  public String getRemovedByRef()
  {
    return this.removedByRef;
  }
  
  public void setRemovedByRef(String value)
  {
    this.removedByRef = value;
  }
  
  public DateTimeInterface getAssembledDate()
  {
    return this.assembledDate;
  }
  
  public void setAssembledDate(DateTimeInterface value)
  {
    this.assembledDate = value;
  }
  
  public String getBomRef()
  {
    return this.bomRef;
  }
  
  public void setBomRef(String value)
  {
    this.bomRef = value;
  }
  
  public Boolean isRemoved()
  {
    return this.removed;
  }
  
  public void setRemoved(Boolean value)
  {
    this.removed = value;
  }
  
  public String getRemovedResourceRef()
  {
    return this.removedResourceRef;
  }
  
  public void setRemovedResourceRef(String value)
  {
    this.removedResourceRef = value;
  }
  
  public Boolean isExcess()
  {
    return this.excess;
  }
  
  public void setExcess(Boolean value)
  {
    this.excess = value;
  }
  
  public String getComponentRef()
  {
    return this.componentRef;
  }
  
  public void setComponentRef(String value)
  {
    this.componentRef = value;
  }
  
  public String getPrevSite()
  {
    return this.prevSite;
  }
  
  public void setPrevSite(String value)
  {
    this.prevSite = value;
  }
  
  public Boolean isTimeBased()
  {
    return this.timeBased;
  }
  
  public void setTimeBased(Boolean value)
  {
    this.timeBased = value;
  }
  
  public String getSfcBomRef()
  {
    return this.sfcBomRef;
  }
  
  public void setSfcBomRef(String value)
  {
    this.sfcBomRef = value;
  }
  
  public Boolean isErpAssySent()
  {
    return this.erpAssySent;
  }
  
  public void setErpAssySent(Boolean value)
  {
    this.erpAssySent = value;
  }
  
  public BomComponentGbo getBomComponentRef()
  {
    return this.bomComponentRef;
  }
  
  public void setBomComponentRef(BomComponentGbo value)
  {
    this.bomComponentRef = value;
  }
  
  public String getRouterRef()
  {
    return this.routerRef;
  }
  
  public void setRouterRef(String value)
  {
    this.routerRef = value;
  }
  
  public String getRemovedOperationRef()
  {
    return this.removedOperationRef;
  }
  
  public void setRemovedOperationRef(String value)
  {
    this.removedOperationRef = value;
  }
  
  public BigDecimal getQty()
  {
    return this.qty;
  }
  
  public void setQty(BigDecimal value)
  {
    this.qty = value;
  }
  
  public String getAssyState()
  {
    return this.assyState;
  }
  
  public void setAssyState(String value)
  {
    this.assyState = value;
  }
  
  public String getItemRef()
  {
    return this.itemRef;
  }
  
  public void setItemRef(String value)
  {
    this.itemRef = value;
  }
  
  public Boolean isPlanned()
  {
    return this.planned;
  }
  
  public void setPlanned(Boolean value)
  {
    this.planned = value;
  }
  
  public String getOperationRef()
  {
    return this.operationRef;
  }
  
  public void setOperationRef(String value)
  {
    this.operationRef = value;
  }
  
  public String getOriginalTransferKey()
  {
    return this.originalTransferKey;
  }
  
  public void setOriginalTransferKey(String value)
  {
    this.originalTransferKey = value;
  }
  
  public String getResourceRef()
  {
    return this.resourceRef;
  }
  
  public void setResourceRef(String value)
  {
    this.resourceRef = value;
  }
  
  public String getStepId()
  {
    return this.stepId;
  }
  
  public void setStepId(String value)
  {
    this.stepId = value;
  }
  
  public String getSubstepId()
  {
    return this.substepId;
  }
  
  public void setSubstepId(String value)
  {
    this.substepId = value;
  }
  
  public String getSubstep()
  {
    return this.substep;
  }
  
  public void setSubstep(String value)
  {
    this.substep = value;
  }
  
  public DateTimeInterface getRemovedDate()
  {
    return this.removedDate;
  }
  
  public void setRemovedDate(DateTimeInterface value)
  {
    this.removedDate = value;
  }
  
  public String getShopOrderRef()
  {
    return this.shopOrderRef;
  }
  
  public void setShopOrderRef(String value)
  {
    this.shopOrderRef = value;
  }
  
  // Creates the list on first access so callers can add to it directly.
  @CollectionElementType(SfcAssyDataDO.class)
  public List<SfcAssyDataDO> getSfcAssyDataList()
  {
    if (this.sfcAssyDataList == null) {
      this.sfcAssyDataList = new ArrayList<>();
    }
    return this.sfcAssyDataList;
  }
  
  public String getTxnID()
  {
    return this.txnID;
  }
  
  public void setTxnID(String value)
  {
    this.txnID = value;
  }
  
  // Equality is based on the key columns only.
  public boolean equals(Object value)
  {
    if (value == null) {
      return false;
    }
    if (!(value instanceof SfcAssyDO)) {
      return false;
    }
    SfcAssyDO compareValue = (SfcAssyDO)value;
    if ((this.assyId != null) && (!this.assyId.equals(compareValue.getAssyId()))) {
      return false;
    }
    if ((this.assyId == null) && (compareValue.getAssyId() != null)) {
      return false;
    }
    if ((this.componentRef != null) && (!this.componentRef.equals(compareValue.getComponentRef()))) {
      return false;
    }
    if ((this.componentRef == null) && (compareValue.getComponentRef() != null)) {
      return false;
    }
    if ((this.sfcBomRef != null) && (!this.sfcBomRef.equals(compareValue.getSfcBomRef()))) {
      return false;
    }
    if ((this.sfcBomRef == null) && (compareValue.getSfcBomRef() != null)) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    int result = 0;
    if (this.assyId != null) {
      result += this.assyId.hashCode();
    }
    if (this.componentRef != null) {
      result += this.componentRef.hashCode();
    }
    if (this.sfcBomRef != null) {
      result += this.sfcBomRef.hashCode();
    }
    return result;
  }
  
  public Boolean getRemoved() {
    return this.removed;
  }
  
  public Boolean getExcess() {
    return this.excess;
  }
  
  public Boolean getTimeBased() {
    return this.timeBased;
  }
  
  public Boolean getErpAssySent() {
    return this.erpAssySent;
  }
  
  public Boolean getPlanned() {
    return this.planned;
  }
  
  public void setSfcAssyDataList(List<SfcAssyDataDO> sfcAssyDataList) {
    this.sfcAssyDataList = sfcAssyDataList;
  }
}
