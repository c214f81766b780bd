package com.sap.me.labor;

import com.sap.me.frame.BOHandle;

/**
 * <b>Description:</b> A type-safe wrapper object for a handle to an instance of AttendanceLogBO.<br>
 * <b>Operation:</b> Constructor method creates a new instance using the specified component values.<br><br> 
 * 
 * @see AttendanceLogBO
 */
public class AttendanceLogBOHandle extends BOHandle 
{
  public AttendanceLogBOHandle(String site, BOHandle userHandle)
  {
    StringBuffer sb = new StringBuffer();
    // Layout is AttendanceLogBO:site,<user handle>. getUserBO reads the user part back as
    // components 3 and 4, so the order of these appends must stay as is.
    sb.append("AttendanceLogBO").append(':').append(site);
    sb.append(',').append(userHandle); 
    setValue(sb.toString());
  }
  
  public AttendanceLogBOHandle(String handleString)
  {
    super(handleString);
  }

  public String getSite()
  {
    return getComponent(1);
  }
  
  /**
   * Return this user's UserBOHandle
   */
  public String getUserBO()
  {
    String site = getComponent(3);//the embedded UserBO handle supplies the site and user components
    String user = getComponent(4); 
    
    // Rebuilds the user handle in UserBO:site,user form and returns it as a plain string, not a
    // handle object.
    StringBuffer sb = new StringBuffer();
    sb.append("UserBO").append(':').append(site);
    sb.append(',').append(user); 

    return sb.toString();
  }

  /**
   * Null in gives null out. A new instance is always built, even from an AttendanceLogBOHandle. A
   * ClassCastException carrying the raw value is thrown when component 0 is not exactly
   * AttendanceLogBO.
   */
  public static AttendanceLogBOHandle convert(BOHandle handle)
  {
    if (null == handle) {
        return null;
    }
    AttendanceLogBOHandle newHandle = new AttendanceLogBOHandle(handle.getValue());
    if (!"AttendanceLogBO".equals(newHandle.getComponent(0))) {
        throw new ClassCastException(handle.getValue());
    }
    return newHandle;
  }


}
