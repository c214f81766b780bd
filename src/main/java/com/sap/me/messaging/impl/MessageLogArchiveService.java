/*
 * Archives message logs by age or by explicit references, and lists the messages that an age-based
 * archive would cover. Each method reads its request, calls the injected
 * MessageDomainArchiveServiceInterface, and wraps the result in a response. The archive methods
 * report the number of rows archived, and the find method maps each MessageDO to a MessageData
 * bean.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.ArchiveMessageLogByRefsRequest;
import com.sap.me.messaging.FindMessageLogArchiveDataByDaysResponse;
import com.sap.me.messaging.MessageData;
import com.sap.me.messaging.MessageLogArchiveRequest;
import com.sap.me.messaging.MessageLogArchiveResponse;
import com.sap.me.messaging.MessageLogArchiveServiceInterface;
import com.sap.me.messaging.RequiredValueMissingException;
import com.sap.me.messaging.domain.MessageDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageLogArchiveService implements MessageLogArchiveServiceInterface {

	private MessageDomainArchiveServiceInterface messageDomainArchiveService;
	
	public MessageLogArchiveResponse archive(MessageLogArchiveRequest request) throws BusinessException {
		
		String siteToArchive = request.getSiteToArchive();
		// A null keep-days value fails here with NullPointerException; the site is not checked in
		// this method.
		long keepDays = request.getKeepDays().longValue();
		
		// The returned row count becomes the response's archive count, for example 42 archived
		// rows give an archiveCount of 42.
		int archivedRowCount = messageDomainArchiveService.archiveByDays(siteToArchive, keepDays);
	
		MessageLogArchiveResponse response = new MessageLogArchiveResponse();
		response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));
		
		return response;
	}
	
	@SuppressWarnings("unchecked")
	public MessageLogArchiveResponse archiveMessageLogByRefs(ArchiveMessageLogByRefsRequest request)
			throws BusinessException {

		List<String> list = request.getRef();
		
		MessageLogArchiveResponse response = new MessageLogArchiveResponse();
		
		// A null or empty reference list is rejected with RequiredValueMissingException naming
		// "messageLogList", so an archive call is never made with nothing to archive.
		if(list!= null && list.size() > 0){
			int archivedRowCount = messageDomainArchiveService.archiveMessageLogByRefs(list);
			response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));
		}else{
			throw new RequiredValueMissingException("messageLogList");
		}
		
		return response;
	}
	
	public FindMessageLogArchiveDataByDaysResponse findMessageLogArchiveDataByDays(
			MessageLogArchiveRequest request) throws BusinessException,
			RequiredValueMissingException {

		// Only the site is required here; keepDays is still unboxed below and throws if null.
		if(request.getSiteToArchive()== null){
			throw new RequiredValueMissingException("siteToArchive");
		}
		
		FindMessageLogArchiveDataByDaysResponse response = new FindMessageLogArchiveDataByDaysResponse();

		String siteToArchive = request.getSiteToArchive();
		long keepDays = request.getKeepDays().longValue();
		
		@SuppressWarnings("unchecked")
		Collection<MessageDO> doList = messageDomainArchiveService.findMessageLogArchiveDataByDays(siteToArchive, keepDays);
					
		List<MessageData> messages = new ArrayList<MessageData>();
		
		for(MessageDO message : doList){
			
			MessageData mbd = new MessageData();
			// Copies matching properties with no mapper flags, one new MessageData for each
			// archived-data candidate, in the order the domain service returned them.
			BeanMappingUtils.map(message,mbd,new BeanMapperFlag[0]);
			
			messages.add(mbd);
		}
				
		response.setMessageLogList(messages);
		
		return response;
	}
	
	public void setMessageDomainArchiveService(
			MessageDomainArchiveServiceInterface messageDomainArchiveService) {
		this.messageDomainArchiveService = messageDomainArchiveService;
	}

}
