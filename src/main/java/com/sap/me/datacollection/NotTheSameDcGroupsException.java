package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * META NOTES: <Exception name="NotTheSameDcGroupsException" messageName="NOT_SAME_DC_GROUPS"
 * severity="Error" exit="false"> <Description> Thrown when the user performs a certain requested functionality on mutliple 
 * SFC's and the SFC's are not assigned to the same data collection group. </Description> 
 * </Exception>
 * 
 */

public class NotTheSameDcGroupsException extends BusinessException
{

    private static final int errorCode = 16643;
		
    /**
     * This is a single String, not a collection, so the caller decides how the SFCs are joined. It
     * is null when the no-arg constructor is used.
     */
    private String sfcList = null;

    
    /**
     * Constructs a NotTheSameDcGroupsException
     */
    public NotTheSameDcGroupsException()
    {
        super(errorCode);
    }

    /**
     * Constructs a NotTheSameDcGroupsException with the list of SFC
     */
    public NotTheSameDcGroupsException(String sfcList)
    {
        super(errorCode);
        this.sfcList = sfcList;
    }

	public void setSfcList(String sfcList) {
		this.sfcList = sfcList;
	}
	
	public String getSfcList() {
		return sfcList;
	}
	

    
}
