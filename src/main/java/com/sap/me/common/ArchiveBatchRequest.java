package com.sap.me.common;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveBatchRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveBatchRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="archiving" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *         &lt;element name="deleting" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveBatchRequest", propOrder = {
    "archiving",
    "deleting"
})
public class ArchiveBatchRequest
    implements Serializable
{

    // A fixed serialVersionUID keeps serialized requests compatible across builds.
    private final static long serialVersionUID = 1001L;
    // The initializer and defaultValue both give true. When the element is absent, the initializer
    // stands. When the element is empty, JAXB applies the default.
    @XmlElement(defaultValue = "true")
    protected boolean archiving = true;
    // Deleting defaults to false in both places, so a request built in Java only archives unless
    // told otherwise.
    @XmlElement(defaultValue = "false")
    protected boolean deleting = false;

    // JAXB needs this constructor. It keeps archiving true and deleting false.
    public ArchiveBatchRequest() {
    }
    
	// Sets both flags explicitly. Passing true for both asks for archiving and deleting together.
	public ArchiveBatchRequest(boolean theArchiving, boolean theDeleting) {
		this.archiving = theArchiving;
		this.deleting = theDeleting;
	}
    
    /**
     * Gets the value of the archiving property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isArchiving() {
        return archiving;
    }

    /**
     * Sets the value of the archiving property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setArchiving(boolean value) {
        this.archiving = value;
    }

    /**
     * Gets the value of the deleting property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isDeleting() {
        return deleting;
    }

    /**
     * Sets the value of the deleting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDeleting(boolean value) {
        this.deleting = value;
    }

}
