package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * BOM business object: CRUD on BOM with its components and their dependent rows. The components
 * (BOM_COMPONENT of the Data) are the rows of BOMComponentBO whose BOM_BO is the BOM.
 */
public class BOMBOBean extends BasicBOBean implements BOMBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "BOM";
	}

	/** Reads a BOM by its key fields, or by its handle given as BOM_BO (the read request's Data). */
	@Override
	public Data dbRead(Data data) throws BasicBOBeanException {
		if (data.get("BOM_BO") != null) {
			return super.dbRead(new Data("HANDLE", data.getString("BOM_BO", null)));
		}
		return super.dbRead(data);
	}

	/**
	 * A new BOM is revision-controlled (EFFECTIVITY_CONTROL R), as the item service makes a new item; the first
	 * revision of a BOM given without CURRENT_REVISION is its current one.
	 */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		if (data.get("EFFECTIVITY_CONTROL") == null) {
			data.put("EFFECTIVITY_CONTROL", "R");
		}
		if (data.get("CURRENT_REVISION") == null && data.get("BOM") != null
				&& getCurrentRevision(new BOMBOHandle(data.getString("SITE", null), data.getString("BOM", null), data.getString("BOM_TYPE", "U"), null)) == null) {
			data.put("CURRENT_REVISION", "true");
		}
		super.dbCreate(data, validate, noAuditLog);
		createComponents(data);
	}

	/** The read BOM with its components (BOM_COMPONENT, empty when it has none), read the same way. */
	@Override
	public Data dbRead(String tableName, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV) throws BasicBOBeanException {
		Data bom = super.dbRead(tableName, data, parse, validate, validDate, onlyValidDV);
		if (bom != null && bom.size() == 1 && getMainTableName().equals(tableName)) {
			Data components = getBOMComponentBO().dbRead("BOM_COMPONENT", new Data("BOM_BO", bomHandle(bom)),
					parse, validate, validDate, onlyValidDV);
			bom.put("BOM_COMPONENT", components == null ? new Data() : components);
		}
		return bom;
	}

	/** An update that carries BOM_COMPONENT replaces the BOM's components with those rows. */
	@Override
	public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
		super.dbUpdate(data, check, noAuditLog, validate);
		if (data.get("BOM_COMPONENT") != null) {
			getBOMComponentBO().dbDeleteMultiple(new Data("BOM_BO", bomHandle(data)));
			createComponents(data);
		}
	}

	/** Deletes the BOMs (a row of key fields each) with their components. */
	@Override
	public int dbDelete(Data data, boolean validate) throws BasicBOBeanException {
		for (int i = 0; i < data.size(); i++) {
			getBOMComponentBO().dbDeleteMultiple(new Data("BOM_BO", bomHandle(data.extractRow(i))));
		}
		return super.dbDelete(data, validate);
	}

	private void createComponents(Data bom) throws BasicBOBeanException {
		Data components = (Data) bom.get("BOM_COMPONENT");
		if (components == null || components.size() == 0) {
			return;
		}
		String handle = bomHandle(bom);
		for (int i = 0; i < components.size(); i++) {
			components.put("BOM_BO", handle, i);
		}
		getBOMComponentBO().dbCreate(components);
	}

	private String bomHandle(Data bom) {
		return new BOMBOHandle(bom.getString("SITE", null), bom.getString("BOM", null), bom.getString("BOM_TYPE", null), bom.getString("REVISION", null)).getValue();
	}

	private BOMComponentBOInterface getBOMComponentBO() {
		return (BOMComponentBOInterface) ServiceLocator.getService("BOMComponentBO");
	}

	public String getCurrentRevision(BOHandle handle) throws BasicBOBeanException {
		BOMBOHandle bom = BOMBOHandle.convert(handle);
		Data keys = new Data();
		keys.put("SITE", bom.getSite());
		keys.put("BOM", bom.getBOM());
		keys.put("BOM_TYPE", bom.getBOMType());
		return getCurrentRevision(getMainTableName(), keys);
	}

	public Data formatData(Data data) throws BasicBOBeanException {
		throw new UnsupportedOperationException("formatData is not implemented");
	}

	public Data getComponentForRefDes(BOHandle bomHandle, String refDes, OperationBOHandle operationHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getComponentForRefDes is not implemented");
	}

	public Data getComponentForRefDes(BOHandle bomHandle, String refDes) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getComponentForRefDes is not implemented");
	}

	public void copy(BOHandle sourceHandle, BOHandle targetHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("copy is not implemented");
	}

	public void copyBOM(BOHandle sourceHandle, BOHandle targetHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("copyBOM is not implemented");
	}

	public boolean createFlattenedBom(BOHandle sourceBOM, BOHandle targetBOM) throws BasicBOBeanException {
		throw new UnsupportedOperationException("createFlattenedBom is not implemented");
	}

	public void setHasBeenReleased(BOHandle handle, String value) throws BasicBOBeanException {
		throw new UnsupportedOperationException("setHasBeenReleased is not implemented");
	}

	public int archive(Data appData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("archive is not implemented");
	}

	public BOMBOHandle getBOM(String site, String registrationItem, String registrationRevision) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getBOM is not implemented");
	}

	public Data getBOMComponentData(BOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getBOMComponentData is not implemented");
	}

	public Data getBOMComponentData(BOHandle bomHandle, boolean ignoreUnderSize,boolean checkMfgReveiw) throws BasicBOBeanException  {
		throw new UnsupportedOperationException("getBOMComponentData is not implemented");
	}

	public String compValidForCreateTrackable(BOHandle bomHandle, BOHandle itemHandle, BigDecimal qty) throws BasicBOBeanException  {
		throw new UnsupportedOperationException("compValidForCreateTrackable is not implemented");
	}

	public BOMBOHandle checkForCurrentRevision(String itemSite, String bomName) throws BasicBOBeanException {
		throw new UnsupportedOperationException("checkForCurrentRevision is not implemented");
	}

	public boolean isBOMComponent(BOHandle bomHandle, BOMBOHandle itemHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isBOMComponent is not implemented");
	}

	public void expandArchiveHandles(String handle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("expandArchiveHandles is not implemented");
	}

	public boolean isBOMTemplate(BOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isBOMTemplate is not implemented");
	}

	public boolean isBOMEditable(BOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("isBOMEditable is not implemented");
	}

	public void validateOperationsInBOM(BOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateOperationsInBOM is not implemented");
	}

	/**
	 * Checks the reference designators of the BOM's components (BOM_REF_DES under a component or its
	 * operation): each has its designator (14930), no component, operation and designator come twice
	 * (14929) and no designator is at two components (14923).
	 */
	public void validateRefDesInBOM(BOHandle bomHandle) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT C.HANDLE, C.COMPONENT_GBO, O.OPERATION_BO, R.REF_DES FROM BOM_COMPONENT C LEFT JOIN BOM_OPERATION O ON O.BOM_COMPONENT_BO = C.HANDLE")
				.append(" JOIN BOM_REF_DES R ON R.BOM_REF_DES_PARENT_GBO = C.HANDLE OR R.BOM_REF_DES_PARENT_GBO = O.HANDLE WHERE C.BOM_BO = ")
				.appendString(bomHandle.getValue()).append(" ORDER BY C.SEQUENCE");
		Data rows = getWipDataSource().executeQuery(query);
		Map<String, String> components = new HashMap<String, String>();
		Set<String> combinations = new HashSet<String>();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			String refDes = rows.getString("REF_DES", i);
			if (refDes == null || refDes.trim().length() == 0) {
				abort(14930, new Data("COMPONENT", rows.getString("COMPONENT_GBO", i)));
			}
			if (!combinations.add(rows.getString("COMPONENT_GBO", i) + "|" + rows.getString("OPERATION_BO", i) + "|" + refDes)) {
				abort(14929, new Data());
			}
			String component = components.put(refDes, rows.getString("HANDLE", i));
			if (component != null && !component.equals(rows.getString("HANDLE", i))) {
				abort(14923, new Data());
			}
		}
	}

	public void validateRefDesInBOM(BOHandle bomHandle, boolean checkAllRefDes) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateRefDesInBOM is not implemented");
	}

	public boolean hasComponents(BOMBOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("hasComponents is not implemented");
	}

	/** The site's default values of BOM (DefaultValueBO). */
	public Data populateDefaultValues(Data data) throws BasicBOBeanException {
		processDefaultValues(data);
		return data;
	}

	public Data getBOMComponentAlternates(BOHandle bomHandle, BOHandle itemHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getBOMComponentAlternates is not implemented");
	}
}
