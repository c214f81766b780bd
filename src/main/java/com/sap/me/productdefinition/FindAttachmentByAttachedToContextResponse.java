package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAttachmentByAttachedToContextResponse complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAttachmentByAttachedToContextResponse", propOrder = { "attachmentRefList", "foundReferencesResponseList" })
public class FindAttachmentByAttachedToContextResponse
    implements Serializable
{

    // Both lists start null and are created on first access through their getters, so the getters
    // never return null. The fields themselves can still be null when read directly or after a
    // setter is given null.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> attachmentRefList;
    // The XML element name is capitalized, unlike the field. Renaming the field leaves the wire
    // name unchanged, but editing this name changes it.
    @XmlElement(name = "FoundReferencesResponseList", required = true)
    @CollectionElementType(FoundReferencesResponse.class)
    protected List<FoundReferencesResponse> foundReferencesResponseList;

    /**
     * Gets the value of the attachmentRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttachmentRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getAttachmentRefList() {
        if (attachmentRefList == null) {
            attachmentRefList = new ArrayList<String>();
        }
        return this.attachmentRefList;
    }

    /**
     * Gets the value of the foundReferencesResponseList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFoundReferencesResponseList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FoundReferencesResponse }
     * 
     * 
     */
    @CollectionElementType(FoundReferencesResponse.class)
    public List<FoundReferencesResponse> getFoundReferencesResponseList() {
        if (foundReferencesResponseList == null) {
            foundReferencesResponseList = new ArrayList<FoundReferencesResponse>();
        }
        return this.foundReferencesResponseList;
    }

    /**
     * Sets the value of the attachmentRefList property.
     * 
     * @param attachmentRefList
     *     allowed object is {@link String }
     */
    public void setAttachmentRefList(List<String> attachmentRefList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show in this
        // response. Passing null makes the next get return a new empty list.
        this.attachmentRefList = attachmentRefList;
    }

    /**
     * Sets the value of the foundReferencesResponseList property.
     * 
     * @param foundReferencesResponseList
     *     allowed object is {@link FoundReferencesResponse }
     */
    public void setFoundReferencesResponseList(List<FoundReferencesResponse> foundReferencesResponseList) {
        this.foundReferencesResponseList = foundReferencesResponseList;
    }

}
