/*
 * Archive operations for downtime notifications at the domain level, built on
 * DefaultDomainArchiveService. It archives one record by handle, unarchives records found by
 * archive date, lists sites with their DAYS_BEFORE_ARCHIVING day counts, and finds the
 * notification IDs to archive for a site and date. A site uses its own rule setting, otherwise the
 * "*" setting, and is left out when neither exists.
 */
package com.sap.me.resourcetracking.impl;

import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainArchiveService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.resourcetracking.domain.DowntimeNotificationDO;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DowntimeNotificationDomainArchiveService extends DefaultDomainArchiveService<DowntimeNotificationDO>
        implements DowntimeNotificationDomainArchiveServiceInterface {
    static final String DAYS_BEFORE_ARCHIVING = "DAYS_BEFORE_ARCHIVING";
    private NumberGlobalizationServiceInterface numberUsrService;
    static final String DATE_TIME = "dateTime";
    static final String SEARCHEXP = "searchExp";
    static final String SEARCH_QUERY = "findDowntimeNotificationArchiving";
    static final String RESOURCE_BO_PREFIX = "ResourceBO:";

    public int archive(String handle) throws BusinessException {
        // Loads the live record and passes it as a one-element list to the inherited collection
        // archive, which returns the count.
        DowntimeNotificationDO archivingDO = dataAccessService.findById(handle);
        return archive(Arrays.asList(archivingDO));
    }

    public int unarchive(DateTimeInterface archiveDate) throws BusinessException {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(DATE_TIME, archiveDate);
        // Queries the archive data access service, not the live one, because the records to
        // restore are in the archive store.
        Collection<DowntimeNotificationDO> unArchivingList = archiveDataAccessService
                .find("findDowntimeNotificationUnArchiving", parameters);
        return unarchive(unArchivingList);
    }

    public Map<String, Integer> getAllSites() throws BusinessException {
        Map<String, Integer> resultMap = new HashMap<String, Integer>();

        DynamicQuery siteSql = DynamicQueryFactory.newInstance();
        siteSql.append("SELECT SITE FROM SITE");

        Data selection = SystemBase.createDefaultSystemBase().executeQuery(siteSql);
        // When the query returns null, the result is an empty map, so the caller archives nothing.
        if (selection != null) {
            // Rule settings are read once before the loop rather than once per site.
            Map<String, String> sitesRuleValue = getSystemRule(DAYS_BEFORE_ARCHIVING);
            for (Data siteRow : selection) {
                String site = siteRow.getString("SITE", "");
                String days = null;
                // With rules {"1000":"30", "*":"90"}, site 1000 gets 30 and site 2000 gets 90.
                // Without the "*" entry, site 2000 is skipped and never archived.
                if (sitesRuleValue.containsKey(site)) {
                    days = sitesRuleValue.get(site);
                } else if (sitesRuleValue.containsKey("*")) {
                    days = sitesRuleValue.get("*");
                } else {
                    continue;
                }
                // Parsed with the user's number service, unlike archive.max.rows, which is parsed
                // with the invariant one.
                int daysRule = getNumberUsrService().parseAsInteger(days);
                resultMap.put(site, daysRule);
            }
        }
        return resultMap;
    }

    public Collection<String> getHadlesToArchive(String site, DateTimeInterface archiveDate) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(DATE_TIME, archiveDate);
        // For site "1000" the pattern is "ResourceStatusLogBO:ResourceBO:1000,%", which ends in %.
        parameters.put(SEARCHEXP, "ResourceStatusLogBO:" + RESOURCE_BO_PREFIX + site + ",%");
        return dataAccessService.findIDs(SEARCH_QUERY, parameters);
    }

    private Map<String, String> getSystemRule(String rule) throws BusinessException {
        Map<String, String> sitesRuleValue = new HashMap<String, String>();
        SystemRuleServiceInterface systemRuleService = (SystemRuleServiceInterface) ServiceLocator
                .getService("SystemRuleService");
        FindSystemRuleSettingsByRuleNameRequest request = new FindSystemRuleSettingsByRuleNameRequest();
        request.setRuleName(rule);

        Collection<FindSystemRuleSettingsByRuleNameResponse> settingsList = systemRuleService
                .findSystemRuleSettingsByRuleName(request);
        for (FindSystemRuleSettingsByRuleNameResponse setting : settingsList) {
            // Settings with a null value are skipped so that the site falls back to "*". If the
            // same site appears twice, the later entry wins.
            if (setting.getSetting() != null) {
                sitesRuleValue.put(setting.getSite(), setting.getSetting());
            }
        }
        return sitesRuleValue;
    }

    private NumberGlobalizationServiceInterface getNumberUsrService() {
        if (numberUsrService == null) {
            numberUsrService = (NumberGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.NumberGlobalizationService");
        }
        return numberUsrService;
    }
}
