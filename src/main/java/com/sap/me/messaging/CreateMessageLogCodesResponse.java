/*
 * Returns the reference of the message log codes that were created, as one required string
 * declared up to 412 characters and bound to XML by field through JAXB.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateMessageLogCodesResponse", propOrder = { "messageLogCodesRef" })
public class CreateMessageLogCodesResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageLogCodesRef;

	public CreateMessageLogCodesResponse() {
	}

	// JAXB and deserialization use the no-argument constructor; this one sets the reference in one
	// step.
	public CreateMessageLogCodesResponse(String messageLogCodesRef) {
		this.messageLogCodesRef = messageLogCodesRef;
	}

	/**
	 * Message log codes ref
	 * */

	public String getMessageLogCodesRef() {
		return messageLogCodesRef;
	}

	/**
	 * Message log codes ref
	 * */

	public void setMessageLogCodesRef(String value) {
		this.messageLogCodesRef = value;
	}

}
