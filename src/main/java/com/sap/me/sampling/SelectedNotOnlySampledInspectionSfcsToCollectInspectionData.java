/*
 * Business exception whose no-arg constructor passes the static errorCode, 15257 unless
 * reassigned, to BusinessException.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

public class SelectedNotOnlySampledInspectionSfcsToCollectInspectionData extends BusinessException {

    private static final long serialVersionUID = 1L;
    public static int errorCode = 15257;

    public SelectedNotOnlySampledInspectionSfcsToCollectInspectionData() {
        super(errorCode);
    }

}
