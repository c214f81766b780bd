package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotGroupQtyConfigurationResult complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupQtyConfigurationResult", propOrder = { "slotGroupQtyConfiguration" })
public class SlotGroupQtyConfigurationResult implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;
    @CollectionElementType(SlotGroupQtyConfigurationStateResult.class)
    protected List<SlotGroupQtyConfigurationStateResult> slotGroupQtyConfiguration;

    /**
     * Gets the value of the slotGroupQtyConfiguration property.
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
     * getSlotGroupQtyConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlotGroupQtyConfigurationStateResult }
     * 
     * 
     */
    @CollectionElementType(SlotGroupQtyConfigurationStateResult.class)
    public List<SlotGroupQtyConfigurationStateResult> getSlotGroupQtyConfiguration() {
	// Never returns null. A missing list, or one cleared by setSlotGroupQtyConfiguration(null), is
	// replaced by an empty list that later calls share.
	if (slotGroupQtyConfiguration == null) {
	    slotGroupQtyConfiguration = new ArrayList<SlotGroupQtyConfigurationStateResult>();
	}
	return slotGroupQtyConfiguration;
    }

    // Stores the caller's list itself, so changes made through either reference are seen by both.
    public void setSlotGroupQtyConfiguration(List<SlotGroupQtyConfigurationStateResult> slotGroupQtyConfiguration) {
	this.slotGroupQtyConfiguration = slotGroupQtyConfiguration;
    }

}
