package com.sap.me.frame.mapping.data;

import com.sap.me.frame.Data;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Maps a list of strings to rows of a Data, one value a row under the list's key less _LIST (sfcList:
 * SFC_LIST rows of SFC), and back.
 */
public class StringListPropertyMapper extends SimpleTypePropertyMapper {

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		if (value == null)
			return;
		Data rows = new Data();
		String key = rowKey(pd);
		for (Object element : (Collection<?>) value) {
			rows.put(key, element, rows.size());
		}
		resultData.put(getDataKey(pd), rows);
	}

	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		Object rows = originalData == null ? null : originalData.get(getDataKey(pd));
		if (!(rows instanceof Data))
			return;
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < ((Data) rows).size(); i++) {
			values.add(((Data) rows).getString(rowKey(pd), null, i));
		}
		writeValue(pd, resultVO, values);
	}

	private String rowKey(PropertyDescriptor pd) {
		String key = getDataKey(pd);
		return key.endsWith("_LIST") ? key.substring(0, key.length() - "_LIST".length()) : key;
	}
}
