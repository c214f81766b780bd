/*
 * Wraps a document-option identifier in a handle string that starts with the DocumentOptionBO:
 * prefix, and reads the identifier back as component 1.
 */
package com.sap.me.document;

import com.sap.me.frame.BOHandle;

public class DocumentOptionBOHandle extends BOHandle {

	public static final String	_classRevision_	= "$Revision: #1 $";


	public static final String DOCUMENT_OPTION_HANDLE_PREF = "DocumentOptionBO:";

	public DocumentOptionBOHandle(String option_){
        StringBuffer sb = new StringBuffer();
        sb.append(DOCUMENT_OPTION_HANDLE_PREF);
        sb.append(option_);
        setValue(sb.toString());
	}

	public String getOption(){
		return getComponent(1);
	}

	/**
	 * Returns null for null input and the same object if it already has this type; otherwise
	 * rejects strings without the prefix with ClassCastException, then rebuilds from component 1.
	 */
	public static DocumentOptionBOHandle convert(BOHandle handle_){
		DocumentOptionBOHandle rval = null;
		if (handle_ != null){
			if (handle_ instanceof DocumentOptionBOHandle){
				rval = (DocumentOptionBOHandle)handle_;
			} else {
				String handleStr = handle_.getValue();
				if (!handleStr.startsWith(DOCUMENT_OPTION_HANDLE_PREF)){
					throw new ClassCastException(handleStr);
				}
				rval = new DocumentOptionBOHandle(handle_.getComponent(1));
			}
		}
		return rval;
	}
}
