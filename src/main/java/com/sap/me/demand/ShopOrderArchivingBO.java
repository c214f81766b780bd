package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ArchivableBOBean;

/**
 * The shop order business object with the archiving of orders: an order (SITE, SHOP_ORDER; ARCHIVING
 * "false" to bring it back) moves with its SFCs and the rows of its child tables into the AR_ tables
 * through the archive helper, and the IDs are marked archived. The archive listeners of shop orders
 * (attachments, standard rates, speed loss) hear of the order moved.
 */
public class ShopOrderArchivingBO extends ShopOrderBO implements ShopOrderArchivingBOInterface {

	private static final long serialVersionUID = 1L;

	/** Answers the number of orders moved (0 when there was nothing to move). */
	public int archive(Data prs) throws BasicBOBeanException {
		String site = (String) getRequiredInput(prs, "SITE");
		String order = (String) getRequiredInput(prs, "SHOP_ORDER");
		boolean archiving = !"false".equals(prs.getString("ARCHIVING", "true"));
		Data arcInput = prs.get(ArchivableBOBean.ARCHIVE_INPUT) instanceof Data ? (Data) prs.get(ArchivableBOBean.ARCHIVE_INPUT) : new Data();
		arcInput.put("ACTIVITY", prs.get("ACTIVITY"));
		StringBuffer output = prs.get(ArchivableBOBean.ARCHIVE_OUTPUT) instanceof StringBuffer ? (StringBuffer) prs.get(ArchivableBOBean.ARCHIVE_OUTPUT)
				: new StringBuffer();
		String handle = new ShopOrderBOHandle(site, order).getValue();
		ArchiveHelper helper = SFCArchivingBO.helper();
		// an order brought back for one of its SFCs (SKIP_UNARCH_TABLE_NAME) leaves its other SFCs archived
		Data sfcs = arcInput.get("SKIP_UNARCH_TABLE_NAME") != null ? null : (archiving ? this : odsSource()).executeQuery(DynamicQueryFactory.newInstance().append("SELECT SFC FROM ")
				.append(archiving ? "SFC" : "AR_SFC").append(" WHERE SHOP_ORDER_BO = ").appendString(handle));
		for (int row = 0; sfcs != null && row < sfcs.size(); row++) {
			String sfc = sfcs.getString("SFC", row);
			helper.archiveObject("SFC", site, sfc, new SFCBOHandle(site, sfc).getValue(), "S", archiving, arcInput, output);
		}
		return helper.archiveObject("SHOP_ORDER", site, order, handle, "H", archiving, arcInput, output);
	}

	private ArchiveHelper odsSource() {
		ArchiveHelper ods = new ArchiveHelper();
		ods.init("jdbc/jts/odsPool", false);
		return ods;
	}

	@Override
	public Data getArcData(BOHandle handle, String columns, boolean archiving) throws BasicBOBeanException {
		return (archiving ? odsSource() : this).executeQuery(DynamicQueryFactory.newInstance().append("SELECT ").append(columns).append(" FROM ")
				.append(archiving ? "AR_SHOP_ORDER" : "SHOP_ORDER").append(" WHERE HANDLE = ").appendHandle(handle));
	}

	public Data archiveBatch(boolean archiving, Data prs) throws BasicBOBeanException {
		return SFCArchivingBO.helper().archiveBatchShopOrder(archiving, prs);
	}

	public void archiveShopOrderSFC(BOHandle boh, boolean lInDB, Data prs, StringBuffer pMesBinary) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderArchivingBO.archiveShopOrderSFC");
	}

	public void expandArchiveHandles(String site) {
	}

	public Boolean isColumnExpanded() {
		return Boolean.FALSE;
	}

	public Data getShopOrderArchive(Data prs, String pSite) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ShopOrderArchivingBO.getShopOrderArchive");
	}
}
