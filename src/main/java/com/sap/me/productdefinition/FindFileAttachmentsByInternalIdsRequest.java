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
 * Java class for FindFileAttachmentsByInternalIdsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentsByInternalIdsRequest", propOrder = { "internalIdList" })
public class FindFileAttachmentsByInternalIdsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The element type is declared twice, on the field and on the getter. Keep both in step with
	// the generic type if it changes.
	@CollectionElementType(FindFileAttachmentInternalIdRequest.class)
	protected List<FindFileAttachmentInternalIdRequest> internalIdList;

	/**
	 * Gets the value of the internalIdList property.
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
	 * getInternalIdList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FindFileAttachmentInternalIdRequest }
	 * 
	 * 
	 */
	@CollectionElementType(FindFileAttachmentInternalIdRequest.class)
	public List<FindFileAttachmentInternalIdRequest> getInternalIdList() {
		// Never returns null. A missing list becomes an empty ArrayList on first access, and later
		// changes to it are kept in this object.
		if (internalIdList == null) {
			internalIdList = new ArrayList<FindFileAttachmentInternalIdRequest>();
		}
		return this.internalIdList;
	}

	// Stores the caller's list itself, so later changes made by the caller show up here. Null is
	// allowed and is replaced on the next get.
	public void setInternalIdList(List<FindFileAttachmentInternalIdRequest> internalIdList) {
		this.internalIdList = internalIdList;
	}
}
