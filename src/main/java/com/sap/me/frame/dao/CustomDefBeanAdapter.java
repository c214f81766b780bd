/*
 * Validates custom field values for a site and table by converting the collection into a Data
 * record and passing it to the service registered under "CustomFieldDefBO". A BasicBOBeanException
 * from that service is rethrown as BusinessValidationException, keeping the original as cause and
 * adding the exception's data, converted to a map, as its details.
 */
package com.sap.me.frame.dao;

import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessValidationException;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.CustomFieldDomainPropertyMapper;
import com.sap.me.frame.transitionutils.Exceptions;

import java.util.Collection;

public class CustomDefBeanAdapter implements CustomDefBeanAdapterInterface {

    @Override
    public void validateCustomData(String site, String tableName, Collection valueList) throws BusinessValidationException {
        // The service is looked up on every call, not held in a field.
        CustomFieldDefBOInterface customFieldDefEJB = (CustomFieldDefBOInterface) ServiceLocator.getService("CustomFieldDefBO");
        Data dataInput = convertToData(valueList);
        try {
            customFieldDefEJB.validateCustomData(dataInput, tableName, site);
        } catch (BasicBOBeanException e) {
            BusinessValidationException businessValidationException = new BusinessValidationException(e.getError(), e);
            businessValidationException.setDetails(new Object[]{Exceptions.toMap(e.getData())});
            throw businessValidationException;
        }
    }

    protected Data convertToData(Collection valueList) {
        // A custom-field mapper built with this fixed mapper class name fills the new Data from
        // the collection.
        CollectionPropertyMapper mapper = new CustomFieldDomainPropertyMapper("com.sap.me.common$CrudDomainClassMapper");
        Data result = new Data();
        mapper.mapCollectionToData(valueList, result);
        return result;
    }

    /**
     * forClass is not consulted; a new plain CollectionPropertyMapper is returned on each call.
     */
    protected CollectionPropertyMapper getMapper(Class forClass) {
        return new CollectionPropertyMapper();
    }
}
