package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Description:  Command to clear a form object by retrieving a new object.
 * If the form has no site value, the site of the user's logon is set in the VO.
 *
 * @see         AbstractCommand
 */
public class DefaultClearCommand extends AbstractCommand {

    public static String _classRevision = "$Revision: #1 $";


    /**
     * Default contructor.
     */
    public DefaultClearCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultClearCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to clear a command form by retrieving a 
     * cleared object.
     *
     * @param request The servlet request
     * @param response The servlet response
     * @param form Object implementing the Form interface
     * @return Object implementing the Result interface
     */
    public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                   Form form) throws BasicBOBeanException 
    {
        debug("Enter handleCmd.");
        ApplicationInterface service = (ApplicationInterface)getService(request);
        // The service is optional. Without one, the form starts with an empty VO instead of a
        // cleared object from the service.
        if (service != null) {
            ApplicationVO inVO = form.getVO();
            ApplicationVO retVO = service.clear(inVO);
            debug("VO returned from EJB clear:");
            debug(retVO);
            form.setVO(retVO);
        }
        else { // no service: start with an empty VO
           form.setVO(new ApplicationVO());
        }
        
        CommandResult cmdResult = new CommandResult();
        cmdResult.setForm(form);
        String screen = getScreenName();
        // A dispatcher is set only when a screen is configured. Otherwise the result carries just
        // the form.
        if (screen != null) cmdResult.setDispatcher(getDispatcher(screen));  
        return cmdResult;
    }
      
    /**
     * Saved forms, attributes and child forms are all removed, so no earlier details or table rows
     * outlive the clear.
     */
    public void processApplicationState(HttpServletRequest request) throws BasicBOBeanException {
        ApplicationState appState = getAppState(request);
        appState.removeAllSavedForms();
        appState.removeAllAttributes();   
        appState.removeAllChildren();
    }

    /**
     * SITE is seeded only when the VO has none, and an existing value is kept. With no application
     * state or no logon site, SITE stays unset.
     */
    protected void modifyForm(HttpServletRequest request, HttpServletResponse response, Form form) {
       ApplicationVO appVO = form.getVO();
       String site = (String)appVO.getObject("SITE");
       if (site == null) {
          ApplicationState appState = WebUtils.getAppState(request);
          if (appState != null) {
             String logonSite = appState.getLogonSite();
             if (logonSite != null) {
                appVO.setValue("SITE", logonSite);
                debug("Seeded site field with the logon site value \"" + logonSite + "\".");
             } else 
                debug("Did not seed SITE field with login site value because it was null.");
          }
       } 
    }
    
    /**
     * The command may be retried after a session timeout.
     */
    public boolean retryAfterSessionTimeout()  {
        return true;
    }
    
   @Override
   protected boolean isDateFieldAware() {
      return false;
   }
}
