package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.command.Command;
import com.sap.me.coral.core.model.Form;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>ApplicationState</code> represents the current form and navigation
 * history for the application. This interface implements methods that are
 * not typically accessed by the application programmer.
 */
public interface ApplicationState {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * This pushes the form on the navigation stack.
   *
   * @param form
   *          the form instance to push.
   * @param req
   *          the <code>HttpServletRequest</code> object.
   */
  public void pushForm(Form form, HttpServletRequest req);

  /**
   * This removes the current form from the navigation stack and returns the
   * now current form.
   *
   * @throws ApplicationStateException
   *           if the navigation stack is empty.
   * @see Form
   * @return the new current form.
   */
  public Form popForm()
      throws ApplicationStateException;

  /**
   * This returns the previous form from the navigation stack. This form is the
   * one where the application will "resume" operation when the dialog
   * continues on this previous form. This form is useful for providing
   * dependancies since the previous form allows the application to access
   * inputs and outputs not available to the current form.
   *
   * @see Form
   * @throws ApplicationStateException
   *           if the navigation stack is empty.
   * @return the current <code>Form</code> on the navigation stack.
   */
  public Form getPreviousForm()
      throws ApplicationStateException;

  /**
   * This returns the child form from saved forms.
   *
   * @param parentId
   *          the id of the parent form.
   * @param childId
   *          the id of the child form.
   * @return the child form or <code>null</code> if not found.
   */
  public Form getSavedChildForm(String parentId, String childId);

  /**
   * Returns a <code>Map</code> of OID keyed child forms for the parent form.
   *
   * @param parentId
   *          the id of the parent form.
   * @return a <code>Map</code> of OID keyed child forms.
   */
  public Map getAllSavedChildForms(String parentId);

  /**
   * Saves a <code>Form</code> per the parent form and a given child id. This
   * is used to support nested child event forms.
   *
   * @param parentId
   *          the id of the parent form.
   * @param childId
   *          the id of the child form.
   * @param form
   *          the form to save.
   * @param resolveDependencies
   *          <code>true</code> to resolve the form's state dependencies against the loaded form before saving.
   */
  public void saveChildForm(String parentId, String childId, Form form, boolean resolveDependencies);

  /**
   * Saves a <code>Map</code> of <code>Form</code> instances per the parent
   * form and a given child id. This is used to support nested child event
   * forms.
   *
   * @param parentId
   *          the id of the parent form.
   * @param childForms
   *          the <code>Map</code> of child <code>Form</code> instances.
   */
  public void saveChildForms(String parentId, Map childForms);

  /**
   * Removes a <code>Form</code> and child saved form from the saved forms.
   *
   * @param parentId
   *          the parent id of the saved form hierarchy.
   * @param childId
   *          the child id of the saved form hierarchy.
   */
  public Object removeSavedChildForm(String parentId, String childId);

  /**
   * Removes a <code>Form</code> and it child forms from the saved forms.
   *
   * @param parentId
   *          the parent id of the saved form and child forms.
   */
  public void removeSavedChildForms(String parentId);

  /**
   * Removes all the forms from the saved forms.
   */
  public void removeAllSavedForms();

  /**
   * Removes all the attributes.
   */
  public void removeAllAttributes();

  /**
   * Removes all the children.
   */
  public void removeAllChildren();

  /**
   * This saves a <code>Form</code> per the specified id. This can be used to
   * save off Form values for later use. These forms, or Form values, are accessed
   * by dependancies using the form id.
   *
   * @param formId
   *          the id of the form. This must be unique.
   * @param form
   *          the form to save.
   * @param req
   *          the <code>HTTPServletRequest</code> object.
   * @see com.sap.me.coral.core.model.Dependancy
   */
  public void saveForm(String formId, Form form, HttpServletRequest req);

  /**
   * This saves a <code>Form</code> per the specified id. This can be used to
   * save off Form values for later use. These forms, or Form values, are accessed
   * by dependancies using the form id.
   *
   * @param formId
   *          the id of the form. This must be unique.
   * @param form
   *          the form to save.
   * @param req
   *          the <code>HTTPServletRequest</code> object.
   * @param resolveDependencies
   *          <code>true</code> to resolve the form's state dependencies against the loaded form before saving.
   * @see com.sap.me.coral.core.model.Dependancy
   */
  public void saveForm(String formId, Form form, HttpServletRequest req, boolean resolveDependencies);

  /**
   * This returns the <code>Form</code> assigned to a specific
   * <code>FormDependancy</code>.
   *
   * @param formId
   *          the id of the saved <code>Form</code>.
   * @return the saved <code>Form</code> or <code>null</code> if no form
   *         was saved by the formId.
   */
  public Form getSavedForm(String formId);

  /**
   * This removes a <code>Form</code> from the saved forms.
   *
   * @param formId
   *          the id of the saved <code>Form</code>.
   * @return the <code>Form</code> which was removed or <code>null</code>
   *         if the <code>Form</code> was not found.
   */
  public Form removeSavedForm(String formId);


  /**
   * This removes the saved forms of the specified parent form.
   *
   * @param parentFormId
   *          the id of the parent form.
   */
  public void removeSavedForms(String parentFormId);

  /**
   * This removes forms that are not in the existing form id list. This is used
   * when the application is completing a dialog and popping back to a parent
   * form whose saved children forms no longer exist and thus should be removed.
   *
   * @param formIdList
   *          the list of <code>String</code> form ids.
   */
  public void synchSavedForms(List formIdList);

  /**
   * This returns <code>true</code> if the map of saved forms contains a form
   * with the specified id.
   *
   * @param formId
   *          the id of the form to check.
   * @return <code>true</code> if the map of saved forms contains the
   *         specified form id.
   */
  public boolean hasSavedForm(String formId);

  /**
   * This returns the set of saved form ids.
   *
   * @return a <code>Set</code> of the saved form ids.
   */
  public Set getSavedFormIds();

  /**
   * This saves the key field values associated with a form id as specified by a
   * <code>FormDependancy</code>.
   *
   * @param formId
   *          the id of the saved <code>Form</code>.
   * @param keyFields
   *          the <code>Map</code> of save key fields.
   */
  public void saveFormKeyFields(String formId, Map keyFields);

  /**
   * This returns the <code>Map</code> of key fields assigned to a specific
   * <code>FormDependancy</code>.
   *
   * @param formId
   *          the id of the saved <code>Form</code>.
   * @return the <code>Map</code> of saved key field values or <code>null
   *         </code> if no fields were saved for the formId.
   * @see com.sap.me.coral.core.model.Dependancy
   */
  public Map getFormKeyFields(String formId);

  /**
   * This sets a named attribute on this <code>ApplicationState</code>.
   *
   * @param name
   *          the name of the attribute.
   * @param value
   *          the value of the attribute.
   */
  public void setAttribute(String name, Object value);

  /**
   * This gets a named attribute on this <code>ApplicationState</code>.
   *
   * @param name
   *          the name of the attribute.
   * @return the attribute or null if not found.
   */
  public Object getAttribute(String name);

  /**
   * This removes a named attribute on this <code>ApplicationState</code>.
   *
   * @param name
   *          the name of the attribute.
   * @return the attribute which was removed or null if not found.
   */
  public Object removeAttribute(String name);

  /**
   * This sets the working <code>Form</code> to be used during business logic
   * processing on the client tier. This needs to be actively cleared by handlers
   * when values are to be cleared.
   *
   * @param form
   *          the <code>Form</code> used by the instance of an application when
   *          populating forms.
   * @see com.sap.me.coral.core.model.FormBuilder
   */
  public void setWorkingForm(Form form);

  /**
   * Returns the working <code>Form</code>. This form is not attached to the
   * application state.
   *
   * @return the working <code>Form</code> of the <code>ApplicationState</code>.
   */
  public Form getWorkingForm();

  /**
   * This returns the "loaded" <code>Form</code> which is the <code>Form</code>
   * is the base for the current activity dialog.
   *
   * @return the current <code>Form</code> on the navigation stack.
   */
  public Form getLoadedForm();


  /**
   * This sets the loaded <code>Form</code> but does not push it on the
   * application stack. This form is used by the current activity dialog.
   *
   * @param form
   *          the <code>Form</code> to return the next time getLoadedForm is called.
   */
  public void loadForm(Form form);


  /**
   * This method returns the <code>Form</code> instance for the screen. This
   * form is contained in the <code>ApplicationState</code> assigned to the
   * <code>StateManager</code>.
   *
   * @return the <code>Form</code> which is configured for the
   *         <code>Screen</code> that is currently on the application stack.
   * @see com.sap.me.coral.core.command.Command#getFormForScreen
   */
  public Form getFormForScreen();

  /**
   * This method returns the <code>UserBOHandle</code> assigned to this
   * <code>ApplicationState</code>.
   *
   * @return the user <code>UserBOHandle</code>.
   */
  public UserBOHandle getUserBOHandle();

  /**
   * This method returns the name of the site used for logon. This logon site
   * value can be used to obtain to correctly configured <code>InitialContext</code>.
   *
   * @return the logon site name.
   */
  public String getLogonSite();

  /**
   * This method returns the web application name. This is typically be the
   * servlet context info.
   *
   * @return the web application name.
   */
  public String getID();

  /**
   * This method returns the branch id of this application state.
   *
   * @return the branch id.
   */
  public String getBranchID();

  /**
   * This method returns a new <code>StateManager</code> instances duplicating
   * the essential elements of this
   * <code>StateManager</code> and this assigns the instance to the
   * <code>BranchState</code> as specified by the
   * argument.
   *
   * @param branchId
   *          the branchId to assign to the branch state.
   * @return the <code>StateManager</code> instance.
   */
  public StateManager getBranchAppState(String branchId);

  /**
   * Returns the <code>Dispatcher</code> assigned to the state manager.
   *
   * @return the <code>Dispatcher</code> assigned to the state manager or
   *         <code>null</code> if not assigned.
   * @see com.sap.me.coral.core.controller.Dispatcher
   */
  public Dispatcher getDispatcher();

  /**
   * This sets the <code>Dispatcher</code> associated with this state manager.
   *
   * @param dispatcher
   *          the <code>Dispatcher</code> to set to the state manager.
   * @see com.sap.me.coral.core.controller.Dispatcher
   */
  public void setDispatcher(Dispatcher dispatcher);

  /**
   * Returns the <code>Command</code> object as specified by the configuration
   * file of the current application.
   *
   * @param cmdName
   *          the name of the command as configured in the application
   *          configuration file.
   * @return the <code>Command</code> associated with the application state.
   */
  public Command getCommand(String cmdName);

  /**
   * Return the instance of the named command that responds to the current
   * state.
   *
   * @param className
   *          the class name of the <code>Command</code> instance.
   * @return the <code>Command</code> instance.
   */
  public Command getCommandByClassName(String className);

  /**
   * Return the instance of the named service for the current
   * state. Services are specified in the application configuration.
   *
   * @param serviceName
   *          the name of the service.
   * @param req
   *          the servlet request.
   * @return the service instance.
   */
  public <T> T getService(String serviceName, HttpServletRequest req);

  /**
   * Sets the request blocked flag to the specified state.
   *
   * @param isBlocked
   *          <code>true</code> if the request is blocked.
   */
  public void setRequestBlocked(boolean isBlocked);

  /**
   * Returns <code>true</code> if the request currently being processed is
   * blocked from processing.
   *
   * @return <code>true</code> if the request is blocked.
   */
  public boolean requestBlocked();

  /**
   * This sets the last modified date time for the <code>ApplicationState</code>. This
   * is used to determine when to persist the <code>ApplicationState</code> when clustering.
   *
   * @param dateTime
   */
  public void setModifiedDateTime(DateTimeInterface dateTime);

  /**
   * This returns the <code>DateTimeInterface</code> value for the last modification.
   *
   * @return the <code>DateTimeInterface</code> value fst the last modification.
   */
  public DateTimeInterface getModifiedDateTime();

  /**
   * AppConfig resolves screen, form, command, service and parameter names locally first and then
   * through its global configuration. Callers of this need not search the global configuration
   * themselves.
   */
  public AppConfig getAppConfig();

  /**
   * This returns <code>true</code> if this ApplicationState has a parent.
   *
   * @return <code>true</code> if this ApplicationState has a parent.
   */
  public boolean hasParent();

  /**
   * This returns the parent ApplicationState or <code>null</code> if there
   * is no parent.
   *
   * @return the parent ApplicationState or <code>null</code> if there
   *         is no parent.
   */
  public ApplicationState getParent();

  /**
   * This method creates the ApplicationState string representation.
   *
   * @return the ApplicationState string representation.
   */
  public String toString();

  /**
   * This adds a browse result to the state.  The browse results can be accessed
   * across multiple forms. This is used primarily aid in browse operations but can be
   * used to cache any BO query.
   *
   * @param key
   *          the key used to identify the browse results.
   * @param browseResults
   *          the results of the browse.
   */
  public void addBrowseResults(String key, ApplicationVO browseResults);

  /**
   * This returns the browse results associated with a key.
   *
   * @param key
   *          the key used to identify the browse results.
   * @return the results of the browse.
   */
  public ApplicationVO getBrowseResults(String key);

  /**
   * Return the browse results keys.
   *
   * @return the string array of the browse results keys.
   */
  public String[] getBrowseResultKeys();

  /**
   * Removes all browse results. This is typically done when there is no further
   * need for them.
   */
  public void removeAllBrowseResults();

  /**
   * Removes a browse result from the state. This can be used to free up data when
   * the data is no longer used.
   *
   * @param key
   *          the key used to identify the browse results.
   * @return the results of the browse.
   */
  public ApplicationVO removeBrowseResult(String key);

  /**
  * Remove the services used by this ApplicationState.
  */
  public void removeServices();

  /**
   * Remove the service with the specified name.
   *
   * @param serviceName the name of the service to be removed.
   */
  public void removeService(String serviceName);

  // ----------------------------------- PRIVATE ---------------------------------------

  public static final String _classRevision = "$Revision: #1 $";
}
