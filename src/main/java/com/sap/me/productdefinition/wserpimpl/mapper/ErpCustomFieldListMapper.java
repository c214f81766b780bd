/*
 * Merges a source CustomFieldList into the CustomFieldList property of a destination bean, reading
 * and writing that property through its PropertyDescriptor. Each source field is matched to a
 * destination field by attribute value. A match is overwritten in place with BeanMappingUtils.map,
 * and an unmatched source field is copied into a new CustomField and appended. Destination fields
 * that are absent from the source stay unchanged. Reflection failures are rethrown as
 * BeanMappingException.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.xi.me.CustomField;
import com.sap.xi.me.CustomFieldList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ErpCustomFieldListMapper implements BeanPropertyMapperInterface {
	public ErpCustomFieldListMapper() {}
	@SuppressWarnings("unchecked")
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination property untouched.
		if(srcValue == null) {
			return;
		}
		try {
			if(!(srcValue instanceof CustomFieldList)) {
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of CustomFieldList or List<CustomValue>.");
			} else {
				CustomFieldList list = (CustomFieldList) srcValue;
				List<CustomField> srcList = list.getCustomField();
				List<CustomField> dstList = null;			
				// Calls the property's getter with no arguments to get the destination's current
				// list, which may be null.
				CustomFieldList existingCustomFieldList = (CustomFieldList) dstpd.getReadMethod().invoke(dstBean, new Object[0]);
				if(existingCustomFieldList != null)			
					dstList = existingCustomFieldList.getCustomField();
				else {
					// When the destination had no list, a new holder is built here and only
					// attached by the setter call at the end.
					existingCustomFieldList = new CustomFieldList();
					dstList = new ArrayList<CustomField>();
					existingCustomFieldList.setCustomField(dstList);
				}											
				
				// Matching is only needed when the destination already holds fields; an empty
				// destination simply receives copies. For example, a destination with "A" and a
				// source with "A" and "B" ends with "A" updated and "B" appended.
				if(!dstList.isEmpty()) {
					for(CustomField cf : srcList) {
						boolean customFieldExistsAlready = false;
						for(CustomField dstCf : dstList) {
							// The key is the attribute value alone; each source field scans the
							// destination list linearly, and only the first equal entry is
							// updated.
							if(cf.getAttribute().getValue().equals(dstCf.getAttribute().getValue())) {
								BeanMappingUtils.map(cf, dstCf, new BeanMapperFlag[0]);
								customFieldExistsAlready = true;
								break;
							}
						}
						if(!customFieldExistsAlready) {
							CustomField cf2 = new CustomField();
							BeanMappingUtils.map(cf, cf2, new BeanMapperFlag[0]);
							dstList.add(cf2);
						}
					}					
				} else {
					for(CustomField cf : srcList) {
						CustomField cf2 = new CustomField();
						BeanMappingUtils.map(cf, cf2, new BeanMapperFlag[0]);
						dstList.add(cf2);
					}				 
				}
				
				// The setter runs in both branches, which is what attaches a newly created holder
				// to the bean.
				dstpd.getWriteMethod().invoke(dstBean,new Object[]{existingCustomFieldList});
			}
		}catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}

	}	
}
