package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * <code>AppConfig</code> implements a class used encapsulate the
 * configuration of an application. This class is instantiated by the
 * <code>ApplicationLoader</code>.
 */
public class AppConfig extends BaseObject implements Serializable, Cloneable {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * Constructs an <code>AppConfig</code> object with the specified
   * application name.
   *
   * @param appName
   *          the application name.
   * @throws IllegalStateException
   *           if the application name is <code>null</code> or empty.
   */
  public AppConfig(String appName)
      throws IllegalStateException {
    // Null and empty names are rejected. A name of only spaces passes.
    _appName = appName;
    if (_appName == null || _appName.length() == 0) {
      throw new IllegalStateException("The application name \"" + appName + "\" is invalid.");
    }
  }

  /**
   * Creates a copy of this <code>AppConfig</code> object. Used by
   * <code>ApplicationLoader</code> to construct a <code>AppConfig</code>
   * instance which references the <code>_globalCfg</code>.
   *
   * @see com.sap.me.coral.core.controller.ApplicationLoader
   */
  public Object clone() throws CloneNotSupportedException {
    // super.clone copies references only. Each table is then copied, so adding to the clone leaves
    // the original's tables unchanged. _globalCfg stays shared with the original.
    AppConfig clone = (AppConfig) super.clone();
    // clone the tables for each type
    if (_screenTable != null) {
      // The HashMap casts hold because the add methods only ever create HashMap tables.
      clone._screenTable = (Map) ((HashMap) _screenTable).clone();
    }
    if (_formTable != null) {
      clone._formTable = (Map) ((HashMap) _formTable).clone();
      // now, clone the table entries that have FormConfig values
      Iterator it = clone._formTable.keySet().iterator();
      // put replaces the value of a key that already exists, which is not a structural change, so
      // the keySet iterator raises no ConcurrentModificationException.
      Object key = null, val = null;
      while (it.hasNext()) {
        key = it.next();
        val = clone._formTable.get(key);
        // FormConfig entries get their own copies. Screen, command and service entries are the
        // same objects as in the original, so their back reference is not changed by clone.
        if (val != null) {
          clone._formTable.put(key, ((FormConfig) val).clone());
        }
      }
    }
    if (_cmdTable != null) {
      clone._cmdTable = (Map) ((HashMap) _cmdTable).clone();
    }
    if (_serviceTable != null) {
      clone._serviceTable = (Map) ((HashMap) _serviceTable).clone();
    }
    if (_parametersTable != null) {
      clone._parametersTable = (Map) ((HashMap) _parametersTable).clone();
      // now, clone the table entries that have AppParametersConfig values
      Iterator it = clone._parametersTable.keySet().iterator();
      Object key = null, val = null;
      while (it.hasNext()) {
        key = it.next();
        val = clone._parametersTable.get(key);
        if (val != null) {
          clone._parametersTable.put(key, ((AppParametersConfig) val).clone());
        }
      }
    }
    return clone;
  }

  /**
   * Sets a global configuration which is used as a "parent" when configuration
   * items can't be found.
   *
   * @param globalCfg
   *          the the global configuration.
   */
  public void setGlobalConfig(AppConfig globalCfg) {
    // Every name lookup except getServletName and getFormConfig() falls back to this instance, and
    // the fallback recurses. The chain must not lead back to this object, or a missed name
    // recurses without end.
    _globalCfg = globalCfg;
  }

  /**
   * Returns the global configuration.
   *
   * @return the global configuration.
   */
  public AppConfig getGlobalConfig() {
    return _globalCfg;
  }


  /**
   * Returns the name of the application for which this configuration is
   * associated.
   *
   * @return the application name.
   */
  public String getAppName() {
    return _appName;
  }

  /**
   * Set flag indicating whether this application is a plugin.
   *
   * @param isPlugin
   *          <code>true</code> for a plugin application.
   */
  public void setIsPlugin(boolean isPlugin) {
    _isPlugin = isPlugin;
  }

  /**
   * Returns <code>true</code> if this application is a plugin.
   *
   * @return <code>true</code> for a plugin application.
   */
  public boolean getIsPlugin() {
    return _isPlugin;
  }

  /**
   * Set the name of the start screen. This is the name of this screen
   * which with respect to the servlet which is associated with this application.
   *
   * @param screenName
   *          the name of the start screen.
   */
  public void setStartScreenName(String screenName) {
    _startScreenName = screenName;
  }

  /**
   * Get the name of the start screen for this application.
   *
   * @param req
   *          the <code>HttpServletRequest<code> object.
   * @see #setStartScreenName
   * @return the name of the start screen for this application.
   */
  public String getStartScreenName(HttpServletRequest req) {
    assertLog(_startScreenName != null, "The start screen name specified for application \"" +
        getAppName() + "\" is invalid.");
    return _startScreenName;
  }

  /**
   * Returns the name of the servlet responsible for starting the specified
   * screen. The name returned is the name configure by the web.xml file.
   *
   * @param screenName
   *          the name of the screen.
   * @return the name of the servlet responsible for handling the specified
   *         screen.
   */
  public String getServletName(String screenName) {
    // Only this instance's own screen table is searched, with no global fallback. An unknown
    // screen name, or no screens added at all, ends in NullPointerException.
    ScreenConfig screenCfg = (ScreenConfig) _screenTable.get(screenName);
    return screenCfg.getServletName();
  }


  /**
   * @param servletMapping
   * @see #getServletMapping
   */
  public void setServletMapping(String servletMapping) {
    _servletMapping = servletMapping;
  }

  /**
   * This method returns the servlet mapping. This mapping is used when the
   * URL is constructed. By default, <code>null</code> is returned and thus
   * the mapping specified in the <code>servlet</code> tag of
   * application.xml is used. If this method returns non-null, this value
   * is used and the mapping is not used.
   *
   * @return <code>null</code> by default or if this value is to be taken
   *         from the application.xml <code>servlet</code> <code>
   *         mapping</code> tag. Returns a non-null value if this
   *         is to be explictly used by the application. The URL will look
   *         like <base>/appName/appServletMapping/screenName.
   * @see #setServletMapping
   */
  public String getServletMapping() {
    return _servletMapping;
  }

  /**
   * Adds a <code>ServiceConfig</code> object to this configuration. This
   * is called by the <code>ApplicationLoader</code> when loading the
   * application configure.
   *
   * @param serviceCfg
   *          the <code>ServiceConfig</code> object to add to the this
   *          configuration
   * @see com.sap.me.coral.core.controller.ApplicationLoader
   */
  public void addServiceConfig(ServiceConfig serviceCfg) {
    // The back reference is set before the entry is stored. A later service with the same name
    // replaces the earlier entry.
    serviceCfg.setAppConfig(this);
    if (_serviceTable == null) {
      _serviceTable = new HashMap();
    }
    _serviceTable.put(serviceCfg.getName(), serviceCfg);
  }

  /**
   * Add the services used by the application.
   *
   * @param configList
   *          a <code>List</code> containing <code>ServiceConfig</code>
   *          objects.
   */
  public void addServiceConfigList(List configList) {
    // A null list is ignored. Each element must be a ServiceConfig, or the cast fails with
    // ClassCastException.
    if (configList != null) {
      Iterator it = configList.iterator();
      while (it.hasNext()) {
        addServiceConfig((ServiceConfig) it.next());
      }
    }
  }

  /**
   * Returns the <code>ServiceConfig</code> object for the specified
   * service.
   *
   * @param serviceName
   *          the name of the service.
   * @return the <code>ServiceConfig</code> object for the service or
   *         <code>null</code> if the service could not be found.
   */
  public ServiceConfig getServiceConfig(String serviceName) {
    // The local table wins. The global configuration is searched only on a miss.
    ServiceConfig cfg = (ServiceConfig) getConfig(serviceName, _serviceTable);
    if (cfg == null) {
      AppConfig globalCfg = getGlobalConfig();
      if (globalCfg != null) {
        cfg = globalCfg.getServiceConfig(serviceName);
      }
    }
    return cfg;
  }

  /**
   * Adds a <code>AppParametersConfig</code> object to this configuration.
   * This is called by the <code>ApplicationLoader</code> when loading the
   * application configure.
   *
   * @param paramsConfig
   *          the <code>AppParametersConfig</code> object to add to the this
   *          configuration
   */
  public void addParametersConfig(AppParametersConfig paramsConfig) {
    // AppParametersConfig is not a BaseConfig, so no back reference is set here. A later set with
    // the same name replaces the earlier one.
    if (_parametersTable == null) {
      _parametersTable = new HashMap();
    }
    _parametersTable.put(paramsConfig.getParametersName(), paramsConfig);
  }

  /**
   * Add the parameters used by the application.
   *
   * @param configList
   *          a <code>List</code> containing <code>AppParametersConfig</code>
   *          objects.
   */
  public void addParameterConfigList(List configList) {
    if (configList != null) {
      Iterator it = configList.iterator();
      while (it.hasNext()) {
        addParametersConfig((AppParametersConfig) it.next());
      }
    }
  }

  /**
   * Returns the parameter value for the specified parameter name loaded from
   * the specified <code>app-parameters</code> defined
   * in application.xml.
   *
   * @param parametersName
   *          the name of the parameters.
   * @param paramName
   *          the name of the parameter.
   * @return the value of the parameter or <code>null</code> if the
   *         paramName parameters can not be found.
   */
  public String getParameter(String parametersName, String paramName) {
    AppParametersConfig parameters = this.getParametersConfig(parametersName);
    if (parameters == null) {
      return null;
    }
    return parameters.getParameter(paramName);
  }

  /**
   * Returns the parameters configuration for the specified name loaded from the
   * specified <code>app-parameters</code> defined in application.xml.
   *
   * @param paramsName
   *          the name of the parameters.
   * @return the <code>AppParametersConfig<code> or
   *         <code>null</code> if the paramsName parameters can not be found.
   */
  public AppParametersConfig getParametersConfig(String paramsName) {
    AppParametersConfig cfg = null;
    if (_parametersTable != null) {
      cfg = (AppParametersConfig) _parametersTable.get(paramsName);
    }
    // The same fallback rule as the other lookups: local first, then global.
    if (cfg == null && _globalCfg != null) {
      cfg = _globalCfg.getParametersConfig(paramsName);
    }
    return cfg;
  }

  /**
   * Returns the <code>Table</code> object for the specified table ID.
   *
   * @param screenName
   *          the name of the screen which uses a<code>Form</code> which
   *          defines the <code>Table</code> object.
   * @param tableId
   *          the table ID of the <code>Table</code> object.
   * @return the <code>TableConfig</code> object for the specified table.
   *         <code>null</code> is returned if the table can not be found.
   */
  public TableConfig getTableConfig(String screenName, String tableId) {
    // Both the screen and its form must resolve, locally or globally. If either is missing, a
    // NullPointerException follows.
    TableConfig tableCfg = null;
    ScreenConfig screenCfg = this.getScreenConfig(screenName);
    FormConfig formCfg = this.getFormConfig(screenCfg.getFormName());
    tableCfg = formCfg.getTableConfig(tableId);
    return tableCfg;
  }

  /**
   * Returns the parameters table.
   *
   * @return the parameters table. This will be <code>null</code>
   *         if no parameters are defined by this application.
   */
  public Map getParametersTable() {
    // This is the live table, not a copy. It is null until the first parameters set is added.
    return _parametersTable;
  }

  /**
   * Adds a <code>ScreenConfig</code> object to this configuration. This
   * is called by the <code>ApplicationLoader</code> when loading the
   * application config.
   *
   * @param screenConfig
   *          the <code>ScreenConfig</code> object to add to the this
   *          configuration
   * @see com.sap.me.coral.core.controller.ApplicationLoader
   */
  public void addScreenConfig(ScreenConfig screenConfig) {
    screenConfig.setAppConfig(this);
    if (_screenTable == null) {
      _screenTable = new HashMap();
    }
    _screenTable.put(screenConfig.getScreenName(), screenConfig);
  }

  /**
   * Add the screens used by the application.
   *
   * @param configList
   *          a <code>List</code> containing <code>ScreenConfig</code> objects.
   */
  public void addScreenConfigList(List configList) {
    if (configList != null) {
      Iterator it = configList.iterator();
      while (it.hasNext()) {
        addScreenConfig((ScreenConfig) it.next());
      }
    }
  }

  /**
   * Returns the <code>ScreenConfig</code> object for the specified screen.
   * This is the screen configuration from application configuration file.
   *
   * @param screenName
   *          the name of the screen.
   * @return the <code>ScreenConfig</code> object for the screen or
   *         <code>null</code> if the screen could not be found.
   */
  public ScreenConfig getScreenConfig(String screenName) {
    ScreenConfig cfg = (ScreenConfig) getConfig(screenName, _screenTable);
    if (cfg == null) {
      AppConfig globalCfg = getGlobalConfig();
      if (globalCfg != null) {
        cfg = globalCfg.getScreenConfig(screenName);
      }
    }
    return cfg;
  }

  /**
   * Returns the <code>CmdConfig</code> object for the specified command.
   *
   * @param cmdName
   *          the name of the command.
   * @return the <code>CmdConfig</code> object for the command or
   *         <code>null</code> if the command could not be found.
   */
  public CmdConfig getCmdConfig(String cmdName) {
    CmdConfig cfg = (CmdConfig) getConfig(cmdName, _cmdTable);
    if (cfg == null) {
      AppConfig globalCfg = getGlobalConfig();
      if (globalCfg != null) {
        cfg = globalCfg.getCmdConfig(cmdName);
      }
    }
    return cfg;
  }

  /**
   * Returns the <code>FormConfig</code> object for the specified form.
   *
   * @param formName
   *          the name of the form.
   * @return the <code>FormConfig</code> object for the form or
   *         <code>null</code> if the form could not be found.
   */
  public FormConfig getFormConfig(String formName) {
    FormConfig cfg = (FormConfig) getConfig(formName, _formTable);
    if (cfg == null) {
      AppConfig globalCfg = this.getGlobalConfig();
      if (globalCfg != null) {
        cfg = globalCfg.getFormConfig(formName);
      }
    }
    return cfg;
  }

  /**
   * Returns the <code>FormConfig</code> object if there is only one form
   * in this application. This is used to help the developer so there need not
   * be any access to the form name.
   *
   * @return the <code>FormConfig</code> object if there is only one
   *         <code>FormConfig</code> object for the application.
   */
  public FormConfig getFormConfig() {
    FormConfig cfg = null;
    // Only this instance's own forms are counted. Zero forms or two or more return null, and the
    // global configuration is not consulted.
    if (_formTable != null && _formTable.size() == 1) {
      String formName = (String) _formTable.keySet().iterator().next();
      cfg = (FormConfig) _formTable.get(formName);
    }
    return cfg;
  }

  /**
   * A table that was never created acts as an empty one.
   */
  private Object getConfig(String name, Map map) {
    if (map != null) {
      return map.get(name);
    }
    return null;
  }

  /**
   * Adds a <code>FormConfig</code> object to this configuration. This
   * is called by the <code>ApplicationLoader</code> when loading the
   * application configuration.
   *
   * @param formConfig
   *          the <code>FormConfig</code> object to add to the this
   *          configuration
   * @see com.sap.me.coral.core.controller.ApplicationLoader
   */
  public void addFormConfig(FormConfig formConfig) {
    formConfig.setAppConfig(this);
    if (_formTable == null) {
      _formTable = new HashMap();
    }
    _formTable.put(formConfig.getFormName(), formConfig);
  }

  /**
   * Add the forms used by the application.
   *
   * @param configList
   *          a <code>List</code> containing <code>FormConfig</code> objects.
   */
  public void addFormConfigList(List configList) {
    if (configList != null) {
      Iterator it = configList.iterator();
      while (it.hasNext()) {
        addFormConfig((FormConfig) it.next());
      }
    }
  }

  /**
   * Adds a <code>CmdConfig</code> object to this configuration. This
   * is called by the <code>ApplicationLoader</code> when loading the
   * application configuration.
   *
   * @param cmdConfig
   *          the <code>CmdConfig</code> object to add to the this
   *          configuration
   * @see com.sap.me.coral.core.controller.ApplicationLoader
   */
  public void addCmdConfig(CmdConfig cmdConfig) {
    cmdConfig.setAppConfig(this);
    if (_cmdTable == null) {
      _cmdTable = new HashMap();
    }
    _cmdTable.put(cmdConfig.getCmdName(), cmdConfig);
  }

  /**
   * Add the commands used by the application.
   *
   * @param configList
   *          a <code>List</code> containing <code>CmdConfig</code> objects.
   */
  public void addCommandConfigList(List configList) {
    if (configList != null) {
      Iterator it = configList.iterator();
      while (it.hasNext()) {
        addCmdConfig((CmdConfig) it.next());
      }
    }
  }

  /**
   * Get the list of commands in this application.
   *
   * @return the <code>Iterator</code> of command name strings.
   */
  public Iterator getCommandNames() {
    if (_cmdTable == null) {
      // Returns an empty iterator rather than null when no commands were added.
      return new ArrayList().iterator();
    }
    // A live key iterator: calling remove on it deletes the command from this configuration.
    return _cmdTable.keySet().iterator();
  }

  /**
   * This returns the initial command which will be executed for a specified
   * screen.
   *
   * @param screenName
   *          the name of the screen.
   * @return the name of the initial command which will be executed.
   */
  public String getInitCommandName(String screenName) {
    // An unknown screen name gives NullPointerException. A known screen may still return a null
    // command name.
    ScreenConfig screenCfg = this.getScreenConfig(screenName);
    String initCmdName = screenCfg.getInitCmdName();
    return initCmdName;
  }

  /**
   * Returns a collection of the screen configurations
   *
   * @return the <code>Collection</code> of the screen configuration objects or
   *         <code>null</code> if no screens are configured.
   */
  public Collection<ScreenConfig> getScreenConfigs() {
    // Returns the live values view, or null rather than an empty collection when no screens were
    // added.
    if (_screenTable != null)
      return _screenTable.values();
    else
      return null;
  }

  /**
   * Returns a string representation of this <code>AppConfig</code> object
   * instance.
   *
   * @return a string representation of this <code>AppConfig</code>.
   */
  public String toString() {
    // The command table is not written out here.
    StringBuffer sb = new StringBuffer();
    sb.append("{");
    sb.append(this.getClass().getName()).append(", ");
    sb.append("app name=").append(_appName).append(", ");
    sb.append("isPlugin=").append(_isPlugin).append(", ");
    sb.append("servlet mapping=").append(_servletMapping).append(", ");
    sb.append("start screen=").append(_startScreenName);
    if (_screenTable != null) {
      sb.append(WebUtils.CR);
      sb.append(LogUtils.mapToString(_screenTable));
    }
    if (_formTable != null) {
      sb.append(WebUtils.CR);
      sb.append(LogUtils.mapToString(_formTable));
    }
    if (_serviceTable != null) {
      sb.append(WebUtils.CR);
      sb.append(LogUtils.mapToString(_serviceTable));
    }
    if (_parametersTable != null) {
      sb.append(WebUtils.CR);
      sb.append(LogUtils.mapToString(_parametersTable));
    }
    sb.append(WebUtils.CR);
    sb.append("}");
    return sb.toString();
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static final String _classRevision_ = "$Revision: #1 $";

  private AppConfig _globalCfg = null; // the global configuration
  private String _appName = null; // the name of the application
  /**
   * Each table stays null until its first entry is added.
   */
  private Map _screenTable = null; // the screen table
  private Map _formTable = null; // the form table
  private Map _cmdTable = null; // the command table
  private Map _serviceTable = null; // the service table
  private Map _parametersTable = null; // the parameters table
  private String _startScreenName = null; // the start screen name
  private String _servletMapping = null; // the servlet mapping
  private boolean _isPlugin = false; // flag indicating if plugin
}
