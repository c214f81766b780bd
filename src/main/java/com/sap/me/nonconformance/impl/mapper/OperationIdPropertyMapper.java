/*
 * Maps between an operation handle in Data and a bare operation value on the VO. mapToVO converts
 * the stored handle and writes its operation through the property's setter. mapToData builds a
 * handle from the current site, the value and a fixed third argument. It then stores that handle
 * either as an object or as its string, as decided by the nearest NCClassMapper ancestor.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.OperationBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class OperationIdPropertyMapper extends SimpleTypePropertyMapper {

	private static final String _classRevision_ = "$Revision$";

	@Override
	public void mapToVO(final PropertyDescriptor pd, final Data originalData, final Object resultVO)
	        throws MappingException {

		if (originalData == null) {
			return;
		}

		// If the stored value yields no handle, the method returns and the VO property stays
		// unset.
		final OperationBOHandle operationHandle = OperationBOHandle.convert(originalData.getHandle(this.getDataKey(pd)));
		if (operationHandle == null) {
			return;
		}
		final Object value = operationHandle.getOperation();
		try {
			pd.getWriteMethod().invoke(resultVO, value);
		} catch (final IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (final IllegalAccessException e) {
			throw new MappingException(e);
		} catch (final InvocationTargetException e) {
			throw new MappingException(e);
		}

	}

	public void mapToData(final PropertyDescriptor pd, final Object value, final Object originalVO,
	        final Data resultData) throws MappingException {

		// Nothing is written for a null VO or a null value.
		if ((originalVO == null) || (value == null))
			return;

		// The value is cast to String, so a non-String property value throws ClassCastException.
		final OperationBOHandle operHandle = new OperationBOHandle(CommonMethods.getSite(), (String) value, "#");
		Object dataValue = operHandle;
		if (!this.useHandleObjects()) {
			dataValue = operHandle.toString();
		}

		resultData.put(this.getDataKey(pd), dataValue);
	}

	// Asks the nearest NCClassMapper among the parents whether handle objects
	// are used; true if there is none.
	protected boolean useHandleObjects() {
		// The default is true when there is no NCClassMapper ancestor; an ancestor returning
		// false, as ReadNCResponseClassMapper does, makes mapToData store the handle's string.
		boolean useHandleObjects = true;
		ClassMapper parent = this.getParent();
		while ((parent != null) && !(parent instanceof NCClassMapper)) {
			parent = parent.getParent();
		}
		if (parent != null) {
			useHandleObjects = ((NCClassMapper) parent).useHandleObjects();
		}
		return useHandleObjects;

	}
}
