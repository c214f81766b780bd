package com.sap.me.demand;

import com.sap.me.common.BoHandleReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.HookBOInterface;
import com.sap.me.status.StatusBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Shop order business object: CRUD on SHOP_ORDER (handle ShopOrderBO:site,order) with its child
 * tables, and the changes of an order's status. A new order is releasable (status 501) unless a
 * status is given; it needs a build quantity above zero (13130), an existing planned item (10036),
 * customer (19102) and customer order (19104) when those are given, and a name not used on the
 * site (13905); its schedules are checked (19897, 19898) on create and update. Closing sets the closed status 504 and keeps the status before as ORIGINAL_STATUS_BO.
 * A release runs the site's hooks at POST_ORDER_RELEASE, a close those at POST_ORDER_CLOSE.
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
	static final int ERROR_RELEASE_QUANTITY = 13043;
	static final int ERROR_SFC_COUNT = 13065;
	static final int ERROR_USED_SFC = 13077;
	static final int ERROR_SCHEDULE_QUANTITY = 19897;
	static final int ERROR_SCHEDULE_DATES = 19898;
	static final String STATUS_SFC_NEW = "401";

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
		if (data.get("PLANNED_ITEM_BO") instanceof Data) {
			// an item given by its keys (ITEM, REVISION), as a web-service request gives it
			Data item = (Data) data.get("PLANNED_ITEM_BO");
			data.put("PLANNED_ITEM_BO", new ItemBOHandle(site, item.getString("ITEM", null), item.getString("REVISION", "#")).getValue());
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
		numberPlannedSFCs(data);
		checkSchedules(data, toBuild);
		super.dbCreate(data, validate, noAuditLog);
		data.put("HANDLE", new ShopOrderBOHandle(site, order));
		if (!Utils.isEmpty((String) data.get("RMA_NUMBER"))) {
			Data rma = new Data("SITE", site);
			rma.put("RMA_NUMBER", data.get("RMA_NUMBER"));
			rma.put("SHOP_ORDER_BO", new ShopOrderBOHandle(site, order).getValue());
			((RMANumberBOInterface) ServiceLocator.getService("RMANumberBO")).saveRMANumber(rma);
		}
	}

	/** An update replaces the order's planned SFCs (an ERP order's changed plan) with the rows given, numbered as on create. */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		numberPlannedSFCs(data);
		checkSchedules(data, data.getBigDecimal("QTY_TO_BUILD"));
		super.dbUpdate(data, check, noAuditLog, validate);
	}

	/**
	 * The order's schedules (SHOP_ORDER_SCHEDULE rows): one ending before it starts fails with 19898, and the planned
	 * quantities of a router step adding up to more than the build quantity with 19897.
	 */
	private void checkSchedules(Data data, BigDecimal toBuild) throws BasicBOBeanException {
		Data schedules = data.get("SHOP_ORDER_SCHEDULE") instanceof Data ? (Data) data.get("SHOP_ORDER_SCHEDULE") : new Data();
		Map<Object, BigDecimal> planned = new HashMap<Object, BigDecimal>();
		for (int row = 0; row < schedules.size(); row++) {
			Data step = new Data("ROUTER_STEP_BO", handle(schedules.get("ROUTER_STEP_BO", row)));
			DateTimeInterface start = schedules.getDateTime("START_DATE", row);
			DateTimeInterface end = schedules.getDateTime("END_DATE", row);
			if (start != null && end != null && end.getTimeInMillis() < start.getTimeInMillis()) {
				abort(ERROR_SCHEDULE_DATES, step);
			}
			BigDecimal sum = planned.merge(step.get("ROUTER_STEP_BO"), schedules.getBigDecimal("PLANNED_QTY", row, BigDecimal.ZERO), BigDecimal::add);
			if (toBuild != null && sum.compareTo(toBuild) > 0) {
				abort(ERROR_SCHEDULE_QUANTITY, step);
			}
		}
	}

	/** planned SFCs (SHOP_ORDER_SFC_PLAN rows, as an ERP order gives them: a serial number) are numbered in order, new and enabled */
	private static void numberPlannedSFCs(Data data) {
		Data plans = data.get("SHOP_ORDER_SFC_PLAN") instanceof Data ? (Data) data.get("SHOP_ORDER_SFC_PLAN") : new Data();
		for (int row = 0; row < plans.size(); row++) {
			if (plans.get("SEQUENCE", row) == null) {
				plans.put("SEQUENCE", BigDecimal.valueOf(10L * (row + 1)), row);
			}
			if (plans.get("STATE", row) == null) {
				plans.put("STATE", "N", row);
			}
			if (plans.get("ENABLED", row) == null) {
				plans.put("ENABLED", "true", row);
			}
		}
	}

	/**
	 * Releases QUANTITY_TO_RELEASE of the order SHOP_ORDER_BO (all that is left by default): makes
	 * its SFCs, named by NEW_SFC_LIST (ID) or drawn from the SFC release numbers (NextNumberBO, type
	 * S), each of at most the item's lot size, new (status 401) and recorded as used IDs, and adds
	 * the quantity to QTY_RELEASED. Only a releasable order (501) is released (13063), and no more
	 * than its build quantity (13043). Answers SHOP_ORDER_BO, ITEM_BO, ROUTER_BO and
	 * RELEASED_SFC_LIST (SFC_BO, QUANTITY). With a router (the order's, else the item's), each SFC is put in queue at its first step.
	 * Each SFC is built to the order's BOM (BOM_BO, else PLANNED_BOM_BO), else to the item's (SFC_BOM).
	 * Then the site's hooks at POST_ORDER_RELEASE run on the released SFCs.
	 */
	public Data release(Data prs) throws BasicBOBeanException {
		String handle = handle(prs.get("SHOP_ORDER_BO"));
		if (Utils.isEmpty(handle)) {
			abortMissingInput("SHOP_ORDER_BO");
		}
		Data order = readOrder(handle);
		String site = order.getString("SITE", null);
		if (!new StatusBOHandle(site, STATUS_RELEASABLE).getValue().equals(order.getString("STATUS_BO", null))) {
			abort(ERROR_STATUS, new Data("SHOP_ORDER_BO", handle));
		}
		BigDecimal left = order.getBigDecimal("QTY_TO_BUILD").subtract(order.getBigDecimal("QTY_RELEASED", 0, BigDecimal.ZERO));
		BigDecimal quantity = prs.getBigDecimal("QUANTITY_TO_RELEASE");
		quantity = quantity == null ? left : quantity;
		if (quantity.signum() <= 0 || quantity.compareTo(left) > 0) {
			abort(ERROR_RELEASE_QUANTITY, new Data("SHOP_ORDER_BO", handle));
		}
		String item = !Utils.isEmpty(order.getString("ITEM_BO", null)) ? order.getString("ITEM_BO", null) : order.getString("PLANNED_ITEM_BO", null);
		String router = !Utils.isEmpty(order.getString("ROUTER_BO", null)) ? order.getString("ROUTER_BO", null) : order.getString("PLANNED_ROUTER_BO", null);
		String bom = !Utils.isEmpty(order.getString("BOM_BO", null)) ? order.getString("BOM_BO", null) : order.getString("PLANNED_BOM_BO", null);
		DynamicQuery lotQuery = DynamicQueryFactory.newInstance();
		Data itemData = getWipDataSource().executeQuery(lotQuery.append("SELECT LOT_SIZE, BOM_BO, ROUTER_BO FROM ITEM WHERE HANDLE = ").appendString(item));
		BigDecimal lotSize = itemData == null ? null : itemData.getBigDecimal("LOT_SIZE");
		if (Utils.isEmpty(bom) && itemData != null) {
			bom = itemData.getString("BOM_BO", null);
		}
		if (Utils.isEmpty(router) && itemData != null) {
			router = itemData.getString("ROUTER_BO", null);
		}
		if (lotSize == null || lotSize.signum() <= 0) {
			lotSize = BigDecimal.ONE;
		}
		int count = quantity.divide(lotSize, 0, java.math.RoundingMode.CEILING).intValue();
		Data given = (Data) prs.get("NEW_SFC_LIST");
		Data ids = given;
		if (given == null || given.size() == 0) {
			Data numberRequest = new Data("SITE", site);
			numberRequest.put("NEXT_NUMBER_TYPE", "S");
			numberRequest.put("ITEM_BO", item);
			numberRequest.put("SHOP_ORDER_BO", handle);
			numberRequest.put("SHOP_ORDER_TYPE_BO", order.getString("SHOP_ORDER_TYPE_BO", null));
			numberRequest.put("NUMBER_OF_VALUES", Integer.valueOf(count));
			ids = ((com.sap.me.numbering.NextNumberBOInterface) getEJB("NextNumberBO")).makeNextValues(numberRequest);
		} else if (given.size() != count) {
			abort(ERROR_SFC_COUNT, new Data("SHOP_ORDER_BO", handle));
		}
		Data released = new Data();
		BigDecimal rest = quantity;
		for (int row = 0; row < count; row++) {
			String sfc = ids.getString("ID", null, row);
			if (recordExists("SFC", new SFCBOHandle(site, sfc).getValue())) {
				abort(ERROR_USED_SFC, new Data("SFC", sfc));
			}
			BigDecimal sfcQuantity = rest.min(lotSize);
			rest = rest.subtract(sfcQuantity);
			insertSfc(site, sfc, handle, item, sfcQuantity, bom);
			if (!Utils.isEmpty(router)) {
				Data onRouter = new Data("SFC_BO", new SFCBOHandle(site, sfc).getValue());
				onRouter.put("ROUTER_BO", router);
				onRouter.put("QTY", sfcQuantity);
				((SFCRoutingBOInterface) getEJB("SFCRoutingBO")).release(onRouter);
			}
			released.put("SFC_BO", new SFCBOHandle(site, sfc).getValue(), row);
			released.put("QUANTITY", sfcQuantity, row);
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SHOP_ORDER SET QTY_RELEASED = COALESCE(QTY_RELEASED, 0) + ").appendObject(quantity)
				.append(", RELEASED_DATE = ").appendDateTime(now()).append(", ITEM_BO = ").appendString(item)
				.append(", ROUTER_BO = ").appendString(router).append(" WHERE HANDLE = ").appendString(handle);
		executeUpdate(update);
		Data result = new Data("SHOP_ORDER_BO", handle);
		result.put("ITEM_BO", item);
		result.put("ROUTER_BO", router);
		result.put("RELEASED_SFC_LIST", released);
		Data input = new Data();
		ShopOrderReleaseHookDTO dto = new ShopOrderReleaseHookDTO(null, "POST_ORDER_RELEASE");
		dto.setShopOrderBO(new BoHandleReference(handle, ShopOrderBOHandle.class.getName()));
		for (int row = 0; row < released.size(); row++) {
			input.put("SHOP_ORDER_BO", new ShopOrderBOHandle(handle), row);
			input.put("SITE", site, row);
			input.put("SFC_BO", new SFCBOHandle(released.getString("SFC_BO", null, row)), row);
			input.put("QTY", released.getBigDecimal("QUANTITY", row), row);
			input.put("ITEM_BO", new ItemBOHandle(item), row);
			input.put("ROUTER_BO", Utils.isEmpty(router) ? null : new BOHandle(router), row);
			ShopOrderReleaseHookDTO.AdditionalInfoList info = new ShopOrderReleaseHookDTO.AdditionalInfoList();
			info.setSite(site);
			info.setSfcBO(new BoHandleReference(released.getString("SFC_BO", null, row), SFCBOHandle.class.getName()));
			info.setQty(released.getBigDecimal("QUANTITY", row));
			info.setItemBO(new BoHandleReference(item, ItemBOHandle.class.getName()));
			info.setRouterBO(Utils.isEmpty(router) ? null : new BoHandleReference(router, "com.sap.me.productdefinition.RouterBOHandle"));
			dto.getAdditionalInfoList().add(info);
		}
		postHooks("POST_ORDER_RELEASE", site, input, dto);
		return result;
	}

	/** Runs the site's hooks at the hook point with the order's Data (SHOP_ORDER_BO, SITE; per SFC released SFC_BO, QTY, ITEM_BO, ROUTER_BO) and the hook DTO. */
	private void postHooks(String hookPoint, String site, Data input, Object dto) throws BasicBOBeanException {
		Data hook = new Data("HOOK_POINT", hookPoint);
		hook.put("CONTEXT_LIST", new Data("REF", "SiteBO:" + site));
		hook.put("HOOK_INPUT", input);
		hook.put("HOOK_DTO", dto);
		((HookBOInterface) getEJB("HookBO")).execute(hook);
	}

	private void insertSfc(String site, String sfc, String order, String item, BigDecimal quantity, String bom) {
		com.zaltero.globalization.util.DateTimeInterface now = now();
		String handle = new SFCBOHandle(site, sfc).getValue();
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO SFC (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, SFC, SHOP_ORDER_BO, ITEM_BO, QTY, QTY_DONE, "
				+ "QTY_SCRAPPED, STATUS_BO) VALUES (").appendString(handle).append(", ").appendDateTime(now).append(", ").appendDateTime(now)
				.append(", ").appendString(site).append(", ").appendString(sfc).append(", ").appendString(order).append(", ")
				.appendString(item).append(", ").appendObject(quantity).append(", ").appendObject(BigDecimal.ZERO).append(", ")
				.appendObject(BigDecimal.ZERO).append(", ").appendString(new StatusBOHandle(site, STATUS_SFC_NEW).getValue()).append(")");
		executeUpdate(insert);
		DynamicQuery link = DynamicQueryFactory.newInstance();
		link.append("INSERT INTO SHOP_ORDER_SFC (HANDLE, SFC_BO, SHOP_ORDER_BO) VALUES (").appendString("ShopOrderSFCBO:" + order + "," + handle)
				.append(", ").appendString(handle).append(", ").appendString(order).append(")");
		executeUpdate(link);
		DynamicQuery used = DynamicQueryFactory.newInstance();
		used.append("INSERT INTO ID_USED (HANDLE, CREATED_DATE_TIME, SITE, ID, ID_TYPE, ARCHIVED) VALUES (")
				.appendString(new com.sap.me.numbering.IDUsedBOHandle(site, sfc, "S").getValue()).append(", ").appendDateTime(now)
				.append(", ").appendString(site).append(", ").appendString(sfc).append(", ").appendString("S").append(", ")
				.appendString("false").append(")");
		executeUpdate(used);
		if (!Utils.isEmpty(bom)) {
			DynamicQuery sfcBom = DynamicQueryFactory.newInstance();
			sfcBom.append("INSERT INTO SFC_BOM (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SFC_BO, BOM_BO) VALUES (")
					.appendString(new SFCBOMBOHandle(new SFCBOHandle(handle)).getValue()).append(", ").appendDateTime(now).append(", ")
					.appendDateTime(now).append(", ").appendString(handle).append(", ").appendString(bom).append(")");
			executeUpdate(sfcBom);
		}
	}

	private static com.zaltero.globalization.util.DateTimeInterface now() {
		return ((com.zaltero.globalization.DateGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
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
	 * active (status 402, 403) with 13930. Then the site's hooks at POST_ORDER_CLOSE run on the order.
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
		active.append("SELECT HANDLE FROM SFC WHERE SHOP_ORDER_BO = ").appendString(handle).append(" AND STATUS_BO IN (")
				.appendString(new StatusBOHandle(site, "402").getValue()).append(", ")
				.appendString(new StatusBOHandle(site, "403").getValue()).append(")");
		Data inWork = getWipDataSource().executeQuery(active);
		if (inWork != null) {
			abort(ERROR_SFC_IN_WORK, new Data("SFC_HANDLE", inWork.getString("HANDLE", null)));
		}
		updateStatus(new ShopOrderBOHandle(handle), closed, true);
		Data input = new Data("SHOP_ORDER_BO", new ShopOrderBOHandle(handle));
		input.put("SITE", site);
		ShopOrderCloseHookDTO dto = new ShopOrderCloseHookDTO(null, "POST_ORDER_CLOSE", site);
		dto.setShopOrderBO(new BoHandleReference(handle, ShopOrderBOHandle.class.getName()));
		postHooks("POST_ORDER_CLOSE", site, input, dto);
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
			Data reference = new Data(name, handle);
			// the keys the text of 10036 names, and the column and value the shop-order service answers with
			reference.put("KEYS", name + "=" + handle);
			reference.put("COL", name);
			reference.put("VALUE", handle);
			abort(error, reference);
		}
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	/**
	 * Adds qty of the SFC sfcHandle, done, to the order's QTY_DONE (a negative qty takes it back);
	 * action names the activity that did it.
	 */
	public void doneSFC(String action, BOHandle soHandle, BigDecimal qty, BOHandle sfcHandle) throws BasicBOBeanException {
		addQuantity("QTY_DONE", soHandle, qty);
	}

	/** Adds qty, scrapped, to the order's QTY_SCRAPPED (a negative qty takes it back, as an unscrap does). */
	public void scrapSFC(String action, BOHandle soHandle, BigDecimal qty) throws BasicBOBeanException {
		addQuantity("QTY_SCRAPPED", soHandle, qty);
	}

	/** scrapSFC with ACTION, SHOP_ORDER_BO and QTY (or QUANTITY) in one Data. */
	public void scrapSFC(Data prs) throws BasicBOBeanException {
		String handle = handle(getRequiredInput(prs, "SHOP_ORDER_BO"));
		BigDecimal qty = prs.getBigDecimal("QTY") != null ? prs.getBigDecimal("QTY") : prs.getBigDecimal("QUANTITY");
		scrapSFC(prs.getString("ACTION", null), new ShopOrderBOHandle(handle), qty);
	}

	private void addQuantity(String column, BOHandle soHandle, BigDecimal qty) throws BasicBOBeanException {
		readOrder(soHandle.getValue());
		if (qty == null) {
			abortMissingInput("QTY");
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SHOP_ORDER SET " + column + " = COALESCE(" + column + ", 0) + ").appendObject(qty)
				.append(", MODIFIED_DATE_TIME = ").appendDateTime(now()).append(" WHERE HANDLE = ").appendString(soHandle.getValue());
		executeUpdate(update);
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

	/** The shop order of the SFC, or null when it has none. */
	public BOHandle getSFCParent(BOHandle sfcHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SHOP_ORDER_BO FROM SFC WHERE HANDLE = ").appendString(sfcHandle.getValue());
		Data sfc = getWipDataSource().executeQuery(query);
		String order = Utils.isEmpty(sfc) ? null : sfc.getString("SHOP_ORDER_BO", null);
		return order == null ? null : new BOHandle(order);
	}

	/** adds SFC_QTY_CHANGE to the released quantity of the shop order of SFC_BO (none when the SFC has no shop order) */
	public void qtyAdjust(Data prs) throws BasicBOBeanException {
		Data sfc = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance().append("SELECT SHOP_ORDER_BO FROM SFC WHERE HANDLE = ")
				.appendString(handle(getRequiredInput(prs, "SFC_BO"))));
		if (sfc != null && !Utils.isEmpty(sfc.getString("SHOP_ORDER_BO", null))) {
			addQuantity("QTY_RELEASED", new ShopOrderBOHandle(sfc.getString("SHOP_ORDER_BO", null)), prs.getBigDecimal("SFC_QTY_CHANGE"));
		}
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

	/** The SFCs released from the order (SHOP_ORDER_SFC), one row an SFC_BO; null when it has none. */
	public Data getShopOrderSFC(BOHandle boh)  {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SFC_BO FROM SHOP_ORDER_SFC WHERE SHOP_ORDER_BO = ").appendString(boh.getValue()).append(" ORDER BY SFC_BO");
		return getWipDataSource().executeQuery(query);
	}

	/**
	 * The parent order the order boh is pegged to (SHOP_ORDER_SUBASSY_PEGGED) as SHOP_ORDER_BO, with
	 * its SFCs as SFC_DATA (SFC_BO, as getShopOrderSFC answers them); null when boh is pegged to none.
	 */
	public Data getParentOfPeggedShopOrder(BOHandle boh) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT MIN(PARENT_SHOP_ORDER_BO) PARENT_SHOP_ORDER_BO FROM SHOP_ORDER_SUBASSY_PEGGED WHERE PEGGED_SHOP_ORDER_BO = ")
				.appendString(boh.getValue());
		Data pegged = getWipDataSource().executeQuery(query);
		if (pegged == null || Utils.isEmpty(pegged.getString("PARENT_SHOP_ORDER_BO", null))) {
			return null;
		}
		Data parent = new Data("SHOP_ORDER_BO", new ShopOrderBOHandle(pegged.getString("PARENT_SHOP_ORDER_BO", null)));
		parent.put("SFC_DATA", getShopOrderSFC(new ShopOrderBOHandle(pegged.getString("PARENT_SHOP_ORDER_BO", null))));
		return parent;
	}

	/**
	 * The orders pegged to the parent order shopOrderBOH (SHOP_ORDER_SUBASSY_PEGGED), one row an
	 * order: PEGGED_SHOP_ORDER_BO, its ITEM_BO (else PLANNED_ITEM_BO), ORDER_TYPE (of its
	 * SHOP_ORDER_TYPE_BO) and FIRST_SFC_BO (the first of its SFCs, as getShopOrderSFC orders them);
	 * empty when none is pegged.
	 */
	public Data getPeggedShopOrders(BOHandle shopOrderBOH)  {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT P.PEGGED_SHOP_ORDER_BO, COALESCE(O.ITEM_BO, O.PLANNED_ITEM_BO) ITEM_BO, T.ORDER_TYPE,")
				.append(" (SELECT MIN(S.SFC_BO) FROM SHOP_ORDER_SFC S WHERE S.SHOP_ORDER_BO = P.PEGGED_SHOP_ORDER_BO) FIRST_SFC_BO")
				.append(" FROM SHOP_ORDER_SUBASSY_PEGGED P JOIN SHOP_ORDER O ON O.HANDLE = P.PEGGED_SHOP_ORDER_BO")
				.append(" LEFT JOIN SHOP_ORDER_TYPE T ON T.HANDLE = O.SHOP_ORDER_TYPE_BO WHERE P.PARENT_SHOP_ORDER_BO = ")
				.appendString(shopOrderBOH.getValue()).append(" ORDER BY P.PEGGED_SHOP_ORDER_BO");
		Data pegged = getWipDataSource().executeQuery(query);
		return pegged == null ? new Data() : pegged;
	}

	public void addPeggedShopOrder(BOHandle parentShopOrderBOH, BOHandle childShopOrderBOH)  {
		throw new UnsupportedOperationException("ShopOrderBO.addPeggedShopOrder");
	}

	/**
	 * The SFCs (SFC_BO) that the SFC boh of item sfcItemBOH may be assembled into: those of the
	 * parent orders its pegged order is pegged to (SHOP_ORDER_SUBASSY_PEGGED).
	 */
	public Data getPeggedSFCDataForComponent(BOHandle boh, BOHandle sfcItemBOH) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.HANDLE SFC_BO FROM SFC C JOIN SHOP_ORDER_SUBASSY_PEGGED P ON P.PEGGED_SHOP_ORDER_BO = C.SHOP_ORDER_BO")
				.append(" JOIN SFC A ON A.SHOP_ORDER_BO = P.PARENT_SHOP_ORDER_BO WHERE C.HANDLE = ").appendString(boh.getValue())
				.append(" AND C.ITEM_BO = ").appendString(sfcItemBOH.getValue());
		return getWipDataSource().executeQuery(query);
	}

	public Data populateDefaultValues(Data data) throws BasicBOBeanException {
		processDefaultValues(data);
		return data;
	}

	public void checkCollectParentSerial(BOHandle sfcBOH) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.checkCollectParentSerial");
	}

	/** Sets the batch number of the shop order sfcBOH. */
	public void updateBatchNumber(BOHandle sfcBOH, String batchName) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SHOP_ORDER SET BATCH_NUMBER = ").appendString(batchName).append(" WHERE HANDLE = ").appendString(sfcBOH.getValue());
		getWipDataSource().executeUpdate(update);
	}

	public Data getInspectionLotData(Data requestProperties) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderBO.getInspectionLotData");
	}

	public void DXImportUpdateForERP(Data ERPData, Data orderImportData, boolean isRe) throws BasicBOBeanException {
		DXImportUpdate(ERPData, orderImportData, isRe);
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
