package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="MissingTestPlanException" severity="Error" exit="false" messageName="">
 *             <Description> This exception is thrown when a measurement group is associated with an attachment and there's
 * no test plan in accompanying data. </Description> </Exception>
 * 
 */

public class MissingTestPlanException extends BusinessException
{
    private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 15309 and carries no other data.
     */
    private static final int  errorCode        = 15309;

    /**
     * Constructs a MissingTestPlanException
     */
    public MissingTestPlanException()
    {
        super(errorCode);
    }
}
