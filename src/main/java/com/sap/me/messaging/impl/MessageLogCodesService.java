/*
 * Stores and looks up message log codes. logCodes maps the request into a MessageLogCodesDO,
 * stamps the transaction ID, time and user, creates it, and maps the stored object back into the
 * response. The finder builds an example object from the request and queries by example.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.messaging.CreateMessageLogCodesResponse;
import com.sap.me.messaging.FindMessageLogCodesByMessageRequest;
import com.sap.me.messaging.MessageLogCodes;
import com.sap.me.messaging.MessageLogCodesServiceInterface;
import com.sap.me.messaging.domain.MessageLogCodesDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MessageLogCodesService implements MessageLogCodesServiceInterface {

	/**
	 * Injected through setDomainService; both methods fail with NullPointerException if it was
	 * never set.
	 */
	private DomainServiceInterface<MessageLogCodesDO> domainService;

	public void setDomainService(DomainServiceInterface<MessageLogCodesDO> domainService) {
		this.domainService = domainService;
	}

	public CreateMessageLogCodesResponse logCodes(MessageLogCodes request) throws BusinessException {

		MessageLogCodesDO doObject = new MessageLogCodesDO();
		// Mapping runs first, so the transaction ID, time and user set next overwrite any values
		// the request carried for them.
		BeanMappingUtils.map(request, doObject, new BeanMapperFlag[0]);
		doObject.setTxnID(CommonMethods.getTransactionID().toString());
		doObject.setDateTime(DataTypeConverter.createDateTime());
		doObject.setUserRef(CommonMethods.getUserRef());

		domainService.create(doObject);

		CreateMessageLogCodesResponse response = new CreateMessageLogCodesResponse();
		// Mapping back after create lets the response carry the stamped fields and anything create
		// filled in.
		BeanMappingUtils.map(doObject, response, new BeanMapperFlag[0]);
		return response;
	}

	@SuppressWarnings("unchecked")
	public Collection<MessageLogCodes> findMessagesLogCodesByMessage(FindMessageLogCodesByMessageRequest request)
			throws BusinessException {

		MessageLogCodesDO example = new MessageLogCodesDO();
		// Request fields copied onto an empty DO act as the match criteria; the empty filter type
		// array adds no further filters.
		BeanMappingUtils.map(request, example, new BeanMapperFlag[0]);
		Collection<MessageLogCodesDO> list = domainService.readByExample(example, new DomainFilterType[] {});
		List<MessageLogCodes> responseList = new ArrayList<MessageLogCodes>();

		// An empty or null result gives an empty list, so callers never receive null.
		if (!Utils.isEmpty(list)) {
			for (MessageLogCodesDO doObj : list) {
				MessageLogCodes messageLogCodes = new MessageLogCodes();
				BeanMappingUtils.map(doObj, messageLogCodes, new BeanMapperFlag[0]);
				responseList.add(messageLogCodes);
			}
		}

		return responseList;
	}

}
