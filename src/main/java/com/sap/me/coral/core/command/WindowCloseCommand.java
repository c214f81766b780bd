package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.Dispatcher;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <code>WebCmd</code> used to handle exit/close functionality. This uses a
 * <code>Screen</code> configured in
 * application.xml used to determine what screen to redirect upon close.
 */
public class WindowCloseCommand extends AbstractCommand {
  // ----------------------------------- PUBLIC ----------------------------------------

  public WindowCloseCommand() {
    super();
  }

  public WindowCloseCommand(String name) {
    super(name);
  }

  /**
   * The target comes from the screen configured for this command. The incoming form is attached so
   * the target screen shows the values it carried.
   */
  public CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp, Form form)
      throws BasicBOBeanException {

    // The null here is always overwritten before the method returns.
    CommandResult cmdResult = null;
    // use screen to handle exit
    Dispatcher dispatcher = this.getDispatcher(this.getScreenName());
    cmdResult = new CommandResult(dispatcher);
    cmdResult.setForm(form); // set form to display supplied values
    return cmdResult;
  }

  protected boolean isDateFieldAware() {
    return false;
  }
}
