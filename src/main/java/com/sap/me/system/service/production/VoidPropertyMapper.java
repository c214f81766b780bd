/*
 * Property mapper whose two directions do nothing. Registering it for a property keeps that
 * property out of the Data and leaves the VO's property untouched when mapping back.
 */
package com.sap.me.system.service.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;

import java.beans.PropertyDescriptor;

public class VoidPropertyMapper extends AbstractPropertyMapper {

    public static final String classRevision = "$Revision: #1 $";

    public VoidPropertyMapper() {
    }

    @Override
    public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {

    }

    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {

    }

}
