/*
 * Archives downtime notifications for each site that has a retention day count, and restores
 * archived notifications by archive date. For each site the domain archive service reports, it
 * moves a new date-time back by that site's days and fetches the handles to archive for that site
 * and date. It then archives each handle through the archive service obtained from ServiceLocator,
 * adding up the row counts that archiveDowntimeNotificationRecord returns. A row cap from the
 * archive.max.rows application setting ends both loops once reached.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.ApplicationSettingServiceInterface;
import com.sap.me.appconfig.FindApplicationSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.resourcetracking.DowntimeNotificationArchiveRecordRequest;
import com.sap.me.resourcetracking.DowntimeNotificationArchiveRequest;
import com.sap.me.resourcetracking.DowntimeNotificationArchiveResponse;
import com.sap.me.resourcetracking.DowntimeNotificationArchiveServiceInterface;
import com.sap.me.resourcetracking.DowntimeNotificationUnArchiveRequest;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

public class DowntimeNotificationArchiveService implements DowntimeNotificationArchiveServiceInterface {
    private DowntimeNotificationDomainArchiveServiceInterface domainArchiveService;
    private ApplicationSettingServiceInterface applicationSettingService;
    private SystemRuleServiceInterface systemRuleService;
    private DateGlobalizationServiceInterface userDateService;

    static final String DAYS_BEFORE_ARCHIVING = "DAYS_BEFORE_ARCHIVING";
    private static final String DOWNTIMENOTIFICATION_MODULE_ID = "com.sap.me.resourcetracking";
    private static final String DOWNTIMENOTIFICATION_ARCHIVE_SERVICE = "DowntimeNotificationArchiveService";

    public DowntimeNotificationArchiveResponse archiveDowntimeNotification(DowntimeNotificationArchiveRequest request)
            throws BusinessException {

        // prepare the response
        DowntimeNotificationArchiveResponse response = new DowntimeNotificationArchiveResponse();

        int archivedRowCount = 0;
        // The default of 10000 applies only when the setting has no value. A value of 0 turns the
        // cap off, because both checks require maxRows != 0.
        int maxRows = getApplicationSettingAsInt("archive.max.rows", 10000);

        Map<String, Integer> allSites = domainArchiveService.getAllSites();
        for (Map.Entry<String, Integer> entry : allSites.entrySet()) {
            // Checked before each site so that, once the cap is reached, no further sites are
            // queried.
            if ((maxRows != 0 && archivedRowCount >= maxRows)) {
                break;
            }
            String site = entry.getKey();
            int daysSiteRule = entry.getValue();

            // A new date-time from the user date service, moved back by the site's rule. A rule of
            // 30 gives a cutoff 30 days earlier.
            DateTimeInterface archiveDate = getUserDateService().createDateTime();
            archiveDate.addDay(-daysSiteRule);

            DowntimeNotificationArchiveServiceInterface downtimeNotificationArchiveService = (DowntimeNotificationArchiveServiceInterface) ServiceLocator
                    .getService(DOWNTIMENOTIFICATION_MODULE_ID, DOWNTIMENOTIFICATION_ARCHIVE_SERVICE);
            Collection<String> handleList = domainArchiveService.getHadlesToArchive(site, archiveDate);
            for (String handle : handleList) {
                // The cap is checked before each record, and one record call can add more than one
                // row. The total can therefore go past maxRows: 9,999 plus a call that returns 3
                // ends at 10,002 and then stops.
                if (maxRows != 0 && archivedRowCount >= maxRows) {
                    break;
                }
                DowntimeNotificationArchiveRecordRequest batchRequest = new DowntimeNotificationArchiveRecordRequest();
                batchRequest.setDowntimeNotificationRef(handle);
                archivedRowCount += downtimeNotificationArchiveService.archiveDowntimeNotificationRecord(batchRequest);
            }
        }

        // set the response
        response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));
        return response;
    }

    public DowntimeNotificationArchiveResponse unArchiveDowntimeNotification(DowntimeNotificationUnArchiveRequest request)
            throws BusinessException {
        DowntimeNotificationArchiveResponse response = new DowntimeNotificationArchiveResponse();

        // The count comes straight from the domain service, which finds the records by this
        // archive date in the archive store.
        int archivedRowCount = domainArchiveService.unarchive(request.getArchiveDate());
        response.setArchiveCount(BigDecimal.valueOf(archivedRowCount));

        return response;
    }

    @Override
    public int archiveDowntimeNotificationRecord(DowntimeNotificationArchiveRecordRequest request) throws BusinessException {
        // Archives a single notification by its handle and returns the number of rows the domain
        // service archived.
        return domainArchiveService.archive(request.getDowntimeNotificationRef());
    }

    private int getApplicationSettingAsInt(String key, int defaultValue) throws BusinessException {
        // A setting with no value falls back to the caller's default. Other values are parsed with
        // the invariant number service rather than the user's, so a stored "10000" reads the same
        // for every user.
        String strValue = applicationSettingService.findApplicationSetting(new FindApplicationSettingRequest(key))
                .getApplicationSettingValue();
        if (strValue == null) {
            return defaultValue;
        }
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        return numberGlobalizationService.parseAsInteger(strValue);
    }

    public DowntimeNotificationDomainArchiveServiceInterface getDomainArchiveService() {
        return domainArchiveService;
    }

    public void setDomainArchiveService(DowntimeNotificationDomainArchiveServiceInterface domainArchiveService) {
        this.domainArchiveService = domainArchiveService;
    }

    public ApplicationSettingServiceInterface getApplicationSettingService() {
        return applicationSettingService;
    }

    public void setApplicationSettingService(ApplicationSettingServiceInterface applicationSettingService) {
        this.applicationSettingService = applicationSettingService;
    }

    public SystemRuleServiceInterface getSystemRuleService() {
        return systemRuleService;
    }

    public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
        this.systemRuleService = systemRuleService;
    }

    private DateGlobalizationServiceInterface getUserDateService() {
        // The service is looked up on first use and then cached in the field for later calls.
        if (userDateService == null) {
            userDateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");
        }
        return userDateService;
    }
}
