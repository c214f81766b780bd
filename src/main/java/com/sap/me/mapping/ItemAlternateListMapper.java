/*
 * Converts item alternates in either direction between the web-service ItemAlternateList and a
 * List of product-definition ItemAlternate beans. Each element is copied field by field with
 * BeanMappingUtils.map into a new bean of the other type. Going to product definitions, every
 * element is also stamped with the handle string of the ItemRef held in ServiceContext, so that
 * reference must be registered before mapping. The other direction sets no item reference. The
 * built collection is written through the destination property's setter.
 */
package com.sap.me.mapping;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.ItemAlternateList;
import com.sap.xi.me.ItemRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ItemAlternateListMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source leaves the destination unset; an empty list still produces and writes an
		// empty result.
		if (srcValue == null) return;
		try {
			if (srcValue instanceof ItemAlternateList) {
				ItemAlternateList list = (ItemAlternateList) srcValue;
				List<com.sap.xi.me.ItemAlternate> srcList = list.getItemAlternate();
				ItemRef itemRef = (ItemRef) ServiceContext.instance().getProperty(ItemRef.class);
				// The handle is computed once and the same string is set on every element.
				String itemRefString = ItemRefAdapter.toHandleString(itemRef);
				List<com.sap.me.productdefinition.ItemAlternate> dstList = new ArrayList<com.sap.me.productdefinition.ItemAlternate>();
				for (com.sap.xi.me.ItemAlternate ia : srcList) {
					com.sap.me.productdefinition.ItemAlternate ia2 = new com.sap.me.productdefinition.ItemAlternate();
					BeanMappingUtils.map(ia, ia2);
					// This runs after the bean copy, so it overrides any item reference the copy
					// may have set.
					ia2.setItemRef(itemRefString);
					dstList.add(ia2);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else if (srcValue instanceof List) {
				// The list elements are assumed to be product-definition ItemAlternate beans; any
				// other element type fails with a ClassCastException inside the loop, which the
				// catch clauses do not wrap.
				@SuppressWarnings("unchecked")
				List<com.sap.me.productdefinition.ItemAlternate> srcList = (List<com.sap.me.productdefinition.ItemAlternate>) srcValue;
				ItemAlternateList dstList = new ItemAlternateList();
				List<com.sap.xi.me.ItemAlternate> l2 = dstList.getItemAlternate();
				for (com.sap.me.productdefinition.ItemAlternate ia : srcList) {
					com.sap.xi.me.ItemAlternate ia2 = new com.sap.xi.me.ItemAlternate();
					BeanMappingUtils.map(ia, ia2);
					l2.add(ia2);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			} else {
				// A source of any other type is rejected with this message, which passes through
				// the catches unchanged.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemAlternateList or List<ItemAlternate>.");
			}
		} catch (IllegalArgumentException e) {
			throw new BeanMappingException(e);
		} catch (IllegalAccessException e) {
			throw new BeanMappingException(e);
		} catch (InvocationTargetException e) {
			throw new BeanMappingException(e);
		}

	}

}
