package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentBatchRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentBatchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalIdList" type="{http://www.sap.com/me/productdefinition}UpdateFileAttachmentInternalIdRequest" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentBatchRequest", propOrder = { "internalIdList" })
public class UpdateFileAttachmentBatchRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Optional and possibly empty per the schema. It stays null until the getter or setter is
	// used, and a null list writes no elements.
	@CollectionElementType(UpdateFileAttachmentInternalIdRequest.class)
	protected List<UpdateFileAttachmentInternalIdRequest> internalIdList;

	public UpdateFileAttachmentBatchRequest() {
		super();
	}

	/**
	 * Gets the value of the internalIdList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
	 * to the returned list will be present inside the JAXB object.
	 * 
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInternalIdList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link UpdateFileAttachmentInternalIdRequest }
	 * 
	 * 
	 */
	@CollectionElementType(UpdateFileAttachmentInternalIdRequest.class)
	public List<UpdateFileAttachmentInternalIdRequest> getInternalIdList() {
		// Lazy creation means the getter never returns null, so callers can add items directly to
		// the returned list.
		if (internalIdList == null) {
			internalIdList = new ArrayList<UpdateFileAttachmentInternalIdRequest>();
		}
		return this.internalIdList;
	}
	
	/**
	 * Sets the value of the internalIdList property.
	 * 
	 * @param values
	 *            allowed object is a {@link List} of {@link UpdateFileAttachmentInternalIdRequest }
	 * 
	 */
	public void setInternalIdList(final List<UpdateFileAttachmentInternalIdRequest> values) {
	// Keeps the caller's list by reference, so later changes to it show here. Null is accepted and
	// replaced with an empty list on the next getInternalIdList call.
	this.internalIdList = values;
	}

}
