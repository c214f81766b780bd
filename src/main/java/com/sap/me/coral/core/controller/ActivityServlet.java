package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.command.Command;
import com.sap.me.coral.core.command.CommandResult;
import com.sap.me.coral.core.model.DefaultForm;
import com.sap.me.coral.core.util.WebUtils;
import com.sap.me.frame.BasicBOBeanException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The front controller of the coral screens. A request names the application in its path
 * (<code>/activity/APP</code>) and the command in the parameter CMD (else the start screen's
 * initial command). The controller keeps one application state per application in the session
 * (reached again through APP_ID), builds the screen's form from the request, runs the command
 * and forwards to the dispatcher of its result (else to the one the state holds). A new state holds
 * the request's form as its loaded form.
 * The configuration is read from the resource named by the init parameter "config".
 */
public class ActivityServlet extends HttpServlet {

  private Map<String, AppConfig> _apps;

  public void init() throws ServletException {
    String resource = getInitParameter("config");
    try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resource)) {
      if (in == null) {
        throw new ServletException("Missing coral configuration " + resource);
      }
      _apps = ApplicationLoader.load(in);
    }
    catch (IOException e) {
      throw new ServletException(e);
    }
  }

  protected void service(HttpServletRequest req, HttpServletResponse resp)
      throws ServletException, IOException {
    String path = req.getPathInfo();
    String appName = path == null ? null : path.replaceFirst("^/", "").split("/")[0];
    AppConfig appConfig = appName == null ? null : _apps.get(appName);
    if (appConfig == null) {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND, "No coral application " + appName);
      return;
    }
    CommandResultInfo info = new CommandResultInfo();
    info.req = req;
    info.resp = resp;
    info.stateMgr = WebUtils.getAppState(req);
    boolean opened = info.stateMgr == null || !info.stateMgr.getAppConfig().getAppName().equals(appName);
    if (opened) {
      info.stateMgr = StateManager.createStateManager(req, appConfig);
      req.getSession().setAttribute(info.stateMgr.getID(), info.stateMgr);
      info.stateMgr.setDispatcher(DispatcherFactory.getInstance().createDispatcher(
          appConfig.getStartScreenName(req), appConfig));
    }
    req.setAttribute("APP_STATE", info.stateMgr.getID());

    String screen = req.getParameter("SCREEN");
    if (screen == null) {
      screen = appConfig.getStartScreenName(req);
    }
    info.userCmd = req.getParameter("CMD");
    if (info.userCmd == null) {
      info.userCmd = appConfig.getInitCommandName(screen);
    }
    info.cmd = info.userCmd == null ? null : info.stateMgr.getCommand(info.userCmd);
    if (info.cmd == null) {
      resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "No command " + info.userCmd + " in " + appName);
      return;
    }
    info.currentForm = DefaultForm.buildFormWithDependencies(req, screen, info.stateMgr.getAppConfig());
    if (opened) {
      // a screen called first with a command shows the request's form until a command loads another
      info.stateMgr.loadForm(info.currentForm);
    }
    String activityId = req.getParameter("ACTIVITY_ID");
    try {
      info.cmdResult = info.cmd.execute(this, req, resp, info.currentForm,
          activityId == null ? appName : activityId);
    }
    catch (BasicBOBeanException e) {
      try {
        info.currentForm = info.cmd.modifyFormAfterException(req, info.currentForm, e);
      }
      catch (BasicBOBeanException again) {
        throw new ServletException(again);
      }
      info.stateMgr.loadForm(info.currentForm);
      req.setAttribute("javax.servlet.error.exception", e);
      info.dispatcher = info.stateMgr.getDispatcher();
      if (info.dispatcher == null) {
        throw new ServletException(e);
      }
      info.dispatcher.forward(getServletContext(), req, resp);
      return;
    }
    dispatch(info);
  }

  private void dispatch(CommandResultInfo info) throws ServletException, IOException {
    CommandResult result = info.cmdResult;
    info.dispatcher = result.getDispatcher();
    if (info.dispatcher == null || result.getRetainCurrentDispatcher()) {
      if (info.dispatcher == null) {
        info.dispatcher = info.stateMgr.getDispatcher();
      }
    }
    else {
      info.stateMgr.setDispatcher(info.dispatcher);
    }
    if (result.getForm() != null) {
      info.stateMgr.loadForm(result.getForm());
    }
    if (result.getIgnoreForward() || info.resp.isCommitted()) {
      return;
    }
    if (info.dispatcher == null) {
      info.resp.setStatus(HttpServletResponse.SC_NO_CONTENT);
      return;
    }
    info.dispatcher.forward(getServletContext(), result.getRequest() != null ? result.getRequest() : info.req,
        info.resp);
  }
}
