/*
 * Runs one named data access query that finds data field list records by a parameter handle
 * reference and a data value. initialize obtains the data access service from the factory by
 * domain class, and the setter can put in a different one.
 */
package com.sap.me.datatype.impl;

import com.sap.me.datatype.domain.DataFieldListDO;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.domain.DefaultDomainService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DataFieldListDomainService extends DefaultDomainService<DataFieldListDO> implements DataFieldListDomainServiceInterface {
    DataAccessInterface<DataFieldListDO> dataFieldListDataAccessService = null;

    @Override
    public void initialize() {
        super.initialize();
        // This runs after the superclass setup and replaces any service set earlier through the
        // setter. Until initialize or the setter has run, the finder below would use a null field.
        dataFieldListDataAccessService = DataAccessServiceFactory.getServiceByClass(DataFieldListDO.class);
    }

    public void setDataFieldListDataAcessService(DataAccessInterface<DataFieldListDO> dataFieldListDataAccessService) {
        this.dataFieldListDataAccessService = dataFieldListDataAccessService;
    }


    @Override
    public Collection<DataFieldListDO> findErpCodeGroupByDcParameterHandleAndDataValue(String dcParameterHandleRef, String dataValue) {
        // The map keys must match the parameter names that the named query expects.
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("dcParameterHandle", dcParameterHandleRef);
        params.put("dflDataValue", dataValue);
        return dataFieldListDataAccessService.find("findErpCodeGroupByDcParameterHandleAndDataValue", params);
    }
}
