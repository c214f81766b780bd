/*
 * Gathers time-sensitive material (TSM) data for check in and check out and returns it as
 * TsmComponent lists, looked up by inventory, by a list of inventories, by item, by SFC or by shop
 * order. findByInventory is the base step: it checks one inventory's stock and maps its TSM data
 * into a TsmComponent, and the list, reserved-inventory and assembled-component paths call it once
 * per inventory. findByShopOrder keeps the valid SFCs of an order and hands the first one to
 * findBySfc. findBySfc builds an SFC-level entry, then entries for non-assembled and assembled TSM
 * components. The only fields are the collaborator services, which the setters must fill before
 * any lookup runs, so nothing is carried between calls.
 */
package com.sap.me.inventory.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.common.TsmLifeUnit;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.FindTsmByInventoryRequest;
import com.sap.me.inventory.FindTsmByItemRefRequest;
import com.sap.me.inventory.FindTsmBySfcRequest;
import com.sap.me.inventory.FindTsmByShopOrderRequest;
import com.sap.me.inventory.InvalidSfcTsmException;
import com.sap.me.inventory.Inventory;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.inventory.InventoryIdentifier;
import com.sap.me.inventory.InventoryKeyData;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.inventory.NoRecordsFoundTsmException;
import com.sap.me.inventory.NoTsmComponentsException;
import com.sap.me.inventory.ReservedInventorySearchRequestByShopOrder;
import com.sap.me.inventory.SearchCriteriaIsNotTSM;
import com.sap.me.inventory.TimeSensitiveServiceInterface;
import com.sap.me.inventory.TsmCheckInOutFacadeServiceInterface;
import com.sap.me.inventory.TsmComponent;
import com.sap.me.inventory.TsmConfigurationIdentifier;
import com.sap.me.inventory.TsmConfigurationServiceInterface;
import com.sap.me.inventory.TsmDataResponse;
import com.sap.me.inventory.TsmInventoryListRequest;
import com.sap.me.inventory.TsmProductionIdentifier;
import com.sap.me.inventory.TsmSearchResult;
import com.sap.me.inventory.ZeroQtyOnHandException;
import com.sap.me.inventory.domain.TsmInstanceDO;
import com.sap.me.inventory.domain.TsmProductionContextGbo;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.logging.Logger;

/**
 * Provides service to access Time Sensitive Material Information. The service
 * supports the following functions; Find TSM Details By Inventory Ref ,
 * FindTsmDetailsByOpearationRef_SFCRef ;
 * FindTsmDetailsByInventoryList,FindTsmDetailsByShopOrder ,
 * FindTSMdetailsByItem,FindTSMByShopFloor
 */

public class TsmCheckInOutFacadeService implements TsmCheckInOutFacadeServiceInterface {
    /**
     * Used only by findBySfc, for entry and exit tracing and for fine-level XML dumps of the
     * component data it reads.
     */
    private static final Logger logger = Logger.getLogger(TsmCheckInOutFacadeService.class.getName());

    /**
     * Collaborators injected through the setters at the end of the class; no method checks them
     * for null, so each must be set before a lookup that uses it. This one supplies an SFC's BOM
     * components, unfilled and assembled components, and assembly data.
     */
    private SFCBOMBOInterface sfcBomBOService;
    /**
     * Answers whether an item ref is configured as TSM; every component filter in this class goes
     * through it.
     */
    private TsmConfigurationServiceInterface tsmConfigurationService;
    /**
     * Lists the SFCs of a shop order for findByShopOrder.
     */
    private ShopOrderBOInterface shopOrderService;
    /**
     * Returns TSM data keyed by a production context string, which is an inventory ref or an SFC
     * ref depending on the caller.
     */
    private TimeSensitiveServiceInterface tsmService;
    /**
     * Reads inventory properties; here only QTY_ON_HAND is read.
     */
    private InventoryBOInterface inventoryBOService;
    /**
     * Resolves inventory refs to key data and finds inventory reserved for a shop order.
     */
    private InventoryServiceInterface inventoryService;
    /**
     * Reads SFC state: existence, the invalid and done flags, the item and the shop order.
     */
    private SfcStateServiceInterface sfcStateService;
    /**
     * Supplies TSM instance domain objects per item ref; its find and findAll lookups back the two
     * item-ref searches.
     */
    private TsmInstanceDomainServiceInterface domainService;
    /**
     * Lists an item's configurations when the item-ref searches meet the '*' or '#' revision.
     */
    private ItemConfigurationServiceInterface itemConfigurationService;

    /**
     * Retrieves information by Inventory. This method retrieves TSM information
     * for a material inventory, given an existing Inventory Business. Request
     * will contain Inventory Business Reference. If request does not contain
     * Inventory Business Reference, null is returned. If there is no record
     * found, NoRecordsFoundTsmException or SearchCriteriaIsNotTSM is thrown.
     * 
     * @param request
     *            of type FindTsmByInventoryRequest
     * @return TsmComponent TSM information for the specified Inventory
     * @throws com.sap.me.frame.domain.BusinessException
     */

    @Override
    public TsmComponent findByInventory(FindTsmByInventoryRequest request) throws BusinessException {
        TsmProductionIdentifier tsmProductionIdentifier = new TsmProductionIdentifier();
        TsmDataResponse tsmResponseData;
        TsmComponent tsmComponent;
        if (request.getInventoryRef() == null) {
            return null;
        }

        InventoryIdentifier identifier;
        // The ref is resolved to key data only to verify the inventory. When no key data is found,
        // this check is skipped and the ref is still used as the TSM production context below.
        InventoryKeyData invKeyData = inventoryService.findInventoryKeyDataByRef(new com.sap.me.common.ObjectReference(
                request.getInventoryRef()));
        if (invKeyData != null) {
            identifier = new InventoryIdentifier();
            identifier.setInventoryId(invKeyData.getInventory());
            if (!inventoryService.isInventory(identifier)) {
                throw new NoRecordsFoundTsmException();
            }
        }

        // An operation filter is not supported for inventory lookups, so a request carrying an
        // operation ref ends with NoRecordsFoundTsmException once the inventory checks pass.
        if (request.getOperationRef() != null) {
            throw new NoRecordsFoundTsmException();
        }
        // The inventory ref itself is the production context under which the TSM data is found.
        tsmProductionIdentifier.setProductionContext(request.getInventoryRef());
        tsmResponseData = tsmService.findTsmDataByProductionContext(tsmProductionIdentifier);
        // Missing TSM data leads to one of two errors. If the request names an item that is
        // configured as TSM, the item qualifies but this inventory has no record, so
        // NoRecordsFoundTsmException is thrown. With no item ref, or with a non-TSM item,
        // SearchCriteriaIsNotTSM is thrown.
        if (tsmResponseData == null) {
            TsmConfigurationIdentifier tsmConfigIdentifier = new TsmConfigurationIdentifier();
            if (request.getItemRef() != null) {
                tsmConfigIdentifier.setItemRef(request.getItemRef());
            }
            if (request.getItemRef() != null && tsmConfigurationService.isTsmComponent(tsmConfigIdentifier)) {
                throw new NoRecordsFoundTsmException();
            } else {
                throw new SearchCriteriaIsNotTSM();
            }
        }

        String itemRef = tsmResponseData.getItemRef();
        // The item filter applies only when both the stored and the requested item refs are
        // present; a request without an item ref accepts any item.
        if (itemRef != null && request.getItemRef() != null && !itemRef.equals(request.getItemRef())) {
            throw new NoRecordsFoundTsmException();
        }
        Data qtyOnHandData = null;
        try {
            // Quantity is read only when the TSM data names an inventory; a null property result
            // skips the stock check.
            if (tsmResponseData.getInventoryRef() != null) {
                qtyOnHandData = inventoryBOService.getProperties(new BOHandle(tsmResponseData.getInventoryRef()),
                        "QTY_ON_HAND");
            }
            // Zero or negative stock is refused: QTY_ON_HAND of 0 or -2 throws
            // ZeroQtyOnHandException, while 0.5 passes.
            if (qtyOnHandData != null && qtyOnHandData.getBigDecimal("QTY_ON_HAND").compareTo(BigDecimal.ZERO) <= 0) {
                throw new ZeroQtyOnHandException();
            }
        } catch (BasicBOBeanException ex) {
            // BO-layer exceptions are converted so that callers see only BusinessException
            // subtypes.
            throw Exceptions.convert(ex);
        }
        // The response's expiration-date unit and max floor-life units feed the shelf-life and
        // floor-life unit fields; the remaining setters copy values of matching meaning, including
        // the cumulative time-out unit.
        tsmComponent = new TsmComponent();
        tsmComponent.setTsmInstanceRef(tsmResponseData.getTsmInstanceRef());
        tsmComponent.setInventoryRef(tsmResponseData.getInventoryRef());
        tsmComponent.setShelfLifeUnit(tsmResponseData.getExpirationDateUnit());
        tsmComponent.setFloorLifeUnits(tsmResponseData.getMaxFloorLifeUnits());
        tsmComponent.setRemainingFloorLife(tsmResponseData.getRemainingFloorLife());
        tsmComponent.setRemainingShelfLife(tsmResponseData.getRemainingShelfLife());
        tsmComponent.setCurrentTimeOut(tsmResponseData.getCurrentTimeOut());
        tsmComponent.setCurrentTimeOutInUnit(tsmResponseData.getCurrentTimeOutInUnit());
        tsmComponent.setCumulativeInUnit(tsmResponseData.getCumulativeTimeOutInUnit());
        tsmComponent.setCumulativeTimeOut(tsmResponseData.getCumulativeTimeOut());
        tsmComponent.setInventoryRef(tsmResponseData.getInventoryRef());
        tsmComponent.setInventory(tsmResponseData.getInventory());
        tsmComponent.setItemRef(tsmResponseData.getItemRef());
        tsmComponent.setItem(tsmResponseData.getItem());
        tsmComponent.setItemRevision(tsmResponseData.getItemRevision());
        tsmComponent.setSfcRef(tsmResponseData.getSfcRef());
        tsmComponent.setSfc(tsmResponseData.getSfc());
        // Only a checked-out state is written; otherwise the flag keeps the default TsmComponent
        // starts with. findBySfc relies on this flag to decide which assembled inventory to list.
        if (tsmResponseData.isCheckedOut()) {
            tsmComponent.setCheckedOut(true);
        }
        return tsmComponent;
    }

    /**
     * 
     * @param request
     *            of type TsmInventoryListRequest
     * @return TsmSearchResult Returns a list of TsmComponents
     * @throws com.sap.me.frame.domain.BusinessException
     */
    public TsmSearchResult findBytsmInventoryList(TsmInventoryListRequest request) throws BusinessException {
        // The request list must not be null, since it is iterated directly.
        List<TsmComponent> tsmComponentList = request.getTsmComponentList();
        // One request object is reused and only its inventory ref is overwritten per entry, so its
        // item and operation refs stay unset and findByInventory skips both filters.
        FindTsmByInventoryRequest tsmInvRequest = new FindTsmByInventoryRequest();
        TsmSearchResult tsmInventorListResult = new TsmSearchResult();
        List<TsmComponent> tsmComponentListReturn = new ArrayList<TsmComponent>();
        for (TsmComponent tsmComponent : tsmComponentList) {

            // Entries that are null or lack an inventory ref are skipped. Any exception from
            // findByInventory, such as ZeroQtyOnHandException, aborts the whole list.
            if (tsmComponent != null && tsmComponent.getInventoryRef() != null) {
                if (tsmComponent.getInventoryRef() != null) {
                    tsmInvRequest.setInventoryRef(tsmComponent.getInventoryRef());
                    TsmComponent tsmInventoryData = findByInventory(tsmInvRequest);
                    if (tsmInventoryData != null) {
                        tsmComponentListReturn.add(tsmInventoryData);
                    }
                }
            }

        }
        tsmInventorListResult.setTsmComponentList(tsmComponentListReturn);
        return tsmInventorListResult;
    }

    /**
     * 
     * 
     * @param request
     *            of type FindTsmByItemRefRequest
     * @return TsmSearchResult
     * @throws BusinessException
     */

    public TsmSearchResult findByItemRef(FindTsmByItemRefRequest request) throws BusinessException {
        // Delegates to the findAll variant. The component list is null when the item ref is null
        // or when no instance with an inventory and TSM data is found.
        String itemRef = request.getItemRef();
        List<TsmComponent> tsmComponents = findAllTsmInstanceByItemRef(itemRef);
        TsmSearchResult result = new TsmSearchResult();
        result.setTsmComponentList(tsmComponents);
        return result;
    }

    /**
     * Retrieves information by Shopfloor. This method will retrieve TSM
     * records, given an existing SFC Business or Operation Business Id. If
     * search criteria is by SFC and does not contain Operation Business
     * reference- all of the TSM components of SFC are returned without
     * filtering. It also returns managed/unmanaged components associated with
     * the SFC. If search criteria contains Operation reference, a filtered
     * search criteria of SFC-Operation is used to retrieve records from the
     * database.
     * 
     * @param request
     *            of type FindTsmBySfcRequest
     * @return TsmSearchResult
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public TsmSearchResult findBySfc(FindTsmBySfcRequest request) throws BusinessException {
        logger.entering(TsmCheckInOutFacadeService.class.getName(), "findBySfc");
        TsmSearchResult tsmSearchResult = new TsmSearchResult();
        // Without an SFC ref the method returns null rather than an empty result.
        if (request.getSfcRef() == null) {
            return null;
        }
        // The site comes from the SFC handle and falls back to the site CommonMethods reports when
        // the handle has none.
        SFCBOHandle sfcHandle = new SFCBOHandle(request.getSfcRef());
        Data retData = null;
        String site = null;
        if (sfcHandle != null) {
            site = sfcHandle.getSite();
        }
        if (site == null) {
            site = CommonMethods.getSite();
        }
        // inData carries the site and a nested SFC_LIST row with the SFC handle and name. Only
        // when an operation is given does it also carry the operation ref and name. The BOM calls
        // below read it.
        Data inData = new Data("SITE", site);

        Data sfcList = new Data("SFC_BO", sfcHandle);
        sfcList.put("SFC", sfcHandle.getSFC());
        inData.put("SFC_LIST", sfcList);
        if (request.getOperationRef() != null) {
            OperationBOHandle operationHandle = new OperationBOHandle(request.getOperationRef());
            // The operation is stored both as its ref and as the operation name taken from its
            // handle.
            inData.put("OPERATION_BO", request.getOperationRef());
            inData.put("OPERATION", operationHandle.getOperation());
        }
        // The TSM BOM check runs before the SFC state lookup, so an SFC without TSM components
        // fails with NoTsmComponentsException even when it is flagged invalid.
        if (!sfcHasTsmBomComponents(request.getSfcRef())) {
            throw new NoTsmComponentsException(sfcHandle.getSFC());
        }
        // The reservation search uses the requested shop order. When none is requested, it uses
        // the SFC's own shop order, which is set below once the SFC is read.
        ReservedInventorySearchRequestByShopOrder inventoryReservationRequest = new ReservedInventorySearchRequestByShopOrder();
        if (request.getShopOrderRef() != null) {
            inventoryReservationRequest.setShopOrderRef(request.getShopOrderRef());
        }
        // The SFC must exist and must not be flagged invalid. When both item refs are present, the
        // SFC's item must match the requested one. Each failure throws before any BOM data is
        // read.
        SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(request.getSfcRef()));
        if (sfcData != null) {
            if (sfcData.getInValid() != null && sfcData.isInValid()) {
                throw new InvalidSfcTsmException("Check Out/In", "Invalid");
            }
            if (request.getShopOrderRef() == null) {
                inventoryReservationRequest.setShopOrderRef(sfcData.getShopOrderRef());
            }
            String itemRef = sfcData.getItemRef();
            if (itemRef != null && request.getItemRef() != null && !itemRef.equals(request.getItemRef())) {
                throw new NoRecordsFoundTsmException();
            }
        } else if (sfcData == null) {
            throw new NoRecordsFoundTsmException();
        }
        // perform a search to see if this SFC has TSM component data to process
        // and return to the client.
        try {
            // With an operation, one filtered call returns the component data. Without one,
            // unfilled and assembled components are read separately and stored under the
            // MISSING_COMPONENTS and ASSEMBLED_COMPONENTS keys, which are the keys read after the
            // search.
            if (request.getOperationRef() != null) {
                retData = sfcBomBOService.getMultipleSFCBOMComponents(inData);
            } else {
                // These two calls get the SFC handle at the top level of inData as well as inside
                // SFC_LIST.
                inData.put("SFC_BO", sfcHandle);
                Data unfilledData = sfcBomBOService.getUnfilledBOMComponents(inData);
                Data assembledData = sfcBomBOService.getAssembledComponents(inData);
                if (retData == null) {
                    retData = new Data();
                }
                retData.put("ASSEMBLED_COMPONENTS", assembledData);
                retData.put("MISSING_COMPONENTS", unfilledData);
            }
        } catch (BasicBOBeanException ex) {
            // Error code 13096 from the BO layer is reported as NoRecordsFoundTsmException; any
            // other code is converted as is.
            if (ex != null && ex.getError() == 13096) {
                throw new NoRecordsFoundTsmException();
            } else {
                throw Exceptions.convert(ex);
            }
        }
        // Reserved inventory for the chosen shop order feeds the non-assembled component entries.
        Collection<Inventory> inventoryList = inventoryService.findReservedInventoryByShopOrder(inventoryReservationRequest);
        // When the filtered call returns null, no component list is set on the result.
        if (retData != null) {
            logger.fine(retData.toXMLString());
            Data assembledCompData = (Data) retData.get("ASSEMBLED_COMPONENTS");
            Data notAssembledCompData = (Data) retData.get("MISSING_COMPONENTS");
            // A missing section becomes an empty Data, so the loops below simply run zero times.
            if (assembledCompData != null) {
                logger.fine(assembledCompData.toXMLString());
            } else {
                assembledCompData = new Data();
            }
            if (notAssembledCompData != null) {
                logger.fine(notAssembledCompData.toXMLString());
            } else {
                notAssembledCompData = new Data();
            }
            List<TsmComponent> tsmComponentList = new ArrayList<TsmComponent>();
            TsmConfigurationIdentifier tsmConfigurationIdentifier = new TsmConfigurationIdentifier();
            // The first list entry stands for the SFC itself. The SFC's own TSM instance, if any,
            // is copied flat into a fresh component. Then the SFC name and ref are set, and the
            // item fields are set to empty strings.
            TsmComponent tsmComponentSfc = findTsmInstanceBySfc(request.getSfcRef());
            TsmComponent tsmComponent = new TsmComponent();
            if (tsmComponentSfc != null) {
                BeanMappingUtils.map(tsmComponentSfc, tsmComponent, BeanMapperFlag.FLAT);
            }
            tsmComponent.setSfc(sfcHandle.getSFC());
            tsmComponent.setSfcRef(sfcHandle.toString());

            tsmComponent.setItemRef("");
            tsmComponent.setItem("");
            tsmComponent.setItemRevision("");
            // Units default to DAYS when there is no SFC instance, or when either copied unit is
            // missing. For example, a copied shelf unit with a null floor unit leaves both units
            // set to DAYS.
            if (tsmComponentSfc == null) {
                tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
            } else if (tsmComponent.getShelfLifeUnit() == null || tsmComponent.getFloorLifeUnits() == null) {
                tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
            }

            tsmComponentList.add(tsmComponent);
            // Non-assembled TSM entries follow the SFC entry; the builder returns null when it has
            // nothing to add.
            List<TsmComponent> nonAssembledTSMList = buildTsmComponentbyNonAssembledComponent(notAssembledCompData,
                    sfcData, inventoryList, request.getOperationRef());
            if (nonAssembledTSMList != null && !nonAssembledTSMList.isEmpty()) {
                for (TsmComponent t1 : nonAssembledTSMList) {
                    tsmComponentList.add(t1);
                }
            }

            // One request is reused for every assembled row. Its operation ref is never set, so
            // findByInventory does not reject it on that ground.
            FindTsmByInventoryRequest invRequest = new FindTsmByInventoryRequest();
            // Assembled components add nothing for a done SFC, since the loop breaks on its first
            // row.
            for (Data rowData : assembledCompData) {
                if (sfcData != null && sfcData.getDone() != null && sfcData.isDone()) {
                    break;
                }
                // Assembled rows name the component under COMPONENT_BO, while the unfilled rows
                // read by the builder use COMPONENT_GBO.
                ItemBOHandle componentHandle = ItemBOHandle.convert(rowData.getHandle("COMPONENT_BO"));
                tsmConfigurationIdentifier.setItemRef(componentHandle.toString());

                if (componentHandle != null && tsmConfigurationService.isTsmComponent(tsmConfigurationIdentifier)) {
                    try {
                        // Each TSM component needs an inventory: the row's INVENTORY_BO, or else
                        // the one recorded in the SFC's assembly data for that component.
                        BOHandle invHandle = rowData.getHandle("INVENTORY_BO");
                        if (invHandle == null) {
                            Data assemblyData = sfcBomBOService.getAssemblyData(sfcHandle, componentHandle, null, null);
                            if (assemblyData != null && assemblyData.size() > 0) {
                                invHandle = assemblyData.getHandle("INVENTORY_BO");
                            }
                        }
                        Data qtyOnHandData = null;
                        if (invHandle != null) {
                            qtyOnHandData = inventoryBOService.getProperties(invHandle, "QTY_ON_HAND");
                        }
                        // Only inventory with positive quantity is looked up. The item ref is
                        // passed as well, so findByInventory throws NoRecordsFoundTsmException if
                        // the TSM data belongs to another item.
                        if (qtyOnHandData != null
                                && qtyOnHandData.getBigDecimal("QTY_ON_HAND").compareTo(BigDecimal.ZERO) > 0) {
                            invRequest.setInventoryRef(invHandle.toString());
                            invRequest.setItemRef(componentHandle.toString());
                            TsmComponent tsmInvComponent = findByInventory(invRequest);
                            // Only checked-out inventory is listed, and a component already in the
                            // list, as judged by TsmComponent.equals, is not added twice.
                            if (tsmInvComponent != null && !tsmComponentList.contains(tsmInvComponent)
                                    && tsmInvComponent.isCheckedOut()) {
                                tsmComponentList.add(tsmInvComponent);
                            }
                        }
                    } catch (BasicBOBeanException ex) {
                        throw Exceptions.convert(ex);
                    }
                }
            }
            tsmSearchResult.setTsmComponentList(tsmComponentList);
        }
        logger.exiting(TsmCheckInOutFacadeService.class.getName(), "findBySfc");
        return tsmSearchResult;
    }

    /*
     * Builds a list of TsmComponent for non-assembled components.
     * 
     * @param Data of not assembled components
     * 
     * @return List<TsmComponent> a list of TsmComponent for non-assembled
     * components
     * 
     * @exception com.sap.me.frame.domain.BusinessException
     */
    private List<TsmComponent> buildTsmComponentbyNonAssembledComponent(Data notAssembledCompData,
            SfcBasicData sfcData, Collection<Inventory> inventoryList, String tsmOperation) throws BusinessException {
        // Null is returned for a missing SFC or empty input; the caller treats null as nothing to
        // add.
        if (sfcData == null) {
            return null;
        }
        if (notAssembledCompData == null || notAssembledCompData.size() == 0) {
            return null;
        }
        // Duplicate component rows are reduced to one per COMPONENT_GBO before any TSM lookup.
        Data notAssembledData = buildNonAssembledByItemRef(notAssembledCompData);
        if (notAssembledData == null || notAssembledData.size() == 0) {
            return null;
        }
        List<TsmComponent> tsmComponentList = new ArrayList<TsmComponent>();
        // The configuration identifier is reused for each row, with only its item ref changed.
        TsmConfigurationIdentifier tsmConfigurationIdentifier = new TsmConfigurationIdentifier();
        // Reserved inventory is reduced to one TsmComponent per item: the one with the least
        // remaining life. This list is computed once per call and shared by every row.
        List<TsmComponent> reservedInventoryComponentList = findUniqueReservedInventoryforComponent(inventoryList);
        for (Data rowData : notAssembledData) {
            // A done SFC contributes no non-assembled entries.
            if (sfcData.getDone() != null && sfcData.isDone()) {
                break;
            }
            // only components of the requested operation, if one is given
            if (tsmOperation == null || tsmOperation.equals(rowData.getString("OPERATION_BO", ""))) {
                ItemBOHandle componentHandle = ItemBOHandle.convert(rowData.getHandle("COMPONENT_GBO"));
                tsmConfigurationIdentifier.setItemRef(componentHandle.toString());
                // Items not configured as TSM add nothing.
                if (tsmConfigurationService.isTsmComponent(tsmConfigurationIdentifier)) {
                    TsmComponent tsmComponent;
                    // In all three branches, a placeholder entry with the component's item,
                    // revision and DAYS units is added first, followed by reserved entries for the
                    // same item. For example, reserved entries for items A and B and a component
                    // row for A give the placeholder for A, then the reserved entry for A.
                    if (reservedInventoryComponentList != null && !reservedInventoryComponentList.isEmpty()
                            && reservedInventoryComponentList.size() == 1) {
                        tsmComponent = new TsmComponent();
                        tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
                        tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                        tsmComponent.setItemRef(componentHandle.toString());
                        tsmComponent.setItem(componentHandle.getItem());
                        tsmComponent.setItemRevision(componentHandle.getRevision());
                        tsmComponentList.add(tsmComponent);
                        TsmComponent inventoryComponnet = reservedInventoryComponentList.get(0);
                        if (inventoryComponnet != null && inventoryComponnet.getItemRef() != null
                                && inventoryComponnet.getItemRef().equals(componentHandle.toString())) {
                            tsmComponentList.add(inventoryComponnet);
                        }
                    } else if (reservedInventoryComponentList != null && !reservedInventoryComponentList.isEmpty()
                            && reservedInventoryComponentList.size() > 1) {
                        tsmComponent = new TsmComponent();
                        tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
                        tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                        tsmComponent.setItemRef(componentHandle.toString());
                        tsmComponent.setItem(componentHandle.getItem());
                        tsmComponent.setItemRevision(componentHandle.getRevision());
                        tsmComponentList.add(tsmComponent);
                        for (TsmComponent inventoryComponnet : reservedInventoryComponentList) {
                            if (inventoryComponnet != null && inventoryComponnet.getItemRef() != null
                                    && inventoryComponnet.getItemRef().equals(componentHandle.toString())) {
                                tsmComponentList.add(inventoryComponnet);
                            }
                        }
                    } else {
                        tsmComponent = new TsmComponent();
                        tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
                        tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                        tsmComponent.setItemRef(componentHandle.toString());
                        tsmComponent.setItem(componentHandle.getItem());
                        tsmComponent.setItemRevision(componentHandle.getRevision());
                        tsmComponentList.add(tsmComponent);
                    }
                    if (tsmComponent != null && !tsmComponentList.contains(tsmComponent)) {
                        // if NOT SFC, inventory or TSM instance
                        // should not show up in CIO list
                        if (tsmComponent.getSfcRef() != null || tsmComponent.getInventoryRef() != null
                                || tsmComponent.getTsmInstanceRef() != null) {
                            tsmComponentList.add(tsmComponent);
                        }
                    }
                    // The item's TSM instances are appended unless an entry with an equal TSM
                    // instance ref is already listed. For example, a reserved entry with instance
                    // ref R1 stops a second R1 coming from the item search.
                    List<TsmComponent> tsmItemList = findTsmInstanceByItemRef(componentHandle.toString());
                    if (tsmItemList != null && !tsmItemList.isEmpty()) {
                        for (TsmComponent t1 : tsmItemList) {
                            boolean exist = false;
                            for (TsmComponent t2 : tsmComponentList) {
                                if (t1 != null && t2 != null && t1.getTsmInstanceRef().equals(t2.getTsmInstanceRef())) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                tsmComponentList.add(t1);
                            }
                        }
                    }
                }
            }
        }
        return tsmComponentList;
    }

    /**
     * Find Reserved Inventory by Item.
     * 
     * @param inventoryList
     * @return List of unique TsmComponents
     * @throws BusinessException
     * 
     */
    private List<TsmComponent> findUniqueReservedInventoryforComponent(Collection<Inventory> inventoryList)
            throws BusinessException {
        // Null, not an empty list, is returned when there is no reserved inventory; the caller
        // checks for both.
        if (inventoryList == null || inventoryList.isEmpty()) {
            return null;
        }
        List<Inventory> inList = new ArrayList<Inventory>(inventoryList);
        HashMap<String, TsmComponent> tsmComponents = new HashMap<String, TsmComponent>();
        // The request is reused with only its inventory ref set, so no item or operation filter
        // applies. findByInventory errors such as ZeroQtyOnHandException propagate to findBySfc.
        FindTsmByInventoryRequest requestInventory = new FindTsmByInventoryRequest();
        ListIterator<Inventory> it = inList.listIterator();
        while (it.hasNext()) {
            Inventory inventory = it.next();
            requestInventory.setInventoryRef(inventory.getRef());
            TsmComponent tsmComponent = findByInventory(requestInventory);
            // The reserved Inventory record and its id are attached, so each entry carries its
            // reservation along with its TSM data.
            tsmComponent.setReservedInventoryData(inventory);
            tsmComponent.setReservedInventoryId(inventory.getInventoryId());
            // Entries are keyed by item ref. On a duplicate, the new entry replaces the kept one
            // only when the comparison favours it. For example, shelf life 10 against a kept 12
            // replaces it; 10 against 10 with floor life 3 against 5 also replaces it; a full tie
            // keeps the first seen.
            if (!tsmComponents.containsKey(tsmComponent.getItemRef())) {
                tsmComponents.put(tsmComponent.getItemRef(), tsmComponent);
            } else {
                TsmComponent existingTsmComponent = tsmComponents.get(tsmComponent.getItemRef());
                if (compareTsmComponentbyFloorlifeShelflife(tsmComponent, existingTsmComponent)) {
                    tsmComponents.put(tsmComponent.getItemRef(), tsmComponent);
                }
            }
        }
        // The list follows HashMap iteration order, which is unspecified, so entries for different
        // items come back in no fixed order.
        List<TsmComponent> results = new ArrayList<TsmComponent>(tsmComponents.values());
        return results;
    }

    /**
     * Remaining lives are strings parsed as doubles. A null value throws NullPointerException and
     * a non-numeric one throws NumberFormatException. Because the values are compared as numbers,
     * "4.5" and "4.50" count as equal shelf life, and the floor life then decides.
     */
    private boolean compareTsmComponentbyFloorlifeShelflife(TsmComponent t1, TsmComponent t2) {
        if (Double.parseDouble(t1.getRemainingShelfLife()) < Double.parseDouble(t2.getRemainingShelfLife())) {
            return true;
        }
        if (Double.parseDouble(t1.getRemainingShelfLife()) == Double.parseDouble(t2.getRemainingShelfLife())) {
            if (Double.parseDouble(t1.getRemainingFloorLife()) < Double.parseDouble(t2.getRemainingFloorLife())) {
                return true;
            }
        }
        return false;
    }

    /*
     * Removes rows with duplicate COMPONENT_GBOs from the given components,
     * keeping the last row of each component.
     * 
     * @param inData
     * 
     * @return components without duplicates
     * 
     * @throws BusinessException
     */
    private Data buildNonAssembledByItemRef(Data inData) throws BusinessException {
        // Rows are compared pairwise, so the cost grows with the square of the row count. A row
        // survives only when no later row has the same COMPONENT_GBO, and rows without one are
        // dropped. For example, rows A, B, A keep B and then the second A, in their original
        // order.
        Data retData = new Data();
        // Empty input yields null rather than the empty Data allocated above.
        if (inData == null || inData.size() == 0) {
            return null;
        }
        for (int i = 0; i < inData.size(); i++) {
            boolean foundIt = false;
            String itemRef = inData.getString("COMPONENT_GBO", null, i);
            if (itemRef != null) {
                for (int j = i + 1; j < inData.size(); j++) {
                    String itemRef2 = inData.getString("COMPONENT_GBO", null, j);
                    if (itemRef2 != null && itemRef2.equals(itemRef)) {
                        foundIt = true;
                        break;
                    }
                }
                if (!foundIt) {
                    retData.addRowFrom(i, inData);
                }
            }
        }

        return retData;
    }

    /**
     * Retrieves information by ShopOrder This method will retrieve TSM
     * information for a shop order, given an existing shop order. A call to
     * getShopOrderSFC method is made to get a list of valid SFCs of the Shop
     * Order. findBySfc is called for the first valid SFC and retrieves the
     * list of TSM components
     * 
     * @param request
     *            of type FindTsmByShopOrderRequest
     * @return TsmSearchResult
     * @throws com.sap.me.frame.domain.BusinessException
     */
    @Override
    public TsmSearchResult findByShopOrder(FindTsmByShopOrderRequest request) throws BusinessException {
        // The shop order ref is wrapped as a plain BOHandle; an order without SFCs throws
        // NoRecordsFoundTsmException.
        Data sfcList = shopOrderService.getShopOrderSFC(new BOHandle(request.getShopOrderRef()));
        if (sfcList == null || sfcList.size() == 0) {
            throw new NoRecordsFoundTsmException();
        } else {
            Data newSfcList = new Data();
            TsmComponent tsmComponent = null;
            List<TsmComponent> tsmComponentList = new ArrayList<TsmComponent>();
            if (sfcList.size() > 0) {
                for (Data rowData : sfcList) {
                    // Each SFC row is read again from SFC state, and rows whose SFC is not found
                    // are skipped.
                    SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(rowData.getString(
                            "SFC_BO", null)));
                    if (sfcData != null) {
                        // Only SFCs whose invalid flag is null or false are kept. A flag set to
                        // true drops the SFC.
                        if (sfcData.getInValid() == null || !sfcData.isInValid()) {
                            // The SFC's TSM instance is looked up only when the order has more
                            // than one SFC; with a single SFC, the placeholder below is built
                            // instead.
                            if (sfcList.size() > 1) {
                                tsmComponent = findTsmInstanceBySfc(sfcData.getSfcRef());
                            }
                            // Only valid SFC rows are copied, so the SFC passed to findBySfc is a
                            // valid one.
                            newSfcList.addAllRowsFrom(rowData);
                            if (tsmComponent == null) {
                                tsmComponent = new TsmComponent();
                                tsmComponent.setSfcRef(sfcData.getSfcRef());
                                tsmComponent.setSfc(sfcData.getSfc());
                                tsmComponent.setItemRef("");
                                tsmComponent.setItem("");
                                tsmComponent.setItemRevision("");
                                tsmComponent.setShelfLifeUnit(TsmLifeUnit.DAYS);
                                tsmComponent.setFloorLifeUnits(TsmLifeUnit.DAYS);
                            }
                            tsmComponentList.add(tsmComponent);// Build tsm
                            // component for
                            // shop order

                        }
                        // The item check runs for every SFC that is found, invalid ones included,
                        // and one mismatch fails the whole order.
                        String itemRef = sfcData.getItemRef();
                        if (itemRef != null && request.getItemRef() != null && !itemRef.equals(request.getItemRef())) {
                            throw new NoRecordsFoundTsmException();
                        }
                    }
                }
                // For example, valid SFCs S1, S2 and S3 leave entries for S2 and S3, and findBySfc
                // then supplies the entry and components for S1.
                if (tsmComponentList.size() >= 1) {
                    tsmComponentList.remove(0);// the first SFC is covered by
                    // findBySfc below
                }
                if (newSfcList.size() == 0) {
                    throw new NoRecordsFoundTsmException();

                }
            }
            FindTsmBySfcRequest findTsmBySfcRequest = new FindTsmBySfcRequest();
            findTsmBySfcRequest.setSfcRef(newSfcList.getString("SFC_BO", null));
            // The item, shop order and operation filters pass through unchanged, so findBySfc
            // applies the same item check and operation filter.
            findTsmBySfcRequest.setItemRef(request.getItemRef());
            findTsmBySfcRequest.setShopOrderRef(request.getShopOrderRef());
            findTsmBySfcRequest.setOperationRef(request.getOperationRef());
            TsmSearchResult tsmSFCResult;
            try {
                tsmSFCResult = findBySfc(findTsmBySfcRequest);
            } catch (BusinessException be) {
                // Error code 15357 raised inside findBySfc is reported as SearchCriteriaIsNotTSM;
                // every other business error is rethrown unchanged.
                if (be != null && be.getErrorCode() == 15357) {
                    throw new SearchCriteriaIsNotTSM();
                } else {
                    throw be;
                }
            }
            TsmSearchResult tsmShopOrderResult = new TsmSearchResult();
            // The first SFC's results are appended after the other SFCs' entries.
            if (tsmSFCResult != null && tsmSFCResult.getTsmComponentList() != null
                    && !tsmSFCResult.getTsmComponentList().isEmpty()) {
                for (TsmComponent tsmSfcComponent : tsmSFCResult.getTsmComponentList()) {
                    tsmComponentList.add(tsmSfcComponent);
                }
            }
            tsmShopOrderResult.setTsmComponentList(tsmComponentList);
            return tsmShopOrderResult;
        }
    }

    /**
     * Checks whether the specified SFC has TSM components associated with it
     * 
     * @param sfcRef
     *            SFC reference
     * @return whether SFC has TSM components associated with it (true/false)
     * @throws BusinessException
     */
    private boolean sfcHasTsmBomComponents(String sfcRef) throws BusinessException {

        // A null ref answers false without any lookup.
        if (sfcRef == null) {
            return false;
        }
        boolean retValue = false;
        try {
            // The scan stops at the first BOM component configured as TSM. An
            // ObjectNotFoundException from the configuration check counts as not TSM, and the scan
            // continues.
            Data retData = sfcBomBOService.getAllBOMComponents(new BOHandle(sfcRef));
            if (retData != null) {
                TsmConfigurationIdentifier identifier = new TsmConfigurationIdentifier();
                for (Data rowData : retData) {
                    if (rowData != null) {
                        identifier.setItemRef(rowData.getHandle("COMPONENT_GBO").toString());
                        try {
                            if (tsmConfigurationService.isTsmComponent(identifier)) {
                                retValue = true;
                                break;
                            }
                        } catch (ObjectNotFoundException e) {

                        }
                    }
                }
            } else if (retData == null || retData.size() == 0) {
                // When the BOM call returns null, a missing SFC throws NoRecordsFoundTsmException
                // and an existing SFC gives false.
                SfcBasicData sfcData = sfcStateService.findSfcDataByRef(new ObjectReference(sfcRef));
                if (sfcData == null) {
                    throw new NoRecordsFoundTsmException();
                }
            }
        } catch (BasicBOBeanException ex) {
            throw Exceptions.convert(ex);
        }
        return retValue;
    }

    /**
     * Retrieves TSM records for the given SFCRef.
     * 
     * @param sfcRef
     * @return TsmComponent of TSMInstance based on SFCRef
     * @throws BusinessException
     */
    private TsmComponent findTsmInstanceBySfc(String sfcRef) throws BusinessException {
        // The SFC ref is the production context; when no TSM data is found for it, null is
        // returned.
        if (sfcRef == null) {
            return null;
        }
        TsmProductionIdentifier tsmProductionIdentifier = new TsmProductionIdentifier();
        tsmProductionIdentifier.setProductionContext(sfcRef);
        TsmDataResponse tsmResponseData = tsmService.findTsmDataByProductionContext(tsmProductionIdentifier);
        if (tsmResponseData == null) {
            return null;
        }
        TsmComponent result = new TsmComponent();
        // Properties are copied by name first. The two unit fields have different names on the
        // response, so they are set explicitly, and the item fields are set to empty strings.
        BeanMappingUtils.map(tsmResponseData, result);
        result.setShelfLifeUnit(tsmResponseData.getExpirationDateUnit());
        result.setFloorLifeUnits(tsmResponseData.getMaxFloorLifeUnits());
        result.setItem("");
        result.setItemRevision("");
        result.setItemRef("");
        return result;
    }

    /**
     * 
     * Retrieves TSM records for the given ItemRef.
     * 
     * @param itemRef
     * @return List<TsmComponent>
     * @throws BusinessException
     */
    private List<TsmComponent> findTsmInstanceByItemRef(String itemRef) throws BusinessException {
        // A null ref returns null without searching.
        if (itemRef == null) {
            return null;
        }
        Collection<TsmInstanceDO> searchResult = null;
        ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(itemRef));
        String itemRev = itemHandle.getRevision();
        // Revisions '*' and '#' are resolved through the item's configurations instead of a direct
        // lookup; any other revision is looked up as given.
        if (itemRev != null && ("*".equals(itemRev) || "#".equals(itemRev))) {
            ItemSearchRequest request = new ItemSearchRequest(itemHandle.getItem());
            ItemSearchResult result = itemConfigurationService.findItemConfiguration(request);
            // When the configuration search returns null, searchResult stays null and the method
            // returns null.
            if (result != null) {
                List<ItemBasicConfiguration> itemList = result.getItemList();
                // For '*', each configuration is tried in list order and the first one with a
                // non-empty instance list wins. If none has one, the last search result, null or
                // empty, converts to null.
                if (!"#".equals(itemRev)) {
                    for (ItemBasicConfiguration itemBasicConfig : itemList) {
                        if (itemBasicConfig != null) {
                            itemRef = itemBasicConfig.getRef();
                            searchResult = domainService.findByItemRef(itemRef);
                            if (searchResult != null && searchResult.size() > 0) {
                                return convertFromTsmInstanceDOList(searchResult);
                            }
                        }
                    }
                    return convertFromTsmInstanceDOList(searchResult);

                } else {
                    // For '#', only configurations flagged as the current revision are searched;
                    // if several are flagged, the last one's result is kept.
                    for (ItemBasicConfiguration itemBasicConfig : itemList) {
                        if (itemBasicConfig != null && itemBasicConfig.isCurrentRevision()) {
                            itemRef = itemBasicConfig.getRef();
                            searchResult = domainService.findByItemRef(itemRef);
                        }

                    }
                }
            }

        } else {
            searchResult = domainService.findByItemRef(itemRef);
        }
        return convertFromTsmInstanceDOList(searchResult);
    }

    /**
     * 
     * Retrieves all TSM records for the given ItemRef.
     * 
     * @param itemRef
     * @return List<TsmComponent>
     * @throws BusinessException
     */
    private List<TsmComponent> findAllTsmInstanceByItemRef(String itemRef) throws BusinessException {
        // Uses the same revision handling as findTsmInstanceByItemRef, but each lookup calls
        // findAllByItemRef; findByItemRef is its only caller.
        if (itemRef == null) {
            return null;
        }
        Collection<TsmInstanceDO> searchResult = null;
        ItemBOHandle itemHandle = ItemBOHandle.convert(new BOHandle(itemRef));
        String itemRev = itemHandle.getRevision();
        if (itemRev != null && ("*".equals(itemRev) || "#".equals(itemRev))) {
            ItemSearchRequest request = new ItemSearchRequest(itemHandle.getItem());
            ItemSearchResult result = itemConfigurationService.findItemConfiguration(request);
            if (result != null) {
                List<ItemBasicConfiguration> itemList = result.getItemList();
                if (!"#".equals(itemRev)) {
                    for (ItemBasicConfiguration itemBasicConfig : itemList) {
                        if (itemBasicConfig != null) {
                            // A separate local keeps the itemRef parameter unchanged while the
                            // configurations are tried.
                            String itemReference = itemBasicConfig.getRef();
                            searchResult = domainService.findAllByItemRef(itemReference);
                            if (searchResult != null && searchResult.size() > 0) {
                                return convertFromTsmInstanceDOList(searchResult);
                            }
                        }
                    }
                    return convertFromTsmInstanceDOList(searchResult);

                } else {
                    for (ItemBasicConfiguration itemBasicConfig : itemList) {
                        if (itemBasicConfig != null && itemBasicConfig.isCurrentRevision()) {
                            String itemReference = itemBasicConfig.getRef();
                            searchResult = domainService.findAllByItemRef(itemReference);
                        }

                    }
                }
            }

        } else {
            searchResult = domainService.findAllByItemRef(itemRef);
        }
        return convertFromTsmInstanceDOList(searchResult);
    }

    /**
     * 
     * @param tsmInstances
     *            domain objects
     * @return List of TsmComponents
     * @throws BusinessException
     */
    private List<TsmComponent> convertFromTsmInstanceDOList(Collection<TsmInstanceDO> tsmInstances)
            throws BusinessException {
        // Empty input gives null, but input whose every instance is skipped gives an empty list.
        if (tsmInstances == null || tsmInstances.isEmpty()) {
            return null;
        }

        List<TsmComponent> tsmComponentListReturn = new ArrayList<TsmComponent>();
        for (TsmInstanceDO c1 : tsmInstances) {
            TsmProductionContextGbo tsmProdContext = c1.getOwnerRef();

            // Instances whose owner has no inventory ref add nothing.
            if (tsmProdContext.getInventoryRef() == null) {// inventory ref is null
                continue;
            } else {
                TsmProductionIdentifier tsmProductionIdentifier = new TsmProductionIdentifier();
                tsmProductionIdentifier.setProductionContext(tsmProdContext.getInventoryRef());
                // TSM data is fetched again by the owner's inventory ref, and instances without
                // data are skipped. For example, three instances, one with no inventory and one
                // with no data, yield a one-entry list.
                TsmDataResponse tsmResponseData = tsmService.findTsmDataByProductionContext(tsmProductionIdentifier);
                if (tsmResponseData == null) {
                    continue;
                }
                TsmComponent result = new TsmComponent();
                BeanMappingUtils.map(tsmResponseData, result);
                // Fields whose names differ on the response are set after the by-name copy.
                result.setCumulativeInUnit(tsmResponseData.getCumulativeTimeOutInUnit());
                result.setShelfLifeUnit(tsmResponseData.getExpirationDateUnit());
                result.setFloorLifeUnits(tsmResponseData.getMaxFloorLifeUnits());
                tsmComponentListReturn.add(result);

            }
        }
        return tsmComponentListReturn;
    }

    /**
     * These are setter injection points for the collaborators; each replaces its field outright
     * and none validates its argument.
     */
    public void setSfcBomBOService(SFCBOMBOInterface sfcBomBOService) {
        this.sfcBomBOService = sfcBomBOService;
    }

    public void setShopOrderService(ShopOrderBOInterface shopOrderService) {
        this.shopOrderService = shopOrderService;
    }

    public void setTsmService(TimeSensitiveServiceInterface tsmService) {
        this.tsmService = tsmService;
    }

    public void setTsmConfigurationService(TsmConfigurationServiceInterface tsmConfigurationService) {
        this.tsmConfigurationService = tsmConfigurationService;
    }

    public void setInventoryBOService(InventoryBOInterface inventoryBOService) {
        this.inventoryBOService = inventoryBOService;
    }

    public void setInventoryService(InventoryServiceInterface inventoryService) {
        this.inventoryService = inventoryService;
    }

    public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }

    public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
        this.itemConfigurationService = itemConfigurationService;
    }

    public void setDomainService(TsmInstanceDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

}
