/*
 * Maps between hook value objects and Data records, registering extra property mappers by type and
 * by property name in the constructor. GenerateExtraPropertyMapper gathers Data entries that match
 * no bean property into the extraInformation list, and writes such a list back as plain Data
 * entries in the other direction.
 */
package com.sap.me.common.impl;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.NameValueObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.DateTimePropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.globalization.util.DateTimeInterface;

import java.beans.PropertyDescriptor;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HookDataMapper extends GenericClassMapper {
	
	public HookDataMapper() {
		registerClassPrivatePM(BoHandleReference.class, new BoHandleReferencePropertyMapper());
		registerClassPrivatePM(DateTimeInterface.class, new DateTimePropertyMapper());
		registerClassPrivatePM("extraInformation", new GenerateExtraPropertyMapper());
		registerClassPrivatePM("value", new SimpleTypePropertyMapper());
		registerClassPrivatePM("contextGBO", new ContextGBOListPropertyMapper() );
	}

	/*
	 * extraInformation
	 */
	private static class GenerateExtraPropertyMapper extends CollectionPropertyMapper {

		@SuppressWarnings("unchecked")
		@Override
		public void mapToVO(PropertyDescriptor pd, Data dataObj, Object obj) throws MappingException {
			
        	Data extraFields = new Data();
        	boolean foundSome = false;

        	// Without a Data record there is nothing to compare against, so the property is left
        	// untouched.
        	if (dataObj == null) {
        		return;
        	}
		
        	// First get a list of all the data output to better have around when looking for unknown data
    		PropertySetterHelper helper = PropertySetterHelper.createPropertySetterHelper(obj.getClass());
    		// Each property name of the target object's class is turned into its Data key with
    		// getDataKey, so it can be compared with the element names in dataObj.
    		Set<String> propertyNames = helper.getPropertyNames();
    		
    		final Set<String> propertyDataKeys = new HashSet<String>();
    		Iterator<String> it = propertyNames.iterator();
    		while (it.hasNext()) {
    			propertyDataKeys.add(getDataKey(it.next()));
    		}
    		
    		int count = 0;
    		Enumeration<String> names = dataObj.getElementNames(0);
    		while (names.hasMoreElements()) {
    			String fieldName = names.nextElement();
    			if (!(propertyDataKeys.contains(fieldName))) {			
	    			// Unmatched elements become numbered rows, e.g. two unknown elements X and Y
	    			// become rows 0 and 1, each holding NAME and VALUE.
	    			extraFields.put("NAME", fieldName, count);
	    			extraFields.put("VALUE", dataObj.get(fieldName), count);
	    			count++;
	    			foundSome = true;
    			}
    		}

    		// Only when something was unmatched is the table wrapped under EXTRA_INFORMATION and
    		// handed to the collection mapping.
    		if (foundSome) {
    			Data topData = new Data("EXTRA_INFORMATION", extraFields);
    			super.mapToVO(pd, topData, obj);
    		}
		}

		@SuppressWarnings("unchecked")
		@Override
		public void mapToData(PropertyDescriptor pd, Object value, Object srcObj, Data dataObj)
				throws MappingException {
			
			// A null list adds nothing to dataObj.
			if (value == null) {
				return;
			}
			
			List<NameValueObject> valueList =(List<NameValueObject>) value;
			for (int count = 0; count < valueList.size(); count++) {
				NameValueObject oneRow = valueList.get(count);			
				// Each name-value pair becomes a top-level entry of dataObj, the reverse of the
				// nesting done in mapToVO.
				dataObj.put(oneRow.getName(), oneRow.getValue());				
			}
		}
	}
	
}
