/*
 * Builds and runs the SQL that finds set point groups for a set of attachment points, and fixes
 * the sort order of example-based searches. resolveSetPointGroups loads a named query and turns
 * each attachment list into a quoted, comma-separated SQL list. It substitutes those lists for the
 * query's $-placeholders, then runs the query with resource, shop order and the current date-time
 * as bound parameters. The two private helpers are used only on that path.
 */
package com.sap.me.setpoint.impl;

import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DomainDataAccessService;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.setpoint.domain.SetPointGroupDO;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SetPointGroupDataAccessService extends DomainDataAccessService<SetPointGroupDO> 
implements SetPointGroupDataAccessServiceInterface{

	/**
	 * Takes the example query built by the parent class and appends a fixed sort, by group name
	 * and then effective start date, so the versions of one group come back in start-date order.
	 */
	@Override
	protected String generateFindByExample(Map<String, Object> params) {
		String query = super.generateFindByExample(params);
		query += " ORDER BY SET_POINT_GROUP, EFF_START_DATE  ";
		return query;
	}

	@Override
	public Collection<SetPointGroupDO> resolveSetPointGroups(Map<String, Object> attachedToList, DateTimeInterface currentDateTime)
	throws BusinessException {
		String query = getNamedQuery("findSetPointGroupByAttachedTo");
		Map<String, String> lists = new HashMap<String, String>();

		// Each value is cast unchecked to List<String>; a missing key gives null, which the helper
		// turns into an empty list literal.
		List<String> items = (List<String>) attachedToList.get("item");
		lists.put("item", getCommaSeparatedString(items));
		
		List<String> groups = (List<String>)attachedToList.get("group");
		lists.put("group", getCommaSeparatedString(groups));
		
		List<String> routers = (List<String>)attachedToList.get("router");
		lists.put("router", getCommaSeparatedString(routers));

		List<String> steps = (List<String>)attachedToList.get("step");
		lists.put("step", getCommaSeparatedString(steps));

		List<String> operations = (List<String>)attachedToList.get("operation");
		lists.put("operation", getCommaSeparatedString(operations));

		List<String> routerSubsteps = (List<String>)attachedToList.get("routerSubstep");
		// The key read is routerSubstep, but the list is stored as routsubstep because that is the
		// placeholder name the regex expects.
		lists.put("routsubstep", getCommaSeparatedString(routerSubsteps));
		
		List<String> substeps = (List<String>)attachedToList.get("substep");
		lists.put("substep", getCommaSeparatedString(substeps));
		query = replacePlaceholders(query, lists);
		
		// Resource, shop order and date are passed as query parameters, not spliced into the query
		// text.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("resource", attachedToList.get("resource"));
		parameters.put("shopOrder", attachedToList.get("shopOrder"));
		parameters.put("currentDateTime", currentDateTime);
		
		return findInternal(parameters, query);
	}

	private String replacePlaceholders(final String query, final Map<String, String> values) {
		// The caller always puts all seven names into the map, so every match finds a value;
		// quoteReplacement makes any $ or backslash in a value literal instead of a group
		// reference.
		Matcher matcher = Pattern.compile("\\$(item|group|router|step|operation|routsubstep|substep)").matcher(query);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(result, Matcher.quoteReplacement(values.get(matcher.group(1))));
		}
		matcher.appendTail(result);
		return result.toString();
	}
	
	private String getCommaSeparatedString(List<String> list) {
		// Example: ["A", "B'C"] gives ('A', 'B''C'); a null or empty list gives ('') so the
		// placeholder still becomes a parenthesised list.
		StringBuffer result = new StringBuffer("(");
		if (Utils.isEmpty(list)) {
			result.append("'')");
		} else {			
			for (int i = 0; i < list.size(); i ++) {
				// escape single quotes so values stay inside the SQL literal
				result.append("'").append(String.valueOf(list.get(i)).replace("'", "''")).append("'");
				if (i < list.size() - 1)
					result.append(", ");
			}
			result.append(")");
		}
		
		return result.toString();
	}
}
