package com.sap.me.demand;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

/**
 * Customer order business object: CRUD on CUSTOMER_ORDER with its CUSTOMER_ORDER_LINE rows. A
 * create refuses an order that exists on the site (15200) and a line whose item does not exist
 * (15202); CREATED_BY defaults to MANUAL.
 */
public class CustomerOrderBO extends BasicBOBean implements CustomerOrderBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ORDER_EXISTS = 15200;
	static final int ITEM_NOT_FOUND = 15202;

	@Override
	public String getMainTableName() {
		return "CUSTOMER_ORDER";
	}

	@Override
	public void dbCreate(Data inData, boolean startLifeCycle, boolean commit) throws BasicBOBeanException {
		String site = (String) getRequiredInput(inData, "SITE");
		String order = (String) getRequiredInput(inData, "CUSTOMER_ORDER");
		if (recordExists(getMainTableName(), new CustomerOrderBOHandle(site, order).getValue())) {
			abort(ORDER_EXISTS, new Data("CUSTOMER_ORDER", order));
		}
		if (Utils.isEmpty((String) inData.get("CREATED_BY"))) {
			inData.put("CREATED_BY", CREATED_BY_MANUAL);
		}
		checkItems(inData, order);
		super.dbCreate(inData, true, false);
	}

	@Override
	public void dbUpdate(Data inData, boolean startLifeCycle, boolean validate, boolean commit) throws BasicBOBeanException {
		checkItems(inData, (String) inData.get("CUSTOMER_ORDER"));
		super.dbUpdate(inData, true, validate, commit);
	}

	/** Each line's item (ITEM_BO, the handle or its ITEM, REVISION and SITE) must exist. */
	private void checkItems(Data inData, String order) throws BasicBOBeanException {
		Data lines = (Data) inData.get("CUSTOMER_ORDER_LINE");
		for (int line = 0; lines != null && line < lines.size(); line++) {
			Object item = lines.get("ITEM_BO", line);
			if (item == null) {
				continue;
			}
			DynamicQuery query = DynamicQueryFactory.newInstance();
			if (item instanceof Data) {
				Data itemData = (Data) item;
				query.append("SELECT HANDLE FROM ITEM WHERE SITE = ").appendString((String) itemData.get("SITE"))
						.append(" AND ITEM = ").appendString((String) itemData.get("ITEM"))
						.append(" AND REVISION = ").appendString((String) itemData.get("REVISION"));
				item = itemData.get("ITEM");
			} else {
				query.append("SELECT HANDLE FROM ITEM WHERE HANDLE = ").appendString(item.toString());
			}
			if (Utils.isEmpty(getWipDataSource().executeQuery(query))) {
				Data error = new Data("ITEM", item.toString());
				error.put("CUSTOMER_ORDER", order);
				abort(ITEM_NOT_FOUND, error);
			}
		}
	}

	public String generateOrderNumber(Data companyPrefixData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.generateOrderNumber");
	}

	/** The CUSTOMER_BO of the order given by SITE and CUSTOMER_ORDER; null when it has none. */
	public String getCustomer(Data inData) throws BasicBOBeanException {
		Data order = readOrder(inData);
		return order == null ? null : order.getString("CUSTOMER_BO", null);
	}

	/** The PRIORITY of the order given by SITE and CUSTOMER_ORDER; null when it has none. */
	public BigDecimal getPriority(Data inData) throws BasicBOBeanException {
		Data order = readOrder(inData);
		return order == null ? null : order.getBigDecimal("PRIORITY");
	}

	private Data readOrder(Data inData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT CUSTOMER_BO, PRIORITY FROM CUSTOMER_ORDER WHERE HANDLE = ").appendString(new CustomerOrderBOHandle(
				(String) getRequiredInput(inData, "SITE"), (String) getRequiredInput(inData, "CUSTOMER_ORDER")).getValue());
		return getWipDataSource().executeQuery(query);
	}

	public void isValidToReleaseSO(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.isValidToReleaseSO");
	}

	public void isValidToUpdateSO(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.isValidToUpdateSO");
	}

	public void shopOrderDelete(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.shopOrderDelete");
	}

	public void isValidToCreateSO(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.isValidToCreateSO");
	}

	public BigDecimal getAllocatedQty(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.getAllocatedQty");
	}

	public void adjustAllocatedQty(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.adjustAllocatedQty");
	}

	public Data getCustomerOrderWipReportData(Data customerOrder) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CustomerOrderBO.getCustomerOrderWipReportData");
	}
}
