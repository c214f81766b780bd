/*
 * Business exception with no fields, always built with one fixed code.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class SiteIsMissingException extends BusinessException {
    public SiteIsMissingException() {
        super(12902);
    }
}
