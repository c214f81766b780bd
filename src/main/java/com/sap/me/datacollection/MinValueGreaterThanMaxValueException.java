package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="MinValueGreaterThanMaxValueException" severity="Error" exit="false"
 *             messageName=""> <Description>
 * 
 *             This exception is thrown when the min value is greater than max value when creating parameter
 * 
 *             <p/>
 * 
 *             </Description> </Exception>
 * 
 */
public class MinValueGreaterThanMaxValueException extends BusinessException
{

    private static final long serialVersionUID = 1L;

    /**
     * Every instance reports 19511. No-arg construction is the only option, so no names or values
     * travel with it.
     */
    private static final int  errorCode        = 19511;

    /**
     * Constructs a MinValueGreaterThanMaxValueException
     */
    public MinValueGreaterThanMaxValueException()
    {

        super(errorCode);

    }
}
