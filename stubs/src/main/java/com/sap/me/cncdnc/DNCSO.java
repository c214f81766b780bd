package com.sap.me.cncdnc;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the DNC server, which holds the CNC machines of the shop floor and loads programs
 * onto them. The machines and their commands are the setting cnc.machines (system property), e.g.
 * "M1=LOAD;M2=LOAD,RUN"; a program sent or loaded is kept per machine (loaded(machine)) in place of
 * being transferred to the machine. An unknown machine fails with 19857.
 */
public class DNCSO implements DNCSOInterface {

	private static final Map<String, String> LOADED = new ConcurrentHashMap<String, String>();

	/** The file loaded last on the machine with the command, as "file command"; null when none was. */
	public static String loaded(String machineName) {
		return LOADED.get(machineName);
	}

	public Data getCNCMachines(String site) throws BasicBOBeanException {
		Data machines = new Data();
		for (String machine : machines().keySet()) {
			machines.put("CNC_MACHINE", machine, machines.size());
		}
		return machines;
	}

	public void sendFile(String site, String machineName, String localFileName, String remoteFileName) throws BasicBOBeanException {
		commands(machineName);
		LOADED.put(machineName, remoteFileName);
	}

	public void deleteFile(String machineName, String fileName) throws BasicBOBeanException {
		commands(machineName);
		LOADED.remove(machineName, fileName);
	}

	public Data getCNCMachineCommands(String site, String machineName) throws BasicBOBeanException {
		Data commands = new Data();
		for (String command : commands(machineName)) {
			commands.put("CNC_COMMAND", command, commands.size());
		}
		return new Data("CNC_COMMAND_LIST", commands);
	}

	public void loadCNCProgram(String site, String machineName, String programReferenceFile, String commandName) throws BasicBOBeanException {
		commands(machineName);
		LOADED.put(machineName, programReferenceFile + " " + commandName);
	}

	private static String[] commands(String machineName) throws BasicBOBeanException {
		String[] commands = machines().get(machineName);
		if (commands == null) {
			throw new BasicBOBeanException(19857, new Data("CNC_MACHINE", machineName));
		}
		return commands;
	}

	private static Map<String, String[]> machines() {
		Map<String, String[]> machines = new LinkedHashMap<String, String[]>();
		for (String machine : System.getProperty("cnc.machines", "").split(";")) {
			int equals = machine.indexOf('=');
			if (equals > 0) {
				machines.put(machine.substring(0, equals).trim(), machine.substring(equals + 1).trim().split(","));
			}
		}
		return machines;
	}
}
