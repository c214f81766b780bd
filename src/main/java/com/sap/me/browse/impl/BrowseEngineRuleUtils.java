/*
 * Rewrites rule text by replacing $...$ tokens with the site, the activity or request values, and
 * #...# tokens with localized text. The fetch methods collect tokens with a lazy regex, and the
 * replace methods put each value in with String.replace.
 */
package com.sap.me.browse.impl;

import com.sap.me.browse.BrowseRequest;
import com.sap.me.common.CustomValue;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BrowseEngineRuleUtils {
	
	/**
	 * Delimiters pair from left to right, so "A=$x$ AND B=$y$" yields "$x$" and "$y$". An unpaired
	 * last $ is ignored.
	 */
	public static List<String> fetchParameterNeedToReplace(String rule) {
		List<String> paramList = new ArrayList<String>();
		// matches text enclosed in $...$, including the delimiters
		Pattern pattern = Pattern.compile("[$].*?[$]");
		Matcher m = pattern.matcher(rule);
		while (m.find()) {
			paramList.add(m.group().trim());
		}
		return paramList;
	}
	
	public static List<String> fetchLocalizedTextNeedToReplace(String rule) {
		List<String> paramList = new ArrayList<String>();
		// matches text enclosed in #...#, including the delimiters
		Pattern pattern = Pattern.compile("[#].*?[#]");
		Matcher m = pattern.matcher(rule);
		while (m.find()) {
			paramList.add(m.group().trim());
		}
		return paramList;
	}
	
	public static String replaceParameterWithRequest(String rule, BrowseRequest request) {
		// Site and activity are replaced first. Names are compared without regard to case, and a
		// null or empty value leaves its token in place. With the value o'k, ITEM='$item$' becomes
		// ITEM='O''K'.
		String replacedRule = replaceSiteAndActivity(rule);
		String replaceParameterWithRequestRule = replacedRule;
		for (String paramStr : fetchParameterNeedToReplace(replacedRule)) {
			for (CustomValue customValue : request.getBrowseValues()) {
				if (customValue.getValue() != null
						&& ("$" + customValue.getName() + "$").equalsIgnoreCase(paramStr))
					if (!customValue.getValue().toString().equals(""))
						replaceParameterWithRequestRule = replaceParameterWithRequestRule.replace(paramStr,
								escapeLiteral(customValue.getValue().toString().toUpperCase(Locale.ENGLISH)));
			}
		}
		return replaceParameterWithRequestRule;
	}

	/**
	 * Doubles single quotes so that the value stays within its string literal in the rule.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Replace "$site$", "$SITE$", "$activity$", "$ACTIVITY$" with real data;
	 * @param rule
	 * @return
	 */
	public static String replaceSiteAndActivity(String rule){
		// Only these exact spellings are replaced; $Site$ stays and is later matched against the
		// browse values.
		return rule.replace("$SITE$", CommonMethods.getSite())
		.replace("$ACTIVITY$", CommonMethods.getActivityRef())
		.replace("$site$", CommonMethods.getSite())
		.replace("$activity$", CommonMethods.getActivityRef());
	}
	
	public static String replaceLocalizedTextWithRequest(String rule) {
		String replacedRule = rule;
		for (String paramStr : fetchLocalizedTextNeedToReplace(rule)) {
			// The # delimiters are stripped to form the key. Empty localized text leaves the token
			// unchanged.
			if (!StringUtils.isEmpty(Browse.getLocalizedText(paramStr.substring(1,paramStr.length()-1)))) {
				replacedRule = replacedRule.replace(paramStr, Browse.getLocalizedText(paramStr.substring(1,paramStr.length()-1)));
			}
		}
		return replacedRule;
	}
}
