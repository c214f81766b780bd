/*
 * Each key's value equals its name except LOCAL_SPECIFIC_TEXT_FILE_NAME. The single operation,
 * restoreUserList, takes and returns an application value object.
 */
package com.sap.me.plant;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * This interface defines constants used by WorkCenterApplication and
 * corresponding composite(s).
 */
public interface WorkCenterApplicationInterface extends ApplicationInterface
{
    public final static String  SITE               = "SITE";
    public final static String  WORK_CENTER        = "WORK_CENTER";
    public final static String  DESCRIPTION        = "DESCRIPTION";
    public final static String  STATUS_BO          = "STATUS_BO";
    public final static String  ROUTER_BO          = "ROUTER_BO";
    public final static String  ROUTER_REVISION    = "ROUTER_REVISION";
    public final static String  WC_CATEGORY        = "WC_CATEGORY";
    public final static String  WC_TYPE            = "WC_TYPE";
    public final static String  ASSIGNMENT_ENFORCEMENT = "ASSIGNMENT_ENFORCEMENT";
    public final static String  CAN_BE_RELEASED_TO = "CAN_BE_RELEASED_TO";
    public final static String  SEQUENCE           = "SEQUENCE";
    public final static String  WC_OR_RES          = "WC_OR_RES";
    public final static String  TYPE               = "TYPE";
    /**
     * AVAILABLE_USERS and ASSIGNED_USERS form a pair of distinct keys, so the two lists never
     * share an entry name.
     */
    public final static String  AVAILABLE_USERS    = "AVAILABLE_USERS";
    public final static String  ASSIGNED_USERS     = "ASSIGNED_USERS";
    public final static String  IS_ERP_WORK_CENTER = "IS_ERP_WORK_CENTER";
    public final static String  ERP_WORK_CENTER    = "ERP_WORK_CENTER";
    public final static String  ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING"; 
    /**
     * Not a field key but a dotted, package-style name, and the only constant here whose value
     * differs from its name.
     */
    public final static String  LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";
        
    /**
     * Declares BasicBOBeanException, so callers must catch or rethrow it.
     */
    public ApplicationVO restoreUserList(ApplicationVO action) 
        throws BasicBOBeanException;
}
