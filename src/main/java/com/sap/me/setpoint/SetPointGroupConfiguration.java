package com.sap.me.setpoint;

import com.sap.me.common.CustomValue;
import com.sap.me.productdefinition.ProductDefinitionStatus;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetPointGroupConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SetPointGroupConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/setpoint}SetPointGroupBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="setPointParameterList" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.sap.com/me/setpoint}SetPointParameterConfiguration">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="setPointAttachmentList" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.sap.com/me/setpoint}SetPointAttachmentPoint">
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetPointGroupConfiguration", propOrder = {
    "setPointParameterList",
    "setPointAttachmentList",
    "customData"
})
public class SetPointGroupConfiguration
    extends SetPointGroupBasicConfiguration
    implements Serializable
{

    // Serial version for this subclass, kept apart from the base class's; changing it breaks
    // reading data serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Null until first read. The getter creates the list, and the setter may put null back.
    @CollectionElementType(SetPointParameterConfiguration.class)
    protected List<SetPointParameterConfiguration> setPointParameterList;
    @CollectionElementType(SetPointAttachmentPoint.class)
    protected List<SetPointAttachmentPoint> setPointAttachmentList;
    // Equality inherited from the base compares ref only, so none of these lists affects equals or
    // hashCode.
    @CollectionElementType(CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default Constructor
     */
    public SetPointGroupConfiguration() {
    }

    /**
     * Constructor
     *
     * @param setPointGroup
     * @param effectiveStartDate
     * @param status
     */
    public SetPointGroupConfiguration(final String setPointGroup, final DateTimeInterface effectiveStartDate, final ProductDefinitionStatus status) {
        // Delegates to the base so the same three required fields are set. All three lists stay
        // null until their getters run.
        super(setPointGroup, effectiveStartDate, status);
    }

    /**
     * Gets the value of the setPointParameterList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetPointParameterList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SetPointParameterConfiguration }
     * 
     * 
     * @return
     *     The value of the setPointParameterList property.
     */
    @CollectionElementType(SetPointParameterConfiguration.class)
    public List<SetPointParameterConfiguration> getSetPointParameterList() {
        // Lazy creation means callers never get null here and can add straight to the returned
        // list. An empty list marshals as no elements at all.
        if (setPointParameterList == null) {
            setPointParameterList = new ArrayList<SetPointParameterConfiguration>();
        }
        return this.setPointParameterList;
    }

    /**
     * Gets the value of the setPointAttachmentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetPointAttachmentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SetPointAttachmentPoint }
     * 
     */
    @CollectionElementType(SetPointAttachmentPoint.class)
    public List<SetPointAttachmentPoint> getSetPointAttachmentList() {
        // Same lazy creation as the parameter list; repeated calls return the same list instance.
        if (setPointAttachmentList == null) {
            setPointAttachmentList = new ArrayList<SetPointAttachmentPoint>();
        }
        return this.setPointAttachmentList;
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
    @CollectionElementType(CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Same lazy creation; custom values added to the returned list stay with this object.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return this.customData;
    }

    // Stores the caller's list itself, not a copy, so later changes by the caller show up here.
    // Passing null resets the field, and the next getter call creates an empty list.
    public void setSetPointParameterList(List<SetPointParameterConfiguration> setPointParameterList) {
        this.setPointParameterList = setPointParameterList;
    }

    public void setSetPointAttachmentList(List<SetPointAttachmentPoint> setPointAttachmentList) {
        this.setPointAttachmentList = setPointAttachmentList;
    }

    public void setCustomData(List<CustomValue> customData) {
        this.customData = customData;
    }

}
