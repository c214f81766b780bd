package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command to cancel the loading of the details of a table in the 
 * application state.  The parent Form of the details (which is the Form containing
 * the table) is removed from the application state and the application state
 * pops the previous Form and makes it the active Form.
 * 
 * @see         AbstractCommand
 */
public class DefaultCancelCommand extends AbstractCommand {

   public static String _classRevision = "$Revision: #1 $";


   /**
    * Default constructor.
    */
   public DefaultCancelCommand() {
   }

   /**
    * Constructor method.  Creates instance of command with a given name.
    *
    * @param name Name of command
    */
   public DefaultCancelCommand(String name) {
      super(name);
   }

   /**
    * Implementation method to process a user command.
    *
    * @param request    The servlet request
    * @param response   The servlet response
    * @param commandForm   the Form to process with this command.
    * @return Object implementing the Result interface
    */
   public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                  Form commandForm) throws BasicBOBeanException 
   {
      ApplicationState appState = getAppState(request);
      // No service is called and nothing from the details form is written to the table. The popped
      // form becomes the result.
      Form parentForm = appState.popForm();        // Remove details form from application state.
      if (isDebugEnabled()) {
         debug("parent form=" + parentForm);
      }
      CommandResult result = new CommandResult(parentForm);
      // The dispatcher comes from this command's configured screen.
      result.setDispatcher(getDispatcher(getScreenName()));
      return result;
   }
   
   @Override
   protected boolean isDateFieldAware() {
       // Returns false for date field awareness.
       return false;
   }
}
