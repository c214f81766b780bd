package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 * META NOTES: <Exception name="MissingAttachmentOperationException" severity="Error" exit="false" messageName="">
 * <Description> This exception is thrown when a measurement group is associated with an attachment and there's  
 * no attachment operation in accompanying data. </Description> </Exception>
 * 
 */
public class MissingAttachmentOperationException extends BusinessException
{
	private static final long serialVersionUID = 1001L;

    /**
     * Every instance reports 15311 and carries no other data, so the operation involved cannot be
     * read from it.
     */
    private static final int errorCode = 15311;

    /**
     * Constructs a Missing Attachment Operation Exception
     */
    public MissingAttachmentOperationException()
    {
        super(errorCode);
    }
}
