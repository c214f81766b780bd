/*
 * Builds a one-field menu form from an action list held in the loaded parent form and hands it to
 * the ActionMenu JSP include. The request form's _ACTION_MENU_ID value names which list to use.
 * handleCmd does all the work; the other overrides turn off key-field saving, date-field handling
 * and retry after session timeout.
 */
package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.FieldConfig;
import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.controller.URLDispatcher;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LoadActionMenuCommand extends AbstractCommand {
  // ----------------------------------- PUBLIC ----------------------------------------

  public LoadActionMenuCommand() {
    super();
  }

  public LoadActionMenuCommand(String name) {
    super(name);
  }

  public CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp, Form form)
      throws BasicBOBeanException {
    String actionMenuId = form.getVO().getValue("_ACTION_MENU_ID");
    Form loadedForm = getAppState(req).getLoadedForm();
    List actionList = loadedForm.getVO().getValues(actionMenuId);
    // A missing list is replaced by an empty one, so the menu renders with no actions instead of
    // failing.
    if (actionList == null) {
      error("Action value list not found in parent form using action menu id="
          + actionMenuId + ", defaulting to use empty list.");
      actionList = new ArrayList();
    }
    if (isDebugEnabled()) {
      debug("Action menu id=" + actionMenuId + ", action list=" +
          LogUtils.collectionToString(actionList));
    }

    // The ACTIONS field takes multiple values and is marked for localization, so it can hold the
    // whole list.
    FieldConfig fc = new FieldConfig("ACTIONS");
    fc.setLocalize("true");
    fc.setMultipleValues("true");
    FormConfig formCfg = new FormConfig("actionmenuform", DefaultForm.class.getName());
    formCfg.addFieldConfig(fc);
    Form actionMenuForm = DefaultForm.createForm(formCfg);
    actionMenuForm.getVO().setValues("ACTIONS", actionList);
    // Index "0" selects the first row of the ACTION_MENU table at the start.
    actionMenuForm.getVO().setTableSelectedRowIndex("ACTION_MENU", "0");
    req.setAttribute("_form", actionMenuForm);
    // The result carries the loaded parent form, not the menu form, which reaches the JSP only
    // through the request attribute set above.
    CommandResult result = new CommandResult(getAppState(req).getLoadedForm());
    result.setDispatcher(new URLDispatcher("/com/sap/me/coral/core/view/component/include/ActionMenu.jsp"));
    result.setRetainCurrentDispatcher(true);
    return result;
  }

  public void saveKeyFields(Form form, HttpServletRequest req) { }

  protected boolean isDateFieldAware() {
    return false;
  }

  public boolean retryAfterSessionTimeout() {
    return false;
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static String _classRevision = "$Revision: #1 $";
}
