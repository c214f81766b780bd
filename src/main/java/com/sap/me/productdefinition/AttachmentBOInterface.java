package com.sap.me.productdefinition;

import com.sap.me.frame.BaseBOInterface;
import com.sap.me.frame.BasicBOBeanException;

/**
 * ----------------------------------------------------------------------------.
 *
 * <p/>
 * Attachment Business Object Interface.
 */

public interface AttachmentBOInterface extends BaseBOInterface
{

    /**
     * Read data for the given object..
     *
     * @param attachmentDTO DTO.
     * @throws com.sap.me.frame.BasicBOBeanException if the read fails.
     * @axole BasicBOBeanException
     */
    AttachmentDTO[] read(AttachmentDTO attachmentDTO) throws BasicBOBeanException;


    /**
     * Create a AttachmentDTO with the given data
     *
     * @param createDTOs DTO for attachment.
     * @throws BasicBOBeanException The exception describing the error.
     */
    AttachmentDTO[] create(AttachmentDTO[] createDTOs) throws BasicBOBeanException;

  
    /**
     * Deleting the Attachment and its Association.
     * @param inDto - DTO for Attachment.
     * @throws BasicBOBeanException
     */
	int deleteAttachmentData(AttachmentDTO inDto) throws BasicBOBeanException;
}
