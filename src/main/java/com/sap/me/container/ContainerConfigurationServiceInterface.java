package com.sap.me.container;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Every operation may throw BusinessException. Creation takes the basic-plus-lists
 * ContainerConfiguration, while update takes and returns ContainerFullConfiguration. Reading goes
 * by object reference and lookup goes by key fields. Document lookup returns a collection, and
 * assigning a material returns nothing, so callers learn of failure only through the exception.
 */
public interface ContainerConfigurationServiceInterface
{


    /**
     * Finds a container basic configuration using key fields.
     *
     * @param request
     * @return
     *     returns com.sap.me.container.ContainerBasicConfiguration
     *     
     * @throws BusinessException
     */
    ContainerBasicConfiguration findContainerByKeyFields(
        FindContainerByKeyFieldsRequest request)
        throws BusinessException
    ;

    /**
     * Return list of documents assigned to container object.
     *
     * @param request
     * @return
     *     returns java.util.Collection<com.sap.me.container.ContainerDocument>
     * @throws BusinessException
     */
    Collection<ContainerDocument> findDocumentsByContainer(
        FindDocumentsByContainerRequest request)
        throws BusinessException
    ;

    /**
     * Reads container configuration using an object reference.
     *
     * @param containerBO
     * @return
     *     returns com.sap.me.container.ContainerFullConfiguration
     * @throws BusinessException
     */
    ContainerFullConfiguration readContainer(
        ObjectReference containerBO)
        throws BusinessException
    ;

    /**
     * Creates a container configuration in the system.
     *
     * @param containerData
     * @return
     *     returns com.sap.me.container.ContainerFullConfiguration
     * @throws BusinessException
     */
    ContainerFullConfiguration createContainer(
        ContainerConfiguration containerData)
        throws BusinessException
    ;

    /**
     * Assigns a material to a Packaging Material Type Container object.
     *
     * @param request
     * @throws BusinessException
     */
    void assignMaterialToPackagingMaterialTypeContainerRequest(
        AssignMaterialToPackagingMaterialTypeContainerRequest request)
        throws BusinessException
    ;

    /**
     * Updates the container configuration properties.
     *
     * @param containerData
     * @return
     *     returns com.sap.me.container.ContainerFullConfiguration
     * @throws BusinessException
     */
    ContainerFullConfiguration updateContainer(
        ContainerFullConfiguration containerData)
        throws BusinessException
    ;

}
