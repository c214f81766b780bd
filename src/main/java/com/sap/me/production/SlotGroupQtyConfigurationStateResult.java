package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SlotGroupQtyConfigurationStateResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="SlotGroupQtyConfigurationStateResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="slotQtyConfiguration" type="SlotQtyInformation" maxOccurs="unbounded"/&gt;
 *         &lt;element name="resourceSetupState" type="ResourceSetupState"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupQtyConfigurationStateResult", propOrder = { "slotQtyConfiguration", "resourceSetupState" })
public class SlotGroupQtyConfigurationStateResult implements Serializable {

    // Changing this value breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1001L;

    // The schema requires at least one occurrence. An empty list produces no slotQtyConfiguration
    // elements when marshalled.
    @XmlElement(required = true)
    @CollectionElementType(SlotQtyInformation.class)
    protected List<SlotQtyInformation> slotQtyConfiguration;

    // Required element. It must be set before marshalling for the output to satisfy the schema.
    @XmlElement(required = true)
    protected ResourceSetupState resourceSetupState;

    public SlotGroupQtyConfigurationStateResult() {
    }

    // Sets only the state. The slot list stays null until getSlotQtyConfiguration creates it.
    public SlotGroupQtyConfigurationStateResult(ResourceSetupState resourceSetupState) {
	this.resourceSetupState = resourceSetupState;
    }

    /**
     * Gets the value of the slotQtyConfiguration property.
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
     * getSlotQtyConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SlotQtyInformation }
     * 
     * 
     */
    @CollectionElementType(SlotQtyInformation.class)
    public List<SlotQtyInformation> getSlotQtyConfiguration() {
	// Creates the list on first access so callers can add to it directly. The same list is
	// returned afterwards.
	if (slotQtyConfiguration == null) {
	    slotQtyConfiguration = new ArrayList<SlotQtyInformation>();
	}
	return this.slotQtyConfiguration;
    }

    /**
     * Gets the value of the resourceSetupState property.
     * 
     * @return possible object is {@link ResourceSetupState }
     * 
     */
    public ResourceSetupState getResourceSetupState() {
	return resourceSetupState;
    }

    /**
     * Sets the value of the resourceSetupState property.
     * 
     * @param value
     *            allowed object is {@link ResourceSetupState }
     * 
     */
    public void setResourceSetupState(ResourceSetupState value) {
	this.resourceSetupState = value;
    }

    // Keeps the given reference, including null. A null list is replaced by an empty one on the
    // next get.
    public void setSlotQtyConfiguration(List<SlotQtyInformation> slotQtyConfiguration) {
	this.slotQtyConfiguration = slotQtyConfiguration;
    }

}
