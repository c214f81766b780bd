package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ItemRouterException extends BusinessException
{

    private static final String _classRevision_ = "$Revision$";
    /**
     * A fixed code passed to BusinessException with the class name in both constructors.
     */
    private static final int errorCode = 13908;

    private String itemRef;

    /**
     * Constructor
     *
     */
    public ItemRouterException()
    {
        super(errorCode, ItemRouterException.class.getName());
    }

    /**
     * Constructor
     *
     * @param itemRef the item reference
     */
    public ItemRouterException(String itemRef)
    {
        // itemRef may be null, and it can be replaced later through setItemRef.
        super(errorCode, ItemRouterException.class.getName());
        this.itemRef = itemRef;
    }

    /**
     * Get the itemRef
     *
     * @return the itemRef
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Set the itemRef
     *
     * @param itemRef the itemRef to set
     */
    public void setItemRef(String itemRef)
    {
        this.itemRef = itemRef;
    }
}
