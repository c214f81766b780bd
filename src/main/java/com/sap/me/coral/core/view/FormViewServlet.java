package com.sap.me.coral.core.view;

import com.sap.me.coral.core.controller.StateManager;
import com.sap.me.coral.core.model.Form;
import com.sap.me.coral.core.util.HTMLWriter;
import com.sap.me.coral.core.util.WebUtils;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The plainest view of a coral screen: the fields named by the init parameter "fields", then the
 * other fields that hold a value (the results a search filled), filled from the form the
 * application state has loaded, in an HTML form that posts the next command back to the
 * controller under the same application state.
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
    Set<String> shown = new HashSet<String>();
    for (String field : getInitParameter("fields").split(",")) {
      field(sb, field.trim(), form == null ? null : form.getValue(field.trim()));
      shown.add(field.trim());
    }
    // then the other fields that hold a value, such as the results a search filled, by name
    if (form != null && form.getVO() != null) {
      for (Object field : new TreeSet<Object>(form.getVO().getExtKeyset())) {
        String value = form.getValue((String) field);
        if (!shown.contains(field) && value.length() > 0) {
          field(sb, (String) field, value);
        }
      }
    }
    for (String cmd : getInitParameter("commands").split(",")) {
      sb.append("<button name=\"CMD\" value=\"").append(HTMLWriter.escape(cmd.trim())).append("\">")
        .append(HTMLWriter.escape(cmd.trim())).append("</button>");
    }
    out.print(sb.append("</form></body></html>"));
  }

  private static void field(StringBuffer sb, String name, String value) {
    sb.append("<label>").append(HTMLWriter.escape(name)).append(" <input name=\"")
      .append(HTMLWriter.escape(name)).append("\" value=\"").append(HTMLWriter.escape(value))
      .append("\"/></label>");
  }
}
