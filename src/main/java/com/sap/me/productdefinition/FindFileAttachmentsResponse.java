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
 * Java class for FindFileAttachmentsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentsResponse", propOrder = { "fileAttachmentBasicConfigurationList" })
public class FindFileAttachmentsResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Holds the basic configurations, while FindFileAttachmentsFullResponse holds the full ones.
	// The element type is declared on both field and getter and must match the generic type.
	@CollectionElementType(FileAttachmentBasicConfiguration.class)
	protected List<FileAttachmentBasicConfiguration> fileAttachmentBasicConfigurationList;

	/**
	 * Gets the value of the fileAttachmentBasicConfigurationList property.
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
	 * getFileAttachmentBasicConfigurationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FileAttachmentBasicConfiguration }
	 * 
	 */
	@CollectionElementType(FileAttachmentBasicConfiguration.class)
	public List<FileAttachmentBasicConfiguration> getFileAttachmentBasicConfigurationList() {
		// An absent list is replaced by an empty ArrayList, so the getter never returns null and
		// additions go into this object.
		if (fileAttachmentBasicConfigurationList == null) {
			fileAttachmentBasicConfigurationList = new ArrayList<FileAttachmentBasicConfiguration>();
		}
		return this.fileAttachmentBasicConfigurationList;
	}

	// Keeps the given reference rather than a copy. Null is allowed and becomes a new empty list
	// on the next get.
	public void setFileAttachmentBasicConfigurationList(
	    List<FileAttachmentBasicConfiguration> fileAttachmentBasicConfigurationList) {
		this.fileAttachmentBasicConfigurationList = fileAttachmentBasicConfigurationList;
	}
}
