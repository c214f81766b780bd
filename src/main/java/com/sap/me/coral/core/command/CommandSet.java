package com.sap.me.coral.core.command;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The commands of one application, by command name.
 */
public class CommandSet implements Serializable {

	public void addCommand(Command cmd) {
		_commands.put(cmd.getName(), cmd);
	}

	public Command getCommand(String cmdName) {
		return _commands.get(cmdName);
	}

	public Command getCommandByClassName(String commandClass) {
		for (Command cmd : _commands.values()) {
			if (cmd.getClass().getName().equals(commandClass)) {
				return cmd;
			}
		}
		return null;
	}

	private final Map<String, Command> _commands = new LinkedHashMap<String, Command>();
}
