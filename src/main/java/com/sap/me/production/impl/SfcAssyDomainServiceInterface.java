package com.sap.me.production.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.production.domain.SfcAssyDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This class is a generic data access class that will be used to access
 * information within the Assembly table for a particular factory. This will
 * be the starting point for any access to this information.
 */
public interface SfcAssyDomainServiceInterface extends DomainServiceInterface<SfcAssyDO>
{

    /**
     * This method marks the provided SfcAssyDO as removed. This can be done by
     * the application to remove this SfcAssyDO from displays and reports.
     * Default implementation will mark as removed and set the modified date/time.
     * @param removedSfcAssyDO The SfcAssyDO object to be marked as removed.
     * @throws BusinessException If there is a data access or persistence problem.
     */
    public void markAsRemoved(SfcAssyDO removedSfcAssyDO)
            throws BusinessException;

    /**
     * Create a new SfcAssyDO which is set as removed from the beginning.
     * @param createRemovedSfcAssyDO The SfcAssyDO to be created.
     * @throws BusinessException If there is some error in creating the SfcAssyDO
     * @return A unique identifier will be returned if successful
     */
    public Object createAsRemoved(SfcAssyDO createRemovedSfcAssyDO) throws BusinessException;

	/**
	 * Creates the records in one call. Ids follow a running count: the first element gets the next
	 * free id when it has none, each later element without an id takes the previous element's id
	 * plus 1, and an element with its own id resets the count. The collection must not be empty.
	 * Assembled date defaulting and the "*" location mapping match the single-record create.
	 */
	public List<SfcAssyDO> create (Collection<SfcAssyDO> assemblyComponents) throws BusinessException;
	
    /**
     * For a given BOM and bom Component and refDes, find the sum of the quantity assembled.
     * If refDes is null, it is considered a wildcard
     * 
     * @param parentRef
     * @param bomComponentRef
     * @param refDes if not null, only include assemblies to this component with a matching refDes.
     * 
     * @return BigDecimal
     */
    public BigDecimal findAssembledQtyByBomComponentRef(final String parentRef, final String bomComponentRef, String refDes);
    
    /**
     * For a given BOM and bom Component and refDes, find the sum of the quantity assembled for each location.
     * If refDes is null, it is considered a wildcard
     * 
     * @param parentRef
     * @param bomComponentRef
     * @param refDes if not null, only include assemblies to this component with a matching refDes
     * 
     * @return Map<String (location), BigDecimal (qty)>
     */
    public Map<String, BigDecimal> findAssembledQuantitiesByLocationByBomComponentRef(final String parentRef, final String bomComponentRef, String refDes);

    /** Called from to merge assembly records from one SFC to another at merge time.
     * @param parentSfcRef Parent SFC
     * @param childSfcRef Child SFC
     */
    public void mergeSfcAssyRecords(String parentSfcRef, String childSfcRef);
    
    /**
     * Find SfcAssy records by search filters
     * @param sfcRef
     * @param componentFilter the filter for component partial term
     * @param includeAssembled flag to specify whether to include the manually assembled 
     * @param includeAutoAssembled flag to specify whether the include the auto-assembled
     * @return collection of SfcAssy
     */
    public Collection<SfcAssyDO> findAsBuiltAssembledComponentsByFilters(String sfcRef, String componentFilter, boolean includeAssembled, boolean includeAutoAssembled) throws BusinessException;

    /**
     * Find unfilled 0 applicable auto-assembly components
     * 
     * @param bomRef
     * @param operationRef
     * @return
     * @throws BusinessException
     */
    public Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponents(String bomRef,String operationRef) throws BusinessException;
    
    /**
     * Find un-filled components to be auto-assembled based on required quantity vs. already received and autoassembled.
     * Components are searched based on the Planned BOM.
     * @param bomRef
     * @param operationRef
     * @return
     */
    public Collection<UnfilledAutoAssemblyComponentDTO> findUnfilledAutoAssemblyComponentsForPlannedBom(String bomRef, String operationRef, String routerRef) throws BusinessException;
    
    /**
     * Find the collection of assembled components for a Sfc BOM revision at a particular operation.
     * If the operation reference is null, all assembly records are returned for the SFC BOM revision.
     * @param sfcBomRef The SFC BOM revision
     * @param operationRef The operation where the components were assembled
     * @param plannedBom if true, the BOM is the Planned BOM, otherwise it's the Used BOM
     * @return A collection of assembled components for the SFC BOM revision in an optional Operation
     * @throws BusinessException
     */
    public Collection<AssembledComponentDTO> findAssembledComponentsAtOperation(
            final String sfcBomRef, final String operationRef, boolean plannedBom) throws BusinessException;
    

    /**
    * Return all {@link AssembledComponentDTO} for a given {@link BomComponentBO} and {@link SFCBOMBO}.
    * 
    * @param bomComponentRef The BomComponent reference
    * @param sfcBomRef the SFC BOM reference
    * @return the matching {@link AssembledComponentDTO}
    * @throws BusinessException
    */
    public Collection<AssembledComponentDTO> findAssembliesByBomComponent(final String bomComponentRef, String sfcBomRef) throws BusinessException;
    
    /**
     * Find the collection of assembled components for a Sfc BOM revision at a particular operation
     * with a filter for the component type. If the operation reference is null, all assembly records
     * are returned matching the component type for the SFC BOM revision.
     * @param sfcBomRef The SFC BOM reference
     * @param operationRef The operation where the components were assembled
     * @param bomComponentType The filter for the component type, ex., serial, part, *, etc...
     * @param plannedBom if true, the BOM is the Planned BOM, otherwise it's the Used BOM
     * @return A collection of assembled components for the SFC BOM revision and component type in an optional Operation
     * @throws BusinessException
     */
    public Collection<AssembledComponentDTO> findAssembledComponentsBySfcBomOperationAndComponentType(
            final String sfcBomRef, final String operationRef,
            final String bomComponentType, boolean plannedBom) throws BusinessException;

	/**
	 * Sums the assembled quantity at a step, and also at a substep when substepId is not blank.
	 * Unlike findAssembledQtyByBomComponentRef, an empty refDes counts as a wildcard as well as
	 * null, and a non-empty refDes must match exactly. Returns 0 when nothing matches.
	 */
	BigDecimal findAssembledQtyAtStepIdAndSubstepIdByBomComponentRef(	String parentRef, String bomComponentRef, String refDes,
																		String stepId, String substepId);

	/**
	 * Passes the whole list of assembly refs to one named update as a single parameter; nothing is
	 * returned.
	 */
	public void executeUpdateErpAssySentFlagBySfcAssys(List<String> sfcAssyRefs) throws BusinessException;
	
	/**
	 * sfcRef is prefixed with "SFCRoutingBO:" to form the routing ref the records are looked up
	 * by, so the result covers the routing of that SFC.
	 */
	public Collection<SfcAssyDO> findSfcAssyDataBySfcRef(String sfcRef);
}
