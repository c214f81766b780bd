/*
 * Domain service contract for downtime notifications: the inherited create, declared again here,
 * plus a lookup by resource and time window from a search request.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.resourcetracking.DowntimeNotificationSearchRequest;
import com.sap.me.resourcetracking.domain.DowntimeNotificationDO;

import java.util.Collection;

public interface DowntimeNotificationDomainServiceInterface
        extends DomainServiceInterface<DowntimeNotificationDO> {

    @Override
    Object create(DowntimeNotificationDO downtimeNotificationDO);

    Collection<DowntimeNotificationDO> findDowntimeNotification(DowntimeNotificationSearchRequest findRequest);

}
