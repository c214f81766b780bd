package com.sap.me.messaging.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Persisted in table MESSAGE with the key site then messageId (keyOrder 1 and 2), and equals and
 * hashCode use exactly these two fields. propOrder fixes the XML element order, and JAXB requires
 * every mapped field to be listed, so a new field must be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDO", propOrder = {
		"site",
		"messageId",
		"messageTypeRef",
		"status",
		"severity",
		"subject",
		"body",
		"dateTimeToClose",
		"signalFlag",
		"payloadAttributeList",
		"messageLogList",
		"messageUserGroupList"
})
@Table(name = "MESSAGE")
public class MessageDO
		extends LockableObject
		implements Serializable {

	private static final long serialVersionUID = 1001L;
	// Site is written in the common domain namespace rather than this type's own namespace, and is
	// limited to 6 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(required = true)
	@MaxLength(128)
	@Column(name = "MESSAGE_ID", keyOrder = 2, crudType = "MESSAGE_ID", globalConstraintName = "string")
	protected String messageId;

	// Handle of the parent MessageTypeDO, up to 412 characters. It has no required @XmlElement, so
	// it may be absent from the XML.
	@MaxLength(412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String messageTypeRef;
	@XmlElement(required = true)
	@Column(name = "STATUS", crudType = "STATUS", globalConstraintName = "MessageStatus")
	protected MessageStatus status;
	@XmlElement(required = true)
	@Column(name = "SEVERITY", crudType = "SEVERITY", globalConstraintName = "MessageSeverity")
	protected MessageSeverity severity;
	@MaxLength(1024)
	@Column(name = "SUBJECT", crudType = "MESSAGE_HEADER", globalConstraintName = "string")
	protected String subject;
	@MaxLength(2000)
	@Column(name = "BODY", crudType = "MESSAGE_BODY", globalConstraintName = "string")
	protected String body;
	// Carried as a string in XML, and Adapter1 maps it to and from DateTimeInterface.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	@Column(name = "DATE_TIME_TO_CLOSE", crudType = "DATE_TIME_TO_CLOSE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface dateTimeToClose;
	@Column(name = "SIGNAL_FLAG", crudType = "SIGNAL_FLAG", globalConstraintName = "boolean")
	protected Boolean signalFlag;
	@XmlElement(required = true)
	@CollectionElementType(MessagePayloadDO .class)
	protected List<MessagePayloadDO> payloadAttributeList;
	@XmlElement(required = true)
	@CollectionElementType(MessageLogDO .class)
	protected List<MessageLogDO> messageLogList;
	@XmlElement(required = true)
	@CollectionElementType(MessageUserGroupDO .class)
	protected List<MessageUserGroupDO> messageUserGroupList;

	public MessageDO() {
	}

	// Fills the two key fields and the XML-required status and severity. All other fields stay
	// null, and the lists are created on first get.
	public MessageDO(String site, String messageId, MessageStatus status, MessageSeverity severity) {

		this.site = site;
		this.messageId = messageId;
		this.status = status;
		this.severity = severity;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the messageId property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getMessageId() {
		return messageId;
	}

	/**
	 * Sets the value of the messageId property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setMessageId(String value) {
		this.messageId = value;
	}

	/**
	 * Reference to the MessageTypeDO.
	 * 
	 * Gets the value of the messageTypeRef property.
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */
	public String getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * Sets the value of the messageTypeRef property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link MessageStatus }
	 * 
	 */
	public MessageStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link MessageStatus }
	 * 
	 */
	public void setStatus(MessageStatus value) {
		this.status = value;
	}

	/**
	 * Gets the value of the severity property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link MessageSeverity }
	 * 
	 */
	public MessageSeverity getSeverity() {
		return severity;
	}

	/**
	 * Sets the value of the severity property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link MessageSeverity }
	 * 
	 */
	public void setSeverity(MessageSeverity value) {
		this.severity = value;
	}

	/**
	 * Gets the value of the subject property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getSubject() {
		return subject;
	}

	/**
	 * Sets the value of the subject property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setSubject(String value) {
		this.subject = value;
	}

	/**
	 * Gets the value of the body property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link String }
	 * 
	 */

	public String getBody() {
		return body;
	}

	/**
	 * Sets the value of the body property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link String }
	 * 
	 */
	public void setBody(String value) {
		this.body = value;
	}

	/**
	 * Gets the value of the dateTimeToClose property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTimeToClose() {
		return dateTimeToClose;
	}

	/**
	 * Sets the value of the dateTimeToClose property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link DateTimeInterface }
	 * 
	 */
	public void setDateTimeToClose(DateTimeInterface value) {
		this.dateTimeToClose = value;
	}

	/**
	 * Gets the value of the signalFlag property.
	 * 
	 * 
	 * @return
	 * possible object is
	 * {@link Boolean }
	 * 
	 */
	public Boolean isSignalFlag() {
		return signalFlag;
	}

	/**
	 * Sets the value of the signalFlag property.
	 * 
	 * @param value
	 * allowed object is
	 * {@link Boolean }
	 * 
	 */
	public void setSignalFlag(Boolean value) {
		this.signalFlag = value;
	}

	/**
	 * Gets the value of the payloadAttributeList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPayloadAttributeList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MessagePayloadDO }
	 * 
	 * 
	 */
	@CollectionElementType(MessagePayloadDO .class)
	public List<MessagePayloadDO> getPayloadAttributeList() {
		// Creates the list on first access so callers never get null. The returned list is the
		// stored one, and after setting null the next call yields a fresh empty list.
		if (payloadAttributeList == null) {
			payloadAttributeList = new ArrayList<>();
		}
		return this.payloadAttributeList;
	}

	/**
	 * Gets the value of the messageLogList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessageLogList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MessageLogDO }
	 * 
	 * 
	 */
	@CollectionElementType(MessageLogDO .class)
	public List<MessageLogDO> getMessageLogList() {
		if (messageLogList == null) {
			messageLogList = new ArrayList<>();
		}
		return this.messageLogList;
	}

	/**
	 * Gets the value of the messageUserGroupList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMessageUserGroupList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MessageUserGroupDO }
	 * 
	 * 
	 */
	@CollectionElementType(MessageUserGroupDO .class)
	public List<MessageUserGroupDO> getMessageUserGroupList() {
		if (messageUserGroupList == null) {
			messageUserGroupList = new ArrayList<>();
		}
		return this.messageUserGroupList;
	}

	// Reads the same field as isSignalFlag and may return null, so unboxing it to boolean without
	// a check throws NullPointerException.
	public Boolean getSignalFlag() {
		return signalFlag;
	}

	// Equality rests only on site and messageId, with null equal to null. Status, texts and lists
	// are ignored, so two copies differing in status compare equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof MessageDO)) {
			return false;
		}
		MessageDO compareValue = ((MessageDO) value);
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		}
		if ((site) == null) {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		if (messageId != null) {
			if (!messageId.equals(compareValue.getMessageId())) {
				return false;
			}
		}
		if ((messageId) == null) {
			if (compareValue.getMessageId() != null) {
				return false;
			}
		}
		return true;
	}

	// Sums the key hashes so equal objects hash alike, and a null key adds 0. For example, site
	// "A" (65) and messageId "B" (66) give 131, and so does the swapped pair.
	@Override
	public int hashCode() {
		int result = 0;
		if (site != null) {
			result += site.hashCode();
		}
		if (messageId != null) {
			result += messageId.hashCode();
		}
		return result;
	}

	// Stores the given list itself, so later changes made by the caller show up here. Passing null
	// makes the getter create a new empty list.
	public void setPayloadAttributeList(List<MessagePayloadDO> payloadAttributeList) {
		this.payloadAttributeList = payloadAttributeList;
	}

	public void setMessageLogList(List<MessageLogDO> messageLogList) {
		this.messageLogList = messageLogList;
	}

	public void setMessageUserGroupList(List<MessageUserGroupDO> messageUserGroupList) {
		this.messageUserGroupList = messageUserGroupList;
	}

}
