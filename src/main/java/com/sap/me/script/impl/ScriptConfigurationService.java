/*
 * Retrieves predefined scripts through the injected script business-object service and turns each
 * returned row into a ScriptBasicConfiguration marked PREDEFINED, with its script ID read from the
 * row's SCRIPT_BO handle. The setters must inject the services before findPredefinedScripts runs.
 * Business-object failures are rethrown as BusinessException through handleExceptions.
 */
package com.sap.me.script.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.script.ScriptBOHandle;
import com.sap.me.script.ScriptBOInterface;
import com.sap.me.script.ScriptBasicConfiguration;
import com.sap.me.script.ScriptConfigurationServiceInterface;
import com.sap.me.script.ScriptTypeEnum;
import com.sap.me.script.domain.ScriptDO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class ScriptConfigurationService implements ScriptConfigurationServiceInterface {
    static final String _classRevision_ = "$Revision$";
    private DomainServiceInterface<ScriptDO> domainService;
    private ScriptBOInterface scriptBOService;

    public void setDomainService(final DomainServiceInterface domainService) {
        this.domainService = domainService;
    }

    public ScriptBOInterface getScriptBOService() {
        return scriptBOService;
    }

    public void setScriptBOService(ScriptBOInterface scriptBOService) {
        this.scriptBOService = scriptBOService;
    }

    @Override
    public Collection<ScriptBasicConfiguration> findPredefinedScripts() throws BusinessException {
        // Starts empty, but if the lookup fails, handleExceptions always throws, so the return
        // below is reached only on success.
        Collection<ScriptBasicConfiguration> response = new ArrayList<>();
        try {
            // The "R" argument is passed unchanged to the business-object lookup.
            Data foundScripts = scriptBOService.findPreDefinedScripts("R");
            response = convertScriptDataToDto(foundScripts);
        } catch (BasicBOBeanException e) {
            handleExceptions(e);
        }
        return response;
    }

    private Collection<ScriptBasicConfiguration> convertScriptDataToDto(Data scriptData) {
        // Empty or missing data gives Collections.emptyList(), which is immutable, so callers must
        // not add to the result.
        if (Utils.isEmpty(scriptData)) {
            return Collections.emptyList();
        }

        ArrayList<ScriptBasicConfiguration> result = new ArrayList<ScriptBasicConfiguration>(scriptData.size());
        for (int i = 0; i < scriptData.size(); i++) {
            Data stepData = scriptData.extractRow(i);
            // Null or empty rows are skipped, so the result can hold fewer entries than scriptData
            // has rows.
            if (stepData == null || stepData.size() == 0) {
                continue;
            }
            ScriptBasicConfiguration oneScript = (ScriptBasicConfiguration) MapperFactory.mapToVO(stepData, ScriptBasicConfiguration.class);
            oneScript.setScriptType(ScriptTypeEnum.PREDEFINED);
            // The script ID is taken from the row's SCRIPT_BO handle, not from a mapped field.
            com.sap.me.script.ScriptBOHandle scriptRef = com.sap.me.script.ScriptBOHandle.convert(stepData.getHandle("SCRIPT_BO"));
            String scriptId = scriptRef.getScriptID();
            oneScript.setScriptId(scriptId);
            result.add(oneScript);
        }
        return result;
    }

    /**
     * Never returns normally. A nested exception stored under "EXCEPTION" in the error data is
     * converted in preference to ex. If that entry is absent, bbe becomes null and ex itself is
     * converted.
     */
    private void handleExceptions(BasicBOBeanException ex) throws BusinessException {
        Data errData = ex.getData();
        BasicBOBeanException bbe = ex;
        if (errData != null) {
            bbe = (BasicBOBeanException) errData.get("EXCEPTION");
        }
        if (bbe != null) {
            throw Exceptions.convert(bbe);
        }
        throw Exceptions.convert(ex);
    }

}
