/*
 * Business exception with error code 17814 that carries the resource type that was not found;
 * getValue and getResourceType both return that same stored string.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class ResourceTypeNotFoundException extends BusinessException 
{

    private static final long serialVersionUID = 1;
    private String value;
    private static final int ERROR_CODE = 17814;

    public ResourceTypeNotFoundException(String value)
    {
        super(ERROR_CODE);
        this.value = value;
    }

    public String getValue() 
    {
        return value;
    }

    public String getResourceType() 
    {
        return value;
    }

}
