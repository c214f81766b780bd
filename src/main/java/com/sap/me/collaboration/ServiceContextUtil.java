package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.user.UserBOHandle;

/**
 * Methods to <em>set</em> the fields of a service context based on business object handles and data.
 *
 */
public class ServiceContextUtil {
	private static final String GLOBAL_SITE = "*";
	public static final String SITE = "SITE";
  public static final String USER = "USER";
  public static final String HANDLE = "HANDLE";
  public static final String USER_BO = "USER_BO";
  public static final String USER_BO_PREFIX = "UserBO:";
	
	/**
	 * Set the site portion of the service context
	 * @param site 
	 */
	public static void setSite(String site) {
		// A null site leaves the current context site in place; it never clears it.
		if (null != site) ServiceContext.instance().setSite(site);
	}
  
  /**
   * Set the site portion of the service context, based on a business object handle
   * @param handle 
   */
  public static void setSite(BOHandle handle) {
    if (null != handle) {
      String site = handle.getSite();
      ServiceContextUtil.setSite(site);
    }
  }

  /**
   * Set the user portion of the service context
   * @param user 
   */
  public static void setUser(String user) {
    // A value already starting with "UserBO:" is stored as given. A bare user ID is wrapped in a
    // UserBOHandle for the context's current site, or "*" when that site is null or blank, so the
    // site must be set before the user.
    if (null != user) {
      ServiceContext serviceContext = ServiceContext.instance();
      if (user.startsWith(USER_BO_PREFIX)) {
        serviceContext.setUser(user);        
      } else {
        String site = serviceContext.getSite();
        if (null == site || site.trim().length()==0) site = GLOBAL_SITE;
        serviceContext.setUser(new UserBOHandle(site, user).toString());
      }
    }
  }
  
  /**
   * Set the user portion of the service context, based on a business object handle
   * @param handle 
   */
  public static void setUser(BOHandle handle) {
    if (null != handle) {
      String user = handle.toString();
      setUser(user);
    }
  }
  
  /**
   * Set the <em>site</em> and <em>user</em> portions of a service context based on a Data.
   * Checks for the SITE value; if not available, checks for a HANDLE.
   * Checks for the USER value; if not available, checks for a USER_BO.
   * @param inData 
   */
  public static void setFromData(Data inData) {
    if (null == inData) return;
    
    // SITE wins over HANDLE, and USER over USER_BO. The site is set first because a bare user ID
    // takes whatever site the context already holds.
    String site = inData.getString(SITE, null);
    if (null != site) {
      setSite(site);
    } else {
      BOHandle handle = inData.getHandle(HANDLE);
      if (null != handle) {
        setSite(handle);
      }
    }
    
    String user = inData.getString(USER, null);
    if ( null != user ) {
      setUser(user);
    } else {
      BOHandle handle = inData.getHandle(USER_BO);
      if (null != handle) {
        setUser(handle);
      } else {
        // USER_BO may also arrive as plain text. When it is absent too, setUser(null) changes
        // nothing and the previous user stays.
        String handleStr = inData.getString(USER_BO, null);
        setUser(handleStr);
      }
    }

  }
  
  /**
   * Clear the ServiceContext
   */
  public static void clearServiceContext() {
  	// Clears the shared instance returned by ServiceContext.instance().
  	ServiceContext.instance().clear();
  }
}
