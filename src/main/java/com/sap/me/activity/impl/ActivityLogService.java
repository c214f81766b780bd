/*
 * Writes activity log entries and searches existing ones. logActivity maps the request into a Data
 * map and adds the transaction id, site, user and a fallback activity. It takes these from the
 * injected transaction context and CommonMethods, then passes the map to the log business object
 * and turns its result into a response. findActivityLogByDetails builds an example object from the
 * request, reads the matches through the domain service and copies them, up to a limit taken from
 * an application setting, into flat result beans. The collaborators used by each method must be
 * set through the setters before that method is called.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityLogBasicData;
import com.sap.me.activity.ActivityLogServiceInterface;
import com.sap.me.activity.FindActivityLogByDetailsRequest;
import com.sap.me.activity.FindActivityLogByDetailsResponse;
import com.sap.me.activity.LogActivityRequest;
import com.sap.me.activity.LogActivityResponse;
import com.sap.me.activity.domain.ActivityLogDO;
import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.ActivityLogBOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFactory;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMapperInterface;
import com.zaltero.frame.service.ext.TransactionContextInterface;
import com.zaltero.frame.service.ext.TransactionContextSetter;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ActivityLogService implements ActivityLogServiceInterface,
		TransactionContextSetter {

	static final String _classRevision_ = "$Revision$";

	/**
	 * Returned by getMaxRecords when the browse limit setting is null or empty.
	 */
	private static final int DEFAULT_MAX_RECORDS = 400;

	private ActivityLogBOInterface targetService;
	private ApplicationSettingBOInterface applicationSettingService;
	private DomainServiceInterface<ActivityLogDO> domainService;

	/**
	 * Supplies the transaction id, the site and the fallback ACTIVITY_ID property for logActivity.
	 */
	private TransactionContextInterface transactionContext;

	public LogActivityResponse logActivity(LogActivityRequest req)
			throws BusinessException {

		// The mapper is looked up by the request's runtime class, with the name from
		// getDefaultMapper as the fallback.
		ClassMapper mapper = MapperFactory.instance().getMapper(req.getClass(),
				this.getDefaultMapper());
		Data inData = mapper.mapVOToData(req);

		// Skip the lookup of data missing in the request.
		inData.put("LOOKUP_MISSING_DATA", false);

		// LOG_ENABLED is put only when forcing; otherwise any value mapped from the request stays
		// as it is.
		if (req.isForceActivityLog()) {
			inData.put("LOG_ENABLED", Boolean.TRUE);
		}

		Data logResponseData = null;

		try {
			inData.put("TXN_ID", this.transactionContext.getId());

			String site = this.transactionContext.getSite();

			// Falls back to the site from CommonMethods when the transaction context carries none.
			if (site == null) {
				site = CommonMethods.getSite();
			}

			inData.put("SITE", site);
			inData.put("USER_BO", CommonMethods.getUserRef());
			// An activity given in the request takes precedence; only when it is absent is the
			// context's ACTIVITY_ID property used.
			if (inData.get("ACTIVITY") == null) {
				inData.put("ACTIVITY", transactionContext.getProperty("ACTIVITY_ID"));
			}

			logResponseData = this.targetService.log(inData);
		} catch (BasicBOBeanException e) {
			// Business-object failures reach callers as BusinessException.
			throw Exceptions.convert(e);
		}

		LogActivityResponse logActivityResponse = null;

		// Without an ACTION_CODE in the log result, the method returns null rather than an empty
		// response.
		if (logResponseData.get("ACTION_CODE") != null) {
			logActivityResponse = new LogActivityResponse();
			logActivityResponse.setTransactionId(logResponseData.getString(
					"TXN_ID", null));
			logActivityResponse.setLogDateTime((DateTimeInterface) logResponseData.get("DATE_TIME"));
			logActivityResponse.setActionCode(logResponseData.getString(
					"ACTION_CODE", null));
		}

		return logActivityResponse;
	}

	@Override
	public FindActivityLogByDetailsResponse findActivityLogByDetails(
			FindActivityLogByDetailsRequest request) throws BusinessException {
		// The limit is read before the search, so a failing setting lookup aborts before any data
		// is read.
		int maxRecords = getMaxRecords();
		ActivityLogDO example = createExampleDO(request);

		Collection<ActivityLogDO> searchResult = domainService
				.readByExample(example);

		List<ActivityLogBasicData> activityLogList = new LinkedList<>();

		BeanMapperInterface<ActivityLogDO, ActivityLogBasicData> mapper = BeanMapperFactory
				.instance().getMapper(ActivityLogDO.class,
						ActivityLogBasicData.class);

		// Stops once the list reaches the limit; for example, with a limit of 400 and 450 matches,
		// 400 beans are built and the flag below becomes true because 450 > 400.
		for (ActivityLogDO logDO : searchResult) {
			ActivityLogBasicData activityLog = new ActivityLogBasicData();
			mapper.map(logDO, activityLog, BeanMapperFlag.FLAT);
			activityLogList.add(activityLog);
			if (activityLogList.size() >= maxRecords) {
				break;
			}
		}

		FindActivityLogByDetailsResponse result = new FindActivityLogByDetailsResponse();
		// The flag is true only when more matching records exist than were returned.
		result.setMaxRecordsExceeded(searchResult.size() > activityLogList.size());
		result.setActivityLogList(activityLogList);

		return result;
	}

	/**
	 * Only the transaction id, activity, item, SFC and shop order reference are copied into the
	 * example; all other fields keep their defaults.
	 */
	protected ActivityLogDO createExampleDO(
			FindActivityLogByDetailsRequest request) {
		ActivityLogDO example = new ActivityLogDO();
		example.setTxnID(request.getTransactionId());
		example.setActivity(request.getActivity());
		example.setItem(request.getItem());
		example.setSfc(request.getSfc());
		example.setShopOrderRef(request.getShopOrderRef());
		return example;
	}

	/**
	 * A null or empty max.records.for.browse setting yields 400; any other text is parsed with
	 * Integer.valueOf, so a non-numeric value throws NumberFormatException.
	 */
	protected int getMaxRecords() throws BusinessException {
		String setting;
		try {
			setting = applicationSettingService
					.getApplicationSetting("max.records.for.browse");
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
		if (setting != null && !"".equals(setting)) {
			return Integer.valueOf(setting);
		} else {
			return DEFAULT_MAX_RECORDS;
		}
	}

	/**
	 * For example, the result is the fully qualified request class name followed by ".mapper".
	 */
	private String getDefaultMapper() {
		return LogActivityRequest.class.getName() + ".mapper";
	}

	public void setTargetService(ActivityLogBOInterface targetService) {
		this.targetService = targetService;
	}

	public void setApplicationSettingService(
			ApplicationSettingBOInterface applicationSettingService) {
		this.applicationSettingService = applicationSettingService;
	}

	public void setDomainService(DomainServiceInterface<ActivityLogDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public void setTransactionContext(TransactionContextInterface transactionContext) {
		this.transactionContext = transactionContext;
	}

}
