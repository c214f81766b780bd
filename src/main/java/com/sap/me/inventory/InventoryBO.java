package com.sap.me.inventory;

import com.sap.me.appconfig.SystemRuleBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.production.ProductionSql;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Inventory business object: the inventory IDs of table INVENTORY (handle InventoryBO:site,id) with
 * their assembly data (INVENTORY_ASSY_DATA) and the log of each change (INVENTORY_LOG). Input rows
 * carry the column names (SITE, INVENTORY_ID, ITEM_BO, QTY_ON_HAND, STATUS_BO or STATUS, the
 * location columns, INVENTORY_ASSY_DATA as DATA_FIELD/DATA_ATTR or ATTRIBUTE/VALUE rows). A new ID
 * is recorded as used (ID_USED, type V); a new inventory is available (status 1001) unless a status
 * is given.
 */
public class InventoryBO extends BasicBOBean implements InventoryBOInterface {

	private static final long serialVersionUID = 1L;

	static final int ERROR_ID_USED = 13082;
	static final int ERROR_MATERIAL = 14911;
	static final int ERROR_MISSING_FIELD = 17004;
	static final int ERROR_QUANTITY = 17005;
	static final int ERROR_EXISTS = 17009;
	static final int ERROR_SPLIT_QUANTITY = 17321;
	static final int ERROR_SPLIT_STATUS = 17322;
	static final int ERROR_SPLIT_QUANTITY_INVALID = 17323;
	static final int ERROR_NOT_FOUND = 17300;
	static final int ERROR_NOT_ENOUGH = 17301;
	static final int ERROR_MATERIAL_MISMATCH = 17329;
	static final int ERROR_ONLY_ONE = 17010;
	static final int ERROR_WHOLE = 17008;
	static final int ERROR_SPLIT_ONLY_ONE = 17320;

	private static final BigDecimal MAX_USAGE_DEFAULT = BigDecimal.valueOf(-1);

	/** The columns an inventory row takes from the input, beyond its key and quantities. */
	private static final List<String> COLUMNS = Arrays.asList("ITEM_BO", "STORAGE_LOCATION_BO", "WORK_CENTER_LOC_BO",
			"WORK_CENTER_LOC_RES", "OPERATION_LOC_BO", "OPERATION_LOC_RES", "RESOURCE_LOC_BO", "RESOURCE_LOC_RES",
			"SHOP_ORDER_LOC_BO", "SHOP_ORDER_LOC_RES", "SHOP_ORDER_SET_BY_ERP", "ERP_INVENTORY", "ASSY_DATA_TYPE_BO",
			"PARENT_INVENTORY_BO", "DESCRIPTION", "INVENTORY_CONTEXT_GBO");

	@Override
	public String getMainTableName() {
		return "INVENTORY";
	}

	public BigDecimal getMAX_USAGE_DEFAULT() {
		return MAX_USAGE_DEFAULT;
	}

	/**
	 * Adds each row as a new inventory: the ID must be new on the site (17009) and not used (13082),
	 * the item must exist (14911) and the quantity must be above zero (17005) and fit the item's
	 * QUANTITY_RESTRICTION (17010 only 1, 17008 whole numbers). An SFC's own inventory
	 * (INVENTORY_CONTEXT_GBO the SFC of the ID, as AutoAsBuiltHK adds a pegged order's SFC) takes
	 * the SFC's ID.
	 */
	public void validateAndAdd(Data data) throws BasicBOBeanException {
		DateTimeInterface now = now();
		for (int row = 0; row < data.size(); row++) {
			String site = required(data, "SITE", row);
			String id = required(data, "INVENTORY_ID", row);
			String item = handle(data.get("ITEM_BO", row));
			if (Utils.isEmpty(item)) {
				abort(ERROR_MISSING_FIELD, new Data("NAME", "ITEM_BO"));
			}
			String handle = new InventoryBOHandle(site, id).getValue();
			if (readInventoryForUpdate(handle) != null) {
				abort(ERROR_EXISTS, new Data("INVENTORY_ID", id));
			}
			if (isIdUsed(site, id) && !new com.sap.me.demand.SFCBOHandle(site, id).getValue().equals(handle(data.get("INVENTORY_CONTEXT_GBO", row)))) {
				abort(ERROR_ID_USED, new Data("ID", id));
			}
			checkItem(item);
			BigDecimal quantity = quantity(data, row);
			if (quantity == null || quantity.signum() <= 0) {
				abort(ERROR_QUANTITY, new Data("INVENTORY_ID", id));
			}
			checkRestriction(item, quantity, id);
			DynamicQuery insert = DynamicQueryFactory.newInstance();
			DynamicQuery values = DynamicQueryFactory.newInstance();
			insert.append("INSERT INTO INVENTORY (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, SITE, INVENTORY_ID, "
					+ "ORIGINAL_QTY, QTY_ON_HAND, USAGE_COUNT, MAXIMUM_USAGE, STATUS_BO, RECEIVE_DATE_TIME, ORIGINAL_USER_BO, HAS_BEEN_USED");
			values.appendString(handle).append(", ").appendDateTime(now).append(", ").appendDateTime(now).append(", ")
					.appendString(site).append(", ").appendString(id).append(", ").appendObject(quantity).append(", ")
					.appendObject(quantity).append(", ").appendObject(BigDecimal.ZERO).append(", ")
					.appendObject(data.get("MAXIMUM_USAGE", row) != null ? data.get("MAXIMUM_USAGE", row) : MAX_USAGE_DEFAULT)
					.append(", ").appendString(status(data, site, row)).append(", ").appendDateTime(now).append(", ")
					.appendString(handle(data.get("ORIGINAL_USER_BO", row))).append(", ").appendString("false");
			for (String column : COLUMNS) {
				Object value = data.get(column, row);
				if (value != null) {
					insert.append(", ").append(column);
					values.append(", ").appendString(value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString());
				}
			}
			insert.append(") VALUES (").appendDynamicQuery(values).append(")");
			executeUpdate(insert);
			writeAssemblyData(handle, (Data) data.get("INVENTORY_ASSY_DATA", row));
			markIdUsed(site, id, now);
			log(handle, "RECEIPT", null);
		}
	}

	/**
	 * Updates the inventory of each row (SITE, INVENTORY_ID): the quantity on hand, the status, the
	 * locations and the assembly data given; the item, when given, must be the inventory's (17329).
	 * The quantity on hand goes below zero only on an SFC's inventory (INVENTORY_CONTEXT_GBO); one
	 * above zero fits the item's QUANTITY_RESTRICTION as on an add.
	 */
	public void validateAndUpdate(Data data, boolean checkQtyReceived, boolean checkStatus) throws BasicBOBeanException {
		for (int row = 0; row < data.size(); row++) {
			String site = required(data, "SITE", row);
			String handle = new InventoryBOHandle(site, required(data, "INVENTORY_ID", row)).getValue();
			Data stored = existing(handle);
			String item = handle(data.get("ITEM_BO", row));
			if (!Utils.isEmpty(item) && !item.equals(stored.getString("ITEM_BO", null))) {
				Data error = new Data("MATERIAL1", item);
				error.put("INVENTORY_ID", stored.getString("INVENTORY_ID", null));
				abort(ERROR_MATERIAL_MISMATCH, error);
			}
			DynamicQuery update = DynamicQueryFactory.newInstance();
			update.append("UPDATE INVENTORY SET MODIFIED_DATE_TIME = ").appendDateTime(now());
			BigDecimal quantity = quantity(data, row);
			if (quantity != null) {
				if (quantity.signum() < 0 && Utils.isEmpty(stored.getString("INVENTORY_CONTEXT_GBO", null))) {
					abort(ERROR_QUANTITY, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
				}
				if (quantity.signum() > 0) {
					checkRestriction(stored.getString("ITEM_BO", null), quantity, stored.getString("INVENTORY_ID", null));
				}
				update.append(", QTY_ON_HAND = ").appendObject(quantity);
			}
			if (data.get("STATUS_BO", row) != null || data.get("STATUS", row) != null) {
				update.append(", STATUS_BO = ").appendString(status(data, site, row));
			}
			for (String column : COLUMNS.subList(1, COLUMNS.size())) {
				Object value = data.get(column, row);
				if (value != null) {
					update.append(", ").append(column).append(" = ")
							.appendString(value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString());
				}
			}
			executeUpdate(update.append(" WHERE HANDLE = ").appendString(handle));
			if (data.get("INVENTORY_ASSY_DATA", row) != null) {
				DynamicQuery delete = DynamicQueryFactory.newInstance();
				executeUpdate(delete.append("DELETE FROM INVENTORY_ASSY_DATA WHERE INVENTORY_BO = ").appendString(handle));
				writeAssemblyData(handle, (Data) data.get("INVENTORY_ASSY_DATA", row));
			}
			log(handle, "UPDATE", null);
		}
	}

	public void add(Data data) throws BasicBOBeanException {
		validateAndAdd(data);
	}

	public void update(Data data, boolean checkQtyReceived) throws BasicBOBeanException {
		validateAndUpdate(data, checkQtyReceived, true);
	}

	/**
	 * Scraps QUANTITY of the inventory (SITE, INVENTORY_ID): the quantity on hand goes down by it;
	 * a negative quantity unscraps. More than is on hand fails with 17301.
	 */
	public void scrap(Data data) throws BasicBOBeanException {
		String handle = new InventoryBOHandle(required(data, "SITE", 0), required(data, "INVENTORY_ID", 0)).getValue();
		BigDecimal quantity = quantity(data, 0);
		if (quantity == null) {
			abortMissingInput("QUANTITY");
		}
		changeQuantity(handle, quantity.negate(), false);
		log(handle, quantity.signum() < 0 ? "UNSCRAP" : "SCRAP", null);
	}

	/**
	 * Consumes QUANTITY of the inventory (SITE, INVENTORY_ID); the usage count goes up by one
	 * unless UPDATE_USAGE_COUNT is "false". More than is on hand fails with 17301.
	 */
	public void consume(Data data) throws BasicBOBeanException {
		String handle = new InventoryBOHandle(required(data, "SITE", 0), required(data, "INVENTORY_ID", 0)).getValue();
		BigDecimal quantity = quantity(data, 0);
		if (quantity == null) {
			abortMissingInput("QUANTITY");
		}
		changeQuantity(handle, quantity.negate(), !"false".equals(String.valueOf(data.get("UPDATE_USAGE_COUNT"))));
		log(handle, "CONSUME", null);
	}

	/**
	 * Splits QUANTITY_TO_SPLIT of the inventory INVENTORY_BO among the new inventories of
	 * NEW_INVENTORY_LIST (NEW_INVENTORY_ID, QUANTITY), which take the item, status and assembly data
	 * of the original and the locations given; a QUANTITY other than 1 of an item that allows only 1
	 * fails with 17320. Answers INVENTORY_BO of the original.
	 */
	public Data splitInventory(Data data) throws BasicBOBeanException {
		String handle = handle(data.get("INVENTORY_BO"));
		if (Utils.isEmpty(handle)) {
			abort(ERROR_MISSING_FIELD, new Data("NAME", "INVENTORY_BO"));
		}
		Data stored = existing(handle);
		if (!stored.getString("STATUS_BO", "").endsWith("," + INVENTORY_ID_STATUS_AVAILABLE)) {
			abort(ERROR_SPLIT_STATUS, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
		}
		Data newInventories = (Data) data.get("NEW_INVENTORY_LIST");
		BigDecimal toSplit = data.getBigDecimal("QUANTITY_TO_SPLIT");
		BigDecimal total = BigDecimal.ZERO;
		for (int row = 0; newInventories != null && row < newInventories.size(); row++) {
			BigDecimal quantity = newInventories.getBigDecimal("QUANTITY", row);
			if (quantity == null || quantity.signum() <= 0) {
				abort(ERROR_SPLIT_QUANTITY_INVALID, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
			}
			if ("O".equals(ProductionSql.illegalQuantity(getWipDataSource(), stored.getString("ITEM_BO", null), quantity))) {
				abort(ERROR_SPLIT_ONLY_ONE, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
			}
			total = total.add(quantity);
		}
		if (newInventories == null || newInventories.size() == 0 || (toSplit != null && toSplit.compareTo(total) != 0)
				|| total.compareTo(stored.getBigDecimal("QTY_ON_HAND")) > 0) {
			abort(ERROR_SPLIT_QUANTITY, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
		}
		changeQuantity(handle, total.negate(), false);
		Data assemblyData = readAssemblyData(handle);
		String site = stored.getString("SITE", null);
		for (int row = 0; row < newInventories.size(); row++) {
			Data added = new Data();
			added.put("SITE", site);
			added.put("INVENTORY_ID", newInventories.getString("NEW_INVENTORY_ID", null, row));
			added.put("QTY_ON_HAND", newInventories.getBigDecimal("QUANTITY", row));
			added.put("STATUS_BO", stored.getString("STATUS_BO", null));
			added.put("PARENT_INVENTORY_BO", handle);
			for (String column : COLUMNS) {
				Object value = data.get(column) != null ? data.get(column) : stored.get(column);
				if (value != null && !"PARENT_INVENTORY_BO".equals(column)) {
					added.put(column, value);
				}
			}
			added.put("INVENTORY_ASSY_DATA", assemblyData);
			validateAndAdd(added);
		}
		log(handle, "SPLIT", null);
		return new Data("INVENTORY_BO", handle);
	}

	/** True when the inventory has been used (HAS_BEEN_USED). */
	public boolean isUsed(InventoryBOHandle boHandle) throws BasicBOBeanException {
		Data stored = existing(boHandle.getValue());
		return "true".equals(stored.getString("HAS_BEEN_USED", "false"));
	}

	/**
	 * INVENTORY_AVAILABLE "true" when the inventory (SITE, INVENTORY_ID) of the item (ITEM_BO, when
	 * given) is available and holds at least QUANTITY (when given), else "false".
	 */
	public Data isAvailable(Data data) throws BasicBOBeanException {
		String handle = new InventoryBOHandle(required(data, "SITE", 0), required(data, "INVENTORY_ID", 0)).getValue();
		Data stored = readInventoryForUpdate(handle);
		String item = handle(data.get("ITEM_BO"));
		BigDecimal quantity = data.getBigDecimal("QUANTITY");
		boolean available = stored != null && stored.getString("STATUS_BO", "").endsWith("," + INVENTORY_ID_STATUS_AVAILABLE)
				&& (Utils.isEmpty(item) || item.equals(stored.getString("ITEM_BO", null)))
				&& (quantity == null || stored.getBigDecimal("QTY_ON_HAND").compareTo(quantity) >= 0);
		return new Data("INVENTORY_AVAILABLE", String.valueOf(available));
	}

	/** The inventory row of the handle; null when there is none. */
	public Data readInventoryForUpdate(String inventory) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT * FROM INVENTORY WHERE HANDLE = ").appendString(inventory);
		return getWipDataSource().executeQuery(query);
	}

	/** True when the inventory (INVENTORY_BO) has warehouse data marked EWM. */
	public Boolean isEWMInventory(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM INVENTORY_EXT_DATA WHERE INVENTORY_BO = ").appendString(handle(data.get("INVENTORY_BO")))
				.append(" AND IS_EWM = ").appendString("true");
		return Boolean.valueOf(!Utils.isEmpty(getWipDataSource().executeQuery(query)));
	}

	public Boolean isShopOrderSetbyERP(Data data) throws BasicBOBeanException {
		Data stored = existing(handle(data.get("INVENTORY_BO")));
		return Boolean.valueOf(stored.getString("SHOP_ORDER_SET_BY_ERP", "false"));
	}

	/** Writes an INVENTORY_LOG row of the inventory as it now is. */
	public void log(Data data) throws BasicBOBeanException {
		log(handle(data.get("INVENTORY_BO")), (String) data.get("LOG_TYPE"), (String) data.get("COMMENTS"));
	}

	private void log(String handle, String type, String comments) throws BasicBOBeanException {
		Data stored = existing(handle);
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO INVENTORY_LOG (HANDLE, SITE, INVENTORY_BO, DATE_TIME, ITEM_BO, STATUS_BO, ORIGINAL_QTY, "
				+ "QTY_ON_HAND, LOG_TYPE, COMMENTS) VALUES (").appendString("InventoryLogBO:" + handle + "," + System.nanoTime())
				.append(", ").appendString(stored.getString("SITE", null)).append(", ").appendString(handle).append(", ")
				.appendDateTime(now()).append(", ").appendString(stored.getString("ITEM_BO", null)).append(", ")
				.appendString(stored.getString("STATUS_BO", null)).append(", ").appendObject(stored.getBigDecimal("ORIGINAL_QTY"))
				.append(", ").appendObject(stored.getBigDecimal("QTY_ON_HAND")).append(", ").appendString(type).append(", ")
				.appendString(comments).append(")");
		executeUpdate(insert);
	}

	private void changeQuantity(String handle, BigDecimal change, boolean used) throws BasicBOBeanException {
		Data stored = existing(handle);
		BigDecimal onHand = stored.getBigDecimal("QTY_ON_HAND").add(change);
		if (onHand.signum() < 0) {
			abort(ERROR_NOT_ENOUGH, new Data("INVENTORY_ID", stored.getString("INVENTORY_ID", null)));
		}
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE INVENTORY SET MODIFIED_DATE_TIME = ").appendDateTime(now()).append(", QTY_ON_HAND = QTY_ON_HAND + (").appendObject(change).append(")");
		if (used) {
			update.append(", HAS_BEEN_USED = ").appendString("true").append(", USAGE_COUNT = COALESCE(USAGE_COUNT, 0) + 1");
		}
		executeUpdate(update.append(" WHERE HANDLE = ").appendString(handle));
	}

	private Data existing(String handle) throws BasicBOBeanException {
		Data stored = Utils.isEmpty(handle) ? null : readInventoryForUpdate(handle);
		if (stored == null) {
			abort(ERROR_NOT_FOUND, new Data("INVENTORY_BO", handle));
		}
		return stored;
	}

	private void writeAssemblyData(String handle, Data assemblyData) {
		for (int row = 0; assemblyData != null && row < assemblyData.size(); row++) {
			String field = (String) (assemblyData.get("DATA_FIELD", row) != null ? assemblyData.get("DATA_FIELD", row)
					: assemblyData.get("ATTRIBUTE", row));
			Object value = assemblyData.get("DATA_ATTR", row) != null ? assemblyData.get("DATA_ATTR", row) : assemblyData.get("VALUE", row);
			if (Utils.isEmpty(field) || value == null) {
				continue;
			}
			DynamicQuery insert = DynamicQueryFactory.newInstance();
			insert.append("INSERT INTO INVENTORY_ASSY_DATA (HANDLE, INVENTORY_BO, SEQUENCE, DATA_FIELD, DATA_ATTR) VALUES (")
					.appendString("InventoryAssyDataBO:" + handle + "," + (row + 1) * 10).append(", ").appendString(handle)
					.append(", ").appendInt((row + 1) * 10).append(", ").appendString(field).append(", ")
					.appendString(value.toString()).append(")");
			executeUpdate(insert);
		}
	}

	private Data readAssemblyData(String handle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT DATA_FIELD, DATA_ATTR FROM INVENTORY_ASSY_DATA WHERE INVENTORY_BO = ").appendString(handle)
				.append(" ORDER BY SEQUENCE");
		return getWipDataSource().executeQuery(query);
	}

	/** 17010 (only 1) or 17008 (whole numbers) when the quantity does not fit the item's QUANTITY_RESTRICTION */
	private void checkRestriction(String item, BigDecimal quantity, String id) throws BasicBOBeanException {
		String restriction = ProductionSql.illegalQuantity(getWipDataSource(), item, quantity);
		if (restriction != null) {
			abort("O".equals(restriction) ? ERROR_ONLY_ONE : ERROR_WHOLE, new Data("INVENTORY_ID", id));
		}
	}

	private void checkItem(String item) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ITEM WHERE HANDLE = ").appendString(item);
		if (Utils.isEmpty(getWipDataSource().executeQuery(query))) {
			abort(ERROR_MATERIAL, new Data("ITEM_BO", item));
		}
	}

	private boolean isIdUsed(String site, String id) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT ID FROM ID_USED WHERE SITE = ").appendString(site).append(" AND ID = ").appendString(id)
				.append(" AND ID_TYPE IN (").appendString("V").append(", ").appendString("S").append(")");
		return !Utils.isEmpty(getWipDataSource().executeQuery(query));
	}

	private void markIdUsed(String site, String id, DateTimeInterface now) {
		DynamicQuery insert = DynamicQueryFactory.newInstance();
		insert.append("INSERT INTO ID_USED (HANDLE, CREATED_DATE_TIME, SITE, ID, ID_TYPE, ARCHIVED) VALUES (")
				.appendString(new com.sap.me.numbering.IDUsedBOHandle(site, id, "V").getValue()).append(", ").appendDateTime(now)
				.append(", ").appendString(site).append(", ").appendString(id).append(", ").appendString("V").append(", ")
				.appendString("false").append(")");
		executeUpdate(insert);
	}

	/** The status handle of the row: STATUS_BO, or the status code or name of STATUS; available by default. */
	private static String status(Data data, String site, int row) {
		String status = handle(data.get("STATUS_BO", row));
		if (!Utils.isEmpty(status)) {
			return status;
		}
		Object code = data.get("STATUS", row);
		String value = code == null ? INVENTORY_ID_STATUS_AVAILABLE : code.toString();
		for (InventoryStatusEnum known : InventoryStatusEnum.values()) {
			if (known.name().equals(value)) {
				value = known.value();
			}
		}
		return "StatusBO:" + site + "," + value;
	}

	private static BigDecimal quantity(Data data, int row) {
		Object value = data.get("QTY_ON_HAND", row) != null ? data.get("QTY_ON_HAND", row) : data.get("QUANTITY", row);
		return value == null ? null : new BigDecimal(value.toString());
	}

	private static String handle(Object value) {
		return value == null ? null : value instanceof BOHandle ? ((BOHandle) value).getValue() : value.toString();
	}

	private String required(Data data, String name, int row) throws BasicBOBeanException {
		Object value = data.get(name, row) != null ? data.get(name, row) : data.get(name, 0);
		if (value == null || Utils.isEmpty(value.toString())) {
			abort(ERROR_MISSING_FIELD, new Data("NAME", name));
		}
		return value.toString();
	}

	private static DateTimeInterface now() {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		return dateService.createDateTime();
	}

	/**
	 * True when alternateItem may stand for item: it is an alternate of the item (ITEM_ALTERNATE) or,
	 * with a BOM given, of the item's component on that BOM (ALTERNATE_COMPONENT).
	 */
	public Boolean isInvItemAlternate(String item, String bom, String alternateItem) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ITEM_ALTERNATE WHERE ITEM_BO = ").appendString(item).append(" AND ALTERNATE_ITEM_BO = ").appendString(alternateItem);
		if (!Utils.isEmpty(bom)) {
			query.append(" UNION SELECT A.HANDLE FROM ALTERNATE_COMPONENT A JOIN BOM_COMPONENT C ON C.HANDLE = A.BOM_COMPONENT_BO WHERE C.BOM_BO = ")
					.appendString(bom).append(" AND C.COMPONENT_GBO = ").appendString(item).append(" AND A.ITEM_BO = ").appendString(alternateItem);
		}
		return Boolean.valueOf(!Utils.isEmpty(getWipDataSource().executeQuery(query)));
	}

	public int archive(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.archive");
	}

	public Data archiveBatch(boolean isWebBatch, Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.archiveBatch");
	}

	public int saveForComponentUsage(BOHandle boHandle, BigDecimal qty) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.saveForComponentUsage");
	}

	public Data retrieveForComponentUsage(String site, String item) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.retrieveForComponentUsage");
	}

	/**
	 * The maximum usage configured: MAXIMUM_USAGE of the data when set (null and -1 are not), else
	 * the BOM component's when one is given, else the item's, else the site's rule MAX_USAGE_COUNT.
	 */
	public BigDecimal fetchMaximumUsage(String site, Data attrData, String bomComponent, BOHandle itemHandle) throws BasicBOBeanException {
		BigDecimal result = attrData == null ? null : attrData.getBigDecimal("MAXIMUM_USAGE");
		if (!isMaximumUsageSet(result) && !Utils.isEmpty(bomComponent)) {
			result = maximumUsage("BOM_COMPONENT", bomComponent);
		}
		if (!isMaximumUsageSet(result) && itemHandle != null) {
			result = maximumUsage("ITEM", itemHandle.getValue());
		}
		if (!isMaximumUsageSet(result)) {
			Object rule = ((SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO"))
					.getSetting("MAX_USAGE_COUNT", site, null);
			result = rule == null ? result : new BigDecimal(rule.toString());
		}
		return result;
	}

	private static boolean isMaximumUsageSet(BigDecimal maximumUsage) {
		return maximumUsage != null && !MAX_USAGE_DEFAULT.equals(maximumUsage);
	}

	private BigDecimal maximumUsage(String table, String handle) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		Data row = getWipDataSource().executeQuery(query.append("SELECT MAXIMUM_USAGE FROM " + table + " WHERE HANDLE = ").appendString(handle));
		return row == null ? null : row.getBigDecimal("MAXIMUM_USAGE");
	}

	public void expandArchiveHandles(String data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.expandArchiveHandles");
	}

	public String createInventoryID(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("InventoryBO.createInventoryID");
	}
}
