package com.zaltero.frame.configuration.loader.utils;

import java.net.URL;

import org.dom4j.Document;

/**
 * This interface is the source module document resolver.
 * 
 */

public interface DocumentResolverInterface {
	/** Revision marker. */
	String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Returns a document given a module name.
	 * 
	 * @param name The module name.
	 * @return the document.
	 */
	public Document getDocument(String name);

	/**
	 * Returns a document given a URL name.
	 * 
	 * @param name The url document.
	 * @return the document.
	 */
	public Document getDocument(URL name);

}
