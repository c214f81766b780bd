/*
 * The site business-object contract. It defines tag names, one-letter type codes and the
 * global-site marker, plus property lookup and a validity check for a site handle.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface SiteBOInterface extends CRUDInterface {

    public static final String Site_TAG = "SITE";

    public static final String Type_TAG = "TYPE";

    public static final String IsLocal_TAG = "IS_LOCAL";

    public static final String URL_TAG = "URL";

    public static final String CONCLUSION_TAG = "<CONCLUSION success=";

    /**
     * Derived from the tag, so it stays correct if the tag text changes: 20 for the current text.
     * It is implicitly public despite having no modifier, since interface fields always are.
     */
    static final int CONCLUSION_TAG_LEN = CONCLUSION_TAG.length();

    /**
     * A single asterisk, distinct from any site name that does not itself equal that character.
     */
    public static final String GLOBAL_SITE = "*";

    public static final String PROD_TYPE = "P";

    public static final String XFER_TYPE = "T";
    
    public static final String _classRevision_ = "$Revision: #1 $";

    Data getProperties(BOHandle siteHandle, String siteProperties)
        throws BasicBOBeanException;

    boolean isValid(SiteBOHandle siteHandle) throws BasicBOBeanException;
}
