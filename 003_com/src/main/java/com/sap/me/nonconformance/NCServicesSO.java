package com.sap.me.nonconformance;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.MissingDataException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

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

	public Data dispositionSFCs(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.dispositionSFCs");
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

	public Data incidentDone(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.incidentDone");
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
		throw new UnsupportedOperationException("NCServicesSO.reopenBuyoffs");
	}

	public void reopenBuyoffs(LogNCDTO dataInterface, List buyoffsToOpen) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.reopenBuyoffs");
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

	public List validateAndResolveSFCList(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.validateAndResolveSFCList");
	}

	public Data validateRouterStep(Data data, boolean shouldLockSFC) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.validateRouterStep");
	}

	public Data validateNCData(Data incomingData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.validateNCData");
	}

	public void validateDefectCount(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("NCServicesSO.validateDefectCount");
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
