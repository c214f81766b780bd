/*
 * For the shopOrderRef property, builds the reference from a ShopOrder found in ServiceContext
 * instead of from the data record. Other properties, and shopOrderRef without a ShopOrder in
 * context, use the parent's mapping.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.ShopOrder;
import com.sap.xi.me.ShopOrderRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class ShopOrderRefPropertyMapper extends BeanPropertyMapper {
    public static final String _classRevision_ = "$Revision$";

    @Override
    public void mapToVO(
        PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {

        if (pd.getName().equals("shopOrderRef")) {

            // The context entry is keyed by the ShopOrder class object, not by a string.
            ShopOrder so =
                (ShopOrder) ServiceContext.instance().getProperty(ShopOrder.class);
            if (so != null) {
                // Only the shop order name and site reference are copied, and originalData is not
                // read in this case.
                ShopOrderRef ref = new ShopOrderRef();
                ref.setShopOrder(so.getShopOrder());
                ref.setSiteRef(so.getSiteRef());
                try {
                    // Reflection failures are wrapped in MappingException.
                    pd.getWriteMethod().invoke(resultVO, ref);
                } catch (IllegalAccessException e) {
                    throw new MappingException(e);
                } catch (InvocationTargetException e) {
                    throw new MappingException(e);
                }
                // Returning here keeps the parent mapping from overwriting the reference just set.
                return;
            }
        }

        // The default mapping runs for every other property, and for shopOrderRef when no
        // ShopOrder is in context.
        super.mapToVO(pd, originalData, resultVO);
    }
}
