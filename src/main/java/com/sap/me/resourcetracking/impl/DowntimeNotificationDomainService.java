/*
 * Domain service for downtime notification records. create gives a record a key from
 * SequenceHandler and a partition date from the user date service before saving it.
 * findDowntimeNotification runs the findDowntimeNotificationByDates named query with the resource
 * and time window taken from a search request.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.sequence.SequenceHandler;
import com.sap.me.resourcetracking.DowntimeNotificationSearchRequest;
import com.sap.me.resourcetracking.domain.DowntimeNotificationDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DowntimeNotificationDomainService extends DefaultDomainService<DowntimeNotificationDO>
        implements DowntimeNotificationDomainServiceInterface {

    private DateGlobalizationServiceInterface userDateService;

    public static final String SEARCH_QUERY = "findDowntimeNotificationByDates";

    @Override
    public Object create(DowntimeNotificationDO downtimeNotificationDO) {
        // Both fields are set on the passed object before it is saved, overwriting any values it
        // already had. The caller therefore sees the new key and partition date on the same
        // instance.
        downtimeNotificationDO.setKeyId(generateKeyId());
        downtimeNotificationDO.setPartitionDate(getUserDateService().createDateTime());
        return dataAccessService.create(downtimeNotificationDO);
    }

    private BigDecimal generateKeyId() {
        SequenceHandler seqHandler = new SequenceHandler();
        return seqHandler.getSequenceValue();
    }

    public Collection<DowntimeNotificationDO> findDowntimeNotification(DowntimeNotificationSearchRequest findRequest) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        // These map keys must match the parameter names used by the named query.
        parameters.put("resourceBO", findRequest.getResourceRef());
        parameters.put("fromTime", findRequest.getStartTime());
        parameters.put("toTime", findRequest.getEndTime());
        return dataAccessService.find(SEARCH_QUERY, parameters);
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
