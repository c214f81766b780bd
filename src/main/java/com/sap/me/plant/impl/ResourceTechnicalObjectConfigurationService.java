/*
 * Configuration-level service for a resource's technical objects. It converts between
 * ResourceTechnicalObjectConfiguration beans and ResourceTechnicalObjectDO records with
 * BeanMappingUtils, and the injected domain service does the storage. Create maps a configuration
 * onto a new DO, stores it and writes the returned reference back into that same configuration,
 * and the bulk create repeats this for each configuration in the request. The find and the bulk
 * delete both work on the domain service's list of a resource's objects sorted by location.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.CreateResourceTechnicalObjectsRequest;
import com.sap.me.plant.ResourceTechnicalObjectConfiguration;
import com.sap.me.plant.ResourceTechnicalObjectConfigurationServiceInterface;
import com.sap.me.plant.domain.ResourceTechnicalObjectDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResourceTechnicalObjectConfigurationService implements ResourceTechnicalObjectConfigurationServiceInterface {
    private ResourceTechnicalObjectDomainService domainService;

    @Override
    public ResourceTechnicalObjectConfiguration createResourceTechnicalObject(ResourceTechnicalObjectConfiguration configuration)
            throws BusinessException {
        ResourceTechnicalObjectDO resourceTechnicalObjectDO = new ResourceTechnicalObjectDO();
        BeanMappingUtils.map(configuration, resourceTechnicalObjectDO, new BeanMapperFlag[0]);
        Object objectReference = domainService.create(resourceTechnicalObjectDO);
        // The caller's configuration is modified in place and returned, so the new ref is also
        // visible on the argument.
        configuration.setRef(objectReference.toString());
        return configuration;
    }

    @Override
    public void deleteResourceTechnicalObject(ObjectReference resourceTechnicalObjectRef) throws BusinessException {
        String ref = resourceTechnicalObjectRef.getRef();
        // The record is read first because the domain service's delete takes a DO, not a reference
        // string.
        ResourceTechnicalObjectDO resourceTechnicalObjectDO = domainService.readById(ref);
        domainService.delete(resourceTechnicalObjectDO);
    }

    @Override
    public List<ResourceTechnicalObjectConfiguration> findTechnicalObjectsByResource(ObjectReference resourceReference) {
        Collection<ResourceTechnicalObjectDO> technicalObjectDOS =
                domainService.findTechnicalObjectsSortedByLocation(resourceReference.getRef());

        // Results keep the location order from the domain service. A resource with no objects
        // gives an empty list.
        List<ResourceTechnicalObjectConfiguration> technicalObjectConfigurations = new ArrayList<>();
        BeanMappingUtils.mapCollection(technicalObjectDOS, technicalObjectConfigurations,
                ResourceTechnicalObjectConfiguration.class, new BeanMapperFlag[0]);

        return technicalObjectConfigurations;
    }

    @Override
    public void deleteTechnicalObjectsByResource(ObjectReference resourceReference) throws BusinessException {
        Collection<ResourceTechnicalObjectDO> technicalObjectDOS =
                domainService.findTechnicalObjectsSortedByLocation(resourceReference.getRef());

        // Each object is deleted separately, in location order. An empty list deletes nothing.
        for (ResourceTechnicalObjectDO resourceTechnicalObjectDO : technicalObjectDOS) {
            domainService.delete(resourceTechnicalObjectDO);
        }
    }

    @Override
    public Collection<ResourceTechnicalObjectConfiguration> createResourceTechnicalObjects(
            CreateResourceTechnicalObjectsRequest request) throws BusinessException {

        // Each configuration is created in turn. A failure part-way stops the loop after the
        // earlier ones have already been created.
        for (ResourceTechnicalObjectConfiguration configuration : request.getTechnicalObjectConfigurations()) {
            createResourceTechnicalObject(configuration);
        }

        // The result is read from the request again rather than built anew. When that getter
        // returns the same collection, its entries carry the refs set during creation.
        return request.getTechnicalObjectConfigurations();
    }


    public void setDomainService(ResourceTechnicalObjectDomainService domainService) {
        this.domainService = domainService;
    }
}
