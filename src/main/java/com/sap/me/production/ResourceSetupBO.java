package com.sap.me.production;

import static com.sap.me.production.ProductionSql.now;
import static com.sap.me.production.ProductionSql.select;
import static com.sap.me.production.ProductionSql.update;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BODataSource;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * The set-ups of resources (table RESOURCE_SETUP): which slot configuration is proposed (P) or set
 * up (S) on a resource.
 */
public class ResourceSetupBO extends BasicBOBean implements ResourceSetupBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "RESOURCE_SETUP";
	}

	public Data getTBSetupState(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getTBSetupState");
	}

	/**
	 * Proposes the slot group SLOT_GROUP_BO for the resource RESOURCE_BO in place of the group
	 * proposed before: 15008 for an unknown resource, 13434 for a group without slots, 13514 for one
	 * not releasable, 13525 when it is proposed already. Answers the set-up's HANDLE.
	 */
	public Data saveDirectPropose(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = resource(ds, data);
		String group = data.getString("SLOT_GROUP_BO", null);
		slots(ds, group);
		Data config = select(ds, "SELECT STATUS_BO FROM SLOT_CONFIG WHERE HANDLE = ?", group);
		if (!"201".equals(ProductionSql.statusCode(config.get("STATUS_BO", 0)))) {
			throw new BasicBOBeanException(13514, new Data("SLOT_BO", group));
		}
		if (select(ds, "SELECT HANDLE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ? AND SETUP_GBO = ? AND STATE = ?", resource, group,
				SETUP_STATE_PROPOSED).size() > 0) {
			throw new BasicBOBeanException(13525, new Data("SLOT_REF", group));
		}
		update(ds, "DELETE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ? AND STATE = ?", resource, SETUP_STATE_PROPOSED);
		BigDecimal sequence = select(ds, "SELECT NVL(MAX(SEQUENCE), 0) + 1 NEXT_SEQUENCE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ?", resource)
				.getBigDecimal("NEXT_SEQUENCE", 0, BigDecimal.ONE);
		String handle = new ResourceSetupBOHandle(new BOHandle(resource), new BOHandle(group), sequence.toString()).getValue();
		Data row = new Data("HANDLE", handle);
		row.put("RESOURCE_BO", resource);
		row.put("SETUP_GBO", group);
		row.put("STATE", SETUP_STATE_PROPOSED);
		row.put("SEQUENCE", sequence);
		row.put("USER_BO", CommonMethods.getUserRef());
		row.put("DATE_TIME", now());
		insertGeneric("RESOURCE_SETUP", row);
		return new Data("HANDLE", handle);
	}

	/** the resource of RESOURCE_BO; 15008 when it does not exist */
	private static String resource(BODataSource ds, Data data) throws BasicBOBeanException {
		String resource = data.getString("RESOURCE_BO", null);
		if (select(ds, "SELECT HANDLE FROM RESRCE WHERE HANDLE = ?", resource).size() == 0) {
			throw new BasicBOBeanException(15008, new Data("RESOURCE_BO", resource == null ? "" : resource));
		}
		return resource;
	}

	/** the slots of the slot group in their order (SLOT, COMPONENT_BO, REF_DES, LOCATION); 13434 when it has none */
	private static Data slots(BODataSource ds, String group) throws BasicBOBeanException {
		Data slots = select(ds, "SELECT SLOT, COMPONENT_BO, REF_DES, LOCATION FROM SLOT_DETAIL WHERE SLOT_CONFIG_BO = ? ORDER BY SEQUENCE", group);
		if (slots.size() == 0) {
			throw new BasicBOBeanException(13434, new Data("SLOT_CONFIG_BO", group == null ? "" : group));
		}
		return slots;
	}

	/** Removes the proposed set-up RESOURCE_SETUP_BO; 13502 when there is none, 13511 when it is set up. */
	public Data removeSetup(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String setup = data.getString("RESOURCE_SETUP_BO", null);
		Data row = select(ds, "SELECT STATE, SETUP_GBO FROM RESOURCE_SETUP WHERE HANDLE = ?", setup);
		if (row.size() == 0) {
			throw new BasicBOBeanException(13502, new Data("RESOURCE_SETUP_BO", setup == null ? "" : setup));
		}
		if (SETUP_STATE_SETUP.equals(row.getString("STATE", null, 0))) {
			throw new BasicBOBeanException(13511, new Data("SLOT_BO", row.getString("SETUP_GBO", "", 0)));
		}
		update(ds, "DELETE FROM RESOURCE_SETUP WHERE HANDLE = ?", setup);
		return new Data("HANDLE", setup);
	}

	/** Unloads the components loaded in the slots of the resource RESOURCE_BO (their current slot records end). */
	public Data unloadResource(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = resource(ds, data);
		update(ds, "UPDATE COMP_TIME_LOG SET SLOT_STATE = ?, END_DATE_TIME = ? WHERE RESOURCE_BO = ? AND SLOT_STATE = ?",
				CompTimeLogBOInterface.SLOT_STATE_OLD, now(), resource, CompTimeLogBOInterface.SLOT_STATE_CURRENT);
		return new Data("RESOURCE_BO", resource);
	}

	public Data proposeByVerification(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.proposeByVerification");
	}

	public boolean isValidSetup(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.isValidSetup");
	}

	public boolean isValidSlotConfigSetup(BOHandle handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.isValidSlotConfigSetup");
	}

	public Data getSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getSetupSlotsToResource");
	}

	public Data getAllSetupSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getAllSetupSlotsToResource");
	}

	/**
	 * The slots of the slot group SLOT_GROUP_BO against what is loaded on the resource RESOURCE_BO
	 * (SLOT_DETAIL_LIST): each slot of the group L when its component is loaded there, C when another
	 * is, M when none; E for a slot loaded on the resource that the group doesn't have.
	 */
	public Data verifySlots(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = resource(ds, data);
		Data slots = select(ds, "SELECT D.SEQUENCE, D.SLOT, D.COMPONENT_BO, D.REF_DES, D.LOCATION, L.COMPONENT_BO LOADED FROM SLOT_DETAIL D"
				+ " LEFT JOIN COMP_TIME_LOG L ON L.RESOURCE_BO = ? AND L.SLOT = D.SLOT AND L.SLOT_STATE = ? WHERE D.SLOT_CONFIG_BO = ?"
				+ " UNION ALL SELECT NULL, SLOT, NULL, NULL, NULL, COMPONENT_BO FROM COMP_TIME_LOG WHERE RESOURCE_BO = ? AND SLOT_STATE = ?"
				+ " AND SLOT NOT IN (SELECT SLOT FROM SLOT_DETAIL WHERE SLOT_CONFIG_BO = ?) ORDER BY 1, 2", resource,
				CompTimeLogBOInterface.SLOT_STATE_CURRENT, data.getString("SLOT_GROUP_BO", null), resource, CompTimeLogBOInterface.SLOT_STATE_CURRENT,
				data.getString("SLOT_GROUP_BO", null));
		Data out = new Data();
		for (int i = 0; i < slots.size(); i++) {
			String required = slots.getString("COMPONENT_BO", null, i);
			String loaded = slots.getString("LOADED", null, i);
			out.put("SEQUENCE", slots.get("SEQUENCE", i), i);
			out.put("SLOT", slots.get("SLOT", i), i);
			out.put("COMPONENT", required == null ? loaded : required, i);
			out.put("REF_DES", slots.get("REF_DES", i), i);
			out.put("LOCATION", slots.get("LOCATION", i), i);
			out.put("STATE", required == null ? "E" : loaded == null ? "M" : loaded.equals(required) ? "L" : "C", i);
		}
		return new Data("SLOT_DETAIL_LIST", out);
	}

	/**
	 * Sets up the slot group SLOT_GROUP_BO proposed for the resource RESOURCE_BO (13509 when it is
	 * not proposed) in place of the group set up before; with DEACTIVATE_MODE CLEAR the components
	 * loaded in the resource's slots are unloaded too.
	 */
	public void activateSlotConfig(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = resource(ds, data);
		String group = data.getString("SLOT_GROUP_BO", null);
		Data proposed = select(ds, "SELECT HANDLE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ? AND SETUP_GBO = ? AND STATE = ?", resource, group,
				SETUP_STATE_PROPOSED);
		if (proposed.size() == 0) {
			throw new BasicBOBeanException(13509, new Data("SLOT_CONFIG_BO", group == null ? "" : group));
		}
		update(ds, "DELETE FROM RESOURCE_SETUP WHERE RESOURCE_BO = ? AND STATE = ?", resource, SETUP_STATE_SETUP);
		if ("CLEAR".equals(String.valueOf(data.get("DEACTIVATE_MODE")))) {
			update(ds, "UPDATE COMP_TIME_LOG SET SLOT_STATE = ?, END_DATE_TIME = ? WHERE RESOURCE_BO = ? AND SLOT_STATE = ?",
					CompTimeLogBOInterface.SLOT_STATE_OLD, now(), resource, CompTimeLogBOInterface.SLOT_STATE_CURRENT);
		}
		update(ds, "UPDATE RESOURCE_SETUP SET STATE = ?, DATE_TIME = ? WHERE HANDLE = ?", SETUP_STATE_SETUP, now(),
				proposed.getString("HANDLE", null, 0));
	}

	public Data activateResource(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.activateResource");
	}

	public Data findSetupSlotConfigFromSetup(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findSetupSlotConfigFromSetup");
	}

	public String findSlotConfigStateForResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findSlotConfigStateForResource");
	}

	public void deleteSlotFromStaging(BOHandle handle, String value) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.deleteSlotFromStaging");
	}

	/**
	 * The slots of the resource RESOURCE_BO for the set-up reports (only SLOT when it is given): each
	 * slot of the slot configuration set up on it, loaded (L) with the component now in it or empty (T)
	 * with the configured one, then each slot loaded outside that configuration as excess (E); with
	 * FEEDS_ALL_REF_DES, REF_DES_DATA (rows of REF_DES), FEEDS_ALL_LOCATIONS and LOCATION_DATA (rows of LOCATION).
	 */
	public Data getAllSlotsToResourceForReports(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = data.getHandle("RESOURCE_BO").getValue();
		String slot = data.getString("SLOT", null);
		Data loaded = select(ds, "SELECT HANDLE, SLOT, COMPONENT_BO, FEEDS_ALL_REF_DES, FEEDS_ALL_LOCATIONS FROM COMP_TIME_LOG"
				+ " WHERE RESOURCE_BO = ? AND SLOT_STATE = ? ORDER BY SLOT", resource, CompTimeLogBOInterface.SLOT_STATE_CURRENT);
		Data configured = select(ds, "SELECT D.HANDLE, D.SLOT, D.COMPONENT_BO, D.REF_DES, D.LOCATION FROM SLOT_DETAIL D"
				+ " JOIN RESOURCE_SETUP S ON S.SETUP_GBO = D.SLOT_CONFIG_BO WHERE S.RESOURCE_BO = ? AND S.STATE = ? ORDER BY D.SEQUENCE", resource,
				SETUP_STATE_SETUP);
		Data slots = new Data();
		java.util.Set<String> inConfiguration = new java.util.HashSet<>();
		for (int i = 0; i < configured.size(); i++) {
			String name = configured.getString("SLOT", null, i);
			inConfiguration.add(name);
			int at = row(loaded, name);
			if (slot != null && !slot.equals(name)) {
				continue;
			}
			if (at >= 0) {
				addLoadedSlot(ds, slots, loaded, at, SlotStateConstants.LOADED_SLOT_CODE);
				continue;
			}
			int n = slots.size();
			slots.put("SLOT", name, n);
			slots.put("STATE", SlotStateConstants.EMPTY_SLOT_CODE, n);
			slots.put("COMPONENT_BO", configured.get("COMPONENT_BO", i), n);
			String detail = configured.getString("HANDLE", null, i);
			slots.put("REF_DES_DATA", childRows(ds, "SELECT REF_DES FROM SLOT_REF_DES WHERE SLOT_DETAIL_BO = ?", detail, "REF_DES",
					configured.get("REF_DES", i)), n);
			slots.put("LOCATION_DATA", childRows(ds, "SELECT LOCATION FROM SLOT_LOCATION WHERE SLOT_DETAIL_BO = ?", detail, "LOCATION",
					configured.get("LOCATION", i)), n);
		}
		for (int i = 0; i < loaded.size(); i++) {
			String name = loaded.getString("SLOT", null, i);
			if (!inConfiguration.contains(name) && (slot == null || slot.equals(name))) {
				addLoadedSlot(ds, slots, loaded, i, SlotStateConstants.EXCESS_SLOT_CODE);
			}
		}
		return slots;
	}

	private static int row(Data rows, String slot) {
		for (int i = 0; i < rows.size(); i++) {
			if (slot != null && slot.equals(rows.getString("SLOT", null, i))) {
				return i;
			}
		}
		return -1;
	}

	private static void addLoadedSlot(BODataSource ds, Data slots, Data loaded, int i, String state) {
		int n = slots.size();
		String log = loaded.getString("HANDLE", null, i);
		slots.put("SLOT", loaded.get("SLOT", i), n);
		slots.put("STATE", state, n);
		slots.put("COMPONENT_BO", loaded.get("COMPONENT_BO", i), n);
		slots.put("FEEDS_ALL_REF_DES", loaded.get("FEEDS_ALL_REF_DES", i), n);
		slots.put("FEEDS_ALL_LOCATIONS", loaded.get("FEEDS_ALL_LOCATIONS", i), n);
		slots.put("REF_DES_DATA", childRows(ds, "SELECT REF_DES FROM COMP_TIME_REF_DES WHERE COMP_TIME_LOG_BO = ?", log, "REF_DES", null), n);
		slots.put("LOCATION_DATA", childRows(ds, "SELECT LOCATION FROM COMP_TIME_LOCATION WHERE COMP_TIME_LOG_BO = ?", log, "LOCATION", null), n);
	}

	/** the rows of the query for the parent; the one value given when there are none */
	private static Data childRows(BODataSource ds, String sql, String parent, String column, Object value) {
		Data rows = select(ds, sql, parent);
		if (rows.size() == 0 && value != null) {
			rows.put(column, value, 0);
		}
		return rows;
	}

	public String getLoadOrReplenishGUIMode(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getLoadOrReplenishGUIMode");
	}

	public Data getSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getSlotsToResource");
	}

	public Data getStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getStagingSlotsToResource");
	}

	public Data getAllStagingSlotsToResource(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.getAllStagingSlotsToResource");
	}

	public String findResourceSetupState(BOHandle resourceHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.findResourceSetupState");
	}

	public boolean checkIfSlotConfigProposed(BOHandle firstHandle, BOHandle secondHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ResourceSetupBO.checkIfSlotConfigProposed");
	}

	/**
	 * Replenishes the slots of SLOT_LIST (SLOT, COMPONENT_BO, ASSEMBLY_DATA_VALUES_LIST), or every
	 * slot of the slot group SLOT_GROUP_BO, on the resource RESOURCE_BO: each gets a new current
	 * component time log record of its component (13401 for a slot not of the group, 13435 for
	 * another component than the slot's) with its assembly data, the former one closed. Answers per
	 * slot COMPONENT, SLOT, REF_DES and LOCATION.
	 */
	public Data replenishSlotConfig(Data data) throws BasicBOBeanException {
		BODataSource ds = getWipDataSource();
		String resource = resource(ds, data);
		Data slots = slots(ds, data.getString("SLOT_GROUP_BO", null));
		Data list = data.get("SLOT_LIST") instanceof Data && ((Data) data.get("SLOT_LIST")).size() > 0 ? (Data) data.get("SLOT_LIST") : slots;
		Data out = new Data();
		for (int i = 0; i < list.size(); i++) {
			String slot = list.getString("SLOT", null, i);
			int row = -1;
			for (int s = 0; s < slots.size() && row < 0; s++) {
				row = slots.getString("SLOT", "", s).equals(slot) ? s : -1;
			}
			if (row < 0) {
				throw new BasicBOBeanException(13401, new Data("SLOTCONFIG", data.getString("SLOT_GROUP_BO", "")));
			}
			String required = slots.getString("COMPONENT_BO", null, row);
			String component = list.getString("COMPONENT_BO", required, i);
			if (!component.equals(required)) {
				Data error = new Data("COMPONENT", component);
				error.put("SLOT_ID", slot);
				throw new BasicBOBeanException(13435, error);
			}
			DateTimeInterface now = now();
			update(ds, "UPDATE COMP_TIME_LOG SET SLOT_STATE = ?, END_DATE_TIME = ? WHERE RESOURCE_BO = ? AND SLOT = ? AND SLOT_STATE = ?",
					CompTimeLogBOInterface.SLOT_STATE_OLD, now, resource, slot, CompTimeLogBOInterface.SLOT_STATE_CURRENT);
			BigDecimal sequence = select(ds, "SELECT NVL(MAX(SEQUENCE), 0) + 1 NEXT_SEQUENCE FROM COMP_TIME_LOG WHERE RESOURCE_BO = ? AND SLOT = ?",
					resource, slot).getBigDecimal("NEXT_SEQUENCE", 0, BigDecimal.ONE);
			String handle = "CompTimeLogBO:" + resource + "," + slot + "," + sequence;
			Data log = new Data("HANDLE", handle);
			log.put("RESOURCE_BO", resource);
			log.put("SLOT", slot);
			log.put("SLOT_STATE", CompTimeLogBOInterface.SLOT_STATE_CURRENT);
			log.put("COMPONENT_BO", component);
			log.put("REQD_COMPONENT_BO", required);
			log.put("SEQUENCE", sequence);
			log.put("USER_BO", CommonMethods.getUserRef());
			log.put("START_DATE_TIME", now);
			insertGeneric("COMP_TIME_LOG", log);
			Data values = list.get("ASSEMBLY_DATA_VALUES_LIST", i) instanceof Data ? (Data) list.get("ASSEMBLY_DATA_VALUES_LIST", i) : new Data();
			for (int v = 0; v < values.size(); v++) {
				Data value = new Data("HANDLE", "CompTimeAssyDataBO:" + handle + "," + (v + 1));
				value.put("COMP_TIME_LOG_BO", handle);
				value.put("SEQUENCE", BigDecimal.valueOf(v + 1L));
				value.put("DATA_FIELD", values.getString("ATTRIBUTE", null, v));
				value.put("DATA_ATTR", values.getString("VALUE", null, v));
				insertGeneric("COMP_TIME_ASSY_DATA", value);
			}
			int n = out.size();
			out.put("COMPONENT", component, n);
			out.put("SLOT", slot, n);
			out.put("REF_DES", slots.get("REF_DES", row), n);
			out.put("LOCATION", slots.get("LOCATION", row), n);
		}
		return out;
	}
}
