package com.sap.me.coral.core.view.component.taglib;

import java.io.Serializable;

/**
 * A piece of JavaScript a view adds to its page, such as a function run on load.
 */
public class Script implements Serializable {

  public Script(String body) {
    _body = body;
  }

  public String getBody() {
    return _body;
  }

  public String toString() {
    return _body;
  }

  private final String _body;
}
