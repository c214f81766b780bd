/*
 * Builds the data for an outbound quality notification from a recorded nonconformance (NC).
 * dataAcquisition reads the NC code, the NC data record, its SFC and that SFC's shop order through
 * business objects from the service locator. It stops early with a bare success marker unless the
 * order is an ERP order and the NC code definition has ERP_QN_CODE set. Otherwise it fills one
 * result Data from the NC record and from helpers that resolve the batch number, the assembly
 * components, the custom field rows and a complaint quantity. The complaint quantity uses a handle
 * query plus the in-clause hook overridden at the end of the class.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCCodeBOInterface;
import com.sap.me.nonconformance.NCCodeDefBOHandle;
import com.sap.me.nonconformance.NCCodeDefBOInterface;
import com.sap.me.nonconformance.NCCustomField;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.nonconformance.NCProductionServiceInterface;
import com.sap.me.nonconformance.ReadNCRequest;
import com.sap.me.nonconformance.ReadNCResponse;
import com.sap.me.numbering.NextNumberBOInterface;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.FindUserConfigurationByUserId;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserBOInterface;
import com.sap.me.user.UserBasicConfiguration;
import com.sap.me.user.UserConfigurationServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.List;

/**
 * This DA is to retrieve the ShopOrder and NC related information for the given context NCDataBOInterface.
 *
 */
public class QualityNotificationDA extends BaseDA {

	/**
	 * Returns one of three shapes: a bare SUCCESS=true when nothing is to be sent, the ret Data
	 * filled by handleException on a BasicBOBeanException, or SUCCESS=true with the collected
	 * fields under RESULT. Callers must check for RESULT before reading notification fields.
	 */
	public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)	{
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("QualityNotificationDA.dataAcquisition(): inputInformation: " + inputInformation, Utils.COLLABORATION);
		}
		Data ret = new Data();
		try {
			NCCodeBOHandle ncCodeHandle = NCCodeBOHandle.convert(inputInformation.getHandle("NC_CODE_BO"));
			NCCodeBOInterface ncCodeBO = (NCCodeBOInterface)com.sap.me.frame.ServiceLocator.getService("NCCodeBO");
			// The localized description and custom data are read before the ERP checks, so these
			// lookups run even when the method returns early.
			Data ncCodeData = ncCodeBO.getNCCodeLocalizedDescription(ncCodeHandle);
			Data ncCodeCustomData =  getCustomData(ncCodeHandle);
			String erpUser = null;
			BOHandle ncDataBOHandle = inputInformation.getHandle("HANDLE");
			NCDataBOInterface ncDataBO = (NCDataBOInterface)com.sap.me.frame.ServiceLocator.getService("NCDataBO");
			Data ncData = ncDataBO.getProperties(ncDataBOHandle, "*");
			// The NC context is converted as an SFC handle, so this path expects NCs logged
			// against an SFC.
			SFCBOHandle sfcHandle = SFCBOHandle.convert(ncData.getHandle("NC_CONTEXT_GBO"));
			SFCBOInterface sfcBO = (SFCBOInterface)com.sap.me.frame.ServiceLocator.getService("SFCBO");
			Data sfcData = sfcBO.getProperties(sfcHandle, "SHOP_ORDER_BO");
			ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(sfcData.getHandle("SHOP_ORDER_BO"));
			if(!isERPOrder(shopOrderHandle)){
				return new Data("SUCCESS", "true");
			}
			
			//ERP_QN_CODE indicates this NCCode will be sent to ERP
			NCCodeDefBOHandle ncCodeDefHandle = NCCodeDefBOHandle.convertNCCodeBOHandle(ncCodeHandle);
			NCCodeDefBOInterface ncCodeDefBO = (NCCodeDefBOInterface)com.sap.me.frame.ServiceLocator.getService("NCCodeDefBO");
			Data ncCodeDefData = ncCodeDefBO.getProperties(ncCodeDefHandle, "*");
			// getBoolean may yield null; null and false both mean the code is not sent, which the
			// check below treats the same way.
			Boolean erpQNCode = ncCodeDefData.getBoolean("ERP_QN_CODE");
			String erpCatalog = ncCodeDefData.getString("ERP_CATALOG",null);
			String erpCodeGroup = ncCodeDefData.getString("ERP_CODE_GROUP",null);
			String erpCode = ncCodeDefData.getString("ERP_CODE",null);
			if(erpQNCode == null || !erpQNCode) {
				return new Data("SUCCESS", "true");
			}
				
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
			// When the caller gives no DATE_TIME, the current time from the invariant date service
			// is used instead.
			if (Utils.isEmptyDateTime(dateTime)) { 
				dateTime = dateService.createDateTime();
			}
			
			// A second read of the same NC record for its reference designator rows, which
			// getAssemblyData walks row by row using COMPONENT_BO.
			Data ncCompData = ncDataBO.getProperties(ncDataBOHandle, "NC_DATA_REF_DES");
			
			UserBOHandle userHandle = UserBOHandle.convert(inputInformation.getHandle("OWNER_GBO"));
			ItemBOHandle itemHandle = ItemBOHandle.convert(ncData.getHandle("ITEM_BO"));
			String site = inputInformation.getString("SITE",null);
			WorkCenterBOHandle workCenterHandle = WorkCenterBOHandle.convert(ncData.getHandle("WORK_CENTER_BO"));
			WorkCenterBOHandle reportingCenterHandle = WorkCenterBOHandle.convert(ncData.getHandle("REPORTING_CENTER_BO"));
			ResourceBOHandle resourceHandle = ResourceBOHandle.convert(ncData.getHandle("RESOURCE_BO"));
			OperationBOHandle operHandle = OperationBOHandle.convert(ncData.getHandle("OPERATION_BO"));
			IncidentNumberBOHandle incidentNumberBOHandle = IncidentNumberBOHandle.convert(ncData.getHandle("INCIDENT_NUMBER_BO"));
			
			ret.put("SITE", site);
			ret.put("MESSAGE_ID", getCollaborationContext().getMessageID());
			ret.put("CATALOGUE_TYPE", erpCatalog);
			ret.put("CODE_GROUP", erpCodeGroup);
			ret.put("ITEM", itemHandle.getItem());
			ret.put("CODE", erpCode);
			ret.put("DESCRIPTION", ncCodeData.getString("DESCRIPTION", null));
			ret.put("BATCH_NUMBER", getBatchNumber(sfcHandle,shopOrderHandle));
			// A missing owner gives an empty string here, while ERP_USER below stays null in the
			// same case.
			ret.put("REPORTED_BY", userHandle != null ? userHandle.getUser() : "");
			ret.put("ORDER_NUMBER", shopOrderHandle.getShopOrder());
			ret.put("COMMENTS", ncData.getString("COMMENTS", null));	
			if(incidentNumberBOHandle != null) {
				ret.put("INCIDENT_NUMBER", incidentNumberBOHandle.getIncidentNumber());
			}
			if (resourceHandle != null) {
				ret.put("RESOURCE", resourceHandle.getResource());
			}
			if (operHandle != null) {
				ret.put("OPERATION", operHandle.getOperation());
			}
			if (workCenterHandle != null) {
				ret.put("WORKCENTER", workCenterHandle.getWorkCenter());
			}
			if(reportingCenterHandle !=null) {
				ret.put("REPORTING_CENTER", reportingCenterHandle.getWorkCenter());	
			}
			// Keys do not match source columns: the output QUANTITY carries the NC's QTY, and the
			// output QTY carries DEFECT_COUNT.
			ret.put("QUANTITY", ncData.get("QTY"));		
			ret.put("QTY", ncData.get("DEFECT_COUNT"));
			// Complaint quantity covers the whole shop order, not only this NC's SFC.
			ret.put("COMPLAINT_QUANTITY", getComplaintQty(shopOrderHandle));
			ret.put("SFC", sfcHandle.getSFC());
			BOHandle rootCauseOperationHandle = ncData.getHandle("ROOT_CAUSE_OPER_BO");
			if(rootCauseOperationHandle!=null)
			{
				OperationBOHandle operationBOHandle = OperationBOHandle.convert(rootCauseOperationHandle);
				ret.put("ROOT_CAUSE_OPERATION", operationBOHandle.getOperation());
			}
			ret.put("REF_DES", ncData.get("REF_DES"));
			BOHandle compContextGBOHandle = ncData.getHandle("COMP_CONTEXT_GBO");
			if(compContextGBOHandle != null){
				// The component context is stored as a handle object, not a string, under one of
				// two keys chosen by whether the handle is an SFC handle; every other handle type
				// is converted as inventory.
				if(SFCBOHandle.isSFCHandle(compContextGBOHandle)) {
					ret.put("COMPONENT_CONTEXT_SFC", SFCBOHandle.convert(compContextGBOHandle));
				} else {
					ret.put("COMPONENT_CONTEXT_INVENTORY", InventoryBOHandle.convert(compContextGBOHandle));
				}
			}
			ret.put("IDENTIFIER", ncData.get("IDENTIFIER"));
			ret.put("FAILURE_ID", ncData.get("FAILURE_ID"));
			ret.put("LOCATION", ncData.get("LOCATION"));	
			ret.put("ASSEMBLY_INCIDENT_NUM", ncData.get("ASSEMBLY_INCIDENT_NUM"));
			ret.put("BATCH_INCIDENT_NUM", ncData.get("BATCH_INCIDENT_NUM"));
			
			// The ERP user is looked up only when an owner handle exists; a BusinessException from
			// the lookup is rethrown through Exceptions.convert rather than returned.
			if (userHandle != null) {
			UserConfigurationServiceInterface userConfigurationService = (UserConfigurationServiceInterface)ServiceLocator.getService("UserConfigurationService");
			FindUserConfigurationByUserId findByUserRequest = new FindUserConfigurationByUserId();
			findByUserRequest.setUserId(userHandle.getUser());
			try {
				UserBasicConfiguration userBasicConfig = userConfigurationService.findUserByUserIdWithLoggedSite(findByUserRequest);
				erpUser = userBasicConfig.getErpUser();
			} catch (com.sap.me.frame.domain.BusinessException e) {
				throw com.sap.me.frame.transitionutils.Exceptions.convert(e);
			}
			}
			ret.put("ERP_USER", erpUser);
			ret.put("ASSEMBLY_DATA", getAssemblyData(ncCompData));	
			ret.put("CUSTOM_DATA", ncCodeCustomData);
			ret.put("DATE_TIME", dateTime);	
			ret.put("NC_DATA", getNCData(ncDataBOHandle));
			// The document attachment key holds the NC handle's string form.
			ret.put("DMS_NC_DATA_ATTACHED_TO", ncDataBOHandle.toString());

		} catch (BasicBOBeanException e) {
			// On failure the partly filled ret is returned as is, carrying whatever
			// handleException added, without the SUCCESS/RESULT wrapper.
			handleException(e, ret);
			return ret;
		}
		
		Data output = new Data();
		output.put("SUCCESS", "true");
		output.put("RESULT", ret);
		if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
			Utils.traceMsg("QualityNotificationDA.dataAcquisition(): output Data: " + output, Utils.COLLABORATION);
		}
		return output;
	}

	// Reads the custom field values of the NC as ATTRIBUTE/VALUE rows
	private Data getNCData(BOHandle ncBOHandle) throws BasicBOBeanException {

		// Rows are written with the list index, so ATTRIBUTE and VALUE for one field share a row;
		// for example two custom fields give rows 0 and 1, and an empty list gives an empty Data.
		Data response = new Data();
		NCProductionServiceInterface ncProductionService = (NCProductionServiceInterface) ServiceLocator
				.getService("NCProductionService");
		ReadNCRequest readNCRequest = new ReadNCRequest(ncBOHandle.toString());
		try {
			ReadNCResponse readNCResponse = ncProductionService.readNC(readNCRequest);
			List<NCCustomField> ncData = readNCResponse.getCustomValues();
			
			for (int i = 0; i < ncData.size(); i++) {
			   NCCustomField ncCustomField = ncData.get(i);
			   response.put("ATTRIBUTE", ncCustomField.getFieldName(),i);
			   response.put("VALUE", ncCustomField.getValue(), i);
			}

			return response;
		} catch (BusinessException e) {
			// BusinessException from readNC is converted so callers only have to handle
			// BasicBOBeanException.
			throw com.sap.me.frame.transitionutils.Exceptions.convert(e);
		}
		
	}
	
	//returns null if there is no batch
	private String getBatchNumber(SFCBOHandle sfcHandle, ShopOrderBOHandle shopOrderHandle) throws BasicBOBeanException {
		// Looks up the batch in the SFC's ERP parametrics first, in the ACTUAL value of the
		// BATCH_NUMBER measure row; for example a row at index 2 named BATCH_NUMBER with ACTUAL
		// "B17" gives "B17", and the shop order is not read.
		String batchNumber = null;
		Data paSearchCriteria = new Data();
		paSearchCriteria.put("HANDLE", sfcHandle);
		paSearchCriteria.put("ERP", Boolean.TRUE);
		ParametricBOInterface paBO = (ParametricBOInterface) ServiceLocator.getService("ParametricBO");		
		Data parametrics = paBO.getParametrics(paSearchCriteria);
		if(parametrics != null && parametrics.size() > 0) {
			int batchRow = parametrics.findRow("MEASURE_NAME", "BATCH_NUMBER");
			// findRow gives a negative index when no measure matches, which leaves batchNumber
			// null and triggers the shop order fallback.
			if(batchRow >= 0) {
				batchNumber = parametrics.getString("ACTUAL", null, batchRow);
			}			
		}	
		if (batchNumber == null) { //if no batch number from parametrics, then get it from shop order bo handle
			ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");		
			// ERP_ORDER is requested with BATCH_NUMBER but only BATCH_NUMBER is read; if the shop
			// order also has none, null is returned.
			Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, "ERP_ORDER,BATCH_NUMBER");
			if (shopOrderFieldsData != null && shopOrderFieldsData.size() > 0) {
				batchNumber = shopOrderFieldsData.getString("BATCH_NUMBER", null);
			}
			
		}
		return batchNumber;
	}

	private String getReportedByUser(BOHandle userHandle) throws BasicBOBeanException{
		String userLastName = null;
		UserBOInterface userBO = (UserBOInterface)com.sap.me.frame.ServiceLocator.getService("UserBO");
		Data userData = userBO.getProperties(userHandle, "LAST_NAME");
		if(userData != null) {
			userLastName = userData.getString("LAST_NAME", null);
		}
		return userLastName;	
	}

	/*
	 * Check for the first NC record for the shop order. A new QN Number is created only if
	 * there is no NC record for the shop order or the first one is the given NC.
	 */
	private String getNextQualityNotificationNumber(ShopOrderBOHandle shopOrderHandle, BOHandle ncDataHandle, ItemBOHandle itemHandle) throws BasicBOBeanException{
		String qnNumber = null;
		boolean generateQNNumber = false;
		//Check for the first NC created for this Order. If found, check that this NC is the one that got created.
		Data ncData = getNCDataForShopOrder(shopOrderHandle);
		if(ncData !=null && ncData.size() > 0) {
			BOHandle ncDataHandleFromDB = ncData.getHandle("HANDLE",0);
			if (ncDataHandleFromDB.equals(ncDataHandle)) { //first NC has been just been created
				generateQNNumber = true;
			} else {
				generateQNNumber = false;
			}
		} else {
			generateQNNumber = true;
		}
		
		if (generateQNNumber) {
			NextNumberBOInterface nextNumBO = (NextNumberBOInterface)com.sap.me.frame.ServiceLocator.getService("NextNumberBO");
			Data nextNumData = new Data();
			nextNumData.put("SITE", itemHandle.getSite());
			nextNumData.put("NEXT_NUMBER_TYPE", "Q");
			nextNumData.put("NUMBER_OF_VALUES", BigDecimal.valueOf(1));
			nextNumData.put("ITEM_BO", itemHandle);
			Data retData = nextNumBO.makeNextValues(nextNumData);
			qnNumber = retData.getString("ID", null);
		}
		return qnNumber;
	}
	
	private Data getNCDataForShopOrder(ShopOrderBOHandle shopOrderBOHandle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT NC_DATA.HANDLE FROM NC_DATA, SFC, SHOP_ORDER WHERE ");
		query.append(" SHOP_ORDER.HANDLE =").appendHandle(shopOrderBOHandle);
		query.append(" AND SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE  AND NC_DATA.NC_CONTEXT_GBO = SFC.HANDLE ORDER BY NC_DATA.CREATED_DATE_TIME");
	    return SystemBase.createDefaultSystemBase().executeQuery(query);
	}

	private Data getAssemblyData(Data ncCompData) 
	{
		// Returns null, not an empty Data, when there are no reference designator rows, so
		// ASSEMBLY_DATA in the result may be null.
		Data returnData = null;
		if (ncCompData != null && ncCompData.size() > 0)
		{
			returnData = new Data();
			for (int i=0; i<ncCompData.size(); i++)
			{
				ItemBOHandle componentHandle = ItemBOHandle.convert(ncCompData.getHandle("COMPONENT_BO", i));
				// A row without a component keeps its index with a null ASSEMBLY, so output rows
				// line up with input rows.
				String component = (componentHandle == null) ? null : componentHandle.getItem();
				returnData.put("ASSEMBLY",component,i);
			}
		}
		return returnData;
	}

	// Sums the SFC quantities of the shop order that have an NC with an ERP QN code
	private Integer getComplaintQty(BOHandle shopOrderBOHandle) {

		// Returns null when the quantity query yields no Data; the caller stores that null as
		// COMPLAINT_QUANTITY.
		Integer complaintQty = null;
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// DISTINCT makes each SFC count once even with several qualifying NCs; for example SFC A
		// (qty 5) with two ERP QN NCs and SFC B (qty 3) with one give handles A and B and a sum of
		// 8.
		query.append(" SELECT DISTINCT NC_DATA.NC_CONTEXT_GBO as NC_CONTEXT_GBO FROM NC_DATA, SHOP_ORDER, SFC, NC_CODE_DEF WHERE SHOP_ORDER.HANDLE =").appendHandle(shopOrderBOHandle);
		// ERP_QN_CODE is compared as upper-cased text, so stored values such as "true" or "True"
		// both match.
		query.append(" AND NC_DATA.NC_CONTEXT_GBO = SFC.HANDLE AND SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE AND NC_DATA.NC_CODE_BO = NC_CODE_DEF.NC_CODE_OR_GROUP_GBO AND UPPER(NC_CODE_DEF.ERP_QN_CODE) = 'TRUE'");
		
		Data ncContextGBO = SystemBase.createDefaultSystemBase().executeQuery(query);
		// The distinct SFC handles go to the inherited in-clause helper, which reads them from the
		// NC_CONTEXT_GBO column named by the alias in the query above.
		Data complaintQtyData = prepareAndExecuteInClauseQuery(ncContextGBO);
		
		if (complaintQtyData != null) {
			complaintQty = complaintQtyData.getInteger("COMPLAINT_QTY");
		}
		
		return complaintQty;
		
		
	}

	/**
	 * Overrides the BaseDA in-clause hook: sums SFC.QTY over the handles in the given Data's
	 * NC_CONTEXT_GBO column and returns one COMPLAINT_QTY row.
	 */
	@Override
	protected Data formAndExecuteInClauseQuery(Data data) {

		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SUM(SFC.QTY) as COMPLAINT_QTY FROM SFC WHERE ");
		// The column name passed here must match the NC_CONTEXT_GBO alias in getComplaintQty's
		// first query, or no handles reach the IN clause.
		query.appendInClause("HANDLE", data, "NC_CONTEXT_GBO");
		
		return SystemBase.createDefaultSystemBase().executeQuery(query);
	
	}

}
