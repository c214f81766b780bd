/*
 * Maps rows of NC data field records into a list of field objects. Rows are first sorted by
 * SEQUENCE, then each row goes to the standard-field mapper when its DATA_FIELD value equals a
 * FieldName constant name, and to the custom-field mapper otherwise.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.nonconformance.CustomNCDataField;
import com.sap.me.nonconformance.FieldName;
import com.sap.me.nonconformance.StandardNCDataField;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataFieldsPropertyMapper extends CollectionPropertyMapper
{
	private static final String _classRevision_ = "$Revision$";
	
	/** @see com.sap.me.frame.mapping.data.CollectionPropertyMapper#mapDataToCollection(com.sap.me.frame.Data, java.lang.Class) */
	@SuppressWarnings("unchecked")
	public <T> Collection<T> mapDataToCollection(Data data, Class<T> componentClass)
	{
		if(data == null)
			return null;

		int size = data.size();
		// Sorting is skipped for a single row, or when SEQUENCE has no value.
		if(size > 1 && data.get("SEQUENCE") != null)
			data.sort("SEQUENCE", LocaleContextType.USER);
		Collection resultList = new ArrayList();
		ClassMapper standardDataFieldMapper=MapperFactory.instance().getMapper(StandardNCDataField.class);
		ClassMapper customDataFieldMapper=MapperFactory.instance().getMapper(CustomNCDataField.class);
		// Both mappers are given this mapper's parent before any row is mapped.
		standardDataFieldMapper.setParent(getParent());
		customDataFieldMapper.setParent(getParent());
		FieldName fieldNames[] = FieldName.values();
		List<String> stdFieldNames = new ArrayList<String>(fieldNames.length);
		for (FieldName fieldName : fieldNames)
			stdFieldNames.add(fieldName.name());
		for(int i = 0; i < size; i++)
		{
			Data dataRow = data.extractRow(i);
			// A row without DATA_FIELD yields null, which matches no standard name, so that row is
			// mapped as a custom field.
			String fieldName = dataRow.getString("DATA_FIELD", null);
			ClassMapper mapper = null;
			if(stdFieldNames.indexOf(fieldName) >= 0) {
				mapper=standardDataFieldMapper;
			} else {
				mapper=customDataFieldMapper;
			}
			Object component = mapper.mapDataToVO(dataRow);
			resultList.add(component);
		}

		return resultList;
	}
}
