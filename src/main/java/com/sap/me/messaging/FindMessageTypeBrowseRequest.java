package com.sap.me.messaging;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Unlike FindMessageTypeRequest, messageType is optional here, and there is no constructor that
 * takes it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageTypeBrowseRequest", propOrder = { "messageType" })
public class FindMessageTypeBrowseRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// When unmarshalling, the adapter trims the value and collapses runs of whitespace, e.g. "
	// PICK   UP " becomes "PICK UP".
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String messageType;

	/**
	 * A search value matching at least a part of the message type name
	 * */

	public String getMessageType() {
		return messageType;
	}

	/**
	 * A search value matching at least a part of the message type name
	 * */

	public void setMessageType(String value) {
		this.messageType = value;
	}

}
