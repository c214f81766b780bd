package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * CNC business object: the CNC programs (CNC_PROGRAM) attached to items, routers, steps,
 * operations and resources (CNC_ATTACHED), loaded onto and unloaded from CNC machines through the
 * DNC server (service DNCSO); each load is kept in CNC_PROGRAM_LOG until the machine is unloaded.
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

	/** Loads the program of load (CNC_PROGRAM_BO, PROGRAM_REFERENCE_FILE) on the machine with the machine's command, and logs the load. */
	public void loadCNCProgram(String site, String machineID, Data load, String command) throws BasicBOBeanException {
		String file = load.getString(_PROGRAM_REFERENCE_FILE, null);
		dnc().loadCNCProgram(site, machineID, file, command);
		new CNCSOWorker(this).onLoadCNCProgram(machineID, new CNCProgramBOHandle(load.getString(_CNC_PROGRAM_BO, null)), file,
				SystemDates.now());
	}

	/** Marks the program loaded last on the machine unloaded (19854 when none is loaded); answers that program. */
	public CNCProgramBOHandle unloadCNCProgram(String site, String machineID, Data unload) throws BasicBOBeanException {
		Data log = new CNCSOWorker(this).onUnloadCNCProgram(site, machineID, SystemDates.now());
		return new CNCProgramBOHandle(log.getString(_CNC_PROGRAM_BO, null));
	}

	public Data findAttachedProgram(Data values) throws BasicBOBeanException {
		return new CNCSOWorker(this).findAttachedProgram(values);
	}

	private DNCSOInterface dnc() {
		return (DNCSOInterface) getEJB(_DNCSO);
	}

	/** The time of now as the program's dates are kept. */
	private static final class SystemDates {
		static com.zaltero.globalization.util.DateTimeInterface now() {
			return ((com.zaltero.globalization.DateGlobalizationServiceInterface) com.zaltero.globalization.GlobalizationService
					.getInvariantService("com.zaltero.globalization.DateGlobalizationService")).createDateTime();
		}
	}
}
