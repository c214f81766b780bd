/*
 * Extracts either the item name or the revision from an item reference. The reference is read
 * reflectively from the property of the given object that fromField names. A null reference gives
 * an empty string. In revisionOnly mode the revision is returned, with "#" turned into an empty
 * string; otherwise the item name is returned.
 */
package com.sap.me.browse.impl;

import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.StrategyInterface;

public class ShopOrderBrowseMaterialStrategy implements StrategyInterface<Object> {
	private String fromField;
	/**
	 * False by default, so the item name is returned unless this is set.
	 */
	private boolean revisionOnly = false;

	public Object execute(Object object) {

		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
		String itemRef = (String) helper.getPropertyValue(fromField, object);

		if (itemRef == null)
			return "";
		
		ItemBOHandle handle = new ItemBOHandle(itemRef);

		if (this.revisionOnly)
			return ("#".equals(handle.getRevision()) ? "" : handle.getRevision());
		else
			return handle.getItem();
	}

	/**
	 * @return the revisionOnly
	 */
	public boolean isRevisionOnly() {
		return revisionOnly;
	}

	/**
	 * @return the revisionOnly
	 */
	public boolean getRevisionOnly() {
		return revisionOnly;
	}

	/**
	 * @param revision
	 *           the revisionOnly to set
	 */
	public void setRevisionOnly(boolean revision) {
		this.revisionOnly = revision;
	}

	/**
	 * @return the fromField
	 */
	public String getFromField() {
		return fromField;
	}

	/**
	 * @param fromField
	 *           the fromField to set
	 */
	public void setFromField(String fromField) {
		this.fromField = fromField;
	}

}
