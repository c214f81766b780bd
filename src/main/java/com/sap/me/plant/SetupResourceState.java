package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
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
 * <p>Java class for SetupResourceState complex type.
 * 
 * <p>SetupResourceState <p/>XML schema fragment: <br/><pre>
 * &lt;complexType name="SetupResourceState"> &lt;sequence> &lt;element ref="{}setupState" minOccurs="0"/> &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/> &lt;element ref="{}setupObject" maxOccurs="unbounded" minOccurs="0"/> &lt;element ref="{}resourceRef" maxOccurs="1" minOccurs="1"/> <br/>&lt;/sequence> &lt;/complexType> <br/></pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupResourceState", propOrder = {"setupState", "description", "setupObject", "resourceRef"})
public class SetupResourceState
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Optional. When set it marshals as the enum name, e.g. "NOTSETUP", while value() gives the
    // letter "N" that the getter's description lists.
    protected SetupStateEnum setupState;
    // Lives in the common namespace, unlike the other elements, and is capped at 40 characters.
    // The setter accepts it whatever setupState holds.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(40)
    protected String description;
    @CollectionElementType(ObjectReference.class)
    protected List<ObjectReference> setupObject;
    // The only required element. The one-argument constructor sets just this field.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /**
     * Default no-arg constructor
     * 
     */
    public SetupResourceState() {
        super();
    }

     public SetupResourceState(final String resourceRef) {
        super();
        this.resourceRef = resourceRef;
    }

    /**
     * Current setup state "N", "S", "T", "B" or "O".
     * 
     * @return
     *     possible object is
     *     {@link SetupStateEnum }
     *     
     */
    public SetupStateEnum getSetupState() {
        return setupState;
    }

    /**
     * Sets the value of the setupState property.
     * 
     * @param value
     *     allowed object is
     *     {@link SetupStateEnum }
     *     
     */
    public void setSetupState(SetupStateEnum value) {
        this.setupState = value;
    }

    /**
     * Only applicable when setupState is "B" (breakdown) or "O" (open).
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the setupObject property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSetupObject().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectReference }
     * 
     */
    @CollectionElementType(ObjectReference.class)
    public List<ObjectReference> getSetupObject() {
        // Lazy creation means this getter never returns null. With no entries it returns an empty
        // list that becomes part of this object, so additions made through it persist.
        if (setupObject == null) {
            setupObject = new ArrayList<ObjectReference>();
        }
        return this.setupObject;
    }

    /**
     * The resource at which to apply the input.
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Set the list.
     * 
     * @param setupObject
     */
    public void setSetupObject(final List<ObjectReference> setupObject) {
        // Stores the caller's list itself, so later changes to that list show here. Null is
        // allowed, and the next getSetupObject call replaces it with a fresh empty list.
        this.setupObject = setupObject;
    }

}
