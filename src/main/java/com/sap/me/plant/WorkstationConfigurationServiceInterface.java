/*
 * Declares the service contract for workstation configurations: create, update, delete and read by
 * ObjectReference, plus lookups driven by request objects that return basic configuration or key
 * data, an outdated check and a cache flush. Create accepts a WorkstationConfiguration and returns
 * a WorkstationFullConfiguration, which adds the modified date-time.
 */
package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface WorkstationConfigurationServiceInterface {

    public WorkstationFullConfiguration createWorkstation(WorkstationConfiguration initialValues) throws DuplicateActivityException,DuplicateButtonIdException,DuplicateButtonLabelException,DuplicateSequenceException,InvalidButtonIdException,InvalidPrinterFieldException,DuplicateWorkstationException,BusinessException;

    /**
     * The changeset is a full configuration, so it carries the modified date-time obtained from
     * create or read; unlike create, DuplicateWorkstationException is not declared.
     */
    public WorkstationFullConfiguration updateWorkstation(WorkstationFullConfiguration changeset) throws DuplicateActivityException,DuplicateButtonIdException,DuplicateButtonLabelException,DuplicateSequenceException,InvalidButtonIdException,InvalidPrinterFieldException,BusinessException;

    public void deleteWorkstation(ObjectReference workstationRef) throws BusinessException;

    public WorkstationFullConfiguration readWorkstation(ObjectReference workstationRef) throws BusinessException;

    public WorkstationBasicConfiguration findWorkstationByKeyFields(FindWorkstationByKeyFieldsRequest request) throws BusinessException;

    public Collection<WorkstationBasicConfiguration> findWorkstationsByNameAndType(FindWorkstationsByNameAndTypeRequest request) throws BusinessException;

    public WorkstationBasicConfiguration findWorkstationByName(FindWorkstationByNameRequest request) throws BusinessException;

    public WorkstationKeyData findWorkstationKeyDataByRef(ObjectReference workstationRef) throws BusinessException;

    public boolean isWorkstationOutdated(IsWorkstationOutdatedRequest request) throws BusinessException;

    /**
     * The only method that declares no checked exceptions.
     */
    public void flushWorkstationConfigurationCache();
}
