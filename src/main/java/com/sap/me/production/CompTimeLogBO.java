package com.sap.me.production;

import java.math.BigDecimal;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * The component time log of resources (table COMP_TIME_LOG): which component (and inventory) is
 * loaded in which slot of a resource, from when to when. A slot's record is current (C), pending,
 * that is proposed to be loaded next (P), or old (O) once it was closed.
 */
public class CompTimeLogBO extends BasicBOBean implements CompTimeLogBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "COMP_TIME_LOG";
	}

	private static DateTimeInterface now() {
		return ((DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
	}

	/**
	 * True when the component is the alternate of the BOM component (or of the item) given first
	 * that is valid now (ALTERNATE_COMPONENT), or is that item itself.
	 */
	public boolean isValidAlternate(BOHandle bomComponentHandle, BOHandle compBOHandle) throws BasicBOBeanException {
		if (bomComponentHandle == null || compBOHandle == null) {
			return false;
		}
		if (bomComponentHandle.toString().equals(compBOHandle.toString())) {
			return true;
		}
		DateTimeInterface now = now();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ALTERNATE_COMPONENT WHERE (BOM_COMPONENT_BO = ").appendString(bomComponentHandle.toString())
				.append(" OR BOM_COMPONENT_BO IN (SELECT HANDLE FROM BOM_COMPONENT WHERE COMPONENT_GBO = ")
				.appendString(bomComponentHandle.toString()).append("))")
				.append(" AND ITEM_BO = ").appendString(compBOHandle.toString())
				.append(" AND (VALID_START IS NULL OR VALID_START <= ").appendObject(now)
				.append(") AND (VALID_END IS NULL OR VALID_END > ").appendObject(now).append(")");
		return !Utils.isEmpty(executeQuery(query));
	}

	/** Closes the current record of the slot of the resource: state O, ended at the given date. */
	public void setCurrentSlotToOld(ResourceBOHandle resourceHandle, String slot, DateTimeInterface startDate)
			throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE COMP_TIME_LOG SET SLOT_STATE = ").appendString(SLOT_STATE_OLD).append(", END_DATE_TIME = ")
				.appendObject(startDate != null ? startDate : now()).append(" WHERE RESOURCE_BO = ").appendString(resourceHandle.toString())
				.append(" AND SLOT = ").appendString(slot).append(" AND SLOT_STATE = ").appendString(SLOT_STATE_CURRENT);
		executeUpdate(update);
	}

	/** Closes every current slot of the resource now. */
	public void closeAllCompTimeSlots(BOHandle resourceHandle) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE COMP_TIME_LOG SET SLOT_STATE = ").appendString(SLOT_STATE_OLD).append(", END_DATE_TIME = ")
				.appendObject(now()).append(" WHERE RESOURCE_BO = ").appendString(resourceHandle.toString())
				.append(" AND SLOT_STATE = ").appendString(SLOT_STATE_CURRENT);
		executeUpdate(update);
	}

	/**
	 * The current and pending records of the resource (RESOURCE_BO), of one slot when SLOT is given:
	 * one row each with HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QUANTITY (QTY), SEQUENCE and
	 * QUANTITY_CONTROLLED (QTY_CONTROLLED: the record carries a quantity).
	 */
	public Data getCurrentAndPendingCTLRecords(Data inData) throws BasicBOBeanException {
		return findRecords(inData, SLOT_STATE_CURRENT, SLOT_STATE_PENDING);
	}

	/** The pending (proposed) records of the resource, of one slot when SLOT is given. */
	public Data getLoadedSlotFromProposedRecords(Data inData) throws BasicBOBeanException {
		return findRecords(inData, SLOT_STATE_PENDING, SLOT_STATE_PENDING);
	}

	private Data findRecords(Data inData, String state1, String state2) {
		Object resource = inData.get("RESOURCE_BO");
		String slot = inData.getString("SLOT", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, INVENTORY_BO, QTY, SEQUENCE FROM COMP_TIME_LOG WHERE RESOURCE_BO = ")
				.appendString(String.valueOf(resource)).append(" AND SLOT_STATE IN (").appendString(state1).append(", ")
				.appendString(state2).append(")");
		if (!Utils.isEmpty(slot)) {
			query.append(" AND SLOT = ").appendString(slot);
		}
		query.append(" ORDER BY SLOT, SLOT_STATE, SEQUENCE");
		Data found = executeQuery(query);
		for (int i = 0; found != null && i < found.size(); i++) {
			found.put("QUANTITY", found.get("QTY", i), i);
			found.put("QUANTITY_CONTROLLED", Boolean.valueOf(found.get("QTY", i) != null), i);
			found.put("QTY_CONTROLLED", Boolean.valueOf(found.get("QTY", i) != null), i);
		}
		return found;
	}

	/** The highest HANDLE_SEQUENCE of the resource's records of the slot and component; 0 without any. */
	public int getMaxHandleSequence(BOHandle resourceHandle, String slot, BOHandle itemHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT MAX(HANDLE_SEQUENCE) MAX_SEQUENCE FROM COMP_TIME_LOG WHERE RESOURCE_BO = ").appendString(resourceHandle.toString())
				.append(" AND SLOT = ").appendString(slot).append(" AND COMPONENT_BO = ").appendString(itemHandle.toString());
		Data found = executeQuery(query);
		Object max = found == null ? null : found.get("MAX_SEQUENCE");
		return max == null ? 0 : found.getBigDecimal("MAX_SEQUENCE").intValue();
	}

	public BOHandle setup(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.setup");
	}

	public Data getSetup(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getSetup");
	}

	/**
	 * Which of the slot components (parentCompData, ITEM_BO a row) are alternates valid now of the BOM
	 * components' items (inData, ITEM_BO a row; a "#" revision stands for the current one): one row
	 * each with ITEM_BO (the item as given, of its current revision for "#"), ALTERNATE_ITEM_BO and IS_ALTERNATE true; null when none.
	 */
	public Data isValidAlternates(Data inData, Data parentCompData) throws BasicBOBeanException {
		if (Utils.isEmpty(inData) || Utils.isEmpty(parentCompData)) {
			return null;
		}
		DateTimeInterface now = now();
		Data result = new Data();
		for (int i = 0; i < inData.size(); i++) {
			String given = String.valueOf(inData.get("ITEM_BO", i));
			ItemBOHandle current = given.startsWith("ItemBO:") && given.endsWith(",#") ? ((ItemBOInterface) ServiceLocator.getService("ItemBO")).getItemHandle(given) : null;
			String item = current == null ? given : current.getValue();
			DynamicQuery query = DynamicQueryFactory.newInstance();
			query.append("SELECT DISTINCT A.ITEM_BO FROM ALTERNATE_COMPONENT A JOIN BOM_COMPONENT C ON A.BOM_COMPONENT_BO = C.HANDLE WHERE C.COMPONENT_GBO IN (")
					.appendString(given).append(", ").appendString(item).append(") AND (A.VALID_START IS NULL OR A.VALID_START <= ").appendObject(now)
					.append(") AND (A.VALID_END IS NULL OR A.VALID_END > ").appendObject(now).append(") AND A.ITEM_BO IN (");
			for (int j = 0; j < parentCompData.size(); j++) {
				query.append(j > 0 ? ", " : "").appendString(String.valueOf(parentCompData.get("ITEM_BO", j)));
			}
			Data found = executeQuery(query.append(")"));
			for (int j = 0; found != null && j < found.size(); j++) {
				int row = result.size();
				result.put("ITEM_BO", item, row);
				result.put("ALTERNATE_ITEM_BO", found.getString("ITEM_BO", null, j), row);
				result.put("IS_ALTERNATE", Boolean.TRUE, row);
			}
		}
		return result.size() == 0 ? null : result;
	}

	/**
	 * The time-based components an SFC took in: each completion of the SFC at a resource
	 * (PRODUCTION_LOG) joined with the loaded, not pending, records of that resource's slots whose
	 * time span covers the work, narrowed by SITE, SFC_BO, COMPONENT_BO, OPERATION_BO and the
	 * completion's START_DATE_TIME / END_DATE_TIME when given. One row each: SFC_BO, HANDLE (the
	 * record), SLOT, COMPONENT_BO, INVENTORY_BO, QTY, REF_DES, RESOURCE_BO, OPERATION_BO, STEP_ID,
	 * USER_BO, BOM_BO (of the SFC) and ASSEMBLED_DATE (the completion); null when there are none.
	 */
	public Data extractComps(Data inData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT 'SFCBO:' || P.SITE || ',' || P.SFC SFC_HANDLE, C.HANDLE, C.SLOT, C.COMPONENT_BO, C.INVENTORY_BO, C.QTY,"
				+ " (SELECT MIN(R.REF_DES) FROM COMP_TIME_REF_DES R WHERE R.COMP_TIME_LOG_BO = C.HANDLE) REF_DES, C.RESOURCE_BO,"
				+ " 'OperationBO:' || P.SITE || ',' || P.OPERATION || ',' || P.OPERATION_REVISION OPERATION_BO, P.STEP_ID,"
				+ " 'UserBO:' || P.SITE || ',' || P.USER_ID USER_BO, B.BOM_BO, P.DATE_TIME ASSEMBLED_DATE"
				+ " FROM PRODUCTION_LOG P JOIN COMP_TIME_LOG C ON C.RESOURCE_BO = 'ResourceBO:' || P.SITE || ',' || P.RESRCE"
				+ " AND C.SLOT_STATE <> 'P' AND C.START_DATE_TIME <= P.DATE_TIME"
				+ " AND (C.END_DATE_TIME IS NULL OR C.END_DATE_TIME >= COALESCE(P.START_DATE_TIME, P.DATE_TIME))"
				+ " LEFT JOIN SFC_BOM B ON B.SFC_BO = 'SFCBO:' || P.SITE || ',' || P.SFC WHERE P.QTY_COMPLETED IS NOT NULL");
		if (inData.get("SITE") != null) {
			query.append(" AND P.SITE = ").appendString(inData.getString("SITE", null));
		}
		if (inData.get("SFC_BO") != null) {
			query.append(" AND 'SFCBO:' || P.SITE || ',' || P.SFC = ").appendString(inData.get("SFC_BO").toString());
		}
		if (inData.get("COMPONENT_BO") != null) {
			query.append(" AND C.COMPONENT_BO = ").appendString(inData.get("COMPONENT_BO").toString());
		}
		if (inData.get("OPERATION_BO") != null) {
			query.append(" AND 'OperationBO:' || P.SITE || ',' || P.OPERATION || ',' || P.OPERATION_REVISION = ")
					.appendString(inData.get("OPERATION_BO").toString());
		}
		if (!Utils.isEmptyDateTime(inData.getDateTime("START_DATE_TIME"))) {
			query.append(" AND P.DATE_TIME >= ").appendObject(inData.getDateTime("START_DATE_TIME"));
		}
		if (!Utils.isEmptyDateTime(inData.getDateTime("END_DATE_TIME"))) {
			query.append(" AND P.DATE_TIME <= ").appendObject(inData.getDateTime("END_DATE_TIME"));
		}
		query.append(" ORDER BY P.SITE, P.SFC, P.DATE_TIME, C.SLOT, C.HANDLE");
		Data found = executeQuery(query);
		for (int i = 0; found != null && i < found.size(); i++) {
			found.put("SFC_BO", new SFCBOHandle(found.getString("SFC_HANDLE", null, i)), i);
		}
		return found;
	}

	public Data extractAssemblies(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.extractAssemblies");
	}

	public Data getResourceUser(String resource) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getResourceUser");
	}

	public Data getCurrentlyLoadedSlotsForSetup(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getCurrentlyLoadedSlotsForSetup");
	}

	public Data getCurrentlyLoadedSlotsForProposed(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getCurrentlyLoadedSlotsForProposed");
	}

	/**
	 * The slot (SLOT) of the resource (RESOURCE_BO) as the slot detail report shows it: the configuration last set up on the
	 * resource (SLOT_CONFIG_BO, RESOURCE_SETUP_STATE) and the slot's current record (COMPONENT_BO, REQD_COMPONENT_BO, INVENTORY_BO,
	 * FEEDS_ALL_REF_DES, FEEDS_ALL_LOCATIONS, REF_DES_DATA, LOCATION_DATA); IS_SLOT_EMPTY is "true" when the slot has none.
	 */
	public Data getSlotDetail(Data inData) throws BasicBOBeanException {
		String resource = inData.getHandle("RESOURCE_BO").getValue();
		Data detail = new Data();
		DynamicQuery setup = DynamicQueryFactory.newInstance();
		setup.append("SELECT SETUP_GBO, STATE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ").appendString(resource).append(" ORDER BY SEQUENCE DESC");
		Data setups = executeQuery(setup);
		if (!Utils.isEmpty(setups)) {
			detail.put("SLOT_CONFIG_BO", setups.getHandle("SETUP_GBO"));
			detail.put("RESOURCE_SETUP_STATE", setups.getString("STATE", null));
		}
		DynamicQuery current = DynamicQueryFactory.newInstance();
		current.append("SELECT HANDLE, COMPONENT_BO, REQD_COMPONENT_BO, INVENTORY_BO, FEEDS_ALL_REF_DES, FEEDS_ALL_LOCATIONS FROM COMP_TIME_LOG")
				.append(" WHERE RESOURCE_BO = ").appendString(resource).append(" AND SLOT = ").appendString(inData.getString("SLOT", null))
				.append(" AND SLOT_STATE = ").appendString(SLOT_STATE_CURRENT);
		Data log = executeQuery(current);
		detail.put("IS_SLOT_EMPTY", String.valueOf(Utils.isEmpty(log)));
		if (!Utils.isEmpty(log)) {
			for (String column : new String[] { "COMPONENT_BO", "REQD_COMPONENT_BO", "INVENTORY_BO", "FEEDS_ALL_REF_DES", "FEEDS_ALL_LOCATIONS" }) {
				detail.put(column, log.get(column));
			}
			for (String child : new String[] { "REF_DES", "LOCATION" }) {
				DynamicQuery rows = DynamicQueryFactory.newInstance();
				rows.append("SELECT " + child + " FROM COMP_TIME_" + child + " WHERE COMP_TIME_LOG_BO = ").appendString(log.getString("HANDLE", null));
				detail.put(child + "_DATA", executeQuery(rows));
			}
		}
		return detail;
	}

	public Data getSlotsForLoadOrReplenish(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getSlotsForLoadOrReplenish");
	}

	public Data resolveSlot(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.resolveSlot");
	}

	/**
	 * Loads the inventory IDENTIFIER into the slot SCAN_SLOT of the resource's slot group (as
	 * resolveBasicSlot finds it) with its assembly data: the component of COMPONENT_DATA
	 * (SCAN_COMPONENT_BO, else the slot's required one; 13189 when it is neither that nor a valid
	 * alternate of it), its reference designators and locations, and each row of
	 * ASSEMBLY_DATA_FIELDS (ATTRIBUTE, VALUE). The slot's current record is closed and a new
	 * current one written; answers the slot resolved again.
	 */
	public Data addAssemblyData(Data inData) throws BasicBOBeanException {
		Data slotIn = new Data("RESOURCE_BO", inData.getString("RESOURCE_BO", null));
		slotIn.put("IDENTIFIER", inData.getString("SCAN_SLOT", null));
		slotIn.put("SLOT_CONFIGURATION_BO", inData.getString("SLOT_CONFIGURATION_BO", null));
		slotIn.put("RESOURCE_SETUP_BO", inData.getString("RESOURCE_SETUP_BO", null));
		Data slot = resolveBasicSlot(slotIn);
		String resource = slot.getString("RESOURCE_BO", null);
		String slotId = slot.getString("SCAN_SLOT", null);
		String required = slot.getString("REQUIRED_COMPONENT_BO", null);
		Data component = inData.get("COMPONENT_DATA") instanceof Data ? (Data) inData.get("COMPONENT_DATA") : new Data();
		String item = component.getString("SCAN_COMPONENT_BO", required);
		if (required != null && !isValidAlternate(new BOHandle(required), new BOHandle(item))) {
			throw new BasicBOBeanException(13189, new Data("COMPONENT_BO", item));
		}
		String site = new BOHandle(resource).getComponent(1);
		String inventory = "InventoryBO:" + site + "," + inData.getString("IDENTIFIER", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT QTY_ON_HAND FROM INVENTORY WHERE HANDLE = ").appendString(inventory);
		Data onHand = executeQuery(query);
		DateTimeInterface now = now();
		setCurrentSlotToOld(new ResourceBOHandle(resource), slotId, now);
		int sequence = getMaxHandleSequence(new BOHandle(resource), slotId, new BOHandle(item)) + 1;
		query = DynamicQueryFactory.newInstance();
		query.append("SELECT NVL(MAX(SEQUENCE), 0) + 1 NEXT_SEQUENCE FROM COMP_TIME_LOG WHERE RESOURCE_BO = ").appendString(resource)
				.append(" AND SLOT = ").appendString(slotId);
		BigDecimal next = executeQuery(query).getBigDecimal("NEXT_SEQUENCE", 0, BigDecimal.ONE);
		String handle = "CompTimeLogBO:" + resource + "," + slotId + "," + next;
		Data refDes = component.get("SCAN_REF_DES_LIST") instanceof Data ? (Data) component.get("SCAN_REF_DES_LIST") : new Data();
		Data locations = component.get("SCAN_LOCATION_LIST") instanceof Data ? (Data) component.get("SCAN_LOCATION_LIST") : new Data();
		Data row = new Data("HANDLE", handle);
		row.put("RESOURCE_BO", resource);
		row.put("SLOT", slotId);
		row.put("SLOT_STATE", SLOT_STATE_CURRENT);
		row.put("COMPONENT_BO", item);
		row.put("REQD_COMPONENT_BO", required);
		row.put("INVENTORY_BO", inventory);
		row.put("QTY", Utils.isEmpty(onHand) ? null : onHand.get("QTY_ON_HAND"));
		row.put("SEQUENCE", next);
		row.put("HANDLE_SEQUENCE", BigDecimal.valueOf(sequence));
		row.put("USER_BO", CommonMethods.getUserRef());
		row.put("START_DATE_TIME", now);
		row.put("FEEDS_ALL_REF_DES", String.valueOf(refDes.size() == 0));
		row.put("FEEDS_ALL_LOCATIONS", String.valueOf(locations.size() == 0));
		insertGeneric("COMP_TIME_LOG", row);
		for (int i = 0; i < refDes.size(); i++) {
			Data child = new Data("HANDLE", "CompTimeRefDesBO:" + handle + "," + refDes.getString("REF_DES", null, i));
			child.put("COMP_TIME_LOG_BO", handle);
			child.put("REF_DES", refDes.getString("REF_DES", null, i));
			insertGeneric("COMP_TIME_REF_DES", child);
		}
		for (int i = 0; i < locations.size(); i++) {
			Data child = new Data("HANDLE", "CompTimeLocationBO:" + handle + "," + locations.getString("LOCATION", null, i));
			child.put("COMP_TIME_LOG_BO", handle);
			child.put("LOCATION", locations.getString("LOCATION", null, i));
			insertGeneric("COMP_TIME_LOCATION", child);
		}
		Data fields = inData.get("ASSEMBLY_DATA_FIELDS") instanceof Data ? (Data) inData.get("ASSEMBLY_DATA_FIELDS") : new Data();
		for (int i = 0; i < fields.size(); i++) {
			BigDecimal fieldSequence = fields.getBigDecimal("SEQUENCE", i, BigDecimal.valueOf(i + 1L));
			Data child = new Data("HANDLE", "CompTimeAssyDataBO:" + handle + "," + fieldSequence);
			child.put("COMP_TIME_LOG_BO", handle);
			child.put("SEQUENCE", fieldSequence);
			child.put("DATA_FIELD", fields.getString("ATTRIBUTE", null, i));
			child.put("DATA_ATTR", fields.getString("VALUE", null, i));
			insertGeneric("COMP_TIME_ASSY_DATA", child);
		}
		return resolveBasicSlot(slotIn);
	}

	public boolean isSlotLoaded(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.isSlotLoaded");
	}

	/**
	 * The slot IDENTIFIER of the slot configuration (SLOT_CONFIGURATION_BO, else the one of the
	 * resource set-up RESOURCE_SETUP_BO) on the resource RESOURCE_BO: SCAN_SLOT, RESOURCE_BO,
	 * REQUIRED_COMPONENT_BO, SLOT_CONFIG_ID, SLOT_CONFIG_REVISION and INVENTORY_LOADED (the slot
	 * holds a current record with inventory). A resource that does not exist answers 15008, a slot
	 * the configuration does not hold 13516.
	 */
	public Data resolveBasicSlot(Data inData) throws BasicBOBeanException {
		String resource = inData.getString("RESOURCE_BO", null);
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM RESRCE WHERE HANDLE = ").appendString(resource);
		if (Utils.isEmpty(executeQuery(query))) {
			throw new BasicBOBeanException(15008, new Data("RESOURCE_BO", resource));
		}
		String slot = inData.getString("IDENTIFIER", null);
		String slotConfig = inData.getString("SLOT_CONFIGURATION_BO", null);
		query = DynamicQueryFactory.newInstance();
		query.append("SELECT D.SLOT SCAN_SLOT, D.COMPONENT_BO REQUIRED_COMPONENT_BO, G.SLOT_CONFIG_ID, G.REVISION SLOT_CONFIG_REVISION,"
				+ " (SELECT COUNT(*) FROM COMP_TIME_LOG C WHERE C.RESOURCE_BO = ").appendString(resource)
				.append(" AND C.SLOT = D.SLOT AND C.SLOT_STATE = ").appendString(SLOT_STATE_CURRENT)
				.append(" AND C.INVENTORY_BO IS NOT NULL) LOADED FROM SLOT_DETAIL D JOIN SLOT_CONFIG G ON G.HANDLE = D.SLOT_CONFIG_BO WHERE D.SLOT = ")
				.appendString(slot);
		if (Utils.isEmpty(slotConfig)) {
			query.append(" AND G.HANDLE = (SELECT SETUP_GBO FROM RESOURCE_SETUP WHERE HANDLE = ")
					.appendString(inData.getString("RESOURCE_SETUP_BO", null)).append(")");
		} else {
			query.append(" AND G.HANDLE = ").appendString(slotConfig);
		}
		Data found = executeQuery(query);
		if (Utils.isEmpty(found)) {
			throw new BasicBOBeanException(13516, new Data("SLOT", slot));
		}
		Data result = found.extractRow(0);
		result.put("RESOURCE_BO", resource);
		result.put("INVENTORY_LOADED", Boolean.valueOf(found.getBigDecimal("LOADED").signum() > 0));
		return result;
	}

	public Data getCurrentlyLoadedMatchingSlotsForSetup(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getCurrentlyLoadedMatchingSlotsForSetup");
	}

	public Data skipSlot(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.skipSlot");
	}

	public Data getInventoryDetailsForSelectedSlot(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getInventoryDetailsForSelectedSlot");
	}

	public void updateLoadedInventory(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.updateLoadedInventory");
	}

	public int getMaxStagingHandleSequence(BOHandle resourceHandle, BOHandle lotHandle, String slot,
			BOHandle machineFeederMapHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getMaxStagingHandleSequence");
	}

	public BOHandle sendZeroSlotQtyWarning(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.sendZeroSlotQtyWarning");
	}

	public void setPendingSlotToCurrent(CompTimeLogBOHandle compTimeLogStagingHdl, String slot) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.setPendingSlotToCurrent");
	}

	public void returnToInventory(Data inData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.returnToInventory");
	}

	/**
	 * The slots of the resource (RESOURCE_BO) whose current or pending records carry a quantity, one row
	 * each with SLOT and TOTAL_SLOT_QTY (the sum of those quantities), by slot; null when none.
	 */
	public Data summarizeSlotDetails(Data inData) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT SLOT, SUM(QTY) TOTAL_SLOT_QTY FROM COMP_TIME_LOG WHERE RESOURCE_BO = ").appendString(String.valueOf(inData.get("RESOURCE_BO")))
				.append(" AND SLOT_STATE IN (").appendString(SLOT_STATE_CURRENT).append(", ").appendString(SLOT_STATE_PENDING)
				.append(") AND QTY IS NOT NULL GROUP BY SLOT ORDER BY SLOT");
		Data found = executeQuery(query);
		return Utils.isEmpty(found) ? null : found;
	}

	/** Sets the quantity left of the record (COMP_TIME_LOG_BO) as consumed: QTY, and SLOT_STATE when given. */
	public void updateCompTimeLogOnConsumption(Data inData) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE COMP_TIME_LOG SET QTY = ").appendObject(inData.get("QTY"));
		if (inData.get("SLOT_STATE") != null) {
			update.append(", SLOT_STATE = ").appendString(inData.getString("SLOT_STATE", null));
		}
		executeUpdate(update.append(" WHERE HANDLE = ").appendString(String.valueOf(inData.get("COMP_TIME_LOG_BO"))));
	}

	public BOHandle getCompRevIfExists(BOHandle compHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("CompTimeLogBO.getCompRevIfExists");
	}
}
