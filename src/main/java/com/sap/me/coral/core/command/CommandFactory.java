package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.AppConfig;
import com.sap.me.coral.core.controller.CmdConfig;
import java.util.Iterator;

/**
 * Builds the commands of an application from their configuration: the class named by the
 * configuration, created through its constructor taking the command name.
 */
public class CommandFactory {

	public static CommandFactory getInstance() {
		return INSTANCE;
	}

	public CommandSet createCommandSet(AppConfig appConfig) {
		CommandSet set = new CommandSet();
		for (Iterator it = appConfig.getCommandNames(); it.hasNext();) {
			set.addCommand(createCommand(appConfig.getCmdConfig((String) it.next())));
		}
		return set;
	}

	public Command createCommand(CmdConfig cfg) {
		Command cmd;
		try {
			cmd = (Command) Class.forName(cfg.getClassName(), true,
				Thread.currentThread().getContextClassLoader())
				.getConstructor(String.class).newInstance(cfg.getCmdName());
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create command " + cfg.getCmdName()
				+ " of class " + cfg.getClassName(), e);
		}
		cmd.setAppConfig(cfg.getAppConfig());
		cmd.setServiceName(cfg.getServiceName());
		cmd.setScreenName(cfg.getScreenName());
		if (cfg.getHelperClass() != null) {
			cmd.setHelperClass(cfg.getHelperClass());
		}
		if (cfg.getTransactionTimeout() != null) {
			cmd.setTransactionTimeout(cfg.getTransactionTimeout());
		}
		return cmd;
	}

	private static final CommandFactory INSTANCE = new CommandFactory();
}
