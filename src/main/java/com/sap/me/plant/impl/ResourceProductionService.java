/*
 * Service for resource setup lookups and for placing a resource on hold. The two find methods fill
 * a ResourceSetupDO example, query the domain service with KEYS_ONLY, and map each hit into a
 * ResourceSetupBasicConfiguration in a new list. placeResourceOnHold flat-maps the request onto a
 * ChangeStatusResourceDTO, hands it to the ChangeStatusSO EJB, and turns any BasicBOBeanException
 * into a BusinessException through handleException.
 */
package com.sap.me.plant.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.EJBFactoryHelper;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.plant.ChangeStatusResourceDTO;
import com.sap.me.plant.FindResourceSetupByContextRequest;
import com.sap.me.plant.PlaceResourceOnHoldRequest;
import com.sap.me.plant.PlaceResourceOnHoldResponse;
import com.sap.me.plant.ResourceDoesNotExistException;
import com.sap.me.plant.ResourceProductionServiceInterface;
import com.sap.me.plant.ResourceSetupBasicConfiguration;
import com.sap.me.plant.SetupContext;
import com.sap.me.plant.domain.ResourceSetupDO;
import com.sap.me.plant.domain.SetupGbo;
import com.sap.me.status.ChangeStatusSOInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.LinkedList;

import javax.naming.NamingException;

public class ResourceProductionService implements ResourceProductionServiceInterface {

    /**
     * Injected through the setter and used by both find methods.
     */
    private DomainServiceInterface<ResourceSetupDO> resourceSetupDomainService;

    @Override
    public Collection<ResourceSetupBasicConfiguration> findResourceSetupByResourceRef(ObjectReference resourceRef)
            throws BusinessException {

        ResourceSetupDO example = new ResourceSetupDO();
        // Only the resource reference is filled in on the example before the search.
        example.setResourceRef(resourceRef.getRef());
        Collection<ResourceSetupDO> domainSearchResult = resourceSetupDomainService.readByExample(example,
                DomainFilterType.KEYS_ONLY);

        // The method always returns this new list. When the search finds nothing, the list stays
        // empty rather than null.
        Collection<ResourceSetupBasicConfiguration> result = new LinkedList<ResourceSetupBasicConfiguration>();

        BeanMappingUtils.mapCollection(domainSearchResult, result, ResourceSetupBasicConfiguration.class, new BeanMapperFlag[0]);
        return result;

    }

    @Override
    public Collection<ResourceSetupBasicConfiguration> findResourceSetupBySetupContext(FindResourceSetupByContextRequest request)
            throws BusinessException {

        ResourceSetupDO example = new ResourceSetupDO();
        example.setResourceRef(request.getResourceRef());

        SetupContext context = request.getSetupContext();
        // The SetupGbo takes the five context references in the order item, operation, shop order,
        // tool number, slot config. A null setup context throws NullPointerException here.
        example.setSetupGbo(new SetupGbo(context.getItemRef(), context.getOperationRef(), context.getShopOrderRef(),
                context.getToolNumberRef(), context.getSlotConfigRef()));

        Collection<ResourceSetupDO> domainSearchResult = resourceSetupDomainService.readByExample(example,
                DomainFilterType.KEYS_ONLY);

        Collection<ResourceSetupBasicConfiguration> result = new LinkedList<ResourceSetupBasicConfiguration>();

        BeanMappingUtils.mapCollection(domainSearchResult, result, ResourceSetupBasicConfiguration.class, new BeanMapperFlag[0]);
        return result;

    }

    @Override
    public PlaceResourceOnHoldResponse placeResourceOnHold(PlaceResourceOnHoldRequest request)
            throws ResourceDoesNotExistException, BusinessException {

        PlaceResourceOnHoldResponse response = new PlaceResourceOnHoldResponse();

        try {
            ChangeStatusResourceDTO changeStatusResourceDTO = new ChangeStatusResourceDTO();

            // The FLAT flag controls how the request's fields are copied onto the DTO.
            BeanMappingUtils.map(request, changeStatusResourceDTO, new BeanMapperFlag[] {BeanMapperFlag.FLAT});

            getChangeStatusSO().changeStatusByResource(changeStatusResourceDTO);

            // The resource is echoed back only after the status change succeeds. handleException
            // always throws, so the return below is reached only on success.
            response.setResource(request.getResource());
        } catch (BasicBOBeanException ex) {
            handleException(ex);
        }

        return response;
    }

    /**
     * Always throws. Error 12103 becomes ResourceDoesNotExistException carrying the error data's
     * VALUE string, defaulting to empty. Any other error code goes through Exceptions.convert.
     */
    public void handleException(BasicBOBeanException ex) throws BusinessException {

        Data errData = ex.getData();
        BusinessException e;
        switch (ex.getError()) {
        case 12103:
            e = new ResourceDoesNotExistException(errData.getString("VALUE", ""));
            break;

        default:
            e = Exceptions.convert(ex);
        }
        throw e;
    }

    private ChangeStatusSOInterface getChangeStatusSO() {
        try {
            // The EJB is looked up on every call. A NamingException is wrapped in the unchecked
            // BusinessRuntimeException, so callers need not declare it.
            return (ChangeStatusSOInterface) EJBFactoryHelper.lookUpEJBService("ChangeStatusSO");
        } catch (NamingException ne) {
            throw new BusinessRuntimeException(ne);
        }

    }

    public void setResourceSetupDomainService(DomainServiceInterface<ResourceSetupDO> resourceSetupDomainService) {
        this.resourceSetupDomainService = resourceSetupDomainService;
    }
}
