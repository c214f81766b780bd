/*
 * Carries one ArchivedAttachmentConfiguration as the criteria for the find operation; unlike the
 * delete request it holds a single entry, not a list.
 */
package com.sap.me.productdefinition.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindArchivedAttachmentsRequest", propOrder = {
    "archivedAttachmentConfiguration"
})
public class FindArchivedAttachmentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The schema marks this as required, yet nothing here rejects null, so the getter returns null
    // until a value is set.
    @XmlElement(name = "ArchivedAttachmentConfiguration", required = true)
    protected ArchivedAttachmentConfiguration archivedAttachmentConfiguration;

    // JAXB uses this no-argument constructor to create the object before it fills the field.
    public FindArchivedAttachmentsRequest() {
    }

    // Stores the given criteria by reference, so later changes to that object show through this
    // request.
    public FindArchivedAttachmentsRequest(ArchivedAttachmentConfiguration archivedAttachmentConfiguration) {
        this.archivedAttachmentConfiguration = archivedAttachmentConfiguration;
    }

    /**
     * Gets the value of the archivedAttachmentConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link ArchivedAttachmentConfiguration }
     *     
     */
    public ArchivedAttachmentConfiguration getArchivedAttachmentConfiguration() {
        return archivedAttachmentConfiguration;
    }

    /**
     * Sets the value of the archivedAttachmentConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArchivedAttachmentConfiguration }
     *     
     */
    public void setArchivedAttachmentConfiguration(ArchivedAttachmentConfiguration value) {
        this.archivedAttachmentConfiguration = value;
    }

}
