package com.sap.me.plant;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;
import java.util.List;

/**
 * Single and batch creation are separate operations; the batch variant takes a request object and
 * returns a Collection rather than a List.
 */
public interface ResourceTechnicalObjectConfigurationServiceInterface
{
    /**
     * Associates a technical object to a resource in the plant structure.
     */
    public ResourceTechnicalObjectConfiguration createResourceTechnicalObject(
        ResourceTechnicalObjectConfiguration resourceTechnicalObject)
        throws BusinessException;

    /**
     * Removes link between resource-technical object
     * 
     * @param resource reference used for removing the technical object
     */
    public void deleteResourceTechnicalObject(
        ObjectReference resource)
        throws BusinessException;

    /**
     * The only method here that declares no checked exception.
     */
    public List<ResourceTechnicalObjectConfiguration> findTechnicalObjectsByResource(
        ObjectReference resource);
    
    /**
     * Deletes technical object associated to resource
     */
    public void deleteTechnicalObjectsByResource(
        ObjectReference resourceObjectRef)
        throws BusinessException;
    
    /**
     * Associates technical objects to resources in plant structure.
     */
    public Collection<ResourceTechnicalObjectConfiguration> createResourceTechnicalObjects(
        CreateResourceTechnicalObjectsRequest createResourceTechnicalObjectsRequest)
        throws BusinessException;
}
