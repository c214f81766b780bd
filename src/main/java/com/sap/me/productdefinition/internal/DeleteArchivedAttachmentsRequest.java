/*
 * Wraps a list of ArchivedAttachmentConfiguration entries for the delete operation, and each entry
 * is written in XML as its own ArchivedAttachmentConfiguration element.
 */
package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteArchivedAttachmentsRequest", propOrder = {
    "archivedAttachmentConfiguration"
})
public class DeleteArchivedAttachmentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Stays null until the getter or setter assigns it, and JAXB reads and writes this field
    // directly because the class uses field access.
    @XmlElement(name = "ArchivedAttachmentConfiguration", required = true)
    @CollectionElementType(value = ArchivedAttachmentConfiguration.class)
    protected List<ArchivedAttachmentConfiguration> archivedAttachmentConfiguration;

    /**
     * Gets the value of the archivedAttachmentConfiguration property.
     * 
     * <p>
     * Returns the live list, not a copy; an empty list is created on first access.
     * 
     */
    @CollectionElementType(value = ArchivedAttachmentConfiguration.class)
    public List<ArchivedAttachmentConfiguration> getArchivedAttachmentConfiguration() {
        // No add method exists, so entries are added through the returned list, and a request that
        // no one appended to still yields a non-null list.
        if (archivedAttachmentConfiguration == null) {
            archivedAttachmentConfiguration = new ArrayList<ArchivedAttachmentConfiguration>();
        }
        return this.archivedAttachmentConfiguration;
    }

    // Stores the reference without copying it, and passing null makes the next getter call create
    // a new empty list.
    public void setArchivedAttachmentConfiguration(List<ArchivedAttachmentConfiguration> archivedAttachmentConfiguration) {
        this.archivedAttachmentConfiguration = archivedAttachmentConfiguration;
    }

}
