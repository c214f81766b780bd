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
 *          Represents the AssembleIdentifiersRequest message.
 *      
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleIdentifiersRequest", propOrder = {
    "componentList",
    "continueProcessingOnNotInBomError",
    "lockInventoryOnUpdate",
    "skipValidation"
})
public class AssembleIdentifiersRequest
    extends ProductionRequest
    implements Serializable
{
    // Keep fixed so previously serialized requests still deserialize.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @CollectionElementType(AssemblyIdentifier.class)
    protected List<AssemblyIdentifier> componentList;
    // The initializer makes a new or unmarshalled instance read false when the element is absent.
    // defaultValue declares the same default in the schema.
    @XmlElement(defaultValue = "false")
    protected Boolean continueProcessingOnNotInBomError = false;
    // No initializer, so this reads null rather than false when absent, unlike the two flags
    // around it.
    protected Boolean lockInventoryOnUpdate;
    // Defaults to false in the same way as continueProcessingOnNotInBomError.
    @XmlElement(defaultValue = "false")
    protected Boolean skipValidation = false;

    public AssembleIdentifiersRequest()
    {
        super();
    }

    // Passes only the event to ProductionRequest. The flags keep their initial values: false,
    // null, false.
    public AssembleIdentifiersRequest(String event)
    {
        super(event);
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
     * {@link AssemblyIdentifier }
     * 
     * 
     */
    @CollectionElementType(AssemblyIdentifier.class)
    public List<AssemblyIdentifier> getComponentList() {
        // Created on first read, so this getter never returns null.
        if (componentList == null) {
            componentList = new ArrayList<AssemblyIdentifier>();
        }
        return this.componentList;
    }

    /**
     * Gets the value of the continueProcessingOnNotInBomError property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isContinueProcessingOnNotInBomError() {
        return continueProcessingOnNotInBomError;
    }

    /**
     * Sets the value of the continueProcessingOnNotInBomError property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setContinueProcessingOnNotInBomError(Boolean value) {
        // Accepts null, which replaces the false default, so readers can then see null.
        this.continueProcessingOnNotInBomError = value;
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
     * Gets the value of the skipValidation property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSkipValidation() {
        return skipValidation;
    }

    /**
     * Sets the value of the skipValidation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSkipValidation(Boolean value) {
        this.skipValidation = value;
    }

    // Same field as isContinueProcessingOnNotInBomError.
    public Boolean getContinueProcessingOnNotInBomError()
    {
        return continueProcessingOnNotInBomError;
    }

    // Same field as isLockInventoryOnUpdate. May return null.
    public Boolean getLockInventoryOnUpdate()
    {
        return lockInventoryOnUpdate;
    }

    public Boolean getSkipValidation()
    {
        return skipValidation;
    }

    // Stores the caller's list without copying it.
    public void setComponentList(List<AssemblyIdentifier> componentList)
    {
        this.componentList = componentList;
    }
}
