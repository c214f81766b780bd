package com.sap.me.nonconformance;

/**
 * DPMO category business object: CRUD on DPMO_CATEGORY.
 */
public class DPMOCategoryBO extends SiteBOBean implements DPMOCategoryBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "DPMO_CATEGORY";
	}
}
