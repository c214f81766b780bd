/*
 * Business error carrying only the fixed code 14913, with no extra fields.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class MoreThanOneShopOrderFoundException extends BusinessException {

    public MoreThanOneShopOrderFoundException() {
        super(14913);
    }
}
