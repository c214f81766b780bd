package com.sap.me.nonconformance;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Generic Nc Group Configuration Service.
 * Provides the Ability to read, create, update, delete and query Nonconformance 
 * group details.
 */
public interface NcGroupConfigurationServiceInterface {

    /**
     * Finds Nc Group configuration by key fields.
     * 
     * @param request the find Nc group by key fields request.
     * @return the collection of nc group basic configurations.
     * @throws BusinessException on request error.
     */
    public Collection<NcGroupBasicConfiguration> findNcGroupByKeyFields(FindNcGroupByKeyFieldsRequest request) throws BusinessException;

    /**
     * Finds Nc Group configurations by name mask.
     * 
     * @param request the find nc group by key fields request.
     * @return the collection of nc group basic configurations.
     * @throws BusinessException on request error.
     */
    public Collection<NcGroupBasicConfiguration> findNcGroupsByNameMask(FindNcGroupByKeyFieldsRequest request) throws BusinessException;

    /**
     * Creates a Nc group.
     * 
     * @param ncGroupConfiguration the nc group configuration to create.
     * @return the resulting nc group full configuration.
     * @throws BusinessException on request error.
     */
    public NcGroupFullConfiguration createNcGroup(NcGroupConfiguration ncGroupConfiguration) throws BusinessException;

    /**
     * Reads a nc group full configuration.
     * 
     * @param ncRefToRead the nc reference to read.
     * @return the resulting nc group full configuration.
     * @throws BusinessException on request error.
     */
    public NcGroupFullConfiguration readNcGroup(ObjectReference ncRefToRead) throws BusinessException;

    /**
     * Updates a Nc group configuration.
     * 
     * @param ncGroupConfiguration the nc group configuration to update.
     * @return the resulting nc group full configuration.
     * @throws BusinessException on request error.
     */
    public NcGroupFullConfiguration updateNcGroup(NcGroupFullConfiguration ncGroupConfiguration) throws BusinessException;

    /**
     * Deletes a Nc group configuration.
     * 
     * @param ncReferenceToDelete the nc reference to delete.
     * @throws BusinessException on request error.
     */
    public void deleteNcGroup(ObjectReference ncReferenceToDelete) throws BusinessException;

}
