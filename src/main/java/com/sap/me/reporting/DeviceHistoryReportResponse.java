package com.sap.me.reporting;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceHistoryReportResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryReportResponse", propOrder = {
    "workInstructionList",
    "sfcReleaseData",
    "sfcDataFieldList",
    "rmaDataFieldList",
    "customDataList",
    "ncDataList",
    "asBuiltDataList",
    "dcDataList",
    "holdHistoryList",
    "productionCommentsList",
    "activityLogList"
})
public class DeviceHistoryReportResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    // With field access JAXB reads and writes these fields directly, not through the accessors, so
    // a list never touched stays null here. Every bound field must also appear in propOrder, or
    // creating the JAXB context fails. Elements are written in that order.
    @CollectionElementType(value = DeviceHistoryWorkInstructionData.class)
    protected List<DeviceHistoryWorkInstructionData> workInstructionList;

    // The only single-valued member. It is not created lazily, so getSfcReleaseData returns null
    // until it is set or unmarshalled.
    protected DeviceHistorySfcReleaseData sfcReleaseData;

    @CollectionElementType(value = DeviceHistorySfcDataField.class)
    protected List<DeviceHistorySfcDataField> sfcDataFieldList;

    // Uses the same element type as sfcDataFieldList; only the element name tells the two lists
    // apart.
    @CollectionElementType(value = DeviceHistorySfcDataField.class)
    protected List<DeviceHistorySfcDataField> rmaDataFieldList;

    @CollectionElementType(value = DeviceHistoryCustomData.class)
    protected List<DeviceHistoryCustomData> customDataList;

    @CollectionElementType(value = DeviceHistoryNCData.class)
    protected List<DeviceHistoryNCData> ncDataList;

    @CollectionElementType(value = DeviceHistoryAsBuiltData.class)
    protected List<DeviceHistoryAsBuiltData> asBuiltDataList;

    @CollectionElementType(value = DeviceHistoryDCData.class)
    protected List<DeviceHistoryDCData> dcDataList;

    @CollectionElementType(value = DeviceHistoryHoldHistory.class)
    protected List<DeviceHistoryHoldHistory> holdHistoryList;

    @CollectionElementType(value = DeviceHistoryProductionComment.class)
    protected List<DeviceHistoryProductionComment> productionCommentsList;

    @CollectionElementType(value = DeviceHistoryActivityLogData.class)
    protected List<DeviceHistoryActivityLogData> activityLogList;

    /**
     * Gets the value of the workInstructionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkInstructionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryWorkInstructionData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryWorkInstructionData.class)
    public List<DeviceHistoryWorkInstructionData> getWorkInstructionList() {
        // Creating the list on first access lets callers add without a null check. The stored list
        // itself is returned, so additions appear in the marshalled output.
        if (workInstructionList == null) {
            workInstructionList = new ArrayList<DeviceHistoryWorkInstructionData>();
        }
        return this.workInstructionList;
    }

    /**
     * Gets the value of the sfcReleaseData property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceHistorySfcReleaseData }
     *     
     */
    public DeviceHistorySfcReleaseData getSfcReleaseData() {
        return sfcReleaseData;
    }

    /**
     * Sets the value of the sfcReleaseData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceHistorySfcReleaseData }
     *     
     */
    public void setSfcReleaseData(DeviceHistorySfcReleaseData value) {
        this.sfcReleaseData = value;
    }

    /**
     * Gets the value of the sfcDataFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcDataFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistorySfcDataField }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistorySfcDataField.class)
    public List<DeviceHistorySfcDataField> getSfcDataFieldList() {
        // Same lazy creation; a null stored by the setter becomes a new empty list here.
        if (sfcDataFieldList == null) {
            sfcDataFieldList = new ArrayList<DeviceHistorySfcDataField>();
        }
        return this.sfcDataFieldList;
    }

    /**
     * Gets the value of the rmaDataFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRmaDataFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistorySfcDataField }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistorySfcDataField.class)
    public List<DeviceHistorySfcDataField> getRmaDataFieldList() {
        // Same lazy creation as the sfc data field list, but held in a separate field.
        if (rmaDataFieldList == null) {
            rmaDataFieldList = new ArrayList<DeviceHistorySfcDataField>();
        }
        return this.rmaDataFieldList;
    }

    /**
     * Gets the value of the customDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryCustomData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryCustomData.class)
    public List<DeviceHistoryCustomData> getCustomDataList() {
        // Same lazy creation; never returns null.
        if (customDataList == null) {
            customDataList = new ArrayList<DeviceHistoryCustomData>();
        }
        return this.customDataList;
    }

    /**
     * Gets the value of the ncDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNcDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryNCData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryNCData.class)
    public List<DeviceHistoryNCData> getNcDataList() {
        // Same lazy creation; never returns null.
        if (ncDataList == null) {
            ncDataList = new ArrayList<DeviceHistoryNCData>();
        }
        return this.ncDataList;
    }

    /**
     * Gets the value of the asBuiltDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAsBuiltDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryAsBuiltData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryAsBuiltData.class)
    public List<DeviceHistoryAsBuiltData> getAsBuiltDataList() {
        // Same lazy creation; never returns null.
        if (asBuiltDataList == null) {
            asBuiltDataList = new ArrayList<DeviceHistoryAsBuiltData>();
        }
        return this.asBuiltDataList;
    }

    /**
     * Gets the value of the dcDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryDCData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryDCData.class)
    public List<DeviceHistoryDCData> getDcDataList() {
        // Same lazy creation; never returns null.
        if (dcDataList == null) {
            dcDataList = new ArrayList<DeviceHistoryDCData>();
        }
        return this.dcDataList;
    }

    /**
     * Gets the value of the holdHistoryList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHoldHistoryList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryHoldHistory }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryHoldHistory.class)
    public List<DeviceHistoryHoldHistory> getHoldHistoryList() {
        // Same lazy creation; never returns null.
        if (holdHistoryList == null) {
            holdHistoryList = new ArrayList<DeviceHistoryHoldHistory>();
        }
        return this.holdHistoryList;
    }

    /**
     * Gets the value of the productionCommentsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductionCommentsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryProductionComment }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryProductionComment.class)
    public List<DeviceHistoryProductionComment> getProductionCommentsList() {
        // Same lazy creation; never returns null.
        if (productionCommentsList == null) {
            productionCommentsList = new ArrayList<DeviceHistoryProductionComment>();
        }
        return this.productionCommentsList;
    }

    /**
     * Gets the value of the activityLogList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivityLogList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceHistoryActivityLogData }
     * 
     * 
     */
    @CollectionElementType(value = DeviceHistoryActivityLogData.class)
    public List<DeviceHistoryActivityLogData> getActivityLogList() {
        // Same lazy creation; never returns null.
        if (activityLogList == null) {
            activityLogList = new ArrayList<DeviceHistoryActivityLogData>();
        }
        return this.activityLogList;
    }

    // Stores the caller's list itself, not a copy, so later changes from either side are shared. A
    // list obtained earlier from the getter is detached after this call, and additions to it no
    // longer reach this object. Passing null makes the next getter call create an empty list.
    public void setWorkInstructionList(List<DeviceHistoryWorkInstructionData> workInstructionList) {
		this.workInstructionList = workInstructionList;
    }
    
    // Shares the caller's list and detaches any list fetched earlier, as setWorkInstructionList
    // does.
    public void setSfcDataFieldList(List<DeviceHistorySfcDataField> sfcDataFieldList) {
	    this.sfcDataFieldList = sfcDataFieldList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setRmaDataFieldList(List<DeviceHistorySfcDataField> rmaDataFieldList) {
	    this.rmaDataFieldList = rmaDataFieldList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setCustomDataList(List<DeviceHistoryCustomData> customDataList) {
	    this.customDataList = customDataList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setNcDataList(List<DeviceHistoryNCData> ncDataList) {
	    this.ncDataList = ncDataList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setAsBuiltDataList(List<DeviceHistoryAsBuiltData> asBuiltDataList) {
	    this.asBuiltDataList = asBuiltDataList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setDcDataList(List<DeviceHistoryDCData> dcDataList) {
	    this.dcDataList = dcDataList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setHoldHistoryList(List<DeviceHistoryHoldHistory> holdHistoryList) {
	    this.holdHistoryList = holdHistoryList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setProductionCommentsList(List<DeviceHistoryProductionComment> productionCommentsList) {
	    this.productionCommentsList = productionCommentsList;
    }
    
    // Shares the caller's list; null is replaced by an empty list on the next get.
    public void setActivityLogList(List<DeviceHistoryActivityLogData> activityLogList) {
	    this.activityLogList = activityLogList;
    }

}
