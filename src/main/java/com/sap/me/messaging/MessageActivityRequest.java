/*
 * Carries the input for a message activity: a required message reference and step id, plus
 * optional payload attribute values, bound to XML by field in that order. It is the request type
 * that MessageActivityInterface binds for ActivityInterface.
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
@XmlType(name = "MessageActivityRequest", propOrder = { "messageRef", "stepId", "payloadAttributeList" })
public class MessageActivityRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String messageRef;
	@XmlElement(required = true)
	@MaxLength(40)
	protected String stepId;
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> payloadAttributeList;
 
	public MessageActivityRequest() {
	}
 
	// Fills the two required values; the payload list stays null until it is read or set.
	public MessageActivityRequest(String messageRef, String stepId) {
		this.messageRef = messageRef;
		this.stepId = stepId;
	}
	 
	public String getMessageRef() {
		return messageRef;
	} 
	public void setMessageRef(String value) {
		this.messageRef = value;
	}
 
	public String getStepId() {
		return stepId;
	}
 
	public void setStepId(String value) {
		this.stepId = value;
	}
 
	@CollectionElementType(com.sap.me.common.AttributeValue.class)
	public List<AttributeValue> getPayloadAttributeList() {
		// Created lazily so that activities can read or add payload attributes without a null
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
		// Keeps the caller's list, not a copy, so later changes to that list show up here.
		this.payloadAttributeList = payloadAttributeList;
	}

}
