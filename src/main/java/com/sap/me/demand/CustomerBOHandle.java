/*
 * Builds and reads handle strings of the form CustomerBO:site,customer, where component 0 is the
 * tag, 1 the site and 2 the customer. Callers either build one from parts or wrap an existing
 * string. They use convert to turn a general BOHandle into this type before calling the getters.
 */
package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

/**
 * This class provides a OBHandle class for a Customer.
 *
 * Example:
 *
 *  String CustomerBOHandle = "CustomerBO:Site1, Customer1";
 */
public class CustomerBOHandle extends BOHandle
{
    // revision control
    public static final String _classRevision_ = "$Revision$";

    public CustomerBOHandle(String handleString)
    {
        super(handleString);
    }

    public CustomerBOHandle(String site, String customer)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("CustomerBO:");
        sb.append(site).append(",").append(customer);
        setValue(sb.toString());
    }

    public static CustomerBOHandle convert(BOHandle handle)
    {
        CustomerBOHandle retHandle = null;
        if (handle != null)
        {
            // An existing CustomerBOHandle is returned as it is, and no new object is built.
            if (handle instanceof CustomerBOHandle)
            {
                retHandle = (CustomerBOHandle)handle;

            } else
            {
                String handleString = handle.getValue();
                // Any other handle must start with the tag; otherwise the exception message is the
                // full handle string.
                if (!handleString.startsWith("CustomerBO"))
                {
                    throw new ClassCastException(handleString);
                }
                retHandle = new CustomerBOHandle(handleString);
            }
        }
        return retHandle;
    }


    public String getCustomer()
    {
        return getComponent(2);
    }

    public String getSite()
    {
        return getComponent(1);
    }
}
