/*
 * The application-layer contract for activity log configuration, re-declaring the six
 * ApplicationInterface operations. Each one takes an ApplicationVO, returns one, and can throw
 * BasicBOBeanException. The string constants name the fields that the configuration data uses.
 */
package com.sap.me.production;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ActivityLogConfigApplicationInterface extends ApplicationInterface {

    public final static String SITE = "SITE";
    /**
     * The constant's name differs from its value: ACTIVITY_CODE resolves to "ACTION_CODE", and
     * ACTION on the next line resolves to "EVENT", so lookups match on these values rather than
     * the names.
     */
    public final static String ACTIVITY_CODE = "ACTION_CODE";
    public final static String ACTION = "EVENT";
    public final static String DESCRIPTION = "DESCRIPTION";
    public final static String LOG_ENABLED = "LOG_ENABLED";

    public static String _classRevision_ = "$Revision: #1 $";

    @Override
    public ApplicationVO save(ApplicationVO vo) throws BasicBOBeanException;

    @Override
    public ApplicationVO clear(ApplicationVO vo) throws BasicBOBeanException;

    @Override
    public ApplicationVO retrieve(ApplicationVO vo) throws BasicBOBeanException;

    @Override
    public ApplicationVO insert(ApplicationVO vo) throws BasicBOBeanException;

    @Override
    public ApplicationVO update(ApplicationVO vo) throws BasicBOBeanException;

    @Override
    public ApplicationVO delete(ApplicationVO vo) throws BasicBOBeanException;

}
