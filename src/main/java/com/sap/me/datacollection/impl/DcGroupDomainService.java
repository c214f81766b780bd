/*
 * Looks up DC groups and their revisions through named queries on the inherited data access
 * service, passing group, revision and site as string parameters. The collection methods return
 * the query result as is. The single-group lookups return the first element of the result, or null
 * when it is null or empty. If several rows match, which one is returned depends on the
 * collection's iteration order.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.domain.DcGroupDO;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This domain service extension enables finding dcGroups and revisions.
 */
public class DcGroupDomainService extends DefaultDomainService<DcGroupDO>
        implements DcGroupDomainServiceInterface {

    /**
     * Filters by both group name and site, so the same group name at another site is not returned.
     */
    public Collection<DcGroupDO> getAllRevisions(String dcGroup, String site) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("dcGroup", dcGroup);
        params.put("site", site);
        Collection<DcGroupDO> result = dataAccessService.find("findAllRevisions", params);
        return result;
    }

    public Collection<DcGroupDO> getDcGroups(String site) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("site", site);
        Collection<DcGroupDO> result = dataAccessService.find("findAllBySite", params);
        return result;
    }

    public Collection<DcGroupDO> getCurrentDcGroups(String site) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("site", site);
        Collection<DcGroupDO> result = dataAccessService.find("findCurrentBySite", params);
        return result;
    }

    /**
     * A null or empty result gives null instead of an exception, so callers must check for null.
     */
    public DcGroupDO getCurrentDcGroup(String dcGroup, String site) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("dcGroup", dcGroup);
        params.put("site", site);
        Collection<DcGroupDO> result = dataAccessService.find("findCurrentRevision", params);
        if (result != null && !result.isEmpty()) {
            Iterator iter = result.iterator();
            if (iter.hasNext())
                return result.iterator().next();
            else return null;
        } else {
            return null;
        }
    }

    /**
     * Adds the revision to the group and site filters; an empty result yields null, as in
     * getCurrentDcGroup.
     */
    public DcGroupDO getSpecificDcGroup(String dcGroup, String revision, String site) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("dcGroup", dcGroup);
        params.put("revision", revision);
        params.put("site", site);
        Collection<DcGroupDO> result = dataAccessService.find("findSpecificRevision", params);
        if (result != null && !result.isEmpty()) {
            Iterator iter = result.iterator();
            if (iter.hasNext())
                return result.iterator().next();
            else return null;
        } else {
            return null;
        }
    }

}
