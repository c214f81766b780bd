/*
 * Business error carrying only the fixed code 14914 and no other data.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class MoreThanOneOperationException extends  BusinessException {

    public MoreThanOneOperationException () {
        super(14914);
    }
}
