package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The AttachmentFullConfiguration contains a full attachment configurations: attachment basic, list of attached to objects, and modified DateTime.
 * This is used to get information about an attachment from read and find methods of configuration service.
 * 
 * <p>Java class for AttachmentFullConfiguration complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachmentFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{}AttachmentConfiguration">
 *       &lt;sequence>
 *         &lt;element name="ModifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="AttachmentRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentFullConfiguration", propOrder = {
    "modifiedDateTime",
    "attachmentRef"
})
public class AttachmentFullConfiguration
    extends AttachmentConfiguration
    implements Serializable
{

    // Same serial version as the parent classes.
    private final static long serialVersionUID = 1001L;
    // Required. It is held as DateTimeInterface but written as a string through Adapter1, and
    // namespace "" places the element in no namespace. The no-arg constructor leaves it null.
    @XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface modifiedDateTime;
    // Optional and outside the value constructor, so it must be set separately. It has the same
    // 412 limit as the other references.
    @MaxLength(412)
    protected String attachmentRef;

    /**
     * Default no-arg constructor
     * 
     */
    public AttachmentFullConfiguration() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public AttachmentFullConfiguration(final BigDecimal keyId, final AttachedFromContext attachedFromContext, final BigDecimal sequence, final DateTimeInterface modifiedDateTime) {
        // Passes the three required base fields up; attachedList and attachmentRef remain null.
        super(keyId, attachedFromContext, sequence);
        this.modifiedDateTime = modifiedDateTime;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(final DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the attachmentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttachmentRef() {
        return attachmentRef;
    }

    /**
     * Sets the value of the attachmentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttachmentRef(final String value) {
        this.attachmentRef = value;
    }

}
