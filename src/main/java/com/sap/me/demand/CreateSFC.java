package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.ItemHelper;
import com.sap.me.status.StatusBOHandle;

import java.math.BigDecimal;

/**
 * Creates an SFC (SFC_BO, handle SFCBO:site,sfc) of an item (ITEM_BO) on the item's router: the SFC
 * is new (status 401), built to the item's BOM (SFC_BOM) when it has one, with QTY (QUANTITY; the item's lot size, or 1, by default; one the item's QUANTITY_RESTRICTION allows, else 13041) and is put in
 * queue at the router's entry step through SFCRoutingBO.release, or at the step of the operation
 * OPERATION_BO when one is given (13011 when the router has none). An SFC that exists already fails
 * with 13077 when THROW_ERROR_IF_EXISTS is true and is answered as it is otherwise; an unknown
 * item fails with 10036, an item without router with 13011. Answers SFC_BO, ITEM_BO, ROUTER_BO,
 * STEP_ID and OPERATION_BO of the step queued.
 */
public class CreateSFC extends BasicBOBean implements CreateSFCInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_EXISTS = 13077;
	static final int ERROR_NOT_FOUND = 10036;
	static final int ERROR_NO_ROUTER = 13011;
	static final int ERROR_QUANTITY_RESTRICTION = 13041;
	static final String STATUS_NEW = "401";

	@Override
	public String getMainTableName() {
		return "SFC";
	}

	public Data createSFC(Data args) throws BasicBOBeanException {
		String sfc = SFCRoutingBO.value(getRequiredInput(args, "SFC_BO"));
		BOHandle sfcHandle = new BOHandle(sfc);
		if (Utils.isEmpty(sfcHandle.getComponent(2))) {
			abortMissingInput("SFC");
		}
		if (recordExists("SFC", sfc)) {
			if (Boolean.TRUE.equals(args.get("THROW_ERROR_IF_EXISTS")) || "true".equals(args.get("THROW_ERROR_IF_EXISTS"))) {
				abort(ERROR_EXISTS, new Data("SFC", sfcHandle.getComponent(2)));
			}
			return new Data("SFC_BO", sfc);
		}
		String item = SFCRoutingBO.value(args.get("ITEM_BO"));
		Data itemData = Utils.isEmpty(item) ? null
				: getWipDataSource().executeQuery(SFCRoutingBO.query("SELECT HANDLE, ROUTER_BO, LOT_SIZE, BOM_BO, QUANTITY_RESTRICTION FROM ITEM WHERE HANDLE = ").appendString(item));
		if (itemData == null) {
			abort(ERROR_NOT_FOUND, new Data("KEYS", item));
		}
		String router = itemData.getString("ROUTER_BO", null);
		if (Utils.isEmpty(router)) {
			abort(ERROR_NO_ROUTER, new Data("ITEM_BO", item));
		}
		BigDecimal qty = args.getBigDecimal("QUANTITY") != null ? args.getBigDecimal("QUANTITY") : args.getBigDecimal("QTY");
		if (qty == null) {
			qty = itemData.getBigDecimal("LOT_SIZE") != null ? itemData.getBigDecimal("LOT_SIZE") : BigDecimal.ONE;
		}
		if (itemData.get("QUANTITY_RESTRICTION") != null && !ItemHelper.isQtyLegal(qty, itemData)) {
			Data error = new Data("QUANTITY", qty.toPlainString());
			error.put("ITEM_BO", item);
			error.put("QUANTITY_RESTRICTION", ItemHelper.getQtyRestrictionDisplay(itemData.getString("QUANTITY_RESTRICTION", null)));
			abort(ERROR_QUANTITY_RESTRICTION, error);
		}
		String site = sfcHandle.getComponent(1);
		Object now = SFCBO.dateService().createDateTime();
		executeUpdate(SFCRoutingBO.query("INSERT INTO SFC (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, SFC, ITEM_BO, QTY, QTY_DONE,"
				+ " QTY_SCRAPPED, STATUS_BO) VALUES (").appendString(sfc).append(", ").appendObject(now).append(", ").appendObject(now)
				.append(", ").appendString(site).append(", ").appendString(sfcHandle.getComponent(2)).append(", ").appendString(item)
				.append(", ").appendObject(qty).append(", 0, 0, ").appendString(new StatusBOHandle(site, STATUS_NEW).getValue()).append(")"));
		if (!Utils.isEmpty(itemData.getString("BOM_BO", null))) {
			executeUpdate(SFCRoutingBO.query("INSERT INTO SFC_BOM (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SFC_BO, BOM_BO) VALUES (")
					.appendString("SFCBOMBO:" + sfc).append(", ").appendObject(now).append(", ").appendObject(now).append(", ").appendString(sfc)
					.append(", ").appendString(itemData.getString("BOM_BO", null)).append(")"));
		}
		Data release = new Data("SFC_BO", sfc);
		release.put("ROUTER_BO", router);
		release.put("QTY", qty);
		SFCRoutingBOInterface routing = (SFCRoutingBOInterface) getEJB("SFCRoutingBO");
		Data queued = routing.release(release);
		String operation = SFCRoutingBO.value(args.get("OPERATION_BO"));
		if (!Utils.isEmpty(operation) && !sameOperation(operation, queued.getString("OPERATION_BO", null))) {
			Data steps = routing.getSteps(sfcHandle, null, null);
			int at = -1;
			for (int row = 0; row < steps.size() && at < 0; row++) {
				at = sameOperation(operation, steps.getString("OPERATION_BO", null, row)) ? row : -1;
			}
			if (at < 0) {
				abort(ERROR_NO_ROUTER, new Data("OPERATION_BO", operation));
			}
			executeUpdate(SFCRoutingBO.query("UPDATE SFC_STEP SET QTY_IN_QUEUE = 0, DATE_QUEUED = NULL WHERE HANDLE = ")
					.appendString(queued.getString("SFC_STEP_BO", null)));
			Data place = new Data("SFC_BO", sfc);
			place.put("STEP_ID", steps.getString("STEP_ID", null, at));
			place.put("QTY", qty);
			routing.placeInQueue(place);
			queued = new Data("SFC_BO", sfc);
			queued.put("ROUTER_BO", router);
			queued.put("STEP_ID", steps.getString("STEP_ID", null, at));
			queued.put("OPERATION_BO", steps.getString("OPERATION_BO", null, at));
		}
		queued.put("ITEM_BO", item);
		return queued;
	}

	/** Same operation name of the site, whatever the revision. */
	private static boolean sameOperation(String one, String other) {
		return other != null && new BOHandle(one).getComponent(1).equals(new BOHandle(other).getComponent(1))
				&& new BOHandle(one).getComponent(2).equals(new BOHandle(other).getComponent(2));
	}

	/** Creating an SFC as a hook activity. */
	public Data execute(Data hookDataRequest) throws BasicBOBeanException {
		return createSFC(hookDataRequest);
	}
}
