/*
 * Fills an itemRef property on a value object from the ItemVO stored in the shared ServiceContext,
 * and lets a configured property drop individual properties when mapping back to Data. In mapToVO
 * the reference is built from the context item's item, site and revision before the normal bean
 * mapping runs, and mapToData consults the PropertyMapperFactory setting before delegating.
 */
package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapperFactory;
import com.zaltero.model.ItemRef;
import com.zaltero.model.ItemVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Explicitly map <code>itemRef</code> property from the {@link ItemVO} held in the service context.
 */
public class ItemRefPropertyMapper extends BeanPropertyMapper
{
    public static final String _classRevision_ = "$Revision$";

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {

        if (pd.getName().equals("itemRef")) {
            // The item comes from the per-call ServiceContext, keyed by the ItemVO class, so it
            // must be put there before mapping starts; with no item present the reference is not
            // set here.
            ItemVO item = (ItemVO)ServiceContext.instance().getProperty(ItemVO.class);
            if (item != null) {
                ItemRef iref = new ItemRef(item.getItem(), item.getSiteRef(), item.getRevision());
                try {
                    pd.getWriteMethod().invoke(resultVO, new Object[]{iref});
                }
                catch (IllegalAccessException e) {
                    throw new MappingException(e);
                }
                catch (InvocationTargetException e) {
                    throw new MappingException(e);
                }
            }
        }

        // The base mapping runs for every property, itemRef included, after the context value has
        // been written.
        super.mapToVO(pd, originalData, resultVO);
    }

    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
    throws MappingException {
        // The key has the form includeInData.<VO class name>.<property name>, for example
        // includeInData.com.zaltero.model.ItemVO.item; only the exact string "false" skips the
        // property, and a missing or other value maps it normally.
        if ("false".equals(PropertyMapperFactory.instance().
                getCustomMappingProperty("includeInData."+originalVO.getClass().getName()+"."+pd.getName()))) {
            return;
        }
        super.mapToData(pd, value, originalVO, resultData);
    }
}
