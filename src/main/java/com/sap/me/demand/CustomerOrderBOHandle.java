/*
 * Builds and reads handle strings of the form CustomerOrderBO:site,order, with the site in
 * component 1 and the order in component 2. convert narrows a general BOHandle to this type, and
 * isCustomerOrderHandle tests a handle without throwing.
 */
package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

/**
 * This class provides a OBHandle class for a Customer Order.
 *
 * Example:
 *
 *  String CustomerOrderBOHandle = "CustomerOrderBO:Site1, Order1";
 */
public class CustomerOrderBOHandle extends BOHandle
{
    // revision control
    public static final String _classRevision_ = "$Revision$";

    public CustomerOrderBOHandle(String handleString)
    {
        super(handleString);
    }

    public CustomerOrderBOHandle(String site, String customerOrder)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("CustomerOrderBO:");
        sb.append(site).append(",").append(customerOrder);
        setValue(sb.toString());
    }

    public static CustomerOrderBOHandle convert(BOHandle handle)
    {
        CustomerOrderBOHandle retHandle = null;
        if (handle != null)
        {
            // A handle that is already of this type is returned itself rather than rebuilt.
            if (handle instanceof CustomerOrderBOHandle)
            {
                retHandle = (CustomerOrderBOHandle)handle;

            } else
            {
                String handleString = handle.getValue();
                // Other handles are accepted when the string starts with the tag. For example,
                // CustomerOrderBO:S1,O1 passes, while CustomerBO:S1,C1 throws with the full string
                // as the message.
                if (!handleString.startsWith("CustomerOrderBO"))
                {
                    throw new ClassCastException(handleString);
                }
                retHandle = new CustomerOrderBOHandle(handleString);
            }
        }
        return retHandle;
    }

    /**
     * Tells you wether a BOHandle is a CustomerOrderBOHandle
     * @param handle
     * @return true if BOHandle is CustomerOrderHandle
     */
    public static boolean isCustomerOrderHandle (BOHandle handle) {
        if (handle == null) return false;

        if (handle instanceof CustomerOrderBOHandle)
            return true;

        // Unlike convert, this compares component 0 to the tag exactly instead of testing a
        // prefix, and it returns false rather than throwing.
        String compTag = handle.getComponent(0);
        return("CustomerOrderBO".equals(compTag));
    }

    public String getCustomerOrder()
    {
        return getComponent(2);
    }

    public String getSite()
    {
        return getComponent(1);
    }
}
