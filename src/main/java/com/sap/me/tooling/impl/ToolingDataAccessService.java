/*
 * Resolves tool groups from their attachment points by text-building part of a named query. The
 * item, operation, router and router-step lists in the input map become quoted, parenthesised
 * lists that replace the query's $item, $operation, $router and $step markers. Resource, resource
 * type and shop order are bound as ordinary parameters, and the finished query goes to
 * findInternal.
 */
package com.sap.me.tooling.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.tooling.domain.ToolGroupDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implementation of ToolingDataAccessServiceInterface.
 */
public class ToolingDataAccessService 
	extends DomainDataAccessService<ToolGroupDO> 
		implements ToolingDataAccessServiceInterface {

	@Override
	public Collection<ToolGroupDO> resolveToolGroups(
			Map<String, Object> attachedToList) throws BusinessException {
		String query = getNamedQuery("findToolGroupsByAttachedTo");
		Map<String, String> lists = new HashMap<String, String>();
		List<String> items = (List<String>)attachedToList.get("item");
		lists.put("item", getCommaSeparatedString(items));
		List<String> operations = (List<String>)attachedToList.get("operation");
		lists.put("operation", getCommaSeparatedString(operations));
		List<String> routers = (List<String>)attachedToList.get("router");
		lists.put("router", getCommaSeparatedString(routers));
		List<String> steps = (List<String>)attachedToList.get("routerStep");
		// The input key is "routerStep" but the query marker is $step, so the two names must stay
		// paired here.
		lists.put("step", getCommaSeparatedString(steps));
		query = replacePlaceholders(query, lists);
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("resource", attachedToList.get("resource"));
		parameters.put("resourceType", attachedToList.get("resourceType"));
		parameters.put("shopOrder", attachedToList.get("shopOrder"));
		return findInternal(parameters, query);
	}

	private String replacePlaceholders(final String query, final Map<String, String> values) {
		// Only these four words after a dollar sign are replaced; quoteReplacement keeps any '$'
		// or '\' inside a value literal instead of being read as a group reference.
		Matcher matcher = Pattern.compile("\\$(item|operation|router|step)").matcher(query);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(result, Matcher.quoteReplacement(values.get(matcher.group(1))));
		}
		matcher.appendTail(result);
		return result.toString();
	}

	/**
	 * Builds a comma separated list from a collection.
	 * 
	 * @param list The collection of strings to be turned into a comma separated list
	 * @return A comma separated list
	 */
	private String getCommaSeparatedString(final List<String> list) {
		StringBuffer result = new StringBuffer("(");
		if (Utils.isEmpty(list)) {
			// An empty list still produces a one-value list, ('') here, so the query text keeps a
			// well-formed parenthesised list.
			result.append("'')");
		}
		else {
			for (int i = 0; i < list.size(); i++) {
				// escape single quotes so values cannot break out of the SQL literal
				result.append("'").append(String.valueOf(list.get(i)).replace("'", "''")).append("'");
				if (i < list.size() - 1) {
					result.append(", ");
				}
			}
			result.append(")");
		}
		return result.toString();
	}
}
