package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Vendor business object: CRUD on VENDOR, and the checks of the vendor named in assembly data
 * (the field VENDOR_CODE or VENDOR, rows of ATTRIBUTE and VALUE) against VENDOR and its components
 * (VENDOR_COMPONENT, valid from START_DATE to END_DATE, either open).
 */
public class VendorBO extends BasicBOBean implements VendorBOInterface {

	private static final long serialVersionUID = 1L;

	/** The vendor does not exist at the site (VALUE). */
	static final int NO_SUCH_VENDOR = 12103;
	/** The vendor does not supply the component at this date (COMPONENT_BO, VENDOR). */
	static final int INVALID_COMPONENT_VENDOR = 13256;

	@Override
	public String getMainTableName() {
		return VENDOR;
	}

	/** The vendor named in the assembly data fields exists, and supplies the component now if it is linked to it. */
	public void isValid(Data getValidDataDR) throws BasicBOBeanException {
		Object rows = getValidDataDR.get("ASSEMBLY_DATA_FIELDS");
		String code = vendorCode(rows instanceof Data ? (Data) rows : new Data());
		if (code == null) {
			return;
		}
		String vendor = new VendorBOHandle(getValidDataDR.getString(_SITE, null), code).getValue();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM VENDOR WHERE HANDLE = ").appendString(vendor);
		if (Utils.isEmpty(getWipDataSource().executeQuery(query))) {
			abort(NO_SUCH_VENDOR, new Data("VALUE", code));
		}
		String component = getValidDataDR.getString(__COMPONENT_BO, null);
		if (component != null && link(vendor, component, "") != null && link(vendor, component, " AND "
				+ "(START_DATE IS NULL OR START_DATE <= CURRENT_TIMESTAMP) AND (END_DATE IS NULL OR END_DATE >= CURRENT_TIMESTAMP)") == null) {
			Data err = new Data(__COMPONENT_BO, component);
			err.put("VENDOR", code);
			abort(INVALID_COMPONENT_VENDOR, err);
		}
	}

	/** True when no vendor is named, or the vendor's component can be received or consumed. */
	public boolean isValidComponentVendor(Data getValidDataDR) throws BasicBOBeanException {
		String code = vendorCode(getValidDataDR);
		if (code == null) {
			return true;
		}
		Data row = link(new VendorBOHandle(getValidDataDR.getString(_SITE, null), code).getValue(),
				getValidDataDR.getString(__COMPONENT_BO, null), "");
		return row != null && ("true".equals(row.getString(__RECEIVABLE, null)) || "true".equals(row.getString(__CONSUMABLE, null)));
	}

	private Data link(String vendor, String component, String condition) {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT COMPONENT_CAN_BE_RECEIVED, COMPONENT_CAN_BE_CONSUMED FROM VENDOR_COMPONENT WHERE VENDOR_BO = ").appendString(vendor);
		query.append(" AND COMPONENT_BO = ").appendString(component).append(condition);
		Data rows = getWipDataSource().executeQuery(query);
		return Utils.isEmpty(rows) ? null : rows;
	}

	/** The value of the first field named VENDOR_CODE or VENDOR; null when there is none. */
	private static String vendorCode(Data fields) {
		for (int row = 0; row < fields.size(); row++) {
			String name = fields.getString("ATTRIBUTE", null, row);
			if ("VENDOR_CODE".equals(name) || "VENDOR".equals(name)) {
				return fields.getString("VALUE", null, row);
			}
		}
		return null;
	}
}
