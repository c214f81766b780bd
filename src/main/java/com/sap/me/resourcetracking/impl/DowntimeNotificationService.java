/*
 * Public service for downtime notifications. It converts between DowntimeNotificationConfiguration
 * value objects and DowntimeNotificationDO domain objects with the injected bean mapper, and hands
 * persistence to the domain service. Writes map the request onto a new DO, save it, then map that
 * same DO back, so the response shows values set while saving. Reads return null or an empty list
 * when nothing matches. sendDowntimeNotification publishes a configuration as a collaboration
 * message for the current site.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.common.ObjectReference;
import com.sap.me.common.mapping.bean.BeanMappingServiceInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.resourcetracking.DowntimeNotificationConfiguration;
import com.sap.me.resourcetracking.DowntimeNotificationSearchRequest;
import com.sap.me.resourcetracking.DowntimeNotificationServiceInterface;
import com.sap.me.resourcetracking.UpdateERPNotificationIDRequest;
import com.sap.me.resourcetracking.domain.DowntimeNotificationDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DowntimeNotificationService implements DowntimeNotificationServiceInterface {

    private BeanMappingServiceInterface mapper;

    private DowntimeNotificationDomainServiceInterface domainService;

    private DateGlobalizationServiceInterface userDateService;

    public DowntimeNotificationConfiguration createDowntimeNotification(
            DowntimeNotificationConfiguration request) throws BusinessException {

        DowntimeNotificationDO downtimeNotificationDO = new DowntimeNotificationDO();

        /* Map request Value object to DO begin */
        mapper.map(request, downtimeNotificationDO, new BeanMapperFlag[0]);
        /* Map request Value object to DO end */

        domainService.create(downtimeNotificationDO);

        // The response is mapped from the DO after create, so it carries the key and partition
        // date that DowntimeNotificationDomainService.create sets.
        DowntimeNotificationConfiguration response = new DowntimeNotificationConfiguration();

        /* Map response DO to ValueObject begin */
        mapper.map(downtimeNotificationDO, response, new BeanMapperFlag[0]);
        /* Map response DO to ValueObject end */
        return response;

    }

    public DowntimeNotificationConfiguration updateDowntimeNotification(
            DowntimeNotificationConfiguration request) throws BusinessException {
        DowntimeNotificationDO downtimeNotificationDO = new DowntimeNotificationDO();

        /* Map request Value object to DO begin */
        mapper.map(request, downtimeNotificationDO, new BeanMapperFlag[0]);
        /* Map request Value object to DO end */
        downtimeNotificationDO.setPartitionDate(getUserDateService().createDateTime());
        // The partition date is reset to a new date-time on each update, replacing whatever the
        // request mapped in.
        domainService.update(downtimeNotificationDO);

        DowntimeNotificationConfiguration response = new DowntimeNotificationConfiguration();

        /* Map response DO to ValueObject begin */
        mapper.map(downtimeNotificationDO, response, new BeanMapperFlag[0]);
        /* Map response DO to ValueObject end */
        return response;

    }

    @Override
    public DowntimeNotificationConfiguration updateERPNotificationID(UpdateERPNotificationIDRequest updateERPIDRequest) throws BusinessException {

        // Only the ERP notification ID changes. Every other field comes from the stored record,
        // whereas updateDowntimeNotification maps all fields from the request.
        DowntimeNotificationDO downtimeNotificationDO = domainService
                .readById(updateERPIDRequest.getDowntimeNotificationRef());
        downtimeNotificationDO.setErpNotificationId(updateERPIDRequest.getErpNotificationId());
        domainService.update(downtimeNotificationDO);

        DowntimeNotificationConfiguration response = new DowntimeNotificationConfiguration();
        /* Map response DO to ValueObject begin */
        mapper.map(downtimeNotificationDO, response, new BeanMapperFlag[0]);
        /* Map response DO to ValueObject end */
        return response;
    }

    public void deleteDowntimeNotification(ObjectReference downtimeNotificationRef)
            throws BusinessException {
        DowntimeNotificationDO downtimeNotificationDO = domainService
                .readById(downtimeNotificationRef.getRef());
        // A reference that matches no record is ignored, so deleting twice does nothing the second
        // time.
        if (downtimeNotificationDO != null) {
            domainService.delete(downtimeNotificationDO);
        }
    }

    public DowntimeNotificationConfiguration readDowntimeNotificationById(
            ObjectReference downtimeNotificationRef) {
        DowntimeNotificationDO downtimeNotificationDO = domainService
                .readById(downtimeNotificationRef.getRef());
        // Returns null, not an empty configuration, when no record exists for the reference.
        if (downtimeNotificationDO == null) {
            return null;
        }
        DowntimeNotificationConfiguration response = new DowntimeNotificationConfiguration();
        /* Map response DO to ValueObject begin */
        mapper.map(downtimeNotificationDO, response, new BeanMapperFlag[0]);
        /* Map response DO to ValueObject end */
        return response;
    }

    @Override
    public List<DowntimeNotificationConfiguration> findDowntimeNotificationByResourceStatusLog(
            ObjectReference resourceStatusLogRef) {
        List<DowntimeNotificationConfiguration> response = new ArrayList<DowntimeNotificationConfiguration>();
        // Only resourceStatusLogRef is set on the example, so the search returns every
        // notification with that status log reference, with no extra filters.
        DowntimeNotificationDO searchDO = new DowntimeNotificationDO();
        searchDO.setResourceStatusLogRef(resourceStatusLogRef.getRef());

        Collection<DowntimeNotificationDO> searcResult = domainService.readByExample(searchDO,
                new DomainFilterType[0]);
        for (DowntimeNotificationDO downtimeNotificationDO : searcResult) {
            DowntimeNotificationConfiguration cfg = new DowntimeNotificationConfiguration();
            /* Map response DO to ValueObject begin */
            mapper.map(downtimeNotificationDO, cfg, new BeanMapperFlag[0]);
            response.add(cfg);
            /* Map response DO to ValueObject end */
        }
        return response;
    }

    public void sendDowntimeNotification(DowntimeNotificationConfiguration downtimeNotificationCfg) throws BusinessException {

            Data  collMessData = populateDataForCollMess(downtimeNotificationCfg);
            // HANDLE is added on top of the mapped data and takes the configuration's ref.
            collMessData.put("HANDLE", downtimeNotificationCfg.getRef());
        try {
            // Sent as the COLLABORATION_ERP_DOWNTIME_NOTIFICATION message for the site returned by
            // CommonMethods.getSite.
            CollaborationClient.sendMessage(CommonMethods.getSite(), "COLLABORATION_ERP_DOWNTIME_NOTIFICATION", collMessData);
        } catch (BasicBOBeanException e) {
            // The collaboration exception is converted so the method throws only the
            // BusinessException it declares.
            throw Exceptions.convert(e);
        }
    }

    public List<DowntimeNotificationConfiguration> findDowntimeNotificationByDates(DowntimeNotificationSearchRequest findRequest) throws BusinessException {
        List<DowntimeNotificationConfiguration> result = new ArrayList<DowntimeNotificationConfiguration>();
        // Results are mapped one by one and keep the order returned by the query.
        Collection<DowntimeNotificationDO> collectionDO = domainService.findDowntimeNotification(findRequest);
        for (DowntimeNotificationDO downtimeNotificationDO : collectionDO) {
            DowntimeNotificationConfiguration cfg = new DowntimeNotificationConfiguration();
            /* Map response DO to ValueObject begin */
            mapper.map(downtimeNotificationDO, cfg, new BeanMapperFlag[0]);
            result.add(cfg);
            /* Map response DO to ValueObject end */
        }
        return result;

    }

    private Data populateDataForCollMess(DowntimeNotificationConfiguration messageRequest) {
        // Builds the message data with the MapperFactory data mapper, not with the injected bean
        // mapper.
        return MapperFactory.instance().getMapper(DowntimeNotificationConfiguration.class).mapVOToData(messageRequest);
    }
    /**
     * @return the domainService
     */
    public DowntimeNotificationDomainServiceInterface getDomainService() {
        return domainService;
    }

    /**
     * @param domainService
     *            the domainservice to set
     */
    public void setDomainService(
            DowntimeNotificationDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    /**
     * @param mapper
     *            the mapper to set
     */
    public void setMappingService(BeanMappingServiceInterface mapper) {
        // Sets the bean mapper that every create, update, read and find method uses, so it must be
        // set before any of them is called.
        this.mapper = mapper;
    }

    private DateGlobalizationServiceInterface getUserDateService() {
        // The service is looked up on first use and then cached.
        if (userDateService == null) {
            userDateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");
        }
        return userDateService;
    }
}
