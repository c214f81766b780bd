package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Shop order type business object: CRUD on SHOP_ORDER_TYPE (ORDER_TYPE, ORDER_PROCESSING_TYPE N, R
 * or M, DESCRIPTION, DEFAULT_TYPE, false unless given) and the lookups of a site's types. A create refuses a type that
 * exists on the site (10026); ORDER_PROCESSING_TYPE defaults to N (normal).
 */
public class ShopOrderTypeBO extends BasicBOBean implements ShopOrderTypeBOInterface {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_EXISTS = 10026;

	@Override
	public String getMainTableName() {
		return SHOP_ORDER_TYPE;
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			String site = (String) getRequiredInput(data, SITE, row);
			String orderType = (String) getRequiredInput(data, ORDER_TYPE, row);
			if (isValid(site, orderType)) {
				abort(ERROR_EXISTS, new Data(HANDLE, new ShopOrderTypeBOHandle(site, orderType).getValue()));
			}
			if (Utils.isEmpty((String) data.get(ORDER_PROCESSING_TYPE, row))) {
				data.put(ORDER_PROCESSING_TYPE, PROCESSING_TYPE_NORMAL, row);
			}
			if (data.get(DEFAULT_TYPE, row) == null) {
				data.put(DEFAULT_TYPE, "false", row);
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	/** The type of the site whose DEFAULT_TYPE is true; null when none is. */
	public ShopOrderTypeBOHandle getDefaultShopOrderType(String site) throws BasicBOBeanException {
		Data found = select(site, " AND DEFAULT_TYPE = ", "true");
		return found == null ? null : new ShopOrderTypeBOHandle(found.getString(HANDLE, null));
	}

	/** The ORDER_PROCESSING_TYPE of the type; the normal type N when the type is not given or unknown. */
	public String getProcessingType(BOHandle handle) throws BasicBOBeanException {
		if (handle == null || Utils.isEmpty(handle.getValue())) {
			return PROCESSING_TYPE_NORMAL;
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ORDER_PROCESSING_TYPE FROM SHOP_ORDER_TYPE WHERE HANDLE = ").appendString(handle.getValue());
		Data found = getWipDataSource().executeQuery(query);
		return found == null ? PROCESSING_TYPE_NORMAL : found.getString(ORDER_PROCESSING_TYPE, PROCESSING_TYPE_NORMAL);
	}

	/** The processing type of the site's default type; N when the site has none. */
	public String getDefaultProcessingType(String site) throws BasicBOBeanException {
		return getProcessingType(getDefaultShopOrderType(site));
	}

	public ShopOrderTypeBOHandle getOrderTypeForItemType(String site, String itemType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderTypeBO.getOrderTypeForItemType");
	}

	public boolean isValid(String orderType) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderTypeBO.isValid");
	}

	/** True when the site has the type. */
	public boolean isValid(String site, String orderType) throws BasicBOBeanException {
		return select(site, " AND ORDER_TYPE = ", orderType) != null;
	}

	private Data select(String site, String condition, String value) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM SHOP_ORDER_TYPE WHERE SITE = ").appendString(site).append(condition).appendString(value);
		return getWipDataSource().executeQuery(query);
	}
}
