package com.sap.me.demand;

import com.sap.me.frame.ServiceLocator;

import com.sap.me.numbering.NextNumberBOInterface;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.status.StatusBOHandle;

import java.math.BigDecimal;

/**
 * RMA number business object: CRUD on RMA_NUMBER (handle RMANumberBO:site,number,shop order).
 * addSFC receives returned SFCs on the RMA's shop order: each SFC (SFCS rows SFC, QTY, OLD_SFC)
 * is made new (status 401) on the order, the order's released quantity grows by its quantity, and
 * the data type rows of the SFC (DATA_TYPE_DATA) are kept as RMA_DATA with the SFC as context.
 * The order must be releasable (13063), an SFC name unused (13077), an old SFC done (15937) and
 * not smaller than the returned quantity (13610), and a required data value given (10015).
 */
public class RMANumberBO extends BasicBOBean implements RMANumberBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_VALUE_MISSING = 10015;
	static final int ERROR_SFC_NOT_DONE = 15937;
	static final int ERROR_QTY_GREATER = 13610;
	static final String STATUS_SFC_DONE = "405";

	@Override
	public String getMainTableName() {
		return "RMA_NUMBER";
	}

	public void addSFC(Data inputs) throws BasicBOBeanException {
		String rmaNumber = handle(inputs.get("RMA_NUMBER_BO"));
		String order = handle(inputs.get("SHOP_ORDER_BO"));
		if (Utils.isEmpty(rmaNumber)) {
			abortMissingInput("RMA_NUMBER_BO");
		}
		if (Utils.isEmpty(order)) {
			abortMissingInput("SHOP_ORDER_BO");
		}
		Data sfcs = (Data) inputs.get("SFCS");
		if (sfcs == null || sfcs.size() == 0) {
			abort(ShopOrderBO.ERROR_SFC_COUNT, new Data("SHOP_ORDER_BO", order));
		}
		Data orderData = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
				.append("SELECT * FROM SHOP_ORDER WHERE HANDLE = ").appendString(order));
		if (orderData == null) {
			abort(ShopOrderBO.ERROR_ORDER_NOT_FOUND, new Data("SHOP_ORDER_BO", order));
		}
		String site = orderData.getString("SITE", null);
		if (!new StatusBOHandle(site, ShopOrderBO.STATUS_RELEASABLE).getValue().equals(orderData.getString("STATUS_BO", null))) {
			abort(ShopOrderBO.ERROR_STATUS, new Data("SHOP_ORDER_BO", order));
		}
		String item = !Utils.isEmpty(orderData.getString("ITEM_BO", null)) ? orderData.getString("ITEM_BO", null)
				: orderData.getString("PLANNED_ITEM_BO", null);
		Data dataTypeLists = (Data) sfcs.get("DATA_TYPE_DATA");
		BigDecimal total = BigDecimal.ZERO;
		for (int row = 0; row < sfcs.size(); row++) {
			String sfc = sfcs.getString("SFC", null, row);
			String sfcHandle = new SFCBOHandle(site, sfc).getValue();
			BigDecimal qty = sfcs.getBigDecimal("QTY", row);
			if (recordExists("SFC", sfcHandle)) {
				abort(ShopOrderBO.ERROR_USED_SFC, new Data("SFC", sfc));
			}
			String oldSfc = sfcs.getString("OLD_SFC", "", row);
			if (!Utils.isEmpty(oldSfc)) {
				Data old = getWipDataSource().executeQuery(DynamicQueryFactory.newInstance()
						.append("SELECT QTY, STATUS_BO FROM SFC WHERE HANDLE = ").appendString(new SFCBOHandle(site, oldSfc).getValue()));
				if (old == null || !new StatusBOHandle(site, STATUS_SFC_DONE).getValue().equals(old.getString("STATUS_BO", null))) {
					abort(ERROR_SFC_NOT_DONE, new Data("SFC", oldSfc));
				}
				if (qty.compareTo(old.getBigDecimal("QTY")) > 0) {
					abort(ERROR_QTY_GREATER, new Data("SFC", oldSfc));
				}
			}
			Data values = dataTypeLists == null || dataTypeLists.size() <= row ? null : (Data) dataTypeLists.get("DATA_TYPE_DATA", row);
			for (int value = 0; values != null && value < values.size(); value++) {
				String dataField = values.getString("DATA_FIELD", null, value);
				String dataAttr = values.getString("DATA_ATTR", "", value);
				if ("true".equalsIgnoreCase(String.valueOf(values.get("REQUIRED", value))) && Utils.isEmpty(dataAttr)) {
					abort(ERROR_VALUE_MISSING, new Data("NAME", dataField));
				}
				Object sequence = values.get("SEQUENCE", value);
				Object validation = values.get("VALIDATION_TYPE", value);
				executeUpdate(DynamicQueryFactory.newInstance().append("INSERT INTO RMA_DATA (HANDLE, RMA_NUMBER_BO, REQUIRED, SEQUENCE, "
						+ "DATA_ATTR, RMA_CONTEXT_GBO, VALIDATION_TYPE, DATA_FIELD) VALUES (")
						.appendString("RMADataBO:" + rmaNumber + "," + sfcHandle + "," + sequence).append(", ").appendString(rmaNumber)
						.append(", ").appendString(String.valueOf(values.get("REQUIRED", value))).append(", ").appendObject(sequence)
						.append(", ").appendString(dataAttr).append(", ").appendString(sfcHandle).append(", ")
						.appendString(validation instanceof ValidationType ? ((ValidationType) validation).value() : (String) validation).append(", ").appendString(dataField).append(")"));
			}
			insertSfc(site, sfcHandle, sfc, order, item, qty);
			total = total.add(qty);
		}
		executeUpdate(DynamicQueryFactory.newInstance().append("UPDATE SHOP_ORDER SET QTY_RELEASED = COALESCE(QTY_RELEASED, 0) + ")
				.appendObject(total).append(" WHERE HANDLE = ").appendString(order));
	}

	private void insertSfc(String site, String handle, String sfc, String order, String item, BigDecimal quantity) {
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO SFC (HANDLE, SITE, SFC, SHOP_ORDER_BO, ITEM_BO, QTY, QTY_DONE, QTY_SCRAPPED, STATUS_BO) VALUES (")
				.appendString(handle).append(", ").appendString(site).append(", ").appendString(sfc).append(", ").appendString(order)
				.append(", ").appendString(item).append(", ").appendObject(quantity).append(", ").appendObject(BigDecimal.ZERO).append(", ")
				.appendObject(BigDecimal.ZERO).append(", ").appendString(new StatusBOHandle(site, ShopOrderBO.STATUS_SFC_NEW).getValue()).append(")");
		executeUpdate(insert);
		DynamicQuery link = DynamicQueryFactory.newInstance();
		link.append("INSERT INTO SHOP_ORDER_SFC (HANDLE, SFC_BO, SHOP_ORDER_BO) VALUES (").appendString("ShopOrderSFCBO:" + order + "," + handle)
				.append(", ").appendString(handle).append(", ").appendString(order).append(")");
		executeUpdate(link);
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	public void checkRMANumberExistence(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("checkRMANumberExistence");
	}

	public Data getDataType(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getDataType");
	}

	public Data getSFCs(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getSFCs");
	}

	public String validateSFC(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateSFC");
	}

	/** Creates the RMA_NUMBER row of SITE, RMA_NUMBER and SHOP_ORDER_BO unless it exists; answers its handle. */
	public Data saveRMANumber(Data inputs) throws BasicBOBeanException {
		String site = (String) getRequiredInput(inputs, "SITE");
		String number = (String) getRequiredInput(inputs, "RMA_NUMBER");
		String order = handle(getRequiredInput(inputs, "SHOP_ORDER_BO"));
		RMANumberBOHandle rma = new RMANumberBOHandle(site, number, new ShopOrderBOHandle(order));
		if (!recordExists(getMainTableName(), rma.getValue())) {
			Data row = new Data("SITE", site);
			row.put("RMA_NUMBER", number);
			row.put("SHOP_ORDER_BO", order);
			dbCreate(row, false, false);
		}
		return new Data("HANDLE", rma);
	}

	/** The next number of the site's RMA-number definition. */
	public String createRMANumber(String site) throws BasicBOBeanException {
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		Data request = new Data("SITE", site);
		request.put("NEXT_NUMBER_TYPE", nextNumberBO.getRMANumberTypeValue());
		return nextNumberBO.makeNextValues(request).getString("ID", null);
	}

	public String createSFCNumber(BOHandle site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("createSFCNumber");
	}

	public String createRMASFCNumber(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("createRMASFCNumber");
	}

	public String createRMASFCNumber(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("createRMASFCNumber");
	}

	public Data getRMANumberByShopOrder(BOHandle shopOrderBOHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getRMANumberByShopOrder");
	}

	public Data validateRouter(Data inputs) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateRouter");
	}
}
