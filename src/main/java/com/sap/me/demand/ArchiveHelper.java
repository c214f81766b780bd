package com.sap.me.demand;

import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.messaging.MessageLogArchiveRequest;
import com.sap.me.messaging.MessageLogArchiveServiceInterface;
import com.sap.me.system.base.ArchivableBOBean;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The archive helper (looked up as "ArchiveHelper"): moves whole objects, a row of a main table with
 * the rows of its child tables, into the AR_ copies of the tables and back (ArchivableBOBean), and
 * marks their IDs archived. A batch archives, site by site, the objects last changed more than the
 * site's DAYS_BEFORE_ARCHIVING days ago (a site without the rule keeps its objects) that are finished:
 * SFCs done, scrapped, invalid or deleted; shop orders done or closed that have no SFC left; ECOs with
 * an actual end date; inventories with nothing on hand. An SFC takes its routing, BOM and tool logs along. A batch unarchive brings back all archived
 * objects of the type. The AR_ tables have the columns of their tables, so there are no expansion
 * columns to fill.
 */
public class ArchiveHelper extends ArchivableBOBean implements ArchiveHelperInterface {

	private static final long serialVersionUID = 1L;


	@Override
	public String getMainTableName() {
		return "SFC";
	}

	/**
	 * Archives (or unarchives) the object with the handle, a row of the table, with its children;
	 * answers the number of objects moved (0 or 1) and marks the ID of type idType archived.
	 */
	int archiveObject(String table, String site, String id, String handle, String idType, boolean archiving, Data arcInput,
			StringBuffer arcOutput) throws BasicBOBeanException {
		if (!table.equals(mainTable)) {
			return on(table).archiveObject(table, site, id, handle, idType, archiving, arcInput, arcOutput);
		}
		if (arcInput.get("COUNT_DATA") == null) {
			arcInput.put("COUNT_DATA", new Data());
		}
		int moved = archiveBasic(table, DynamicQueryFactory.newInstance().append(" WHERE HANDLE = ").appendString(handle), archiving, arcInput,
				arcOutput);
		if (moved > 0) {
			setArchivedFlag(site, id, idType, archiving);
		}
		return moved;
	}

	/** The rows of these tables (and their children) that name the SFC go with it. */
	static final String[] SFC_ASSOCIATES = { "SFC_ROUTING", "SFC_BOM", "TOOL_LOG" };

	@Override
	protected void archiveAssociates(BOHandle parentHandle, boolean archiving, Data arcInput, StringBuffer arcOutput) throws BasicBOBeanException {
		if (!"SFC".equals(mainTable)) {
			return;
		}
		for (String table : SFC_ASSOCIATES) {
			on(table).archiveBasic(table, DynamicQueryFactory.newInstance().append(" WHERE SFC_BO = ").appendHandle(parentHandle), archiving, arcInput,
					arcOutput);
		}
	}

	public Data archiveBatchSFC(boolean archiving, Data arcInput) throws BasicBOBeanException {
		return batch("SFC", statusIn("SFC", "405", "407", "408", "409"), archiving, arcInput);
	}

	public Data archiveBatchShopOrder(boolean archiving, Data arcInput) throws BasicBOBeanException {
		return batch("SHOP_ORDER", statusIn("SHOP_ORDER", "503", "504") + " AND NOT EXISTS (SELECT 1 FROM SFC WHERE SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE)", archiving, arcInput);
	}

	public Data archiveBatchECO(boolean archiving, Data arcInput) throws BasicBOBeanException {
		return batch("ECO", "ACTUAL_END_DATE IS NOT NULL", archiving, arcInput);
	}

	public Data archiveBatchInventory(boolean archiving, Data arcInput) throws BasicBOBeanException {
		return batch("INVENTORY", "(QTY_ON_HAND IS NULL OR QTY_ON_HAND = 0)", archiving, arcInput);
	}

	public Data archiveBatchHoldLog(boolean archiving, Data arcInput) throws BasicBOBeanException {
		return batch("HOLD_LOG", "1 = 1", archiving, arcInput);
	}

	/**
	 * Archives the finished messages of every site older than the site's DAYS_BEFORE_ML_ARCHIVING days
	 * (MessageLogArchiveService; the days of its request count only for a site it names); COUNT_DATA is their
	 * number. Archived messages are not brought back.
	 */
	public Data archiveMessageLog(boolean archiving, Data arcInput) throws BasicBOBeanException {
		if (!archiving) {
			return new Data("COUNT_DATA", BigDecimal.ZERO);
		}
		MessageLogArchiveServiceInterface messageLogArchive = ServiceLocator.getService("com.sap.me.messaging", "MessageLogArchiveService");
		try {
			return new Data("COUNT_DATA", messageLogArchive.archive(new MessageLogArchiveRequest(BigDecimal.ZERO)).getArchiveCount());
		} catch (BusinessException e) {
			throw new BasicBOBeanException(10001, e, null);
		}
	}

	/** Archives (or unarchives) the parametric data collected on resources (context a resource) like the other batches; COUNT_DATA is the number of PARAMETRIC rows. */
	public Data archiveResourceParametric(boolean archiving, Data arcInput) throws BasicBOBeanException {
		Data input = (Data) arcInput.clone();
		input.put("COUNT_DATA", new Data());
		Data count = (Data) batch("PARAMETRIC", "PARAMETRIC.PARA_CONTEXT_GBO LIKE 'ResourceBO:%'", archiving, input).get("COUNT_DATA");
		return new Data("COUNT_DATA", count.getBigDecimal("PARAMETRIC_COUNT"));
	}

	public Boolean isColumnExpandedShopOrder() {
		return Boolean.FALSE;
	}

	public void expandArchiveHandlesShopOrder() {
	}

	public void expandArchiveHandlesECO() {
	}

	public void expandArchiveHandlesInventory() {
	}

	/**
	 * Archives the finished rows of the table (condition) of every site that has the rule, or
	 * unarchives all its archived rows; COUNT_DATA of the answer holds &lt;TABLE&gt;_COUNT and the
	 * counts of the child tables, OUTPUT_BUFFER the messages.
	 */
	Data batch(String table, String condition, boolean archiving, Data arcInput) throws BasicBOBeanException {
		if (!table.equals(mainTable)) {
			return on(table).batch(table, condition, archiving, arcInput);
		}
		if (arcInput.get("COUNT_DATA") == null) {
			arcInput.put("COUNT_DATA", new Data());
		}
		StringBuffer output = new StringBuffer();
		if (!archiving) {
			archiveBasic(table, DynamicQueryFactory.newInstance(), false, arcInput, output);
		} else {
			DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
			for (Map.Entry<String, Integer> site : daysBeforeArchiving().entrySet()) {
				DateTimeInterface before = dates.createDateTime();
				before.addDay(-site.getValue());
				DynamicQuery where = DynamicQueryFactory.newInstance().append(" WHERE ").append(table).append(".SITE = ").appendString(site.getKey())
						.append(" AND ").append(table).append(".MODIFIED_DATE_TIME < ").appendDateTime(before).append(" AND ").append(condition);
				archiveBasic(table, where, true, arcInput, output, true);
			}
		}
		Data count = (Data) arcInput.get("COUNT_DATA");
		if (count.get(table + "_COUNT") == null) {
			count.put(table + "_COUNT", BigDecimal.ZERO);
		}
		Data result = new Data("COUNT_DATA", count);
		result.put("OUTPUT_BUFFER", output);
		return result;
	}

	/** A helper whose main table (with the child tables of its definition) is the table. */
	private ArchiveHelper on(String table) {
		ArchiveHelper helper = new ArchiveHelper();
		helper.setBaseDAO((BaseDAOInterface) ServiceLocator.getService("BaseDAO"));
		helper.setMainTableName(table);
		helper.mainTable = table;
		helper.init(JNDIUtils.DEFAULT_DATASOURCE, false);
		return helper;
	}

	/** The condition that the row's status (of its site) is one of the statuses. */
	private String statusIn(String table, String... statuses) {
		StringBuilder in = new StringBuilder(table).append(".STATUS_BO IN (");
		for (int i = 0; i < statuses.length; i++) {
			in.append(i == 0 ? "" : ", ").append("'StatusBO:' || ").append(table).append(".SITE || '," + statuses[i] + "'");
		}
		return in.append(")").toString();
	}

	/** The days of the rule DAYS_BEFORE_ARCHIVING per site: the site's own setting, else that of "*". */
	Map<String, Integer> daysBeforeArchiving() throws BasicBOBeanException {
		Map<String, String> settings = new HashMap<String, String>();
		try {
			SystemRuleServiceInterface rules = (SystemRuleServiceInterface) ServiceLocator.getService("SystemRuleService");
			for (FindSystemRuleSettingsByRuleNameResponse setting : rules
					.findSystemRuleSettingsByRuleName(new FindSystemRuleSettingsByRuleNameRequest("DAYS_BEFORE_ARCHIVING"))) {
				if (setting.getSetting() != null) {
					settings.put(setting.getSite(), setting.getSetting());
				}
			}
		} catch (BusinessException e) {
			throw new BasicBOBeanException(10001, e, null);
		}
		Map<String, Integer> days = new HashMap<String, Integer>();
		Data sites = executeQuery(DynamicQueryFactory.newInstance().append("SELECT SITE FROM SITE WHERE SITE <> '*'"));
		for (int row = 0; sites != null && row < sites.size(); row++) {
			String site = sites.getString("SITE", row);
			String setting = settings.containsKey(site) ? settings.get(site) : settings.get("*");
			if (setting != null) {
				days.put(site, Integer.valueOf(setting.trim()));
			}
		}
		return days;
	}
}
