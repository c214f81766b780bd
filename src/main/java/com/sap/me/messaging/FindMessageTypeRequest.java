/*
 * Carries one required message type name for a lookup, bound to XML by field through JAXB.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTypeRequest", propOrder = { "messageType" })
public class FindMessageTypeRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// When XML is read, CollapsedStringAdapter trims the text and collapses inner runs of
	// whitespace to single spaces. The KeyField pattern admits only digits, upper-case letters,
	// spaces and the listed punctuation, so lower-case input would not match it.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String messageType;

	public FindMessageTypeRequest() {
	}

	public FindMessageTypeRequest(String messageType) {
		this.messageType = messageType;
	}

	/**
	 * Message type
	 * */

	public String getMessageType() {
		return messageType;
	}

	/**
	 * Message type
	 * */

	public void setMessageType(String value) {
		this.messageType = value;
	}

}
