package com.zaltero.app.web;

import javax.servlet.http.HttpServletResponse;

/**
 * Interface for implementations that process responses and results to clients
 * over HTTP connections.  HTTP service requests typically occur over Servlet
 * connections.
 */
public interface IHttpResponseHandler
{
	/**
	 * Send the response to the client.
	 *
	 * @param _response The HTTPServletResponse response stream to write the results to
	 * @param _result The result of the operation to write to the stream
	 */
	public void sendResponse(HttpServletResponse _response, Object _result);
}
