/*
 * Holds one row of the SFC table as a mutable bean that JAXB can also write to and read from XML.
 * The @Column, @MaxLength and @MinLength annotations give each field its column and its limits,
 * and site and sfc together form the key (keyOrder 1 and 2). Apart from the three child lists,
 * every accessor just reads or writes its field. The list getters create an empty list on first
 * use. equals and hashCode look only at site and sfc, so two instances with the same key compare
 * equal whatever their other fields hold.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Because access is FIELD, JAXB binds the protected fields directly, and propOrder has to name
 * every bound field by its Java name; a new field left out of propOrder stops the JAXB context
 * from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcDO", propOrder =  {"immediateArchive", "prevSite", "snDone", "lccRef", "priority", "site", "location", "qty", "historicalMinimumQuantity", "historicalMaximumQuantity", "sfc", "transferUser", "originalStatusRef", "statusRef", "qtyDone", "itemRef", "qtyMultPerformed", "originalTransferKey", "actualCompDate", "transferDatetime", "qtyScrapped", "rmaMaxTimesProcessed", "shopOrderRef", "ainEquipmentId", "partitionDate", "sfcIdHistoryList", "sfcLocationList", "sfcNcLimitList"})
@DataObject(name="SFCBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.SFCBO", custom = false, dateValidity = false, prefix = "SFCBO")
@Table(name="SFC")
public class SfcDO extends LockableObject implements Serializable  
{

    // Fixed so that serialized instances stay readable while the field set stays compatible;
    // changing it makes earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // Boxed Boolean, so null is a third state that the isX and getX accessors hand back unchanged.
    @Column(name = "IMMEDIATE_ARCHIVE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean immediateArchive;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "PREV_SITE", crudType = "PREV_SITE", globalConstraintName = "PrevSite")
    protected String prevSite;
    @Column(name = "SN_DONE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean snDone;
    // Refers to its parent by a handle string of up to 412 characters, not by an object reference;
    // the same pattern applies to every field ending in Ref.
    @MaxLength(412)
    @Column(name = "LCC_BO", parent = "LaborChargeCodeDO", crudType = "LCC_BO", globalConstraintName = "Handle")
    protected String lccRef;
    // Although the column type is INTEGER_0_PLUS, the Java type is BigDecimal, and nothing in this
    // class enforces the lower bound; the annotations only carry it as metadata.
    @MinLength(0)
    @Column(name = "PRIORITY", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal priority;
    // First part of the key and one of the two fields compared in equals and hashCode; JAXB also
    // requires it in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", keyOrder = 1, globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(256)
    @Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "Location")
    protected String location;
    // Required in XML and set by the four-argument constructor, unlike the other quantity fields.
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "QTY", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal qty;
    // Its XML element name is capitalised and differs from the field name, but propOrder still
    // lists the field name historicalMinimumQuantity.
    @XmlElement(name = "HistoricalMinimumQuantity")
    @MinLength(0)
    @Column(name = "QTY_HISTORICAL_MIN", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal historicalMinimumQuantity;
    @XmlElement(name = "HistoricalMaximumQuantity")
    @MinLength(0)
    @Column(name = "QTY_HISTORICAL_MAX", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal historicalMaximumQuantity;
    // Second part of the key, up to 128 characters; changing it or site while the object sits in a
    // hash-based collection leaves it in the wrong bucket.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(128)
    @Column(name = "SFC", crudType = "SFC", keyOrder = 2, globalConstraintName = "Sfc")
    protected String sfc;
    @MaxLength(30)
    @Column(name = "TRANSFER_USER", crudType = "USER_ID", globalConstraintName = "UserId")
    protected String transferUser;
    // Points at the same parent type as statusRef, which allows the earlier status to be kept
    // alongside the current one.
    @MaxLength(412)
    @Column(name = "ORIGINAL_STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String originalStatusRef;
    // Required in XML and set by the four-argument constructor.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @MinLength(0)
    @Column(name = "QTY_DONE", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal qtyDone;
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @Column(name = "QTY_MULT_PERFORMED", crudType = "QTY_MULT_PERFORMED", globalConstraintName = "boolean")
    protected Boolean qtyMultPerformed;
    @MaxLength(412)
    @Column(name = "ORIGINAL_TRANSFER_KEY", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String originalTransferKey;
    // Kept as a DateTimeInterface in memory; Adapter1 converts it to and from a string for XML,
    // which is why the element type is declared as String.
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "ACTUAL_COMP_DATE", crudType = "ACTUAL_COMP_DATE", globalConstraintName = "DateTimeType")
    protected com.zaltero.globalization.util.DateTimeInterface actualCompDate;
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "TRANSFER_DATETIME", crudType = "TRANSFER_DATETIME", globalConstraintName = "DateTimeType")
    protected com.zaltero.globalization.util.DateTimeInterface transferDatetime;
    @MinLength(0)
    @Column(name = "QTY_SCRAPPED", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal qtyScrapped;
    @MinLength(0)
    @Column(name = "RMA_MAX_TIMES_PROCESSED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal rmaMaxTimesProcessed;
    @MaxLength(412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;
    @MaxLength(32)
    @Column(name = "AIN_EQUIPMENT_ID", crudType = "AIN_EQUIPMENT_ID", globalConstraintName = "AinEquipmentId")
    protected String ainEquipmentId;
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName = "DateTimeType")
    protected com.zaltero.globalization.util.DateTimeInterface partitionDate;
    // Child rows held by this object; the CollectionElementType annotation names the element
    // class, which the generic type alone does not expose at runtime.
    @XmlElement(required = true)
    @CollectionElementType(value = SfcIdHistoryDO.class)
    protected java.util.List<SfcIdHistoryDO> sfcIdHistoryList;
    @XmlElement(required = true)
    @CollectionElementType(value = SfcLocationDO.class)
    protected java.util.List<SfcLocationDO> sfcLocationList;
    @XmlElement(required = true)
    @CollectionElementType(value = SfcNcLimitDO.class)
    protected java.util.List<SfcNcLimitDO> sfcNcLimitList;

    // JAXB and reflective frameworks need this no-argument constructor; every field starts null.
    public SfcDO() {
        super();
    }

    // Sets only the key pair, the quantity and the status. The superclass no-argument constructor
    // still runs implicitly, the other fields stay null, and the lists stay null until their
    // getters are first called.
    public SfcDO(final String site, final BigDecimal qty, final String sfc, final String statusRef) {
        this.site = site;
        this.qty = qty;
        this.sfc = sfc;
        this.statusRef = statusRef;

    }

    // Returns the same field as getImmediateArchive further down; both forms exist, and either may
    // be used.
    public Boolean isImmediateArchive() {
        return this.immediateArchive;
    }

    public void setImmediateArchive(final Boolean value) {
        this.immediateArchive = value;
    }

    public String getPrevSite() {
        return this.prevSite;
    }

    public void setPrevSite(final String value) {
        this.prevSite = value;
    }

    public Boolean isSnDone() {
        return this.snDone;
    }

    public void setSnDone(final Boolean value) {
        this.snDone = value;
    }

    public String getLccRef() {
        return this.lccRef;
    }

    public void setLccRef(final String value) {
        this.lccRef = value;
    }

    public BigDecimal getPriority() {
        return this.priority;
    }

    public void setPriority(final BigDecimal value) {
        this.priority = value;
    }

    
    public String getSite() {
        return this.site;
    }

    public void setSite(final String value) {
        this.site = value;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(final String value) {
        this.location = value;
    }

    public BigDecimal getQty() {
        return this.qty;
    }

    public void setQty(final BigDecimal value) {
        this.qty = value;
    }

    public BigDecimal getHistoricalMinimumQuantity() {
        return this.historicalMinimumQuantity;
    }

    public void setHistoricalMinimumQuantity(final BigDecimal value) {
        this.historicalMinimumQuantity = value;
    }

    public BigDecimal getHistoricalMaximumQuantity() {
        return this.historicalMaximumQuantity;
    }

    public void setHistoricalMaximumQuantity(final BigDecimal value) {
        this.historicalMaximumQuantity = value;
    }

    
    public String getSfc() {
        return this.sfc;
    }

    public void setSfc(final String value) {
        this.sfc = value;
    }

    public String getTransferUser() {
        return this.transferUser;
    }

    public void setTransferUser(final String value) {
        this.transferUser = value;
    }

    public String getOriginalStatusRef() {
        return this.originalStatusRef;
    }

    public void setOriginalStatusRef(final String value) {
        this.originalStatusRef = value;
    }

    public String getStatusRef() {
        return this.statusRef;
    }

    public void setStatusRef(final String value) {
        this.statusRef = value;
    }

    public BigDecimal getQtyDone() {
        return this.qtyDone;
    }

    public void setQtyDone(final BigDecimal value) {
        this.qtyDone = value;
    }

    public String getItemRef() {
        return this.itemRef;
    }

    public void setItemRef(final String value) {
        this.itemRef = value;
    }

    public Boolean isQtyMultPerformed() {
        return this.qtyMultPerformed;
    }

    public void setQtyMultPerformed(final Boolean value) {
        this.qtyMultPerformed = value;
    }

    public String getOriginalTransferKey() {
        return this.originalTransferKey;
    }

    public void setOriginalTransferKey(final String value) {
        this.originalTransferKey = value;
    }

    public com.zaltero.globalization.util.DateTimeInterface getActualCompDate() {
        return this.actualCompDate;
    }

    public void setActualCompDate(final com.zaltero.globalization.util.DateTimeInterface value) {
        this.actualCompDate = value;
    }

    public com.zaltero.globalization.util.DateTimeInterface getTransferDatetime() {
        return this.transferDatetime;
    }

    public void setTransferDatetime(final com.zaltero.globalization.util.DateTimeInterface value) {
        this.transferDatetime = value;
    }

    public BigDecimal getQtyScrapped() {
        return this.qtyScrapped;
    }

    public void setQtyScrapped(final BigDecimal value) {
        this.qtyScrapped = value;
    }

    public BigDecimal getRmaMaxTimesProcessed() {
        return this.rmaMaxTimesProcessed;
    }

    public void setRmaMaxTimesProcessed(final BigDecimal value) {
        this.rmaMaxTimesProcessed = value;
    }

    public String getShopOrderRef() {
        return this.shopOrderRef;
    }

    public void setShopOrderRef(final String value) {
        this.shopOrderRef = value;
    }

    public String getAinEquipmentId() {
        return this.ainEquipmentId;
    }

    public void setAinEquipmentId(final String value) {
        this.ainEquipmentId = value;
    }

    public com.zaltero.globalization.util.DateTimeInterface getPartitionDate() {
        return this.partitionDate;
    }

    public void setPartitionDate(final com.zaltero.globalization.util.DateTimeInterface value) {
        this.partitionDate = value;
    }

    // Creates an empty ArrayList on first call and returns the live field, so callers add children
    // in place and later calls see those additions. A null passed to the setter is replaced by a
    // fresh empty list on the next call.
    @CollectionElementType(value = SfcIdHistoryDO.class)
    public java.util.List<SfcIdHistoryDO> getSfcIdHistoryList() {
        if (this.sfcIdHistoryList == null) {
            this.sfcIdHistoryList = new java.util.ArrayList<SfcIdHistoryDO>();
        }
        return this.sfcIdHistoryList;
    }

    // Same lazy creation as getSfcIdHistoryList; the returned list is the field itself, not a
    // copy.
    @CollectionElementType(value = SfcLocationDO.class)
    public java.util.List<SfcLocationDO> getSfcLocationList() {
        if (this.sfcLocationList == null) {
            this.sfcLocationList = new java.util.ArrayList<SfcLocationDO>();
        }
        return this.sfcLocationList;
    }

    // Same lazy creation as the other list getters; it never returns null.
    @CollectionElementType(value = SfcNcLimitDO.class)
    public java.util.List<SfcNcLimitDO> getSfcNcLimitList() {
        if (this.sfcNcLimitList == null) {
            this.sfcNcLimitList = new java.util.ArrayList<SfcNcLimitDO>();
        }
        return this.sfcNcLimitList;
    }

    // Duplicates isImmediateArchive so that property tools expecting the get prefix also find the
    // value.
    public Boolean getImmediateArchive() {
        return immediateArchive;
    }

    public Boolean getSnDone() {
        return snDone;
    }

    public Boolean getQtyMultPerformed() {
        return qtyMultPerformed;
    }


    // Compares only the key fields, site then sfc, in a null-safe way; every other field is
    // ignored. Example: two objects with site "S1" and sfc "A" are equal even if their qty values
    // are 5 and 7. The instanceof check lets a subclass instance compare equal to a plain SfcDO.
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof SfcDO)) {
            return false;
        }
        // The getters are used for the other side, so a subclass that overrides getSite or getSfc
        // changes the result.
        SfcDO compareValue = ((SfcDO) value);
        if (site != null) {
            if (!site.equals(compareValue.getSite())) {
                return false;
            }
        }
        // Covers the case the block above skips: this side null and the other side not null. When
        // both are null, the fields count as equal.
        if ((site == null)&&(compareValue.getSite()!= null)) {
            return false;
        }
        if (sfc != null) {
            if (!sfc.equals(compareValue.getSfc())) {
                return false;
            }
        }
        // Same null pairing as for site: when both sfc values are null, the two objects stay
        // equal.
        if ((sfc == null)&&(compareValue.getSfc()!= null)) {
            return false;
        }
        return true;
    }

    // Adds the hash codes of the same two fields that equals compares, so equal objects always get
    // equal hashes; a null field adds 0, and both null gives 0.
    public int hashCode() {
        int result = 0;
        // Because the two hashes are summed, swapped values collide. Example: site "A" with sfc
        // "B" and site "B" with sfc "A" hash alike, and only equals tells them apart. Integer
        // overflow of the sum simply wraps.
        if (site != null) {
            result += site.hashCode();
        }
        if (sfc != null) {
            result += sfc.hashCode();
        }
        return result;
    }

    // Stores the caller's list reference as it is, so later changes to that list show up here;
    // passing null leaves the lazy getter to create a new list.
    public void setSfcIdHistoryList(java.util.List<SfcIdHistoryDO> sfcIdHistoryList) {
        this.sfcIdHistoryList = sfcIdHistoryList;
    }

    // Stores the given reference directly, as setSfcIdHistoryList does, with the same null
    // handling.
    public void setSfcLocationList(java.util.List<SfcLocationDO> sfcLocationList) {
        this.sfcLocationList = sfcLocationList;
    }

    // Stores the given reference directly; a null list is replaced with an empty one on the next
    // getSfcNcLimitList call.
    public void setSfcNcLimitList(java.util.List<SfcNcLimitDO> sfcNcLimitList) {
        this.sfcNcLimitList = sfcNcLimitList;
    }

}
