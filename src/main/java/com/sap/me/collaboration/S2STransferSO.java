package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.demand.ReleaseShopOrderRequest;
import com.sap.me.demand.SfcIdentifier;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.zaltero.frame.service.ServiceLocator;

/**
 * Site-to-site transfer object of the older layer, as the site-to-site transfer service, the
 * production XML handler and the site-to-site transport plug-in call it: an SFC sent to this
 * server for consumption arrives as an inventory of its site (INVENTORY, the SFC as its context).
 */
public class S2STransferSO extends BasicBOBean implements S2STransferSOInterface {

	private static final long serialVersionUID = 1L;

	public Data doSFCTransferProcessing(Data previousData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("S2STransferSO.doSFCTransferProcessing");
	}

	public boolean transferSFC(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("S2STransferSO.transferSFC");
	}

	/**
	 * Takes the SFC's data of a SITE2SITE message into the receiving site: a consumed SFC (C) becomes an
	 * inventory of that site with the quantity sent; one there already is refused (18639). Answers the SFC.
	 */
	public Data acceptSFCData(Data data) throws BasicBOBeanException {
		if (!CONSUME.equals(data.getString("TRANSFER_TYPE", null))) {
			throw new UnsupportedOperationException("S2STransferSO.acceptSFCData of transfer type " + data.getString("TRANSFER_TYPE", null));
		}
		String site = data.getString("SITE", null);
		String sfc = data.getString("SFC_ID", null);
		String handle = "InventoryBO:" + site + "," + data.getString("INVENTORY_ID", null);
		Data found = getWipDataSource().executeQuery(query("SELECT HANDLE FROM INVENTORY WHERE HANDLE = ").appendString(handle));
		if (found != null && found.size() > 0) {
			Data error = new Data("SFC", sfc);
			error.put("SITE", site);
			abort(18639, error);
		}
		getWipDataSource().executeUpdate(query("INSERT INTO INVENTORY (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, INVENTORY_ID, ITEM_BO, DESCRIPTION,"
				+ " ORIGINAL_QTY, QTY_ON_HAND, USAGE_COUNT, ASSY_DATA_TYPE_BO, INVENTORY_CONTEXT_GBO, RECEIVE_DATE_TIME) VALUES (").appendString(handle)
				.append(", CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, ").appendString(site).append(", ").appendString(data.getString("INVENTORY_ID", null))
				.append(", ").appendString(data.getString("ITEM_BO", null)).append(", ").appendString(data.getString("DESCRIPTION", null))
				.append(", ").appendObject(data.getBigDecimal("QTY_ON_HAND")).append(", ").appendObject(data.getBigDecimal("QTY_ON_HAND"))
				.append(", ").appendObject(data.getBigDecimal("USAGE_COUNT")).append(", ").appendString(data.getString("ASSY_DATA_TYPE_BO", null))
				.append(", ").appendString(data.getString("INVENTORY_CONTEXT_GBO", null)).append(", CURRENT_TIMESTAMP)"));
		return new Data("SFC", sfc);
	}

	/**
	 * Receives a sent SFC (its SFC_RECEIPT row) into the site: a receipt the site does not hold is refused with 18630, an
	 * SFC the site holds already with 18639. Else the SFC is released with the quantity sent from the given shop order, or
	 * from the site's shop order of the receipt's name (in queue at the first step of its router), and the receipt is done.
	 */
	public void receiveSFC(BOHandle sfcBOHandle, BOHandle shopOrderBOHandle, String site) throws BasicBOBeanException {
		Data receipt = getWipDataSource().executeQuery(query("SELECT SFC_ID, SHOP_ORDER, QTY_ON_HAND FROM SFC_RECEIPT WHERE HANDLE = ")
				.appendString(sfcBOHandle.getValue()).append(" AND SITE = ").appendString(site));
		if (receipt == null || receipt.size() == 0) {
			abort(18630, new Data("SFC_RECEIPT", sfcBOHandle));
		}
		String sfc = receipt.getString("SFC_ID", null);
		Data found = getWipDataSource().executeQuery(query("SELECT HANDLE FROM SFC WHERE SITE = ").appendString(site).append(" AND SFC = ").appendString(sfc));
		if (found != null && found.size() > 0) {
			Data error = new Data("SFC", sfc);
			error.put("SITE", site);
			abort(18639, error);
		}
		ReleaseShopOrderRequest release = new ReleaseShopOrderRequest(shopOrderBOHandle != null ? shopOrderBOHandle.getValue()
				: "ShopOrderBO:" + site + "," + receipt.getString("SHOP_ORDER", null), receipt.getBigDecimal("QTY_ON_HAND"));
		SfcIdentifier id = new SfcIdentifier();
		id.setId(sfc);
		release.getNewSfcList().add(id);
		try {
			((ShopOrderServiceInterface) ServiceLocator.getService("com.sap.me.demand", "ShopOrderService")).releaseShopOrder(release);
		} catch (BusinessException e) {
			throw Exceptions.convert(e);
		}
		getWipDataSource().executeUpdate(query("DELETE FROM SFC_RECEIPT WHERE HANDLE = ").appendString(sfcBOHandle.getValue()));
	}

	public void publishSFCReceivedMessage(Data in) throws BasicBOBeanException {
		throw new UnsupportedOperationException("S2STransferSO.publishSFCReceivedMessage");
	}

	/** The assembled components of a transferred SFC keep the key they were sent under (ORIGINAL_TRANSFER_KEY, their handle). */
	public void updateSFCAssy(Data in) throws BasicBOBeanException {
		for (int row = 0; in != null && row < in.size(); row++) {
			String key = in.getString("ORIGINAL_TRANSFER_KEY", null, row);
			getWipDataSource().executeUpdate(query("UPDATE SFC_ASSY SET ORIGINAL_TRANSFER_KEY = ").appendString(key).append(" WHERE HANDLE = ").appendString(key));
		}
	}

	private static DynamicQuery query(String sql) {
		return DynamicQueryFactory.newInstance().append(sql);
	}
}
