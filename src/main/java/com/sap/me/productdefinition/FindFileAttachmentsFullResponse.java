package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFileAttachmentsFullResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentsFullResponse", propOrder = { "fileAttachmentFullConfigurationList" })
public class FindFileAttachmentsFullResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The element type appears on both the field and the getter. Change both together with the
	// generic type.
	@CollectionElementType(FileAttachmentFullConfiguration.class)
	protected List<FileAttachmentFullConfiguration> fileAttachmentFullConfigurationList;

	/**
	 * Gets the value of the fileAttachmentFullConfigurationList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFileAttachmentFullConfigurationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FileAttachmentFullConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(FileAttachmentFullConfiguration.class)
	public List<FileAttachmentFullConfiguration> getFileAttachmentFullConfigurationList() {
		// Creates an empty list lazily, so callers can add items without a null check. An empty
		// response and one never filled look the same.
		if (fileAttachmentFullConfigurationList == null) {
			fileAttachmentFullConfigurationList = new ArrayList<FileAttachmentFullConfiguration>();
		}
		return this.fileAttachmentFullConfigurationList;
	}

	// Stores the given list reference, not a copy. Passing null resets the list, and the next call
	// to the getter creates a fresh empty one.
	public void setFileAttachmentFullConfigurationList(
			List<FileAttachmentFullConfiguration> fileAttachmentFullConfigurationList) {
		this.fileAttachmentFullConfigurationList = fileAttachmentFullConfigurationList;
	}
}
