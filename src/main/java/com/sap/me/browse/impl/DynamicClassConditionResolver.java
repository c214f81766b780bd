/*
 * Decides whether a rule holds by substituting request values into the rule text and running it as
 * Java. passCondition replaces each $NAME$ placeholder with the escaped value of the matching
 * browse value. It then loads a class for the finished rule through
 * DynamicConditionResolverClassLoader and calls its getConditionResult method reflectively.
 * getContent produces source for such a class. escapeJavaLiteral keeps substituted text valid
 * inside a quoted literal.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseRequest;
import com.sap.me.common.CustomValue;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.utils.StringUtils;

import java.lang.reflect.Method;

@Deprecated
public class DynamicClassConditionResolver implements ConditionResolver{
	
	/**
	 * For className C1 and condition x > 1, this gives a single-line class C1 whose
	 * getConditionResult returns x > 1.
	 */
	public static String getContent(String className, String conditionStr){
		StringBuffer sb = new StringBuffer();
		sb.append("public class ").append(className);
		sb.append("{");
		sb.append("    public Boolean getConditionResult()");
		sb.append("    {");
		sb.append("        return ").append(conditionStr).append(";");
		sb.append("    }");
		sb.append("}");
		return sb.toString();
	}
	
	//the rule is not a complete condition, it needs to replaced with actual value
	@Override
	public boolean passCondition(String rule, BrowseRequest browseRequest){
		String replacedRule = rule;
		//replace the parameter with the actual value
		for (CustomValue customValue : browseRequest.getBrowseValues()) {
			for (String paramStr : BrowseEngineRuleUtils.fetchParameterNeedToReplace(rule)) {

				// Names match ignoring case, so a value named sfc fills $SFC$. A null or blank
				// value replaces the placeholder with nothing.
				if (("$" + customValue.getName() + "$").equalsIgnoreCase(paramStr)) {
					String replacedStr = "";
					if(customValue.getValue() != null && !StringUtils.isEmpty(customValue.getValue().toString()))
					{
						replacedStr = escapeJavaLiteral(customValue.getValue().toString());
					}
					replacedRule = replacedRule.replace(paramStr, replacedStr);
				}
			}
		}
				
		try{
			Class clazz = new DynamicConditionResolverClassLoader().findClassByRule(replacedRule);
			Method method = clazz.getMethod("getConditionResult");
			return (Boolean)method.invoke(clazz.newInstance());
		}catch(Exception e){
			throw new BusinessRuntimeException(e);
		}
	}
	
	private static String escapeJavaLiteral(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				default:
					if (c < 0x20 || c > 0x7e) {
						sb.append(String.format("\\u%04x", (int) c));
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}
	
}
