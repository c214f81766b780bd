/*
 * Asks for log codes by naming one message through a required reference string declared up to 412
 * characters; JAXB reads and writes the field directly.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageLogCodesByMessageRequest", propOrder = { "messageRef" })
public class FindMessageLogCodesByMessageRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;

	public FindMessageLogCodesByMessageRequest() {
	}

	// Stores the reference as given; neither this constructor nor the setter checks for null or
	// length.
	public FindMessageLogCodesByMessageRequest(String messageRef) {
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
