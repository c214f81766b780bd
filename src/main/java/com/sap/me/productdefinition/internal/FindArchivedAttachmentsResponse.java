/*
 * Returns the find operation's matches as a list of ArchivedAttachmentFullConfiguration, which
 * adds a created date to the basic record; each match becomes its own XML element.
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
@XmlType(name = "FindArchivedAttachmentsResponse", propOrder = {
    "archivedAttachmentFullConfiguration"
})
public class FindArchivedAttachmentsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The schema marks this as required, though the field stays null until the getter or setter
    // assigns it.
    @XmlElement(name = "ArchivedAttachmentFullConfiguration", required = true)
    @CollectionElementType(value = ArchivedAttachmentFullConfiguration.class)
    protected List<ArchivedAttachmentFullConfiguration> archivedAttachmentFullConfiguration;

    /**
     * Gets the value of the archivedAttachmentFullConfiguration property.
     * 
     * <p>
     * Returns the live list, not a copy; an empty list is created on first access.
     * 
     */
    @CollectionElementType(value = ArchivedAttachmentFullConfiguration.class)
    public List<ArchivedAttachmentFullConfiguration> getArchivedAttachmentFullConfiguration() {
        // A response with no matches still yields an empty list here, so callers can iterate
        // without a null check.
        if (archivedAttachmentFullConfiguration == null) {
            archivedAttachmentFullConfiguration = new ArrayList<ArchivedAttachmentFullConfiguration>();
        }
        return this.archivedAttachmentFullConfiguration;
    }

    // Keeps the caller's list itself, so later edits to that list appear in the response, and
    // passing null brings back the lazy creation in the getter.
    public void setArchivedAttachmentFullConfiguration(List<ArchivedAttachmentFullConfiguration> archivedAttachmentFullConfiguration) {
        this.archivedAttachmentFullConfiguration = archivedAttachmentFullConfiguration;
    }

}
