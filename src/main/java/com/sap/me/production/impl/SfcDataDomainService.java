/*
 * Reads collected sfc data records through the inherited dataAccessService by running named
 * queries with a parameter map keyed by sfcRef and, where needed, dataField. There are four
 * lookups: the full record history of an sfc, the latest record for each of its data fields, the
 * latest record for one field, and a yes/no check whether any record exists. The single-field
 * lookup and the per-field loop run the same named query. The class keeps no fields of its own, so
 * every call depends only on its arguments and the inherited data access service.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.production.domain.SfcDataDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SfcDataDomainService extends DefaultDomainService<SfcDataDO>
        implements SfcDataDomainServiceInterface {

    public SfcDataDomainService() {
        super();
    }

    /**
     * @see com.sap.me.production.impl.SfcDataDomainServiceInterface#findSfcDataBySfc(java.lang.String)
     * <pre>
     *     Find all collected sfc data
     * </pre>
     */
    @Override
    public Collection<SfcDataDO> findSfcDataBySfc(String sfcRef) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sfcRef", sfcRef);
        Collection<SfcDataDO> result = dataAccessService.find("findSfcDataBySfc", params);
        return result;
    }

    /**
     * @see com.sap.me.production.impl.SfcDataDomainServiceInterface#findLastGroupOfSfcDataBySfc(java.lang.String)
     * <pre>
     * Find last values for all sfc data
     * </pre>
     */
    @Override
    public Collection<SfcDataDO> findLastGroupOfSfcDataBySfc(String sfcRef) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sfcRef", sfcRef);
        // Gets the data field names that the findDataFieldsBySfc query returns for the sfc, then
        // runs one last-value query per name, so an sfc with N fields costs N+1 queries.
        Collection<String> dataFields = dataAccessService.findIDs("findDataFieldsBySfc", params);
        ArrayList<SfcDataDO> result = new ArrayList<SfcDataDO>();

        for (String dataField : dataFields) {
            // The same params map is reused, so each pass overwrites the dataField key while
            // sfcRef stays set; a field whose query returns null or nothing is skipped, and only
            // the first record of each non-empty result is kept.
            params.put("dataField", dataField);
            Collection<SfcDataDO> sfcDoLast = dataAccessService.find("findLastDataFieldValueBySfcDataField", params);
            if (sfcDoLast != null && !sfcDoLast.isEmpty()) {
                result.add(sfcDoLast.iterator().next());
            }
        }

        return result;
    }

    /**
     * @see com.sap.me.production.impl.SfcDataDomainServiceInterface#findLastDataFieldValueBySfcDataField(java.lang.String, java.lang.String)
     * <pre>
     *     Find last values for some sfc data
     *  </pre>
     */
    @Override
    public Collection<SfcDataDO> findLastDataFieldValueBySfcDataField(String sfcRef, String dataField) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sfcRef", sfcRef);
        params.put("dataField", dataField);
        Collection<SfcDataDO> sfcDoLast = dataAccessService.find("findLastDataFieldValueBySfcDataField", params);

        return sfcDoLast;
    }

    /**
     * @see com.sap.me.production.impl.SfcDataDomainServiceInterface#isSfcDataCollected(String)
     * <pre>
     *    Find is sfcdata collected for Sfc
     *  </pre>
     */
    @Override
    public boolean isSfcDataCollected(String sfcRef) {
        // Only whether the returned id collection is empty matters here; singletonMap supplies an
        // immutable one-entry parameter map.
        Collection<String> result = dataAccessService.findIDs("findRandomSfcDataBySfc",
                Collections.singletonMap("sfcRef", sfcRef));
        return !result.isEmpty();
    }

}

//END SfcDataDomainService
