/*
 * Builds handle strings of the form "ActivityLogConfigBO:site,code" and reads site and code back
 * as components 1 and 2 of BOHandle. convert turns a generic BOHandle into this type. It casts
 * when the handle already is one, wraps the string again when it has the expected prefix, and
 * otherwise throws ClassCastException.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class ActivityLogConfigBOHandle extends BOHandle {
  
  public ActivityLogConfigBOHandle(String site, String code) {
    
    StringBuffer sb = new StringBuffer();
    sb.append("ActivityLogConfigBO:");
    sb.append(site).append(",").append(code);
    // For site "S1" and code "LOG" the value is "ActivityLogConfigBO:S1,LOG"; commas inside site
    // or code are not escaped.
    setValue(sb.toString());

  }// public ActivityLogConfigBOHandle(String site, String code) {
  
  /**
   * Wraps an existing handle string without checking its prefix.
   */
  public ActivityLogConfigBOHandle(String handleString) {

    super(handleString);

  }// public ActivityLogConfigBOHandle(String handleString) {
  
  @Override
  public String getSite() {
    
    return getComponent(1);
    
  }// public String getSite() {
  
  public String getActivityLogConfig() {
    
    return getComponent(2);
    
  }// public String getActivityLogConfig() {
  
  public static ActivityLogConfigBOHandle convert(BOHandle handle) {
    
    // Stays null for a null input, so convert(null) returns null.
    ActivityLogConfigBOHandle retHandle = null;
    
    if (handle!=null) {
      
      if (handle instanceof ActivityLogConfigBOHandle) {
        
        retHandle = (ActivityLogConfigBOHandle) handle;
        
      }// if (handle instanceof ActivityLogConfigBOHandle) {
      else {
        
        String handleValue = handle.getValue();
        
        // Only the prefix is checked; the rest of the string is wrapped as is.
        if (handleValue.startsWith("ActivityLogConfigBO")) { 
          
          retHandle = new ActivityLogConfigBOHandle(handleValue);
          
        }// if (handleValue.startsWith("ActivityLogConfigBO")) { 
        else {
          
          // Handles of other types are rejected, with the handle string as the exception message.
          throw (new ClassCastException(handleValue));
          
        }// else {
        
        
      }// else {
      
    }// if (handle!=null) {
    
    return retHandle;
    
  }// public static ActivityLogConfigBOHandle convert(BOHandle handle) {

}
