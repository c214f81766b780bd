package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Multiple Attachment Configuration
 * 
 * <p>Java class for LogArchivedAttachmentsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogArchivedAttachmentsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ArchivedAttachmentFullConfiguration" type="{http://www.sap.com/me/productdefinition/internal}ArchivedAttachmentFullConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogArchivedAttachmentsResponse", propOrder = {
    "archivedAttachmentFullConfiguration"
})
public class LogArchivedAttachmentsResponse
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // The XML element name is given explicitly with a leading capital, so it differs from the
    // field name. Each list entry becomes one such element. The schema expects at least one entry,
    // but this class does not reject an empty list.
    @XmlElement(name = "ArchivedAttachmentFullConfiguration", required = true)
    @CollectionElementType(ArchivedAttachmentFullConfiguration.class)
    protected List<ArchivedAttachmentFullConfiguration> archivedAttachmentFullConfiguration;

    /**
     * Default constructor
     * 
     */
    public LogArchivedAttachmentsResponse() {
        super();
    }

    /**
     * Gets the value of the archivedAttachmentFullConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArchivedAttachmentFullConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArchivedAttachmentFullConfiguration }
     * 
     * 
     */
    @CollectionElementType(ArchivedAttachmentFullConfiguration.class)
    public List<ArchivedAttachmentFullConfiguration> getArchivedAttachmentFullConfiguration() {
        // Lazy creation means the getter never returns null, even after the setter was given null.
        if (archivedAttachmentFullConfiguration == null) {
            archivedAttachmentFullConfiguration = new ArrayList<ArchivedAttachmentFullConfiguration>();
        }
        return this.archivedAttachmentFullConfiguration;
    }

    // Stores the caller's list itself, so the caller's later changes show through.
    public void setArchivedAttachmentFullConfiguration(List<ArchivedAttachmentFullConfiguration> archivedAttachmentFullConfiguration) {
        this.archivedAttachmentFullConfiguration = archivedAttachmentFullConfiguration;
    }

}
