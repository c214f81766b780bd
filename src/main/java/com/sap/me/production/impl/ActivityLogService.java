/*
 * Writes one activity log entry for a production request: log maps the request into a Data map,
 * adds the process lot, transaction, site, user and activity values from the current context, and
 * passes the map to the injected ActivityLogBOInterface. Both services arrive through the setters;
 * log always needs the target service, and needs the process lot service only when the request
 * names a process lot.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.LogActivityResponse;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.ActivityLogServiceInterface;
import com.sap.me.production.ProcessLotBasicConfiguration;
import com.sap.me.production.ProcessLotServiceInterface;
import com.sap.me.production.ProductionRequest;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Logs "Activity Logs" for actions in ME.
 **/
public class ActivityLogService implements ActivityLogServiceInterface
{
	static final String _classRevision_ = "$Revision$";

	private ActivityLogBOInterface targetService;
	private ProcessLotServiceInterface processLotService;
	
	/**
	 * Public method to log entries in ACTIVITY_LOG table.
	 * @param request - the production request to log
	 * @return the transaction id, log date and action code, or null if no action code was logged
	 * @throws BusinessException 
	 */
	public LogActivityResponse log(ProductionRequest request) throws BusinessException {

		// The mapper is chosen by the request's runtime class, with the ProductionRequest mapper
		// name from getDefaultMapper as the fallback.
		ClassMapper mapper = MapperFactory.instance().getMapper(request.getClass(), getDefaultMapper());
		Data inData = mapper.mapVOToData(request);
		// Forcing adds LOG_ENABLED as true; otherwise the key stays as the mapper left it.
		if(request.isForceActivityLog()){
			inData.put("LOG_ENABLED", Boolean.TRUE);
		}
		if(request.getProcessLotRef()!= null) {
			// Resolves the process lot reference to its process lot name for the PROCESS_LOT
			// entry.
			ProcessLotBasicConfiguration processLotBasicConfiguration = processLotService.findProcessLotByRef(new ObjectReference(request.getProcessLotRef()));
			inData.put("PROCESS_LOT", processLotBasicConfiguration.getProcessLot());
		}
		Object transactionID = CommonMethods.getTransactionID();
		Data logResponseData = null;
		try {
			inData.put("TXN_ID", transactionID);
			inData.put("SITE", CommonMethods.getSite());
			inData.put("USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
			inData.put("ACTIVITY", CommonMethods.getActivityID());
			logResponseData = targetService.log(inData);
		} catch (BasicBOBeanException e) {
			// The checked BasicBOBeanException from the business object is rethrown as the
			// converted BusinessException that log declares.
			throw Exceptions.convert(e);
		}
		LogActivityResponse logActivityResponse = null;
		// No ACTION_CODE in the result means no action was logged, so the method returns null.
		if(logResponseData.get("ACTION_CODE") != null) {
			logActivityResponse = new LogActivityResponse();
			logActivityResponse.setTransactionId(logResponseData.getString("TXN_ID", null));
			logActivityResponse.setLogDateTime((DateTimeInterface) logResponseData.get("DATE_TIME"));
			logActivityResponse.setActionCode(logResponseData.getString("ACTION_CODE", null));
		}
		return logActivityResponse;
	}

	private String getDefaultMapper() {
		return ProductionRequest.class.getName() + ".mapper";
	}

	public void setTargetService(ActivityLogBOInterface targetService) {
		this.targetService = targetService;
	}

	public void setProcessLotService(ProcessLotServiceInterface processLotService) {
		this.processLotService = processLotService;
	}

}
