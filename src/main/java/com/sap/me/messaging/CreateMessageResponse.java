/*
 * Holds the reference of a created message: one required string declared up to 412 characters,
 * read and written by JAXB straight from the field.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateMessageResponse", propOrder = { "messageRef" })
public class CreateMessageResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;

	public CreateMessageResponse() {
	}

	// Stores the reference as given; nothing here checks for null or the declared length.
	public CreateMessageResponse(String messageRef) {
		this.messageRef = messageRef;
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

}
