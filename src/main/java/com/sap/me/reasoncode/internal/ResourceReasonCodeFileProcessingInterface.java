package com.sap.me.reasoncode.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.plant.InvalidResourceException;
import com.sap.me.plant.ResourceDoesNotExistException;
import com.sap.me.plant.SiteDoesNotExistException;
import com.sap.me.production.InvalidReasonCodeException;

import java.io.InputStream;

/**
 * The public interface for accessing Resource Reason codes through batch processing from external files.
 */
public interface ResourceReasonCodeFileProcessingInterface {
    
    /**
     * Import resource's reason code in plant information.
     * @param csv as a {@code java.io.InputStream}
     * @throws BusinessException 
     * @throws CSVProcessingException 
     * @throws SiteDoesNotExistException 
     * @throws NonUniqueObjectException 
     */
    public void importAllResourceReasonCodeFromCSV(InputStream csv) throws BusinessException, CSVProcessingException, 
                                SiteDoesNotExistException, NonUniqueObjectException;
    
    /**
     * Import assignment of reason code to resource.
     * @param csv as a {@link java.io.InputStream}
     * @throws BusinessException
     * @throws CSVProcessingException
     * @throws SiteDoesNotExistException
     * @throws ResourceDoesNotExistException
     * @throws InvalidReasonCodeException
     * @throws NonUniqueObjectException
     * @throws InvalidResourceException
     */
    public void importAllResourceReasonCodeAssignmentsFromCSV(InputStream csv) throws BusinessException, CSVProcessingException, 
                                SiteDoesNotExistException, ResourceDoesNotExistException, InvalidReasonCodeException, NonUniqueObjectException, InvalidResourceException;

}
