/*
 * Pairs a DCGroupSaveDataDTO input with the results kept alongside it: a legacy business exception
 * and a map of data for it, the raw faildSFSList, and a plugin activity configuration. Each member
 * is a stored field behind a getter and setter with no checks or copying. Every reference is
 * therefore null until it is set, and callers share the stored objects.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.app.pmf.dto.PluginActivityConfigurationDTO;

import java.util.List;
import java.util.Map;

public class DCGroupOutputSaveDataDTO extends BaseDTO {

    private DCGroupSaveDataDTO inputDTO;
    private Exceptions.LegacyBusinessException exception;
    /**
     * Raw Map, so keys and values are untyped and the reader has to cast them.
     */
    private Map exceptionData;
    private List faildSFSList;

    private PluginActivityConfigurationDTO logNCActivity;

    /**
     * @return the exceptionData
     */
    public Map getExceptionData() {
        return exceptionData;
    }

    /**
     * @param exceptionData the exceptionData to set
     */
    public void setExceptionData(Map exceptionData) {
        this.exceptionData = exceptionData;
    }

    public DCGroupSaveDataDTO getInputDTO() {
        return inputDTO;
    }

    public void setInputDTO(DCGroupSaveDataDTO inputDTO) {
        this.inputDTO = inputDTO;
    }

    public Exceptions.LegacyBusinessException getException() {
        return exception;
    }

    public void setException(Exceptions.LegacyBusinessException exception) {
        this.exception = exception;
    }

    public List getFaildSFSList() {
        return faildSFSList;
    }

    public void setFaildSFSList(List faildSFSList) {
        this.faildSFSList = faildSFSList;
    }

    public PluginActivityConfigurationDTO getLogNCActivity() {
        return logNCActivity;
    }



    public void setLogNCActivity(PluginActivityConfigurationDTO logNCActivity) {
        this.logNCActivity = logNCActivity;
    }
}
