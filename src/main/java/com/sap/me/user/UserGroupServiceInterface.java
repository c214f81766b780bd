package com.sap.me.user;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.UserGroup;
import com.sap.xi.me.UserGroupIn;
import com.sap.xi.me.UserGroupRef;

/**
 * Web service UserGroupService: the operations its handlers (UserGroupServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface UserGroupServiceInterface
{
    void createUserGroup(final UserGroupIn userGroup) throws BusinessException;

    void changeUserGroup(final UserGroupIn userGroup) throws BusinessException;

    String updateUserGroup(final UserGroupIn userGroup) throws BusinessException;

    void deleteUserGroup(UserGroupRef userGroupRef) throws BusinessException;

    UserGroup findUserGroupByBasicData(UserGroupRef userGroupDataRef) throws BusinessException;
}
