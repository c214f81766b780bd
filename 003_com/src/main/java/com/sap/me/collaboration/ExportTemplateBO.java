package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBean;

/**
 * Export template business object: the export templates of a site in EXPORT_TEMPLATE (keys SITE
 * and TEMPLATE_NAME) with their members (EXPORT_TEMPLATE_MEMBER), created and read through the
 * inherited CRUD methods.
 */
public class ExportTemplateBO extends BasicBOBean implements ExportTemplateBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "EXPORT_TEMPLATE";
	}
}
