package com.sap.me.productdefinition;

import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;

/**
 * ---------------------------------------------------------------------------.
 * <p>
 * DAO Interface for the AttachmentDTO.
 * 
 */
public interface AttachmentDAOInterface extends BaseDAOInterface
{


    /**
     * Create new AttachmentDTOs with the given DTOs.
     * @param createDTOs The information describing the attachment to be created
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    AttachmentDTO[] create(AttachmentDTO[] createDTOs) throws BasicBOBeanException;

    /**
     * Read an AttachmentDTO based on the given search template.
     * @param attachmentDTO a searchTemplate.
     * @throws BasicBOBeanException
     */
    AttachmentDTO[] read(AttachmentDTO attachmentDTO) throws BasicBOBeanException;

	/**
	 * Deletes attachment data for the attached-from handle held in inDto. The AttachmentDAO
	 * implementation always returns 0, so the result does not serve as a count there.
	 */
	public int deleteAttachmentData(AttachmentDTO inDto) throws BasicBOBeanException;


}
