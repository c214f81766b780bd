package com.sap.me.coral.core.controller;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A request whose parameters can be hidden from the servlets it is handed on to: one by name,
 * or all of them at once.
 */
public class BaseRequestWrapper extends HttpServletRequestWrapper {

  public BaseRequestWrapper(HttpServletRequest request) {
    super(request);
  }

  public void hideParameter(String name) {
    _hidden.add(name);
  }

  public void hideParameters(boolean hideAll) {
    _hideAll = hideAll;
  }

  private boolean hidden(String name) {
    return _hideAll || _hidden.contains(name);
  }

  public String getParameter(String name) {
    return hidden(name) ? null : super.getParameter(name);
  }

  public String[] getParameterValues(String name) {
    return hidden(name) ? null : super.getParameterValues(name);
  }

  public Map<String, String[]> getParameterMap() {
    Map<String, String[]> map = new LinkedHashMap<String, String[]>(super.getParameterMap());
    map.keySet().removeIf(this::hidden);
    return Collections.unmodifiableMap(map);
  }

  public Enumeration<String> getParameterNames() {
    return Collections.enumeration(getParameterMap().keySet());
  }

  private final Set<String> _hidden = new HashSet<String>();
  private boolean _hideAll;
}
