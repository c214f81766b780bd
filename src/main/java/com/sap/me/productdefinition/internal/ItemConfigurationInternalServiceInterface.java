/*
 * Declares one lookup that returns an ItemConfiguration for an ObjectReference item id and may
 * throw BusinessException.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemConfiguration;

public interface ItemConfigurationInternalServiceInterface {


    public ItemConfiguration findItemConfigurationInternal(ObjectReference itemId)
        throws BusinessException
    ;

}
