package com.sap.me.coral.core.controller;

import com.sap.me.frame.BaseObject;

import java.io.Serializable;

/**
 * This <code>BaseConfig</code> abstract class implements basic functionality
 * common to all configuration objects.
 */
public abstract class BaseConfig extends BaseObject implements Serializable {
  // ----------------------------------- PUBLIC ----------------------------------------

  /**
   * This sets the <code>AppConfig</code> for this <code>BaseConfig</code> object.
   *
   * @param appCfg
   *          the <code>AppConfig</code> for this config object.
   */
  public void setAppConfig(AppConfig appCfg) {
    // AppConfig's add methods call this for screens, forms, commands and services. A config added
    // to several AppConfig instances keeps only the last one.
    _appCfg = appCfg;
  }

  /**
   * This returns the <code>AppConfig</code> for this <code>BaseConfig</code>
   * object.
   *
   * @return the <code>AppConfig</code> for this config object or
   *         <code>null</code> if it has not been set.
   */
  public AppConfig getAppConfig() {
    return _appCfg;
  }

  // ----------------------------------- PRIVATE ---------------------------------------

  public static String _classRevision = "$Revision: #1 $";

  /**
   * This stays null until the config is added to an AppConfig.
   */
  private AppConfig _appCfg = null;
}
