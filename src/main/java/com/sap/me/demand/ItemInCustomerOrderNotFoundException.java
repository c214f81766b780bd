package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ItemInCustomerOrderNotFoundException extends BusinessException
{

    /**
     * A fixed code used by every instance. Both constructors pass it to BusinessException along
     * with the class name.
     */
    private static final int errorCode = 15202;

    private String item;

    private String customerOrder;

    /**
     * @return the customerOrder
     */
    public String getCustomerOrder()
    {
        return customerOrder;
    }

    /**
     * @param customerOrder the customerOrder to set
     */
    public void setCustomerOrder(String customerOrder)
    {
        this.customerOrder = customerOrder;
    }

    /**
     * Constructor
     *
     */
    public ItemInCustomerOrderNotFoundException()
    {
        super(errorCode, ItemInCustomerOrderNotFoundException.class.getName());
    }

    /**
     * Constructor
     *
     * @param item The name of the item
     * @param customerOrder The customer order
     */
    public ItemInCustomerOrderNotFoundException(String item, String customerOrder)
    {
        // The item and customer order are kept as fields and can still be changed through the
        // setters after construction.
        super(errorCode, ItemInCustomerOrderNotFoundException.class.getName());
        this.item = item;
        this.customerOrder = customerOrder;
    }

    /**
     * @return String return the item
     */
    public String getItem()
    {
        return item;
    }

    /**
     * @param name to set
     */
    public void setItem(String name)
    {
        this.item = name;
    }

}
