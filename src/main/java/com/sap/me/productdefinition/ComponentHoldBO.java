package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

/**
 * Component hold business object: CRUD on COMPONENT_HOLD, and the check of a component against
 * its holds that are not released. A hold without assembly data (COMPONENT_HOLD_ASSY_DATA) holds
 * every unit of the component; one with assembly data holds the units whose assembly data fields
 * (ASSEMBLY_DATA_FIELDS rows, ATTRIBUTE and VALUE) carry all of its values. A hold with a vendor
 * code holds only the units of that vendor (the field VENDOR_CODE or VENDOR).
 */
public class ComponentHoldBO extends BasicBOBean implements ComponentHoldBOInterface {

	private static final long serialVersionUID = 1L;

	/** The component is on hold (COMPONENT_BO, DATA_ATTRIBUTE_VALUE). */
	static final int COMPONENT_ON_HOLD = 13255;

	@Override
	public String getMainTableName() {
		return COMPONENT_HOLD;
	}

	public void isValidComp(Data appData) throws BasicBOBeanException {
		String component = appData.getString(_COMPONENT_BO, null);
		Object rows = appData.get("ASSEMBLY_DATA_FIELDS");
		Data fields = rows instanceof Data ? (Data) rows : new Data();
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE, VENDOR_CODE FROM COMPONENT_HOLD WHERE SITE = ").appendString(appData.getString(_SITE, null));
		query.append(" AND COMPONENT_BO = ").appendString(component);
		query.append(" AND (RELEASED IS NULL OR RELEASED <> 'true') ORDER BY COMPONENT_HOLD_ID");
		Data holds = getWipDataSource().executeQuery(query);
		for (int row = 0; holds != null && row < holds.size(); row++) {
			String vendor = holds.getString(_VENDOR_CODE, null, row);
			if (!Utils.isEmpty(vendor) && !vendor.equals(value(fields, "VENDOR_CODE")) && !vendor.equals(value(fields, "VENDOR"))) {
				continue;
			}
			DynamicQuery assy = DynamicQueryFactory.newInstance();
			assy.append("SELECT DATA_FIELD, DATA_ATTR FROM COMPONENT_HOLD_ASSY_DATA WHERE COMPONENT_HOLD_BO = ")
					.appendString(holds.getString("HANDLE", null, row));
			Data held = getWipDataSource().executeQuery(assy);
			boolean all = true;
			StringBuilder values = new StringBuilder();
			for (int i = 0; held != null && i < held.size(); i++) {
				String attr = held.getString(__DATA_VALUE, null, i);
				all &= attr != null && attr.equals(value(fields, held.getString(__DATA_FIELD, null, i)));
				values.append(i > 0 ? "," : "").append(attr);
			}
			if (all) {
				Data err = new Data(_COMPONENT_BO, component);
				err.put("DATA_ATTRIBUTE_VALUE", values.length() > 0 ? values.toString() : vendor);
				abort(COMPONENT_ON_HOLD, err);
			}
		}
	}

	/** The value of the named field among the assembly data fields; null when it is not there. */
	private static String value(Data fields, String name) {
		for (int row = 0; row < fields.size(); row++) {
			if (name != null && name.equals(fields.getString("ATTRIBUTE", null, row))) {
				return fields.getString("VALUE", null, row);
			}
		}
		return null;
	}

	public void releaseCompHold(Data appData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ComponentHoldBO.releaseCompHold");
	}

	public Data getCompHold(Data appData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ComponentHoldBO.getCompHold");
	}
}
