/*
 * Holds the input for creating a message with free text: a message type reference, a subject, an
 * optional body and optional payload attribute values. JAXB binds the fields directly in the
 * propOrder sequence, so the accessors serve only Java callers and add no checks.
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
@XmlType(name = "CreateFreeFormMessageRequest", propOrder = { "messageTypeRef", "subject", "body",
		"payloadAttributeList" })
public class CreateFreeFormMessageRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// Only the type reference and subject are marked required; body and the payload list may be
	// null, and JAXB leaves a null element out of the XML.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageTypeRef;
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String subject;
	@MaxLength(1024)
	protected String body;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> payloadAttributeList;

	public CreateFreeFormMessageRequest() {
	}

	// Sets the two required values; body and payload attributes stay null until they are set.
	public CreateFreeFormMessageRequest(String messageTypeRef, String subject) {
		this.messageTypeRef = messageTypeRef;
		this.subject = subject;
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
	 * Subject
	 * */

	public String getSubject() {
		return subject;
	}

	/**
	 * Subject
	 * */

	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Body
	 * */

	public String getBody() {
		return body;
	}

	/**
	 * Body
	 * */

	public void setBody(String value) {
		this.body = value;
	}

	/**
	 * A list of zero or more of payload attributes, as defined by the message
	 * type
	 * */

	@CollectionElementType(com.sap.me.common.AttributeValue.class)
	public List<AttributeValue> getPayloadAttributeList() {
		// Creates the list on first read so callers can add attributes through it without a null
		// check; later calls return the same list.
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
		// Keeps the given list itself, not a copy, and accepts null.
		this.payloadAttributeList = payloadAttributeList;
	}

}
