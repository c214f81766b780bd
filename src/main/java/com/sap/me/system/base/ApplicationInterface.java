package com.sap.me.system.base;

import com.sap.me.frame.BasicBOBeanException;

/**
 * GUI Services support interface
 */
public interface ApplicationInterface {
    /**
     * This interface is the interface that must be used by an application to
     * provide GUI Services to an Abstract GUI enabled UI i.e. SAPGUI (Dynpro)
     * or WebDynpro.
     */

    static final String _classRevision = "$Revision: #1 $";

    /**
     * Every operation takes the screen's ApplicationVO and returns the VO to display next. The
     * result may be the same instance or a new one.
     */
    public ApplicationVO clear(ApplicationVO appVO) throws BasicBOBeanException;
    
    public ApplicationVO clearDetails(String tableId, ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO acceptDetails(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO retrieve(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO save (ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO update(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO insert(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO delete(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO sfcBrowse(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO sfcRetrieve(ApplicationVO appVO) throws BasicBOBeanException;

    public ApplicationVO sfcBrowseDone(ApplicationVO appVO) throws BasicBOBeanException;

}
