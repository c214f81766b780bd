/*
 * Finds the persistence service for a value object class or a business object name and reads that
 * table's custom table definitions. getBOPersister resolves the service name, either from a
 * configured "persister.<class name>" property or by naming convention, and the class-based
 * getCustomTableDefs uses it to find the main table name. Both lookups sort the result by SEQUENCE
 * with the invariant locale, so column order does not depend on the user's locale.
 */
package com.sap.me.system.service;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingHelper;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.util.LocaleContextType;

public class MappingHelperImpl implements MappingHelper {

    public static final String _classRevision_ = "$Revision$";

    @Override
    public Data getCustomTableDefs(Class VOClass, String site)
    throws BasicBOBeanException {
        CRUDInterface crud = getBOPersister(VOClass);
        String tableName = crud.getMainTableName();
        Data customTableDef = crud.dbReadCustomTableDef(tableName, site);
        // A null definition is returned as is, without sorting.
        if (customTableDef != null) {
            customTableDef.sort("SEQUENCE", LocaleContextType.INVARIANT);
        }
        return customTableDef;
    }

    @Override
    public Data getCustomTableDefs(String tableName, String boName, String site)
    throws BasicBOBeanException {
        Object service = ServiceLocator.getServiceIfExists(boName);
        CRUDInterface crud = null;
        // Any lookup result that is not a CRUDInterface, including null, falls back to the generic
        // BaseDAO service of com.sap.me.common.
        if (service instanceof CRUDInterface) {
            crud = (CRUDInterface)service;
        }
        if (crud == null) {
            crud = (CRUDInterface)ServiceLocator.getService("com.sap.me.common", "BaseDAO");
        }
        Data customTableDef = crud.dbReadCustomTableDef(tableName, site);
        if (customTableDef != null) {
            customTableDef.sort("SEQUENCE", LocaleContextType.INVARIANT);
        }
        return customTableDef;
    }

    public CRUDInterface getBOPersister(Class cls) throws BasicBOBeanException {
        // A configured persister name takes precedence over the naming convention.
        String jndiName = GenericClassMapper.getCustomMappingProperty("persister."+cls.getName());
        if (jndiName == null) {
            // lets try conventions
            jndiName = DataNamingHelper.getClassNameNoPackage(cls);
            // A trailing VO is replaced by BO, so ShopOrderVO becomes ShopOrderBO; a name without
            // it, such as Router, becomes RouterBO. Because the name ends with VO, lastIndexOf
            // always hits that suffix, so VOTypeVO becomes VOTypeBO.
            if (jndiName.endsWith("VO")) {
                jndiName = jndiName.substring(0, jndiName.lastIndexOf("VO")) + "BO";
            }
            else {
                jndiName += "BO";
            }
        }
        return (CRUDInterface)ServiceLocator.getService(jndiName);
    }

}
