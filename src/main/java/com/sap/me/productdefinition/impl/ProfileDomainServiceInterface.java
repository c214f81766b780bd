package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.ProfileDO;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;

/**
 * Both lookups throw AppRuntimeException for an empty argument. findProfileByItem returns null
 * rather than throwing when nothing matches.
 */
public interface ProfileDomainServiceInterface extends
        DomainServiceInterface<ProfileDO> {

    /**
     * @param item
     *            (Required)
     * @return The ProfileDO
     * @throws AppRuntimeException
     *             - When there is missing parameter
     */
    ProfileDO findProfileByItem(String item) throws AppRuntimeException;

    /**
     * @param selectionRule
     *            - (Required)
     * @return The collection of profiles associated with this selection rule
     * @throws AppRuntimeException
     */
    Collection<ProfileDO> findProfilesBySelectionRule(String selectionRule)
            throws AppRuntimeException;

}
