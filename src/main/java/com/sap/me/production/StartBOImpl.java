package com.sap.me.production;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.BoHandleReference;
import com.sap.me.demand.CreateSFCInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.CertificationBOInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Start of SFCs, one a row of the input (SFC_BO, OPERATION_BO, RESOURCE_BO, USER_BO,
 * WORK_CENTER_BO, QTY, DATE_TIME; USER_BO is the user of the call by default): the SFC's quantity in queue at the operation goes into work
 * (SFCRoutingBO.start), the SFC becomes active (403; one on hold stays on hold), a production log row of the start (PR500)
 * is written, and the hooks PRE_START and POST_START fire; around a start of more than one SFC the
 * hooks PRE_BATCH_START and POST_BATCH_START fire once, on all of its rows. A done SFC fails with 13031, a
 * scrapped one with 13936, one on hold with 13973 unless system rule START_HOLD_SFC allows it; one at an operation whose
 * status (that of its step's revision, which it starts and is logged at, whichever revision the request names) is not
 * Enabled fails with 14044, on a resource not ready with 13033, by a user without a certification the
 * operation, resource, item or shop order requires with 13039, 16223, 16224 or 16222 (CertificationBO.checkCerts).
 * With CREATE_SFC_BEFORE_START "TRUE" the SFC (SFC, of ITEM_BO) is first created at the operation
 * (CreateSFC) unless it exists. Each SFC started sends the collaboration event COLLABORATION_SFC_START (a row of
 * the answer with SITE and USER_BO).
 */
public class StartBOImpl extends SfcLifeCycleBOBean implements StartBOInterface {

	private static final long serialVersionUID = 1L;

	static final String START_ACTIVITY = "PR500";
	static final int ERROR_DONE = 13031;
	static final int ERROR_SCRAPPED = 13936;

	/** Answers per SFC started SFC_BO, ITEM_BO, ROUTER_BO, STEP_ID, OPERATION_BO, RESOURCE_BO, QTY, REPORTING_CENTER_BO, SPECIAL_INSTRUCTIONS and DATE_TIME. */
	public Data start(Data data) throws BasicBOBeanException {
		Data result = new Data();
		boolean batch = data.size() > 1;
		if (batch) {
			fireHooks(CompleteBOInterface.PRE_BATCH_START_HOOK, data, null);
		}
		for (int row = 0; row < data.size(); row++) {
			Data request = data.extractRow(row);
			if ("TRUE".equalsIgnoreCase(request.getString("CREATE_SFC_BEFORE_START", null))) {
				request.put("SFC_BO", new SFCBOHandle(CommonMethods.getSite(), request.getString("SFC", null)).getValue());
				Data create = new Data("SFC_BO", request.get("SFC_BO"));
				create.put("ITEM_BO", request.get("ITEM_BO"));
				create.put("OPERATION_BO", request.get("OPERATION_BO"));
				create.put("QUANTITY", request.get("QTY"));
				((CreateSFCInterface) getEJB("CreateSFC")).createSFC(create);
			}
			if (Utils.isEmpty(handle(request.get("USER_BO")))) {
				request.put("USER_BO", CommonMethods.getUserRef());
			}
			Data sfc = check(request);
			StartHookDTO dto = hookDTO(request, sfc);
			fireHooks(CompleteBOInterface.PRE_START_HOOK, request, dto);
			Data step = routingBO().start(request);
			setStatus(sfc, STATUS_ACTIVE);
			Data more = new Data("ELAPSED_QUEUE_TIME", elapsed((DateTimeInterface) step.get("DATE_QUEUED")));
			log(START_ACTIVITY, sfc, request, step, "QUANTITY_STARTED", step.getBigDecimal("QTY"), more);
			request.put("ROUTER_STEP_BO", "RouterStepBO:" + step.getString("ROUTER_BO", null) + "," + step.getString("STEP_ID", null));
			dto.setHookPoint(CompleteBOInterface.POST_START_HOOK);
			fireHooks(CompleteBOInterface.POST_START_HOOK, request, dto);
			Data out = new Data("SFC_BO", sfc.getString("HANDLE", null));
			out.put("ITEM_BO", sfc.getString("ITEM_BO", null));
			out.put("ROUTER_BO", step.getString("ROUTER_BO", null));
			out.put("STEP_ID", step.getString("STEP_ID", null));
			out.put("OPERATION_BO", step.getString("OPERATION_BO", null));
			out.put("RESOURCE_BO", handle(request.get("RESOURCE_BO")));
			out.put("QTY", step.getBigDecimal("QTY"));
			out.put("REPORTING_CENTER_BO", step.get("REPORTING_CENTER_BO"));
			out.put("SPECIAL_INSTRUCTIONS", step.get("SPECIAL_INSTRUCTION"));
			out.put("DATE_TIME", request.get("DATE_TIME") != null ? request.get("DATE_TIME") : CommonMethods.getTransactionStartTime());
			result.addAllRowsFrom(out);
			Data message = (Data) out.clone();
			message.put("SITE", sfc.getString("SITE", null));
			message.put("USER_BO", handle(request.get("USER_BO")));
			CollaborationClient.sendMessage(sfc.getString("SITE", null), "COLLABORATION_SFC_START", message);
		}
		if (batch) {
			fireHooks(CompleteBOInterface.POST_BATCH_START_HOOK, data, null);
		}
		return result;
	}

	/** The checks of start without starting, after the hook PRE_VALIDATE_START; answers the steps the SFCs would start at. */
	public Data validateStart(Data data) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			Data request = data.extractRow(row);
			Data sfc = check(request);
			StartHookDTO dto = hookDTO(request, sfc);
			dto.setHookPoint("PRE_VALIDATE_START");
			fireHooks("PRE_VALIDATE_START", request, dto);
		}
		return routingBO().validateStart(data);
	}

	/** Start as a hook activity: starts the SFCs of the hook's Data. */
	public Data execute(Data vParams) throws BasicBOBeanException {
		return start(vParams);
	}

	/** The SFC of the request, checked for a status it may start in, and the step's operation, resource and user it starts at, on and by. */
	private Data check(Data request) throws BasicBOBeanException {
		Data sfc = readSfc(request);
		String status = status(sfc);
		Data error = new Data("SFC_BO", sfc.getString("HANDLE", null));
		if (STATUS_DONE.equals(status)) {
			abort(ERROR_DONE, error);
		} else if (STATUS_SCRAPPED.equals(status)) {
			abort(ERROR_SCRAPPED, error);
		}
		checkHold(sfc, request);
		String operation = routingBO().validateStart(request).getString("OPERATION_BO", null);
		String resource = handle(request.get("RESOURCE_BO"));
		checkOperationAndResource(operation, resource);
		Data certs = new Data("SITE", sfc.getString("SITE", null));
		certs.put("SFC_BO", sfc.getString("HANDLE", null));
		certs.put("OPERATION_BO", operation);
		certs.put("USER_BO", Utils.isEmpty(handle(request.get("USER_BO"))) ? CommonMethods.getUserRef() : handle(request.get("USER_BO")));
		certs.put("RESOURCE_BO", resource);
		((CertificationBOInterface) getEJB("CertificationBO")).checkCerts(certs);
		return sfc;
	}

	private static StartHookDTO hookDTO(Data request, Data sfc) {
		StartHookDTO dto = new StartHookDTO();
		dto.setHookPoint(CompleteBOInterface.PRE_START_HOOK);
		dto.setSite(sfc.getString("SITE", null));
		dto.setActivity(START_ACTIVITY);
		dto.setSfcBO(ref(sfc.getString("HANDLE", null), "com.sap.me.demand.SFCBOHandle"));
		dto.setOperationBO(ref(handle(request.get("OPERATION_BO")), "com.sap.me.productdefinition.OperationBOHandle"));
		dto.setResourceBO(ref(handle(request.get("RESOURCE_BO")), "com.sap.me.plant.ResourceBOHandle"));
		dto.setWorkCenterBO(ref(handle(request.get("WORK_CENTER_BO")), "com.sap.me.plant.WorkCenterBOHandle"));
		dto.setUserBO(ref(handle(request.get("USER_BO")), "com.sap.me.user.UserBOHandle"));
		dto.setQty(request.getBigDecimal("QTY"));
		return dto;
	}

	static BoHandleReference ref(String handle, String handleClass) {
		return Utils.isEmpty(handle) ? null : new BoHandleReference(handle, handleClass);
	}

	/** Seconds from the time given to now; null when none is given. */
	static BigDecimal elapsed(DateTimeInterface since) {
		if (since == null) {
			return null;
		}
		return BigDecimal.valueOf(Math.max(0, (System.currentTimeMillis() - since.getTimeInMillis()) / 1000));
	}

	public Data validateOperResUser(Data in) throws BasicBOBeanException {
		throw new UnsupportedOperationException("StartBOImpl.validateOperResUser");
	}

	public Data validateStartData(Data in) throws BasicBOBeanException {
		throw new UnsupportedOperationException("StartBOImpl.validateStartData");
	}

}
