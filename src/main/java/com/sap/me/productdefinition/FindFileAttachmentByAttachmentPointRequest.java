package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFileAttachmentByAttachmentPointRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentByAttachmentPointRequest", propOrder = { "fileAttachmentPoint" })
public class FindFileAttachmentByAttachmentPointRequest implements Serializable {

	// Changing this value breaks reading instances serialized with the old one.
	private static final long serialVersionUID = 1001L;
	// The XML element name starts with a capital letter and differs from the field name. propOrder
	// refers to the field name, so a rename has to keep both in mind.
	@XmlElement(name = "FileAttachmentPoint", required = true)
	protected FileAttachmentPoint fileAttachmentPoint;

	// JAXB needs this constructor once the one-argument constructor exists.
	public FindFileAttachmentByAttachmentPointRequest() {
	}

	public FindFileAttachmentByAttachmentPointRequest(FileAttachmentPoint fileAttachmentPoint) {
		this.fileAttachmentPoint = fileAttachmentPoint;
	}

	/**
	 * Gets the value of the fileAttachmentPoint property.
	 * 

	 * 
	 * @return possible object is {@link FileAttachmentPoint }
	 * 
	 */
	public FileAttachmentPoint getFileAttachmentPoint() {
		return fileAttachmentPoint;
	}

	/**
	 * Sets the value of the fileAttachmentPoint property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link FileAttachmentPoint }
	 * 
	 */
	public void setFileAttachmentPoint(FileAttachmentPoint value) {
		this.fileAttachmentPoint = value;
	}

}
