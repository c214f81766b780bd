package com.sap.me.coral.core.model;

import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;

/**
 * This is the default form implementation for the details tab of a master-detail page. When accessed, the returned
 * value from getColumnObject(colName) would be ItemMap type if the value's original type is String type.
 */
public class DefaultDetailsForm extends DefaultForm implements TableRow {

	/**
	 * Revision info
	 */
	public static String _classRevision = "$Revision: #1 $";

	/**
	 * Constructor
	 */
	public DefaultDetailsForm() {
		// Default constructor; the value object is expected to be supplied later through setVO.
		super();
	}

	/**
	 * Constructor for the generic form.
	 * 
	 * @param vo
	 *            value object instance orelse DefaultVO(extended version of Data bean) object
	 */
	public DefaultDetailsForm(ApplicationVO vo) {
		super(vo);
	}

	/**
	 * Returns a list of common fields, here only the site
	 * 
	 * @return a list of common fields
	 */
	protected String[] getCommonFieldNames() {
		// SITE is the only field treated as common on a details form, so it is the only field
		// shared this way.
		return new String[] { "SITE" };
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.me.coral.core.model.TableRow#getColumnObject(java.lang.String)
	 */
	public Object getColumnObject(String colName) {

		Object obj = getVO().getObject(colName);

		// Only String values are wrapped in an ItemMap. Any other type, including null, is
		// returned unchanged.
		if (obj instanceof String) {
			return new ItemMap((String) obj);
		}

		return obj;
	}
}
