package com.sap.me.sampling;

import com.sap.me.common.CustomValue;
import com.sap.me.production.ProductDefinitionGroupStatusEnum;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds custom values and attachment points. Their elements follow every inherited element in the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SamplePlanConfiguration", propOrder = {
    "customData",
    "attachmentList"
})
public class SamplePlanConfiguration extends SamplePlanBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Stays null until the getter or setter runs, because neither constructor creates the list.
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(value = SamplePlanAttachmentPoint.class)
    protected List<SamplePlanAttachmentPoint> attachmentList;

    public SamplePlanConfiguration() {
    }

    // Leaves customData and attachmentList null. The getters create empty lists on first access.
    public SamplePlanConfiguration(String samplePlan, String revision, boolean currentRevision, ProductDefinitionGroupStatusEnum status, boolean erpPlan, String sampleRouterRef, boolean mixedMaterial, boolean rmaDistinctGroup, boolean firstTimeStep, boolean allowSkip, BigDecimal sfcGroupSize, BigDecimal acceptNumber, BigDecimal rejectNumber) {
        super(samplePlan, revision, currentRevision, status, erpPlan, sampleRouterRef, mixedMaterial, rmaDistinctGroup, firstTimeStep, allowSkip, sfcGroupSize, acceptNumber, rejectNumber);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazy creation means the getter never returns null. After the first call, a plan without
        // custom data holds an empty list rather than null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    /**
     * Gets the value of the attachmentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachmentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SamplePlanAttachmentPoint }
     * 
     * 
     */
    @CollectionElementType(value = SamplePlanAttachmentPoint.class)
    public List<SamplePlanAttachmentPoint> getAttachmentList() {
        // Same lazy creation as getCustomData. Additions through the returned list land in this
        // object.
        if (attachmentList == null) {
            attachmentList = new ArrayList<SamplePlanAttachmentPoint>();
        }
        return attachmentList;
    }

    /**
     * Sets the value of the customData property.
     * 
     */
    public void setCustomData(List<CustomValue> customData) {
        // Keeps the caller's list itself, so later changes to that list show up here. Passing null
        // makes the next getter call create a new empty list.
        this.customData = customData;
    }

    /**
     * Sets the value of the attachmentList property.
     * 
     */
    public void setAttachmentList(List<SamplePlanAttachmentPoint> attachmentList) {
        // Same sharing rule as setCustomData. A null argument is replaced by an empty list on the
        // next getAttachmentList call.
        this.attachmentList = attachmentList;
    }

}
