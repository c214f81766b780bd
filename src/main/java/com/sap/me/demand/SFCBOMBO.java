package com.sap.me.demand;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.AssemblyServiceAdapterInterface;
import com.sap.me.production.ProductionSql;

/**
 * The BOM of an SFC (table SFC_BOM): the BOM the SFC is built to, its components (BOM_COMPONENT
 * with their operations and reference designators) and what was assembled into the SFC (SFC_ASSY).
 */
public class SFCBOMBO extends BasicBOBean implements SFCBOMBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "SFC_BOM";
	}

	/** The SFC_BOM record of the SFC (HANDLE, SFC_BO, BOM_BO); null without one. */
	public Data getSFCBOMBO(SFCBOHandle sfcBO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, SFC_BO, BOM_BO FROM SFC_BOM WHERE SFC_BO = ").appendString(sfcBO.toString());
		return executeQuery(query);
	}

	/** The components of the SFC's BOM; see {@link #getAllBOMComponents(Data)}. */
	public Data getAllBOMComponents(BOHandle sfcBO) throws BasicBOBeanException {
		Data in = new Data();
		in.put("SFC_BO", sfcBO);
		return getAllBOMComponents(in);
	}

	/**
	 * The enabled components of the BOM (BOM_BO, else the BOM of the SFC_BO) by sequence, one row
	 * per component and operation: HANDLE, COMPONENT_GBO, OPERATION_BO (a current-revision "#"
	 * resolved to that revision), QTY, SEQUENCE, TEST_PART, ASSY_DATA_TYPE_BO, USE_ITEM_DEFAULTS,
	 * REF_DES_DATA (its first REF_DES) and ALTERNATES (its alternate components, when it has any);
	 * null when there are none.
	 */
	public Data getAllBOMComponents(Data data) throws BasicBOBeanException {
		Object bom = data.get("BOM_BO");
		if (bom == null) {
			Data sfcBom = getSFCBOMBO(SFCBOHandle.convert(data.getHandle("SFC_BO")));
			bom = sfcBom == null ? null : sfcBom.get("BOM_BO");
		}
		if (bom == null) {
			return null;
		}
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE, C.COMPONENT_GBO, COALESCE(O.HANDLE, B.OPERATION_BO) OPERATION_BO, COALESCE(B.QTY, C.QTY) QTY,"
				+ " C.SEQUENCE, C.TEST_PART, C.ASSY_DATA_TYPE_BO, C.USE_ITEM_DEFAULTS,"
				+ " (SELECT MIN(R.REF_DES) FROM BOM_REF_DES R WHERE R.BOM_REF_DES_PARENT_GBO = C.HANDLE) REF_DES"
				+ " FROM BOM_COMPONENT C LEFT JOIN BOM_OPERATION B ON B.BOM_COMPONENT_BO = C.HANDLE"
				+ " LEFT JOIN OPERATION O ON B.OPERATION_BO LIKE '%,#' AND O.CURRENT_REVISION = 'true'"
				+ " AND B.OPERATION_BO = 'OperationBO:' || O.SITE || ',' || O.OPERATION || ',#'"
				+ " WHERE C.BOM_BO = ").appendString(bom.toString()).append(" AND (C.ENABLED IS NULL OR C.ENABLED <> 'false') ORDER BY C.SEQUENCE");
		Data found = executeQuery(query);
		for (int i = 0; found != null && i < found.size(); i++) {
			Object refDes = found.get("REF_DES", i);
			if (refDes != null) {
				Data refDesData = new Data();
				refDesData.put("REF_DES", refDes);
				found.put("REF_DES_DATA", refDesData, i);
			}
			DynamicQuery alternates = DynamicQueryFactory.newInstance();
			alternates.append("SELECT ITEM_BO, VALID_START, VALID_END FROM ALTERNATE_COMPONENT WHERE BOM_COMPONENT_BO = ")
					.appendString(found.getString("HANDLE", null, i));
			Data alternateRows = executeQuery(alternates);
			if (alternateRows != null && alternateRows.size() > 0) {
				found.put("ALTERNATES", alternateRows, i);
			}
		}
		return found;
	}

	/**
	 * The assembly records of the SFC (SFC_ASSY) in assembly order: HANDLE, OPERATION_BO,
	 * RESOURCE_BO, COMPONENT_BO, REF_DES, REMOVED, REMOVED_DATE, QTY, BOM_COMPONENT_GBO.
	 */
	public Data getAllAssemblyData(SFCBOHandle sfcBO) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.HANDLE, A.OPERATION_BO, A.RESOURCE_BO, A.COMPONENT_BO, A.REF_DES, A.REMOVED, A.REMOVED_DATE, A.QTY,"
				+ " A.BOM_COMPONENT_GBO FROM SFC_ASSY A JOIN SFC_BOM S ON A.SFC_BOM_BO = S.HANDLE WHERE S.SFC_BO = ")
				.appendString(sfcBO.toString()).append(" ORDER BY A.ASSEMBLED_DATE, A.HANDLE");
		return executeQuery(query);
	}

	public void release(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.release");
	}

	/**
	 * The components assembled into the SFC SFC_BO and not removed (SFC_ASSY) in assembly order:
	 * HANDLE, COMPONENT_BO, INVENTORY_BO, PLANNED, QTY, OPERATION_BO, BOM_COMPONENT_GBO; null when none.
	 */
	public Data getAssembledComponents(Data data) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT A.HANDLE, A.COMPONENT_BO, A.INVENTORY_BO, A.PLANNED, A.QTY, A.OPERATION_BO, A.BOM_COMPONENT_GBO"
				+ " FROM SFC_ASSY A JOIN SFC_BOM S ON A.SFC_BOM_BO = S.HANDLE WHERE S.SFC_BO = ").appendString(data.getHandle("SFC_BO").getValue())
				.append(" AND (A.REMOVED IS NULL OR A.REMOVED <> 'true') ORDER BY A.ASSEMBLED_DATE, A.HANDLE");
		return executeQuery(query);
	}

	public Data getRemovedAndAssembledComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getRemovedAndAssembledComponents");
	}

	public Data getMissingComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getMissingComponents");
	}

	public Data addComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.addComponents");
	}

	public Data assembleComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.assembleComponents");
	}

	public Data addAllComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.addAllComponents");
	}

	public void addNonBOMComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.addNonBOMComponents");
	}

	public void removeComponent(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.removeComponent");
	}

	public void removeAll(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.removeAll");
	}

	public void replaceComponent(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.replaceComponent");
	}

	public int archive(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.archive");
	}

	public void merge(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.merge");
	}

	public void split(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.split");
	}

	public void changeBOM(Data newBOM) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.changeBOM");
	}

	public void changeBOMNameOnly(Data newBOMName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.changeBOMNameOnly");
	}

	public Data getAssemblyData(SFCBOHandle sfcBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getAssemblyData");
	}

	public Data getAssemblyData(BOHandle componentBO, BOHandle sfcBO, String locationBO, String assemblySFC) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getAssemblyData");
	}

	public String getBOMItem(BOHandle componentBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getBOMItem");
	}

	public Data getAsBuiltComponents(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getAsBuiltComponents");
	}

	public Data convertTBToDiscrete(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.convertTBToDiscrete");
	}

	public Data findWhereUsed(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.findWhereUsed");
	}

	public Data findComponentUsage(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.findComponentUsage");
	}

	public Data getUnfilledBOMComponents(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getUnfilledBOMComponents");
	}

	public Data getUnfilledCompsForOper(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getUnfilledCompsForOper");
	}

	/**
	 * True when ACTUAL_COMP_BO is an alternate, valid now, of the BOM component MISSING_HANDLE or,
	 * with USE_ITEM_DEFAULTS "true", of its item MISSING_COMP_BO (ALTERNATE_COMPONENT); an
	 * alternate of revision "#" stands for every revision of its item.
	 */
	public boolean validateAlternate(Data newData) throws BasicBOBeanException {
		Object actual = newData.get("ACTUAL_COMP_BO");
		if (actual == null) {
			return false;
		}
		String item = actual.toString();
		Object now = ProductionSql.now();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM ALTERNATE_COMPONENT WHERE (BOM_COMPONENT_BO = ").appendString(String.valueOf(newData.get("MISSING_HANDLE")));
		if ("true".equals(String.valueOf(newData.get("USE_ITEM_DEFAULTS")))) {
			query.append(" OR BOM_COMPONENT_BO = ").appendString(String.valueOf(newData.get("MISSING_COMP_BO")));
		}
		query.append(") AND ITEM_BO IN (").appendString(item).append(", ").appendString(item.substring(0, item.lastIndexOf(',') + 1) + "#")
				.append(") AND (VALID_START IS NULL OR VALID_START <= ").appendObject(now)
				.append(") AND (VALID_END IS NULL OR VALID_END > ").appendObject(now).append(")");
		Data found = executeQuery(query);
		return found != null && found.size() > 0;
	}

	public boolean validateItemAlternate(BOHandle bomBO, BOHandle altItemBO, BOHandle compBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.validateItemAlternate");
	}

	public boolean validateBOMComponentAlternate(String alternate, BOHandle bomBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.validateBOMComponentAlternate");
	}

	public boolean isValidBOMComponentAlternate(String alternate, String bomBO, String oldComp) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.isValidBOMComponentAlternate");
	}

	public Data validateItemAlternate(BOHandle altItemBO, Data altData, Data compData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.validateItemAlternate");
	}

	public boolean validateBOMComponent(BOHandle bomBO, BOHandle compBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.validateBOMComponent");
	}

	public void saveRemoveAssyData(Data removeAssemblyTextData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.saveRemoveAssyData");
	}

	public Data getBOMComponentData(SFCBOHandle sfcBO) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getBOMComponentData");
	}

	/**
	 * The assembled and missing components of the SFCs of SFC_LIST (SFC_BO, else SFC of the SITE)
	 * at the OPERATION, as the assembly adapter answers them; each missing component's assembly
	 * data type is also given as ASSY_DATA_TYPE_BO (its BOM_COMPONENT column).
	 */
	public Data getMultipleSFCBOMComponents(Data input) throws BasicBOBeanException {
		Data sfcs = (Data) input.get("SFC_LIST");
		for (int row = 0; sfcs != null && row < sfcs.size(); row++) {
			if (sfcs.get("SFC_BO", row) == null) {
				sfcs.put("SFC_BO", new SFCBOHandle(input.getString("SITE", null), sfcs.getString("SFC", null, row)), row);
			}
		}
		Data result = ((AssemblyServiceAdapterInterface) ServiceLocator.getService("AssemblyServiceAdapter")).getMultipleSFCBOMComponents(input);
		Data missing = (Data) result.get("MISSING_COMPONENTS");
		for (int row = 0; missing != null && row < missing.size(); row++) {
			missing.put("ASSY_DATA_TYPE_BO", missing.get("ASSEMBLY_DATA_TYPE_BO", row), row);
		}
		return result;
	}

	public Data getComponentSFCs(BOHandle componentBO, int consumeQtyFlag, String parentQtyFlag) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getComponentSFCs");
	}

	/**
	 * Assembles the components of IDENTIFIER_LIST into the SFC of their SFC_DATA through the assembly
	 * adapter, each with its assembly data ASSY_DATA (DATA_FIELD, DATA_ATTR; numbered in order); answers null (no error).
	 */
	public Data assembleMultipleSFCBOMComponents(Data input) throws BasicBOBeanException {
		Data identifiers = (Data) input.get("IDENTIFIER_LIST");
		for (int row = 0; identifiers != null && row < identifiers.size(); row++) {
			Data assyData = (Data) identifiers.get("ASSY_DATA", row);
			Data fields = new Data();
			for (int field = 0; assyData != null && field < assyData.size(); field++) {
				fields.put("ATTRIBUTE", assyData.get("DATA_FIELD", field), field);
				fields.put("VALUE", assyData.get("DATA_ATTR", field), field);
				fields.put("SEQUENCE", java.math.BigDecimal.valueOf(field + 1L), field);
			}
			if (fields.size() > 0) {
				identifiers.put("ASSEMBLY_DATA_FIELDS", fields, row);
			}
		}
		((AssemblyServiceAdapterInterface) ServiceLocator.getService("AssemblyServiceAdapter")).assembleSFCBOMComponents(input);
		return null;
	}

	public void updateNonBOMAssyRecord(BOHandle componentBO, SFCBOHandle parentSFC) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.updateNonBOMAssyRecord");
	}

	/** Marks the planned assembly record newData (an SFC_ASSY handle) assembled: PLANNED "false". */
	public void updatePlannedAssyRecord(String newData) throws BasicBOBeanException {
		DynamicQuery update = DynamicQueryFactory.newInstance();
		update.append("UPDATE SFC_ASSY SET PLANNED = ").appendString("false").append(", MODIFIED_DATE_TIME = ")
				.appendObject(ProductionSql.now())
				.append(" WHERE HANDLE = ").appendString(newData);
		executeUpdate(update);
	}

	public void expandArchiveHandles(String idfaList) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.expandArchiveHandles");
	}

	public Data getAssembledComponentsForOper(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getAssembledComponentsForOper");
	}

	public Data getMissingAndAssembledCompsForSFCs(Data sfcOrderData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.getMissingAndAssembledCompsForSFCs");
	}

	/**
	 * The components of the SFC's BOM (SFC_BO) at the operation (OPERATION_BO, any revision), as
	 * {@link #getAllBOMComponents(Data)} answers them, QTY for the SFC's quantity; null when none.
	 */
	public Data getAllBOMComponentsForOper(Data input) throws BasicBOBeanException {
		Data all = getAllBOMComponents(input);
		String operation = OperationBOHandle.convert(input.getHandle("OPERATION_BO")).getOperation();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		Data sfc = executeQuery(query.append("SELECT QTY FROM SFC WHERE HANDLE = ").appendString(input.getHandle("SFC_BO").getValue()));
		Data result = new Data();
		for (int i = 0; all != null && i < all.size(); i++) {
			if (all.get("OPERATION_BO", i) != null && operation.equals(new OperationBOHandle(all.getString("OPERATION_BO", null, i)).getOperation())) {
				result.addRowFrom(i, all);
				result.put("QTY", all.getBigDecimal("QTY", i).multiply(sfc.getBigDecimal("QTY", 0)), result.size() - 1);
			}
		}
		return result.size() == 0 ? null : result;
	}

	public void convertTimeBaseComponentsToDiscrete(Data input) throws BasicBOBeanException {
		throw new UnsupportedOperationException("SFCBOMBO.convertTimeBaseComponentsToDiscrete");
	}
}
