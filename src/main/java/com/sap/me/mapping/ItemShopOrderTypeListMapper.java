/*
 * Converts shop order types between the web-service ItemShopOrderTypeList wrapper and a List of
 * productdefinition ItemShopOrderType beans, choosing the direction from the source's runtime
 * type. Each element is copied into a new bean by BeanMappingUtils.map and the new collection is
 * written through the destination property's setter, with reflection errors rethrown as
 * BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.xi.me.ItemShopOrderType;
import com.sap.xi.me.ItemShopOrderTypeList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper implementation class which converts ItemShopOrderTypeList to a list of ItemShopOrderType and vice versa.
 */
public class ItemShopOrderTypeListMapper implements BeanPropertyMapperInterface
{

	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
      // A null source writes nothing, leaving the destination property as it was.
      if (srcValue == null) return;
		

		try
		{
			if (srcValue instanceof  ItemShopOrderTypeList)
			{
			    ItemShopOrderTypeList list = (ItemShopOrderTypeList) srcValue;
				List<ItemShopOrderType> srcList = list.getItemShopOrderType();
				List<com.sap.me.productdefinition.ItemShopOrderType> dstList = new ArrayList<com.sap.me.productdefinition.ItemShopOrderType>();
				// An empty wrapper list still yields an empty destination list, which is written.
				for (ItemShopOrderType t : srcList){
					com.sap.me.productdefinition.ItemShopOrderType dstType = new com.sap.me.productdefinition.ItemShopOrderType();
					BeanMappingUtils.map(t, dstType);
					dstList.add(dstType);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if (srcValue instanceof List<?>)
			{
				// Because generics are erased any List reaches here; an element of the wrong type
				// fails with ClassCastException in the loop.
				List<com.sap.me.productdefinition.ItemShopOrderType> srcList = (List<com.sap.me.productdefinition.ItemShopOrderType>) srcValue;
				ItemShopOrderTypeList dstList = new ItemShopOrderTypeList();
				List<ItemShopOrderType> dstTypes = dstList.getItemShopOrderType();
				for (com.sap.me.productdefinition.ItemShopOrderType t : srcList){
					ItemShopOrderType dstType = new ItemShopOrderType();
					// Elements are added to the list returned by the new wrapper's
					// getItemShopOrderType before the wrapper is written.
					BeanMappingUtils.map(t, dstType);
					dstTypes.add(dstType);
				}
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else
			{
				// Any other source type is rejected.
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemShopOrderTypeList or List<ItemShopOrderType>.");
			}
		}
		catch (IllegalArgumentException e)
		{
			// Each reflective failure is wrapped so callers only handle BeanMappingException.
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
