package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

public class ConfigDataGroupMemberBOHandle extends BOHandle {

  /**
   * Builds "ConfigDataGroupMemberBO:" + group handle text + "," + BO name. getGroupHandle reads
   * components 2 and 3 (after the embedded group prefix) and getBOName reads component 4, so this
   * layout and those indices must change together.
   */
  public ConfigDataGroupMemberBOHandle(ConfigDataGroupBOHandle aGroupHandle, String aBOName) {
    StringBuffer sb = new StringBuffer();
    sb.append("ConfigDataGroupMemberBO:");
    sb.append(aGroupHandle.toString()).append(",").append(aBOName);
    setValue(sb.toString());
  }

  public ConfigDataGroupMemberBOHandle(String aHandle) {
    super(aHandle);
  }

  public ConfigDataGroupBOHandle getGroupHandle() {
    return new ConfigDataGroupBOHandle(getComponent(2), getComponent(3));
  }

  public String getBOName() {
    return getComponent(4);
  }
  /**
   * converts
   * 
   * @param aHandle
   * @return null if value is null
   * @throws ClassCastException if cannot convert
   */
  public static ConfigDataGroupMemberBOHandle convert(BOHandle aHandle) {
    ConfigDataGroupMemberBOHandle retHandle = null;
    // A null handle gives null back rather than an exception.
    if (aHandle != null) {
      if (aHandle instanceof ConfigDataGroupMemberBOHandle) {
        retHandle = (ConfigDataGroupMemberBOHandle) aHandle;
      } else {
        String handleValue = aHandle.getValue();
        // Only the prefix is checked; any other value raises ClassCastException carrying the
        // value.
        if (handleValue.startsWith("ConfigDataGroupMemberBO")) {
          retHandle = new ConfigDataGroupMemberBOHandle(handleValue);
        } else {
          throw new ClassCastException(handleValue);
        }
      }
    }
    return retHandle;
  }
}
