/*
 * Business error with code 13256 that carries a component reference and a vendor, both fixed at
 * construction since no setters exist.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidComponentVendorException extends BusinessException {

    private static final long serialVersionUID = -3336005235977943738L;

    private static int ERR_CODE = 13256;

    private String componentRef;
    private String vendor;

    /**
     * Values are stored as given, null included, and the getters return them unchanged.
     */
    public InvalidComponentVendorException(String componentRef,
            String vendor) {
        super(ERR_CODE);

        this.componentRef = componentRef;
        this.vendor = vendor;
    }

    /**
     * @return the componentRef
     */
    public String getComponentRef() {
        return componentRef;
    }

    public String getVendor() {
        return vendor;
    }

}
