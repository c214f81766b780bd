/*
 * Collects the filters for a message search: a list of statuses, a date range, references to a
 * work center, user group and message type, resource, operation and revision keys, an SFC, a
 * signal flag and a Page. Only the status list is marked required; every other field may stay
 * null. JAXB binds the fields directly in the propOrder sequence, so the accessors matter only to
 * Java callers.
 */
package com.sap.me.messaging;

import com.sap.me.common.Page;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessagesByFiltersRequest", propOrder = { "messageStatuses", "fromDate", "toDate", "workCenterRef",
		"userGroupRef", "resource", "operation", "operRev", "sfc", "msgTypeRef", "signalFlag", "page" })
public class FindMessagesByFiltersRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@CollectionElementType(MessageStatus.class)
	protected List<MessageStatus> messageStatuses;
	// Adapter2 converts the date-time value to and from its XML text, which is why the element
	// type is declared as String.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface fromDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	protected DateTimeInterface toDate;
	@MaxLength(412)
	protected String workCenterRef;
	@MaxLength(412)
	protected String userGroupRef;
	// Resource, operation and operRev share one KeyField pattern but are declared with lengths of
	// 36, 36 and 20; CollapsedStringAdapter trims and collapses whitespace in each when XML is
	// read.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operation;
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String operRev;
	// The SFC pattern also admits '#', which the other key patterns do not, and its declared
	// length goes up to 128 characters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;
	@MaxLength(412)
	protected String msgTypeRef;
	// Declared as Boolean rather than boolean, so an unset flag stays null and is left out of the
	// XML.
	protected Boolean signalFlag;
	protected Page page;

	@CollectionElementType(MessageStatus.class)
	public List<MessageStatus> getMessageStatuses() {
		// Creates the list on first read; with no add method, callers fill the statuses through
		// this returned list or replace it with the setter.
		if (messageStatuses == null) {
			messageStatuses = new ArrayList<>();
		}
		return this.messageStatuses;
	}

  
	public DateTimeInterface getFromDate() {
		return fromDate;
	}

  
	public void setFromDate(DateTimeInterface value) {
		this.fromDate = value;
	}

  
	public DateTimeInterface getToDate() {
		return toDate;
	}

  
	public void setToDate(DateTimeInterface value) {
		this.toDate = value;
	}

  
	public String getWorkCenterRef() {
		return workCenterRef;
	}

  
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

  
	public String getUserGroupRef() {
		return userGroupRef;
	}

  
	public void setUserGroupRef(String value) {
		this.userGroupRef = value;
	}

  
	public String getResource() {
		return resource;
	}

  
	public void setResource(String value) {
		this.resource = value;
	}

  
	public String getOperation() {
		return operation;
	}

  
	public void setOperation(String value) {
		this.operation = value;
	}

  
	public String getOperRev() {
		return operRev;
	}

  
	public void setOperRev(String value) {
		this.operRev = value;
	}

	 
	public String getSfc() {
		return sfc;
	}

	 
	public void setSfc(String value) {
		this.sfc = value;
	}

	 
	public String getMsgTypeRef() {
		return msgTypeRef;
	}

	 
	public void setMsgTypeRef(String value) {
		this.msgTypeRef = value;
	}

	 
	// isSignalFlag and getSignalFlag both return the same field, so either name reads the flag;
	// both may return null.
	public Boolean isSignalFlag() {
		return signalFlag;
	}

	 
	public void setSignalFlag(Boolean value) {
		this.signalFlag = value;
	}

	 
	public Page getPage() {
		return page;
	}

	 
	public void setPage(Page value) {
		this.page = value;
	}

 
	public Boolean getSignalFlag() {
		return signalFlag;
	}


	public void setMessageStatuses(List<MessageStatus> messageStatuses) {
		this.messageStatuses = messageStatuses;
	}

}
