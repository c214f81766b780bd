package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BaseDTOList;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ---------------------------------------------------------------------------.
 * <p>
 * DAO for the Attachment Interface.
 * 
 */
public class AttachmentDAO extends BaseDAO implements AttachmentDAOInterface {

    /**
     * Read data for the given object..
     *
     * @param attachmentDTO the search criteria for the attachments
     * @throws com.sap.me.frame.BasicBOBeanException if the read fails.
     * @return an array of DTOs sorted by sequence if read succeeds.
     */
    public AttachmentDTO[] read(AttachmentDTO attachmentDTO) throws BasicBOBeanException {
        // Reads through the legacy "AttachmentBO" service, then converts back using attachmentDTO
        // as the template type.
        Data	data = convertToData( attachmentDTO );
		Data		returnData = ((LegacyAttachmentBOInterface)ServiceLocator.getService("AttachmentBO")).dbRead( data );
    	DTOListInterface retDTOList = this.convertToListDTO(returnData, attachmentDTO);
        if (retDTOList == null) {
            return (null);
        }
        // Sorts the result list in place by ascending sequence before it becomes an array, so the
        // array keeps that order. Every result needs a non-null sequence for the comparison.
        List dtoList = retDTOList.getResults();
        AttachmentDTO.AttachmentDTOComparator comparator = new AttachmentDTO.AttachmentDTOComparator();
        Collections.sort(dtoList,comparator);
        return (AttachmentDTO[]) convertDTOListToArray(retDTOList, attachmentDTO);
    }

    /**
     * Creates attachments for the given data.
     *
     * @throws BasicBOBeanException The exception describing the error
     * @param createDTOs for creating the attachments.
     */
     public AttachmentDTO[] create(AttachmentDTO[] createDTOs) throws BasicBOBeanException {
        DTOListInterface createDTOList = new BaseDTOList();
        List createList = new ArrayList();
        createDTOList.setResults(createList);
        // The null check in the loop condition lets a null array produce an empty list instead of
        // failing.
        for (int i = 0; createDTOs != null && i < createDTOs.length; i++) {
            createList.add(createDTOs[i]);

        }
        Data   createData = convertListToData(createDTOList);

        Object resultArray = null;
        // Null or empty input skips the service entirely and returns null, not an empty array. The
        // first DTO serves as the type template for converting the results.
        if (createDTOs != null && createDTOs.length > 0) {
            LegacyAttachmentBOInterface crudInterface = (LegacyAttachmentBOInterface) ServiceLocator.getService("AttachmentBO");
           Data returnData = crudInterface.dbCreateAndRead(createData);
            DTOListInterface retDTOList = this.convertToListDTO(returnData, createDTOs[0]);
            resultArray = convertDTOListToArray(retDTOList, createDTOs[0]);
        }
        return (AttachmentDTO[]) resultArray;
    }

	public int deleteAttachmentData(AttachmentDTO inDto)
			throws BasicBOBeanException {
		LegacyAttachmentBOInterface attachmentBean = (LegacyAttachmentBOInterface) ServiceLocator.getService("AttachmentBO");
		
		// Only attachedFromGBO of inDto is used, and the other two arguments go in as null. The
		// method always returns 0, whatever was deleted.
		attachmentBean.deleteAttachmentData(new BOHandle(inDto.getAttachedFromGBO()), null, null);
	
		
		return 0;
	}

	

}
