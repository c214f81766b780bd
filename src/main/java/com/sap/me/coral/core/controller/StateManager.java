package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.command.Command;
import com.sap.me.coral.core.command.CommandFactory;
import com.sap.me.coral.core.command.CommandSet;
import com.sap.me.coral.core.command.LoadActionMenuCommand;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.model.TableModel;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * This is the base implementation for managing the state of an application.
 * A typical instance of this manager is expected to be stored in the user's
 * session.<br>
 * <br>
 * Use the {@link #createStateManager(javax.servlet.http.HttpServletRequest, AppConfig)} method with
 * an HTTP request to generate it dynamically. At that time, the application state
 * manager generates a new identifier from the LAST_APP_ID session attribute and
 * stores the incremented value back on the session.<br>
 * <br>
 * In addition to holding a collection of view model forms (Form instances), an
 * application state manager is designed to act as a generic storage area for
 * any object that needs to be saved for later retrieval during the current user
 * session.<br>
 * <br>
 * This state manager instance should not be created directly since the implementation is
 * intended to be generic. Therefore, the createStateManager factory methods should be used
 * to create state manager instances.
 * Users of the state manager should always use instances of this class as though they
 * are instances of the {@link ApplicationState} interface.
 *
 */
public class StateManager extends BaseObject
  implements ApplicationState, HttpSessionBindingListener, Serializable
{
   /** Source revision marker. */
   public static String _classRevision_ = "$Revision: #1 $";

   /** Cached key to use when looking up the last application ID from the session. */
   private final static String LAST_APP_ID = "LAST_APP_ID";

   /**
    * Defines a protected constructor for sub classes to use. This initializes the underlying
    * command set, service table and key fields.
    */
   protected StateManager() {
      // These defaults keep _keyFields non-null for saveFormKeyFields and toString. init later
      // replaces _cmdSet with one built from the configuration.
      _cmdSet = new CommandSet();
      _serviceTable = new Hashtable();
      _keyFields = new Hashtable();
   }

   /**
    * Constructs an instance of this class based on the specified HTTP session.
    * The specified configuration defines the application configuration information for this
    * application.
    *
    * @param session HTTP session where the user logged on to the current server.
    * @param appConfig Object that supplies configuration information for the application. Note
    * that the configuration information is cloned immediately.
    */
   protected StateManager(HttpSession session, AppConfig appConfig) {
      this();
      // The ID is taken from the session before init runs, and taking it increments LAST_APP_ID on
      // the session.
      init(session, createID(session), appConfig);
   }

   /**
    * Initializes this state manager object with the specified appID.
    */
   protected void init(HttpSession session, Object id, AppConfig appConfig) {
      // init everything
      _appID = id;

      try {
         // The config is cloned so that changes made through this state stay off the caller's
         // AppConfig. CloneNotSupportedException is rethrown unchecked, so construction fails
         // outright.
         _appConfig = (AppConfig) appConfig.clone();
      }
      catch (CloneNotSupportedException ce) {
         throw new RuntimeException(ce);
      }

      // Site and user are copied once from the SITE and USER_BO session attributes, so later
      // changes on the session are not seen here. Either one is null if its attribute is absent.
      _logonSite = (String) session.getAttribute("SITE");
      _userHandle = (UserBOHandle) session.getAttribute("USER_BO");

      debug("Logon site value=", _logonSite);
      debug("UserBOHandle=", _userHandle);

      // The command set is built from the clone, so this must follow the clone step. It replaces
      // the empty CommandSet created by the no-argument constructor.
      _cmdSet = CommandFactory.getInstance().createCommandSet(_appConfig);
   }

   /**
    * Create a state manager instance. The identifier for the state manager is
    * generated from the user's session.
    *
    * @param req HTTP request that supplies the information to create the state manager.
    * Information is retrieved from the request session.
    * @param appConfig Configuration object that contains configuration information for the
    * application.
    * @return Newly created application state.
    */
   static public StateManager createStateManager(HttpServletRequest req, AppConfig appConfig) {
      /*
       * First create the application id by looking at the session.
       */
      StateManager sm = new StateManager(req.getSession(), appConfig);
      return sm;
   }

   /**
    * Obtains a state manager instance for the specified id. The specified id is used
    * as the key for looking up the corresponding state manager instance.
    * @param req HTTP request that supplies the information to create the state manager.
    * Information is retrieved from the request session.
    * @param id Id to use when looking up the application state.
    * @param appConfig Configuration object that contains configuration information for the
    * application.
    * @return Application state corresponding to the specified id.
    */
   static public StateManager createStateManager(HttpServletRequest req, Object id, AppConfig appConfig) {
      StateManager sm = new StateManager();
      // The caller's id is used as is; LAST_APP_ID is neither read nor advanced.
      sm.init(req.getSession(), id, appConfig);
      return sm;
   }

   /**
    * Set the parent for this application state object.
    *
    * @param parent parent application state object.
    */
   public void setParent(StateManager parent) {
      _parent = parent;

   }

   /**
    * Obtains the parent for this object instance. If there is one, the specified
    * parent is common among all child application state objects.
    *
    * @return The application state parent object.
    */
   public ApplicationState getParent() {
      return _parent;
   }

   /**
    * Obtains the parent state manager instance. This is a strongly (vs. weakly) typed method
    * used to access the parent state manager during streaming operations.
    *
    * @return Application state parent, as a StateManager reference.
    */
   StateManager getParentStateManager() {
      return _parent;
   }

   /**
    * Add an EBR branch as a child to this application state object.
    * If the branch has already been added with "ebrID" as a key, its value will be overwritten. The
    * branch takes on the identity of this application state object as its parent.
    *
    * @param ebrAppState sub-branch application state to add to this instance as a child.
    */
   void addBranchAppState(StateManager ebrAppState) {
      assertLog(ebrAppState != null, "Attempting to add a null branch app state.");

      if (_childStateManagerMap == null) {
         _childStateManagerMap = new Hashtable();
      }

      ebrAppState.setParent(this);
      // The branch is keyed by its getBranchID(), which stays null until the branch has a parent,
      // and Hashtable rejects null keys, so setParent above must run first. The key is the
      // branch's own _appID, so adding a second branch with the same ID replaces the first.
      _childStateManagerMap.put(ebrAppState.getBranchID(), ebrAppState);
   }

   /**
    * Retrieve an EBR branch based on the specified key.
    *
    * @param ebrID branch id to retrieve from this object instance.
    * @return StateManager instance associated with branch id value; otherwise, null
    * if no such key exists.
    */
   public StateManager getBranchAppState(String ebrID) {
      StateManager retAppState = null;

      if (_childStateManagerMap != null) {

         retAppState = (StateManager) _childStateManagerMap.get(ebrID);
      }

      return retAppState;
   }

   public void addBrowseResults(String tableName, ApplicationVO browseResultsVO) {
      if (_browseResultsMap == null) {
         _browseResultsMap = new Hashtable();
      }

      // A null table name or VO throws NullPointerException. A later result for the same table
      // replaces the earlier one.
      _browseResultsMap.put(tableName, browseResultsVO);
   }

   public ApplicationVO getBrowseResults(String tableName) {
      ApplicationVO retVO = null;

      if (_browseResultsMap != null) {
         retVO = (ApplicationVO) _browseResultsMap.get(tableName);
      }

      return retVO;
   }

   public void removeAllBrowseResults() {
      if (_browseResultsMap != null) {
         _browseResultsMap.clear();
      }
   }

   public ApplicationVO removeBrowseResult(String tableName) {
      ApplicationVO retVO = null;

      if (_browseResultsMap != null) {
         retVO = (ApplicationVO) _browseResultsMap.remove(tableName);
      }

      return retVO;
   }

   /**
    * Obtains the keys for the currently managed in-memory browse results.
    *
    * @return Array of keys representing the in-memory browse results.
    */
   public String[] getBrowseResultKeys() {
      String[] retAr = null;

      if (_browseResultsMap != null) {

         Set keySet = _browseResultsMap.keySet();
         if (!keySet.isEmpty()) {
            String[] ar = new String[keySet.size()];
            // This returns null, not an empty array, when there are no browse results.
            retAr = (String[]) keySet.toArray(ar);
         }
      }

      return retAr;
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      // readObject must read these fields in exactly this order and with these types, so any field
      // added, removed or moved here needs the same change there. _serviceTable and _sessionState
      // are not written, so both are null after deserialization until first use.
      stream.writeObject(_appID);
      stream.writeObject(_branchID);

      stream.writeObject(_loadedForm);
      stream.writeObject(_workingForm);

      stream.writeObject(_modDateTime);
      stream.writeObject(_logonSite);
      stream.writeObject(_userHandle);

      stream.writeBoolean(_requestBlocked);
      stream.writeObject(_disp);

      stream.writeObject(_screenStateTable);
      stream.writeObject(_appConfig);
      stream.writeObject(_cmdSet);
      stream.writeObject(_keyFields);

      stream.writeObject(_formNameStack);

      // Writing _parent and _childStateManagerMap pulls the whole branch tree into the stream.
      // Java serialization writes each object once and resolves the parent/child cycle by
      // back-reference.
      stream.writeObject(_parent);
      stream.writeObject(_childStateManagerMap);

      stream.writeObject(_browseResultsMap);
   }

   private void readObject(ObjectInputStream stream) throws IOException,
     ClassNotFoundException {
      // This must mirror writeObject field for field. A mismatch fails here with a
      // ClassCastException or a stream error.
      _appID = stream.readObject();
      _branchID = stream.readObject();

      _loadedForm = (Form) stream.readObject();
      _workingForm = (Form) stream.readObject();

      _modDateTime = (DateTimeInterface) stream.readObject();
      _logonSite = (String) stream.readObject();
      _userHandle = (UserBOHandle) stream.readObject();

      _requestBlocked = stream.readBoolean();
      _disp = (Dispatcher) stream.readObject();

      _screenStateTable = (Map) stream.readObject();
      _appConfig = (AppConfig) stream.readObject();
      _cmdSet = (CommandSet) stream.readObject();
      _keyFields = (Map) stream.readObject();

      _formNameStack = (LinkedList) stream.readObject();

      _parent = (StateManager) stream.readObject();
      _childStateManagerMap = (Map) stream.readObject();

      _browseResultsMap = (Map) stream.readObject();
   }

   /**
    * Publishes the session bound event to this object instance.
    *
    * @param event Event published.
    */
   public void valueBound(HttpSessionBindingEvent event) {
   }

   /**
    * Publishes the session unbound event to this object instance.
    *
    * @param event Event published.
    */
   public void valueUnbound(HttpSessionBindingEvent event) {
      debug("Unbound from session.");

      // The servlet container calls this when the instance leaves the session, whether by
      // attribute removal or invalidation. It destroys this instance's services.
      removeServices();
   }

   public void removeServices() {
      if (_serviceTable != null) {
         // Every service that implements ServiceEventInterface is notified before the table is
         // cleared. Other services are dropped without a callback.
         Iterator it = _serviceTable.keySet().iterator();
         String serviceName = null;
         Object service = null;

         while (it.hasNext()) {
            serviceName = (String) it.next();
            service = _serviceTable.get(serviceName);

            if (service instanceof ServiceEventInterface) {
               ServiceEventInterface eventInterface = (ServiceEventInterface) service;

               if (isDebugEnabled()) {
                  debug("Calling handleDestroyEvent() for " + serviceName);
               }
               eventInterface.handleDestroyEvent();
            }
         }
         _serviceTable.clear();
      }
   }

   public void removeService(String serviceName) {
      // The service table is transient and may be missing after deserialization.
      if (_serviceTable == null) {
         return;
      }

      Object service = _serviceTable.get(serviceName);

      if (service instanceof ServiceEventInterface) {
         ServiceEventInterface eventInterface = (ServiceEventInterface) service;

         if (isDebugEnabled()) {
            debug("Calling handleDestroyEvent() for " + serviceName);
         }
         eventInterface.handleDestroyEvent();
      }
      _serviceTable.remove(serviceName);
   }

   public String getID() {
      if (_parent != null) {
         // Branches report the root's ID, so every node of one tree returns the same getID(). A
         // node's own _appID is exposed through getBranchID instead.
         return _parent.getID();
      }

      return _appID.toString();
   }

   public String getBranchID() {
      // Only a node with a parent has a branch ID, and for such a node that ID is its own _appID.
      if (_parent == null) {
         // Normal session - no parent
         return null;
      }
      
      return _appID.toString();
   }

   public AppConfig getAppConfig() {
      return _appConfig;
   }

   public void setWorkingForm(Form form) {
      if (form == null) {
         // A null form is rejected with IllegalStateException, leaving the previous working form
         // in place.
         throw new IllegalStateException("The Form specified is not valid.");
      }

      _workingForm = form;
   }

   public void saveFormKeyFields(String formName, Map keyFieldsMap) {
      // Because this is a Hashtable, a null form name or null map throws NullPointerException. A
      // second save for the same form replaces the first.
      _keyFields.put(formName, keyFieldsMap);
   }

   public Map getFormKeyFields(String formName) {
      if (formName == null) {
         error("Attempting to get form key fields with a null form name.");
      }

      return (Map) _keyFields.get(formName);
   }

   public Form getWorkingForm() {
      return _workingForm;
   }

   public Form getLoadedForm() {
      return _loadedForm;
   }

   public Form getFormForScreen() {
      // The loaded form is returned only when the request is not blocked and there is no working
      // form. A blocked request always gets the working form, even when it is null.
      if (!requestBlocked() && (_workingForm == null)) {
         return _loadedForm;
      }

      return _workingForm;
   }

   /**
    * Given a partial form, moves the specified form into the loaded form state.
    *
    * @param form Form to use as the loaded view form. (Typically this is
    * partial form).
    */
   public void loadForm(Form form) {
      if (form == null) {
         // The null check comes before the working form is cleared, so a null argument leaves the
         // state unchanged.
         throw new IllegalStateException("The Form specified is not valid.");
      }

      /* clear out any working form */
      _workingForm = null;
      _loadedForm = form;
      // This must run after _loadedForm is set, because it reads getLoadedForm(). When the form's
      // VO has child VOs, a dispatcher must already be set, because its screen name selects the
      // table configuration.
      processChildForms();
   }

   /**
    * Processes the child forms based on the child VOs in the loaded form's VO.
    * The child VO map is iterated over. The entry key is the child table id
    * and the entry value is a List of VOs containing the child table's data. For
    * each table configured on the current dispatcher's screen form, the child VOs
    * are used to create the table details (via TableModel.createDetails()).
    */
   private void processChildForms() {
      if (isDebugEnabled()) {
         debug("Processing child forms.");
      }

      AppConfig appCfg = getAppConfig();
      Form parentForm = getLoadedForm();

      ApplicationVO serviceVO = parentForm.getVO();
      Map childVOMap = serviceVO.getChildVOMap();

      if (childVOMap != null) {
         Iterator childListKeys = childVOMap.keySet().iterator();
         String tableId = null;

         // A dispatcher is required here. Its screen name picks the screen, and through it the
         // form whose tables are filled.
         ScreenConfig mainScreenConfig = appCfg.getScreenConfig(getDispatcher()
           .getScreenName());

         if (mainScreenConfig != null) {
            FormConfig mainFormCfg =
              appCfg.getFormConfig(mainScreenConfig.getFormName());
            TableConfig tableCfg = null;
            TableModel tableModel = null;
            List childVOList = null;

            while (childListKeys.hasNext()) {
               tableId = (String) childListKeys.next();

               if (isDebugEnabled()) {
                  debug("Processing details for table=" + tableId);
               }

               childVOList = (List) childVOMap.get(tableId);
               tableCfg = mainFormCfg.getTableConfig(tableId);

               // Construct the table from the service data.
               if (tableCfg != null) {
                  // Child tables with no TableConfig on the main form are skipped. Each configured
                  // table is rebuilt from its VO list.
                  tableModel = new TableModel(tableCfg, parentForm, this);
                  tableModel.createDetails(childVOList, true);
               }
            }
         }
      }
      else {
         if (isDebugEnabled()) {
            debug("Child VO map is null.");
         }
      }
   }

   /**
    * Pushes the specified form onto a stack accessible from this object instance.
    * The form's name is added to the form name stack and the form is saved
    * under that name.
    *
    * @param form Form to add to the end of the form name stack.
    * @param req HTTP request used to save the aforementioned form.
    */
   public void pushForm(Form form, HttpServletRequest req) {
      if (_formNameStack == null) {
         _formNameStack = new LinkedList();
      }

      // Duplicate names are not checked. Pushing form X twice leaves [X, X] on the stack but only
      // the latest form saved under X. The first pop removes that form, and the second pop then
      // returns null.
      _formNameStack.add(form.getFormName());

      if (isDebugEnabled()) {
         debug("Pushed form name=" + form.getFormName());
      }

      saveForm(form.getFormName(), form, req);
   }

   /**
    * Pops the last form pushed onto the form stack. If the form is successfully
    * removed from the stack, the removed Form is returned. If there are no
    * forms to pop from the stack, an exception is thrown.
    *
    * @return Form previously saved (and then removed) from the view state.
    * @throws ApplicationStateException if there is no form to pop from the stack.
    */
   public Form popForm() throws ApplicationStateException {
      // An empty or never-created stack is an error here, not a null return.
      if ((_formNameStack == null) || (_formNameStack.size() == 0)) {
         throw new ApplicationStateException(
           "There are no forms pushed onto the form stack.");
      }

      // Use the removeLast method on this particular List implementation
      String key = (String) _formNameStack.removeLast();

      if (isDebugEnabled()) {
         debug("Popped form name=" + key);
      }

      // Popping also removes the saved form, so it can't be fetched by name afterwards. This
      // returns null if the form was already removed from the screen table.
      return removeSavedForm(key);
   }

   /**
    * Gets the last form pushed on the form name stack, but does not remove it
    * from the stack.
    *
    * @return Last form pushed onto the stack.
    * @throws ApplicationStateException if there are no form pushed onto the stack.
    */
   public Form getPreviousForm() throws ApplicationStateException {
      if ((_formNameStack == null) || (_formNameStack.size() == 0)) {
         throw new ApplicationStateException(
           "There are no forms pushed onto the form stack.");
      }

      String key = (String) _formNameStack.getLast();
      // This only looks: the name stays on the stack and the form stays saved. It returns null if
      // the form under that name has been removed.
      return getSavedForm(key);
   }

   /**
    * Saves the specified form object into a table using the specified key.
    * Whenever this method is called, the specified Form instance is first prepared for serialization.
    * This includes, but is not limited to, removing all references to internal state keywords.
    *
    * @param key String w/ form name used to save it.
    * @param form Form object to include in the state table.
    * @param req HTTP request object passed in to retrieve the session scope.
    * Currently this parameter is not used.
    */
   public void saveForm(String key, Form form, HttpServletRequest req) {
      // Always resolve state dependencies when added to the map.
      saveForm(key, form, req, true);
   }

   /**
    * Allows the saving operation to control whether or not state dependencies
    * are resolved before the form is prepared for the saving operation.
    *
    * @param key Key used to represent the Form in cache.
    * @param form Non-null form to cache.
    * @param req HTTP request from which Session state can be retrieved.
    * @param resolveDependencies If true, all dependencies for the specified form's fields are
    * resolved relative to the loaded form associated with this state manager instance.
    */
   public void saveForm(String key, Form form, HttpServletRequest req,
     boolean resolveDependencies) {
      if (_screenStateTable == null) {
         _screenStateTable = new HashMap();
      }

      saveFormImpl(_screenStateTable, key, form, req, resolveDependencies);
   }

   public void saveChildForm(String parentFormName, String childFormName,
     Form childForm, boolean prune) {

      // make sure the screen table exists
      if (_screenStateTable == null) {
         _screenStateTable = new HashMap();
      }

      // Try to get the existing map, but if its doesn't exist, create it.
      Map childMap = (Map) _screenStateTable.get(parentFormName);
      // Child forms live in a Map stored in the same screen table as ordinary forms, under the
      // parent form name. That name should not also be used as a plain saved-form key, because
      // getSavedForm casts the value to Form.
      if (childMap == null) {
         childMap = new HashMap();
      }

      // No request is needed for child forms. The map is put on the screen table afterwards so
      // that a newly created one gets registered.
      saveFormImpl(childMap, childFormName, childForm, null, prune);

      // Add the childMap to the screen table.
      _screenStateTable.put(parentFormName, childMap);

   }

   public void saveChildForms(String parentFormName, Map childForms) {
      // make sure the table exists
      if (_screenStateTable == null) {
         _screenStateTable = new HashMap();
      }
      
      // The given map is stored by reference and replaces any child forms already saved for this
      // parent.
      _screenStateTable.put(parentFormName, childForms);
   }
   
   /**
    * Saves the child form to the specified map.
    * 
    * @param map Map used to store the Form objects.
    * @param childFormName string representation to associate with the form.
    * @param childForm Object with the detail form information to use for the store.
    * @param prune flag indicating whether or not the form's state dependencies should be
    * resolved against the loaded form before saving.
    */
   private void saveFormImpl(Map map, String childFormName, Form childForm,
     HttpServletRequest req, boolean prune) {
      // prepare the child form for saving
      childForm.getVO().removeFrameworkParams(true);

      if (prune) {
         // With prune false, the form keeps its state dependencies. saveChildForm passes its prune
         // flag straight through.
         childForm.resolveStateDependencies(getLoadedForm());
      }

      if (map == null) {
         map = new HashMap();
      }

      // Save the form
      map.put(childFormName, childForm);

      if (isDebugEnabled()) {
         debug("Saving form \"" + childFormName + "\"=" + childForm);
      }
   }

   public Map getAllSavedChildForms(String formName) {
      Map retChildForms = null;

      if (_screenStateTable != null) {
         retChildForms = (Map) _screenStateTable.get(formName);
      }

      return retChildForms;
   }

   public Form getSavedChildForm(String parentFormName, String childFormName) {
      if (_screenStateTable != null) {
         return getSavedFormImpl((Map) _screenStateTable.get(parentFormName),
           childFormName);
      }
      else {
         return null;
      }
   }

   /**
    * Retrieves the Form object stored in the screen table using the specified key.
    *
    * @param key Used to retrieve the form.
    * @return Form if the key is found; otherwise, null.
    */
   public Form getSavedForm(String key) {
      return getSavedFormImpl(_screenStateTable, key);
   }

   private Form getSavedFormImpl(Map map, String key) {
      Form retForm = null;

      if (map != null) {
         retForm = (Form) map.get(key);
         if (isDebugEnabled()) {
            debug("Getting saved form \"" + key + "\"=" + retForm);
         }
      }

      return retForm;
   }

   public boolean hasSavedForm(String key) {

      if (_screenStateTable != null) {
         return _screenStateTable.containsKey(key);
      }
      else {
         return false;
      }
   }

   /**
    * Removes the Form object using the specified key and returns it. If the
    * specified key is not found (i.e., no Form object has associated with it),
    * this method returns null.
    *
    * @param key Used to retrieve the Form.
    * @return Form, if it's found; otherwise, null.
    */
   public Form removeSavedForm(String key) {
      Form removedForm = null;

      if (_screenStateTable != null) {
         // Remove the form from the table.
         Object removed = _screenStateTable.remove(key);
         removedForm = (removed instanceof Form) ? (Form) removed : null;

         if (isDebugEnabled()) {
            if (removedForm != null) {
               debug("Removing form key=" + key + ", object=" + removedForm);
            }
         }
      }

      return removedForm;
   }

   /**
    * Removes any reference to saved forms. This clears the map used to hold the
    * saved forms.
    */
   public void removeAllSavedForms() {
      if (_screenStateTable != null) {
         _screenStateTable.clear();
      }
   }

   /**
    * Removes any objects added to this application state's session attribute set.
    */
   public void removeAllAttributes() {
      if (_sessionState != null) {
         _sessionState.clear();
      }
   }

   /**
    * Removes all children previously mapped to this application state.
    */
   public void removeAllChildren() {
      if (_childStateManagerMap != null) {
         _childStateManagerMap.clear();
      }
   }

   /**
    * This method removes all saved forms whose keys match or begin with the specified key prefix.
    *
    * @param keyPrefix String representation of the start of the keys to remove. If this value
    * is null, all saved forms are removed.
    */
   public void removeSavedForms(String keyPrefix) {
      removeSavedObjectsImpl(_screenStateTable, keyPrefix);
   }

   public Object removeSavedChildForm(String parentKey, String childKey) {
      Object removedObj = null;

      if (_screenStateTable != null) {

         Map childMap = (Map) _screenStateTable.get(parentKey);

         if (childMap != null) {

            removedObj = childMap.remove(childKey);

            if (isDebugEnabled()) {
               if (removedObj != null) {
                  debug("Successfully removed child form=" + childKey
                    + " from parent=" + parentKey);
               }
               else {
                  debug("Could not remove child form=" + childKey + " from parent="
                    + parentKey + "; no child found under the given key.");
               }
            }

            // remove the key if the map is empty;  try to conserve where we
            // can.
            if (childMap.isEmpty()) {
               // An emptied child map is dropped, so getAllSavedChildForms then returns null
               // instead of an empty map.
               _screenStateTable.remove(parentKey);
            }
         }
      }

      return removedObj;
   }

   public void removeSavedChildForms(String parentKey) {

      Object removedMap = null;

      if (_screenStateTable != null) {
         removedMap = _screenStateTable.remove(parentKey);
      }

      if (isDebugEnabled()) {
         if (removedMap != null) {
            debug("Successfully removed child forms for parent=" + parentKey);
         }
         else {
            debug("Could not remove child forms for parent=" + parentKey
              + "; no child map for the parent key.");
         }
      }
   }

   /**
    * Removes the specified map's keys or keys that start with the specified key prefix.
    *
    * @param objectMap Map containing the objects to remove.
    * @param keyPrefix String representation of the start of the keys to remove. If this value
    * is null, all saved forms are removed.
    */
   private void removeSavedObjectsImpl(Map objectMap, String keyPrefix) {
      if (objectMap != null) {

         if (keyPrefix == null) {
            // Clear all entries
            objectMap.clear();
         }
         else {
            // Removing a select group of entries
            String[] keys = (String[]) objectMap.keySet().toArray(new String[0]);

            Object removedObject = null;
            for (int i = 0; i < keys.length; i++) {
               // startsWith also matches a key equal to the prefix, and an empty prefix matches
               // every key.
               if (keys[i].startsWith(keyPrefix)) {
                  removedObject = removeSavedForm(keys[i]);
               }
            }
         }
      }
   }

   /**
    * This method examines the currently saved Forms and checks them against the specified List (which
    * represents all the Forms which should remain saved).  If any Forms are currently saved but
    * do not correspond to any of the form ids in the List, those forms get removed (as in this method
    * calls {@link #removeSavedForm(java.lang.String) removeSavedForm} within
    * itself.)
    *
    * @param formIdsToRetain List with all the form keys that should remain saved for the application state.
    * All other forms (those not represented by the keys in this List parameter) get removed.
    */
   public void synchSavedForms(List formIdsToRetain) {
      // This is a copy, so removing retained ids from it leaves the screen table untouched.
      Set allFormIds = getSavedFormIds();

      if (isDebugEnabled()) {
         debug("Collection of all saved form keys="
           + LogUtils.collectionToString(allFormIds));
         debug("List of form keys to retain="
           + LogUtils.collectionToString(formIdsToRetain));
      }

      // remove ids to retain from the set of forms that should be removed ...
      int numIds = formIdsToRetain.size();

      String formId = null;
      // Ids in the list that are not saved are ignored. For example, saved {A, B, C} with retain
      // list [B, D] leaves only B saved.
      for (int i = 0; i < numIds; i++) {
         formId = (String) formIdsToRetain.get(i);

         if (isDebugEnabled()) {
            debug("Preserving form id=" + formId);
         }

         allFormIds.remove(formId);
      }

      // now remove all forms left over in the Set of ids to remove ...
      Iterator remainingIdIt = allFormIds.iterator();

      String idToRemove = null;
      while (remainingIdIt.hasNext()) {
         idToRemove = (String) remainingIdIt.next();
         removeSavedForm(idToRemove);
      }

   }

   /**
    * Retrieve all of the keys associated with this instance's forms that are current being
    * managed.
    *
    * @return Set of Strings corresponding to keys associated with this instance's forms that are
    * currently being managed.
    */
   public Set getSavedFormIds() {
      // This is never null; it is empty when nothing was saved.
      Set retSet = new HashSet();

      if (_screenStateTable != null) {
         // Copy the set of saved form keys.
         retSet = new HashSet(_screenStateTable.keySet());
      }

      return retSet;
   }

   public void setAttribute(String key, Object obj) {
      if (_sessionState == null) {
         _sessionState = new Hashtable();
      }

      // A null value removes the key instead, because Hashtable rejects null values. A null key
      // throws NullPointerException.
      if (obj == null) {
         removeAttribute(key);
      }
      else {
         _sessionState.put(key, obj);
      }
   }

   public Object getAttribute(String key) {
      if (_sessionState == null) {
         return null;
      }

      return _sessionState.get(key);
   }

   public Object removeAttribute(String key) {
      if (_sessionState == null) {
         return null;
      }

      return _sessionState.remove(key);
   }

   public void setDispatcher(Dispatcher disp) {
      if (isDebugEnabled()) {
         debug("[" + _appID + "][" + _branchID
           + "] Setting dispatcher with screen name=" + disp.getScreenName()
           + " and target=" + disp.getTargetName());
      }

      _disp = disp;
   }

   public Dispatcher getDispatcher() {
      if (isDebugEnabled() && (_disp != null)) {
         debug("[" + _appID + "][" + _branchID
           + "] Getting dispatcher with screen name=" + _disp.getScreenName()
           + " and target=" + _disp.getTargetName());
      }

      return _disp;
   }

   public void setRequestBlocked(boolean value) {
      _requestBlocked = value;
   }

   public void setID(Object id) {
      _appID = id;
   }

   public boolean requestBlocked() {
      return _requestBlocked;
   }

   public void setModifiedDateTime(DateTimeInterface modTime) {
      _modDateTime = modTime;
   }

   public DateTimeInterface getModifiedDateTime() {
      return _modDateTime;
   }

   public String getLogonSite() {
      return _logonSite;
   }

   public UserBOHandle getUserBOHandle() {
      return _userHandle;
   }

   public boolean hasWorkingForm() {
      return (_workingForm != null);
   }

   public boolean hasParent() {
      return (_parent != null);
   }

   /**
    * Returns a textual dump of this application state, including the loaded and working
    * forms, the saved forms and the saved key fields.
    *
    * @return String representation of this object.
    */
   public String toString() {

      DateGlobalizationServiceInterface dateSrv =
        (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

      StringBuffer sb = new StringBuffer();
      sb.append("{");
      sb.append(getClass().getName()).append(WebUtils.CR);
      sb.append("id=").append(getID()).append(WebUtils.CR);
      sb.append("login site=").append(getLogonSite()).append(WebUtils.CR);
      sb.append("user handle=").append(getUserBOHandle()).append(WebUtils.CR);

      // The modification time is printed only when it is set and not empty.
      if (!Utils.isEmptyDateTime(getModifiedDateTime())) {
         sb.append("modified date time=").append(
           dateSrv.toIso8601(getModifiedDateTime()));
      }

      sb.append(WebUtils.CR);
      sb.append("/***** BEGIN VIEW FORM *****/").append(WebUtils.CR).append(
        getLoadedForm());
      sb.append(WebUtils.CR).append("/**********************************************/");
      sb.append(WebUtils.CR);
      sb.append("/***** FORM USED WHEN THERE IS AN EXCEPTION (SHOULD BE null OTHERWISE) *****/")
        .append(WebUtils.CR).append(getWorkingForm());
      sb.append(WebUtils.CR).append("/**********************************************/");
      sb.append(WebUtils.CR);

      sb.append("/***** BEGIN SAVED FORMS *****/").append(WebUtils.CR);
      sb.append("form name stack=").append(
        LogUtils.collectionToString(_formNameStack));
      sb.append(WebUtils.CR);
      sb.append(LogUtils.mapToString(_screenStateTable));
      sb.append(WebUtils.CR).append("/**********************************************/");

      // The do-while calls next() before hasNext(), which is valid only because this size check
      // guarantees at least one key.
      if (_keyFields.size() > 0) {
         sb.append(WebUtils.CR).append("/***** BEGIN SAVED KEY FORM FIELDS *****/");

         Iterator formNamesIt = _keyFields.keySet().iterator();
         String formName = null;
         Map keysMap = null;

         do {
            formName = (String) formNamesIt.next();
            sb.append(WebUtils.CR).append("key fields for form=").append(formName)
              .append(":");

            keysMap = (Map) _keyFields.get(formName);
            sb.append(LogUtils.mapToString(keysMap));
         }
         while (formNamesIt.hasNext());

         sb.append(WebUtils.CR).append("/**********************************************/");
      }

      sb.append("}");

      return sb.toString();
   }

   /**
    * Creates an application ID by examining what the LAST_APP_ID session
    * attribute (value on the session). If no such value exists, the
    * session creation time is used. Each time a new ID is created,
    * the LAST_APP_ID value is incremented and set on the session.
    *
    * @return Unique ID for the current session.
    */
   private Object createID(HttpSession session) {
      // First, construct an application ID for this newly created session.
      // The ID starts at the time of session creation.
      Long newAppID;
      Long lastAppID;

      // The attribute must hold a Long; any other type fails this cast.
      lastAppID = (Long) session.getAttribute(StateManager.LAST_APP_ID);

      if (lastAppID == null) {
         // The session creation time, in milliseconds, seeds the counter for the first ID.
         lastAppID = new Long(session.getCreationTime());
      }

      /* create a new app ID and embed it in the session */
      newAppID = new Long(lastAppID.longValue() + 1);

      if (isDebugEnabled()) {
         debug("Created appId " + newAppID + " for session " + session.getId());
      }

      // For example, with no LAST_APP_ID and a session created at 1000 ms, this returns 1001 and
      // stores 1001. The next StateManager built from the same session gets 1002. IDs passed to
      // createStateManager(req, id, appConfig) do not advance this counter.
      session.setAttribute(LAST_APP_ID, newAppID);
      return newAppID;
   }

   /**
    * Obtains the command associated with the specified name. Names starting with "_" are
    * built-in system commands; all other names are looked up in the command set and, failing
    * that, in the global command configuration. If no such command can be found, null
    * is returned.
    * @return Command object associated with the specified command name.
    */
   public Command getCommand(String cmdName) {

      Command retCmd = null;

      // Null or empty names return null instead of throwing.
      if (cmdName == null || cmdName.length() == 0) {
         // Don't waste any time trying to obtain a valid handle here.
         return null;
      }

      // For faster lookup, check to see if the commandClass is one of the system
      // commands (these all start with "_").  If so, create the system command
      // without delegating off to the command or config sets.
      if (cmdName.charAt(0) == '_') {

         // Currently the _ character is used to identify the built-in
         // commands.
         if (cmdName.equals("_LOAD_ACTION_MENU")) {
            // A new system command is created on every call.
            retCmd = new LoadActionMenuCommand(cmdName);

            if (isDebugEnabled()) {
               debug("Created system command=" + cmdName);
            }
         }
      }
      else { // not starting with '_'

         // Check to see if the command already exists in the command set.
         retCmd = _cmdSet.getCommand(cmdName);

         if (retCmd == null) {
            // Construct the command from the config object.
            CmdConfig cmdCfg = _appConfig.getGlobalConfig().getCmdConfig(cmdName);

            if (cmdCfg != null) { // make sure there is a valid match
               // The created command is not stored in _cmdSet, so each lookup of this name builds
               // a new instance.
               retCmd = CommandFactory.getInstance().createCommand(cmdCfg);
            }
         }
      }
      return retCmd;
   }

   /**
    * Obtains a command given its instance name. This method differs from {@link #getCommand} because
    * it examines the command set for an instance of the specified command class name.
    * This method is not guaranteed to be a fast search.
    * 
    * @param commandClass Fully qualified command implementation name.
    * @return Command with the specified class; null otherwise.
    */
   public Command getCommandByClassName(String commandClass) {
      return _cmdSet.getCommandByClassName(commandClass);
   }

   public <T> T getService(String serviceName, HttpServletRequest req) {
      // If there is a parent, delegate off to that parent state manager instance.
      if (hasParent()) {
         // Services are created and cached only at the root, so all branches of a tree share one
         // instance per service name.
         return getParent().<T>getService(serviceName, req);
      }

      // _serviceTable is transient and null after deserialization, so services are created again
      // on demand.
      if (_serviceTable == null) {
         _serviceTable = new Hashtable();
      }

      Object service = _serviceTable.get(serviceName);
      if (service == null) {
         ServiceConfig serviceConfig = _appConfig.getServiceConfig(serviceName);

         // Unknown service names fail with IllegalArgumentException rather than returning null.
         if (serviceConfig == null) {
            throw new IllegalArgumentException("Unrecognized service name: "
              + serviceName);

         }

         if (isDebugEnabled()) {
            debug("Creating implementation for service: " + serviceName);
         }

         service = ServiceCreator.getInstance().createService(serviceConfig);
         // The service is cached, so later calls return the same instance until removeService or
         // removeServices runs.
         _serviceTable.put(serviceName, service);
      }

      // This cast is unchecked: a wrong T shows up as a ClassCastException where the caller
      // assigns the result.
      return (T) service;
   }

   /**
    * Application state parent. When there is EBR, the child application
    * instances use this reference to point back to the root.
    */
   private StateManager _parent = null;

   /**
    * Generated ID of this application state. The ID is created from the
    * LAST_APP_ID session attribute unless supplied explicitly.
    */
   private Object _appID = null;

   /**
    * Branch id of this application state object in the tree of all the children created
    * from a given parent.
    */
   private Object _branchID = null;

   /**
    * Form consisting of the last fully loaded form. This form is captured when the user
    * successfully navigates from one page to the next. For example, if the user goes from
    * page A to page B, page B's partial form is captured as part of this instance.
    */
   private Form _loadedForm = null;

   /**
    * Partial form for screen; this object contains information from an asynchronous call
    * originating from the last page loaded.
    */
   private Form _workingForm = null;

   /**
    * The date and time the screen was modified.
    */
   private DateTimeInterface _modDateTime = null;

   /**
    * Contains the logon site for the user associated with this view state object.
    */
   private String _logonSite = null;

   /**
    * Contains an instance of the user handle, taken from the session when this
    * application state is initialized.
    */
   private UserBOHandle _userHandle = null;

   /**
    * Indicates whether or not the current request is blocked. By default, the
    * request block is assumed to be false.
    */
   private boolean _requestBlocked = false;

   /**
    * Dispatcher holding the current screen and target names.
    */
   private Dispatcher _disp = null;

   /**
    * Form name stack used for views that require the current form to have a
    * handle to the "previously loaded" form.
    */
   private LinkedList _formNameStack = null;

   /**
    * Application configuration for the application being accessed through this
    * instance object.
    */
   private AppConfig _appConfig = null;

   /**
    * Command set containing the instances of the commands specific to this application.
    */
   private CommandSet _cmdSet = null;
   
   /**
    * Key fields saved per form name.
    */
   private Map _keyFields = null;

   /**
    * Table used to cache implementations for the services created for this application.
    * When this application state has a parent, service lookups are delegated to the parent.
    */
   private transient Map _serviceTable = null;

   /**
    * Generic storage vessel used to key an object to a specified identifier. This is typically used
    * to store detail form data that corresponds to complex or embedded screen structures.
    */
   protected Map _screenStateTable = null;

   /**
    * Table used to hold arbitrary objects that are not forms.
    */
   private Map _sessionState = null;

   /**
    * Map of EBR application state objects, keyed by branch identifier. This member is not
    * guaranteed to be non-null.
    */
   private Map _childStateManagerMap = null;

   /**
    * Map of any ApplicationVO objects resulting from browse actions performed on managed
    * instances' tables.
    */
   private Map _browseResultsMap = null;
}
