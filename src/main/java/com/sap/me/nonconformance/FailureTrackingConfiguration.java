package com.sap.me.nonconformance;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FailureTrackingConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FailureTrackingConfiguration", propOrder = {
    "failureTrackingConfigValuesList",
    "failureTrackingWorkInstructionList",
    "customData"
})
public class FailureTrackingConfiguration
    extends FailureTrackingBasicConfiguration
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks deserialization of existing data.
    private final static long serialVersionUID = 1001L;
    // The XML element name is given explicitly. Renaming the field leaves the XML unchanged, but
    // changing the name changes the schema. Each list entry is written as one repeated element
    // with no wrapper.
    @XmlElement(name = "FailureTrackingConfigValuesList", required = true)
    @CollectionElementType(value = FailureTrackingConfigValue.class)
    protected List<FailureTrackingConfigValue> failureTrackingConfigValuesList;
    // This field follows the same naming rule as the config value list. The name, not the field,
    // fixes the XML element, and entries repeat without a wrapper.
    @XmlElement(name = "FailureTrackingWorkInstructionList", required = true)
    @CollectionElementType(value = FailureTrackingWorkInstruction.class)
    protected List<FailureTrackingWorkInstruction> failureTrackingWorkInstructionList;
    // This field is optional. A null list and an empty list both produce no customData elements.
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;

    /**
     * Default no-arg constructor
     * 
     */
    public FailureTrackingConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public FailureTrackingConfiguration(final String name, final String listConfigRef) {
        // Only the inherited key and list reference are set here. All three lists start null and
        // are created on first access.
        super(name, listConfigRef);
    }

    /**
     * Gets the value of the failureTrackingConfigValuesList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFailureTrackingConfigValuesList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link FailureTrackingConfigValue } 
     * 
     */
    @CollectionElementType(value = FailureTrackingConfigValue.class)
    public List<FailureTrackingConfigValue> getFailureTrackingConfigValuesList() {
        // Created lazily so that this method never returns null and callers can add items
        // directly.
        if (failureTrackingConfigValuesList == null) {
            failureTrackingConfigValuesList = new ArrayList<FailureTrackingConfigValue>();
        }
        return failureTrackingConfigValuesList;
    }

    /**
     * Gets the value of the failureTrackingWorkInstructionList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getFailureTrackingWorkInstructionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link FailureTrackingWorkInstruction } 
     * 
     */
    @CollectionElementType(value = FailureTrackingWorkInstruction.class)
    public List<FailureTrackingWorkInstruction> getFailureTrackingWorkInstructionList() {
        // Created lazily for the same reason. A configuration without instructions returns an
        // empty live list.
        if (failureTrackingWorkInstructionList == null) {
            failureTrackingWorkInstructionList = new ArrayList<FailureTrackingWorkInstruction>();
        }
        return failureTrackingWorkInstructionList;
    }

    /**
     * Gets the value of the customData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCustomData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link CustomValue } 
     * 
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Created lazily, so callers never need to check for null.
        if (customData == null) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }
    
    // The three setters store the given list without copying. Passing null is allowed, and the
    // matching getter then creates an empty list.
    public void setFailureTrackingConfigValuesList(List<FailureTrackingConfigValue> failureTrackingConfigValuesList) {
    	this.failureTrackingConfigValuesList = failureTrackingConfigValuesList;
    }

    public void setFailureTrackingWorkInstructionList(List<FailureTrackingWorkInstruction> failureTrackingWorkInstructionList) {
    	this.failureTrackingWorkInstructionList = failureTrackingWorkInstructionList;
    }
    
    public void setCustomData(List<CustomValue> customData) {
    	this.customData = customData;
    }

}
