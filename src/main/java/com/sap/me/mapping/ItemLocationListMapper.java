/*
 * Converts item locations between the web-service ItemLocationList wrapper and a List of
 * productdefinition ItemLocation beans, choosing the direction from the source's runtime type. The
 * inbound direction copies each element with BeanMappingUtils.map and then stamps it with the
 * handle string of the ItemRef held in the ServiceContext, so that ItemRef must be registered
 * before mapping. The outbound direction copies elements only. Either way the result is written
 * through the destination property's setter.
 */
package com.sap.me.mapping;

import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.ws.adapter.ItemRefAdapter;
import com.sap.xi.me.ItemLocation;
import com.sap.xi.me.ItemLocationList;
import com.sap.xi.me.ItemRef;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper implementation class which maps ItemLocationList to a list of ItemLocation and vice versa,
 * setting the current ItemRef on each mapped location.
 */
public class ItemLocationListMapper implements BeanPropertyMapperInterface
{

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		// A null source writes nothing and leaves the destination property unchanged.
		if (srcValue == null) return;
		

		try
		{
			if (srcValue instanceof ItemLocationList)
			{
				ItemLocationList list = (ItemLocationList) srcValue;		
				List<ItemLocation> srcList = list.getItemLocation();	
				// The context ItemRef is read and converted once per call, so every location in
				// the list receives the same handle string.
				ItemRef itemRef = (ItemRef) ServiceContext.instance().getProperty(ItemRef.class);
				String itemRefString = ItemRefAdapter.toHandleString(itemRef);
				List<com.sap.me.productdefinition.ItemLocation> dstList = new ArrayList<com.sap.me.productdefinition.ItemLocation>();
				for (ItemLocation il : srcList){
					com.sap.me.productdefinition.ItemLocation dstLocation = new com.sap.me.productdefinition.ItemLocation();
					BeanMappingUtils.map(il, dstLocation);
					// Set after the bean copy so the context's item reference is the value that
					// remains on each location.
					dstLocation.setItemRef(itemRefString);
					dstList.add(dstLocation);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if (srcValue instanceof List<?>)
			{
				// Any List reaches this branch because of type erasure; a wrong element type fails
				// with ClassCastException in the loop.
				List<com.sap.me.productdefinition.ItemLocation> srcList = (List<com.sap.me.productdefinition.ItemLocation>) srcValue;
				ItemLocationList dstList = new ItemLocationList();
				List<ItemLocation> dstLocations = dstList.getItemLocation();
				for (com.sap.me.productdefinition.ItemLocation il : srcList){
					ItemLocation dstLocation = new ItemLocation();
					// This direction sets no item reference; only the bean copy fills the
					// web-service location.
					BeanMappingUtils.map(il, dstLocation);
					dstLocations.add(dstLocation);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else
			{
				// Any other source type is rejected.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemLocationList or List<ItemLocation>.");
			}
		}
		catch (IllegalArgumentException e)
		{
			// Reflection failures from the setter call are rethrown as BeanMappingException.
			throw new BeanMappingException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new BeanMappingException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new BeanMappingException(e);
		}
	}

}
