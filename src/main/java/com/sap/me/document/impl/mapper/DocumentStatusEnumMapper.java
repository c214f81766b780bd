/*
 * Translates between DocumentStatusEnum constants and status handle values for the enum mapping
 * base class, using the current site when it builds handles.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.document.DocumentStatusEnum;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;

/**
 * Maps DocumentStatusEnum to and from status handle values.
 */
public class DocumentStatusEnumMapper extends AbstractEnumMapper {

	@Override
	protected Object translateToEnum(Object dataValue) {
		String enumValue = null;
		// The status code is pulled from a handle string, from a StatusBOHandle, or from a generic
		// BOHandle converted to one.
		if (dataValue instanceof String) {
			enumValue = new StatusBOHandle((String) dataValue).getStatus();
		} else if (dataValue instanceof StatusBOHandle) {
			enumValue = ((StatusBOHandle) dataValue).getStatus();
		} else if (dataValue instanceof BOHandle) {
			enumValue = StatusBOHandle.convert((BOHandle) dataValue)
					.getStatus();
		}

		// If no status was extracted, the value's own string form is used as the code, so a bare
		// status code is accepted too.
		if (enumValue == null) {
			enumValue = dataValue.toString();
		}

		return DocumentStatusEnum.fromValue(enumValue);
	}

	@Override
	protected Object translateToDataValue(Object enumValue) {
		String dataValue = null;

		// Any input that is not a DocumentStatusEnum returns null.
		if (enumValue instanceof DocumentStatusEnum)
			dataValue = new StatusBOHandle(CommonMethods.getSite(),
					((DocumentStatusEnum) enumValue).value()).getValue();
		return dataValue;
	}

}
