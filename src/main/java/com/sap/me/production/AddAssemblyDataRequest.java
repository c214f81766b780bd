package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AddAssemblyDataRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddAssemblyDataRequest", propOrder = {
    "resourceRef",
    "slotConfigurationRef",
    "scanSlot",
    "resourceSetupRef",
    "slotWasEmpty",
    "identifier",
    "componentData",
    "assemblyDataFields"
})
public class AddAssemblyDataRequest
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized requests stay compatible across builds.
    private static final long serialVersionUID = 1001L;
    // The three references are required and capped at 412 characters, and this class does not
    // check either rule.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String slotConfigurationRef;
    // On read, CollapsedStringAdapter trims the ends and collapses inner whitespace runs to one
    // space before the KeyField pattern applies. Only upper-case letters, digits, space and the
    // listed symbols pass, up to 16 characters. For example, "  A1   B " becomes "A1 B" and
    // matches, but "a1" fails on the lower-case letter.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String scanSlot;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceSetupRef;
    // The default is false both in Java and in the XML default value. Because the setter accepts
    // null, the field can still end up null.
    @XmlElement(defaultValue = "false")
    protected Boolean slotWasEmpty = false;
    // The identifier pattern allows ':' and '#' in addition to the scanSlot set, with a limit of
    // 40 characters after whitespace collapsing.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String identifier;
    @XmlElement(required = true)
    protected ScanComponentData componentData;
    // This is the only list on the request, and it stays null until getAssemblyDataFields or its
    // setter is called.
    @CollectionElementType(value= AssemblyDataField.class )
    protected List<AssemblyDataField> assemblyDataFields;

    /**
     * Empty Constructor
     * 
     */
    public AddAssemblyDataRequest() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param resourceRef
     * 		
     * @param slotConfigurationRef
     * 		
     * @param scanSlot
     * 		
     * @param resourceSetupRef
     * 		
     * @param identifier
     * 		
     * @param componentData
     * 		
     * 
     */
    public AddAssemblyDataRequest(String resourceRef, String slotConfigurationRef, String scanSlot, String resourceSetupRef, String identifier, ScanComponentData componentData) {
        // The constructor leaves slotWasEmpty at false and assemblyDataFields at null.
        this.resourceRef = resourceRef;
        this.slotConfigurationRef = slotConfigurationRef;
        this.scanSlot = scanSlot;
        this.resourceSetupRef = resourceSetupRef;
        this.identifier = identifier;
        this.componentData = componentData;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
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
     * Gets the value of the slotConfigurationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotConfigurationRef() {
        return slotConfigurationRef;
    }

    /**
     * Sets the value of the slotConfigurationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotConfigurationRef(String value) {
        this.slotConfigurationRef = value;
    }

    /**
     * Gets the value of the scanSlot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanSlot() {
        return scanSlot;
    }

    /**
     * Sets the value of the scanSlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanSlot(String value) {
        this.scanSlot = value;
    }

    /**
     * Gets the value of the resourceSetupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceSetupRef() {
        return resourceSetupRef;
    }

    /**
     * Sets the value of the resourceSetupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceSetupRef(String value) {
        this.resourceSetupRef = value;
    }

    /**
     * Gets the value of the slotWasEmpty property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSlotWasEmpty() {
        // The result can be null after setSlotWasEmpty(null). Callers that unbox to boolean should
        // check it first.
        return slotWasEmpty;
    }

    /**
     * Sets the value of the slotWasEmpty property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSlotWasEmpty(Boolean value) {
        // Null is accepted here and is returned unchanged by both getters.
        this.slotWasEmpty = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the componentData property.
     * 
     * @return
     *     possible object is
     *     {@link ScanComponentData }
     *     
     */
    public ScanComponentData getComponentData() {
        return componentData;
    }

    /**
     * Sets the value of the componentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScanComponentData }
     *     
     */
    public void setComponentData(ScanComponentData value) {
        this.componentData = value;
    }

    /**
     * Gets the value of the assemblyDataFields property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAssemblyDataFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AssemblyDataField }
     * 
     * 
     */
    @CollectionElementType(value= AssemblyDataField.class )
    public List<AssemblyDataField> getAssemblyDataFields() {
        // The list is created on first read, so this getter never returns null, even after the
        // setter was given null.
        if (assemblyDataFields == null) {
            assemblyDataFields = new ArrayList<AssemblyDataField>();
        }
        return this.assemblyDataFields;
    }
    
    /**
     * added to support java beans, reports and other products that require Boolean getters to begin with get
     *
     *@return the value of slotWasEmpty 
     */
    public Boolean getSlotWasEmpty() {
    	// This reads the same field as isSlotWasEmpty, so the two getters always agree, including
    	// on null.
    	return slotWasEmpty;
    }

    /**
     * @param assemblyDataFields
     */
    public void setAssemblyDataFields(List<AssemblyDataField> assemblyDataFields) {
		// The caller's list is kept by reference, and null reverts to an empty list on the next
		// get.
		this.assemblyDataFields = assemblyDataFields;
	}

}
