/*
 * Supplies the arrays EnumPropertyMapper works from: PassType IPASS and FPASS, with the data
 * strings "IPASS" and "FPASS" at matching indexes.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.nonconformance.PassType;

public class PassTypePropertyMapper extends EnumPropertyMapper {

	protected static final PassType enumValues[] = new PassType[] { PassType.IPASS, PassType.FPASS };
	protected static final String dataValues[] = new String[] { "IPASS", "FPASS" };

	@Override
	protected Object[] getEnumValues() {
		return PassTypePropertyMapper.enumValues;
	}

	@Override
	protected Object[] getDataValues() {
		return PassTypePropertyMapper.dataValues;
	}
}
