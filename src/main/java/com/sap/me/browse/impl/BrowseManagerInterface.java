/*
 * Declares two browse entry points: one takes and returns an application value object, the other
 * takes and returns a browse DTO. Both can fail with a bean exception.
 */
package com.sap.me.browse.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

/****************************************************************************
 * Definition of the BrowseManager interface.
 * 
 */
public interface BrowseManagerInterface
{
    /** Version Id - CVS revision */
    public static final String _classRevision_ =
            "$Revision$"; //$NON-NLS-1$

    public ApplicationVO browse(ApplicationVO inVO) throws BasicBOBeanException;

    public com.sap.me.browse.BrowseDTO browse(com.sap.me.browse.BrowseDTO browseDTO) throws BasicBOBeanException;
}
