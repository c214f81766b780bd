package com.sap.me.productdefinition;

import com.sap.me.frame.BaseBOImpl;
import com.sap.me.frame.BaseDAOInterface;
import com.sap.me.frame.BasicBOBeanException;

/**
 * ---------------------------------------------------------------------------.
 * <p>
 * The bo for the Attachment BO implementation.
 * 
 */
public class AttachmentBOImpl extends BaseBOImpl implements AttachmentBOInterface
{


    /**
     * Reference to the DAO as an AttachmentDAO Interface.
     */
    private AttachmentDAOInterface dao;

    /**
     * Sets the DAO for this CRUD BO.
     *
     * @axole java.lang.RuntimeException
     * @param dao Data access object for this CRUD BO.
     */
    public void setDao(BaseDAOInterface dao) {
        // The base class keeps the generic reference, and the typed copy below lets read, create
        // and delete reach attachment-specific DAO methods. A DAO not implementing
        // AttachmentDAOInterface fails with ClassCastException after the base reference is already
        // set.
        super.setDao(dao);
        this.dao = (AttachmentDAOInterface) dao;
    }

// ******************************************************************
// CRUD Interface Methods
// ******************************************************************

    /**
     * Read data for the given object..
     * 
     * @param attachmentDTO the search criteria for the object
     * @throws com.sap.me.frame.BasicBOBeanException if the read fails.
     * @return an array of DTOs if read succeeds.
     */
    public AttachmentDTO[] read(AttachmentDTO attachmentDTO) throws BasicBOBeanException {
        // Pure delegation; sorting of the result happens in the DAO.
        AttachmentDTO[] attachDTO = dao.read(attachmentDTO);
        return attachDTO;
    }


    /**
     * Create attachments with the given DTOs..
     * 
     * @throws com.sap.me.frame.BasicBOBeanException if the create fails.
     * @param createDTOs values for the new attachments
     * @return an array of DTOs if create succeeds.
     */
    public AttachmentDTO[] create(AttachmentDTO[] createDTOs) throws BasicBOBeanException {
          AttachmentDTO[] attachDTO = dao.create(createDTOs);
          return attachDTO;
    }

	public int deleteAttachmentData(AttachmentDTO inDto)
			throws BasicBOBeanException {
		// Returns whatever value the DAO reports.
		return dao.deleteAttachmentData(inDto);
	}

}
