/*
 * Request for a transfer action that extends ActionCommentedRequest with one required XML list of
 * MessageUserGroup entries, transferToUserGroupList.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransferMessageRequest", propOrder = {
    "transferToUserGroupList"
})
public class TransferMessageRequest 
	extends ActionCommentedRequest
    implements Serializable
{
	private final static long serialVersionUID = 1001L;
	// Stays null until the getter or setter runs.
	@XmlElement(required = true)
	@CollectionElementType(MessageUserGroup.class)
	protected List<MessageUserGroup> transferToUserGroupList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public TransferMessageRequest() {
	    super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public TransferMessageRequest(final String messageRef) {
	    super(messageRef);
	}

	/**
	 * Gets the value of the transferToUserGroupList property.
	 */
	@CollectionElementType(MessageUserGroup.class)
	public List<MessageUserGroup> getTransferToUserGroupList() {
		// Lazy creation lets callers add entries to the returned list without a null check; a
		// default-constructed request yields an empty ArrayList.
		if(transferToUserGroupList == null){
			transferToUserGroupList = new ArrayList<MessageUserGroup>();
		}
		// Returns the live list, not a copy, so the caller's changes alter this request.
		return this.transferToUserGroupList;
	}

	/**
	 * Sets the value of the transferToUserGroupList property.
	 * @param transferToUserGroupList
     *     allowed object is
     *     {@link List }
	 */
	public void setTransferToUserGroupList(List<MessageUserGroup> transferToUserGroupList) {
		// Stores the reference as given; after null, the next getter call creates a new empty
		// list.
		this.transferToUserGroupList = transferToUserGroupList;
	}
}
