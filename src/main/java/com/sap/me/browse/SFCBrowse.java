package com.sap.me.browse;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * SFC browse of the older layer: the SFCs of a site (SFC rows) that match the given SFC (a prefix),
 * shop order, item and revision, status and operation, each with the operations where it is in queue
 * or in work on its router in use (OPERATION_LIST), that router and its BOM.
 */
public class SFCBrowse extends BasicBOBean implements SFCBrowseInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SFC";
	}

	/**
	 * Rows of SFC_BO, SHOP_ORDER_BO, ITEM_BO, STATUS_BO, ROUTER_BO, BOM_BO, OPERATION_BO (the first of
	 * OPERATION_LIST) and OPERATION_LIST, ordered by SFC; null when no SFC matches.
	 */
	public Data browse(Data data) throws BasicBOBeanException {
		String site = data.getString("SITE", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.HANDLE AS SFC_BO, S.SHOP_ORDER_BO, S.ITEM_BO, S.STATUS_BO, S.SFC FROM SFC S WHERE S.SITE = ").appendString(site);
		String sfc = data.getString("SFC", null);
		if (sfc != null) {
			query.append(" AND S.SFC LIKE ").appendString(sfc + "%");
		}
		String shopOrder = data.getString("SHOP_ORDER", null);
		if (shopOrder != null) {
			query.append(" AND S.SHOP_ORDER_BO = ").appendString("ShopOrderBO:" + site + "," + shopOrder);
		}
		String item = data.getString("ITEM", null);
		if (item != null) {
			String revision = data.getString("ITEM_REV", null);
			query.append(" AND S.ITEM_BO LIKE ").appendString("ItemBO:" + site + "," + item + "," + (revision != null ? revision : "%"));
		}
		Object status = data.get("SFC_STATUS");
		if (status != null && !"*".equals(status.toString()) && !"ALL".equals(status.toString())) {
			query.append(" AND S.STATUS_BO = ").appendString("StatusBO:" + site + "," + statusCode(status));
		}
		String operation = data.getString("OPERATION", null);
		if (operation != null) {
			query.append(" AND EXISTS (SELECT 1 FROM SFC_STEP ST JOIN SFC_ROUTER R ON R.HANDLE = ST.SFC_ROUTER_BO")
					.append(" JOIN SFC_ROUTING RT ON RT.HANDLE = R.SFC_ROUTING_BO WHERE RT.SFC_BO = S.HANDLE AND ST.OPERATION_BO LIKE ")
					.appendString("OperationBO:" + site + "," + operation + ",%").append(")");
		}
		query.append(" ORDER BY S.SFC");
		Data sfcs = getWipDataSource().executeQuery(query);
		if (sfcs == null) {
			return null;
		}
		for (int i = 0; i < sfcs.size(); i++) {
			String sfcRef = sfcs.getString("SFC_BO", null, i);
			DynamicQuery steps = DynamicQueryFactory.newInstance();
			steps.append("SELECT ST.OPERATION_BO, R.ROUTER_BO FROM SFC_STEP ST JOIN SFC_ROUTER R ON R.HANDLE = ST.SFC_ROUTER_BO")
					.append(" JOIN SFC_ROUTING RT ON RT.HANDLE = R.SFC_ROUTING_BO WHERE RT.SFC_BO = ").appendString(sfcRef)
					.append(" AND R.IN_USE = 'true' AND (ST.QTY_IN_QUEUE > 0 OR ST.QTY_IN_WORK > 0) ORDER BY ST.STEP_ID");
			Data operations = getWipDataSource().executeQuery(steps);
			Data list = new Data();
			if (operations != null) {
				for (int j = 0; j < operations.size(); j++) {
					list.put("OPERATION_BO", operations.get("OPERATION_BO", j), j);
				}
				sfcs.put("OPERATION_BO", operations.get("OPERATION_BO", 0), i);
				sfcs.put("ROUTER_BO", operations.get("ROUTER_BO", 0), i);
			}
			sfcs.put("OPERATION_LIST", list, i);
			DynamicQuery bom = DynamicQueryFactory.newInstance();
			bom.append("SELECT BOM_BO FROM SFC_BOM WHERE SFC_BO = ").appendString(sfcRef);
			Data bomRow = getWipDataSource().executeQuery(bom);
			if (bomRow != null) {
				sfcs.put("BOM_BO", bomRow.get("BOM_BO"), i);
			}
		}
		return sfcs;
	}

	private static String statusCode(Object status) {
		if (status instanceof Enum) {
			try {
				return String.valueOf(status.getClass().getMethod("value").invoke(status));
			} catch (ReflectiveOperationException e) {
				return ((Enum<?>) status).name();
			}
		}
		return status.toString();
	}

	public Data browse(Data data, boolean checkForCPDCol) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBrowse.browse(Data, boolean)");
	}

	public boolean checkMaximumRowsExceeded(Data sfcList) {
		throw new UnsupportedOperationException("SFCBrowse.checkMaximumRowsExceeded");
	}

	public boolean containsValueableData(Data sfcs) {
		throw new UnsupportedOperationException("SFCBrowse.containsValueableData");
	}

	public Data getSFCDetails(Data iData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBrowse.getSFCDetails");
	}

	/**
	 * The SFC (SFC_BO) as an activity log names it: SFC_BO, SHOP_ORDER_BO, ITEM_BO, STATUS_BO and
	 * LAST_WORK_CENTER_BO (the work center of its latest start); null when there is no such SFC.
	 */
	public Data getSFCDetailsForActivityLog(Data iData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT S.HANDLE AS SFC_BO, S.SHOP_ORDER_BO, S.ITEM_BO, S.STATUS_BO, (SELECT W.WORK_CENTER_BO FROM SFC_IN_WORK W"
				+ " JOIN SFC_STEP T ON T.HANDLE = W.SFC_STEP_BO JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO"
				+ " WHERE G.SFC_BO = S.HANDLE ORDER BY W.DATE_STARTED DESC FETCH FIRST 1 ROWS ONLY) AS LAST_WORK_CENTER_BO FROM SFC S WHERE S.HANDLE = ")
				.appendString(String.valueOf(iData.get("SFC_BO")));
		return getWipDataSource().executeQuery(query);
	}

	public Data prepForDisplay(Data iData, String msType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBrowse.prepForDisplay");
	}

	public Data getSFCDetailsByComponent(String componentSfc, String componentQty, String componentType)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBrowse.getSFCDetailsByComponent");
	}

	public Data filterSFCDuplicates(Data iData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBrowse.filterSFCDuplicates");
	}

	public Data getShopOrderTypes(String site) {
		throw new UnsupportedOperationException("SFCBrowse.getShopOrderTypes");
	}

	public Data browseReasonCode(Data iData) {
		throw new UnsupportedOperationException("SFCBrowse.browseReasonCode");
	}
}
