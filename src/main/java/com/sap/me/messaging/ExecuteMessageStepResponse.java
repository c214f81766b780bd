/*
 * Reports the outcome of running a message step: the message reference and its MessageStatus after
 * the step. Both are required and are serialized in that order, and JAXB binds the fields
 * directly.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMessageStepResponse", propOrder = { "messageRef", "status" })
public class ExecuteMessageStepResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;
	// Status is a MessageStatus rather than a string, so its XML form follows how that type is
	// bound.
	@XmlElement(required = true)
	protected MessageStatus status;

	public ExecuteMessageStepResponse() {
	}

	public ExecuteMessageStepResponse(String messageRef, MessageStatus status) {
		this.messageRef = messageRef;
		this.status = status;
	}

	/**
	 * Message ref
	 * */

	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * Message ref
	 * */

	public void setMessageRef(String value) {
		this.messageRef = value;
	}

	/**
	 * Status
	 * */

	public MessageStatus getStatus() {
		return status;
	}

	/**
	 * Status
	 * */

	public void setStatus(MessageStatus value) {
		this.status = value;
	}

}
