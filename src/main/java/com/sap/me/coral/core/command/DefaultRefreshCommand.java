package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.ApplicationState;
import com.sap.me.coral.core.controller.ScreenConfig;
import com.sap.me.coral.core.controller.ServletDispatcher;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Description:  Command to refresh the currently loaded form.  If a screen
 * is configured, the result is dispatched to the servlet of that screen.
 *
 * @see         AbstractCommand
 */
public class DefaultRefreshCommand extends AbstractCommand {

    /**
     * Default contructor.
     */
    public DefaultRefreshCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultRefreshCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to refresh the currently loaded form.
     *
     * @param request The servlet request
     * @param response The servlet response
     * @param form Object implementing the Form interface
     * @return Object implementing the Result interface
     */
    public CommandResult handleCmd(HttpServletRequest request, HttpServletResponse response,
                                   Form form) throws BasicBOBeanException 
	{
		ApplicationState appState = getAppState(request);
		Form loadedForm = appState.getLoadedForm(); // The Form to be refreshed is the current active Form.
		// The incoming form is discarded; the loaded form is always the one refreshed.
		form = loadedForm;	
    	CommandResult result = null;
    	String screenName = getScreenName();
    	// With a screen, the result goes to that screen's servlet, found by servlet name. Without
    	// one, the result carries only the form.
    	if (screenName != null) {
    		ScreenConfig screenCfg = appState.getAppConfig().getScreenConfig(screenName);
    		String servletName = screenCfg.getServletName();
		    ServletDispatcher originalLinkDispatcher = new ServletDispatcher(servletName);
		    result = new CommandResult(originalLinkDispatcher);
		    result.setForm(form);
    	} else {
    		result = new CommandResult(form);
    	}
    	return result;
    }
    
   public boolean retryAfterSessionTimeout()  {
      // The command may be retried after a session timeout.
      return true;
   }
   
   @Override
   protected boolean isDateFieldAware() {
      return false;
   }
}
