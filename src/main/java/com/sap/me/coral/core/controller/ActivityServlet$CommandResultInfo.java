/*
 * Bundles one request's servlet objects, state manager, form, command, command result, dispatcher
 * and user command into public fields, so they travel together as one object.
 */
package com.sap.me.coral.core.controller;

import com.sap.me.coral.core.command.Command;
import com.sap.me.coral.core.command.CommandResult;
import com.sap.me.coral.core.model.Form;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

class CommandResultInfo {
  public HttpServletRequest req;
  public HttpServletResponse resp;
  public StateManager stateMgr;
  public Form currentForm;
  public Command cmd;
  public CommandResult cmdResult;
  public Dispatcher dispatcher;
  public String userCmd;
}
