package com.sap.me.coral.core.controller;

import com.sap.me.system.base.ApplicationVO;

import javax.servlet.http.HttpServletRequest;

/**
 * A ZoomServletRequest is a HTTPServletRequest which includes an SAP Application VO.
 */

public class ZoomServletRequest extends BaseRequestWrapper {

  /**
   * The version details
   */  
  public static String _classRevision = "$Revision: #1 $";
  
  public ZoomServletRequest(HttpServletRequest request) {
    super(request);
    hideParameters(true);
  }
  
  public void setActivityId(String activityId) {
    _activityId = activityId;
  }
  
  public String getActivityId() {
    return _activityId;
  }
  
  // the activity id parameter is served from this request; all others are delegated
  public String getParameter(String name) {
    String paramValue = null;
    
    // ACTIVITY_ID is always answered from this object, never from the wrapped request. It is the
    // empty string, not null, until setActivityId is called.
    if(name.equals("ACTIVITY_ID")) {
      paramValue = getActivityId();
    }
    else {
      paramValue = super.getParameter(name);
    }
    
    return paramValue;
    
  }
  
  public void setApplicationData(ApplicationVO appData) {
    _appData = appData;
  }
  
  public ApplicationVO getApplicationData() {
    return _appData;
  }
  
  public void setCommandName(String cmdName) {
    _cmdName = cmdName;
  }
  
  public String getCommandName() {
    return _cmdName;
  }
  
  private ApplicationVO _appData = null;
  private String _cmdName = null;
  private String _activityId = "";
}
