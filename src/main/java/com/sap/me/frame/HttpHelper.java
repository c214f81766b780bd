package com.sap.me.frame;

import java.util.Enumeration;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public class HttpHelper {

	/**
	 * Constructor HttpHelper
	 */
	public HttpHelper() {
		super();
	}

	/**
	 * Returns request headers as "(name, value)" pairs
	 * 
	 * @param request the HttpServletRequest
	 */
	public final static String getRequestHeaders(HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		Enumeration headerEnum = request.getHeaderNames();
		String headerName = null;
		String headerValue = null;

		// Each header becomes "(name, value)" with no separator between entries, so two headers
		// give "(Host, x)(Accept, y)". getHeader returns only the first value of a repeated
		// header.
		while (headerEnum.hasMoreElements()) {
			headerName = (String)headerEnum.nextElement();
			headerValue = request.getHeader(headerName);
			sb.append("(" + headerName + ", " + headerValue + ")");
		}

		return sb.toString();
	}

	/**
	 * Returns any cookies that may be in the request as "(name, value, maxAge)" entries
	 * 
	 * @param request the HttpServletRequest
	 */
	public final static String getCookies(HttpServletRequest request) {
		StringBuffer sb = new StringBuffer();
		Cookie[] cookies = request.getCookies();
		Cookie cookie = null;

		// getCookies returns null when the request has no cookies, so the result is then an empty
		// string.
		if (cookies != null) {
			for (int i = 0; i < cookies.length; i++) {
				cookie = cookies[i];
				sb.append(
					"("
						+ cookie.getName()
						+ ", "
						+ cookie.getValue()
						+ ", "
						+ cookie.getMaxAge()
						+ ")");
			}
		}

		return sb.toString();
	}

	/**
	 * Placeholder main method
	 *
	 * @param args arguments
	 */
	public static void main(String[] args) {
	}
}
