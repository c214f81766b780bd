package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
 * BOHandle for ListConfigBO.
 * 
 */
public class ListConfigBOHandle extends BOHandle {

    /**
     * Holds current revision info.
     */
    static final String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

    /**
     * Full constructor for the BOHandle.
     * 
     * @param site
     *                String
     * @param name
     *                String
     * @param type
     *                String
     */
    public ListConfigBOHandle(String site, String name, String type) {
	// The value format is "ListConfigBO:site,name,type"; for example, site 1000, name
	// SFC_SELECTION and type S give "ListConfigBO:1000,SFC_SELECTION,S". The getters read
	// components 1 to 3, so this order must stay. A null part is written as the text null.
	StringBuffer sb = new StringBuffer();
	sb.append("ListConfigBO").append(':');
	sb.append(site).append(',');
	sb.append(name).append(',');
	sb.append(type);
	setValue(sb.toString());
    }

    /**
     * Constructruts Handle from a string
     * 
     * @param handleString
     *                String
     */
    public ListConfigBOHandle(String handleString) {
	super(handleString);
    }

    /**
     * Get the site portion of the Handle
     * 
     * @return String
     */
    public String getSite() {
        return getComponent(1);
    }

    /**
     * Get the name component of the Handle
     * 
     * @return String
     */
    public String getName() {
        return getComponent(2);
    }

    /**
     * Get the type of the handle
     * 
     * @return String
     */
    public String getType() {
        return getComponent(3);
    }

    /**
     * Create a ListConfigBOHandle from a BOHandle. Throws a
     * ClassCastException if a ListConfigBOHandle can not be derived.
     * 
     * @param handle
     *                BOHandle
     * @return ListConfigBOHandle
     */
    public static ListConfigBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        // A handle of this class is returned as is, without a copy.
        if (handle instanceof ListConfigBOHandle) {
            return (ListConfigBOHandle) handle;
        }

        ListConfigBOHandle newHandle = new ListConfigBOHandle(handle
                .getValue());
        // Component 0 must be the ListConfigBO prefix. Any other handle kind throws
        // ClassCastException carrying its value.
        if (!"ListConfigBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }

}
