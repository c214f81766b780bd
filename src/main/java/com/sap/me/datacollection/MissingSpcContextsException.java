package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES
 * <Exception name="MissingSpcContextsException" severity="Error" exit="false" messageName="">
 *    <Description>
 *    	This exception will be thrown by SPC Chart methods. When the MII user 
 *    	performs an Add DC operation in SPC, an MII team can enable the RDC out,
 *    	by creating a RDC IN MII Transaction in the Microflw settings. Some valid SPC
 *  	Chart data is required for an MII add DC operation to ensure there is at least
 *    	one existing SPC Chart Context present in order to successfully add.  If this
 *    	step is missed, this exception will be thrown to abort the operation.
 * 	  </Description>
 * </Exception>
 * 
 */
public class MissingSpcContextsException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Code 12900 is also used by MissingSpcChartCommandException, so the code alone does not tell
	 * the two apart. Check the exception type instead.
	 */
	private static final int ERROR_CODE = 12900;

	public MissingSpcContextsException()
	{
		super(ERROR_CODE);
	}

    public MissingSpcContextsException(final Throwable cause)
    {
        // The underlying failure is kept as the cause.
        super(ERROR_CODE, cause);
    }
}
