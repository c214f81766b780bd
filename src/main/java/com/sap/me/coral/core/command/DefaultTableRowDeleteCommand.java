package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.model.TableModel;
import com.sap.me.frame.BasicBOBeanException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command to delete one or all rows of a table in the application state.  
 * Deleting all the table's rows also results in removing its table model from the 
 * application state.  Depending on the action of the associated form,
 * the appropriate <code>removeAll</code> or <code>removeSelected()</code> method is 
 * performed. 
 * <p>
 * The generated forms config XML file will automatically update a table model
 * if it becomes out of synch with the application state when this command is
 * processed.  The table model is tightly coupled with this command and the
 * <code>removeAll</code>, <code>removeSelected()</code> and <code>addrow()</code> 
 * methods.
 *  
 *
 * @see         AbstractCommand
 */
public class DefaultTableRowDeleteCommand extends AbstractCommand {

    public static String _classRevision = "$Revision: #1 $";


    /**
     * Default constructor.
     */
    public DefaultTableRowDeleteCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultTableRowDeleteCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to delete all or the selected rows of a table in
     * the application state.  Normally deleting all rows results in also
     * removing the application state's TableModel associated with the table's rows.
     *
     * @param request The servlet request
     * @param response The servlet response
     * @param commandForm the Form associated with this command.
     * @return Object implementing the Result interface
     * @throws BasicBOBeanException 
     */
     public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                   Form commandForm) throws BasicBOBeanException 
     {
        // The action is required because it picks the kind of removal.
        if (commandForm.getAction() == null) {
           throw new CommandException("Missing command action.");
        }
        ApplicationState appState = getAppState(request);
        // The loaded form is passed in so the command form can resolve what it depends on.
        commandForm.resolveStateDependencies(appState.getLoadedForm());
        
        // The constant is compared first because getAction() is called each time.
        if ("_REMOVE_ALL_ROWS".equals(commandForm.getAction())) {
           if (isDebugEnabled()) {
              debug("Removing all table rows...");
           }
           int numDeleted = removeAllRows(commandForm, appState);
           // The form is marked modified only when rows were actually removed.
           if (numDeleted > 0) commandForm.setNonKeyModified();
        } else if ("_REMOVE_SELECTED_ROWS".equals(commandForm.getAction())) {
                if (isDebugEnabled()) {
                    debug("Removing selected table rows...");
                }
                int numDeleted = removeSelectedRows(commandForm, appState);
                if (numDeleted > 0) commandForm.setNonKeyModified();
        } else {
           // Any other action fails the command.
           throw new CommandException("Details form=" + commandForm.getRowId() + " for table=" + commandForm.getTableId() + " was not found in the application state");
        }
        // No dispatcher is set; the result carries only the command form.
        CommandResult result = new CommandResult(commandForm);
        return result;
    }

    /**
     * The table model is built from the command form and application state before removal. The
     * method returns the number of rows removed.
     */
    protected int removeAllRows(Form commandForm, ApplicationState appState) throws BasicBOBeanException {
       TableModel tableModel = new TableModel(commandForm, appState);   // Setup model prior to removing row or table.
       int numDeleted = tableModel.removeAllRows();
       if (isDebugEnabled()) {
          debug("Deleted " + numDeleted + " rows.");
       }
       return numDeleted;
    }

    /**
     * This is a protected hook. It returns the number of selected rows removed.
     */
    protected int removeSelectedRows(Form commandForm, ApplicationState appState) throws BasicBOBeanException {
       TableModel tableModel = new TableModel(commandForm, appState);   // Setup model prior to removing row.
       int numDeleted = tableModel.removeSelectedRows();
       if (isDebugEnabled()) {
          debug("Deleted " + numDeleted + " rows.");
       }
       return numDeleted;
    }

    /**
     * Do nothing, no key fields used.
     */
    public void saveKeyFields(Form form, HttpServletRequest request) {
    }
    
   /**
    * The command is not retried after a session timeout.
    */
   public boolean retryAfterSessionTimeout()  {
      return false;
   }
   
   @Override
   protected boolean isDateFieldAware() {
      return false;
   }

}
