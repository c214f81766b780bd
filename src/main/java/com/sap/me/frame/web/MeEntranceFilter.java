/*
 * Composes a configurable sequence of servlet filters behind one filter. Init reads the
 * comma-separated FILTER_LIST init parameter, instantiates each named class by reflection,
 * initializes it with the same configuration and keeps the instances in listed order. DoFilter
 * walks that list recursively: each filter receives a chain whose doFilter moves on to the next
 * index, and after the last filter the container's own chain runs. Destroy passes shutdown on to
 * every held filter.
 */
package com.sap.me.frame.web;

import com.zaltero.frame.utils.ReflectionUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MeEntranceFilter implements Filter {
	private List<Filter> filterList = null;
	private FilterConfig configuration;

	@Override
	public void destroy() {
		for (Filter filter : filterList) {
			filter.destroy();
		}
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
			ServletException {
		if ((request instanceof HttpServletRequest) && (response instanceof HttpServletResponse)) {
			// Only a pair where both request and response are HTTP enters the list; any other pair
			// reaches neither the filters nor the container's chain.
			runFilters(0, request, response, chain);
		}
	}

	/**
	 * Runs the filter at the given index with a chain that continues with the next filter, and finally with the
	 * original chain.
	 */
	private void runFilters(final int index, ServletRequest request, ServletResponse response, final FilterChain chain)
			throws IOException, ServletException {
		if (index >= filterList.size()) {
			chain.doFilter(request, response);
			return;
		}
		Filter filter = filterList.get(index);
		// A one-element array lets the anonymous chain record whether this filter handed on, since
		// a captured local must stay final.
		final boolean[] proceeded = { false };
		FilterChain next = new FilterChain() {
			@Override
			public void doFilter(ServletRequest nextRequest, ServletResponse nextResponse) throws IOException,
					ServletException {
				proceeded[0] = true;
				runFilters(index + 1, nextRequest, nextResponse, chain);
			}
		};
		try {
			filter.doFilter(request, response, next);
		} catch (MalformedURLException ex) {
			// a malformed URL in one filter is ignored; the remaining filters still run
			if (!proceeded[0]) {
				// When the filter threw before calling next, the following filters still run with
				// the same request and response; once it had proceeded, rethrowing keeps later
				// filters from running twice.
				runFilters(index + 1, request, response, chain);
			} else {
				throw ex;
			}
		}
	}

	@Override
	public void init(FilterConfig filterConfiguration) throws ServletException {
		this.configuration = filterConfiguration;
		initializeFilters();
	}

	/**
	 * INITIALIZE FILTER LIST.
	 */
	private void initializeFilters() throws ServletException {
		if (filterList == null) {
			filterList = new ArrayList<Filter>();
		}
		String parameterValue = configuration.getInitParameter("FILTER_LIST");
		List<String> classes = parseParameter(parameterValue);
		if (classes == null) {
			return;
		}
		for (String cls : classes) {
			// Names arrive trimmed, so "a.B, c.D" gives the classes "a.B" and "c.D", created and
			// initialized in that order.
			Class filterClass = ReflectionUtils.getClassForName(cls);
			Filter filterClassObj = (Filter) ReflectionUtils.instantiate(filterClass);
			filterClassObj.init(configuration);
			filterList.add(filterClassObj);
		}
	}

	private List<String> parseParameter(String paramValue) {
		if (paramValue != null) {
			List<String> classes = new ArrayList<String>();
			// StringTokenizer skips empty tokens, so "a,,b" yields two names, and a value made
			// only of commas yields no filters.
			StringTokenizer tokenizer = new StringTokenizer(paramValue, ",");
			while (tokenizer.hasMoreTokens()) {
				classes.add(tokenizer.nextToken().trim());
			}
			return classes;
		} else
			return null;
	}
}
