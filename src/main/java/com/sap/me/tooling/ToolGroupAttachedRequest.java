package com.sap.me.tooling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifier for a specific instance of a mask that is attached to an object.
 * Used to get context or attach/detach.
 * 
 * <p>
 * Java class for ToolGroupAttachedRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ToolGroupAttachedRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="toolGroupRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attachmentRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolGroupAttachedRequest", propOrder = {"toolGroupRef", "attachmentRef"})
public class ToolGroupAttachedRequest
    implements Serializable
{

    // Fixed serial version; changing it breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1001L;
    // Both references are required by the schema and limited to 412 characters. The two-argument
    // constructor sets both; the no-argument one leaves them null for JAXB to fill from the
    // fields.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String toolGroupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String attachmentRef;

    public ToolGroupAttachedRequest() {
        // default constructor
    }

    // Stores the references as given; null is not rejected here.
    public ToolGroupAttachedRequest(String toolGroupRef, String attachmentRef) {
        this.toolGroupRef = toolGroupRef;
        this.attachmentRef = attachmentRef;
    }

    /**
     * Gets the value of the toolGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getToolGroupRef() {
        return toolGroupRef;
    }

    /**
     * Sets the value of the toolGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttachmentRef(String value) {
        this.attachmentRef = value;
    }

}
