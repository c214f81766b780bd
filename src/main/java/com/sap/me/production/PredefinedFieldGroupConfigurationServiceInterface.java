/*
 * Declares service operations on predefined field groups: one creates a group from its
 * configuration, one finds groups by key data, and both report failures as BusinessException.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Interface definition to support Service Implementation: PredefinedFieldGroupConfigurationServiceInterface
 * 
 * 
 */
public interface PredefinedFieldGroupConfigurationServiceInterface {

    /**
     * The returned type extends the input type, adding modifiedDateTime.
     */
    public PredefinedFieldGroupFullConfiguration createPredefinedFieldGroup(PredefinedFieldGroupConfiguration predefinedFieldGroupConfiguration) throws BusinessException;
    /**
     * Each result holds only ref, fieldGroup and description, without field lists or custom data.
     */
    public Collection<PredefinedFieldGroupBasicConfiguration> findPredefinedFieldGroupsByKeyFields(FindPredefinedFieldGroupsByKeyDataRequest request) throws BusinessException;

}
