/*
 * Returns a list of MessageData entries as the only element of a response, serialized by field
 * through JAXB. No constructor takes the list, so callers either set it or add to the list that
 * the getter returns.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindMessageLogArchiveDataByDaysResponse", propOrder = { "messageLogList" })
public class FindMessageLogArchiveDataByDaysResponse implements Serializable {
	private static final long serialVersionUID = 1001L;
	@CollectionElementType(MessageData.class)
	protected List<MessageData> messageLogList;

	@CollectionElementType(com.sap.me.messaging.MessageData.class)
	public List<MessageData> getMessageLogList() {
		// Because of this lazy creation, the getter never returns null, even after
		// setMessageLogList(null).
		if (messageLogList == null) {
			messageLogList = new ArrayList<>();
		}
		return this.messageLogList;
	}

	/**
	 * Message log list
	 * */

	public void setMessageLogList(List<MessageData> messageLogList) {
		this.messageLogList = messageLogList;
	}

}
