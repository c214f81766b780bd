/*
 * Records, copies, finds and checks work instruction view logs through the domain service. Logging
 * reads the work instruction configuration so a log carries its name and revision along with the
 * current time, site and user. Copying re-creates each log of a source SFC under new SFCs, and in
 * one case moves it instead. Finding turns matching log rows into view log value objects, and the
 * existence check relies on the domain service's count query. The three collaborators are injected
 * by setters and must be set before the methods that use them.
 */
package com.sap.me.production.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Utils;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.WorkInstructionConfigurationServiceInterface;
import com.sap.me.productdefinition.WorkInstructionFullConfiguration;
import com.sap.me.production.CopyWorkInstructionLogRequest;
import com.sap.me.production.FindWorkInstructionLogRequest;
import com.sap.me.production.FindWorkInstructionLogResponse;
import com.sap.me.production.HasWorkInstructionLogRequest;
import com.sap.me.production.HasWorkInstructionLogResponse;
import com.sap.me.production.LogWorkInstructionRequest;
import com.sap.me.production.SfcBasicData;
import com.sap.me.production.SfcStateServiceInterface;
import com.sap.me.production.WorkInstructionLogServiceInterface;
import com.sap.me.production.WorkInstructionViewLog;
import com.sap.me.production.domain.ViewingContextGbo;
import com.sap.me.production.domain.WorkInstructionLogDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

public class WorkInstructionLogService implements WorkInstructionLogServiceInterface {

    /**
     * Package-private collaborators, each filled by its setter below; they stay null until then.
     */
    WorkInstructionLogDomainServiceInterface domainService = null;
    WorkInstructionConfigurationServiceInterface workInstructionConfigurationService = null;
    SfcStateServiceInterface sfcStateService = null;

    public void logWorkInstruction(LogWorkInstructionRequest request) throws BusinessException {
        // The id is the current time in milliseconds followed by a random number below 99999,
        // without padding. For example, time 1000 and random 42 give "100042".
        String id = String.valueOf(System.currentTimeMillis())+String.valueOf(Utils.getRandomGenerator().nextInt(99999));
        WorkInstructionLogDO logInstance = new WorkInstructionLogDO();
        // The configuration is read first, so the stored work instruction and revision come from
        // it rather than from the request.
        WorkInstructionFullConfiguration wiConfig = workInstructionConfigurationService.readWorkInstruction( new ObjectReference(request.getWorkInstructionRef()) );
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface now = dateService.createDateTime();
        logInstance.setDateTime( now );
        logInstance.setLogId(id);
        logInstance.setRevision( wiConfig.getRevision() );
        logInstance.setSite(CommonMethods.getSite());
        logInstance.setUserRef(CommonMethods.getUserRef());
        // The viewing context ties the log to the SFC the instruction was viewed for. No original
        // context is set here, unlike copied logs.
        logInstance.setViewingContextGbo(new ViewingContextGbo(request.getSfcRef()));
        logInstance.setWorkInstruction(wiConfig.getWorkInstruction());
        domainService.create(logInstance);
    }

    public void copyWorkInstructionLog(CopyWorkInstructionLogRequest request)
            throws BusinessException {
        String originalSfcRef = request.getSfcRef();
        // This context serves both as the lookup example and as the original context stamped on
        // every copy.
        ViewingContextGbo originalContext = new ViewingContextGbo(originalSfcRef);
        WorkInstructionLogDO example = new WorkInstructionLogDO();
        example.setViewingContextGbo(originalContext);
        // The source SFC is read only for its quantity, which decides the move case below.
        SfcBasicData origSfc = sfcStateService.findSfcDataByRef(new ObjectReference(originalSfcRef));
        // Remove is true only when there is exactly one new SFC and the source quantity is zero.
        // The logs then move to the new SFC instead of being duplicated. The comparison ignores
        // scale, so a zero such as 0.0 also matches.
        boolean remove = request.getNewSfcRefList().size() == 1 && origSfc.getQty() != null && BigDecimal.ZERO.compareTo(origSfc.getQty()) == 0;
        // All logs whose viewing context is the source SFC are read before the loop, so copies
        // created inside it are not visited again.
        Collection<WorkInstructionLogDO> logs = domainService.readByExample(example, new DomainFilterType[0]);
        for (Iterator iterator = logs.iterator(); iterator.hasNext();) {
            WorkInstructionLogDO log = (WorkInstructionLogDO) iterator.next();
            // In the move case, the source row is deleted and then re-created below under the
            // single new SFC.
            if(remove) {
                domainService.delete(log);
            }
            for (Iterator iterator2 = request.getNewSfcRefList().iterator(); iterator2.hasNext();) {
                String sfcRef = (String) iterator2.next();
                // The same log object is reused for every new SFC, with its id cleared and its
                // viewing context replaced before each create. For example, two new SFCs turn one
                // source log into two create calls, both keeping the source SFC as original
                // context.
                log.setId(null);
                log.setViewingContextGbo(new ViewingContextGbo(sfcRef));
                log.setOriginalContextGbo(originalContext);
                domainService.create(log);
            }
        }

    }

    public FindWorkInstructionLogResponse findWorkInstructionLog(FindWorkInstructionLogRequest request)
                throws BusinessException {

        FindWorkInstructionLogResponse response = new FindWorkInstructionLogResponse();
        WorkInstructionLogDO example = new WorkInstructionLogDO();
        // Each filter is added to the example only when the request supplies it, so a null field
        // leaves that criterion out.
        if(request.getSfcRef() != null) {
            example.setViewingContextGbo(new ViewingContextGbo(request.getSfcRef()));
        }
        if(request.getUserRef() != null) {
                example.setUserRef(request.getUserRef());
        }
        if(request.getOriginalSfcRef() != null) {
           example.setOriginalContextGbo(new ViewingContextGbo(request.getOriginalSfcRef()));
        }
        Collection<WorkInstructionLogDO> logs = domainService.readByExample(example, new DomainFilterType[0]);  
        for (Iterator iterator = logs.iterator(); iterator.hasNext();) {
            WorkInstructionLogDO log = (WorkInstructionLogDO) iterator.next();
            WorkInstructionViewLog wiLog = new WorkInstructionViewLog();
            wiLog.setDateTime(log.getDateTime());
            wiLog.setLogId(log.getLogId());
            // Logs written by logWorkInstruction carry no original context, so this stays unset
            // for them.
            if(log.getOriginalContextGbo() != null) {
                wiLog.setOriginalSfcRef(log.getOriginalContextGbo().getSfcRef());
            }
            wiLog.setRef(log.getId());
            wiLog.setRevision(log.getRevision());
            wiLog.setSfcRef(log.getViewingContextGbo().getSfcRef());
            wiLog.setUserRef(log.getUserRef());
            wiLog.setWorkInstruction(log.getWorkInstruction());
            response.getWorkInstructionViewLogList().add(wiLog);
        }
        return response;
    }

    public HasWorkInstructionLogResponse hasWorkInstructionLog(HasWorkInstructionLogRequest request) throws BusinessException {
        // True when the count query returns one or more rows for the work instruction over the
        // given SFCs.
        return new HasWorkInstructionLogResponse(domainService.getWorkIntructionLogCount(request.getWorkInstructionRef(), request.getSfcRefList())>0);
    }

    /**
     * Takes the concrete domain service class while the field is typed by its interface.
     */
    public void setDomainService(WorkInstructionLogDomainService domainService) {
        this.domainService = domainService;
    }

    public void setWorkInstructionConfigurationService(
            WorkInstructionConfigurationServiceInterface workInstructionConfigurationService) {
        this.workInstructionConfigurationService = workInstructionConfigurationService;
    }

     public void setSfcStateService(SfcStateServiceInterface sfcStateService) {
        this.sfcStateService = sfcStateService;
    }
}
