package com.sap.me.sampling.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SamplingGroupDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplingGroupDO", propOrder = {
    "sequence",
    "site",
    "samplePlanSnapshotRef",
    "sfcGroupStatus",
    "rmaGroup",
    "itemRef",
    "operationRef",
    "resourceRef",
    "modifiedByUserRef",
    "shopOrderRef",
    "groupSize",
    "blockOrder",
    "erpSent",
    "dcGroupRef",
    "sfcList"
})
@DataObject(name="SamplingGroupDO", allowNonUnique=false, interfaceClass = "com.sap.me.sampling.SamplingGroupBO", 
custom=false, dateValidity=false, prefix="SamplingGroupBO")
@Table(name="SAMPLING_GROUP")
public class SamplingGroupDO
    extends LockableObject
    implements Serializable

{

    // Changing this value stops instances serialized under the old value from deserializing.
    private static final long serialVersionUID = 1001L;
    // keyOrder=1 makes sequence the only key column, and equals and hashCode depend on it alone.
    @Column(name="SEQUENCE", keyOrder=1, crudType="SFC_SAMPLE_GROUP_ID", globalConstraintName="SfcSampleGroupId")
    protected BigDecimal sequence;
    // Site values longer than 6 characters exceed the declared column limit.
    @XmlElement(namespace="http://www.sap.com/me/common/domain", required=true)
    @MaxLength(value=6)
    @Column(name="SITE", crudType="SITE", globalConstraintName="Site")
    protected String site;
    // 412 is the shared limit for every Handle-constrained reference column in this class.
    @MaxLength(value=412)
    @Column(name="SAMPLE_PLAN_SNAPSHOT_BO", crudType="SAMPLE_PLAN_SNAPSHOT_BO", globalConstraintName="Handle")
    protected String samplePlanSnapshotRef;
    @XmlElement(namespace="http://www.sap.com/me/sampling/domain", required=true)
    @Column(name="STATUS", crudType="STATUS", globalConstraintName="SfcGroupStatus")
    protected SfcGroupStatus sfcGroupStatus;
    @Column(name="RMA", crudType="RMA", globalConstraintName="Boolean")
    protected Boolean rmaGroup;
    @MaxLength(value=412)
    @Column(name="ITEM_BO", crudType="ITEM_BO", globalConstraintName="Handle")
    protected String itemRef;
    @MaxLength(value=412)
    @Column(name="OPERATION_BO", crudType="OPERATION_BO", globalConstraintName="Handle")
    protected String operationRef;
    @MaxLength(value=412)
    @Column(name="RESOURCE_BO", crudType="RESOURCE_BO", globalConstraintName="Handle")
    protected String resourceRef;
    @MaxLength(value=412)
    @Column(name="MODIFIED_BY_USER_BO", crudType="USER_BO", globalConstraintName="Handle")
    protected String modifiedByUserRef;
    @MaxLength(value=412)
    @Column(name="SHOP_ORDER_BO", crudType="SHOP_ORDER_BO", globalConstraintName="Handle")
    protected String shopOrderRef;
    // groupSize must be zero or more under the Integer0Plus constraint; null is not checked by
    // this class.
    @XmlElement(required=true)
    @MinLength(value=0)
    @Column(name="GROUP_SIZE", crudType="GROUP_SIZE", globalConstraintName="Integer0Plus")
    protected BigDecimal groupSize;
    @Column(name="BLOCK_ORDER", crudType="BOOLEAN", globalConstraintName="Boolean")
    protected Boolean blockOrder;
    @Column(name="ERP_SENT", crudType="BOOLEAN", globalConstraintName="Boolean")
    protected Boolean erpSent;
    @MaxLength(value=412)
    @Column(name="DC_GROUP_BO", crudType="DC_GROUP_BO", globalConstraintName="Handle")
    protected String dcGroupRef;
    // sfcList has no @Column. Its elements are the SamplingGroupSfcDO rows that point back to this
    // group.
    @XmlElement(required=true)
    @CollectionElementType(value=SamplingGroupSfcDO.class)
    protected List<SamplingGroupSfcDO> sfcList;

    /**
     * Default no-arg constructor
     * 
     */
    public SamplingGroupDO() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public SamplingGroupDO(final String site, final SfcGroupStatus sfcGroupStatus, final BigDecimal groupSize) {
        super();
        
        // Only the three required fields are set; sequence, the references, the flags and sfcList
        // stay null until set.
        this.site = site;
        this.sfcGroupStatus = sfcGroupStatus;
        this.groupSize = groupSize;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the samplePlanSnapshotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplePlanSnapshotRef() {
        return samplePlanSnapshotRef;
    }

    /**
     * Sets the value of the samplePlanSnapshotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplePlanSnapshotRef(String value) {
        this.samplePlanSnapshotRef = value;
    }

    /**
     * Gets the value of the sfcGroupStatus property.
     * 
     * @return
     *     possible object is
     *     {@link SfcGroupStatus }
     *     
     */
    public SfcGroupStatus getSfcGroupStatus() {
        return sfcGroupStatus;
    }

    /**
     * Sets the value of the sfcGroupStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcGroupStatus }
     *     
     */
    public void setSfcGroupStatus(SfcGroupStatus value) {
        this.sfcGroupStatus = value;
    }

    /**
     * Gets the value of the rmaGroup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRmaGroup() {
        return rmaGroup;
    }

    /**
     * Sets the value of the rmaGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRmaGroup(Boolean value) {
        this.rmaGroup = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the modifiedByUserRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModifiedByUserRef() {
        return modifiedByUserRef;
    }

    /**
     * Sets the value of the modifiedByUserRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModifiedByUserRef(String value) {
        this.modifiedByUserRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the groupSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGroupSize() {
        return groupSize;
    }

    /**
     * Sets the value of the groupSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGroupSize(BigDecimal value) {
        this.groupSize = value;
    }

    /**
     * Gets the value of the blockOrder property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBlockOrder() {
        return blockOrder;
    }

    /**
     * Sets the value of the blockOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBlockOrder(Boolean value) {
        this.blockOrder = value;
    }

    /**
     * Gets the value of the erpSent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpSent() {
        return erpSent;
    }

    /**
     * Sets the value of the erpSent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SamplingGroupSfcDO }
     * 
     * 
     */
    @CollectionElementType(value=SamplingGroupSfcDO.class)
    public List<SamplingGroupSfcDO> getSfcList() {
        // Lazy creation means this getter never returns null, even after setSfcList(null) or a
        // no-arg construction. A null list is replaced by a new empty one on the next call.
        if (sfcList == null) {
            sfcList = new ArrayList<SamplingGroupSfcDO>();
        }
        // This is the live list, not a copy, so callers that add or remove items change this
        // object directly.
        return this.sfcList;
    }

    /**
     * getXxx() alias for accessing property rmaGroup
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getRmaGroup() {
        // Returns the same field as isRmaGroup; both forms exist so either accessor naming style
        // finds the property. The value may be null, as on a new instance.
        return rmaGroup;
    }

    /**
     * getXxx() alias for accessing property blockOrder
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getBlockOrder() {
        // Same field as isBlockOrder, and it may be null.
        return blockOrder;
    }

    /**
     * getXxx() alias for accessing property erpSent
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getErpSent() {
        // Same field as isErpSent, and it may be null.
        return erpSent;
    }

    /**
     * Checks to see if the argument is equal to this object
     * based on the identifying attributes.
     * 
     */
    @Override
    public boolean equals(Object value) {
        // Equality rests on sequence alone, the key column, so two groups with different site,
        // status or SFC lists are equal whenever their sequences match. Keep this in step with
        // hashCode.
        if (value == null) {
        	return false;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same sequence
        // compares equal to a plain SamplingGroupDO.
        if (! (value instanceof SamplingGroupDO)) {
        	return false;
        }
        SamplingGroupDO compareValue = ((SamplingGroupDO) value);
        // BigDecimal.equals also compares scale, so a sequence of 5 and one of 5.0 are not equal
        // here.
        if (sequence!= null) {
            if (!sequence.equals(compareValue.getSequence())) {
            	return false;
            }
        }
        // Two groups whose sequence is still null are equal to each other. Instances built by
        // either constructor keep a null sequence until one is set.
        if (sequence== null) {
            if (compareValue.getSequence() != null) {
            	return false;
            }
        }
        // Reached only when both sequences are null or both are equal by BigDecimal.equals.
        return true;
    }

    /**
     * Generates a hash code
     * 
     */
    @Override
    public int hashCode() {
        // Starting at 0 means every group with a null sequence hashes to 0. This keeps it
        // consistent with equals, which treats those groups as equal.
        int result = 0;
        // The hash changes when setSequence is called. A group put in a hash-based collection
        // before its sequence is set will not be found there afterwards.
        if (sequence != null) {
            result += sequence.hashCode();
        }
        return result;
    }

    // The given list is stored as is, without copying. Later changes the caller makes to it show
    // up here. Passing null is allowed; getSfcList then replaces it with an empty list.
    public void setSfcList(List<SamplingGroupSfcDO> sfcList) {
    	this.sfcList = sfcList;
    }

}
