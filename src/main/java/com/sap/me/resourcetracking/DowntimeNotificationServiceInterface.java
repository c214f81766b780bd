/*
 * Declares create, update, delete, read, find and send operations for downtime notifications. They
 * work on DowntimeNotificationConfiguration, and callers identify stored records through
 * ObjectReference.
 */
package com.sap.me.resourcetracking;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

public interface DowntimeNotificationServiceInterface
{
    /**
     * Create and update both take a configuration and hand back a configuration; failures are
     * reported as BusinessException.
     */
    DowntimeNotificationConfiguration createDowntimeNotification (DowntimeNotificationConfiguration downtimeNotification) throws BusinessException;

    DowntimeNotificationConfiguration updateDowntimeNotification (DowntimeNotificationConfiguration downtimeNotification) throws BusinessException;

    /**
     * Takes a dedicated request type rather than a configuration, yet returns a full
     * configuration.
     */
    DowntimeNotificationConfiguration updateERPNotificationID (UpdateERPNotificationIDRequest erpNotificationIDRequest) throws BusinessException;

    void deleteDowntimeNotification (ObjectReference downtimeNotificationRef) throws BusinessException;

    DowntimeNotificationConfiguration readDowntimeNotificationById (ObjectReference downtimeNotificationRef) throws BusinessException;

    /**
     * Both finders return lists of configurations: this one is keyed by a status log reference,
     * and the other by the resource and time window of a DowntimeNotificationSearchRequest.
     */
    java.util.List<DowntimeNotificationConfiguration> findDowntimeNotificationByResourceStatusLog (ObjectReference resourceStatusLogRef) throws BusinessException;

    /**
     * Returns nothing, so a caller learns of failure through BusinessException.
     */
    void sendDowntimeNotification (DowntimeNotificationConfiguration downtimeNotification) throws BusinessException;

    java.util.List<DowntimeNotificationConfiguration> findDowntimeNotificationByDates (DowntimeNotificationSearchRequest search) throws BusinessException;

}
