package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveAttachmentsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveAttachmentsRequest", propOrder = {
		"attachmentRefList"
})
public class ArchiveAttachmentsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
	// The list is not marked required, so it may be absent from the XML. The getter then returns
	// an empty list.
	@MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> attachmentRefList;

    /**
     * Default no-arg constructor
     * 
     */
    public ArchiveAttachmentsRequest() {
        super();
    }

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
        // The list is created on first access, so callers never receive null from this getter.
        if (attachmentRefList == null) {
            attachmentRefList = new ArrayList<String>();
        }
        return this.attachmentRefList;
    }

	public void setAttachmentRefList(List<String> attachmentRefList) {
		// The caller's list is stored without a copy, so later changes to it show up here.
		this.attachmentRefList = attachmentRefList;
	}

}
