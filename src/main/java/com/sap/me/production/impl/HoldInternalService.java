/*
 * Reads every hold start and release time recorded for one SFC reference. It builds a SQL join of
 * the hold log and hold detail tables, runs it through a default system base, and turns each
 * returned row into a response object. Returns an empty list rather than null when nothing
 * matches.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.production.internal.FindAllHoldStartReleaseDateTimeBySFCResponse;
import com.sap.me.production.internal.HoldInternalServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HoldInternalService implements HoldInternalServiceInterface {
    
    public Collection<FindAllHoldStartReleaseDateTimeBySFCResponse> findAllHoldStartReleaseDateTimeBySFC(ObjectReference ref) throws BusinessException {
        // A null reference is rejected with an unchecked exception before any query is built.
        if (ref == null) {
            throw new BusinessRuntimeException("SFC reference is null");
        }
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // Joins each hold detail row to its parent hold log row and keeps only those whose hold
        // context equals the given reference. There is no ORDER BY, so rows come back in whatever
        // order the database returns them.
        query.append("SELECT HOLD_LOG.DATE_TIME AS HOLD_START, HOLD_DETAIL.RELEASED_DATE_TIME AS HOLD_END ")
                .append("FROM HOLD_LOG, HOLD_DETAIL WHERE ")
                .append("HOLD_LOG.HANDLE=HOLD_DETAIL.HOLD_LOG_BO")
                .append(" AND HOLD_DETAIL.HOLD_CONTEXT_G_BO = ").appendString(ref.getRef());
        
        SystemBase sysBase = SystemBase.createDefaultSystemBase();
        Data dataCollection = sysBase.executeQuery(query);
        
        List<FindAllHoldStartReleaseDateTimeBySFCResponse> response = new ArrayList<FindAllHoldStartReleaseDateTimeBySFCResponse>();
        // With no rows, the empty list created above is returned, so callers never have to handle
        // null.
        if (Utils.isEmpty(dataCollection)) {
            return response;
        }
        for (Data data : dataCollection) {
            FindAllHoldStartReleaseDateTimeBySFCResponse holdStartReleaseDateTime = getFindAllHoldStartReleaseDateTimeBySFCResponse(data);
            response.add(holdStartReleaseDateTime);
        }
        return response;
    }
    
    /**
     * Reads the two column aliases chosen in the SELECT above, so renaming either alias there
     * means changing it here too.
     */
    private FindAllHoldStartReleaseDateTimeBySFCResponse getFindAllHoldStartReleaseDateTimeBySFCResponse(Data data) {
        FindAllHoldStartReleaseDateTimeBySFCResponse holdStartReleaseDateTime = new FindAllHoldStartReleaseDateTimeBySFCResponse();
        holdStartReleaseDateTime.setStartDateTime(data.getDateTime("HOLD_START"));
        holdStartReleaseDateTime.setReleaseDateTime(data.getDateTime("HOLD_END"));
        return holdStartReleaseDateTime;
    }

}
