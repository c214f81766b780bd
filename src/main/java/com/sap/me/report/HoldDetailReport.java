/*
 * Assembles the detail view of one hold for the hold detail report, reading the SFC, hold ID and
 * site from the search criteria and returning the filled ApplicationVO. doSearch calls
 * processQuerry, which builds a single Data row: either SFC-based (hold log joined to hold detail,
 * SFC and activity log) or, when ENTITY_LINK is "true", by hold ID alone. The SFC path then
 * enriches that same Data with future-hold steps, current operation, resource, work center,
 * router, reason codes and held entities. settingData copies and formats the values into the
 * result, and fixResultInCaseIfCalledFromHoldReport may overwrite some of them with values passed
 * in by the calling hold report.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.HoldLogBOHandle;
import com.sap.me.reasoncode.ReasonCodeBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

public class HoldDetailReport extends BaseReport {

	
	public final static String _classRevision_ = "$Revision: #1 $";
	
	public static final String OPERATION_BO = "OPERATION_BO";
	public static final String ITEM_BO = "ITEM_BO";
	public static final String SHOP_ORDER_BO = "SHOP_ORDER_BO";
	public static final String ROUTER_BO = "ROUTER_BO";
	public static final String BOM_BO = "BOM_BO";
	public static final String STEP_ID = "STEP_ID";
	public static final String RESOURCE_BO = "RESOURCE_BO";
	public static final String WORK_CENTER_BO = "WORK_CENTER_BO";
	public static final String LCC_BO = "LCC_BO";
	public static final String SFC_ROUTING_BO = "SFCRoutingBO";
	public static final String REASON_CODE_BO = "REASON_CODE_BO";
	public static final String HOLD_ID = "HOLD_ID";
	public static final String REASON_CODE = "REASON_CODE";
	public static final String HOLD_TYPE = "HOLD_TYPE";
	public static final String QTY = "QTY";
	public static final String COMMENTS = "COMMENTS";
	public static final String CURRENT_OPERATION = "CURRENT_OPERATION";
	public static final String CURRENT_STEP_ID = "CURRENT_STEP_ID";
	public static final String LCC = "LCC";
	public static final String ACTIVITY = "ACTIVITY";
	public static final String ACTION_CODE = "ACTION_CODE";
	public static final String BOM_REVISION = "BOM_REVISION";
	public static final String HOLD_OPERATION = "HOLD_OPERATION";
	public static final String HOLD_STEP_ID = "HOLD_STEP_ID";
	public static final String USER_BO = "USER_BO";
	public static final String EXPECTED_RELEASE_DATE_TIME = "EXPECTED_RELEASE_DATE_TIME";
	public static final String HOLD_DATE_TIME = "HOLD_DATE_TIME";
	public static final String HOLD_ITEM_AND_REVISION = "HOLD_ITEM_AND_REVISION";
	public static final String HOLD_ROUTER_AND_REVISION = "HOLD_ROUTER_AND_REVISION";
	public static final String HOLD_SHOP_ORDER = "HOLD_SHOP_ORDER";
	/**
	 * Both flags count as set only when the criteria value is exactly the string "true"; null or
	 * any other text means not set.
	 */
	public static final String RUN_FROM_HOLD_REPORT = "RUN_FROM_HOLD_REPORT";
	public static final String ENTITY_LINK = "ENTITY_LINK";
	/**
	 * Written as a literal ACTION_CODE column in the entity-hold query, because that path has no
	 * SFC activity action to report.
	 */
	public static final String HOLD = "HOLD";
	
	/**
	 * ACTION_CODE constant for Future Hold.
	 */
	public static final String FUTURE_HOLD = "FHADD";
	
	/**
	 * Shared placeholder text for fields with more than one value. doSearch loads it before any
	 * query runs, and the helper methods read it, so they must not run before that assignment.
	 */
	private String MULTIPLE_LOCALIZED_STRING = "";

	/**
	 * Returns the same ApplicationVO that was passed in, with report fields added. The SFC is
	 * echoed back even when the query finds nothing. In that case the method returns early and the
	 * hold-report overrides are not applied.
	 */
	public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
		ApplicationVO reportResult = appVO;
		ApplicationVO searchCriteria = getSearchCriteria(appVO);
		
		MULTIPLE_LOCALIZED_STRING = getLocalizedText("multiple.default.LABEL");
		
		String sfc = searchCriteria.getValue("SFC");
		
		// The search is treated as a future hold only when a future hold step is present in the
		// criteria. This selects hold type "F" instead of "I" and the step-based activity join.
		boolean isFutureHold = !isEmpty(searchCriteria.getValue("FUTURE_HOLD_STEP_BO"));
		
		Data resultData = processQuerry(searchCriteria, isFutureHold);

		reportResult.setValue("SFC", sfc);

		if(isEmpty(resultData)){
			return reportResult;
		}

		settingData(reportResult, resultData, isFutureHold);		
		
		fixResultInCaseIfCalledFromHoldReport(searchCriteria, reportResult);
		
		return reportResult;
	}

	/**
	 * Applies only when RUN_FROM_HOLD_REPORT is "true". It replaces the queried hold operation,
	 * step and reason code with the criteria values, including nulls. The held item, router and
	 * shop order are replaced only when ENTITY_LINK is also "true".
	 */
	private void fixResultInCaseIfCalledFromHoldReport(ApplicationVO searchCriteria, ApplicationVO reportResult) {
		boolean runFromHoldReport = "true".equals(searchCriteria.getValue(RUN_FROM_HOLD_REPORT));
		boolean entityLink = "true".equals(searchCriteria.getValue(ENTITY_LINK));
		
		String reasonCode = searchCriteria.getValue(REASON_CODE);
		String holdItem = searchCriteria.getValue(HOLD_ITEM_AND_REVISION);
		String holdRouter = searchCriteria.getValue(HOLD_ROUTER_AND_REVISION); 
		String holdShopOrder = searchCriteria.getValue(HOLD_SHOP_ORDER); 
		String holdOperation = searchCriteria.getValue(HOLD_OPERATION);
		String holdStepID = searchCriteria.getValue(HOLD_STEP_ID);
		
		if(runFromHoldReport){
			reportResult.setObject(HOLD_OPERATION, holdOperation);
			reportResult.setObject(HOLD_STEP_ID, holdStepID);
			reportResult.setObject(REASON_CODE, reasonCode);
			if(entityLink){
				reportResult.setObject(HOLD_ITEM_AND_REVISION, holdItem);
				reportResult.setObject(HOLD_ROUTER_AND_REVISION, holdRouter);
				reportResult.setObject(HOLD_SHOP_ORDER, holdShopOrder);
			}
		}
	}
	
	/**
	 * Returns one Data object that the add* helpers fill in order. Each helper puts its own keys,
	 * and settingData later reads them back by the same key names.
	 */
	private Data processQuerry(ApplicationVO searchCriteria, boolean forFutureHolds) throws BasicBOBeanException{
		String sfc = searchCriteria.getValue("SFC");
		String holdID = searchCriteria.getValue(HOLD_ID);
		String site = searchCriteria.getValue("SITE");
		
		boolean entityLink = "true".equals(searchCriteria.getValue(ENTITY_LINK));
		
		// Entity-linked holds skip every SFC-based lookup. forFutureHolds is ignored here, and
		// findEntityHoldDetails decides the hold type on its own from HOLD_DETAIL.
		if(entityLink){
			return findEntityHoldDetails(site, holdID);
		}		
		
		DynamicQuery query = constructQuery(sfc, holdID, site, forFutureHolds);
		
		Data sfcData = executeQuery(query);
		
		if(forFutureHolds){
			// Only future holds need the hold step looked up separately. For immediate holds,
			// settingData reuses the current operation and step as the hold location.
			addFutureHoldOperationsAndStepIDs(site, sfc, holdID, sfcData);
		}
		addCurrentOperationsAndStepIDs(site, sfc, sfcData);
		
		addWorkCenterAndResource(site, sfc, sfcData);
		
		addCurrentRouter(site, sfc, sfcData);
				
		addHoldReasonCodes(site, sfc, holdID, sfcData);
				
		addHoldEntitiesForHoldID(site, holdID, sfcData);
				
		return sfcData;
	}

	/**
	 * Leaves CURRENT_OPERATION and CURRENT_STEP_ID unset when the SFC has no current operation.
	 */
	private void addCurrentOperationsAndStepIDs(String site, String sfc, Data queryResult) {
		Data sfcOperations = SFCHelper.getSFCCurrentOperationsData(site, sfc, null);
		if(isEmpty(sfcOperations)){
			return;
		}
		
		int operationsNumber = sfcOperations.size();
		String currentOperation;
		String currentStepID;
		// For example, an SFC in queue at two steps returns 2 rows, so both fields get the
		// localized "multiple" text instead of one operation name.
		if(operationsNumber > 1){
			currentOperation = MULTIPLE_LOCALIZED_STRING;
			currentStepID = MULTIPLE_LOCALIZED_STRING;
		} else {
			// With exactly one row, the operation name is taken from the OPERATION_BO handle and
			// the step ID from the same row.
			OperationBOHandle curOperationHandle = OperationBOHandle.convert(sfcOperations.getHandle(OPERATION_BO));
			currentOperation = curOperationHandle.getOperation();
			currentStepID = sfcOperations.getString(STEP_ID, null);
		}		
		
		queryResult.put(CURRENT_OPERATION, currentOperation);
		queryResult.put(CURRENT_STEP_ID, currentStepID);
	}
	
	/**
	 * Finds the distinct SFC steps that this future hold ("F") is attached to, for this SFC, site
	 * and hold ID. The result is condensed into a single value or the "multiple" text in the same
	 * way as the current operation.
	 */
	private void addFutureHoldOperationsAndStepIDs(String site, String sfc, String holdID, Data queryResult) {
		DynamicQuery sb = DynamicQueryFactory.newInstance();
		
		sb.append(" SELECT DISTINCT HOLD_STEP.OPERATION_BO, HOLD_STEP.STEP_ID " );
		sb.append(" FROM HOLD_LOG LOG " );
		sb.append(" JOIN HOLD_DETAIL DET ON LOG.HANDLE = DET.HOLD_LOG_BO " );
		sb.append(" JOIN SFC S ON S.HANDLE = DET.HOLD_CONTEXT_G_BO "  );
		sb.append(" JOIN HOLD_DETAIL_STEP HDS ON HDS.HOLD_DETAIL_BO = DET.HANDLE " );
		sb.append(" JOIN SFC_STEP HOLD_STEP ON HOLD_STEP.HANDLE = HDS.SFC_STEP_BO " );
		sb.append(" WHERE " );
		sb.append(" DET.HOLD_TYPE = ").appendString("F" );
		sb.append(" AND S.SFC = " ).appendString(sfc);
		sb.append(" AND LOG.SITE = " ).appendString(site);
		sb.append(" AND LOG.HOLD_ID = " ).appendString(holdID);
		
		Data holdOperations = executeQuery(sb);
		if(isEmpty(holdOperations)){
			return;
		}
		
		int operationsNumber = holdOperations.size();
		String holdOperation;
		String holdStepID;
		if(operationsNumber > 1){
			holdOperation = MULTIPLE_LOCALIZED_STRING;
			holdStepID = MULTIPLE_LOCALIZED_STRING;
		} else {
			OperationBOHandle curOperationHandle = OperationBOHandle.convert(holdOperations.getHandle(OPERATION_BO));
			holdOperation = curOperationHandle.getOperation();
			holdStepID = holdOperations.getString(STEP_ID, null);
		}		
		
		queryResult.put(HOLD_OPERATION, holdOperation);
		queryResult.put(HOLD_STEP_ID, holdStepID);		
	}
		
	/**
	 * RESOURCE_BO is stored as a handle object, not a string, and settingData casts it back to
	 * ResourceBOHandle. The work center handle is put without a null check, so settingData tests
	 * it before use.
	 */
	private void addWorkCenterAndResource(String site, String sfc, Data queryResult) {
		Data resourceData = SFCHelper.getSFCCurrentResource(site, sfc, null);
		if(!isEmpty(resourceData)){
			ResourceBOHandle resourceHandle = ResourceBOHandle.convert(resourceData.getHandle(RESOURCE_BO));
			queryResult.put(RESOURCE_BO, resourceHandle);
		}
		
		WorkCenterBOHandle workCenterHandle = new WorkCenterHelper().getPlannedWorkCenter(site, sfc);
		queryResult.put(WORK_CENTER_BO, workCenterHandle);
	}
	
	/**
	 * Router name and revision are stored separately; settingData joins them as "router/revision".
	 */
	private void addCurrentRouter(String site, String sfc, Data queryResult) {
		Data routerData = SFCHelper.getSFCCurrentRouterData(site, sfc, null);
		if(isEmpty(routerData)){
			return;
		}
		
		String router = routerData.getString("ROUTER", null);
		String rev = routerData.getString("ROUTER_REVISION", null);
		
		queryResult.put("ROUTER", router);
		queryResult.put("ROUTER_REVISION", rev);
	}

	/**
	 * Copies the query and enrichment values into the report. Handle strings for item, BOM, labor
	 * charge code and user are converted to readable names. Keys missing from resultData simply
	 * produce null or absent report values.
	 */
	private void settingData(ApplicationVO reportResult, Data resultData, boolean forFutureHolds) {
		String itemHandleStr = (String) resultData.get(ITEM_BO);
		if (itemHandleStr != null) {
			ItemBOHandle itemBOHandle = new ItemBOHandle(itemHandleStr);
			// For example, an item handle for item A at revision 1 is shown as "A/1".
			reportResult.setValue("ITEM_REVISION",
					itemBOHandle.getItem() + "/" + itemBOHandle.getRevision());
		}
		
		String router = resultData.getString("ROUTER", null);
		String routerRev = resultData.getString("ROUTER_REVISION", null);
		if(router != null){
			reportResult.setValue("ROUTER_REVISION", router + "/" + routerRev);
		}
		
		String bomStr = (String)resultData.get(BOM_BO);
		if (bomStr != null) {
			BOMBOHandle bomBOHandle = new BOMBOHandle(bomStr);
			reportResult.setValue(BOM_REVISION, bomBOHandle.getBOM() + "/" + bomBOHandle.getRevision());
		}

		String currentOperation = resultData.getString(CURRENT_OPERATION, null);
		reportResult.setValue(CURRENT_OPERATION, currentOperation);
		reportResult.setObject("SHOP_ORDER", resultData.get("SHOP_ORDER"));

		reportResult.setObject(CURRENT_STEP_ID, resultData.get(CURRENT_STEP_ID));
		
		String lccHandleStr = (String) resultData.get(LCC_BO);
		if (lccHandleStr != null) {
			String lcc = new LaborChargeCodeBOHandle(lccHandleStr).getLaborChargeCode();
			reportResult.setValue(LCC, lcc);
		}

		// ACTION_CODE
		String actionCode = (String)resultData.get(ACTION_CODE);
		reportResult.setObject(ACTION_CODE, actionCode);
		
		// ACTIVITY
		reportResult.setObject(ACTIVITY, resultData.get(ACTIVITY));
		
		// format DATE_TIME
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.zaltero.globalization.DateGlobalizationService"); 
		// Date times are formatted with medium date and time styles by the user's date
		// globalization service.
		DateTimeInterface dateTime = resultData.getDateTime(HOLD_DATE_TIME);
		String formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
		reportResult.setObject(HOLD_DATE_TIME, formatted);
		reportResult.setObject(HOLD_ID, resultData.get(HOLD_ID));
		
		// For immediate holds, the hold sits at the SFC's current location, so the current
		// operation and step are reported as the hold operation and step.
		if(!forFutureHolds){
			reportResult.setObject(HOLD_OPERATION,  currentOperation);
			reportResult.setObject(HOLD_STEP_ID, resultData.get(CURRENT_STEP_ID));
		}else{
			reportResult.setObject(HOLD_OPERATION,  resultData.get(HOLD_OPERATION));
			reportResult.setObject(HOLD_STEP_ID, resultData.get(HOLD_STEP_ID));
		}
		
		String userStr = (String) resultData.get(USER_BO);
		if (userStr != null) {
			String user = new UserBOHandle(userStr).getUser();
			reportResult.setValue("USER", user);
		}
		
		// format EXPECTED_RELEASE_DATE_TIME
		dateTime = resultData.getDateTime(EXPECTED_RELEASE_DATE_TIME);
		formatted = null;
		if(dateTime!=null)
			formatted = dateService.formatDateTime(DateFormatStyle.MEDIUM, TimeFormatStyle.MEDIUM, dateTime);
		reportResult.setObject(EXPECTED_RELEASE_DATE_TIME, formatted);
		
		reportResult.setObject("PROCESS_LOT", resultData.get("PROCESS_LOT"));
		reportResult.setObject(QTY, resultData.get(QTY));
		reportResult.setObject(COMMENTS, resultData.get(COMMENTS));
		
		// These casts rely on addWorkCenterAndResource having put handle objects under these keys.
		ResourceBOHandle resourceHandle = (ResourceBOHandle) resultData.get(RESOURCE_BO);		
		if(resourceHandle != null){
			String resource = resourceHandle.getResource();
			reportResult.setValue("RESOURCE", resource);
		}
		
		WorkCenterBOHandle workCenterHandle = (WorkCenterBOHandle) resultData.get(WORK_CENTER_BO);
		if(workCenterHandle != null){
			String workCenter = workCenterHandle.getWorkCenter();
			reportResult.setValue("WORK_CENTER", workCenter);
		}
		
		reportResult.setObject(REASON_CODE, resultData.get(REASON_CODE));
		
		reportResult.setObject(HOLD_ITEM_AND_REVISION, resultData.get(HOLD_ITEM_AND_REVISION));
		reportResult.setObject(HOLD_ROUTER_AND_REVISION, resultData.get(HOLD_ROUTER_AND_REVISION));
		reportResult.setObject(HOLD_SHOP_ORDER, resultData.get(HOLD_SHOP_ORDER));
	}

	/**
	 * The inner select gathers hold and SFC attributes. The outer select joins the result back to
	 * HOLD_LOG by hold ID and site to pick up COMMENTS.
	 */
	private DynamicQuery constructQuery(String sfc, String holdID, String site, boolean forFutureHolds) {		
		DynamicQuery sb = DynamicQueryFactory.newInstance();

		sb.append("select h.*, hh.COMMENTS ");
		
		sb.append("from HOLD_LOG hh, (");		
			sb.append(" SELECT DISTINCT S.SFC, SH.SHOP_ORDER, PL.PROCESS_LOT, " );
			sb.append(" S.ITEM_BO, SB.BOM_BO, S.QTY, "); 
			sb.append(" S.LCC_BO, ACT_LOG.ACTION_CODE, ACT_LOG.ACTIVITY, " ); 
			sb.append(" hl.DATE_TIME HOLD_DATE_TIME, hl.HOLD_ID, " );  
			sb.append(" hl.USER_BO, hl.EXPECTED_RELEASE_DATE_TIME " ); 
	
			sb.append(" FROM HOLD_LOG hl " );
			sb.append(" JOIN HOLD_DETAIL DET ON hl.HANDLE = DET.HOLD_LOG_BO " );
			sb.append(" JOIN SFC S ON S.HANDLE = DET.HOLD_CONTEXT_G_BO ");
			
			// Immediate holds log their activity against the hold detail handle. Future holds log
			// it against each hold detail step handle, so the extra HOLD_DETAIL_STEP join is
			// needed to reach the activity rows.
			if(!forFutureHolds)
				sb.append(" JOIN ACTIVITY_LOG ACT_LOG ON ACT_LOG.ACTION_DETAIL_HANDLE = DET.HANDLE ");
			else{
				sb.append(" JOIN HOLD_DETAIL_STEP HDS ON HDS.HOLD_DETAIL_BO = DET.HANDLE ");
				sb.append(" JOIN ACTIVITY_LOG ACT_LOG ON ACT_LOG.ACTION_DETAIL_HANDLE = HDS.HANDLE ");
			}
			
			sb.append(" JOIN SHOP_ORDER SH ON SH.HANDLE = S.SHOP_ORDER_BO "); 
			// Left outer joins keep SFCs that belong to no process lot or have no SFC BOM; those
			// columns then come back null.
			sb.append(" LEFT OUTER JOIN PROCESS_LOT_MEMBER PLM ON s.HANDLE = PLM.MEMBER_GBO " );
			sb.append(" LEFT OUTER JOIN PROCESS_LOT PL ON PLM.PROCESS_LOT_BO = PL.HANDLE " );
			sb.append(" LEFT OUTER JOIN SFC_BOM SB ON S.HANDLE = SB.SFC_BO " );
			sb.append(" WHERE " );
			// Hold type "F" selects future holds and "I" selects immediate holds.
			sb.append(" DET.HOLD_TYPE = "); 
			if(forFutureHolds)
				sb.appendString("F");
			else
				sb.appendString("I");
			sb.append(" AND S.SFC = "); 
			sb.appendString(sfc);
			sb.append(" AND hl.SITE = "); 
			sb.appendString(site);
			sb.append(" AND hl.HOLD_ID = "); 
			sb.appendString(holdID);
			// Restricts activity log rows to this SFC so that activity from other SFCs on the same
			// hold detail is not joined in.
			sb.append(" AND ACT_LOG.SFC = "); 
			sb.appendString(sfc);
		sb.append(") h ");		

		sb.append("where h.HOLD_ID = hh.HOLD_ID and hh.SITE = ").appendString(site);
		sb.append(" order by h.HOLD_ID");
		return sb;
		
	}
	
	/**
	 * Collects the distinct reason codes used on this hold. One code is shown by its code value;
	 * several codes are shown as the "multiple" text. When no row matches, REASON_CODE is left
	 * unset.
	 */
	private void addHoldReasonCodes(String site, String sfc, String holdID, Data queryResult) throws BasicBOBeanException{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		
		query.append("select distinct hd.REASON_CODE_BO ");
		query.append("from SFC s ");
		query.append("inner join HOLD_DETAIL hd on hd.HOLD_CONTEXT_G_BO = s.HANDLE ");
		query.append("inner join HOLD_LOG hl on hl.HANDLE = hd.HOLD_LOG_BO ");
		query.append("where s.SITE = ").appendString(site).append(" ");
		// The SFC filter is added only when an SFC is given, so an empty SFC matches every SFC
		// under the hold in the site.
		if(!isEmpty(sfc)){
			query.append("and s.SFC = ").appendString(sfc).append(" ");
		}
		query.append("and hl.HOLD_ID = ").appendString(holdID).append(" ");
		
		Data reasonCodeHandles = executeQuery(query);
		if(isEmpty(reasonCodeHandles)){
			return;
		}
		
		String reasonCode;
		if(reasonCodeHandles.size() > 1){
			reasonCode = MULTIPLE_LOCALIZED_STRING;
		} else {
			reasonCode = ReasonCodeBOHandle.convert(reasonCodeHandles.getHandle(REASON_CODE_BO)).getCode();
		}
		
		queryResult.put(REASON_CODE, reasonCode);
	}
	
	/**
	 * Looks for an item, router and shop order that carry this hold ID in the site. Each query
	 * uses only its first row, and an entity with no match adds no key.
	 */
	private void addHoldEntitiesForHoldID(String site, String holdId, Data queryResult) {
		DynamicQuery itemQuery = DynamicQueryFactory.newInstance();
		itemQuery.append("select HANDLE from ITEM where SITE = ").appendString(site)
				 .append(" and HOLD_ID = ").appendString(holdId);
		
		DynamicQuery routerQuery = DynamicQueryFactory.newInstance();
		routerQuery.append("select HANDLE from ROUTER where SITE = ").appendString(site)
				   .append(" and HOLD_ID = ").appendString(holdId);
		
		DynamicQuery shopOrderQuery = DynamicQueryFactory.newInstance();
		shopOrderQuery.append("select SHOP_ORDER from SHOP_ORDER where SITE = ").appendString(site)
					  .append(" and HOLD_ID = ").appendString(holdId);
		
		Data holdItemData = executeQuery(itemQuery);
		Data holdRouterData = executeQuery(routerQuery);
		Data holdShopOrderData = executeQuery(shopOrderQuery);
		
		if(!isEmpty(holdItemData)){
			ItemBOHandle holdItemHandle = ItemBOHandle.convert(holdItemData.getHandle("HANDLE"));
			queryResult.put(HOLD_ITEM_AND_REVISION, holdItemHandle.getItem() + "/" + holdItemHandle.getRevision());
		}
		
		if(!isEmpty(holdRouterData)){
			RouterBOHandle holdRouterHandle = RouterBOHandle.convert(holdRouterData.getHandle("HANDLE"));
			queryResult.put(HOLD_ROUTER_AND_REVISION, holdRouterHandle.getRouter() + "/" + holdRouterHandle.getRevision());
		}
		
		if(!isEmpty(holdShopOrderData)){
			// Reads the SHOP_ORDER column of row 0, with null as the default value.
			queryResult.put(HOLD_SHOP_ORDER, holdShopOrderData.getString("SHOP_ORDER", null, 0));
		}
	}
	
	/**
	 * Builds the hold row from the hold ID alone, without any SFC. ACTION_CODE is fixed to HOLD,
	 * and the activity join depends on whether isFutureHold sees a non-"I" hold type.
	 */
	private Data findEntityHoldDetails(String site, String holdId) throws BasicBOBeanException{
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select h.*, hh.COMMENTS ");
		query.append("from HOLD_LOG hh, (");
			query.append("select distinct ");
			
			query.append("hl.HOLD_ID, ");
			query.append("hl.DATE_TIME HOLD_DATE_TIME, ");
			query.append("hl.EXPECTED_RELEASE_DATE_TIME, ");
			query.append("hl.USER_BO, ");
			query.appendString(HOLD).append(" ACTION_CODE, "); // not ACTION_CODE field of activity log because does not have to be HOLD
			query.append("al.ACTIVITY ");
			
			query.append("from ");
			query.append("HOLD_LOG hl ");
			query.append("inner join HOLD_DETAIL hd on hd.HOLD_LOG_BO = hl.HANDLE ");
			if(!isFutureHold(site, holdId)){
				query.append("inner join ACTIVITY_LOG al on al.ACTION_DETAIL_HANDLE = hd.HANDLE ");
			} else{
				query.append("inner join HOLD_DETAIL_STEP hds on hds.HOLD_DETAIL_BO = hd.HANDLE ");
				query.append("inner join ACTIVITY_LOG al on al.ACTION_DETAIL_HANDLE = hds.HANDLE ");
			}
			query.append("where ");
			query.append("hl.SITE = ").appendString(site);
			query.append("and hl.HOLD_ID = ").appendString(holdId);
		query.append(") h ");
		query.append("where h.HOLD_ID = hh.HOLD_ID and hh.SITE = ").appendString(site);
		query.append(" order by h.HOLD_ID");
		
		Data result = executeQuery(query);
		
		// A new Data is created when nothing matches so that held entity values can still be added
		// and returned.
		if(isEmpty(result)) {
			result = new Data();
		}
		
		addHoldEntitiesForHoldID(site, holdId, result);
		
		return result;
	}
	
	/**
	 * Reads HOLD_TYPE from the first HOLD_DETAIL row of the hold log handle built from site and
	 * hold ID. No rows, or a null type that defaults to "I", count as immediate. Any other type
	 * counts as future.
	 */
	private boolean isFutureHold(String site, String holdId)
	{
		HoldLogBOHandle holdLogBO = new HoldLogBOHandle(site, holdId);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("select HOLD_TYPE from HOLD_DETAIL where HOLD_LOG_BO = ")
			 .appendHandle(holdLogBO);
		Data result = executeQuery(query);
		
		if(isEmpty(result))
		{
			return false;
		}
		return !"I".equals(result.getString("HOLD_TYPE", "I", 0));
	}
}
