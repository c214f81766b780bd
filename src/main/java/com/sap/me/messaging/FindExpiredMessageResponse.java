/*
 * Wraps one message reference as the single required element of a response; JAXB binds the field
 * directly and the accessors add no checks.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindExpiredMessageResponse", propOrder = { "messageRef" })
public class FindExpiredMessageResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;

	public FindExpiredMessageResponse() {
	}

	// Convenience constructor; JAXB and deserialization need the no-argument one to create an
	// empty instance first.
	public FindExpiredMessageResponse(String messageRef) {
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
