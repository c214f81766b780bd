package com.sap.me.document;

import com.sap.me.frame.BOHandle;

/**
 * A handle for DocumentBO.
 */
public class DocumentBOHandle extends BOHandle
{
	private static String	_classRevision_	= "$Revision: #1 $";

    /**
     * Creates a new handle based on the passed in strings.
     * @param site_ the site.
     * @param docId_ the doc id.
     * @param revision_ the revision (optional).
     */
    public DocumentBOHandle(String site_, String docId_, String revision_) {
        // The handle text is DocumentBO:site,docId[,revision], for example DocumentBO:S1,D1,A. A
        // null or empty revision is left out. Components count from 0, so site, id and revision
        // are components 1, 2 and 3.
        StringBuffer sb = new StringBuffer();
        sb.append("DocumentBO:").append(site_).append(",").append(docId_);
        if(revision_ != null && revision_.length() > 0)
            sb.append(",").append(revision_);
        setValue(sb.toString());
    }

    /**
     * Creates a new handle based on the passed in value.
     * @param handleString_ the handle value.
     */
    public DocumentBOHandle(String handleString_) {
        super(handleString_);
    }

	/**
	 * Returns the site of the wrapped handle.
	 *
	 * @return the site.
	 */
	public String getSite (){
		return getComponent(1);
	}

	/**
	 * Returns the id of the wrapped handle.
	 *
	 * @return the doc id.
	 */
	public String getDocumentID (){
		return getComponent(2);
	}

	/**
	 * Returns the specific revision of the wrapped handle.
	 *
	 * @return the revision or null if not fixed.
	 */
	public String getRevision (){
		return getComponent(3);
	}

	/**
	 * Attempts to make a doc handle out of what it is given.
	 * @param handle_ the normal handle.
	 * @return the doc handle or null.
	 */
	public static DocumentBOHandle convert(BOHandle handle_) {
		DocumentBOHandle retVal = null;
		if (handle_ == null) return null;
		if (handle_ instanceof DocumentBOHandle)
			return (DocumentBOHandle)handle_;
		// The value is parsed first. A handle of any other business object is then rejected by its
		// component 0, with the handle text as the message.
		retVal = new DocumentBOHandle(handle_.getValue());
		// reject handles of other business objects
		if (!"DocumentBO".equals(retVal.getComponent(0))){
			throw new ClassCastException(handle_.getValue());
		}
		return retVal;
	}

	/**
	 * Creates a handle that represents a link given the document handle and a context.
	 * @param handle_ the DocumentBO handle.
	 * @param context_ the context of the source.
	 * @return the link handle.
	 */
	public static BOHandle createLinkHandle(DocumentBOHandle handle_, String context_){
		if (handle_ == null) return null;
		// The link wraps the whole document handle, for example
		// DocumentLinkBO:DocumentBO:S1,D1,A,ctx.
		StringBuilder rval = new StringBuilder();
    	rval.append("DocumentLinkBO:");
    	rval.append(handle_.getValue());
    	rval.append(",");
    	rval.append(context_);
    	return new BOHandle(rval.toString());
	}
}// end class DocumentBOHandle
