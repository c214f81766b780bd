/*
 * Writes tool log records and reads back a logged quantity. logTool sets the fields shared by
 * every record once on the caller's ToolLogDO. For each ToolQuantity it then reloads the tool
 * number, checks its calibration expiry and its quantity, creates a record from that same object,
 * and marks the tool number productive. getLoggedQuantity runs one of two named queries, depending
 * on whether a date is given, and parses the first string returned as a decimal. initialize must
 * run before logTool, because it supplies the tool number service.
 */
package com.sap.me.tooling.impl;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.DomainServiceFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.tooling.InvalidLoggedQuantityException;
import com.sap.me.tooling.LoggedToolDTO;
import com.sap.me.tooling.ResourceStatusEnum;
import com.sap.me.tooling.ToolNumberCalibrationPeriodExpiredException;
import com.sap.me.tooling.ToolQuantity;
import com.sap.me.tooling.domain.ToolLogDO;
import com.sap.me.tooling.domain.ToolNumberDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class ToolLogDomainService extends DefaultDomainService<ToolLogDO> implements ToolLogDomainServiceInterface {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Assigned in initialize and null until then.
	 */
	private ToolNumberDomainServiceInterface toolNumberDomainService;

	@Override
	public void initialize() {
		super.initialize();
		toolNumberDomainService = (ToolNumberDomainServiceInterface) DomainServiceFactory
				.getServiceByClass(ToolNumberDO.class);
	}

	@Override
	public Collection<LoggedToolDTO> logTool(List<ToolQuantity> toolNumberList, ToolLogDO toolLogDo)
			throws BusinessException {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		DateTimeInterface currentDate = dateService.createDateTime();
		// Formatted short date-time, then the current milliseconds, then "." and a random number
		// from 0 to 99998. The same start value is written on every record created in this call.
		String startString = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, currentDate)
				+ currentDate.getMilliseconds() + "." + Utils.getRandomGenerator().nextInt(99999);

		Collection<LoggedToolDTO> result = null;

		// initialize data (data that is the same for all log records)
		ArrayList<LoggedToolDTO> loggedToolDTOList = new ArrayList<LoggedToolDTO>();
		result = loggedToolDTOList;
		toolLogDo.setSite(CommonMethods.getSite());
		toolLogDo.setUserId(CommonMethods.getUserId());
		toolLogDo.setActivityRef(new ActivityBOHandle(CommonMethods.getActivityID()).getValue());
		toolLogDo.setStrt(startString);
		toolLogDo.setDateTime(currentDate);
		for (ToolQuantity toolQty : toolNumberList) {
			LoggedToolDTO loggedToolDTO = new LoggedToolDTO();
			ObjectReference toolNumberRef = toolQty.getToolNumber();
			ToolNumberDO toolNumberDo = toolNumberDomainService.readById(toolNumberRef.getRef());

			// One ToolLogDO is reused for every tool, so the id is cleared and the per-tool fields
			// are overwritten before each create.
			toolLogDo.setId(null);
			toolLogDo.setToolNumberRef(toolNumberRef.getRef());
			toolLogDo.setToolNumberStatusRef(toolNumberDo.getStatusRef());
			toolLogDo.setQty(toolQty.getQuantity());
			// A tool number with no expiry date skips the calibration check. Otherwise it is
			// compared with the single timestamp taken at the start of the call.
			if (toolNumberDo.getExpDate() != null) {
				if (currentDate.isAfter(toolNumberDo.getExpDate())) {
					throw new ToolNumberCalibrationPeriodExpiredException(toolNumberDo.getToolNumber());
				}
			}
			// The logged quantity may equal the tool's quantity but not exceed it: with a tool
			// quantity of 5, logging 5 passes and 6 throws. Both checks run before create, so a
			// failing tool gets no record, but tools earlier in the list already have one.
			if (toolLogDo.getQty().compareTo(toolNumberDo.getQty()) > 0) {
				throw new InvalidLoggedQuantityException(toolNumberDo.getToolNumber());
			}
			super.create(toolLogDo);

			// set status to productive
			boolean statusChanged = toolNumberDomainService.changeStatus(toolNumberDo.getId(),
					ResourceStatusEnum.PRODUCTIVE);

			// create object for result
			loggedToolDTO.setToolNumber(toolNumberDo.getToolNumber());
			loggedToolDTO.setToolNumberRef(toolNumberRef.getRef());
			// Passes through whatever changeStatus returned, so the caller can tell which tools
			// actually changed to productive.
			loggedToolDTO.setChangeStatus(statusChanged);
			loggedToolDTOList.add(loggedToolDTO);
		}
		return result;
	}

	@Override
	public BigDecimal getLoggedQuantity(ToolLogDO toolLogDo) throws BusinessException {
		Collection<String> result;
		HashMap<String, Object> parameterMap = new HashMap<String, Object>(3);
		parameterMap.put("sfcRef", toolLogDo.getSfcRef());
		parameterMap.put("operationRef", toolLogDo.getOperationRef());
		parameterMap.put("attachmentRef", toolLogDo.getAttachmentRef());
		// Without a date, the query is filtered only by SFC, operation and attachment. With a
		// date, "date" is added and the date-specific query is used.
		if (toolLogDo.getDateTime() == null) {
			result = dataAccessService.findIDs("findLoggedQuantity", parameterMap);
		} else {
			parameterMap.put("date", toolLogDo.getDateTime());
			result = dataAccessService.findIDs("findLoggedQuantityByDate", parameterMap);
		}
		NumberGlobalizationServiceInterface invariantNumberService = (NumberGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
		// The query returns the quantity as strings and only the first one is used. An empty
		// result gives zero. Parsing goes through the invariant number service, not the user's
		// locale.
		return result.isEmpty() ? BigDecimal.ZERO : invariantNumberService.parseAsBigDecimal(result.iterator().next());
	}
}
