/*
 * Creates, reads, updates, deletes and searches activity group configurations through two back
 * ends. Create and update map the request to a generic Data record and send it through the
 * activity group business object. They convert its BasicBOBeanException into a BusinessException
 * and map the returned record back to a full configuration. Read, delete and the two finders work
 * on ActivityGroupDO objects through the domain service and copy them into configuration beans
 * with BeanMappingUtils. Both collaborators are injected through setters and must be set before
 * use.
 */
package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityGroupBOHandle;
import com.sap.me.activity.ActivityGroupBOInterface;
import com.sap.me.activity.ActivityGroupBasicConfiguration;
import com.sap.me.activity.ActivityGroupConfiguration;
import com.sap.me.activity.ActivityGroupConfigurationServiceInterface;
import com.sap.me.activity.ActivityGroupFullConfiguration;
import com.sap.me.activity.FindActivityGroupByNameRequest;
import com.sap.me.activity.domain.ActivityGroupDO;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;

public class ActivityGroupConfigurationService implements ActivityGroupConfigurationServiceInterface {

    // Members
    private DomainServiceInterface<ActivityGroupDO> domainService;

    /**
     * Business object used only by create and update; it writes the record and reads it back in a
     * single call.
     */
    private ActivityGroupBOInterface activityGroupBO;




    public ActivityGroupFullConfiguration createActivityGroup(ActivityGroupConfiguration request)
            throws BusinessException {

        Data data = MapperFactory.mapToData(request);

        Data returnData;
        try {
            returnData = activityGroupBO.dbCreateAndRead(data);

            // The ref on the returned configuration is built by
            // mapDataToActivityGroupFullConfiguration from the group name, not read from the
            // record.
            return  mapDataToActivityGroupFullConfiguration(returnData);
        } catch (BasicBOBeanException e) {
            // Converts the business-object exception into the BusinessException this method
            // declares.
            throw Exceptions.convert(e);
        }
    }

    public ActivityGroupFullConfiguration readActivityGroup(ObjectReference request)
            throws BusinessException {

        // Looks the group up by the reference string; read, delete and
        // findActivityGroupConfigurationByRef all start this way.
        ActivityGroupDO activityGroupDO =
                domainService.readById(request.getRef());

        return mapDOToFullConfiguration(activityGroupDO);
    }

    public ActivityGroupFullConfiguration updateActivityGroup(ActivityGroupFullConfiguration request)
            throws BusinessException {

        Data data = MapperFactory.mapToData(request);

        Data returnData;
        try {
            returnData = activityGroupBO.dbUpdateAndRead(data);

            return  mapDataToActivityGroupFullConfiguration(returnData);
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
    }

    public void deleteActivityGroup(ObjectReference request) throws BusinessException {

        ActivityGroupDO example =
                domainService.readById(request.getRef());

        // Deletes the object just loaded, so the record has to be found by readById first.
        domainService.delete(example);
    }

    public Collection<ActivityGroupBasicConfiguration>
            findActivityGroupConfigurationByName(FindActivityGroupByNameRequest request)
            throws BusinessException {
        // Only the activity group name is set on the example, so the search matches on that field
        // alone; with no match the method returns an empty list.
        ActivityGroupDO example = new ActivityGroupDO();
        example.setActivityGroup(request.getActivityGroup());
        
        Collection<ActivityGroupDO> searchResult = 
            domainService.readByExample(example);
        Collection<ActivityGroupBasicConfiguration> result =
            new ArrayList<ActivityGroupBasicConfiguration>();
            
        for (ActivityGroupDO activityGroupDO: searchResult) {
            result.add(createBasicConfiguration(activityGroupDO));
        }
        return result;
    }
    
    public ActivityGroupBasicConfiguration findActivityGroupConfigurationByRef(ObjectReference activityGroupRef)
            throws BusinessException {
        
        ActivityGroupDO activityGroupDO = domainService
                .readById(activityGroupRef.getRef());

        return createBasicConfiguration(activityGroupDO);
    }
    
    
    protected ActivityGroupDO mapConfigurationToDO(ActivityGroupConfiguration configuration) {
        ActivityGroupDO activityGroupDO =
            new ActivityGroupDO();
        BeanMappingUtils.map(configuration,activityGroupDO);
        return activityGroupDO;
    }
    
    protected ActivityGroupFullConfiguration mapDOToFullConfiguration(ActivityGroupDO activityGroupDO) {
        ActivityGroupFullConfiguration configuration = new ActivityGroupFullConfiguration();
        // Copies matching properties of the domain object onto a new full configuration by bean
        // mapping.
        BeanMappingUtils.map(activityGroupDO,configuration);
        return configuration;
    }
    
    protected ActivityGroupBasicConfiguration createBasicConfiguration(ActivityGroupDO activityGroupDO) {
        ActivityGroupBasicConfiguration activityGroupBasicConf =
            new ActivityGroupBasicConfiguration();
            
        // FLAT mapping fills the basic bean's plain properties, and the ref is then set to the
        // domain object's id.
        BeanMappingUtils.map(activityGroupDO,activityGroupBasicConf,BeanMapperFlag.FLAT);
        activityGroupBasicConf.setRef(activityGroupDO.getId());
        return activityGroupBasicConf;
    }
    
    private ActivityGroupFullConfiguration mapDataToActivityGroupFullConfiguration(Data data) throws BusinessException  {
        ActivityGroupFullConfiguration fullConfiguration = 
                (ActivityGroupFullConfiguration) MapperFactory.mapToVO(data,ActivityGroupFullConfiguration.class);
        
        // Derives the reference from the activity group name through the string form of
        // ActivityGroupBOHandle, used by both the create and update paths.
        ActivityGroupBOHandle activityGroupBOHandle = new ActivityGroupBOHandle(fullConfiguration.getActivityGroup());
        fullConfiguration.setRef(activityGroupBOHandle.toString());

        return fullConfiguration;

    }


    //IOC setters
    /**
     * @param domainService the domainService to set
     */
    public void setDomainService(
            DomainServiceInterface<ActivityGroupDO> domainService) {
        this.domainService = domainService;
    }


    /**
     * @param activityGroupBO the activityGroupBO to set
     */
    public void setActivityGroupBO(ActivityGroupBOInterface activityGroupBO) {
        this.activityGroupBO = activityGroupBO;
    }
}
