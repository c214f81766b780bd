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

/**
 * Domain queries over BOM components. The generic operations for BomComponentDO come from the base
 * interface.
 */
public interface BomComponentDomainServiceInterface extends DomainServiceInterface<BomComponentDO> {

    Collection<BomComponentDO> findComponentsByBomOper(String bomRef, String routerStepRef);

    Collection<BomComponentDO> findComponentsByBom(String bomRef);

    Collection<BomComponentDO> findComponentsByBomItemFilter(String bomRef,
                                                             String item);

    /**
     * Throws BusinessException rather than returning null when no alternate item can be resolved.
     */
    ItemDO findAlternate(FindComponentRequest in) throws BusinessException;

    Collection<BomComponentDO> findAsBuiltBomComponentsByFilters(
            String buildOrder, String refDes, boolean includeOptional,
            boolean excludeIspList)
            throws BusinessException ;




    /**
     * Like the as-built finder, but filters by actual item and revision instead of reference
     * designator.
     */
    Collection<BomComponentDO> findAsBuiltPlannedBomComponentsByFilters(
            String buildOrder, String actualItem, String revisionId,
            boolean includeOptional, boolean excludeIspList)
            throws BusinessException ;

    Collection<RouterBomComponentsConfiguration> findBomComponentsForStepAssignment(String bomRef) throws BusinessException;
    Collection<RouterSelectionRuleConfiguration> findSelectionRulesForBomComponent(String bomComponentRef)  throws BusinessException;
    /**
     * The ISP flag here includes the list, the opposite sense of the excludeIspList flag on the
     * as-built finders.
     */
    Collection<BOMComponentForBrowseDTO> findBomComponentForBrowseByFilters(
            String bomRef, String bomUsageId,
            String bomRouterRef, boolean includeOptional,
            boolean includeIspList)
            throws BusinessException;
    
    /**
     * Returns a List, so callers may rely on the order the query yields.
     */
    List<BomComponentOnRoutingConfiguration> findAllBomComponentsOnRouting(String bomRef,
    		String bomRouterRef);
}
