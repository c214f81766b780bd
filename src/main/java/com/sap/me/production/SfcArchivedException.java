/*
 * A business exception with error code 13283 that keeps the SFC value and also passes it to
 * setDetails as the only detail.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcArchivedException extends BusinessException {

    private String sfc = null;

    public SfcArchivedException(String sfc) {
        super(13283);
        this.sfc = sfc;
        setDetails(new Object[]{sfc});
    }


    public String getSfc() {
        return sfc;
    }

}
