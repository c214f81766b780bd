/*
 * Runs as an activity hook after an SFC is serialized or split. If the COPY_WI_VIEW_DATA system
 * rule is set to "true", it asks the work instruction log service to copy the source SFC's view
 * logs to each new SFC. The rule is checked first. Only then is a copy request filled from the
 * hook DTO's source SFC and its list of new SFCs. The request is sent only when it has a source
 * reference and at least one new reference, and both services are looked up by module and name on
 * each call.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.CopyWorkInstructionLogRequest;
import com.sap.me.production.SerializeHookDTO;
import com.sap.me.production.SplitHookDTO;
import com.sap.me.production.WorkInstructionLogServiceInterface;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.Iterator;

public class WorkInstructionLogCopyHook implements ActivityInterface<Object> {

    private static final long serialVersionUID = 1L;
    /**
     * Holder String used to define Production Module
     */
    final static String PRODUCTION_MODULE = "com.sap.me.production";

    /**
     * Holder String used to define Appconfig Module
     */
    final static String APPCONFIG_MODULE = "com.sap.me.appconfig";

    @Override
    public void execute(Object input) throws Exception {
        // The rule lookup comes first, so a disabled or missing rule returns before the input is
        // read at all.
        FindSystemRuleSettingRequest sysRequest = new FindSystemRuleSettingRequest("COPY_WI_VIEW_DATA");
        //determine whether or not to enable this feature
        SystemRuleSetting value = getSystemRuleService().findSystemRuleSetting(sysRequest);
        // A missing rule or a null setting counts as disabled. The setting is compared by its
        // string form ignoring case, so "TRUE" enables copying while "false" or "yes" do not.
        if(value != null && value.getSetting() != null) {
            if (!"true".equalsIgnoreCase(value.getSetting().toString())) {
                return;
            }             
        } else {
            return;
        }

        // The request starts empty. Input that is neither DTO type leaves the source reference
        // null, which the validity check below turns into a silent return.
        CopyWorkInstructionLogRequest copyRequest = new CopyWorkInstructionLogRequest();
        if (input instanceof SerializeHookDTO) {
            SerializeHookDTO dto = (SerializeHookDTO) input;
            // The serialize and split branches differ only in the DTO and entry types: each new
            // SFC handle's value is added in list order.
            copyRequest.setSfcRef(dto.getSfcBO().getValue());
            for (Iterator iterator = dto.getNewSfcList().iterator(); iterator.hasNext();) {
                SerializeHookDTO.NewSfcList sfc = (SerializeHookDTO.NewSfcList) iterator.next();
                copyRequest.getNewSfcRefList().add(sfc.getNewSfcBO().getValue());
            }
        } else if(input instanceof SplitHookDTO)  {
            SplitHookDTO dto = (SplitHookDTO) input;
            copyRequest.setSfcRef(dto.getSfcBO().getValue());
            for (Iterator iterator = dto.getNewSfcList().iterator(); iterator.hasNext();) {
                SplitHookDTO.NewSfcList sfc = (SplitHookDTO.NewSfcList) iterator.next();
                copyRequest.getNewSfcRefList().add(sfc.getNewSfcBO().getValue());
            }
        }

        // For example, a split into two new SFCs gives newSize 2 and the copy runs, while an empty
        // new list gives 0 and nothing is copied.
        int newSize = copyRequest.getNewSfcRefList().size();
        //when the data is not valid just return (no work instruction data to copy or no new sfc references)
        if(copyRequest.getSfcRef() == null || newSize < 1) {
            return;
        }
        getWILogService().copyWorkInstructionLog(copyRequest);
    }

    /**
     * Looked up from the service locator on every call rather than kept in a field.
     */
    private WorkInstructionLogServiceInterface getWILogService() {
        return (WorkInstructionLogServiceInterface) ServiceLocator
                .getService(PRODUCTION_MODULE, "WorkInstructionLogService");
    }

    private SystemRuleServiceInterface getSystemRuleService() {
        return (SystemRuleServiceInterface) ServiceLocator
                .getService(APPCONFIG_MODULE, "SystemRuleService");
    }
}
