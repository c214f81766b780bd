package com.sap.me.messaging.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessagePayloadDO", propOrder = {
		"messageRef",
		"dataField",
		"dataAttr"
})
@Table(name = "MESSAGE_PAYLOAD")
public class MessagePayloadDO
		extends DomainObject
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "MESSAGE_BO", parent = "MessageDO", cascade = true, keyOrder = 1, crudType = "MESSAGE_BO", globalConstraintName = "Handle")
	protected String messageRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(60)
	@Column(name = "DATA_FIELD", keyOrder = 2, crudType = "DATA_FIELD", globalConstraintName = "DataField")
	protected String dataField;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(1024)
	@Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
	protected String dataAttr;

	public MessagePayloadDO() {
	}

	public MessagePayloadDO(String messageRef, String dataField) {

		this.messageRef = messageRef;
		this.dataField = dataField;
	}

	/**
	 * Reference to the MessageDO.
	 * 
	 * Gets the value of the messageRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * Sets the value of the messageRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setMessageRef(String value) {
		this.messageRef = value;
	}

	/**
	 * The data field code.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getDataField() {
		return dataField;
	}

	/**
	 * Sets the value of the dataField property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setDataField(String value) {
		this.dataField = value;
	}

	/**
	 * Gets the value of the dataAttr property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getDataAttr() {
		return dataAttr;
	}

	/**
	 * Sets the value of the dataAttr property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setDataAttr(String value) {
		this.dataAttr = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof MessagePayloadDO)) {
			return false;
		}
		MessagePayloadDO compareValue = ((MessagePayloadDO) value);
		if (messageRef != null) {
			if (!messageRef.equals(compareValue.getMessageRef())) {
				return false;
			}
		}
		if ((messageRef) == null) {
			if (compareValue.getMessageRef() != null) {
				return false;
			}
		}
		if (dataField != null) {
			if (!dataField.equals(compareValue.getDataField())) {
				return false;
			}
		}
		if ((dataField) == null) {
			if (compareValue.getDataField() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (messageRef != null) {
			result += messageRef.hashCode();
		}
		if (dataField != null) {
			result += dataField.hashCode();
		}
		return result;
	}

}
