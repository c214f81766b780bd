package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

/**
 * CNC programs (table CNC_PROGRAM) and their attachment to items, routings, steps, operations and
 * resources (CNC_ATTACHED): finds the program attached for an SFC's place, and loads it onto, or unloads
 * it from, a CNC machine through the DNC server (DNCSO), each load kept in CNC_PROGRAM_LOG.
 */
public class CNCBO extends BasicBOBean implements CNCBOInterface {

    private static final long serialVersionUID = 1L;

    @Override
    public String getMainTableName() {
        return _CNC_PROGRAM;
    }

    public Data getCNCMachines(String site) throws BasicBOBeanException {
        return dnc().getCNCMachines(site);
    }

    public Data getCNCMachineCommands(String site, String cncMachineName) throws BasicBOBeanException {
        return dnc().getCNCMachineCommands(site, cncMachineName);
    }

    /** loads the program of the load data (CNC_PROGRAM_BO, PROGRAM_REFERENCE_FILE) with the command and logs the load */
    public void loadCNCProgram(String site, String machineID, Data load, String server) throws BasicBOBeanException {
        String file = load.getString(_PROGRAM_REFERENCE_FILE, null);
        dnc().loadCNCProgram(site, machineID, file, server);
        new CNCSOWorker(this).onLoadCNCProgram(machineID, CNCProgramBOHandle.convert(load.getHandle(_CNC_PROGRAM_BO)), file,
                dateService().createDateTime());
    }

    /** marks the program loaded on the machine as unloaded (19854 when none is); answers that program */
    public CNCProgramBOHandle unloadCNCProgram(String site, String machineID, Data unload) throws BasicBOBeanException {
        Data log = new CNCSOWorker(this).onUnloadCNCProgram(site, machineID, dateService().createDateTime());
        return CNCProgramBOHandle.convert(log.getHandle(_CNC_PROGRAM_BO));
    }

    public Data findAttachedProgram(Data values) throws BasicBOBeanException {
        return new CNCSOWorker(this).findAttachedProgram(values);
    }

    private DNCSOInterface dnc() {
        return (DNCSOInterface) getEJB(_DNCSO);
    }

    private static DateGlobalizationServiceInterface dateService() {
        return (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    }
}
