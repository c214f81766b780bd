package com.sap.me.tooling;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Full tooling tool group descriptor - includes custom data and attachments.
 * 
 * <p>
 * Java class for ToolGroupConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/tooling}ToolGroupBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="attachmentList" type="{http://www.sap.com/me/tooling}ToolGroupAttachmentPoint" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupConfiguration", propOrder = {"customData", "attachmentList"})
public class ToolGroupConfiguration extends ToolGroupBasicConfiguration implements Serializable {

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // The lists start null and are created on first access. A null list and an empty list both
    // marshal with no elements.
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(value = ToolGroupAttachmentPoint.class)
    protected List<ToolGroupAttachmentPoint> attachmentList;

    public ToolGroupConfiguration() {
        // default constructor
    }

    // Delegates the five required elements to the parent. Both lists stay null until first
    // accessed.
    public ToolGroupConfiguration(String toolGroup, String trackingControl, boolean timeBased, boolean erp,
            CalibrationType calibrationType) {
        super(toolGroup, trackingControl, timeBased, erp, calibrationType);
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link CustomValue }
     * 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazy creation means the getter never returns null, even after setCustomData(null).
        if (this.customData == null) {
            this.customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    /**
     * Gets the value of the attachmentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAttachmentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ToolGroupAttachmentPoint }
     * 
     * 
     */
    @CollectionElementType(value = ToolGroupAttachmentPoint.class)
    public List<ToolGroupAttachmentPoint> getAttachmentList() {
        if (this.attachmentList == null) {
            this.attachmentList = new ArrayList<ToolGroupAttachmentPoint>();
        }
        return this.attachmentList;
    }

    // Stores the caller's list itself, so later changes made through either reference are shared.
    // Null is accepted and replaced by a new empty list on the next get.
    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

    // Same sharing as setCustomData. A null list is replaced by a new empty list on the next
    // getAttachmentList call.
    public void setAttachmentList(List<ToolGroupAttachmentPoint> attachmentList) {
        this.attachmentList = attachmentList;
    }

}
