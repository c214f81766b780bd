package com.sap.me.system.common;

import com.sap.me.frame.Utils;
import com.zaltero.common.IHttpTransactionLogger;
import com.zaltero.common.IServiceResponse;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

/**
 * The HttpTransactionDelegate contains the methods that are responsible for
 * writing transaction durations to the trace output
 */
public class HttpTransactionDelegate implements IHttpTransactionLogger
{

	/**
	 * Writes one comma separated trace line for a transaction.
	 * 
	 * <p>
	 * The fields are: delegate, method, request size, request seconds,
	 * delegate seconds, response size, response seconds.
	 * </p>
	 * 
	 * @param _response The IServiceResponse object containing our transaction information.
	 */
	public void logTransaction(IServiceResponse _response, String _delegate, String _method, Long _requestSize, Long _responseSize)
	{
		// Fields are written in a fixed order with no quoting, and a null size is appended as the
		// text "null".
		StringBuffer buf = new StringBuffer();
		buf.append(_delegate).append(",").append(_method).append(",").append(_requestSize).append(",");
		buf.append(getNumberOfSeconds(_response.getRequestStart(), _response.getRequestEnd())).append(",");
		buf.append(getNumberOfSeconds(_response.getDelegateStart(),_response.getDelegateEnd() )).append(",");
		buf.append(_responseSize).append(",");
		buf.append(getNumberOfSeconds(_response.getResponseStart(),_response.getResponseEnd()));
		Utils.traceMsg(buf.toString(), Utils.DEBUGGING);
	}

	/**
	 * This method translates from time in milliseconds to seconds and return a
	 * properly formatted, localized string.
	 */
	private String getNumberOfSeconds(long _started, long _ended)
	{
		// Dividing in double keeps the fraction, e.g. a start of 1500 and an end of 4250
		// milliseconds give 2.75 seconds.
		double d1 = ((double) _started / 1000);
		double d2 = ((double) _ended / 1000);
		
		double numsecs = d2 - d1;
		
		// The seconds are formatted by the user-level number service rather than by
		// Double.toString, and the service is looked up on every call.
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
		return numberService.format( numsecs );
	}

}
