package com.sap.me.coral.core.controller;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * JavaScript Dispatcher Implementation. 
 * The javascript entity specified as the name of this dispatcher class is inserted 
 * into an HTML page markup and executed thereby achieving the desired dispatching 
 * action.
 */ 
public class JSDispatcher implements Dispatcher {

  /**
    * The version details
    */ 
  public static String _classRevision = "$Revision: #1 $";  
  
  /**
   * Constructor
   * @param script The JavaScript text
   */
  public JSDispatcher(StringBuffer script) {
    _script = script;
  }

  /**
   * Implements the dispatching of the script. Specifically here the script is 
   * inserted into an HTML page markup and the page is written back to the browser.
   * 
   * @param ctx The servlet context object
   * @param req The HTTP servlet request object
   * @param resp The HTTP servlet response object 
   * 
   * @exception javax.servlet.ServletException If the script is null or empty
   * @exception java.io.IOException If any IO errors occur reading or writing data
   */
  public void forward(ServletContext ctx, HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
  
   // The script becomes the body of doScript, which the page calls on load, so it must be
   // statements that are valid inside a JavaScript function body.
   StringBuffer markup = new StringBuffer("<html><head>");
   markup.append("<script type=\"text/javascript\" language=\"JavaScript\">");
   markup.append("function doScript(){");
   // Checked before the response writer is obtained, so an empty or null script fails with nothing
   // written to the client.
   if ( (_script == null) || (_script.length() == 0) ) throw new ServletException("Dispatch script is empty or null.");
   markup.append(_script);
   markup.append("}");
   markup.append("</script></head><body onload=\"doScript()\">");
   markup.append("</body></html>");

   // Once getWriter is called, the servlet API does not allow getOutputStream on the same
   // response.
   PrintWriter out = resp.getWriter();    
   out.println(markup.toString());
   
  }
  
  /**
   * Returns the target name of this dispatch. A JavaScript dispatch has no
   * target name, so this method returns null.
   * @return null
   */
  public String getTargetName() {
    return null;
  }
  
  /**
   * Returns the value of the screen name for the JavaScript dispatch. For 
   * JavaScript, there is no screen name, so this method returns null.
   * @return null JavaScript has no screen name associated with it.
   */
  public String getScreenName() {
    return null;
  }
    
  /**
   * This method specifically has no implementation for a JavaScript dispatch. 
   * JavaScript does not throw exceptions that might be handled by another 
   * mechanism.
   * 
   * To adhere to this interface, an implementation of this method is provided
   * here and simply has no code.
   * 
   * @param th A throwable object
   */
  public void setException(Throwable th) {
    // no-op -- js has no exception
  }
  
  /**
   * Null until set by the constructor; forward rejects a null or empty script.
   */
  private StringBuffer _script = null;
  
}
