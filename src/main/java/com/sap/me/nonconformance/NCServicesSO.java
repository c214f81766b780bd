package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.demand.SFCRoutingBOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.production.BuyOffLogBOInterface;
import com.sap.me.production.SFCSelectionDTO;
import com.sap.me.production.SFCStepSelectionDTO;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

import java.util.List;
import java.util.Map;

/**
 * Nonconformance services over the NC tables: the disposition options of an NC code, the best
 * matches of NCs on an SFC.
 */
public class NCServicesSO extends BasicBOBean implements NCServicesSOInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * The ways to disposition an NC of the code NC_CODE_BO (else the code of the SFC SFC_BO's newest
	 * open NC that is not dispositioned): the members of its code's disposition group in sequence
	 * (OPTION_TYPE 1, DISPOSITION_GROUP_MEMBER_BO), then its disposition routers in sequence
	 * (OPTION_TYPE 2, ROUTER_BO), each with its DESCRIPTION; none gives null.
	 */
	public Data getDispositionFunctionAndRouterOptions(Data incomingData) throws BasicBOBeanException {
		String code = incomingData.getString("NC_CODE_BO", null);
		if (code == null) {
			DynamicQuery open = DynamicQueryFactory.newInstance();
			open.append("SELECT NC_CODE_BO FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(incomingData.getString("SFC_BO", ""))
					.append(" AND NC_STATE = 'O' AND NVL(DISPOSITION_DONE, 'false') <> 'true' ORDER BY DATE_TIME DESC");
			Data ncs = getWipDataSource().executeQuery(open);
			code = ncs == null || ncs.size() == 0 ? "" : ncs.getString("NC_CODE_BO", 0);
		}
		DynamicQuery members = DynamicQueryFactory.newInstance();
		members.append("SELECT 1 AS OPTION_TYPE, M.HANDLE AS DISPOSITION_GROUP_MEMBER_BO, NULL AS ROUTER_BO, NVL(M.DESCRIPTION, F.DESCRIPTION) AS DESCRIPTION,")
				.append(" M.SEQUENCE FROM NC_CODE_DEF D JOIN DISPOSITION_GROUP_MEMBER M ON M.DISPOSITION_GROUP_BO = D.DISPOSITION_GROUP_BO")
				.append(" LEFT JOIN DISPOSITION_FUNCTION F ON F.HANDLE = M.DISPOSITION_FUNCTION_BO WHERE D.NC_CODE_OR_GROUP_GBO = ").appendString(code)
				.append(" UNION ALL SELECT 2, NULL, R.ROUTER_OR_GROUP_GBO, (SELECT MIN(T.DESCRIPTION) FROM ROUTER T WHERE T.HANDLE = R.ROUTER_OR_GROUP_GBO), R.SEQUENCE")
				.append(" FROM NC_CODE_DEF D JOIN NC_DISP_ROUTER R ON R.NC_CODE_DEF_BO = D.HANDLE WHERE D.NC_CODE_OR_GROUP_GBO = ").appendString(code)
				.append(" ORDER BY 1, 5");
		Data options = getWipDataSource().executeQuery(members);
		return options == null || options.size() == 0 ? null : options;
	}

	public Data addNCData(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.addNCData");
	}

	public Data changeNCStatus(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.changeNCStatus");
	}

	public Data closeAllNCData(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.closeAllNCData");
	}

	public Data getDispositionOptions(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getDispositionOptions");
	}

	public Data extractDispositionOptions(MissingDataException mde) {
		throw new UnsupportedOperationException("NCServicesSO.extractDispositionOptions");
	}

	public Data extractDispositionOptions(DispositionInfo dispositionInfo) {
		throw new UnsupportedOperationException("NCServicesSO.extractDispositionOptions");
	}

	/**
	 * Dispositions the SFC of each DispositionInfo of DISPOSITION_INFO_LIST as incidentDone does, by
	 * the choice it holds, the rest of the request applying to each; each gets its step chosen
	 * (position 0) and, as output, the QTY and the QUEUED_STEPS (the OPERATION_BO list) it is queued
	 * at. Answers DISPOSITION_INFO_LIST.
	 */
	public Data dispositionSFCs(Data incomingData) throws BasicBOBeanException {
		List<DispositionInfo> infos = (List<DispositionInfo>) incomingData.get("DISPOSITION_INFO_LIST");
		for (DispositionInfo info : infos) {
			Data one = (Data) incomingData.clone();
			one.put("SFC_BO", new SFCBOHandle(incomingData.getString("SITE", CommonMethods.getSite()), info.getSFC()).getValue());
			one.put("ROUTER_BO", info.getDispositionFunctionRouter());
			one.put("DISPOSITION_GROUP_MEMBER_BO", info.getDispositionFunction());
			one.put("NEXT_STEP_ID", info.getNextStepId());
			Data done = incidentDone(one);
			if (done.get("QUEUED_STEPS") != null) {
				java.util.Map<String, Object> queued = new java.util.HashMap<String, Object>();
				queued.put("OPERATION_BO", java.util.Collections.singletonList(new BOHandle(((Data) done.get("QUEUED_STEPS")).getString("OPERATION_BO", null))));
				info.setOutputInfoMessage("QUEUED_STEPS", queued);
			}
			info.setOutputInfoMessage("QTY", done.getBigDecimal("QTY"));
			info.setSelectedRouterStepPosition(0);
		}
		return new Data("DISPOSITION_INFO_LIST", infos);
	}

	public Data doForcedPass(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.doForcedPass");
	}

	public Data doImpliedPass(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.doImpliedPass");
	}

	public Map getChartDataVerifiedDefects(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getChartDataVerifiedDefects");
	}

	public BOHandle getRootCauseOperation(String site, String sfc, String selectedNcCode, String currentOperation, String currentResource) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getRootCauseOperation");
	}

	public Data getDefaultNCCode(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getDefaultNCCode");
	}

	public Data getValidNCCodes(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getValidNCCodes");
	}

	public Data getValidNCGroupsAndNCCodes(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getValidNCGroupsAndNCCodes");
	}

	/**
	 * Dispositions the NCs of the SFC SFC_BO (those named under NCS, else its open NCs not yet
	 * dispositioned, of the code NC_CODE_BO when given) to the router ROUTER_BO, or to the router of
	 * the disposition group member DISPOSITION_GROUP_MEMBER_BO (its own, else its function's): the
	 * SFC's quantity leaves its current steps and is in queue (SFC status 402) at the step NEXT_STEP_ID (the router's
	 * entry step when none is given) of the router, now its router in use; the NCs are closed and
	 * dispositioned. With no choice the NC code's only option is taken; where it has none or several,
	 * 12900 (DISPOSITION_SELECTION, with the DISPOSITION_OPTIONS). An SFC without NCs to disposition
	 * fails with 18117, a step the router lacks with 13011, a member without a router with 12022 unless a
	 * SCRAP_OPTION is chosen: then all of the SFC is scrapped (SCRAPPED, QTY, PARTIAL_SFC).
	 * Answers SFC_BO, QTY and the QUEUED_STEPS (SFC_STEP_BO, STEP_ID, OPERATION_BO).
	 */
	public Data incidentDone(Data inData) throws BasicBOBeanException {
		String sfc = text(inData.get("SFC_BO"));
		String router = text(inData.get("ROUTER_BO"));
		String member = text(inData.get("DISPOSITION_GROUP_MEMBER_BO"));
		String function = null;
		Data ncs = ncsToDisposition(sfc, inData);
		if (ncs == null) {
			abort(18117, new Data("SFC_BO", sfc));
		}
		if (router == null && member == null) {
			Data options = getDispositionFunctionAndRouterOptions(new Data("NC_CODE_BO", ncs.getString("NC_CODE_BO", null)));
			if (options == null || options.size() != 1) {
				Data context = (Data) inData.clone();
				context.put("DISPOSITION_OPTIONS", options);
				abort(new MissingDataException("DISPOSITION_SELECTION", context));
			}
			router = options.getString("ROUTER_BO", null);
			member = options.getString("DISPOSITION_GROUP_MEMBER_BO", null);
		}
		if (member != null) {
			Data chosen = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT NVL(M.ROUTER_BO, F.ROUTER_BO) AS ROUTER_BO,")
					.append(" M.DISPOSITION_FUNCTION_BO FROM DISPOSITION_GROUP_MEMBER M LEFT JOIN DISPOSITION_FUNCTION F ON F.HANDLE = M.DISPOSITION_FUNCTION_BO")
					.append(" WHERE M.HANDLE = ").appendString(member));
			function = chosen == null ? null : chosen.getString("DISPOSITION_FUNCTION_BO", null);
			router = router != null || chosen == null ? router : chosen.getString("ROUTER_BO", null);
			if (router == null && inData.get("SCRAP_OPTION") != null) {
				return scrap(sfc, ncs, function);
			}
			if (router == null) {
				Data error = new Data("NAME", "DISPOSITION_GROUP_MEMBER_BO");
				error.put("REASON", member);
				abort(12022, error);
			}
		}
		if (router.endsWith(",#")) {
			BOHandle given = new BOHandle(router);
			Data revision = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT HANDLE FROM ROUTER WHERE SITE = ")
					.appendString(given.getComponent(1)).append(" AND ROUTER = ").appendString(given.getComponent(2)).append(" AND ROUTER_TYPE = ")
					.appendString(given.getComponent(3)).append(" AND CURRENT_REVISION = 'true'"));
			router = revision == null ? router : revision.getString("HANDLE", null);
		}
		String nextStep = inData.getString("NEXT_STEP_ID", null);
		if (nextStep != null && getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT STEP_ID FROM ROUTER_STEP WHERE ROUTER_BO = ")
				.appendString(router).append(" AND STEP_ID = ").appendString(nextStep)) == null) {
			Data error = new Data("ROUTER_BO", router);
			error.put("STEP_ID", nextStep);
			abort(13011, error);
		}
		SFCRoutingBOInterface routing = (SFCRoutingBOInterface) getEJB("SFCRoutingBO");
		Data current = routing.getCurrentSteps(new SFCBOHandle(sfc).getSite(), new BOHandle(sfc), SFCRoutingBOInterface.ALL);
		BigDecimal qty = BigDecimal.ZERO;
		for (int row = 0; current != null && row < current.size(); row++) {
			qty = qty.add(current.getBigDecimal("QTY_IN_QUEUE", row, BigDecimal.ZERO)).add(current.getBigDecimal("QTY_IN_WORK", row, BigDecimal.ZERO))
					.add(current.getBigDecimal("QTY_COMPLETE_PENDING", row, BigDecimal.ZERO));
			String held = current.getString("HANDLE", null, row);
			getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE SFC_STEP SET QTY_IN_QUEUE = 0, QTY_IN_WORK = 0,")
					.append(" QTY_COMPLETE_PENDING = 0 WHERE HANDLE = ").appendString(held));
			getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO = ").appendString(held));
		}
		Data release = new Data("SFC_BO", sfc);
		release.put("ROUTER_BO", router);
		release.put("QTY", current == null ? null : qty);
		Data queued = routing.release(release);
		if (current != null) {
			getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE SFC_ROUTER SET REWORKED_FROM_SFC_STEP_BO = ")
					.appendString(current.getString("HANDLE", null)).append(" WHERE HANDLE = ").appendString(queued.getString("SFC_ROUTER_BO", null)));
		}
		if (nextStep != null && !nextStep.equals(queued.getString("STEP_ID", null))) {
			Data move = new Data("SFC_BO", sfc);
			move.put("QTY", routing.getCurrentRouter(new BOHandle(sfc)).getBigDecimal("QTY"));
			move.put("PLACEMENT_SFC_ROUTER_BO", queued.getString("SFC_ROUTER_BO", null));
			move.put("STEP_ID", nextStep);
			move.put("QUANTITY_SOURCE", "Q");
			move.put("ORGINAL_STEP_ID", queued.getString("STEP_ID", null));
			routing.placeInQueue(move);
		}
		((SFCBOInterface) getEJB("SFCBO")).updateStatus(new SFCBOHandle(sfc), new StatusBOHandle(new SFCBOHandle(sfc).getSite(), "402"));
		Data at = routing.getCurrentSteps(new SFCBOHandle(sfc).getSite(), new BOHandle(sfc), SFCRoutingBOInterface.IN_QUEUE);
		Data placed = new Data("SFC_STEP_BO", at.getString("HANDLE", null));
		placed.put("STEP_ID", at.getString("STEP_ID", null));
		placed.put("OPERATION_BO", at.getString("OPERATION_BO", null));
		close(ncs, router, function);
		Data result = new Data("SFC_BO", sfc);
		result.put("QTY", routing.getCurrentRouter(new BOHandle(sfc)).getBigDecimal("QTY"));
		result.put("QUEUED_STEPS", placed);
		if (inData.get("LABOR_DATA") != null) {
			result.put("LABOR_DATA", inData.get("LABOR_DATA"));
		}
		return result;
	}

	/** Closes the NCs as dispositioned to the router and function. */
	private void close(Data ncs, String router, String function) throws BasicBOBeanException {
		DateTimeInterface now = ((DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService"))
				.createDateTime();
		for (int row = 0; row < ncs.size(); row++) {
			getWipDataSource().executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE NC_DATA SET NC_STATE = ").appendString(NCStatus.CLOSED.value())
					.append(", CLOSED_USER_BO = ").appendString(CommonMethods.getUserRef()).append(", CLOSED_DATE_TIME = ").appendDateTime(now)
					.append(", DISPOSITION_DONE = 'true', DISPOSITION_ROUTER_BO = ").appendString(router).append(", DISPOSITION_FUNCTION_BO = ")
					.appendString(function).append(", MODIFIED_DATE_TIME = ").appendDateTime(now).append(" WHERE HANDLE = ")
					.appendString(ncs.getString("HANDLE", null, row)));
		}
	}

	/** Scraps all of the SFC (status 407) for its NCs, closed to the function; answers SFC_BO, SCRAPPED, QTY and PARTIAL_SFC. */
	private Data scrap(String sfc, Data ncs, String function) throws BasicBOBeanException {
		SFCBOInterface sfcBO = (SFCBOInterface) getEJB("SFCBO");
		BigDecimal qty = sfcBO.getSFCQty(new BOHandle(sfc));
		Data scrap = new Data("SFC_BO", sfc);
		scrap.put("SFC_STATUS_BO", "StatusBO:" + new SFCBOHandle(sfc).getSite() + ",407");
		Data scrapped = sfcBO.scrap(scrap);
		close(ncs, null, function);
		Data result = new Data("SFC_BO", sfc);
		result.put("SCRAPPED", "true");
		result.put("QTY", qty);
		result.put("PARTIAL_SFC", String.valueOf(!scrapped.getBoolean("SCRAPPED_ENTIRE_SFC", 0, Boolean.TRUE)));
		return result;
	}

	/** The NCs (HANDLE, NC_CODE_BO) named under NCS, else the SFC's open ones not dispositioned (of NC_CODE_BO when given), newest first; null for none. */
	private Data ncsToDisposition(String sfc, Data inData) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, NC_CODE_BO FROM NC_DATA WHERE NC_CONTEXT_GBO = ").appendString(sfc);
		Data named = inData.get("NCS") instanceof Data ? (Data) inData.get("NCS") : null;
		if (named != null && named.size() > 0) {
			query.append(" AND HANDLE IN (");
			for (int row = 0; row < named.size(); row++) {
				query.append(row == 0 ? "" : ", ").appendString(text(named.get("HANDLE", row)));
			}
			query.append(")");
		} else {
			query.append(" AND NC_STATE = 'O' AND NVL(DISPOSITION_DONE, 'false') <> 'true'");
			if (text(inData.get("NC_CODE_BO")) != null) {
				query.append(" AND NC_CODE_BO = ").appendString(text(inData.get("NC_CODE_BO")));
			}
		}
		Data ncs = getWipDataSource().executeQuery(query.append(" ORDER BY DATE_TIME DESC, SEQUENCE DESC"));
		return ncs == null || ncs.size() == 0 ? null : ncs;
	}

	private static String text(Object value) {
		String text = value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
		return text == null || text.length() == 0 ? null : text;
	}

	public LogNCDTO initLogNCData(LogNCDTO dataInterface) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.initLogNCData");
	}

	public LogNCDTO resetLogNCData(LogNCDTO dataInterface) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.resetLogNCData");
	}

	public void logNCAndReopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.logNCAndReopenBuyoffs");
	}

	public void logDefaultNCAndReopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.logDefaultNCAndReopenBuyoffs");
	}

	public List makeNCFieldsForAdd(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.makeNCFieldsForAdd");
	}

	public List makeNCFieldsForEdit(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.makeNCFieldsForEdit");
	}

	public void reopenBuyoffs(LogNCDTO dataInterface) throws BasicBOBeanException {
		reopenBuyoffs(dataInterface, null);
	}

	/**
	 * Reopens the buyoffs that each SFC of the log has closed at the operation of its selected step
	 * (any revision): a reopen is logged for each, at the operation and step it was closed at and the
	 * step's resource, by the user of the call.
	 */
	public void reopenBuyoffs(LogNCDTO dataInterface, List buyoffsToOpen) throws BasicBOBeanException {
		BuyOffLogBOInterface buyoffLog = (BuyOffLogBOInterface) getEJB("BuyOffLogBO");
		String site = dataInterface.getSite() == null ? CommonMethods.getSite() : dataInterface.getSite();
		for (SFCSelectionDTO selection : dataInterface.getSfcs()) {
			String sfc = new SFCBOHandle(site, selection.getSfc()).getValue();
			for (SFCStepSelectionDTO step : selection.getSelectedSteps()) {
				Data closed = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT L.BUYOFF_BO, L.OPERATION_BO, L.STEP_ID")
						.append(" FROM BUYOFF_LOG L WHERE L.SFC_BO = ").appendString(sfc).append(" AND L.STATE = ").appendString(BuyOffLogBOInterface.BUYOFF_STATE_CLOSED)
						.append(" AND L.OPERATION_BO LIKE ").appendString("OperationBO:" + site + "," + step.getOperation() + ",%")
						.append(" AND L.BUYOFF_LOG_ID = (SELECT MAX(M.BUYOFF_LOG_ID) FROM BUYOFF_LOG M WHERE M.SFC_BO = L.SFC_BO AND M.BUYOFF_BO = L.BUYOFF_BO)"));
				for (int row = 0; closed != null && row < closed.size(); row++) {
					Data buyoff = new Data("SFC_BO", sfc);
					buyoff.put("BUYOFF_BO", closed.getString("BUYOFF_BO", null, row));
					Data reopen = new Data("SFC_BUYOFF_DATA", buyoff);
					reopen.put("BUYOFF_ACTION", BuyOffLogBOInterface.BUYOFF_ACTION_REOPEN);
					reopen.put("USER_BO", CommonMethods.getUserRef());
					reopen.put("OPERATION_BO", closed.getString("OPERATION_BO", null, row));
					reopen.put("STEP_ID", closed.getString("STEP_ID", null, row));
					reopen.put("RESOURCE_BO", step.getResource() == null ? null : new ResourceBOHandle(site, step.getResource()).getValue());
					buyoffLog.logBuyoff(reopen);
				}
			}
		}
	}

	public List resolveProcessLot(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.resolveProcessLot");
	}

	public Data scrapSFC(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.scrapSFC");
	}

	public Data updateNCData(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.updateNCData");
	}

	/**
	 * The SFCs the selections name (SFCS: INPUT_ID, an SFC of the site SITE, with its QTY), one
	 * SFCInfo of SFC_INFO_LIST each: the SFC's handle, its quantity when the selection gives none;
	 * one that does not exist fails with 12103. Unless BYPASS_STEP_VALIDATION, each is then checked
	 * at the operation as validateRouterStep does.
	 */
	public List validateAndResolveSFCList(Data incomingData) throws BasicBOBeanException {
		List<SFCInfo> infos = (List<SFCInfo>) incomingData.get("SFC_INFO_LIST");
		Data selections = incomingData.get("SFCS") instanceof Data ? (Data) incomingData.get("SFCS") : new Data();
		for (int row = 0; infos != null && row < infos.size(); row++) {
			String input = selections.getString("INPUT_ID", infos.get(row).getSFC(), row);
			SFCBOHandle sfc = new SFCBOHandle(incomingData.getString("SITE", CommonMethods.getSite()), input);
			Data found = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT QTY FROM SFC WHERE HANDLE = ").appendString(sfc.getValue()));
			if (found == null) {
				abort(12103, new Data("VALUE", input));
			}
			infos.get(row).setIsSFC();
			infos.get(row).setSFC(input);
			infos.get(row).setSFCBOHandle(sfc);
			infos.get(row).setSFC_Quantity(selections.getBigDecimal("QTY", row, found.getBigDecimal("QTY")));
		}
		if (!incomingData.getBoolean("BYPASS_STEP_VALIDATION", 0, false)) {
			validateRouterStep(incomingData, false);
		}
		return infos;
	}

	/**
	 * Checks that each SFC of SFC_INFO_LIST is in queue or in work at a step of the operation
	 * OPERATION_BO (any revision; at its first current step when none is given) and marks it in queue
	 * when nothing of it is in work there; one at neither fails with 15441. Answers SFC_INFO_LIST.
	 */
	public Data validateRouterStep(Data data, boolean shouldLockSFC) throws BasicBOBeanException {
		List<SFCInfo> infos = (List<SFCInfo>) data.get("SFC_INFO_LIST");
		String operation = text(data.get("OPERATION_BO"));
		SFCRoutingBOInterface routing = (SFCRoutingBOInterface) getEJB("SFCRoutingBO");
		for (int row = 0; infos != null && row < infos.size(); row++) {
			SFCBOHandle sfc = infos.get(row).getSFCBOHandle();
			Data steps = routing.getCurrentSteps(sfc.getSite(), sfc, SFCRoutingBOInterface.ALL);
			int at = -1;
			for (int step = 0; steps != null && step < steps.size() && at < 0; step++) {
				BOHandle stepOperation = new BOHandle(steps.getString("OPERATION_BO", "", step));
				at = operation == null || (stepOperation.getComponent(1).equals(new BOHandle(operation).getComponent(1))
						&& stepOperation.getComponent(2).equals(new BOHandle(operation).getComponent(2))) ? step : -1;
			}
			if (at < 0) {
				Data error = new Data("SFC_BO", sfc.getSFC());
				error.put("OPERATION_BO", operation == null ? null : new BOHandle(operation).getComponent(2));
				abort(15441, error);
			}
			infos.get(row).setInQueue(steps.getBigDecimal("QTY_IN_WORK", at, BigDecimal.ZERO).signum() == 0);
		}
		return new Data("SFC_INFO_LIST", infos);
	}

	public Data validateNCData(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.validateNCData");
	}

	/**
	 * Where the NC may be on a part of the SFC's quantity (ALLOW_PARTIAL), the NC's quantity (QTY,
	 * else TOTAL_DEFECT_COUNT) must be above zero and no more than the SFC's (SFC_BO) quantity, else
	 * 13904 (SFC_BO, QTY).
	 */
	public void validateDefectCount(Data data) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			BigDecimal qty = data.getBigDecimal("QTY", row, data.getBigDecimal("TOTAL_DEFECT_COUNT", row, null));
			String sfc = text(data.get("SFC_BO", row));
			if (!data.getBoolean("ALLOW_PARTIAL", row, false) || qty == null || sfc == null) {
				continue;
			}
			Data held = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT QTY FROM SFC WHERE HANDLE = ").appendString(sfc));
			BigDecimal sfcQty = held == null ? null : held.getBigDecimal("QTY", 0, null);
			if (qty.signum() <= 0 || (sfcQty != null && qty.compareTo(sfcQty) > 0)) {
				Data error = new Data("SFC_BO", new SFCBOHandle(sfc).getSFC());
				error.put("QTY", qty);
				abort(13904, error);
			}
		}
	}

	public Data getAsBuiltComponents(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.getAsBuiltComponents");
	}

	public Data findNCsBySFC(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.findNCsBySFC");
	}

	/**
	 * For each master NC, the NC of the SFC of its code that shares most of its reference designator,
	 * component and location (the lowest sequence among equals), each NC of the SFC matched once;
	 * null where none is left.
	 */
	public NCDataBOHandle[] getBestNCDataMatches(NCDataBOHandle[] ncDataBOHandles, SFCBOHandle itemSFCBOHandle) throws BasicBOBeanException {
		NCDataBOHandle[] matches = new NCDataBOHandle[ncDataBOHandles.length];
		java.util.Set<String> taken = new java.util.HashSet<String>();
		for (int i = 0; i < ncDataBOHandles.length; i++) {
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT N.HANDLE FROM NC_DATA N JOIN NC_DATA M ON M.NC_CODE_BO = N.NC_CODE_BO WHERE M.HANDLE = ").appendString(ncDataBOHandles[i].getValue())
					.append(" AND N.NC_CONTEXT_GBO = ").appendString(itemSFCBOHandle.getValue())
					.append(" ORDER BY DECODE(N.REF_DES, M.REF_DES, 1, 0) + DECODE(N.COMPONENT_BO, M.COMPONENT_BO, 1, 0) + DECODE(N.LOCATION, M.LOCATION, 1, 0) DESC, N.SEQUENCE");
			Data candidates = getWipDataSource().executeQuery(query);
			for (int row = 0; candidates != null && row < candidates.size() && matches[i] == null; row++) {
				if (taken.add(candidates.getString("HANDLE", row))) {
					matches[i] = new NCDataBOHandle(candidates.getString("HANDLE", row));
				}
			}
		}
		return matches;
	}
}
