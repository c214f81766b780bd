package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseRequest;
import com.sap.me.common.CustomValue;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.utils.StringUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.Scriptable;

/**
 * Evaluates a browse rule as a JavaScript expression after filling in $name$ parameters from the
 * browse values.
 */
public class RhinoResolver implements ConditionResolver {

  private static Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
  
  public RhinoResolver() {
  }

  @Override
  public boolean passCondition(String rule, BrowseRequest request) {
    String replacedRule = BrowseEngineRuleUtils.replaceSiteAndActivity(rule);
    String correctedRule = "";
    for (CustomValue customValue : request.getBrowseValues()) {
      for (String paramStr : BrowseEngineRuleUtils.fetchParameterNeedToReplace(replacedRule)) {
        // Parameter names match case-insensitively; $Item$ matches a value named ITEM.
        if (("$" + customValue.getName() + "$").equalsIgnoreCase(paramStr)) {
          String replacedStr = "";
          if (customValue.getValue() != null && !StringUtils.isEmpty(customValue.getValue().toString())) {
            // Values are escaped so they can sit inside a quoted JavaScript string in the rule.
            replacedStr = escapeLiteral(customValue.getValue().toString());
          }
          replacedRule = replacedRule.replace(paramStr, replacedStr);
          correctedRule = replacedRule;
        } else
          correctedRule = replacedRule;
      }
    }

    // With no browse values the loop never runs and the rule is used with only site and activity
    // replaced.
    if ("".equals(correctedRule)) {
      correctedRule = replacedRule;
    }

    // Creates and enters a Context. The Context stores information
    // about the execution environment of a script.
    Context cx = null;
    try {
      cx = Context.enter();
      // use the default JavaScript language version.
      cx.setLanguageVersion(Context.VERSION_DEFAULT);
      // Initialize the standard objects (Object, Function, etc.)
      // This must be done before scripts can be executed. Returns
      // a scope object that we use in later calls.
      Scriptable scope = cx.initSafeStandardObjects(null);
      StringBuilder finalRule = new StringBuilder();
      finalRule.append("var result = ");
      // unresolved $parameters$ are dropped from the rule
      finalRule.append(correctedRule.replaceAll("[$].*?[$]", ""));
      // Now evaluate the string we've collected.
      cx.evaluateString(scope, finalRule.toString(), "MySource", 1, null);
      //get logic result
      Boolean evaluateResult = (Boolean) scope.get("result", scope);
      return evaluateResult;

    } catch (JavaScriptException ex) {
      logger.log(Level.SEVERE,"resolve rule engine condition error",ex);
    } finally {
      // we must exit this Context to
      // prevent memory leaks, etc.
      Context.exit();
    }

    return false;
  }

  /**
   * Escapes backslash, both quote kinds and line terminators. U+2028 and U+2029 end a line inside
   * a JavaScript string literal just like \n.
   */
  private static String escapeLiteral(String value) {
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
