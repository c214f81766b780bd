/*
 * Names one step of one message to run: a message reference and a step id, both required in the
 * XML schema and written in that order. JAXB binds the fields directly, and the accessors are
 * plain Java access with no checks.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteMessageStepRequest", propOrder = { "messageRef", "stepId" })
public class ExecuteMessageStepRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;
	// The step id is declared much shorter than the message reference, 40 characters against 412.
	@XmlElement(required = true)
	@MaxLength(40)
	protected String stepId;

	public ExecuteMessageStepRequest() {
	}

	public ExecuteMessageStepRequest(String messageRef, String stepId) {
		this.messageRef = messageRef;
		this.stepId = stepId;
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
	 * Step id
	 * */

	public String getStepId() {
		return stepId;
	}

	/**
	 * Step id
	 * */

	public void setStepId(String value) {
		this.stepId = value;
	}

}
