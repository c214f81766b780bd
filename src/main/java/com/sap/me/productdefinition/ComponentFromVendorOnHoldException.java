/*
 * Business exception with error code 13254 carrying a component reference and a vendor. Both are
 * set only by the constructor and read back through getters; there are no setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class ComponentFromVendorOnHoldException extends BusinessException {

    private static final long serialVersionUID = -8470429307333071573L;

    private static int ERR_CODE = 13254;
    private String componentRef;
    private String vendor;

    public ComponentFromVendorOnHoldException(String componentRef, String vendor) {

        super(ERR_CODE);

        this.componentRef = componentRef;
        this.vendor = vendor;

    }

    public String getComponentRef() {
        return componentRef;
    }

    public String getVendor() {
        return vendor;
    }

}
