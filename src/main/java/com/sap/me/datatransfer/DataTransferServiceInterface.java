package com.sap.me.datatransfer;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * 
 * The MES Data Transfer Service
 * 
 * The Data Transfer Service contains objects and operations used for maintaining configurations for the MES Data
 * Transfer Facility.
 */
public interface DataTransferServiceInterface
{

    /**
     * Transfers the configuration from the client to the host.
     * 
     * @param configuration
     *            the configuration, that will be transferred from the client to the host.
     * @return the configuration with all attributes of the configuration from the host.
     * @throws BusinessException
     *             if a business error was occurred.
     */
    DataTransferFullConfiguration createDataTransfer(DataTransferConfiguration configuration)
        throws BusinessException;

    /**
     * Reads configuration from the server.
     * 
     * @param reference
     *            the reference to the configuration, that is read from the host.
     * @return the configuration with all attributes of the configuration from the host.
     * @throws ConfigurationNotFoundException
     *             if there is no configuration with such name.
     * @throws BusinessException
     *             if a business error was occurred.
     */
    DataTransferFullConfiguration readDataTransfer(ObjectReference reference)
        throws ConfigurationNotFoundException,
        BusinessException;

    /**
     * Updates the configuration on the server with new configuration.
     * 
     * @param configuration
     *            the new configuration, that will be updated on the host.
     * @throws ConfigurationNotFoundException
     *             if there is no configuration with such name.
     * @throws BusinessException
     *             if a business error was occurred.
     */
    void updateDataTransfer(DataTransferFullConfiguration configuration)
        throws ConfigurationNotFoundException,
        BusinessException;

    /**
     * Deletes configuration from the server.
     * 
     * @param reference
     *            the reference to the configuration, that is deleted from the host.
     * @throws ConfigurationNotFoundException
     *             if there is no configuration with such name.
     * @throws BusinessException
     *             if a business error was occurred.
     */
    void deleteDataTransfer(ObjectReference reference)
        throws ConfigurationNotFoundException,
        BusinessException;

    /**
     * Searches for all configurations, that meet the condition.
     * 
     * @param searchRequest
     *            the request to search the configurations on the host by the specified condition.
     * @return the configurations that meet specified condition..
     * @throws BusinessException
     *             if a business error was occurred.
     */
    Collection<DataTransferBasicConfiguration> findDataTransfers(DataTransferSearchRequest searchRequest)
        throws BusinessException;

    /**
     * Searches for all data transfer groups which name or site matches specified search pattern.
     * 
     * @param request
     *            the request to search the data transfer group on the host by the specified pattern.
     * @return the data transfer groups that matches specified pattern.
     * @throws BusinessException
     *             if a business error was occurred.
     */
    Collection<DataTransferGroup> findDataTransferGroups(DataTransferGroupsSearchRequest request)
        throws BusinessException;

    /**
     * Exports configuration to the specified file(-s) on the server machine.
     * 
     * @param configuration
     *            the request, contains all data which are needed for export a configuration to the specified file(-s).
     * @return the response with generated files' names.
     * @throws ConfigurationNotFoundException
     *             if there is no configuration with such name.
     * @throws ConfigurationIsEmptyException
     *             if a configuration is empty
     * @throws BusinessException
     *             if a business error was occurred.
     */
    DataTransferExportResponse exportConfiguration(DataTransferExportRequest configuration)
        throws ConfigurationNotFoundException, ConfigurationIsEmptyException, BusinessException;

    /**
     * Imports configuration from the specified file on the server machine.
     * 
     * @param importRequest
     *            the request, contains all data which are needed for importing a configuration from the specified file
     * @throws CannotOpenFolderException
     *             if it is impossible to open a folder
     * @throws CannotCreateDomainObjectException
     *             if a domain object cannot be created
     * @throws IllegalReferenceException
     *             if an illegal reference occurs
     * @throws CannotUnMarshallDomainObjectException
     *             if a domain object cannot be unmarshalled
     * @throws CannotOpenFileException
     *             if it is impossible to open a file
     * @throws BusinessException
     *             if a business error was occurred.
     */
    void importConfiguration(DataTransferImportRequest importRequest)
        throws CannotOpenFolderException,
        CannotCreateDomainObjectException,
        IllegalReferenceException,
        CannotUnMarshallDomainObjectException,
        CannotOpenFileException,
        BusinessException;
}
