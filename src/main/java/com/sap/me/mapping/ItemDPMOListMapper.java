/*
 * Converts a collection property between the web-service ItemDPMOList wrapper and a plain List of
 * ItemDpmo beans, choosing the direction from the runtime type of the source value. Each element
 * is copied into a new bean by BeanMappingUtils.map, and the new collection is written to the
 * destination bean through the property descriptor's setter. Reflection failures are rethrown as
 * BeanMappingException.
 */
package com.sap.me.mapping;

import com.sap.me.productdefinition.ItemDpmo;
import com.sap.xi.me.ItemDPMO;
import com.sap.xi.me.ItemDPMOList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper implementation class which maps {@code ItemDPMOList} to
 * {@code List<ItemDpmo>} and vice versa.
 */
public class ItemDPMOListMapper implements BeanPropertyMapperInterface
{

    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
            throws BeanMappingException
    {
        // A null source writes nothing, so the destination property keeps whatever value it
        // already had.
        if (srcValue == null) return;

        try
        {
            if (srcValue instanceof ItemDPMOList)
            {
                ItemDPMOList list = (ItemDPMOList) srcValue;
                List<ItemDPMO> srcList = list.getItemDPMO();
                List<ItemDpmo> dstList = new ArrayList<ItemDpmo>();
                // An empty source list still produces an empty destination list, which is written.
                for (ItemDPMO i : srcList)
                {
                    ItemDpmo dstItem = new ItemDpmo();
                    BeanMappingUtils.map(i, dstItem);
                    dstList.add(dstItem);
                }
                dstpd.getWriteMethod().invoke(dstBean, dstList);
            }
            else if (srcValue instanceof List<?>)
            {
                // Because of type erasure any List reaches this branch; an element that is not an
                // ItemDpmo fails with ClassCastException in the loop below, which none of the
                // catch blocks wrap.
                List<ItemDpmo> srcList = (List<ItemDpmo>) srcValue;
                ItemDPMOList dstList = new ItemDPMOList();
                List<ItemDPMO> dstItems = dstList.getItemDPMO();
                for (ItemDpmo i : srcList)
                {
                    ItemDPMO dstItem = new ItemDPMO();
                    BeanMappingUtils.map(i, dstItem);
                    dstItems.add(dstItem);
                }
                dstpd.getWriteMethod().invoke(dstBean, dstList);
            }
            else
            {
                // Any other type, for example a single ItemDPMO, is rejected.
                throw new BeanMappingException(
                        "Invalid srcValue. Passed value should be instance of ItemDPMOList or List<ItemDpmo>.");
            }
        }
        catch (IllegalArgumentException e)
        {
            // The reflective setter call can fail in these three ways; each is wrapped so callers
            // only see BeanMappingException.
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
