/*
 * Declares validation of custom data values for a site and table, reporting rejections as
 * BusinessValidationException.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.domain.BusinessValidationException;

import java.util.Collection;

public interface CustomDefBeanAdapterInterface {
    public void validateCustomData(String site, String tableName, Collection valueList) throws BusinessValidationException;
}
