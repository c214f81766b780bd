package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.ShopOrderRef;
import com.zaltero.model.ShopOrderVO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Explicitly map <code>shopOrderRef</code> property from the {@link ShopOrderVO} held in the service context.
 */
public class ShopOrderRefPropertyMapper extends BeanPropertyMapper {

    public static final String _classRevision_ = "$Revision$";

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {

        // Only shopOrderRef is set here, from the ShopOrderVO in the service context; without one
        // in context, nothing is set at this step.
        if (pd.getName().equals("shopOrderRef")) {
            ShopOrderVO so = (ShopOrderVO)ServiceContext.instance().getProperty(ShopOrderVO.class);
            if (so != null) {
                // The reference is built from shop order and site only.
                ShopOrderRef ref = new ShopOrderRef(so.getShopOrder(), so.getSiteRef());
                try {
                    pd.getWriteMethod().invoke(resultVO, new Object[]{ref});
                } 
                catch (IllegalAccessException e) {
                    throw new MappingException(e);
                }
                catch (InvocationTargetException e) {
                    throw new MappingException(e);
                }
                return;
            }
        }

        // The base mapping runs for every other property, and for shopOrderRef when no shop order is in context.
        super.mapToVO(pd, originalData, resultVO);
    }

}
