/*
 * Maintains the shop order BOM component records that link a shop order's BOM components to ERP
 * reservation numbers. Create and update requests are mapped field by field onto new records, and
 * a shop order's records can be seeded by copying those of its BOM. Several checks and lookups
 * build a record id from the shop order, BOM component and component references. The class also
 * resolves the BOM operation for a reservation item, falling back to the item's current revision,
 * and archives or restores a shop order's records through the archive service. All four
 * collaborators are set through setters.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainArchiveServiceInterface;
import com.sap.me.productdefinition.ArchiveErpReservationRequest;
import com.sap.me.productdefinition.ArchiveErpReservationResponse;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMComponentBOHandle;
import com.sap.me.productdefinition.CopyErpReservationRequest;
import com.sap.me.productdefinition.CreateUpdateErpReservationRequest;
import com.sap.me.productdefinition.ErpReservationRequest;
import com.sap.me.productdefinition.FindBomOperationRelatedToReservationItemNumberRequest;
import com.sap.me.productdefinition.FindBomOperationRelatedToReservationItemNumberResponse;
import com.sap.me.productdefinition.FindErpReservationByBomShopOrderRequest;
import com.sap.me.productdefinition.FindErpReservationRequest;
import com.sap.me.productdefinition.FindErpReservationResponse;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ShopOrderBomComponentServiceInterface;
import com.sap.me.productdefinition.VerifyErpReservationResponse;
import com.sap.me.productdefinition.domain.BomOperationDO;
import com.sap.me.productdefinition.domain.ShopOrderBomComponentDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class ShopOrderBomComponentService implements ShopOrderBomComponentServiceInterface {

    private ShopOrderBomComponentDomainServiceInterface shopOrderBomComponentDomainService;
    /**
     * Used only by archive, both to move a shop order's records into the archive and to read them
     * back and restore them.
     */
    private DomainArchiveServiceInterface<ShopOrderBomComponentDO> domainArchiveService;
    private ItemConfigurationServiceInterface itemConfigurationService;
    private BomOperationDomainServiceInterface bomOperationDomainService;

    /**
     * This method is responsible to process/insert/update ReservationData of SAP into the table shopOrderBomComponent.
     */
    @Override
    public void processErpReservation(CreateUpdateErpReservationRequest request) throws BusinessException {
        // Every create request produces a fresh record with all seven fields copied from the
        // request, which is then passed to create.
        for(ErpReservationRequest createRequest : request.getCreateErpReservationList()) {
            ShopOrderBomComponentDO shopOrderBomComponentDO = new ShopOrderBomComponentDO();             
            shopOrderBomComponentDO.setShopOrderRef(createRequest.getShopOrderRef());
            shopOrderBomComponentDO.setBomComponentRef(createRequest.getBomComponentRef());
            shopOrderBomComponentDO.setComponentRef(createRequest.getComponentRef());
            shopOrderBomComponentDO.setBomRef(createRequest.getBomRef());
            shopOrderBomComponentDO.setReservationOrderNumber(createRequest.getReservationOrderNumber());
            shopOrderBomComponentDO.setReservationItemNumber(createRequest.getReservationItemNumber());
            shopOrderBomComponentDO.setErpOrderItemNumber(createRequest.getErpOrderItemNumber());
            shopOrderBomComponentDomainService.create(shopOrderBomComponentDO);
        }
        // Updates also build a new record instead of reading the stored one, so update receives
        // only the fields copied here. All creates finish before any update starts.
        for(ErpReservationRequest updateRequest : request.getUpdateErpReservationList()) {
            ShopOrderBomComponentDO shopOrderBomComponentDO = new ShopOrderBomComponentDO();             
            shopOrderBomComponentDO.setShopOrderRef(updateRequest.getShopOrderRef());
            shopOrderBomComponentDO.setBomComponentRef(updateRequest.getBomComponentRef());
            shopOrderBomComponentDO.setComponentRef(updateRequest.getComponentRef());
            shopOrderBomComponentDO.setBomRef(updateRequest.getBomRef());
            shopOrderBomComponentDO.setReservationOrderNumber(updateRequest.getReservationOrderNumber());
            shopOrderBomComponentDO.setReservationItemNumber(updateRequest.getReservationItemNumber());
            shopOrderBomComponentDO.setErpOrderItemNumber(updateRequest.getErpOrderItemNumber());
            shopOrderBomComponentDomainService.update(shopOrderBomComponentDO);
        }
    }

    /**
     * Seeds a shop order's records from the BOM's copy data, but only when no record exists yet
     * for that shop order and BOM pair. If any record exists, the call does nothing, so calling it
     * again creates no duplicates.
     */
    public void copyErpReservation(CopyErpReservationRequest request) throws BusinessException {
        // Check whether shopOrderBomComponent entries already exist.
        ShopOrderBomComponentDO searchRequest =  new ShopOrderBomComponentDO();
        searchRequest.setShopOrderRef(request.getShopOrderRef());
        searchRequest.setBomRef(request.getBomRef());
        Collection<ShopOrderBomComponentDO> searchResult = shopOrderBomComponentDomainService.readByExample(
                searchRequest, new DomainFilterType[]{});

        // If there is none then go ahead and create the records based on the records associated with the Bom.
        if (searchResult == null || searchResult.isEmpty())
        {
            Collection<ShopOrderBomComponentDO> shopOrderBomComponentList =
                    shopOrderBomComponentDomainService.getShopOrderBomComponentDataToCopy(request.getBomRef());
            // Each record returned for the BOM is pointed at the requested shop order, BOM and
            // reservation order number, then created as a new record. Other fields, such as the
            // reservation item number, keep their values from the copy source. An empty copy
            // source creates nothing.
            for (ShopOrderBomComponentDO shopOrderBomComponentDO : shopOrderBomComponentList)
            {
                shopOrderBomComponentDO.setShopOrderRef(request.getShopOrderRef());
                shopOrderBomComponentDO.setBomRef(request.getBomRef());
                shopOrderBomComponentDO.setReservationOrderNumber(request.getReservationOrderNumber());
                shopOrderBomComponentDomainService.create(shopOrderBomComponentDO);
            }
        }
    }

    /**
     * This method is used to verify if an ErpReservation exists with given shop order Ref and BOM ref.
     */
    public VerifyErpReservationResponse verifyErpReservationForBomAndShopOrder(
            FindErpReservationByBomShopOrderRequest request) throws BusinessException {
        // Starts as false and becomes true only if at least one record matches both the shop order
        // and the BOM reference.
        VerifyErpReservationResponse response = new VerifyErpReservationResponse(Boolean.FALSE);
        ShopOrderBomComponentDO searchRequest =  new ShopOrderBomComponentDO();
        searchRequest.setShopOrderRef(request.getShopOrderRef());
        searchRequest.setBomRef(request.getBomRef());
        Collection<ShopOrderBomComponentDO> searchResult = shopOrderBomComponentDomainService.readByExample(
                searchRequest, new DomainFilterType[]{});
        if (searchResult != null && !searchResult.isEmpty())
        {
            response = new VerifyErpReservationResponse(Boolean.TRUE.booleanValue());
        }
        return response;
    }

    /**
     * This method is used to verify if records with given BOM ref exist in the table shopOrderBomComponent.
     */
    public VerifyErpReservationResponse verifyErpReservationForBom(
            FindErpReservationByBomShopOrderRequest request) throws BusinessException {
        VerifyErpReservationResponse response = new VerifyErpReservationResponse(Boolean.FALSE);
        ShopOrderBomComponentDO searchRequest =  new ShopOrderBomComponentDO();
        // Only the BOM reference is set on the example, so a record for any shop order counts as a
        // match.
        searchRequest.setBomRef(request.getBomRef());
        Collection<ShopOrderBomComponentDO> searchResult = shopOrderBomComponentDomainService.readByExample(
                searchRequest, new DomainFilterType[]{});
        if (searchResult != null && !searchResult.isEmpty())
        {
            response = new VerifyErpReservationResponse(Boolean.TRUE.booleanValue());
        }
        return response;
    }

    @Override
    public VerifyErpReservationResponse verifyErpReservationByKeyFields(
            ErpReservationRequest request) throws BusinessException {

        VerifyErpReservationResponse response = new VerifyErpReservationResponse(Boolean.FALSE);

        // The record id is built from the three key fields, so the check is a single read by id
        // rather than a query.
        String ref = makeShopOrderBomComponentRef(request.getShopOrderRef(), request
                .getBomComponentRef(), request.getComponentRef());

        ShopOrderBomComponentDO searchResult = null;
        try {
            // A missing id raises ObjectNotFoundException, which is traced and swallowed so that
            // the method answers false instead of failing.
            searchResult = shopOrderBomComponentDomainService.readById(ref);
        } catch (ObjectNotFoundException ex) {
            Utils.traceMsg(ex);
            // ignore this one
        }

        if (searchResult == null) {
            return response;
        }

        response = new VerifyErpReservationResponse(Boolean.TRUE.booleanValue());

        return response;

    }

    /**
     * Reads the record by the id built from the request's three references and copies its
     * reservation order and item numbers into the response. When no record exists, the method
     * returns null rather than an empty response.
     */
    public FindErpReservationResponse findErpReservation(FindErpReservationRequest request) throws BusinessException {
        FindErpReservationResponse response = null;
        ShopOrderBomComponentDO shopOrderBomComponentDO = shopOrderBomComponentDomainService.
                getDataByShopOrderBomComponentRef(
                        makeShopOrderBomComponentRef(request.getShopOrderRef(),
                                                     request.getBomComponentRef(),
                                                     request.getComponentRef()));
        if (shopOrderBomComponentDO != null)
        {
            response = new FindErpReservationResponse();
            response.setReservationOrderNumber(shopOrderBomComponentDO.getReservationOrderNumber());
            response.setReservationItemNumber(shopOrderBomComponentDO.getReservationItemNumber());
        }
        return response;
    }

    public FindBomOperationRelatedToReservationItemNumberResponse findBomOperationRelatedToReservationItemNumber(
            FindBomOperationRelatedToReservationItemNumberRequest request) throws BusinessException {
        // Stays null unless an operation is found, so callers get null both when no record matches
        // and when the record has no operation.
        FindBomOperationRelatedToReservationItemNumberResponse response = null;
        Collection<ShopOrderBomComponentDO> shopOrderBomComponents = shopOrderBomComponentDomainService.
                findShopOrderBomComponentByReservationItemNumber(request.getShopOrderRef(),
                                             request.getReservationItemNumber(), request.getItemRef());

        if (shopOrderBomComponents != null && !shopOrderBomComponents.isEmpty())
        {
            Collection<BomOperationDO> bomOperations = null;
            Iterator<ShopOrderBomComponentDO> iterator = shopOrderBomComponents.iterator();
            // Only the first matching shopOrderBomComponent is considered
            if (iterator.hasNext())
            {
                ShopOrderBomComponentDO shopOrderBomComponent = iterator.next();
                String bomComponentRef = shopOrderBomComponent.getBomComponentRef();
                // Check to see what the operation is for this bomComponentRef
                bomOperations = bomOperationDomainService.findOperationByBomComponent(bomComponentRef);

                // The first lookup uses the BOM component handle exactly as it is stored on the
                // record.
                if (bomOperations == null || bomOperations.isEmpty())
                {
                    // No operations found with the current revision determined from the ShopOrderBomComponent
                    // Lets try again with the current revision of the item
                    BOMComponentBOHandle bomComponentHandle = new BOMComponentBOHandle(bomComponentRef);
                    // If the item has no current revision, resolveCurrentRevision returns null and
                    // the retry is skipped, so bomOperations keeps what the first lookup returned
                    // and no response is built.
                    ObjectReference currentRevItemObjRef = itemConfigurationService
                            .resolveCurrentRevision(new ObjectReference(request.getItemRef()));
                    if (currentRevItemObjRef != null)
                    {
                        // Rebuild the BOM component handle with the current revision of the item
                        String bomHandleRef =
                                (new BOMBOHandle(bomComponentHandle.getSite(), bomComponentHandle.getBOM(),
                                        bomComponentHandle.getBOMType(), bomComponentHandle.getBOMRevision()))
                                        .getValue();
                        // Only the component item changes. Site, BOM, BOM type, BOM revision and
                        // component sequence come from the original handle, so the retry targets
                        // the same BOM slot with the current item revision.
                        bomComponentHandle = new BOMComponentBOHandle(bomHandleRef, currentRevItemObjRef.getRef(),
                                bomComponentHandle.getBOMComponentSequence());
                        bomOperations =
                                bomOperationDomainService.findOperationByBomComponent(bomComponentHandle.getValue());
                    }
                }
            }

            // The response uses whichever lookup found operations, the original one or the
            // current-revision retry.
            if (!(bomOperations == null || bomOperations.isEmpty()))
            {
                // Only the first bom operation is used
                Iterator<BomOperationDO> operationIterator = bomOperations.iterator();
                if (operationIterator.hasNext())
                {
                    BomOperationDO bomOperation = operationIterator.next();
                    response =
                            new FindBomOperationRelatedToReservationItemNumberResponse();
                    response.setOperationRef(bomOperation.getOperationRef());
                }
            }
        }
        return response;
    }

    @Override
    public ArchiveErpReservationResponse archive(ArchiveErpReservationRequest request) throws BusinessException {

        String shopOrderRef = request.getShopOrderRef();

        // Holds the int returned by the archive service for whichever branch runs.
        int result;

        // Archive/restore the shopOrderBomComponent entries of the shop order
        if (request.isArchive())
        {
            Collection<ShopOrderBomComponentDO> objects = shopOrderBomComponentDomainService
                    .findByShopOrderRef(shopOrderRef);
            result = domainArchiveService.archive(objects);
        }
        else
        {
            // Archived records are read through the archive service with the named query
            // findByShopOrderRef and the same shopOrderRef parameter that the archive branch uses.
            Map<String, String> params = Collections.singletonMap("shopOrderRef", shopOrderRef);
            Collection<ShopOrderBomComponentDO> objects = domainArchiveService.readArchivedObjects(
                    "findByShopOrderRef", params);
            result = domainArchiveService.unarchive(objects);
        }

        // The int result is wrapped as a BigDecimal, so a result of 3 is reported as 3.
        return new ArchiveErpReservationResponse(BigDecimal.valueOf(result));
    }

    /**
     * Builds the record id as the prefix ShopOrderBomComponentBO: followed by the three references
     * joined with commas. For shop order A, BOM component B and component C it gives
     * ShopOrderBomComponentBO:A,B,C. A null argument is appended as the text null.
     * verifyErpReservationByKeyFields and findErpReservation both depend on this format.
     */
    private String makeShopOrderBomComponentRef(String shopOrderRef, String bomComponentRef, String componentRef) {

        StringBuilder ref =
                new StringBuilder("ShopOrderBomComponentBO:").append(shopOrderRef)
                        .append(",").append(bomComponentRef).append(",").append(componentRef);
        return ref.toString();
    }

    public void setDomainArchiveService(DomainArchiveServiceInterface domainArchiveService) {
        this.domainArchiveService = domainArchiveService;
    }

    /**
     * processErpReservation, copyErpReservation, all three verify methods, both find methods and
     * archive call the domain service, so it must be injected before any of them runs.
     */
    public void setShopOrderBomComponentDomainService(
            ShopOrderBomComponentDomainServiceInterface shopOrderBomComponentDomainService) {
        this.shopOrderBomComponentDomainService = shopOrderBomComponentDomainService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    /**
     * Needed only by findBomOperationRelatedToReservationItemNumber, which also uses the item
     * configuration service for its current-revision fallback.
     */
    public void setBomOperationDomainService(BomOperationDomainServiceInterface bomOperationDomainService) {
        this.bomOperationDomainService = bomOperationDomainService;
    }
 }
