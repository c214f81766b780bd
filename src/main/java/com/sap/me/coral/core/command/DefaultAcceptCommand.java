package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.model.TableModel;
import com.sap.me.coral.core.model.TableRow;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command to update the details of a table in the application state.
 * The details form must have at least one key field declared to identify which
 * table row must be updated.  The details form must have a parent form stored
 * in the application state tree.
 * <p>
 * The generated forms config XML file will automatically update a table model
 * if it becomes out of synch with the application state when this command is
 * processed.  The table model is tightly coupled with this command and the
 * <code>addRow()</code> and <code>removeRow()</code> methods.
 * 
 * @see com.sap.me.coral.core.model.TableModel
 * @see         AbstractCommand
 * @see         DefaultLoadDetailsCommand
 */
public class DefaultAcceptCommand extends AbstractCommand {

    public static String _classRevision = "$Revision: #1 $";


    public DefaultAcceptCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultAcceptCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to update the details of a table in the application
     * state.
     *
     * @param req The Java servlet request
     * @param resp The Java servlet response
     * @param form the Form assocaited with this command.
     * @return Object implementing the Result interface
     */
    @SuppressWarnings("deprecation")
    public CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp,
        Form form) throws BasicBOBeanException {
        // The loaded form is passed in so the form can resolve what it depends on before
        // validation. Key fields are then checked because they pick the table row to update.
        ApplicationState appState = getAppState(req);
        form.resolveStateDependencies(appState.getLoadedForm());
        form.validate(appState);
        form.validateKeyFields();
        ApplicationInterface service = (ApplicationInterface)getService(req);
        // The table form is the previous form in the application state, and its action decides
        // what is done with the row below.
        Form parentForm = appState.getPreviousForm();
        if (isDebugEnabled()) {
            debug("parent form=" + parentForm);
        }
        TableModel tableModel = new TableModel(parentForm, appState);                   // Setup model prior to adding or modifying row.

        // Setup ID of TableModel as hidden field in ApplicationVO to avoid having to do this in Local BO methods (insert, modify).
        form.getVO().setValue("_TABLE_IN_PROCESS", tableModel.getTableId());

        // The VO returned by the service replaces the form's VO, so the row written to the table
        // holds the service's result rather than the submitted values.
        ApplicationVO detailsVO = service.acceptDetails(form.getVO());
        form.setVO(detailsVO);

        if (isDebugEnabled()) {
            debug("Command action=" + parentForm.getAction());
            debug("TableRow form=" + form);
        }
        // An action matching none of the branches leaves the table unchanged, but the details form
        // is still popped.
        if (parentForm.getAction().equals("_MODIFY")) {
            modify(parentForm, form, tableModel, appState);

        } else if (parentForm.getAction().equals("_INSERT_NEW")) {
            insertNew(parentForm, form, tableModel, appState);

        } else if (parentForm.getAction().equals("_INSERT_BEFORE")) {
            tableModel.insertBefore((TableRow) form);
            // The selected index is stored as text, one higher than the model's index; for
            // example, 2 is stored as "3". The invariant number service is used, so the text does
            // not follow the user's number format.
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            parentForm.getVO().setTableSelectedRowIndex(tableModel.getTableId(), numberService.format(tableModel.getSelectedRowIndex() + 1));

        } else if (parentForm.getAction().equals("_INSERT_AFTER")) {
            tableModel.insertAfter((TableRow) form);
        }
        // The form is popped only after the row is written, so the parent form becomes the active
        // form again.
        appState.popForm();
        parentForm.setNonKeyModified();
        CommandResult result = new CommandResult(parentForm);
        result.setDispatcher(getDispatcher(getScreenName()));
        return result;
    }


    // Adds new row to table and appends the specified Form to the row.
    protected void insertNew(Form parentForm, Form childForm, TableModel tableModel,
        ApplicationState appState) {
        // This is a protected hook, so subclasses can change how a new row is added.
        tableModel.appendRow((TableRow) childForm);
    }

    // Updates specified row in table with the data in the specified CommandForm.
    protected void modify(Form parentForm, Form childForm, TableModel tableModel,
        ApplicationState appState) {
        tableModel.updateRow((TableRow) childForm);
    }

}
