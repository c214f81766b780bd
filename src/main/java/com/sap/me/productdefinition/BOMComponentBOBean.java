package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.util.Map;

/**
 * BOM component business object: CRUD on BOM_COMPONENT with its dependent rows (alternates, operations,
 * reference designators, selection rules), one row a component of the BOM named by BOM_BO.
 */
public class BOMComponentBOBean extends BasicBOBean implements BOMComponentBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "BOM_COMPONENT";
	}

	/** The site's default values of BOM_COMPONENT (DefaultValueBO) on each row that names its SITE. */
	public Data populateDefaultValues(Data data) throws BasicBOBeanException {
		processDefaultValues(data);
		return data;
	}

	/** A row without USE_ITEM_DEFAULTS is created with false, the default of a component (BomComponentDO). */
	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		for (int i = 0; i < data.size(); i++) {
			if (data.get("USE_ITEM_DEFAULTS", i) == null) {
				data.put("USE_ITEM_DEFAULTS", Boolean.FALSE, i);
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}

	public int archive(Data appData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("archive is not implemented");
	}

	public Integer renumberComponents(BOHandle bomHandle, BigDecimal startAt, BigDecimal by, Integer startItem, Integer endItem, Map<Integer, Integer> contextValues) throws BasicBOBeanException {
		throw new UnsupportedOperationException("renumberComponents is not implemented");
	}

	public void validateData(Data data, boolean validateAlternates, boolean allowModRefDes) throws BasicBOBeanException {
		throw new UnsupportedOperationException("validateData is not implemented");
	}

	public String getMaxComponentSequence(BOHandle bomHandle) throws BasicBOBeanException {
		throw new UnsupportedOperationException("getMaxComponentSequence is not implemented");
	}

	public Data sortBomComponents(Data data) {
		throw new UnsupportedOperationException("sortBomComponents is not implemented");
	}
}
