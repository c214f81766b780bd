package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ProductionSql;

import java.math.BigDecimal;

/**
 * SFC business object: the SFC record (table SFC, handle SFCBO:site,sfc), its status and quantity.
 * The SFC's steps are kept by SFCRoutingBO. An SFC that does not exist fails with 13005.
 */
public class SFCBO extends BasicBOBean implements SFCBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_INVALID_SFC = 13005;

	@Override
	public String getMainTableName() {
		return "SFC";
	}

	/** Sets the SFC's status; the one before is kept as ORIGINAL_STATUS_BO. */
	public void updateStatus(BOHandle sfcHandle, BOHandle statusHandle) throws BasicBOBeanException {
		Data sfc = readSfc(sfcHandle.getValue());
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SFC SET ORIGINAL_STATUS_BO = ").appendString(sfc.getString("STATUS_BO", null))
				.append(", STATUS_BO = ").appendString(statusHandle.getValue()).append(", MODIFIED_DATE_TIME = ")
				.appendDateTime(dateService().createDateTime()).append(" WHERE HANDLE = ").appendString(sfcHandle.getValue());
		executeUpdate(update);
	}

	/** The quantity of the SFC. */
	public BigDecimal getSFCQty(BOHandle sfcHandle) throws BasicBOBeanException {
		return readSfc(sfcHandle.getValue()).getBigDecimal("QTY");
	}

	/** The SFC record by its handle, or by its ID at the site of the call. */
	public Data readSFC(String sfcID) throws BasicBOBeanException {
		return readSfc(sfcID.startsWith("SFCBO:") ? sfcID : new SFCBOHandle(com.sap.me.frame.service.CommonMethods.getSite(), sfcID).getValue());
	}

	/** True when the SFC exists. */
	@Override
	public boolean isValid(BOHandle bo) throws BasicBOBeanException {
		return bo != null && recordExists(getMainTableName(), bo.getValue());
	}

	public String getLocationReadyState() {
		return LOCATION_STATE_READY;
	}

	public void updateSfcPriority(BOHandle handle, BigDecimal priority) throws BasicBOBeanException {
		readSfc(handle.getValue());
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SFC SET PRIORITY = ").appendObject(priority).append(" WHERE HANDLE = ").appendString(handle.getValue());
		executeUpdate(update);
	}

	/** The SFC record by handle; 13005 when there is none. */
	Data readSfc(String handle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM SFC WHERE HANDLE = ").appendString(handle);
		Data sfc = getWipDataSource().executeQuery(query);
		if (sfc == null) {
			abort(ERROR_INVALID_SFC, new Data("SFC_BO", handle));
		}
		return sfc;
	}

	static com.zaltero.globalization.DateGlobalizationServiceInterface dateService() {
		return (com.zaltero.globalization.DateGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
	}

	/** The columns (a list) of the SFC in its archive table AR_SFC (else in SFC); null when it has no row there. */
	public Data getArcData(BOHandle handle, String columns, boolean archiving) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ").append(columns).append(archiving ? " FROM AR_SFC" : " FROM SFC").append(" WHERE HANDLE = ").appendHandle(handle);
		return getWipDataSource().executeQuery(query);
	}

	public void updateLCC(Data records, BOHandle operationHandle, Data customFieldData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.updateLCC");
	}

	public Data getReleaseDetails(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getReleaseDetails");
	}

	/** The router in use of the SFC (SITE, SFC) as ROUTER_HANDLE and its steps as DETAILS (STEP_ID, QTY_IN_QUEUE, QTY_IN_WORK), those in queue or in work first. */
	public Data getStepMaintDetails(Data input) throws BasicBOBeanException {
		String sfc = new SFCBOHandle(input.getString("SITE", null), input.getString("SFC", null)).getValue();
		Data steps = ProductionSql.select(getWipDataSource(), "SELECT R.ROUTER_BO, T.STEP_ID, T.QTY_IN_QUEUE, T.QTY_IN_WORK, T.HANDLE SFC_STEP_BO,"
				+ " T.OPERATION_BO, T.QTY_IN_QUEUE QUANTITY_IN_QUEUE, T.QTY_IN_WORK QUANTITY_IN_WORK, T.QTY_COMPLETE_PENDING QUANTITY_COMPLETE_PENDING,"
				+ " T.QTY_COMPLETED QUANTITY_COMPLETED, T.STEP_SEQUENCE, T.TIMES_PROCESSED FROM SFC_STEP T"
				+ " JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = ? AND R.IN_USE = 'true'"
				+ " ORDER BY CASE WHEN T.QTY_IN_QUEUE > 0 OR T.QTY_IN_WORK > 0 OR T.QTY_COMPLETE_PENDING > 0 THEN 0 ELSE 1 END, T.STEP_SEQUENCE", sfc);
		Data result = new Data("ROUTER_HANDLE", steps.size() == 0 ? null : steps.getString("ROUTER_BO", null, 0));
		result.put("DETAILS", steps);
		// the same under the keys of the service's answer (FindStepMaintDetailsResponse)
		result.put("ROUTER_BO", result.get("ROUTER_HANDLE"));
		result.put("SFC_STEP_DETAILS_COLLECTION", steps);
		return result;
	}

	public Data getStepTableColumns(String stepID, BOHandle routerHandle, int tabOrder) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getStepTableColumns");
	}

	public boolean updateStepTableColumns(Data newData, String stepID, SFCBOHandle sfcHandle, RouterBOHandle routerHandle, ShopOrderBOHandle orderHandle, ItemBOHandle itemHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.updateStepTableColumns");
	}

	public Data release(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.release");
	}

	public Data returnToSite(Data newData, boolean deInventory) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.returnToSite");
	}

	public Data scrap(Data newData) throws BasicBOBeanException {
		return new SFCScrapDeleteWorker(getWipDataSource()).scrap(newData);
	}

	public Data scrapSingleSfc(Data newData) throws BasicBOBeanException {
		return new SFCScrapDeleteWorker(getWipDataSource()).scrap(newData);
	}

	public boolean unscrapCheck(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.unscrapCheck");
	}

	public Data unscrap(Data newData) throws BasicBOBeanException {
		return new SFCScrapDeleteWorker(getWipDataSource()).unscrap(newData);
	}

	public boolean deleteSFC(Data sfcAsData) throws BasicBOBeanException {
		return new SFCScrapDeleteWorker(getWipDataSource()).delete(sfcAsData);
	}

	public boolean undeleteSFC(Data sfcAsData) throws BasicBOBeanException {
		return new SFCScrapDeleteWorker(getWipDataSource()).undelete(sfcAsData);
	}

	public int archive(Data sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.archive");
	}

	public int archive(Data sfcHandle, boolean partialCommitFlag) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.archive");
	}

	public Data archiveBatch(boolean archiving, Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.archiveBatch");
	}

	public Data qtyAdjust(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.qtyAdjust");
	}

	public Data sfcQtyMulti(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.sfcQtyMulti");
	}

	public Data merge(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.merge");
	}

	public Data split(Data newData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.split");
	}

	public boolean compValidForSFC(BOHandle componentHandle, BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.compValidForSFC");
	}

	public boolean refDesValidForSFC(String refDes, BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.refDesValidForSFC");
	}

	public Data getSFCsQty(Data h) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getSFCsQty");
	}

	public Data identify(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.identify");
	}

	public Data getLocInfo(String input, String locationType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getLocInfo");
	}

	public boolean validateLocation(String locationHandleStr, BOHandle locationHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.validateLocation");
	}

	public void createSFCIDHistory(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.createSFCIDHistory");
	}

	public Data getSFCListStepDetails(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getSFCListStepDetails");
	}

	public Data updateStepTableList(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.updateStepTableList");
	}

	public void validateForLCCUpdate(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.validateForLCCUpdate");
	}

	public void expandArchiveHandles(String stringList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.expandArchiveHandles");
	}

	public void updateMaxNCLimit(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.updateMaxNCLimit");
	}

	public Data getSFCArchive(Data sfcData, String columns) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getSFCArchive");
	}

	public String identifyType(Data input) throws BasicBOBeanException {
		// what the value SFC of the site SITE names: an SFC, else a shop order, else a process lot; null when none
		String site = input.getString("SITE", com.sap.me.frame.service.CommonMethods.getSite());
		String value = input.getString("SFC", null);
		if (value == null) {
			return null;
		}
		String[][] types = { { "SFC", "SFCBO:", "SFC" }, { "SHOP_ORDER", "ShopOrderBO:", "SHOP_ORDER" }, { "PROCESS_LOT", "ProcessLotBO:", "PROCESS_LOT" } };
		for (String[] type : types) {
			if (recordExists(type[2], type[1] + site + "," + value)) {
				return type[0];
			}
		}
		return null;
	}

	public BOHandle getAppropriateRouter(BOHandle sfcBO, BOHandle itemBO, String assyRouting) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getAppropriateRouter");
	}

	public Data getLocationsForSFC(BOHandle sfcBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getLocationsForSFC");
	}

	public Data getCustomData(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBO.getCustomData");
	}

	/**
	 * The SFCs of the ITEM_BO (a revision "%" stands for any) of the SITE in queue at the operation of OPERATION_BO
	 * (any revision) on their routing in use: SFC, STATUS_BO, QTY, QTY_DONE, QTY_SCRAPPED, PRIORITY and the DATE_QUEUED
	 * there, first queued first.
	 */
	public Data getSfcInQueueByItem(Data input) throws BasicBOBeanException {
		String operation = input.getHandle("OPERATION_BO").getValue();
		return ProductionSql.select(getWipDataSource(), "SELECT S.SFC, S.STATUS_BO, S.QTY, S.QTY_DONE, S.QTY_SCRAPPED, S.PRIORITY, T.DATE_QUEUED"
				+ " FROM SFC S JOIN SFC_ROUTING G ON G.SFC_BO = S.HANDLE JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE AND R.IN_USE = 'true'"
				+ " JOIN SFC_STEP T ON T.SFC_ROUTER_BO = R.HANDLE WHERE S.SITE = ? AND S.ITEM_BO LIKE ? AND T.OPERATION_BO LIKE ? AND T.QTY_IN_QUEUE > 0"
				+ " ORDER BY T.DATE_QUEUED, S.SFC", input.getString("SITE", null), input.getHandle("ITEM_BO").getValue(),
				operation.substring(0, operation.lastIndexOf(',') + 1) + "%");
	}

}
