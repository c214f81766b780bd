/*
 * Lists terminated users, either all of them or only those not yet anonymized, as full user
 * configurations. Both methods ask the domain service for UserDO objects and copy each one's
 * properties onto a new UserFullConfiguration, keeping the collection's iteration order. The
 * domain service must be set before either call.
 */
package com.sap.me.user.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.user.UserFullConfiguration;
import com.sap.me.user.domain.UserDO;
import com.sap.me.user.internal.UserConfigurationInternalServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserConfigurationInternalService implements UserConfigurationInternalServiceInterface {
    /**
     * Supplies both user queries and is injected through the setter.
     */
    private UserDomainServiceInterface domainService;

    public void setDomainService(UserDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    @Override
    public List<UserFullConfiguration> findAllTerminatedUsers() throws BusinessException {
        Collection<UserDO> userDOCollection = domainService.findAllTerminatedUsers();
        List<UserFullConfiguration> userFullConfigurationList = new ArrayList<UserFullConfiguration>();
        // An empty collection yields an empty list; each DO gets its own new configuration, so
        // list entries share no object.
        for(UserDO userDO : userDOCollection){
            UserFullConfiguration userFullConfiguration = new UserFullConfiguration();
            BeanMappingUtils.map(userDO, userFullConfiguration, new BeanMapperFlag[0]);
            userFullConfigurationList.add(userFullConfiguration);
        }
        return userFullConfigurationList;
    }
    @Override
    public List<UserFullConfiguration> findAllNotAnonymizedTerminatedUsers() throws BusinessException {
        // Uses the same mapping as findAllTerminatedUsers; only the domain query differs.
        Collection<UserDO> userDOCollection = domainService.findAllNotAnonymizedTerminatedUsers();
        List<UserFullConfiguration> userFullConfigurationList = new ArrayList<UserFullConfiguration>();
        for(UserDO userDO : userDOCollection){
            UserFullConfiguration userFullConfiguration = new UserFullConfiguration();
            BeanMappingUtils.map(userDO, userFullConfiguration, new BeanMapperFlag[0]);
            userFullConfigurationList.add(userFullConfiguration);
        }
        return userFullConfigurationList;
    }
}
