package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES
 * <Exception name="MissingSpcChartCommandException" severity="Error" exit="false" messageName="">
 *    <Description>
 *    	This exception will be thrown by SPC Chart methods. When the MII user 
 *    	performs an Add DC operation in SPC, an MII team can enable the RDC out,
 *    	by creating a RDC IN MII Transaction in the Microflw settings. If this
 *    	step is missed, this exception will be thrown to abort the operation.
 * 	  </Description>
 * </Exception>
 * 
 */
public class MissingSpcChartCommandException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Code 12900 is also used by MissingSpcContextsException, so the code alone does not tell the
	 * two apart.
	 */
	private static final int ERROR_CODE = 12900;

	public MissingSpcChartCommandException()
	{
		super(ERROR_CODE);
	}

    public MissingSpcChartCommandException(final Throwable cause)
    {
        // The underlying failure is kept as the cause.
        super(ERROR_CODE, cause);
    }
}
