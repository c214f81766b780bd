package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *
 * <pre>
 * &lt;complexType name="SamplingGroupConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="samplePlanSnapshot" type="{http://www.sap.com/me/sampling}samplePlanSnapshot"/&gt;
 *         &lt;element name="status" type="{http://www.sap.com/me/sampling}sfcGroupSamplingStatus"/&gt;
 *         &lt;element name="rmaGroup" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/&gt;
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="modifiedByUserRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="groupSize" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="dcGroupRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="blockOrder" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="sfcList" type="{http://www.sap.com/me/sampling}SamplingGroupSfcConfiguration" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplingGroupConfiguration", propOrder = { "ref", "sequence", "samplePlanSnapshot", "status", "rmaGroup",
        "itemRef", "operationRef", "resourceRef", "modifiedByUserRef", "shopOrderRef", "groupSize", "dcGroupRef",
        "blockOrder", "sfcList" })
public class SamplingGroupConfiguration implements Serializable {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it breaks those
    // streams.
    private static final long serialVersionUID = 1001L;
    // JAXB binds these fields directly. ref alone decides equals and hashCode.
    @MaxLength(412)
    protected String ref;
    @MinLength(1)
    protected BigDecimal sequence;
    // samplePlanSnapshot and status are the required elements. The two-argument constructor sets
    // exactly these.
    @XmlElement(required = true)
    protected SamplePlanSnapshotConfiguration samplePlanSnapshot;
    @XmlElement(required = true)
    protected SfcGroupSamplingStatus status;
    // The initializer runs in the no-argument constructor that JAXB uses, so a missing rmaGroup
    // element reads as false, matching the schema default. It is still a Boolean, so
    // setRmaGroup(null) stores null, and unboxing isRmaGroup() then throws NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean rmaGroup = Boolean.FALSE;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // Holds a reference to a user record, as the ReferenceType marks. The string itself is not
    // checked here.
    @MaxLength(412)
    @ReferenceType(value = "USER")
    protected String modifiedByUserRef;
    @MaxLength(412)
    protected String shopOrderRef;
    @MinLength(0)
    protected BigDecimal groupSize;
    @MaxLength(412)
    protected String dcGroupRef;
    // Unlike rmaGroup there is no initializer, so an absent element means null, not false. Check
    // for null before unboxing.
    protected Boolean blockOrder;
    // Stays null until getSfcList or setSfcList runs.
    @CollectionElementType(SamplingGroupSfcConfiguration.class)
    protected List<SamplingGroupSfcConfiguration> sfcList;

    // JAXB needs this no-argument constructor for unmarshalling. ref, samplePlanSnapshot and
    // status start null, and rmaGroup starts false.
    public SamplingGroupConfiguration() {
    }

    // Sets only the two required values, and ref stays null. Groups built this way all compare
    // equal to one another until each gets a ref.
    public SamplingGroupConfiguration(SamplePlanSnapshotConfiguration samplePlanSnapshot, SfcGroupSamplingStatus status) {
        this.samplePlanSnapshot = samplePlanSnapshot;
        this.status = status;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the samplePlanSnapshot property.
     *
     * @return possible object is {@link SamplePlanSnapshotConfiguration }
     *
     */
    public SamplePlanSnapshotConfiguration getSamplePlanSnapshot() {
        return samplePlanSnapshot;
    }

    /**
     * Sets the value of the samplePlanSnapshot property.
     *
     * @param value allowed object is {@link SamplePlanSnapshotConfiguration }
     *
     */
    public void setSamplePlanSnapshot(SamplePlanSnapshotConfiguration value) {
        this.samplePlanSnapshot = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link SfcGroupSamplingStatus }
     *
     */
    public SfcGroupSamplingStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link SfcGroupSamplingStatus }
     *
     */
    public void setStatus(SfcGroupSamplingStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the rmaGroup property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isRmaGroup() {
        return rmaGroup;
    }

    /**
     * Sets the value of the rmaGroup property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setRmaGroup(Boolean value) {
        this.rmaGroup = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the modifiedByUserRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModifiedByUserRef() {
        return modifiedByUserRef;
    }

    /**
     * Sets the value of the modifiedByUserRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModifiedByUserRef(String value) {
        this.modifiedByUserRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the groupSize property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getGroupSize() {
        return groupSize;
    }

    /**
     * Sets the value of the groupSize property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setGroupSize(BigDecimal value) {
        this.groupSize = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the blockOrder property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isBlockOrder() {
        return blockOrder;
    }

    /**
     * Sets the value of the blockOrder property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setBlockOrder(Boolean value) {
        this.blockOrder = value;
    }

    /**
     * Gets the value of the sfcList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getSfcList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SamplingGroupSfcConfiguration }
     *
     *
     * @return a reference to the live list returned.
     */
    @CollectionElementType(SamplingGroupSfcConfiguration.class)
    public List<SamplingGroupSfcConfiguration> getSfcList() {
        // Created on first access, so this getter never returns null, even after setSfcList(null).
        if (sfcList == null) {
            sfcList = new ArrayList<SamplingGroupSfcConfiguration>();
        }
        return this.sfcList;
    }

    // Returns the same field as isRmaGroup, so a bean lookup by either name gets the same value,
    // possibly null.
    public Boolean getRmaGroup() {
        return rmaGroup;
    }

    // Returns the same field as isBlockOrder, and may be null.
    public Boolean getBlockOrder() {
        return blockOrder;
    }

    @Override
    public boolean equals(Object value) {
        // Identity is the ref key alone. Groups with the same ref are equal whatever their other
        // fields hold, and two groups with null ref are equal to each other.
        if (value == null) {
            return false;
        }
        if (!(value instanceof SamplingGroupConfiguration)) {
            return false;
        }
        SamplingGroupConfiguration compareValue = (SamplingGroupConfiguration) value;
        if (this.ref != null && !this.ref.equals(compareValue.getRef())) {
            return false;
        }
        // Reached only when this ref is null. The groups are then equal only if the other ref is
        // null too.
        if (this.ref == null && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals, so only ref contributes. A null ref hashes to 0.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Keeps the caller's list itself, so later changes to that list show up here. After null,
    // getSfcList creates an empty list.
    public void setSfcList(List<SamplingGroupSfcConfiguration> sfcList) {
        this.sfcList = sfcList;
    }

}
