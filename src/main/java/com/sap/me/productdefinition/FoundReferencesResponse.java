package com.sap.me.productdefinition;

import com.sap.me.common.RevisionEnum;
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
 * 
 * 				A response to a find object references call
 * 			
 * 
 * <p>Java class for FoundReferencesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FoundReferencesResponse", propOrder = {
        "revisionEnum",
        "refList"
})
public class FoundReferencesResponse implements Serializable {

    private static final long serialVersionUID = 1001L;
    // Both elements are required and are written revisionEnum first, then refList.
    @XmlElement(required = true)
    protected RevisionEnum revisionEnum;
    // Each reference is a String. The 412-character limit is declared on the list field.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> refList;

    public FoundReferencesResponse() {
    }

    // Sets only the revision enum. refList stays null until getRefList creates it.
    public FoundReferencesResponse(RevisionEnum revisionEnum) {
        this.revisionEnum = revisionEnum;
    }

    /**
     * 
     * 				Revision enum
     * 			
     * 
     * @return
     *     possible object is
     *     {@link RevisionEnum }
     *     
     */
    public RevisionEnum getRevisionEnum() {
        return revisionEnum;
    }

    /**
     * Sets the value of the revisionEnum property.
     * 
     * @param value
     *     allowed object is
     *     {@link RevisionEnum }
     *     
     */
    public void setRevisionEnum(RevisionEnum value) {
        this.revisionEnum = value;
    }

    /**
     * 
     * 				The ref list
     * 			
     * 
     * Gets the value of the refList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRefList().add(newItem);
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
    public List<String> getRefList() {
        // Never returns null. An empty list is created on first access, and the same live list is
        // returned afterwards.
        if (refList == null) {
            refList = new ArrayList<String>();
        }
        return this.refList;
    }

    /**
     * Sets the value of the refList property.
     * 
     * @param refList
     *     allowed object is
     *     {@link List}<{@link String}>
     *     
     */
    public void setRefList(List<String> refList) {
        // Stores the caller's list as is. Passing null makes the next getRefList start a new empty
        // list.
        this.refList = refList;
    }

}
