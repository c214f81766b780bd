package com.sap.me.coral.core.view;

import com.sap.me.coral.core.controller.StateManager;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.HTMLWriter;
import com.sap.me.coral.core.util.WebUtils;
import java.io.IOException;
import java.io.PrintWriter;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The plainest view of a coral screen: the fields named by the init parameter "fields", filled
 * from the form the application state has loaded, in an HTML form that posts the next command
 * back to the controller under the same application state.
 */
public class FormViewServlet extends HttpServlet {

  protected void service(HttpServletRequest req, HttpServletResponse resp)
      throws ServletException, IOException {
    StateManager state = WebUtils.getAppState(req);
    Form form = state == null ? null : state.getLoadedForm();
    resp.setContentType("text/html;charset=UTF-8");
    PrintWriter out = resp.getWriter();
    String app = state == null ? "" : state.getAppConfig().getAppName();
    out.print("<html><head><title>" + HTMLWriter.escape(app) + "</title></head><body>");
    Object error = req.getAttribute("javax.servlet.error.exception");
    if (error != null) {
      out.print("<p class=\"error\">" + HTMLWriter.escape(error.toString()) + "</p>");
    }
    StringBuffer sb = new StringBuffer("<form method=\"POST\" action=\"");
    sb.append(req.getContextPath()).append("/activity/").append(HTMLWriter.escape(app)).append("\">");
    if (state != null) {
      HTMLWriter.appendHiddenField(sb, "APP_ID", state.getID());
    }
    for (String field : getInitParameter("fields").split(",")) {
      String value = form == null ? null : form.getValue(field.trim());
      sb.append("<label>").append(HTMLWriter.escape(field.trim())).append(" <input name=\"")
        .append(HTMLWriter.escape(field.trim())).append("\" value=\"").append(HTMLWriter.escape(value))
        .append("\"/></label>");
    }
    for (String cmd : getInitParameter("commands").split(",")) {
      sb.append("<button name=\"CMD\" value=\"").append(HTMLWriter.escape(cmd.trim())).append("\">")
        .append(HTMLWriter.escape(cmd.trim())).append("</button>");
    }
    out.print(sb.append("</form></body></html>"));
  }
}
