package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Indicates that a particular BOM element cannot have another BOM assigned to it.
 * 
 */
public class BOMCannotContainAnotherBOMException
    extends BusinessException
{

    private final static long serialVersionUID = 2373243582707460395L;
    /**
     * Public code handed to BusinessException together with the class name, so every instance
     * carries it.
     */
    public final static int ERR_CODE = 14801;

    public BOMCannotContainAnotherBOMException() {
        super(ERR_CODE, BOMCannotContainAnotherBOMException.class.getName());
    }

}
