package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.BOMComponentForBrowseConfiguration;
import com.sap.me.productdefinition.BOMConfigurationException;

import java.util.Collection;

public interface RetrieveComponentsServiceInterface {

    /**
     * Find all possible components for assembly for the given SFC.
     * 
     * @param allBomComponentsRequest
     *     <strong>OCC.SCM.RETRIEVE_COMPONENT</strong> request containing data relevant to search
     *             components.
     * @return <strong>OCC.SCM.RETRIEVE_COMPONENT</strong> response containing BOM components data.
     * @throws NoComponentsToAssembleException
     *             <strong>OCC.SCM.NO_COMPONENTS_2_ASSEMBLE</strong> Sfc <Ref/>\'', SfcOpNotPerformed
     *             DCGrp, due to no components to assemble
     * @throws InvalidSfcException
     *             <strong>OCC.SCM.INVALID_SFC</strong> Invalid SFC: <String/>
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws BusinessException the internal error occurred
     */
    abstract AllBomComponentsResponse findAllBomComponents(AllBomComponentsRequest allBomComponentsRequest)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException;

    /**
     * Find assembled components for the given group of SFCs. <br><br>
     * This creates recursive search for all components bound to all SFCs
     * 
     * @param groupAssembledComponentsRequest
     *     the request containing the group sfc data, shop order, item and optional operationref
     * @return the assembled components data for the group of SFC
     * @throws NoComponentsToAssembleException
     *             <strong>OCC.SCM.MISSING_COMPONENTS</strong> Sfc <SFCRef/> was already assembled to
     *             all components of its bom..
     * @throws BusinessException the internal error occurred
     */
    abstract AssembledComponentsResponse findAssembledComponents(GroupAssembledComponentsRequest groupAssembledComponentsRequest)
            throws NoComponentsToAssembleException, BusinessException;

    /**
     * Find assembled as-built components for the given group of SFCs. <br><br>
     * 
     * @param groupAssembledAsBuiltComponentsRequest
     *     the request containing the group sfc data, operationrefs and step ids.
     * @return the assembled as-built components data for the group of SFC
     * @throws BusinessException the error occurred
     */
    abstract AssembledComponentsResponse findAssembledAsBuiltComponents(GroupAssembledAsBuiltComponentsRequest groupAssembledAsBuiltComponentsRequest)
            throws BusinessException;

    /**
     * Find assembled time-based components for the given group of SFCs. <br><br>
     * 
     * @param groupTimeBasedComponentsRequest
     *     the request containing the group sfc data
     * @return the assembled time-based components data for the group of SFC
     * @throws BusinessException the internal error occurred
     */
    abstract AssembledComponentsResponse findTimeBasedComponents(GroupTimeBasedComponentsRequest groupTimeBasedComponentsRequest)
            throws BusinessException;

    /**
     * Finds all unfilled components for SFC group. The SFC group must be consistent from a shop
     * order and item perspective.
     * 
     * @param groupUnfilledComponentsRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>groupRef</td><td>OPTIONAL: A reference to a group SFCs</td></tr>
     *     <tr><td>sfcs</td><td>OPTIONAL: List of unique SFCs</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations</td></tr>
     *     <tr><td>sortOrder</td><td>OPTIONAL: Sort order of the data returned. Defaults to STEP_ID_ASC.</td></tr>
     *     <tr><td>sfciSearch</td><td> OPTIONAL: Whether to search for sfciList value. Defaults to the value of the 'Search SFCI number' Site setting.</td></tr>
     *     <tr><td>searchRange</td><td> OPTIONAL: Comma separated strings of valid SearchComponent values.</td></tr>
     *     <tr><td>disassemblyRequest</td><td> OPTIONAL: Whether to include components to be disassembled. Defaults to false.</td></tr>
     *     <tr><td>bomItemStatusesToIncludeCSV</td><td>
     *     OPTIONAL: Comma separated strings of valid BomItemStatus values which will be included in the search.
     *     Defaults to ACTIVE value from BOM Item Status master data if needed and if not provided in the request.</td></tr>
     * @return the UnfilledComponentsResponse containing the unfilled components for the group sfcs
     * @throws NoComponentsToAssembleException
     *             <strong>OCC.SCM.MISSING_COMPONENTS</strong> Sfc <SFCRef/> was already assembled to
     *             all components of its bom..
     * @throws InvalidSfcException
     *             <strong>OCC.SCM.INVALID_SFC</strong> Invalid SFC: <String/>
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws BusinessException the internal error occurred
     */
    abstract UnfilledComponentsResponse findUnfilledComponents(GroupUnfilledComponentsRequest groupUnfilledComponentsRequest)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException, BusinessException;

    /**
     * Finds all unfilled as-built components for SFC group. The SFC group must be consistent from a shop
     * order and item perspective.
     * 
     * @param groupUnfilledAsBuiltComponentsRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.
     * @return the UnfilledComponentsResponse containing the unfilled as-built components for the group sfcs
     * @throws InvalidSfcException
     *             <strong>OCC.SCM.INVALID_SFC</strong> Invalid SFC: <String/>
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws BusinessException the internal error occurred
     */
    abstract UnfilledComponentsResponse findUnfilledComponents(GroupUnfilledAsBuiltComponentsRequest groupUnfilledAsBuiltComponentsRequest)
            throws InvalidSfcException, BOMConfigurationException, BusinessException;

    /**
     * Returns all unfilled and assembled components of a given SFC. This operation combines
     * {@linkplain #findAllBomComponents(AllBomComponentsRequest)} and
     * {@linkplain #findAssembledComponents(GroupAssembledComponentsRequest)} into a single operation.
     * 
     * @param groupAssembledAndUnfilledComponentsRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br/>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>groupRef</td><td>OPTIONAL: A reference to a group SFCs</td></tr>
     *     <tr><td>sfcs</td><td>OPTIONAL List of unique SFCs</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation</td></tr>
     *     <tr><td>scope</td><td>The component scope (operation)</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations</td></tr>
     *     <tr><td>sortOrder</td><td>OPTIONAL Sort order of the data returned. Defaults to STEP_ID_ASC.</td></tr>
     *     <tr><td>searchRange</td><td> OPTIONAL Defaults to ALL_COMPONENTS.</td></tr>
     *     <tr><td>equipmentRefs</td><td>The set of equipment refs that need to be provided in AssembledComponentData/PartItem response object.</td></tr>
     *     <tr><td>materialRefs</td><td> List of material references (can be itemRef or individual componentItemRef). Filter is enabled if the list is not empty.
     *     (E.g., we would search for those resources that have one of the listed materials assigned to them) </td></tr>
     *     <tr><td>equipmentIncluded</td><td>
     *     Flag indicating if equipment needs to be included in the fetch.
     *     If set to true, then all the equipment status information needs to be included in the AssembledComponentResult.
     *     If set to false, then only equipment refs need to be returned.
     *     The flag is ignored if the set of equipment refs that filter equipment to be fetched is used.</td></tr>
     * @return the assembled components data for the group of sfcs
     * @throws NoComponentsToAssembleException
     *             <strong>OCC.SCM.NO_COMPONENTS_2_ASSEMBLE</strong> Sfcs DCGrp, due to no
     *             components to assemble
     * @throws InvalidSfcsStatusException
     *             <strong>OCC.SCM.INVALID_SFCS_STATUS</strong> Invalid status for SFCs: <String/>
     * @throws InvalidSfcsOperationException 
     *             <strong>OCC.SCM.INVALID_SFCS_OPERATION</strong> Operation currently not valid for SFCs:
     *             <SFCRef/>
     * @throws MissingSfcShopOrderException
     *             <strong>OCC.SCM.MISSING_SFC_SHOP_ORDER</strong> Missing shop order for SFC: <String/>
     * @throws InvalidSfcItemAssociationException
     *             <strong>OCC.SCM.INVALID_SFC_ITEM_ASSOCIATION</strong> Invalid SFC/Item pair: <String/> /
     *             <String/>
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws BusinessException the internal error occurred
     */
    abstract AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponents(GroupAssembledAndUnfilledComponentsRequest groupAssembledAndUnfilledComponentsRequest)
            throws MissingSfcShopOrderException, InvalidSfcItemAssociationException, InvalidItemsForSfcsException,
            NoComponentsToAssembleException, InvalidSfcsStatusException, InvalidBomsForSfcsException,
            InvalidSfcException, InvalidSfcsOperationException, GroupSfcNotInWorkException, SfcNotInWorkException,
            BOMConfigurationException, BusinessException;

    /**
     * Returns all unfilled and assembled components of all SFCs in process lot. 
     * This operation combines
     * {@linkplain #findAllBomComponents(AllBomComponentsRequest)} and
     * {@linkplain #findAssembledComponents(GroupAssembledComponentsRequest)} into a single operation.
     * 
     * @param assembledAndUnfilledComponentsByProcessLotRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br/>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>processLotRef</td><td>The reference to a Process Lot</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations (optional)</td></tr>
     *     <tr><td>sortOrder</td><td>The sort order of the data returned. Defaults to STEP_ID_ASC. (optional)</td></tr>
     *     <tr><td>searchRange</td><td>Defaults to ALL_COMPONENTS. (optional)</td></tr>
     *     <tr><td>equipmentRefs</td><td>The set of equipment refs that need to be provided in AssembledComponentData/PartItem response object.</td></tr>
     *     <tr><td>materialRefs</td><td> List of material references (can be itemRef or individual componentItemRef). Filter is enabled is not empty.
     *     (E.g., we would search for those resources that have one of the listed materials assigned to them) </td></tr>
     *     <tr><td>equipmentIncluded</td><td>
     *     Flag indicating if equipment needs to be included in the fetch.
     *     If set to true, then all the equipment status information needs to be included in the AssembledComponentResult.
     *     If set to false, then only equipment refs need to be returned.
     *     The flag is ignored if the set of equipment refs that filter equipment to be fetched is used.</td></tr>
     * @return the assembled components data for the group of sfcs
     * @throws BusinessException <strong>OCC.COMMON.BUSI_ERROR</strong> BusinessException  
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws InvalidBomsForSfcsException <strong>OCC.SCM.INVALID_BOMS_FOR_SFCS</strong> Invalid BOM specified on SFCs: <SFCRef /> 
     * @throws SfcNotInWorkException <strong>OCC.SCM.SFC_NOT_INWORK</strong> Sfc <SFCRef /> is not in work
     * @throws GroupSfcNotInWorkException <strong>OCC.SCM.GROUP_SFC_NOT_INWORK</strong> SFC <SFCRef /> is not in work
     * @throws InvalidSfcsOperationException <strong>OCC.SCM.INVALID_SFCS_OPERATION</strong> Operation currently not valid for SFCs: <SFCRef />
     * @throws InvalidSfcException <strong>OCC.SCM.INVALID_SFC</strong> Invalid SFC: <StringValue />
     * @throws InvalidSfcsStatusException <strong>OCC.SCM.INVALID_SFCS_STATUS</strong> Invalid status for SFCs: <StringValue />
     * @throws NoComponentsToAssembleException <strong>OCC.SCM.NO_COMPONENTS_2_ASSEMBLE</strong> No components to assemble
     * @throws InvalidItemsForSfcsException <strong>OCC.SCM.INVALID_ITEM_FOR_SFC</strong> Invalid items for SFCs: <Ref />
     * @throws InvalidSfcItemAssociationException <strong>OCC.SCM.INVALID_SFC_ITEM_ASSOCIATION</strong> Invalid SFC/Item pair: <ItemRef /> / <SFCRef />
     * @throws MissingSfcShopOrderException <strong>OCC.SCM.MISSING_SFC_SHOP_ORDER</strong> Process lot has no released shop orders. Error with SFC: <SfcRef />
     * @throws InvalidGroupSfcsOperationException <strong>OCC.SCM.INVALID_GROUP_SFCS_OPERATION</strong> Operation currently not valid for SFCs
     * @throws InvalidGroupSfcsStatusException <strong>OCC.SCM.INVALID_GROUP_SFCS_STATUS</strong> Invalid status for SFCs 
     */
    abstract AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponentsByProcessLot(AssembledAndUnfilledComponentsByProcessLotRequest assembledAndUnfilledComponentsByProcessLotRequest)
            throws InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException, 
            MissingSfcShopOrderException, InvalidSfcItemAssociationException, InvalidItemsForSfcsException, 
            NoComponentsToAssembleException, InvalidSfcsStatusException, InvalidBomsForSfcsException, 
            InvalidSfcException, InvalidSfcsOperationException, GroupSfcNotInWorkException, 
            SfcNotInWorkException, BOMConfigurationException, BusinessException;

    /**
     * Returns all unfilled and assembled components of all SFCs with given shopOrderRef and quantities greater than zero which are currently in work an specified step ID. 
     * This operation combines
     * {@linkplain #findAllBomComponents(AllBomComponentsRequest)} and
     * {@linkplain #findAssembledComponents(GroupAssembledComponentsRequest)} into a single operation.
     * 
     * @param assembledAndUnfilledComponentsByShopOrderRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br/>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>shopOrderRef</td><td>The reference to a Shop Order</td></tr>
     *     <tr><td>scope</td><td>The component scope (operation)</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations (optional)</td></tr>
     *     <tr><td>sortOrder</td><td>The sort order of the data returned. Defaults to STEP_ID_ASC. (optional)</td></tr>
     *     <tr><td>searchRange</td><td>Defaults to ALL_COMPONENTS. (optional)</td></tr>
     *     <tr><td>equipmentRefs</td><td>The set of equipment refs that need to be provided in AssembledComponentData/PartItem response object.</td></tr>
     *     <tr><td>materialRefs</td><td> List of material references (can be itemRef or individual componentItemRef). Filter is enabled is not empty.
     *     (E.g., we would search for those resources that have one of the listed materials assigned to them) </td></tr>
     *     <tr><td>equipmentIncluded</td><td>
     *     Flag indicating if equipment needs to be included in the fetch.
     *     If set to true, then all the equipment status information needs to be included in the AssembledComponentResult.
     *     If set to false, then only equipment refs need to be returned.
     *     The flag is ignored if the set of equipment refs that filter equipment to be fetched is used.</td></tr>
     * @return the assembled components data for the group of sfcs
     * @throws BusinessException <strong>OCC.COMMON.BUSI_ERROR</strong> BusinessException  
     * @throws BOMConfigurationException <strong>OCC.COMMON.BOM_CONFIG_ERROR</strong> Invalid or incompatible BOM configuration
     * @throws InvalidBomsForSfcsException <strong>OCC.SCM.INVALID_BOMS_FOR_SFCS</strong> Invalid BOM specified on SFCs: <SFCRef /> 
     * @throws SfcNotInWorkException <strong>OCC.SCM.SFC_NOT_INWORK</strong> Sfc <SFCRef /> is not in work
     * @throws GroupSfcNotInWorkException <strong>OCC.SCM.GROUP_SFC_NOT_INWORK</strong> SFC <SFCRef /> is not in work
     * @throws InvalidSfcsOperationException <strong>OCC.SCM.INVALID_SFCS_OPERATION</strong> Operation currently not valid for SFCs: <SFCRef />
     * @throws InvalidSfcException <strong>OCC.SCM.INVALID_SFC</strong> Invalid SFC: <StringValue />
     * @throws InvalidSfcsStatusException <strong>OCC.SCM.INVALID_SFCS_STATUS</strong> Invalid status for SFCs: <StringValue />
     * @throws NoComponentsToAssembleException <strong>OCC.SCM.NO_COMPONENTS_2_ASSEMBLE</strong> No components to assemble
     * @throws InvalidItemsForSfcsException <strong>OCC.SCM.INVALID_ITEM_FOR_SFC</strong> Invalid items for SFCs: <Ref />
     * @throws InvalidSfcItemAssociationException <strong>OCC.SCM.INVALID_SFC_ITEM_ASSOCIATION</strong> Invalid SFC/Item pair: <ItemRef /> / <SFCRef />
     * @throws MissingSfcShopOrderException <strong>OCC.SCM.MISSING_SFC_SHOP_ORDER</strong> Process lot has no released shop orders. Error with SFC: <SfcRef />
     * @throws InvalidGroupSfcsOperationException <strong>OCC.SCM.INVALID_GROUP_SFCS_OPERATION</strong> Operation currently not valid for SFCs
     * @throws InvalidGroupSfcsStatusException <strong>OCC.SCM.INVALID_GROUP_SFCS_STATUS</strong> Invalid status for SFCs 
     */
    abstract AssembledAndUnfilledComponentsResponse findAssembledAndUnfilledComponentsByShopOrder(AssembledAndUnfilledComponentsByShopOrderRequest assembledAndUnfilledComponentsByShopOrderRequest)
            throws InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException, 
            MissingSfcShopOrderException, InvalidSfcItemAssociationException, InvalidItemsForSfcsException, 
            NoComponentsToAssembleException, InvalidSfcsStatusException, InvalidBomsForSfcsException, 
            InvalidSfcException, InvalidSfcsOperationException, GroupSfcNotInWorkException, 
            SfcNotInWorkException, BOMConfigurationException, BusinessException;
    
    /**
     * Returns non-filled components for SFC. Also enables selection of required multi-level components and for all SFCs it fetches all required lots.
     * 
     * @param unfilledComponentsByShopOrderRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br/>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>shopOrderRef</td><td>The reference to a Shop Order</td></tr>
     *     <tr><td>scope</td><td>The component scope (operation)</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations (optional)</td></tr>
     *     <tr><td>sortOrder</td><td>The sort order of the data returned. Defaults to STEP_ID_ASC. (optional)</td></tr>
     *     <tr><td>searchRange</td><td>Defaults to ALL_COMPONENTS. (optional)</td></tr>
     * @return the assembled components data for the group of sfcs
     * @throws BusinessException <strong>OCC.COMMON.BUSI_ERROR</strong> BusinessException           
     * @throws InvalidGroupSfcsOperationException <strong>OCC.SCM.INVALID_GROUP_SFCS_OPERATION</strong> Operation currently not valid for SFCs
     * @throws InvalidGroupSfcsStatusException <strong>OCC.SCM.INVALID_GROUP_SFCS_STATUS</strong> Invalid status for SFCs 
     */
    abstract UnfilledComponentsResponse findUnfilledComponentsByShopOrder(UnfilledComponentsByShopOrderRequest unfilledComponentsByShopOrderRequest)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException,
	    		   InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException, BusinessException;
    
    /**
     * Returns non-filled components for all SFCs in Process Lot.  Also enables selection of required multi-level components and for all SFCs it fetches all required lots. 
     * 
     * @param unfilledComponentsByProcessLotRequest
     *     a wrapper for all the relevant pick-list data needed to search for components.<br/>
     *     <table border='3' cellpadding='4' cellspacing='3'>
     *     <tr><th>TAG</th><th>Description</th></tr>
     *     <tr><td>processLotRef</td><td>The reference to a Process Lot.</td></tr>
     *     <tr><td>operationRef</td><td>The reference to an operation.</td></tr>
     *     <tr><td>resourceRef</td><td>The reference to a resource to perform the operation. It
     *     is used to search for components at/linked to the corresponding resource scope
     *     (resource, the terminal, the Work Center). If not present, use the in-work resource of the sfc
     *     for material allocations (optional).</td></tr>
     *     <tr><td>sortOrder</td><td>The sort order of the data returned. Defaults to STEP_ID_ASC (optional).</td></tr>
     *     <tr><td>searchRange</td><td>Filter for sub-components. Defaults to BASE_COMPONENTS (optional).</td></tr>
     * @return the assembled components data for the group of sfcs
     * @throws BusinessException <strong>OCC.COMMON.BUSI_ERROR</strong> BusinessException           
     * @throws InvalidGroupSfcsOperationException <strong>OCC.SCM.INVALID_GROUP_SFCS_OPERATION</strong> Operation currently not valid for SFCs
     * @throws InvalidGroupSfcsStatusException <strong>OCC.SCM.INVALID_GROUP_SFCS_STATUS</strong> Invalid status for SFCs 
     */
    abstract UnfilledComponentsResponse findUnfilledComponentsByProcessLot(UnfilledComponentsByProcessLotRequest unfilledComponentsByProcessLotRequest)
            throws NoComponentsToAssembleException, InvalidSfcException, BOMConfigurationException,
    		   InvalidGroupSfcsStatusException, GroupSfcNotInWorkException, InvalidGroupSfcsOperationException,
    		   BusinessException;
    
    /**
     * Returns the ERP components for the given request.
     * 
     * @param request the request describing the components to look up
     * @return the ERP components
     * @throws BusinessException the internal error occurred
     */
	ERPComponentsResponse getERPComponents(ERPComponentsRequest request) throws BusinessException;    

    /**
     * Returns a filtered list of AsBuiltAssembledComponentBasicConfiguration.
     * 
     * @param request
     *     <strong>OCC.SCM.ASBUILT_ASSEMBLED_COMPONENTS</strong> The request containing the filtering criteria
     * @return <strong>OCC.SCM.ASBUILT_ASSEMBLED_COMPONENTS</strong> The found AsBuiltAssembledComponentBasicConfiguration
     * @throws BusinessException
     *             <strong>OCC.COMMON.BUSI_ERROR</strong> the internal error occurred
     */
    Collection<AsBuiltAssembledComponentBasicConfiguration> findAsBuiltAssembledComponentsByFilters(FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest request)
            throws BusinessException;

    /**
     * Returns a list of BOMComponentForBrowseConfiguration.
     * 
     * @param allBomComponentsRequest
     *     <strong>OCC.SCM.RETRIEVE_COMPONENT</strong> The request containing the relevant data to search the BOM components.
     * @return <strong>OCC.SCM.RETRIEVE_COMPONENT</strong> The BOMComponentForBrowseConfiguration fulfilling the provided request. 
     * @throws BusinessException the internal error occurred
     * @throws NoComponentsToAssembleException the no components to assemble exception
     */
    abstract Collection<BOMComponentForBrowseConfiguration> findAllBOMComponentForBrowseConfiguration(AllBomComponentsRequest allBomComponentsRequest)
            throws NoComponentsToAssembleException, BusinessException;
    
}
