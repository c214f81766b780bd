package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="MissingMeasurementIdException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when the measurement ID is null in the DcResult. </Description> </Exception>
 * 
 */
public class MissingMeasurementIdException extends BusinessException
{
    private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 15306, and no field records which DcResult lacked the ID.
     */
    private static final int errorCode = 15306;

    /**
     * Constructs a MissingMeasurementIdException
     */
    public MissingMeasurementIdException()
    {

        super(errorCode);
    }

}
