/*
 * Declares the string keys, state names, hook identifiers and error codes shared by unpacking
 * code, plus seven container operations. Each operation takes an ApplicationVO and returns one,
 * and may throw BasicBOBeanException. The keys fall into application-level names and
 * container-level names, and the container-level names also appear with a packed or unpacked
 * prefix. The interface holds no state and sets no order for calling the operations.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface UnpackingApplicationInterface extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision$";

    // Application level
    public static final String SITE = "SITE";
    public static final String CONTAINER = "CONTAINER";
    public static final String CONTAINER_NUMBER = "CONTAINER_NUMBER";
    public static final String CUR_QTY = "CUR_QTY";
    public static final String NEW_QTY = "NEW_QTY";
    public static final String SFC = "SFC";
    public static final String OPERATION = "OPERATION";
    public static final String WORKSTATION = "WORKSTATION";

    // Container level
    public static final String HANDLE = "HANDLE";
    public static final String SFC_CONTAINER = "SFC_CONTAINER";
    public static final String ITEM = "ITEM";
    public static final String SHOP_ORDER = "SHOP_ORDER";

    /**
     * Each prefix joined to a container-level key gives one of the prefixed keys below, for
     * example PACKED_PREFIX + ITEM equals "PACKED_ITEM". A key changed in one place must be
     * changed in the matching prefixed constant too.
     */
    public static final String PACKED_PREFIX = "PACKED_";
    public static final String UNPACKED_PREFIX = "UNPACKED_";

    public static final String PACKED_HANDLE = "PACKED_HANDLE";
    public static final String PACKED_SFC_CONTAINER = "PACKED_SFC_CONTAINER";
    public static final String PACKED_ITEM = "PACKED_ITEM";
    public static final String PACKED_SHOP_ORDER = "PACKED_SHOP_ORDER";

    public static final String UNPACKED_HANDLE = "UNPACKED_HANDLE";
    public static final String UNPACKED_SFC_CONTAINER = "UNPACKED_SFC_CONTAINER";
    public static final String UNPACKED_ITEM = "UNPACKED_ITEM";
    public static final String UNPACKED_SHOP_ORDER = "UNPACKED_SHOP_ORDER";

    public static final String UNPACK_FROM_PACK = "UNPACK_FROM_PACK";
    
    //Hooks Identifier
    public static final String HOOK_POST_SAVE_CONTAINER = "POST_CONTAINER_SAVE";
    /**
     * Hook values do not follow the word order of the constant names, for example
     * HOOK_POST_CLOSE_CONTAINER is "POST_CONTAINER_CLOSE". Compare against the constants, not
     * against strings built from their names.
     */
    public static final String HOOK_POST_CLOSE_CONTAINER = "POST_CONTAINER_CLOSE";
    public static final String HOOK_REOPEN_CONTAINER = "REOPEN_CONTAINER";

    public static final String STATE_DONE = "DONE";
    public static final String STATE_CLOSED = "CLOSED";
    public static final String STATE_REOPEN = "REOPEN";

    /**
     * Error codes are int values, unlike the string keys above, so changing a number changes the
     * code that is reported.
     */
    public static final int ERR_CODE_INVALID_INPUT = 12901;
    public static final int ERR_CODE_SITE_MISSING = 12902;
    public static final int ERR_CODE_CONTAINER_MISSING = 19059;
    public static final int ERR_CODE_INVALID_CONTAINER_STATUS = 19129;

    public static final String LOCAL_SPECIFIC_TEXT = "com.sap.me.resources.LocaleSpecificText";

    
    /**
     * Each operation returns an ApplicationVO, which need not be the instance passed in, so
     * callers should carry on with the returned object.
     */
    ApplicationVO clear(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO retrieve(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO reopen(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO update(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO close(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO unpackContent(ApplicationVO applicationVO) throws BasicBOBeanException;

    ApplicationVO repackContent(ApplicationVO applicationVO) throws BasicBOBeanException;

}
