package com.sap.me.coral.core.command;

import com.sap.me.coral.core.controller.FormConfig;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.model.Form;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * Description:  Command to retrieve an object from a BO.
 *
 * @see         AbstractCommand
 */
public class DefaultRetrieveCommand extends AbstractCommand {

    public static String _classRevision = "$Revision: #1 $";


    /**
     * Default contructor.
     */
    public DefaultRetrieveCommand() {

    }

    /**
     * Constructor method.  Creates instance of command with a given name.
     *
     * @param name Name of command
     */
    public DefaultRetrieveCommand(String name) {
        super(name);
    }

    /**
     * Implementation method to retrieve an object from a BO.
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
        ApplicationVO retVO = service.retrieve(inVO);

        form.setVO(retVO);
        // The form is marked as retrieved.
        setRecordRetrieved(form, true);
        CommandResult cmdRes = new CommandResult(form);
        String screen = getScreenName();
        // A dispatcher is set only for a non-empty screen name.
        if((screen!=null) && (screen.length() >0)){  
		   cmdRes.setDispatcher(getDispatcher(screen));
		}
        return cmdRes;
    }
    
    @Override
    public Form modifyFormAfterException(HttpServletRequest request,
                                         Form form,
                                         Exception e) throws BasicBOBeanException {
	   // After a failure, a fresh form is built from the configuration. It keeps only the key
	   // fields, the _FORM_KEY_MODIFIED value, and the system rules and custom data of the loaded
	   // form. Without a form configuration, the form is returned as it is and the superclass hook
	   // is not called.
	   FormConfig formCfg = form.getFormConfig();
	   Form retForm = null;
	   if (formCfg != null) {
		   retForm = DefaultForm.createForm(formCfg);
		   retForm.getVO().copyObject("_FORM_KEY_MODIFIED",
									  form.getVO());
		   retForm.copyKeyFields(form);
		   // Copy the current system rules from the loaded form.
		   retForm.copySystemRules(getAppState(request).getLoadedForm());
		   retForm.copyCustomData(getAppState(request).getLoadedForm());
		   // Remove all saved forms from application state.  
		   // After any command failure it is not possible to persist the data in the old forms, since 
		   // they may be in an  inconsistent state with the loaded form.
		   getAppState(request).removeAllSavedForms();
		   retForm = super.modifyFormAfterException(request, retForm, e);
	   } else {
		   retForm = form;
	   }
	   return retForm;
	}
    
    @Override
    protected boolean isDateFieldAware() {
    	return false;
    }
    
}
