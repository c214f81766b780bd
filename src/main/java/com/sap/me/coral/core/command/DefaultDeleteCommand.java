package com.sap.me.coral.core.command;

import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Description:  Command to delete an object through a BO.
 *
 * @see         AbstractCommand
 */
public class DefaultDeleteCommand extends DefaultClearCommand {

    /**
     * Default contructor.
     */
    public DefaultDeleteCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultDeleteCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to delete an object through a BO.
     *
     * @param request The servlet request
     * @param response The servlet response
     * @param form Object implementing the Form interface
     * @return Object implementing the Result interface
     */
    public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                   Form form) throws BasicBOBeanException
    {
        // Key fields are checked before the service is called.
        form.validateKeyFields();
        ApplicationInterface service = (ApplicationInterface)getService(request);
        ApplicationVO inVO = form.getVO();
        ApplicationVO retVO = service.delete(inVO);
        debug("VO returned from delete:");
        debug(retVO);
        form.setVO(retVO);
        // No dispatcher is set here, unlike DefaultClearCommand. modifyForm and
        // processApplicationState are inherited from it.
        CommandResult cmdResult = new CommandResult(form);
        return cmdResult;
     }


   public boolean retryAfterSessionTimeout()  {
        return true;
    }
   
   @Override
   protected boolean isDateFieldAware() {
      // Date field aware, unlike the parent class.
      return true;
   }
}
