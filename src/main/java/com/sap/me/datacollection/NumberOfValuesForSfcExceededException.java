package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="NumberOfValuesForSfcExceededException" severity="Error" exit="false"
 *             messageName="MAX_SFC_VALUES_EXCEEDED"> <Description> Thrown when the user provides
 *             more SFCs to the drive then the value specified in maximumSfcAmount. </Description> </Exception>
 *             
 */
public class NumberOfValuesForSfcExceededException extends BusinessException
{
    private static final long serialVersionUID = 1001L;
    private static final int  errorCode        = 19665;
    /**
     * The limit is held as a String rather than a number, so callers format it themselves. It is
     * null when the no-arg constructor is used.
     */
    private String            maximumSfcGroups         = null;

    /**
     * Constructs a NumberOfValuesForSfcExceededException
     */
    public NumberOfValuesForSfcExceededException()
    {
        super(errorCode);

    }

    /**
     * Constructs a NumberOfValuesForSfcExceededException Using The Specified Parameter
     * 
     * @param maxSfcGroups The max Sfc Groups;
     */
    public NumberOfValuesForSfcExceededException(String maxSfcGroups)
    {
        super(errorCode);
        // The limit is stored as given, null included.
        this.maximumSfcGroups = maxSfcGroups;
    }


    public String getMaximumSfcGroups() {
		return maximumSfcGroups;
	}

	public void setMaximumSfcGroups(String maximumSfcGroups) {
		this.maximumSfcGroups = maximumSfcGroups;
	}

}
