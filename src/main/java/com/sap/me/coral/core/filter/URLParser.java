package com.sap.me.coral.core.filter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a URL into its path and its query parameters (decoded, first value of each name).
 */
public class URLParser {

  public URLParser(String url) {
    int q = url.indexOf('?');
    _uri = q < 0 ? url : url.substring(0, q);
    if (q >= 0) {
      for (String pair : url.substring(q + 1).split("&")) {
        if (pair.isEmpty()) continue;
        int eq = pair.indexOf('=');
        String name = decode(eq < 0 ? pair : pair.substring(0, eq));
        if (!_params.containsKey(name)) {
          _params.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
      }
    }
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  public String getURI() {
    return _uri;
  }

  public Enumeration getParameters() {
    return Collections.enumeration(_params.keySet());
  }

  public String getParameter(String name) {
    return _params.get(name);
  }

  private final String _uri;
  private final Map<String, String> _params = new LinkedHashMap<String, String>();
}
