package com.sap.me.coral.core.controller;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the configuration of the coral applications from an XML document:
 * <pre>
 * &lt;applications&gt;
 *   &lt;global&gt; services, forms, screens and commands every application shares &lt;/global&gt;
 *   &lt;application name="..." start-screen="..."&gt;
 *     &lt;service name="..." class="..." ejb="..."/&gt;
 *     &lt;form name="..." class="..."&gt; &lt;field name="..." type="DATE"/&gt; &lt;/form&gt;
 *     &lt;screen name="..." servlet="..." form="..." init-command="..."/&gt;
 *     &lt;command name="..." class="..." service="..." screen="..." helper="..." timeout="..."/&gt;
 *   &lt;/application&gt;
 * &lt;/applications&gt;
 * </pre>
 * Each application gets the global configuration as its global configuration.
 */
public class ApplicationLoader {

  public static Map<String, AppConfig> load(InputStream in) throws IOException {
    Document doc;
    try {
      doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
    }
    catch (Exception e) {
      throw new IOException("Cannot read the coral application configuration", e);
    }
    AppConfig global = new AppConfig("global");
    NodeList globals = doc.getDocumentElement().getElementsByTagName("global");
    if (globals.getLength() > 0) {
      fill(global, (Element) globals.item(0));
    }
    Map<String, AppConfig> apps = new LinkedHashMap<String, AppConfig>();
    NodeList list = doc.getDocumentElement().getElementsByTagName("application");
    for (int i = 0; i < list.getLength(); i++) {
      Element e = (Element) list.item(i);
      AppConfig app = new AppConfig(e.getAttribute("name"));
      app.setStartScreenName(attr(e, "start-screen"));
      app.setGlobalConfig(global);
      fill(app, e);
      apps.put(app.getAppName(), app);
    }
    return apps;
  }

  private static void fill(AppConfig cfg, Element parent) {
    for (Element e : children(parent, "service")) {
      ServiceConfig s = new ServiceConfig(e.getAttribute("name"));
      s.setClassName(attr(e, "class"));
      s.setEJBJNDIName(attr(e, "ejb"));
      cfg.addServiceConfig(s);
    }
    for (Element e : children(parent, "form")) {
      FormConfig f = new FormConfig(e.getAttribute("name"), e.getAttribute("class"));
      for (Element field : children(e, "field")) {
        FieldConfig fc = new FieldConfig(field.getAttribute("name"));
        fc.setType(attr(field, "type"));
        f.addFieldConfig(fc);
      }
      cfg.addFormConfig(f);
    }
    for (Element e : children(parent, "screen")) {
      ScreenConfig s = new ScreenConfig(e.getAttribute("name"), e.getAttribute("servlet"), attr(e, "form"));
      s.setInitCmdName(attr(e, "init-command"));
      cfg.addScreenConfig(s);
    }
    for (Element e : children(parent, "command")) {
      CmdConfig c = new CmdConfig(e.getAttribute("name"));
      c.setClassName(e.getAttribute("class"));
      c.setServiceName(attr(e, "service"));
      c.setScreenName(attr(e, "screen"));
      c.setHelperClass(attr(e, "helper"));
      if (e.hasAttribute("timeout")) {
        c.setTransactionTimeout(e.getAttribute("timeout"));
      }
      cfg.addCmdConfig(c);
    }
  }

  private static java.util.List<Element> children(Element parent, String tag) {
    java.util.List<Element> out = new java.util.ArrayList<Element>();
    for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
        out.add((Element) n);
      }
    }
    return out;
  }

  private static String attr(Element e, String name) {
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }
}
