/*
 * Creates, updates, reads, deletes and searches user certification records by bridging
 * configuration objects to two back ends. Creates and updates go through the business object as
 * Data built by MapperFactory, and its BasicBOBeanException is converted to the service's
 * exception type. Reads, deletes and searches go through the domain service on UserCertDO objects.
 * After a create or update, the service rebuilds the record's reference from the user and
 * certification keys and reads the record back, so callers get the stored state rather than their
 * own input. Both collaborators are injected through setters and must be set before any call.
 */
package com.sap.me.user.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.DataAccessException;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.user.FindUserCertificationReponse;
import com.sap.me.user.FindUserCertificationRequest;
import com.sap.me.user.UserCertificationBOInterface;
import com.sap.me.user.UserCertificationBasicConfiguration;
import com.sap.me.user.UserCertificationConfiguration;
import com.sap.me.user.UserCertificationConfigurationServiceInterface;
import com.sap.me.user.UserCertificationFullConfiguration;
import com.sap.me.user.UserCertificationKeyData;
import com.sap.me.user.domain.UserCertDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;

public class UserCertificationConfigurationService implements UserCertificationConfigurationServiceInterface
{
    /**
     * Serves reads by reference, searches by example and deletes.
     */
    private DomainServiceInterface<UserCertDO> userCertificationDomainService;

    public void setUserCertificationDomainService(DomainServiceInterface<UserCertDO> userCertificationDomainService)
    {
        this.userCertificationDomainService = userCertificationDomainService;
    }

    /**
     * Receives the mapped Data for creates and updates.
     */
    private UserCertificationBOInterface userCertificationBO;

    public void setUserCertificationBO(UserCertificationBOInterface userCertificationBO)
    {
        this.userCertificationBO = userCertificationBO;
    }

    public UserCertificationFullConfiguration createUserCertification(UserCertificationConfiguration configuration) throws BusinessException
    {
        Data inData=MapperFactory.mapToData(configuration);
        try
        {
            userCertificationBO.dbCreate(inData);
        }
        catch (BasicBOBeanException e)
        {
            // The converted exception is thrown, so the read-back below runs only after dbCreate
            // succeeds.
            throw Exceptions.convert(e);
        }
        // The configuration's own key fields, not anything returned by dbCreate, identify the new
        // record for the read-back.
        String ref=createRefByKeyFields(configuration);
        return readUserCertification(new ObjectReference(ref));
    }

    public UserCertificationFullConfiguration updateUserCertification(UserCertificationFullConfiguration configuration) throws BusinessException
    {
        Data inData=MapperFactory.mapToData(configuration);
        try
        {
            userCertificationBO.dbUpdate(inData);
        }
        catch (BasicBOBeanException e)
        {
            throw Exceptions.convert(e);
        }
        // As in create, the reference comes from the key fields of the input, so the read-back
        // returns what was stored under those keys.
        String ref=createRefByKeyFields(configuration);
        return readUserCertification(new ObjectReference(ref));
    }

    public void deleteUserCertification(ObjectReference userCertificationRef) throws ObjectNotFoundException, DataAccessException, BusinessException
    {
        String ref=userCertificationRef.getRef();
        // The record is loaded first because the domain service deletes a UserCertDO object, not a
        // reference string.
        UserCertDO existingUserCertDO=userCertificationDomainService.readById(ref);
        userCertificationDomainService.delete(existingUserCertDO);
    }

    public UserCertificationFullConfiguration readUserCertification(ObjectReference userCertificationRef) throws ObjectNotFoundException, DataAccessException, BusinessException
    {
        String ref=userCertificationRef.getRef();
        UserCertDO userCertDO=userCertificationDomainService.readById(ref);
        // A fresh full configuration is filled from the loaded DO and returned as the same
        // instance.
        UserCertificationFullConfiguration result=new UserCertificationFullConfiguration();
        return mapDOToConfiguration(result, userCertDO);
    }

    public FindUserCertificationReponse findUserCertification(FindUserCertificationRequest request) throws DataAccessException
    {
        // Properties of the request are copied onto an empty UserCertDO, which then serves as the
        // search example.
        UserCertDO example=mapConfigurationToDO(request);
        Collection<UserCertDO> result=userCertificationDomainService.readByExample(example, new DomainFilterType[0]);
        FindUserCertificationReponse response=new FindUserCertificationReponse();
        // Each found DO becomes a basic configuration appended to the response's list; with no
        // matches nothing is appended.
        response.getUserCertificationList().addAll(BeanMappingUtils.mapCollection(result, UserCertificationBasicConfiguration.class, new BeanMapperFlag[0]));
        return response;
    }


    /**
     * Joins the prefix, the user ref, a comma and the certification ref; for example, userRef U1
     * and certificationRef C1 give UserCertBO:U1,C1, the string that readUserCertification passes
     * to readById.
     */
    private String createRefByKeyFields(UserCertificationKeyData keyData)
    {
        return new StringBuffer("UserCertBO:").
                append(keyData.getUserRef()).
                append(",").
                append(keyData.getCertificationRef()).
                toString();
    }


    private <T> UserCertDO mapConfigurationToDO(T configuration)
    {
        UserCertDO userCertDO=new UserCertDO();
        BeanMappingUtils.map(configuration, userCertDO, new BeanMapperFlag[0]);
        return userCertDO;
    }

    /**
     * Copies DO properties onto the object passed in and returns that same instance, so callers
     * keep their concrete configuration type.
     */
    private <T extends UserCertificationKeyData> T mapDOToConfiguration(T configuration, UserCertDO userCertDO)
    {
        BeanMappingUtils.map(userCertDO, configuration, new BeanMapperFlag[0]);
        return configuration;
    }
}
