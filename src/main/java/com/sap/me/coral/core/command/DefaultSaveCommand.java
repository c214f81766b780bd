package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Description:  Command for saving (inserting or updating) the content of the form.
 *
 * @see         AbstractCommand
 */
public class DefaultSaveCommand extends AbstractCommand {

   public static String _classRevision_ = "$Revision: #1 $";


   /**
    * Default constructor.
    */
   public DefaultSaveCommand() {
   }

   /**
    * Constructor method.  Creates instance of command with a given name.
    *
    * @param name Name of command
    */
   public DefaultSaveCommand(String name) {
       super(name);
   }

   /**
    * Implementation method to process a user command.  A save operation 
    * compares the key field values of the form with the key fields stored in
    * the application state.  If the keys are the same, then an update is
    * performed; otherwise an insert is performed.
    *
    * @param request    The servlet request
    * @param response   The servlet response
    * @param commandForm   the Form to process with this command.
    */
   public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                  Form commandForm) throws BasicBOBeanException 
   {
      ApplicationInterface service = (ApplicationInterface)getService(request);

      ApplicationVO inVO = commandForm.getVO();
      ApplicationVO retVO = null; 
      ApplicationState appState = WebUtils.getAppState(request);

      
      Map keyFieldValues = null;
      // The form's keys are compared with those stored in the application state under its form
      // name. Equal keys mean an update; a new or changed key means an insert.
      if (commandForm.hasKeyFields()) {               
         commandForm.validateKeyFields();
         keyFieldValues = appState.getFormKeyFields(commandForm.getFormName());
         if(commandForm.keysEqual(keyFieldValues)) {
            // For a command named "SAVE", USER_CMD becomes "SAVE_UPDATE".
            request.setAttribute("USER_CMD",this.getName() + "_UPDATE");
            debug("Calling update.");
            retVO =  service.update(inVO);
         } else {
            request.setAttribute("USER_CMD",this.getName() + "_INSERT");
            debug("Calling insert.");
            retVO =  service.insert(inVO);
         }
      }
      // A form without key fields calls no service. It keeps its VO and is still marked as
      // retrieved.
      if (isDebugEnabled()) debug("The following VO was returned from the service: " + retVO);
      if (retVO == null) retVO = inVO; // Always maintain the VO in the Form.
      commandForm.setVO(retVO);
      setRecordRetrieved(commandForm, true);
      return new CommandResult(commandForm);
   }

}
