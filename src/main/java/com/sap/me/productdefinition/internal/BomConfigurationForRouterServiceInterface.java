/*
 * Declares two lookups, BOM components by a bomRef string and selection rules by a bomComponentRef
 * string. Each returns a collection and may throw BusinessException.
 */
package com.sap.me.productdefinition.internal;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface BomConfigurationForRouterServiceInterface {


    public Collection<RouterBomComponentsConfiguration> findBomComponentsForStepAssignment(FindBomComponentsForStepAssignmentRequest request)
        throws BusinessException
    ;

    public Collection<RouterSelectionRuleConfiguration> findSelectionRulesForBomComponent(FindSelectionRulesForBomComponentRequest request)
        throws BusinessException
    ;

}
