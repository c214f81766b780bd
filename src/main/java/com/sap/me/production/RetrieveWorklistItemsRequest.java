package com.sap.me.production;

import com.sap.me.common.Page;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**


Request for retrieving worklist items. Holds the columns to select and to sort by, the statuses to include, and
optional reference values and a mask to filter the items by.<br />
<br />
The reference parameters are: <br />
<br />
<ul>
<li>ownerResourceRef</li>
<li>userRef</li>
<li>limitByOperationAndResource</li>
<li>operationRef</li>
<li>resourceRef</li>
<li>workCenterRef</li>
<li>sfcRef</li>
<li>shopOrderRef</li>
<li>batchNumber</li>
<li>processLotRef</li>
<li>endUnitNumber</li>
</ul>
<br />
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveWorklistItemsRequest", propOrder = {
    "selectionList",
    "sortList",
    "statusList",
    "ownerResourceRef",
    "userRef",
    "assignedUserRef",
    "limitByOperationAndResource",
    "operationRef",
    "resourceRef",
    "workCenterRef",
    "sfcRef",
    "shopOrderRef",
    "batchNumber",
    "processLotRef",
    "endUnitNumber",
    "maskType",
    "mask",
    "page"
})
public class RetrieveWorklistItemsRequest implements Serializable {

    // Changing this number makes requests serialized with the current value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Marked required in the XML schema. The getter never hands out null, but an empty list still
    // marshals to no selection elements at all.
    @XmlElement(required = true)
    @CollectionElementType(WorklistColumnEnum.class)
    protected List<WorklistColumnEnum> selectionList;
    // Optional. Unlike the other two lists it carries no required flag, so an absent sort list is
    // valid XML.
    @CollectionElementType(WorklistColumnEnum.class)
    protected List<WorklistColumnEnum> sortList;
    // Required in the XML schema like selectionList. It holds the statuses to include.
    @XmlElement(required = true)
    @CollectionElementType(WorklistStatusEnum.class)
    protected List<WorklistStatusEnum> statusList;
    // Every reference field in this request is capped at 412 characters by the MaxLength metadata.
    // Each one is null until set.
    @MaxLength(412)
    protected String ownerResourceRef;
    @MaxLength(412)
    protected String userRef;
    // assignedUserRef is kept separate from userRef and has the same 412-character cap.
    @MaxLength(412)
    protected String assignedUserRef;
    // The default of TRUE is given twice. The initializer covers objects built in Java, and
    // defaultValue covers the schema. Because the field is a Boolean, a caller can still set null,
    // and then both getters return null.
    @XmlElement(defaultValue = "true")
    protected Boolean limitByOperationAndResource = Boolean.TRUE;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String shopOrderRef;
    // Batch and end unit numbers are plain values rather than references, so they are capped at 36
    // characters instead of 412.
    @MaxLength(36)
    protected String batchNumber;
    @MaxLength(412)
    protected String processLotRef;
    @MaxLength(36)
    protected String endUnitNumber;
    // maskType and mask are independent fields, and either can be null. The mask text is capped at
    // 128 characters.
    protected MaskTypeEnum maskType;
    @MaxLength(128)
    protected String mask;
    // Null unless set. No default page is created.
    protected Page page;

    /**
     * Gets the value of the selectionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSelectionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorklistColumnEnum }
     * 
     * 
     */
    @CollectionElementType(WorklistColumnEnum.class)
    public List<WorklistColumnEnum> getSelectionList() {
        // Lazy creation means a null list, whether never set or cleared through
        // setSelectionList(null), comes back as a new empty list on the next call.
        if (selectionList == null) {
            selectionList = new ArrayList<WorklistColumnEnum>();
        }
        return this.selectionList;
    }

    /**
     * Gets the value of the sortList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSortList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorklistColumnEnum }
     * 
     * 
     */
    @CollectionElementType(WorklistColumnEnum.class)
    public List<WorklistColumnEnum> getSortList() {
        // Same lazy creation as selectionList, so this never returns null even when no sort was
        // requested.
        if (sortList == null) {
            sortList = new ArrayList<WorklistColumnEnum>();
        }
        return this.sortList;
    }

    /**
     * Gets the value of the statusList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStatusList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorklistStatusEnum }
     * 
     * 
     */
    @CollectionElementType(WorklistStatusEnum.class)
    public List<WorklistStatusEnum> getStatusList() {
        // Same lazy creation, so a request built without statuses still yields an empty list here
        // rather than null.
        if (statusList == null) {
            statusList = new ArrayList<WorklistStatusEnum>();
        }
        return this.statusList;
    }

    /**
     * Gets the value of the ownerResourceRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getOwnerResourceRef() {
        return ownerResourceRef;
    }

    /**
     * Sets the value of the ownerResourceRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setOwnerResourceRef(String value) {
        this.ownerResourceRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the assignedUserRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getAssignedUserRef() {
        return assignedUserRef;
    }

    /**
     * Sets the value of the assignedUserRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setAssignedUserRef(String value) {
        this.assignedUserRef = value;
    }

    /**
     * Gets the value of the limitByOperationAndResource property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isLimitByOperationAndResource() {
        // Returns the boxed value. Unboxing it into a boolean throws NullPointerException if it
        // was set to null.
        return limitByOperationAndResource;
    }

    /**
     * Sets the value of the limitByOperationAndResource property.
     * 
     * @param value
     *        allowed object is
     *        {@link Boolean }
     *        
     */
    public void setLimitByOperationAndResource(Boolean value) {
        this.limitByOperationAndResource = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the batchNumber property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getBatchNumber() {
        return batchNumber;
    }

    /**
     * Sets the value of the batchNumber property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setBatchNumber(String value) {
        this.batchNumber = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the endUnitNumber property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getEndUnitNumber() {
        return endUnitNumber;
    }

    /**
     * Sets the value of the endUnitNumber property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setEndUnitNumber(String value) {
        this.endUnitNumber = value;
    }

    /**
     * Gets the value of the maskType property.
     * 
     * @return
     *         possible object is
     *         {@link MaskTypeEnum }
     *         
     */
    public MaskTypeEnum getMaskType() {
        return maskType;
    }

    /**
     * Sets the value of the maskType property.
     * 
     * @param value
     *        allowed object is
     *        {@link MaskTypeEnum }
     *        
     */
    public void setMaskType(MaskTypeEnum value) {
        this.maskType = value;
    }

    /**
     * Gets the value of the mask property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getMask() {
        return mask;
    }

    /**
     * Sets the value of the mask property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setMask(String value) {
        this.mask = value;
    }

    /**
     * Gets the value of the page property.
     * 
     * @return
     *         possible object is
     *         {@link Page }
     *         
     */
    public Page getPage() {
        return page;
    }

    /**
     * Sets the value of the page property.
     * 
     * @param value
     *        allowed object is
     *        {@link Page }
     *        
     */
    public void setPage(Page value) {
        this.page = value;
    }

    /**
     * Gets the value of the limitByOperationAndResource property.
     * 
     * @return
     *         possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean getLimitByOperationAndResource() {
        // This get-prefixed twin of isLimitByOperationAndResource exists because bean tools look
        // for get on Boolean properties. Both read the same field.
        return limitByOperationAndResource;
    }

    /**
     * Sets the value of the selectionList property.
     * 
     * @param selectionList
     *     allowed object is
     *     {@link WorklistColumnEnum }
     *     
     */
    public void setSelectionList(List<WorklistColumnEnum> selectionList) {
        // Stores the caller's list itself, without copying, so later changes to that list show up
        // in this request. Passing null is accepted and turns into an empty list on the next get.
        this.selectionList = selectionList;
    }

    /**
     * Sets the value of the sortList property.
     * 
     * @param sortList
     *     allowed object is
     *     {@link WorklistColumnEnum }
     *     
     */
    public void setSortList(List<WorklistColumnEnum> sortList) {
        // Shares the caller's list in the same way as setSelectionList. Null is allowed.
        this.sortList = sortList;
    }

    /**
     * Sets the value of the statusList property.
     * 
     * @param statusList
     *     allowed object is
     *     {@link WorklistStatusEnum }
     *     
     */
    public void setStatusList(List<WorklistStatusEnum> statusList) {
        // Shares the caller's list. A null here still produces an empty list from getStatusList,
        // despite the required flag.
        this.statusList = statusList;
    }

}
