/*
 * Declares the queries over BOM components that sit on the generic domain-service contract for
 * BomComponentDO. Most are keyed by a BOM reference and narrowed by router step, item, component
 * filter, router or operation. The step-assignment and selection-rule finders are the two that
 * BomConfigurationForRouterService forwards its request fields to.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.BomComponentOnRoutingConfiguration;
import com.sap.me.productdefinition.domain.BomComponentDO;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.productdefinition.internal.RouterBomComponentsConfiguration;
import com.sap.me.productdefinition.internal.RouterSelectionRuleConfiguration;

import java.util.Collection;
import java.util.List;

public interface BomComponentDomainServiceInterface extends DomainServiceInterface<BomComponentDO> {

    /**
     * Components of one BOM narrowed to a single router step, as opposed to the BOM-wide finder
     * below.
     */
    Collection<BomComponentDO> findComponentsByBomOper(String bomRef, String routerStepRef);

    Collection<BomComponentDO> findComponentsByBom(String bomRef);

    Collection<BomComponentDO> findComponentsByBomItemFilter(String bomRef,
                                                             String item);

    /**
     * The only finder here that returns a single ItemDO, and it takes its criteria in a request
     * object rather than as loose reference strings.
     */
    ItemDO findAlternate(FindComponentRequest in) throws BusinessException;

    /**
     * The two include flags choose whether assembly and auto-assembly components join the result.
     */
    Collection<BomComponentDO> findAsBuiltBomComponentsByFilters(
            String bomRef, String componentFilter, boolean includeAssemblyComponents,
            boolean includeAutoAssemblyComponents)
            throws BusinessException ;




    /**
     * Like the as-built finder, but also filtered by the given router.
     */
    Collection<BomComponentDO> findAsBuiltPlannedBomComponentsByFilters(
            String bomRef, String routerRef, String componentFilter,
            boolean includeAssemblyComponents, boolean includeAutoAssemblyComponents)
            throws BusinessException ;

    /**
     * Feeds BomConfigurationForRouterService.findBomComponentsForStepAssignment, which passes only
     * the request's BOM ref.
     */
    Collection<RouterBomComponentsConfiguration> findBomComponentsForStepAssignment(String bomRef) throws BusinessException;
    /**
     * Keyed by a single BOM component ref, unlike the BOM-keyed finders above.
     */
    Collection<RouterSelectionRuleConfiguration> findSelectionRulesForBomComponent(String bomComponentRef)  throws BusinessException;
    /**
     * The two flags here exclude by-products and co-products, the opposite sense of the include
     * flags on the as-built finders.
     */
    Collection<BOMComponentForBrowseDTO> findBomComponentForBrowseByFilters(
            String bomRef, String operationRef,
            String componentFilter, boolean excludeByProduct,
            boolean excludeCoProduct)
            throws BusinessException;
    
    /**
     * Returns a List rather than a Collection and, like the first three finders, declares no
     * BusinessException.
     */
    List<BomComponentOnRoutingConfiguration> findAllBomComponentsOnRouting(String bomRef,
    		String bomRouterRef);
}
