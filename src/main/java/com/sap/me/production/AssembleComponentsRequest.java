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
 * 
 *         Represents the AssembleComponentsRequest message.
 *     
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentsRequest", propOrder = {
    "componentList",
    "lockInventoryOnUpdate",
    "copyInventoryAssyData"
})
public class AssembleComponentsRequest
    extends ProductionRequest
    implements Serializable
{
    // Keep fixed so previously serialized requests still deserialize.
    private static final long serialVersionUID = 1001L;

    // Required in the schema. With field access, a null or empty list marshals with no
    // componentList elements.
    @XmlElement(required = true)
    @CollectionElementType(AssemblyComponent.class)
    protected List<AssemblyComponent> componentList;
    // No initializer, so these flags read null rather than false when the element is absent.
    protected Boolean lockInventoryOnUpdate;
    protected Boolean copyInventoryAssyData;

    public AssembleComponentsRequest()
    {
        super();
    }

    // Passes only the event to ProductionRequest. The component list and flags stay unset.
    public AssembleComponentsRequest(String event)
    {
        super(event);
        //no other values set from parent
    }

    /**
     * Gets the value of the componentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AssemblyComponent }
     * 
     * 
     */
    @CollectionElementType(AssemblyComponent.class)
    public List<AssemblyComponent> getComponentList() {
        // Created on first read, so this getter never returns null, even after
        // setComponentList(null).
        if (componentList == null) {
            componentList = new ArrayList<AssemblyComponent>();
        }
        return this.componentList;
    }

    /**
     * Gets the value of the lockInventoryOnUpdate property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLockInventoryOnUpdate() {
        return lockInventoryOnUpdate;
    }

    /**
     * Sets the value of the lockInventoryOnUpdate property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLockInventoryOnUpdate(Boolean value) {
        this.lockInventoryOnUpdate = value;
    }

    /**
     * Gets the value of the copyInventoryAssyData property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCopyInventoryAssyData() {
        return copyInventoryAssyData;
    }

    /**
     * Sets the value of the copyInventoryAssyData property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCopyInventoryAssyData(Boolean value) {
        this.copyInventoryAssyData = value;
    }

    // Same field as isLockInventoryOnUpdate.
    public Boolean getLockInventoryOnUpdate() {
        return lockInventoryOnUpdate;
    }

    public Boolean getCopyInventoryAssyData()
    {
        return copyInventoryAssyData;
    }

    // Stores the caller's list without copying it. Later changes to that list show through here.
    public void setComponentList(List<AssemblyComponent> componentList)
    {
        this.componentList = componentList;
    }
}
