/*
 * Builds carrier-type handle strings from a site and carrier type, reads them back by component
 * index, and lets generic handles be recognised or converted by checking their first component
 * against the fixed prefix.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class CarrierTypeBOHandle extends BOHandle {
    
    private static final long serialVersionUID = 1L;

	public static final String _classRevision_ = "$Revision$";
	
	public CarrierTypeBOHandle(String site, String carrierType) {
        super();
        StringBuffer sb = new StringBuffer();
        // For site S1 and type TRAY the value becomes CarrierTypeBO:S1,TRAY.
        sb.append("CarrierTypeBO").append(':').append(site).append(',');
        sb.append(carrierType);
        setValue(sb.toString());    
    }
	
	public CarrierTypeBOHandle(String handleString) {
		super(handleString);
	}
	
    @Override
    public String getSite() {
        return getComponent(1);
    }
    
    public String getCarrierType() {
        return getComponent(2);
    }
    
	public static CarrierTypeBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        if (handle instanceof CarrierTypeBOHandle) {
            return (CarrierTypeBOHandle) handle;
        }

        // Rebuilds from the raw value, then rejects it with ClassCastException when the prefix
        // component differs.
        CarrierTypeBOHandle newHandle = new CarrierTypeBOHandle(handle.getValue());

        if (!"CarrierTypeBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }

    public static boolean isCarrierTypeHandle(BOHandle handle) {
        if (handle == null) { return false; }
        if (handle instanceof CarrierTypeBOHandle) { return true; }
        // No conversion here; only the prefix component is compared.
        return ("CarrierTypeBO".equals(handle.getComponent(0)));
    }

}
