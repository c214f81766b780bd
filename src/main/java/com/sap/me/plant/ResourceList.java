package com.sap.me.plant;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResourceRef" type="{http://www.sap.com/me/common}EntityReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceList", propOrder = {
    "resourceRef"
})
public class ResourceList
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The only element, and required in XML. Nothing here limits its length or format.
    @XmlElement(required = true)
    protected String resourceRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ResourceList() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResourceList(final String resourceRef) {
        // Stores the reference as given. null is kept, and only the XML schema requires a value.
        super();
        this.resourceRef = resourceRef;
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

}
