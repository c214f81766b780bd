/*
 * Declares a user-type service contract: one operation takes a UserTypeConfiguration and returns a
 * UserTypeFullConfiguration, the other returns a collection of UserTypeBasicConfiguration objects
 * matching a key-field request.
 */
package com.sap.me.user;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Callers of createUserType must handle DefaultValueAlreadySetToTrueException as well as
 * BusinessException, whereas the lookup declares only BusinessException.
 */
public interface UserTypeConfigurationServiceInterface {


    /**
     * 
     * @param userTypeConfiguration
     * @return
     * @throws BusinessException
     * @throws DefaultValueAlreadySetToTrueException
     */
    public UserTypeFullConfiguration createUserType(
        	UserTypeConfiguration userTypeConfiguration)
        throws BusinessException, DefaultValueAlreadySetToTrueException
    ;

    /**
     * 
     * @param parameters
     * @return
     * @throws BusinessException
     */
    public Collection<UserTypeBasicConfiguration> findUserTypeByKeyFields(
        	FindUserTypeByKeyFieldsRequest parameters)
        throws BusinessException
    ;

}
