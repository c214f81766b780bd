package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Export template business object: the export templates of a site in EXPORT_TEMPLATE (keys SITE
 * and TEMPLATE_NAME) with their members (EXPORT_TEMPLATE_MEMBER), created and read through the
 * inherited CRUD methods. A member must be one of its transfer data type's (sfcList for an SFC
 * template, configList for a configuration one), else 19879.
 */
public class ExportTemplateBO extends BasicBOBean implements ExportTemplateBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "EXPORT_TEMPLATE";
	}

	@Override
	public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
		String type = data.getString(TRANSFER_DATA_TYPE, null);
		Data members = data.get(EXPORT_TEMPLATE_MEMBER) instanceof Data ? (Data) data.get(EXPORT_TEMPLATE_MEMBER) : new Data();
		for (int row = 0; row < members.size(); row++) {
			if (!(TRANSFER_TYPE_SFC.equals(type) ? sfcList : configList).contains(members.getString(MEMBER, null, row))) {
				Data error = new Data(MEMBER, members.getString(MEMBER, null, row));
				error.put(TRANSFER_DATA_TYPE, type);
				abort(19879, error);
			}
		}
		super.dbCreate(data, validate, noAuditLog);
	}
}
