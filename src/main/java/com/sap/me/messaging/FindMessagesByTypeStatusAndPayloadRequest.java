/*
 * Describes a message search by a required message type reference, a required list of statuses and
 * an optional list of payload attribute values, bound to XML by field in that order. Both lists
 * are created lazily by their getters, so Java callers can add to them without null checks, while
 * the setters replace them outright.
 */
package com.sap.me.messaging;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessagesByTypeStatusAndPayloadRequest", propOrder = { "messageTypeRef", "messageStatuses",
		"payloadAttributeList" })
public class FindMessagesByTypeStatusAndPayloadRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageTypeRef;
	@XmlElement(required = true)
	@CollectionElementType(MessageStatus.class)
	protected List<MessageStatus> messageStatuses;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> payloadAttributeList;
 
	public FindMessagesByTypeStatusAndPayloadRequest() {
	}
 
	// Sets only the type reference; both lists stay null until a getter or setter runs.
	public FindMessagesByTypeStatusAndPayloadRequest(String messageTypeRef) {
		this.messageTypeRef = messageTypeRef;
	}
 
	public String getMessageTypeRef() {
		return messageTypeRef;
	}
	 
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}
	 
	@CollectionElementType(MessageStatus.class)
	public List<MessageStatus> getMessageStatuses() {
		// Each call after the first returns the same list, so changes made through it become part
		// of this request.
		if (messageStatuses == null) {
			messageStatuses = new ArrayList<>();
		}
		return this.messageStatuses;
	}
	 
	@CollectionElementType(com.sap.me.common.AttributeValue.class)
	public List<AttributeValue> getPayloadAttributeList() {
		if (payloadAttributeList == null) {
			payloadAttributeList = new ArrayList<>();
		}
		return this.payloadAttributeList;
	}
 
	public void setMessageStatuses(List<MessageStatus> messageStatuses) {
		this.messageStatuses = messageStatuses;
	}
 
	// Accepts null; the next getPayloadAttributeList call then puts in a new empty list.
	public void setPayloadAttributeList(List<AttributeValue> payloadAttributeList) {
		this.payloadAttributeList = payloadAttributeList;
	}

}
