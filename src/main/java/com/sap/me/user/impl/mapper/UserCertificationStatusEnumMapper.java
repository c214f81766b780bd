/*
 * Converts between UserCertificationStatusEnum values and their stored form. Reading hands the
 * extracted value to fromValue. Writing builds a StatusBOHandle from the current site and the
 * enum's value and stores the handle's string.
 */
package com.sap.me.user.impl.mapper;

import com.sap.me.frame.mapping.data.AbstractEnumMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserCertificationStatusEnum;

public class UserCertificationStatusEnumMapper extends AbstractEnumMapper {

	@Override
	protected Object translateToEnum(Object dataValue) {

		String enumValue = getEnumValue(dataValue);

		return UserCertificationStatusEnum.fromValue(enumValue);

	}

	@Override
	protected Object translateToDataValue(Object enumValue) {

		String dataValue = null;

		if (enumValue instanceof UserCertificationStatusEnum) {
			// The stored string depends on the current site, so the same enum value can map to
			// different strings in different sites.
			dataValue = new StatusBOHandle(CommonMethods.getSite(),
					((UserCertificationStatusEnum) enumValue).value())
					.getValue();
		}

		// Any input that is not a UserCertificationStatusEnum, including null, maps to null.
		return dataValue;
	}

}
