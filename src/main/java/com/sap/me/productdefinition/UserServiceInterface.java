package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;
import com.sap.xi.me.User;
import com.sap.xi.me.UserIn;
import com.sap.xi.me.UserRef;
import java.util.List;

/**
 * Web service UserService: the operations its handlers (UserServiceHandler) implement; each takes and answers the
 * web-service data types.
 */
public interface UserServiceInterface
{
    void changeUser(List<UserIn> users) throws BusinessException;

    void createUser(List<UserIn> users) throws BusinessException;

    void deleteUser(UserRef userRef) throws BusinessException;

    void deleteUser(List<UserRef> userRefs) throws BusinessException;

    com.sap.xi.me.User findUserByBasicData(UserRef userRef) throws BusinessException;

    String[] updateUser(List<UserIn> users) throws BusinessException;
}
