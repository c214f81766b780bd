package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="MissingResourceException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when the user enters a resource that doesn't exist. </Description>
 * </Exception>
 * 
 * 
 */
public class MissingResourceException extends BusinessException
{

    private static final long serialVersionUID = 720292325812733028L;
    /**
     * Every instance reports 12904, and no field records which resource was entered.
     */
    private static final int  ERR_CODE         = 12904;

    /**
     * The Default constructor
     */
    public MissingResourceException()
    {
        super(ERR_CODE);
    }

}
