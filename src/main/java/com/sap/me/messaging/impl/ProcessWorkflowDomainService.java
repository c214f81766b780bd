/*
 * Extends the generic domain service for ProcessWorkflowDO with a post-persistence step and named
 * queries run through the inherited dataAccessService. After a successful create or update, and
 * only while createOrUpdateProcessWfConfiguration is true, it also handles a linked workflow
 * configuration record. On update it first looks for an existing configuration ref. If none
 * exists, it creates one at the next free sequence; otherwise it updates the found one. The prefix
 * search turns the given name into a wildcard pattern and returns null instead of an empty
 * collection.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.messaging.domain.ProcessWorkflowDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProcessWorkflowDomainService extends DefaultDomainService<ProcessWorkflowDO>
        implements ProcessWorkflowDomainServiceInterface {

    /**
     * Starts false, and while it is false create and update behave exactly like the inherited
     * versions.
     */
    private boolean createOrUpdateProcessWfConfiguration = false;

    @Override
    public Object create(ProcessWorkflowDO object) throws NonUniqueObjectException, BusinessException {
        // The base create runs first so its returned id can serve as the workflow ref, with
        // sequence 1 for a brand-new workflow.
        Object returnObj = super.create(object);
        if (createOrUpdateProcessWfConfiguration) {
            createProcessWorkflowConfiguration(object, returnObj.toString(), BigDecimal.ONE);
        }
        return returnObj;
    }

    @Override
    public void update(ProcessWorkflowDO object) throws InvalidObjectVersionException, BusinessException {
        // The base update runs first, so any exception it throws skips the configuration step
        // entirely.
        super.update(object);
        if (createOrUpdateProcessWfConfiguration) {
            // Null or empty means no configuration record exists yet for this workflow id, so one
            // is created at max sequence plus one.
            String processWfConfigurationRef = findProcessWorkflowConfigurationToUpdate(object.getId());
            if (Utils.isEmpty(processWfConfigurationRef)) {
                createProcessWorkflowConfiguration(object, object.getId(), findMaxSequenceForProcessWorkflow(object.getId()));
            } else {
                updateProcessWorkflowConfiguration(object, object.getId(), processWfConfigurationRef);
            }
        }
    }

    private void createProcessWorkflowConfiguration(ProcessWorkflowDO processWorkflowDO, String processWorkflowRef, BigDecimal sequence) throws BusinessException {

    }

    private void updateProcessWorkflowConfiguration(ProcessWorkflowDO processWorkflowDO,
                                                    Object processWorkflowRef, String processWfConfigurationRef) throws BusinessException {

    }

    private String findProcessWorkflowConfigurationToUpdate(String processWorkflowRef) {
        // Only the first id returned by the named query is used, and an empty result maps to null.
        Collection<String> collection = dataAccessService.findIDs(
                "findProcessWfConfigurationToUpdate", Collections.singletonMap("processWorkflowRef", processWorkflowRef));
        if (Utils.isEmpty(collection)) {
            return null;
        } else {
            return collection.iterator().next();
        }
    }

    private BigDecimal findMaxSequenceForProcessWorkflow(String processWorkflowRef) {
        Collection<String> collection = dataAccessService.findIDs(
                "findMaxSequenceForProcessWorkflow", Collections.singletonMap("processWorkflowRef", processWorkflowRef));
        // No existing sequence yields 1; otherwise the first value is parsed as a BigDecimal and
        // incremented, so "3" gives 4.
        if (collection.isEmpty()) {
            return BigDecimal.ONE;
        } else {
            BigDecimal maxSequence = new BigDecimal(collection.iterator().next());
            return maxSequence.add(BigDecimal.ONE);
        }
    }

    public Collection<ProcessWorkflowDO> findProcessWorkflowWithPrefixOrNoPrefix(String processWorkflow, String site) throws BusinessException {
        Map<String, String> params = new HashMap<>();
        // Null or empty input becomes "%" alone; otherwise "%" is appended, so "WF" becomes "WF%"
        // for the findProcessWorkflowByPrefix query.
        if(processWorkflow == null || processWorkflow.length() == 0) {
            processWorkflow = "%";
        } else {
            processWorkflow = processWorkflow.concat("%");
        }
        params.put("processWorkflow", processWorkflow);
        params.put("site", site);
        Collection<ProcessWorkflowDO> processWorkflowDOList = dataAccessService.find("findProcessWorkflowByPrefix", params );
        // An empty result is returned as null, so callers must null-check before iterating.
        if(processWorkflowDOList.isEmpty()) {
            return null;
        } else {
            return processWorkflowDOList;
        }
    }
}
