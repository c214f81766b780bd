package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.filter.URLParser;
import com.sap.me.coral.core.util.HTMLWriter;
import com.sap.me.coral.core.util.WebUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Full URL Dispatcher Implementation. In this class, the dispatch technology is 
 * done via the JavaScript mechanism. An HTML form is constructed and submitted, 
 * thereby achieving the desired forward action.
 */ 
public class JSURLDispatcher implements Dispatcher {

  /**
    * The version details
    */ 
  public static String _classRevision = "$Revision: #1 $";  
  
  /**
   * The named value of the log4j logger for this class.
   */
  private static Logger _logger = Logger.getLogger(JSURLDispatcher.class.getName());
  
  
  /**
   * Convenience constructor which uses the specified URL as the dispatch target.
   * 
   * @param url The target URI
   */
  public JSURLDispatcher(String url) {
    _url = url;
  }
  
  /**
   * 
   * Call to specify or clear the logon redirection-after-timeout flag
   * 
   * @param isLogonTimeout True if redirecting to logon page after timed-out, false if not
   */
  public void setIsLogonRedirectFromTimout( boolean isLogonTimeout ) {
    _logonTimeout = isLogonTimeout;
  }
  
  /**
   * Call to find if the redirect is intended for processing the login after timeout
   * 
   * @return True if this redirect is from login jsp after timeout, false if not
   */
  public boolean isLogonRedirectFromTimout() { return _logonTimeout; }
  
  /**
   * Implements the forwarding of the target. Specifically here the target 
   * is converted to a new diaplay page, and then the page is written back to the 
   * client to be forwarded there.
   * 
   * @param ctx The servlet context object
   * @param req The HTTP servlet request object
   * @param resp The HTTP servlet response object 
   */
  public void forward(ServletContext ctx, HttpServletRequest req, HttpServletResponse resp) 
                            throws ServletException, IOException {
  
    // The page posts a hidden form as soon as it loads, so the target receives the request as a
    // POST from the browser rather than through a server-side forward.
    StringBuffer script = new StringBuffer("<html><head>");
    script.append("<script type=\"text/javascript\" language=\"JavaScript\">");
    script.append("function doSubmit(){");
    script.append("document.getElementById( \"main\" ).submit();}");
    script.append("</script></head><body onload=\"doSubmit()\"><form id=\"main\" method=\"POST\"");

    URLParser urlParser = new URLParser(_url);
    String uri = urlParser.getURI();
    // The action gets only the URI from URLParser; the parameters it reports are sent below as
    // hidden fields.
    script.append(" action=\"").append(uri).append("\">");

    // always add form identifier
    String formID = WebUtils.generateFormID(req);
    // FORM_ID is added on every dispatch, before any URL parameters.
    HTMLWriter.appendHiddenField(script, "FORM_ID", formID );
    
    // now add any parameters
    Enumeration paramKeyEnum = urlParser.getParameters();
    String name = null;
    String value = null;
    while(paramKeyEnum.hasMoreElements()) {
      name = (String)paramKeyEnum.nextElement();
      value = urlParser.getParameter(name);
      
      // After a logon timeout, APP_ID and _BRANCH_ID are dropped from the form, and
      // LOGON_FWD_AFTER_TO=true is added once after the loop.
      if (isLogonRedirectFromTimout()) {
        // application and branch ids are not forwarded after a logon timeout
        if (name.equals("APP_ID") || name.equals("_BRANCH_ID")) continue;
      }      

      HTMLWriter.appendHiddenField(script, name, value);
    }

    if (isLogonRedirectFromTimout()) {
      HTMLWriter.appendHiddenField(script, "LOGON_FWD_AFTER_TO", "true");
    }

    script.append("</form></body></html>");
    
    PrintWriter out = resp.getWriter();
    
    // The guard avoids building the concatenated message when debug logging is off.
    if(_logger.isDebugEnabled()) {
      _logger.debug("redirect page markup="+script);
    }
    
    out.println(script.toString());
    
  }
  
  /**
   * Returns the target URL to be redirected to.
   * @return The target URL to be redirected to.
   */
  public String getTargetName() {
    return _url;
  }
  
  /**
   * Returns the target URL as the screen name of this dispatch.
   * @return The target URL for this dispatch.
   */
  public String getScreenName() {
    // A URL dispatch has no separate screen name, so the target URL serves as one.
    return getTargetName();
  }
    
  /**
   * This method specifically has no implementation for a JavaScript URL dispatch. 
   * JavaScript does not throw exceptions that might be handled by another 
   * mechanism.
   * 
   * To adhere to this interface, an implementation of this method is 
   * provided here but simply has no code.
   * 
   * @param th A throwable object
   */
  public void setException(Throwable th) {
    // no-op -- js has no exception
  }
  
  /**
   * Defaults to false, so parameters are passed unchanged unless the timeout flag is set.
   */
  private boolean _logonTimeout = false;
  private String _url = null;
  
}
