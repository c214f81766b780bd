package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.inventory.InventoryBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Property mapper to map an inventory handle to an inventory label and back
 * again.
 *
 */
public class NCInventoryPropertyMapper extends SimpleTypePropertyMapper {

	private static final String _classRevision_ = "$Revision$";

	/**
	 * Default Constructor.
	 */
	public NCInventoryPropertyMapper() {
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.me.frame.mapping.data.SimpleTypePropertyMapper#mapToVO(java.beans.PropertyDescriptor,
	 *      com.sap.me.frame.Data, java.lang.Object)
	 */
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
			throws MappingException {

		if (originalData == null) {
			return;
		}

		// Data holds the inventory label, and the VO gets a handle string built with the current
		// site.
		Object dataValue = originalData.get(getDataKey(pd));

		// A missing label leaves the VO property unset.
		if (dataValue == null) {
			return;
		}

		// convert the inventory label to a handle for the current site
		InventoryBOHandle invHandle = new InventoryBOHandle(
				CommonMethods.getSite(), dataValue.toString());

		try {
			pd.getWriteMethod().invoke(resultVO, invHandle.toString());

		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}

	}

	/**
	 * Maps the inventory handle back to the inventory label.
	 */
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
			Data resultData) throws MappingException {

		// A null VO or null value writes nothing, so the key stays absent from Data rather than
		// being set to null.
		if (originalVO == null) {
			return;
		}

		if (value == null) {
			return;
		}

		// The value must be an inventory handle string. Only its inventory part is written; the
		// site is dropped.
		InventoryBOHandle invHandle = new InventoryBOHandle(value.toString());
		String dataValue = invHandle.getInventory();

		resultData.put(getDataKey(pd), dataValue);
	}

}
