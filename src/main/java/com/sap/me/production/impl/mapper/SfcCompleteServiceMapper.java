/*
 * Maps an SFC-complete value object to and from the framework's Data on top of the common-values
 * generic mapper. The constructor registers per-property mappers: the ref fields use handle
 * mappers, "value" is a simple type, and "extraInformation" uses a nested collection mapper. Going
 * from Data to the VO, any Data keys that match no VO property are gathered into name/value rows.
 * Going back, each name/value entry becomes its own Data key. After the generic VO-to-Data pass,
 * the user reference entry is converted through UserBOHandle.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.common.NameValueObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.mapping.data.TypeHandlePropertyMapper;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.PropertySetterHelper;

import java.beans.PropertyDescriptor;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SfcCompleteServiceMapper extends AddCommonValuesGenericMapper {

	public SfcCompleteServiceMapper() {
		super();
		registerClassPrivatePM("extraInformation",new GenerateExtraPropertyMapper());
		registerClassPrivatePM("value",new SimpleTypePropertyMapper());
		registerClassPrivatePM("operationRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("resourceRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("sfcRef", new TypeHandlePropertyMapper());
		registerClassPrivatePM("workStationRef", new TypeHandlePropertyMapper());

	}

	@Override
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// The superclass runs first, so the user-ref entry already exists in data when it is
		// converted below.
		data = super.mapVOToDataExtension(resultVO, data);

		// converte a referencia de usuario
		String userRefKey = this.getDataKey("userRef");
		// faz tranformacao
		data.put(userRefKey, UserBOHandle.convert(data.getHandle(userRefKey)));

		return data;
	}

	/**
	 * Extra properties mapper. Responsible for processing collection of NameValueObject in a more strait way.
	 * Simple properties (which are already mapped) are filtered out.
	 *
	 */
	private static class GenerateExtraPropertyMapper extends CollectionPropertyMapper
	{
		/**
		 * Map data to collection of extra values
		 */
		@Override
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException
		{
			Data extraFields = new Data();
			boolean foundSome = false;
			if (originalData == null)
				return;

			// The Data keys of all ordinary VO properties are collected here; any Data element
			// whose name is outside this set counts as extra.
			PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(resultVO.getClass());
			Set<String> propertyNames = helper.getPropertyNames();
			Set<String> propertyDataKeys = new HashSet<String>();

			for (String property : propertyNames) {
				propertyDataKeys.add(getDataKey(property));
			}

			int count = 0;
			// Walks the element names of row 0, and each unmatched name becomes row count of
			// extraFields; for example, unmatched keys A then B give NAME/VALUE pairs at rows 0
			// and 1.
			Enumeration names = originalData.getElementNames(0);
			while (names.hasMoreElements())
			{
				String fieldName = (String)names.nextElement();
				if (!propertyDataKeys.contains(fieldName))
				{
					extraFields.put("NAME", fieldName, count);
					extraFields.put("VALUE", originalData.get(fieldName), count);
					count++;
					foundSome = true;
				}
			}
			// don't bother if no fields were mapped
			if (!foundSome)
				return;

			// The rows are wrapped under EXTRA_INFORMATION so the inherited collection mapper can
			// build the property's list from them.
			Data topData = new Data("EXTRA_INFORMATION", extraFields);
			super.mapToVO(pd, topData, resultVO);
		}

		/**
		 * Map collection of extra values to data
		 */
		@Override
		public void mapToData(PropertyDescriptor pd, Object value,
				Object originalVO, Data resultData) throws MappingException
		{
			if (value == null)
				return;
			// Every list element must be a NameValueObject, and its name becomes a top-level Data
			// key, so a later entry with the same name overwrites an earlier one.
			List valueList = (List)value;
			for (int count = 0; count < valueList.size(); count++)
			{
				NameValueObject oneRow = (NameValueObject)valueList.get(count);
				resultData.put(oneRow.getName(), oneRow.getValue());
			}
		}
	}
}
