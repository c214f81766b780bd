/*
 * Builds and parses handle strings of the form "ConfigDataTransferBO:" + site + "," + name,
 * reading the site back as component 1 and the name as component 2 through the inherited
 * getComponent. convert turns a generic BOHandle into this type, either by cast or by wrapping its
 * value when the prefix matches.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
 * key is ConfigDataTransferBO:{site},{name} . used for Transfer
 * 
 *
 */
public class ConfigDataTransferBOHandle extends BOHandle {

  /**
   * Constructor
   * 
   * @param aSite
   * @param aName
   */
  public ConfigDataTransferBOHandle(String aSite, String aName) {
    StringBuffer sb = new StringBuffer();
    sb.append("ConfigDataTransferBO:");
    // getSite and getName rely on this order, with the site before the name.
    sb.append(aSite).append(",").append(aName);
    setValue(sb.toString());
  }

  public ConfigDataTransferBOHandle(String aHandle) {
    super(aHandle);
  }

  @Override
  public String getSite() {
    return getComponent(1);
  }

  public String getName() {
    return getComponent(2);
  }
  /**
   * converts
   * 
   * @param aHandle
   * @return null if value is null
   * @throws ClassCastException if cannot convert
   */
  public static ConfigDataTransferBOHandle convert(BOHandle aHandle) {
    ConfigDataTransferBOHandle retHandle = null;
    if (aHandle != null) {
      if (aHandle instanceof ConfigDataTransferBOHandle) {
        retHandle = (ConfigDataTransferBOHandle) aHandle;
      } else {
        String handleValue = aHandle.getValue();
        // Only the prefix is checked before the value is wrapped, and any other prefix raises
        // ClassCastException carrying the value.
        if (handleValue.startsWith("ConfigDataTransferBO")) {
          retHandle = new ConfigDataTransferBOHandle(handleValue);
        } else {
          throw new ClassCastException(handleValue);
        }
      }
    }
    return retHandle;
  }
}
