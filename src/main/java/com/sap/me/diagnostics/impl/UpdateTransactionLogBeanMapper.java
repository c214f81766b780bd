/*
 * Extends the generic bean mapper so the detail collection is also copied between an
 * UpdateTransactionLogRequest and a TransactionLogDO, in either direction. The superclass maps the
 * plain properties first, using the caller's flags. Which way the details go decides their element
 * type: request to domain yields TransactionLogDetailDO objects, and domain to request yields
 * AttributeValue objects. Any other pair of types gets only the generic mapping.
 */
package com.sap.me.diagnostics.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.diagnostics.UpdateTransactionLogRequest;
import com.sap.me.diagnostics.domain.TransactionLogDO;
import com.sap.me.diagnostics.domain.TransactionLogDetailDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

public class UpdateTransactionLogBeanMapper extends GenericBeanMapper {

    @Override
    public void map(final Object source, final Object target, final BeanMapperFlag... flags) throws BeanMappingException {
        super.map(source, target, flags);

        if (source instanceof UpdateTransactionLogRequest && target instanceof TransactionLogDO) {
            // map to TransactionLog
            UpdateTransactionLogRequest request = (UpdateTransactionLogRequest) source;
            TransactionLogDO transactionLog = (TransactionLogDO) target;
            // Details are copied only when both collections exist; if either side is null, the
            // target keeps whatever the superclass mapping left in it.
            if (request.getDetails() != null && transactionLog.getDetailsList() != null) {
                BeanMappingUtils.mapCollection(request.getDetails(), transactionLog.getDetailsList(),
                        TransactionLogDetailDO.class);
            }
        } else if (source instanceof TransactionLogDO && target instanceof UpdateTransactionLogRequest) {
            // map to UpdateTransactionLogRequest
            TransactionLogDO transactionLog = (TransactionLogDO) source;
            UpdateTransactionLogRequest request = (UpdateTransactionLogRequest) target;
            // The reverse direction has the same guard; here each detail becomes an
            // AttributeValue.
            if (request.getDetails() != null && transactionLog.getDetailsList() != null) {
                BeanMappingUtils.mapCollection(transactionLog.getDetailsList(), request.getDetails(),
                        AttributeValue.class);
            }
        }
    }

}
