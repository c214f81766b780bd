/*
 * Builds and reads shop order type handles on top of BOHandle. Handles are strings of the form
 * "ShopOrderTypeBO:site,orderTypeName", and their parts are read back by index through
 * getComponent.
 */
package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

public class ShopOrderTypeBOHandle extends BOHandle {
    public static final String _currentRevision_ = "$Revision: #1 $";
    
    public ShopOrderTypeBOHandle(String value) {
        super(value);
    }
    
    /**
     * For site "1000" and type "PRODUCTION" this produces "ShopOrderTypeBO:1000,PRODUCTION".
     */
    public ShopOrderTypeBOHandle(String site, String orderTypeName) {
        StringBuffer sb = new StringBuffer();
        sb.append("ShopOrderTypeBO").append(':')
                .append(site).append(',');
        sb.append(orderTypeName);
        
        setValue(sb.toString());
        
    }
    
    @Override
    public String getSite() {
        return getComponent(1);
    }
    
    public String getOrderName() {
        return getComponent(2);
    }
    
    /**
     * Re-wraps the given handle's value and accepts it only if component 0 is "ShopOrderTypeBO";
     * otherwise throws ClassCastException carrying the raw value. A null handle gives null.
     */
    public static ShopOrderTypeBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        ShopOrderTypeBOHandle newHandle = new ShopOrderTypeBOHandle(handle
                .getValue());
        if ("ShopOrderTypeBO".equals(newHandle
                .getComponent(0))) {
            return newHandle;
        }
        throw new ClassCastException(handle.getValue());
    }
    
}
