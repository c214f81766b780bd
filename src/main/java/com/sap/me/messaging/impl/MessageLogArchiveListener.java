/*
 * Connects the archiving framework to message log archiving. The constructor registers the
 * listener as its own target service, onArchive forwards a new archive request to the injected
 * MessageLogArchiveServiceInterface, and unarchiving is not supported. The archive service must be
 * set through setMessageLogService before onArchive is called.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.ArchiveEntityListenerAdapter;
import com.sap.me.frame.domain.ArchiveListenerInterface;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.MessageLogArchiveRequest;
import com.sap.me.messaging.MessageLogArchiveServiceInterface;

public class MessageLogArchiveListener extends ArchiveEntityListenerAdapter
		implements ArchiveListenerInterface {
	
	private MessageLogArchiveServiceInterface messageLogService = null;
	
	/**
	 * Default Constructor
	 */
	public MessageLogArchiveListener() {
		// Makes the adapter send its archive callbacks to this object.
		super.setTargetService(this);
	}

	/**
	 *  
	 * @param reference - reference to an entity class
	 */
	public void onArchive(Object reference) throws BusinessException {
		// The reference argument is not read; the request is built new with no fields set.
		MessageLogArchiveRequest archiveMessageLogRequest = new MessageLogArchiveRequest();
		
		messageLogService.archive(archiveMessageLogRequest);
	}
	
	public void setMessageLogService(
			MessageLogArchiveServiceInterface messageLogService) {
		this.messageLogService = messageLogService;
	}

	/**
	 * 
	 * @param reference - reference to an entity class
	 */
	public void onUnarchive(Object reference) throws BusinessException {
		// Any unarchive attempt ends in UnsupportedOperationException, not a BusinessException.
		throw new UnsupportedOperationException();
	}

	
}
