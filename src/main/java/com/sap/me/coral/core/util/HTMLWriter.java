package com.sap.me.coral.core.util;

/**
 * Small helpers that write HTML markup into a buffer.
 */
public class HTMLWriter {

  public static void appendHiddenField(StringBuffer sb, String name, String value) {
    sb.append("<input type=\"hidden\" name=\"").append(escape(name)).append("\" value=\"")
      .append(escape(value)).append("\"/>");
  }

  public static String escape(String s) {
    if (s == null) return "";
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
