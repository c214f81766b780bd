package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Lookups return the basic view, while creation returns the full view carrying its modified date.
 * find may return several matches for a wildcard request; resolve returns a single object.
 * createResourceType takes a ResourceTypeConfiguration, so custom data and resource lists travel
 * with it.
 */
public interface ResourceTypeConfigurationServiceInterface {


    /**
     * <p>Find information about a resource type.
     * This method resolves a wild card request and return resource types matching the wild cards
     * </p>
     * 
     * @param request - The request interface that contains the data necessary to find resource types.
     * 
     * @return <code>Collection&lt;ResourceTypeBasicConfiguration&gt;</code> - The matching resource types.
     * 
     * @throws BusinessException
     */
     public Collection<ResourceTypeBasicConfiguration> findResourceTypeByKeyFields(FindResourceTypeByKeyFieldsRequest request)
                 throws BusinessException; 

    /**
     * <p>Resolve the resource type identified by its key fields.
     * </p>
     * 
     * @param request - The request interface that contains the resource type key data necessary to resolve this resource type.
     * 
     * @return <code>ResourceTypeBasicConfiguration</code> - Object which contains the resolved resource type.
     * 
     * @throws BusinessException
     */
     public ResourceTypeBasicConfiguration resolveResourceType(ResolveResourceTypeByKeyFieldsRequest request)
                 throws BusinessException; 

    /**
     * <p>Create a resource type.</p>
     * 
     * @param resource - The resource type to create.
     * 
     * @return <code>ResourceTypeFullConfiguration</code> - The created resource type.
     * 
     * @throws BusinessException
     */
     public ResourceTypeFullConfiguration createResourceType(ResourceTypeConfiguration resource)
                 throws BusinessException; 

}
