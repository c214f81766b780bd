package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *   Request object for reading an attachment.
 * 
 *
 * 
 * <p class="head">Schema Fragment</p>
 * <pre>{@code
 * <complexType name="ReadAttachmentRequest">
 *   <sequence>
 *     <element name="attachedFromContext" type="{http://www.sap.com/me/productdefinition}AttachedFromContext"/>
 *     <element name="currentRevision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *   </sequence>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadAttachmentRequest", propOrder = {
    "attachedFromContext",
    "currentRevision"
})
public class ReadAttachmentRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required element, but the no-argument constructor leaves it null, so it must be set before
    // marshalling.
    @XmlElement(required = true)
    protected AttachedFromContext attachedFromContext;
    // Boxed so that absence differs from false; null omits the optional element.
    protected Boolean currentRevision;

    // JAXB needs this no-argument constructor for unmarshalling.
    public ReadAttachmentRequest() {
        super();
    }

    public ReadAttachmentRequest(AttachedFromContext attachedFromContext) {
        super();
        this.attachedFromContext = attachedFromContext;
    }

    /**
     * Gets the value of the attachedFromContext property.
     * 
     * @return
     *     possible object is
     *     {@link AttachedFromContext }
     *     
     */
    public AttachedFromContext getAttachedFromContext() {
        return attachedFromContext;
    }

    /**
     * Sets the value of the attachedFromContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link AttachedFromContext }
     *     
     */
    public void setAttachedFromContext(AttachedFromContext value) {
        this.attachedFromContext = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentRevision() {
        return currentRevision;
    }

    /**
     * Sets the value of the currentRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentRevision(Boolean value) {
        this.currentRevision = value;
    }

    /**
     * Gets the value of the currentRevision property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getCurrentRevision() {
        // Returns the same field as isCurrentRevision. JavaBeans introspection accepts an
        // is-getter only for primitive boolean, so this get form is what exposes the property.
        return currentRevision;
    }

}
