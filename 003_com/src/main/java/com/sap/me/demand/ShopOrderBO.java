package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * Shop order business object: CRUD on SHOP_ORDER (handle ShopOrderBO:site,order) with its child
 * tables, and the changes of an order's status. A new order is releasable (status 501) unless a
 * status is given; it needs a build quantity above zero (13130), an existing planned item (10036),
 * customer (19102) and customer order (19104) when those are given, and a name not used on the
 * site (13905). Closing sets the closed status 504 and keeps the status before as ORIGINAL_STATUS_BO.
 */
public class ShopOrderBO extends BasicBOBean implements ShopOrderBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_USED = 13905;
	static final int ERROR_QUANTITY = 13130;
	static final int ERROR_NOT_FOUND = 10036;
	static final int ERROR_CUSTOMER = 19102;
	static final int ERROR_CUSTOMER_ORDER = 19104;
	static final int ERROR_STATUS = 13063;
	static final int ERROR_SFC_IN_WORK = 13930;
	static final int ERROR_ORDER_NOT_FOUND = 13902;

	static final String STATUS_RELEASABLE = "501";
	static final String STATUS_CLOSED = "504";

	@Override
	public String getMainTableName() {
		return "SHOP_ORDER";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		String site = (String) getRequiredInput(data, "SITE");
		String order = (String) getRequiredInput(data, "SHOP_ORDER");
		if (recordExists(getMainTableName(), new ShopOrderBOHandle(site, order).getValue())) {
			abort(ERROR_USED, new Data("SHOP_ORDER_BO", new ShopOrderBOHandle(site, order).getValue()));
		}
		BigDecimal toBuild = data.getBigDecimal("QTY_TO_BUILD");
		if (toBuild == null || toBuild.signum() <= 0) {
			abort(ERROR_QUANTITY, new Data("SHOP_ORDER", order));
		}
		checkReference("ITEM", handle(data.get("PLANNED_ITEM_BO")), ERROR_NOT_FOUND, "PLANNED_ITEM_BO");
		checkReference("CUSTOMER", Utils.isEmpty((String) data.get("CUSTOMER")) ? null
				: new CustomerBOHandle(site, (String) data.get("CUSTOMER")).getValue(), ERROR_CUSTOMER, "CUSTOMER");
		checkReference("CUSTOMER_ORDER", Utils.isEmpty((String) data.get("CUSTOMER_ORDER")) ? null
				: new CustomerOrderBOHandle(site, (String) data.get("CUSTOMER_ORDER")).getValue(), ERROR_CUSTOMER_ORDER, "CUSTOMER_ORDER");
		if (Utils.isEmpty(handle(data.get("STATUS_BO")))) {
			data.put("STATUS_BO", new StatusBOHandle(site, STATUS_RELEASABLE).getValue());
		}
		for (String quantity : new String[] { "QTY_RELEASED", "QTY_DONE", "QTY_SCRAPPED" }) {
			if (data.get(quantity) == null) {
				data.put(quantity, BigDecimal.ZERO);
			}
		}
		if (data.get("QTY_ORDERED") == null) {
			data.put("QTY_ORDERED", toBuild);
		}
		super.dbCreate(data, validate, noAuditLog);
		data.put("HANDLE", new ShopOrderBOHandle(site, order));
	}

	/** Sets the status of the order; the previous one is kept as ORIGINAL_STATUS_BO. */
	public void updateStatus(BOHandle shopOrderHandle, BOHandle statusHandle) throws BasicBOBeanException {
		updateStatus(shopOrderHandle, statusHandle, false);
	}

	public void updateStatus(BOHandle shopOrderHandle, BOHandle statusHandle, boolean ignoreStatusRule)
			throws BasicBOBeanException {
		Data order = readOrder(shopOrderHandle.getValue());
		if (statusHandle == null || !recordExists("STATUS", statusHandle.getValue())) {
			abort(ERROR_STATUS, new Data("SHOP_ORDER_BO", shopOrderHandle.getValue()));
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SHOP_ORDER SET ORIGINAL_STATUS_BO = ").appendString(order.getString("STATUS_BO", null))
				.append(", STATUS_BO = ").appendString(statusHandle.getValue()).append(" WHERE HANDLE = ")
				.appendString(shopOrderHandle.getValue());
		executeUpdate(update);
	}

	/**
	 * Closes the order (SHOP_ORDER_BO, or SITE and SHOP_ORDER): its status becomes STATUS_BO, closed
	 * (504) unless given. An order closed already fails with 13063, one with an SFC still in queue or
	 * active (status 402, 403) with 13930.
	 */
	public void close(Data prs) throws BasicBOBeanException {
		String handle = handle(prs.get("SHOP_ORDER_BO"));
		if (Utils.isEmpty(handle)) {
			handle = new ShopOrderBOHandle((String) getRequiredInput(prs, "SITE"), (String) getRequiredInput(prs, "SHOP_ORDER")).getValue();
		}
		Data order = readOrder(handle);
		String site = order.getString("SITE", null);
		String status = handle(prs.get("STATUS_BO"));
		StatusBOHandle closed = new StatusBOHandle(Utils.isEmpty(status) ? new StatusBOHandle(site, STATUS_CLOSED).getValue() : status);
		if (closed.getValue().equals(order.getString("STATUS_BO", null))) {
			abort(ERROR_STATUS, new Data("SHOP_ORDER_BO", handle));
		}
		DynamicQuery active = DynamicQueryFactory.newInstance();
		active.append("SELECT SFC FROM SFC WHERE SHOP_ORDER_BO = ").appendString(handle).append(" AND STATUS_BO IN (")
				.appendString(new StatusBOHandle(site, "402").getValue()).append(", ")
				.appendString(new StatusBOHandle(site, "403").getValue()).append(")");
		Data inWork = getWipDataSource().executeQuery(active);
		if (inWork != null) {
			abort(ERROR_SFC_IN_WORK, new Data("SFC", inWork.getString("SFC", null)));
		}
		updateStatus(new ShopOrderBOHandle(handle), closed, true);
	}

	/** True when the order exists. */
	@Override
	public boolean isValid(BOHandle shopOrderHandle) throws BasicBOBeanException {
		return shopOrderHandle != null && recordExists(getMainTableName(), shopOrderHandle.getValue());
	}

	public BigDecimal getQtyScrapped(BOHandle boh) throws BasicBOBeanException {
		return readOrder(boh.getValue()).getBigDecimal("QTY_SCRAPPED");
	}

	public BigDecimal getQtyDone(BOHandle boh) throws BasicBOBeanException {
		return readOrder(boh.getValue()).getBigDecimal("QTY_DONE");
	}

	/** True when the SFC's shop order is pegged to a parent order (SHOP_ORDER_SUBASSY_PEGGED). */
	public boolean isSFCFromPeggedShopOrder(BOHandle sfcBOH) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT P.HANDLE FROM SHOP_ORDER_SUBASSY_PEGGED P JOIN SFC S ON S.SHOP_ORDER_BO = P.PEGGED_SHOP_ORDER_BO")
				.append(" WHERE S.HANDLE = ").appendString(sfcBOH.getValue());
		return !Utils.isEmpty(getWipDataSource().executeQuery(query));
	}

	private Data readOrder(String handle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM SHOP_ORDER WHERE HANDLE = ").appendString(handle);
		Data order = getWipDataSource().executeQuery(query);
		if (order == null) {
			abort(ERROR_ORDER_NOT_FOUND, new Data("SHOP_ORDER_BO", handle));
		}
		return order;
	}

	private void checkReference(String table, String handle, int error, String name) throws BasicBOBeanException {
		if (!Utils.isEmpty(handle) && !recordExists(table, handle)) {
			abort(error, new Data(name, handle));
		}
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	public Data release(Data prs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.release");
	}

	public void doneSFC(String action, BOHandle soHandle, BigDecimal qty, BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.doneSFC");
	}

	public void scrapSFC(String action, BOHandle soHandle, BigDecimal qty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.scrapSFC");
	}

	public void scrapSFC(Data prs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.scrapSFC");
	}

	public void deleteSFC(String action, BOHandle soHandle, BigDecimal qtyToAddBack) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.deleteSFC");
	}

	public void startedSFC(BOHandle soHandle, DateTimeInterface startDate) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.startedSFC");
	}

	public void updateLCC(BOHandle statusHandle, BOHandle lifeCycleCodeBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.updateLCC");
	}

	public void addSFC(BOHandle soHandle, BOHandle sfcHandle, BigDecimal qty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.addSFC");
	}

	public void removeSFC(BOHandle soHandle, BOHandle sfcHandle, BigDecimal qty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.removeSFC");
	}

	public Data getUnCompletedSubassemblies(BOHandle boh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getUnCompletedSubassemblies");
	}

	public Data getUnCompletedSFCs(BOHandle boh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getUnCompletedSFCs");
	}

	public boolean areAllSFCsDone(BOHandle boh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.areAllSFCsDone");
	}

	public boolean areAllSubassembliesDone(BOHandle boh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.areAllSubassembliesDone");
	}

	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.moveSFCToOrder");
	}

	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove, Boolean reevaluateShopOrderStatus) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.moveSFCToOrder");
	}

	public void moveSFCToOrder(BOHandle sfcHandle, BOHandle friendlySubOrderHandle, Boolean removeRouting, Boolean forceMove, Boolean reevaluateShopOrderStatus, Data shopOrderMap) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.moveSFCToOrder");
	}

	public void removeSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToRemove, Boolean removeRouting, Boolean forceRemove) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.removeSFC");
	}

	public void addSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToAdd, Boolean addToQueue) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.addSFC");
	}

	public void addSFC(BOHandle shopOrderHandle, BOHandle sfcHandle, BigDecimal qtyToAdd, Boolean addToQueue, Data recalculateQty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.addSFC");
	}

	public BOHandle getSFCParent(BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getSFCParent");
	}

	public void qtyAdjust(Data prs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.qtyAdjust");
	}

	public BOHandle getParent(BOHandle sfc)  {
		throw new UnsupportedOperationException("ShopOrderBO.getParent");
	}

	public Data create(Data prs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.create");
	}

	public void updateStatus(BOHandle shopOrderSFCHandle, BOHandle shopOrderHandle, BOHandle shopOrderStatusHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.updateStatus");
	}

	public Data browsePlannedRouters(Data properties) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.browsePlannedRouters");
	}

	public Data getShopOrderSFC(BOHandle boh)  {
		throw new UnsupportedOperationException("ShopOrderBO.getShopOrderSFC");
	}

	public Data getParentOfPeggedShopOrder(BOHandle boh) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getParentOfPeggedShopOrder");
	}

	public Data getPeggedShopOrders(BOHandle shopOrderBOH)  {
		throw new UnsupportedOperationException("ShopOrderBO.getPeggedShopOrders");
	}

	public void addPeggedShopOrder(BOHandle parentShopOrderBOH, BOHandle childShopOrderBOH)  {
		throw new UnsupportedOperationException("ShopOrderBO.addPeggedShopOrder");
	}

	public Data getPeggedSFCDataForComponent(BOHandle boh, BOHandle sfcItemBOH) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getPeggedSFCDataForComponent");
	}

	public Data populateDefaultValues(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.populateDefaultValues");
	}

	public void checkCollectParentSerial(BOHandle sfcBOH) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.checkCollectParentSerial");
	}

	public void updateBatchNumber(BOHandle sfcBOH, String batchName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.updateBatchNumber");
	}

	public Data getInspectionLotData(Data requestProperties) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getInspectionLotData");
	}

	public void DXImportUpdateForERP(Data ERPData, Data orderImportData, boolean isRe) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.DXImportUpdateForERP");
	}

	public Boolean shopOrderSFCHasBOM(BOHandle shopOrderHandle, BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.shopOrderSFCHasBOM");
	}

	public Boolean shopOrderSFCHasRouter(BOHandle shopOrderHandle, BOHandle sfcHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.shopOrderSFCHasRouter");
	}

	public Boolean isShopOrderStatusValidForClosure(BOHandle bohShopOrder, BOHandle ohSFCMain) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.isShopOrderStatusValidForClosure");
	}

	public void checkOrderForClose(String site, BOHandle bohShopOrder, BOHandle bohSFC, Data shopOrderData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.checkOrderForClose");
	}

	public void saveReleasedSfcsInShopOrderSfcPlan(Data prsSfc, ShopOrderBOHandle prsShopOrderBOH) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.saveReleasedSfcsInShopOrderSfcPlan");
	}
}
