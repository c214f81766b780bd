/*
 * Holds the string keys shared by directive application code. These are the directive's site, name
 * and description, and then, for each of data acquisition, formatting, transport and callback, a
 * selected value, an option list and a parameter. Two keys for error logging and synchronous
 * processing follow. Code that reads and writes these fields must use exactly these spellings.
 */
package com.sap.me.collaboration;

import com.sap.me.system.base.ApplicationInterface;

public interface CollaborationDirectiveApplicationInterface extends ApplicationInterface
{
	/** $Revision: #1 $ */
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String EMPTY_OPTION = "";

	public static final String SITE = "SITE";
	public static final String DIRECTIVE = "DIRECTIVE";
	public static final String DESCRIPTION = "DESCRIPTION";

	public static final String DATA_ACQUISITION										= "DATA_ACQUISITION";
	public static final String DATA_ACQUISITION_LIST							= "DATA_ACQUISITION_LIST";
	/**
	 * Its value is "DAPARAM", with no underscore, unlike the other *_PARAM keys whose values match
	 * their constant names.
	 */
	public static final String DA_PARAM										= "DAPARAM";
	
	public static final String FORMATTING										 = "FORMATTING";
	public static final String FORMATTING_LIST							 = "FORMATTING_LIST";
	public static final String FORMATTING_PARAM							 = "FORMATTING_PARAM";
	
	public static final String TRANSPORT										 = "TRANSPORT";
	public static final String TRANSPORT_LIST							 = "TRANSPORT_LIST";
	public static final String TRANSPORT_PARAM							 = "TRANSPORT_PARAM";
	
	public static final String CALLBACK										 = "CALLBACK";
	public static final String CALLBACK_LIST								 = "CALLBACK_LIST";
	public static final String CALLBACK_PARAM							 = "CALLBACK_PARAM";	
	
	public static final String WRITEERRORLOG							  	 = "WRITEERRORLOG";
	
	public static final String ENABLE_SYNCH_PROCESSING			  	 = "ENABLE_SYNCH_PROCESSING";
}
