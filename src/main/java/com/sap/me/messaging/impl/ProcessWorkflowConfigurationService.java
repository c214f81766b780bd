/*
 * Manages process workflow definitions for the current site by mapping API configuration objects
 * to and from ProcessWorkflowDO records, with persistence handled by the injected domainService.
 * Create and update first reject activity lists that reuse a sequence number and fill a blank
 * description from the workflow name. They then map the request into a fresh DO, stamp it with the
 * current site, persist it, and re-read it by id so the caller gets the stored state. Single finds
 * use query-by-example on id or name plus site, and the browse search uses a name prefix.
 * resolveWorkflowByName calls through the separately injected service field, so both setters must
 * run before it is used.
 */
package com.sap.me.messaging.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.DuplicateSequenceException;
import com.sap.me.messaging.MessageWorkflowNotExistException;
import com.sap.me.messaging.MessageWorkflowServiceInterface;
import com.sap.me.messaging.ProcessWorkflowActivity;
import com.sap.me.messaging.ProcessWorkflowBasicConfiguration;
import com.sap.me.messaging.ProcessWorkflowConfiguration;
import com.sap.me.messaging.ProcessWorkflowConfigurationServiceInterface;
import com.sap.me.messaging.ProcessWorkflowFindBrowseRequest;
import com.sap.me.messaging.ProcessWorkflowFindRequest;
import com.sap.me.messaging.ProcessWorkflowFullConfiguration;
import com.sap.me.messaging.ResolveWorkflowByNameRequest;
import com.sap.me.messaging.domain.ProcessWorkflowDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessWorkflowConfigurationService
        implements MessageWorkflowServiceInterface, ProcessWorkflowConfigurationServiceInterface {

    /**
     * Persistence entry point for ProcessWorkflowDO records; every public method here depends on
     * it being set through setDomainService.
     */
    private ProcessWorkflowDomainServiceInterface domainService;

    /**
     * Used only by resolveWorkflowByName, which calls findProcessWorkflow through this reference
     * instead of on this instance.
     */
    private ProcessWorkflowConfigurationServiceInterface service;

    public ProcessWorkflowFullConfiguration readProcessWorkflow(ObjectReference request) throws BusinessException {
        ProcessWorkflowFullConfiguration processWorkflowFullConfiguration = null;
        // Looks up by id alone, without the site filter that delete and the finds add, and yields
        // null when no record exists.
        ProcessWorkflowDO processWorkflowDO = domainService.readById(request.getRef());
        if (processWorkflowDO != null) {
            processWorkflowFullConfiguration = new ProcessWorkflowFullConfiguration();
            BeanMappingUtils.map(processWorkflowDO, processWorkflowFullConfiguration);
        }
        return processWorkflowFullConfiguration;
    }

    public void deleteProcessWorkflow(ObjectReference request) throws BusinessException {
        // The example carries both the id and the current site, so a record from another site is
        // not matched and is left untouched.
        ProcessWorkflowDO example = new ProcessWorkflowDO();
        example.setId(request.getRef());
        example.setSite(CommonMethods.getSite());
        Collection<ProcessWorkflowDO> processWorkflowList =
                domainService.readByExample(example, new DomainFilterType[0]);
        // No match makes the delete a silent no-op, and only the first matching record is deleted.
        if (!Utils.isEmpty(processWorkflowList)) {
            ProcessWorkflowDO obj = processWorkflowList.iterator().next();
            domainService.delete(obj);
        }
    }

    public ProcessWorkflowFullConfiguration createProcessWorkflow(ProcessWorkflowConfiguration request)
            throws NonUniqueObjectException, DuplicateSequenceException, BusinessException {

        // Validation and description filling happen before mapping, so the filled description is
        // what gets copied into the DO and stored.
        checkDuplicateSequence(request.getProcessWorkflowActivityList());
        populateDescriptionIfEmpty(request);

        ProcessWorkflowDO processWorkflowDO = new ProcessWorkflowDO();
        BeanMappingUtils.map(request, processWorkflowDO);
        // Set after the mapping, so the current site is stored whatever the mapping copied from
        // the request.
        processWorkflowDO.setSite(CommonMethods.getSite());

        // The domain create returns the new record's id as an Object, which is cast to String here
        // for the re-read.
        String objId = (String) domainService.create(processWorkflowDO);
        ProcessWorkflowFullConfiguration response =
                readProcessWorkflow(new ObjectReference(objId));
        return response;
    }

    public ProcessWorkflowBasicConfiguration findProcessWorkflow(ProcessWorkflowFindRequest request)
            throws BusinessException {

        // Matches on workflow name and current site, and only the first result is mapped when
        // several match.
        ProcessWorkflowDO example = new ProcessWorkflowDO();
        example.setProcessWorkflow(request.getProcessWorkflow());
        example.setSite(CommonMethods.getSite());
        Collection<ProcessWorkflowDO> processWorkflowList =
                domainService.readByExample(example, new DomainFilterType[0]);
        ProcessWorkflowBasicConfiguration processWorkflowBasicConfiguration = null;
        if (!Utils.isEmpty(processWorkflowList)) {
            processWorkflowBasicConfiguration = new ProcessWorkflowBasicConfiguration();
            ProcessWorkflowDO processWorkflowDO = processWorkflowList.iterator().next();
            BeanMappingUtils.map(processWorkflowDO, processWorkflowBasicConfiguration);
        }
        return processWorkflowBasicConfiguration;
    }

    public List<ProcessWorkflowBasicConfiguration> findProcessWorkflowWithPrefixOrNoPrefix(ProcessWorkflowFindBrowseRequest request) throws BusinessException {
        String processWorkflow = request.getProcessWorkflow();
        // The domain method returns null rather than an empty collection when nothing matches,
        // which the null check below turns into an empty list.
        Collection<ProcessWorkflowDO> processWorkflowList =  domainService.findProcessWorkflowWithPrefixOrNoPrefix(processWorkflow, CommonMethods.getSite());
        List<ProcessWorkflowBasicConfiguration> processWorkflowBasicConfigurationList = new ArrayList<>();
        ProcessWorkflowBasicConfiguration processWorkflowBasicConfiguration = null;
        if(processWorkflowList == null) {
            return processWorkflowBasicConfigurationList;
        }
        for(ProcessWorkflowDO processWorkflowDO : processWorkflowList) {
            processWorkflowBasicConfiguration = new ProcessWorkflowBasicConfiguration();
            BeanMappingUtils.map(processWorkflowDO, processWorkflowBasicConfiguration);
            processWorkflowBasicConfigurationList.add(processWorkflowBasicConfiguration);
        }
        return processWorkflowBasicConfigurationList;
    }

    public ProcessWorkflowFullConfiguration updateProcessWorkflow(ProcessWorkflowFullConfiguration request)
            throws InvalidObjectVersionException, DuplicateSequenceException, BusinessException {

        // Same sequence check and description filling as create, so an update cannot introduce a
        // duplicate sequence or a blank description.
        checkDuplicateSequence(request.getProcessWorkflowActivityList());
        populateDescriptionIfEmpty(request);

        ProcessWorkflowDO processWorkflowDO = new ProcessWorkflowDO();
        BeanMappingUtils.map(request, processWorkflowDO);
        processWorkflowDO.setSite(CommonMethods.getSite());

        domainService.update(processWorkflowDO);
        // Re-reads by the request's own ref, because domainService.update returns nothing.
        ProcessWorkflowFullConfiguration response =
                readProcessWorkflow(new ObjectReference(request.getProcessWorkflowRef()));
        return response;
    }

    public void setDomainService(ProcessWorkflowDomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    /**
     * Compares every pair of activities by sequence number. For sequences [10, 20, 10], i=0 gives
     * s1=10 and j=2 gives s2=10 with j != i, so it throws with "10". A null or empty list passes,
     * because the loop bound is 0.
     */
    private void checkDuplicateSequence(List<ProcessWorkflowActivity> list) throws DuplicateSequenceException {
        for (int i = 0; i < (list != null ? list.size() : 0); i++) {
            ProcessWorkflowActivity obj1 = list.get(i);
            int s1 = obj1.getSequence().intValue();
            for (int j = 0; j < list.size(); j++) {
                ProcessWorkflowActivity obj2 = list.get(j);
                int s2 = obj2.getSequence().intValue();
                if (s1 == s2) {
                    // Skips an entry compared with itself, which always has an equal sequence.
                    if (j != i) {
                        throw new DuplicateSequenceException(Integer.toString(s1));
                    }
                }
            }
        }
    }

    /**
     * Changes the request object in place, so the caller's object also ends up with the generated
     * description.
     */
    private void populateDescriptionIfEmpty(ProcessWorkflowConfiguration configObj) {
        if (Utils.isEmpty(configObj.getDescription())) {
            String processWorkflow = configObj.getProcessWorkflow();
            String description = processWorkflow;
            // Keeps only the first 40 characters. A 45-character name becomes characters 0 to 39,
            // and a name of 40 or fewer characters is used whole.
            if (processWorkflow.length() > 40) {
                description = processWorkflow.substring(0, 40);
            }
            configObj.setDescription(description);
        }
    }

    /**
     * Returns only the workflow's ref. An unknown name raises MessageWorkflowNotExistException
     * carrying that name, rather than returning null.
     */
    public ObjectReference resolveWorkflowByName(ResolveWorkflowByNameRequest request) throws BusinessException {
        ProcessWorkflowFindRequest findRequest = new ProcessWorkflowFindRequest(request.getName());
        ProcessWorkflowBasicConfiguration configuration = service.findProcessWorkflow(findRequest);
        if (configuration != null)
            return new ObjectReference(configuration.getProcessWorkflowRef());
        else
            throw new MessageWorkflowNotExistException(request.getName());
    }

    public void setService(ProcessWorkflowConfigurationServiceInterface service) {
        this.service = service;
    }

}
