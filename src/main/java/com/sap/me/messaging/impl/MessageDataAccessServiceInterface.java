/*
 * Data access contract for MessageDO that adds a filtered, paged message search and a lookup of
 * the highest severity among signal messages.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageSeverity;

import java.util.Collection;
import java.util.Map;

public interface MessageDataAccessServiceInterface extends
		DataAccessInterface<MessageDO> 
{
	/**
	 * start and count bound the page of results.
	 */
	public Collection<MessageDO> findMessagesByFilters(Map<String, Object> filters, int start, int count) throws DataAccessException;
	public MessageSeverity findMaxSeverityOfSignalMessages(Map<String, Object> filters) throws DataAccessException;
}
