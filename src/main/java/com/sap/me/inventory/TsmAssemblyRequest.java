package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TsmAssemblyRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TsmAssemblyRequest", propOrder = {
    "assemblyComponentRef",
    "inventoryRef",
    "assembledToSfcRef"
})
public class TsmAssemblyRequest implements Serializable {
	// Changing this value breaks deserialization of instances written before the change.
	private static final long serialVersionUID = 1001L;
    // All three refs are required elements of up to 412 characters. With field access, JAXB reads
    // the fields directly, so each field name is the element name and must also appear in
    // propOrder.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assemblyComponentRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String assembledToSfcRef;

    /**
     * Default Constructor
     */
    public TsmAssemblyRequest() {
    }

    /**
     * Constructor that accepts all required properties 
     * @param assemblyComponentRef
     *     allowed object is
     *     {@link String }
     *     
     * @param inventoryRef
     *     allowed object is
     *     {@link String }
     *     
     * @param assembledToSfcRef
     *     allowed object is
     *     {@link String }
     *     
     */
    public TsmAssemblyRequest(String assemblyComponentRef, String inventoryRef, String assembledToSfcRef) {
    	// The arguments follow propOrder: component, then inventory, then SFC. All three are
    	// strings, so swapped arguments still compile. Values are stored as given, with no null or
    	// length check here.
    	this.assemblyComponentRef = assemblyComponentRef;
    	this.inventoryRef = inventoryRef;
    	this.assembledToSfcRef = assembledToSfcRef;
    }

    /**
     * Gets the value of the assemblyComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssemblyComponentRef() {
        return assemblyComponentRef;
    }

    /**
     * Sets the value of the assemblyComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssemblyComponentRef(String value) {
        this.assemblyComponentRef = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

    /**
     * Gets the value of the assembledToSfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssembledToSfcRef() {
        return assembledToSfcRef;
    }

    /**
     * Sets the value of the assembledToSfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssembledToSfcRef(String value) {
        this.assembledToSfcRef = value;
    }

}
