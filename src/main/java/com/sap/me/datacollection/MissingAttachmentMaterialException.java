package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * META NOTES: <Exception name="MissingAttachmentMaterialException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when a measurement group is associated with an attachment and there's 
 * no attached to material in accompanying data. </Description> </Exception>
 * 
 */

public class MissingAttachmentMaterialException extends BusinessException
{
	private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 15310 and carries no other data, so the material involved cannot be
     * read from it.
     */
    private static final int errorCode = 15310;
    

    /**
     * Constructs a Missing Attachment Material Exception
     */
    public MissingAttachmentMaterialException()
    {
        super(errorCode);
    }
}
