/*
 * Sets a TransferParent property on value objects, linking it to the shop order stored in the
 * ServiceContext; the property is never written back to Data.
 */
package com.sap.me.system.service;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.zaltero.model.ShopOrderRef;
import com.zaltero.model.ShopOrderVO;
import com.zaltero.model.TransferParent;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class TransferParentPropertyMapper extends AbstractPropertyMapper {

    public static final String _classRevision_ = "$Revision$";

    /**
     * Because this is empty, converting a value object to Data never emits this property.
     */
    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
    throws MappingException {
        //Nothing to do
    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
    throws MappingException {
        // originalData is never read: a new TransferParent replaces any existing value every time,
        // and without a shop order in context its shopOrderRef stays unset.
        TransferParent value = new TransferParent();
        ShopOrderVO so = (ShopOrderVO)ServiceContext.instance().getProperty(ShopOrderVO.class);
        if (so != null) {
            // The reference uses the shop order's identifier and site reference.
            ShopOrderRef ref = new ShopOrderRef(so.getShopOrder(), so.getSiteRef());
            value.setShopOrderRef(ref);
        }                    
        try {
            pd.getWriteMethod().invoke(resultVO, new Object[]{value});
        } 
        catch (IllegalAccessException e) {
            throw new MappingException(e);
        }
        catch (InvocationTargetException e) {
            throw new MappingException(e);
        }
    }
}
