package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command to modify or add new details to a table in the 
 * application state.  This command pre-populates a details Form with data from
 * a previously saved form. When the action of the Form associated with the command is
 * <code>_MODIFY</code>, the row corresponding to the key fields of the Form is
 * located in the table and its details Form is restored as the current form.
 *
 * @see         AbstractCommand
 */
public class DefaultLoadDetailsCommand extends AbstractCommand {

    public static String _classRevision = "$Revision: #1 $";


    /**
     * Default constructor.
     */
    public DefaultLoadDetailsCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultLoadDetailsCommand(String name) {
        super(name);
    }


    /**
     * Implementation method to initialize the details of a table in the application
     * state. If the current action is &quot;_MODIFY&quot; then the form
     * is loaded by searching through the child forms.  By attaching a form to
     * its parent, a tree hierarchy is formed in the application state where
     * private forms loaded by other commands can be searched through and 
     * reloadeded.  Secondly, if the action starts with &quot;_INSERT&quot;
     * then a form is created using the screen name (as defined in the
     * configuration).  The details are cleared by the service and the result
     * is copied into the details form. 
     *
     * @param req The servlet request
     * @param resp The servlet response
     * @param form Object implementing the Form interface
     *
     * @return Object implementing the Result interface
     */
    public CommandResult handleCmd(HttpServletRequest req, HttpServletResponse resp,
                                   Form form) throws BasicBOBeanException
    {
      // The action is required because it decides whether a saved form is restored or a new one is
      // created.
      if (form.getAction() == null) {
         throw new CommandException("Missing command action.");
      }
      Form detailsForm = null; 
      ApplicationState appState = getAppState(req);
      if (form.getAction().equals("_MODIFY"   )) {
         // A saved child form is looked up by table ID and row ID. If none exists, the command
         // fails.
         detailsForm = appState.getSavedChildForm(form.getTableId(), form.getRowId());
         if (detailsForm == null) {
            throw new CommandException("Details form=" + form.getRowId() + " for table=" + form.getTableId() + " was not found in the application state");
         }
         detailsForm.copyCommonFields(form);  // Copy over table ID and other info from CommandForm
      } else if (form.getAction().startsWith("_INSERT")   ) {
    	  ApplicationInterface service = (ApplicationInterface)getService(req);
          ApplicationVO detailsVO = service.clearDetails(form.getTableId(), form.getVO());
    	  // A null VO from the service is replaced by an empty one.
    	  if(detailsVO == null)
    	     detailsVO = new ApplicationVO();
          // The form is built from the screen name, not from the table configuration.
          detailsForm = DefaultForm.createForm(getScreenName(),appState.getAppConfig());
          detailsForm.setPersisted(false);
          detailsForm.setVO(detailsVO);
          detailsForm.copyCommonFields(form);
       }
      detailsForm.init(appState, form);
      // The parent form is pushed so the accept and cancel commands can pop it later.
      appState.pushForm(form,req);
      CommandResult result = new CommandResult(detailsForm);
      result.setDispatcher(getDispatcher(getScreenName()));
      return result;
    }

    /**
     * Do nothing. No fields to save.
     */
    public void saveKeyFields(Form form, HttpServletRequest request) {
    }

   /**
    * The command is not retried after a session timeout.
    */
   public boolean retryAfterSessionTimeout()  {
      return false;
   }
}
