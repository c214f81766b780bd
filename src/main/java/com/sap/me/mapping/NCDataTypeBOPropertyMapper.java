package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.production.DataTypeBOHandle;

import java.beans.PropertyDescriptor;

/**
 * The NC data type of an NC code definition (ncDataTypeBo, NC_DATA_TYPE_BO) as its handle string: the older layer's export
 * gives the reference as the data type's record (SITE, CATEGORY, DATA_TYPE_NAME), from which the handle is built; a handle
 * string is taken as it is, and so is the value mapped to Data.
 */
public class NCDataTypeBOPropertyMapper extends SimpleTypePropertyMapper {

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		Object value = originalData == null ? null : originalData.get(getDataKey(pd));
		if (value instanceof Data) {
			Data ref = (Data) value;
			writeValue(pd, resultVO, new DataTypeBOHandle(ref.getString("SITE", null), ref.getString("CATEGORY", null),
					ref.getString("DATA_TYPE_NAME", null)).getValue());
		} else {
			super.mapToVO(pd, originalData, resultVO);
		}
	}
}
