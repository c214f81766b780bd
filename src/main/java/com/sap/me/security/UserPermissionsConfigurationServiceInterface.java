package com.sap.me.security;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface UserPermissionsConfigurationServiceInterface {

    /**
     * Find user permissions config type by key fields.
     * @param params the find user permissions config by key values request
     * <p><b>*Required Parameters</b> 
     * <ul>
     * <li>The parameter is a user permissions config by key values request containing...
     * <p>- user group ref
     * <p>- activity ref
     * </ul>
     * @return Collection of basic user permissions configuration entries filtered by the key values
     * defined in the request
     * @throws BusinessException an exception type
     */
    public Collection<UserPermissionsBasicConfiguration> findUserPermissionsConfigTypeByKeyFields(FindUserPermissionsConfigByKeyFieldsRequest params) throws BusinessException;

    /**
     * Create User Group Permission config entry.
     * @param params configuration data that is to be used for defining new user permissions
     * @return the user permissions config
     * @throws BusinessException an exception type
     */
    public UserPermissionsFullConfiguration createUserGroupPermission(UserPermissionsConfiguration params) throws BusinessException;

}
