package com.sap.me.user.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.user.UserFullConfiguration;

import java.util.List;

/**
 * Per their docs, the second finder returns a subset of the first: terminated users not yet
 * anonymized.
 */
public interface UserConfigurationInternalServiceInterface {

    /**
     * Get user data for the users which are terminated.
     * 
     */
    public List<UserFullConfiguration> findAllTerminatedUsers() throws BusinessException;

    /**
     * Get user data for the users which are terminated and not yet anonymized.
     * 
     */
    public List<UserFullConfiguration> findAllNotAnonymizedTerminatedUsers() throws BusinessException;
}
