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

/**
 * JAXB binds fields, not getters, so propOrder entries must stay equal to the field names. The
 * type ref is written before the payload list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateMessageRequest", propOrder = { "messageTypeRef", "payloadAttributeList" })
public class CreateMessageRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageTypeRef;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> payloadAttributeList;

	public CreateMessageRequest() {
	}

	// Sets only the required type ref. The payload list stays null until it is set or first read.
	public CreateMessageRequest(String messageTypeRef) {
		this.messageTypeRef = messageTypeRef;
	}

	/**
	 * Message type ref
	 * */

	public String getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * Message type ref
	 * */

	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}

	/**
	 * A list of zero or more of payload attributes, as defined by the message
	 * type
	 * */

	@CollectionElementType(com.sap.me.common.AttributeValue.class)
	public List<AttributeValue> getPayloadAttributeList() {
		// Never returns null. The stored list itself is returned, so additions through it become
		// part of the request. A null passed to the setter becomes a fresh empty list here.
		if (payloadAttributeList == null) {
			payloadAttributeList = new ArrayList<>();
		}
		return this.payloadAttributeList;
	}

	/**
	 * A list of zero or more of payload attributes, as defined by the message
	 * type
	 * */

	public void setPayloadAttributeList(List<AttributeValue> payloadAttributeList) {
		this.payloadAttributeList = payloadAttributeList;
	}

}
