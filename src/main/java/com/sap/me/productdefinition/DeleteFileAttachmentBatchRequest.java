package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Request object to delete file attachments in batch  
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteFileAttachmentBatchRequest", propOrder = {
    "deleteInternalList",
    "deleteDmsList",
    "deleteCsList",
    "deleteType"
})
public class DeleteFileAttachmentBatchRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Three separate lists. Each starts null and is created on the first getter call, so an unused
	// list marshals as no elements.
	@CollectionElementType(DeleteFileAttachmentRequest.class)
	protected List<DeleteFileAttachmentRequest> deleteInternalList;
	
	@CollectionElementType(DeleteFileAttachmentRequest.class)	
	protected List<DeleteFileAttachmentRequest> deleteDmsList;

	@CollectionElementType(DeleteFileAttachmentRequest.class)
	protected List<DeleteFileAttachmentRequest> deleteCsList;
	
	// Required for the batch as a whole and separate from the deleteType each
	// DeleteFileAttachmentRequest carries. Nothing here checks that the two agree.
	@XmlElement(required = true)
	protected DeleteTypeEnum deleteType;
	
	// Leaves deleteType null even though the schema marks it required.
	public DeleteFileAttachmentBatchRequest() {
	}
	
	public DeleteFileAttachmentBatchRequest(DeleteTypeEnum deleteType) {
		this.deleteType = deleteType;
	}

	/**
	 * Gets the value of the deleteInternalList property.
	 * 
	 *  
	 */
	@CollectionElementType(DeleteFileAttachmentRequest.class)
	public List<DeleteFileAttachmentRequest> getDeleteInternalList() {
		// The getter never returns null. The returned list is the live field, so additions land in
		// the request.
		if ( deleteInternalList == null ) {
			deleteInternalList = new ArrayList<DeleteFileAttachmentRequest>();
		}
		return this.deleteInternalList;
	}

	/**
	 * Gets the value of the deleteDmsList property.
	 * 
	 *  
	 */
	@CollectionElementType(DeleteFileAttachmentRequest.class)
	public List<DeleteFileAttachmentRequest> getDeleteDmsList() {
		if ( deleteDmsList == null ) {
			deleteDmsList = new ArrayList<DeleteFileAttachmentRequest>();
		}
		return this.deleteDmsList;
	}
	
	/**
	 * Gets the value of the deleteCsList property.
	 * 
	 *  
	 */
	@CollectionElementType(DeleteFileAttachmentRequest.class)
	public List<DeleteFileAttachmentRequest> getDeleteCsList() {
		if ( deleteCsList == null ) {
			deleteCsList = new ArrayList<DeleteFileAttachmentRequest>();
		}
		return this.deleteCsList;
	}
	
	/**
	 * Gets the value of the deleteType property.
	 * 
	 * @return possible object is {@link DeleteTypeEnum }
	 *     
	 */
	public DeleteTypeEnum getDeleteType() {
		return deleteType;
	}
	
	/**
	 * Sets the value of the deleteType property.
	 * 
	 * @param value allowed object is {@link DeleteTypeEnum }
	 *     
	 */
	public void setDeleteType(DeleteTypeEnum value) {
		this.deleteType = value;
	}
	
    /**
     * Sets the value of the deleteInternalList property.
     *
     */
    public void setDeleteInternalList(List<DeleteFileAttachmentRequest> deleteInternalList) {
       // Stores the caller's list itself, not a copy, so later changes by the caller show up here.
       // A null list is replaced by an empty one on the next getter call.
       this.deleteInternalList = deleteInternalList;
    }

    /**
     * Sets the value of the deleteDmsList property.
     *
     */
    public void setDeleteDmsList(List<DeleteFileAttachmentRequest> deleteDmsList) {
       this.deleteDmsList = deleteDmsList;
    }
    
    /**
     * Sets the value of the deleteCsList property.
     *
     */
    public void setDeleteCsList(List<DeleteFileAttachmentRequest> deleteCsList) {
       this.deleteCsList = deleteCsList;
    }
	
}
