/*
 * Builds the detail view of one transaction log entry for a report. It takes the entry's HANDLE
 * from the search criteria and gets the TransactionLogService through ServiceLocator. It reads the
 * entry's full configuration and its SQL violations, then copies the fields into a new
 * ApplicationVO. A BusinessException from either service call is converted to a
 * BasicBOBeanException, so callers deal with only one exception type.
 */
package com.sap.me.report;

import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.diagnostics.FindAllTransactionLogSqlViolationsResponse;
import com.sap.me.diagnostics.TransactionLogFullConfiguration;
import com.sap.me.diagnostics.TransactionLogServiceInterface;
import com.sap.me.diagnostics.TransactionLogSqlLog;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class TransactionLogDetailReport extends BaseReport {
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {
        ApplicationVO resultVO = new ApplicationVO();

        TransactionLogServiceInterface txnLogSvc = (TransactionLogServiceInterface) ServiceLocator.getService("com.sap.me.diagnostics", "TransactionLogService");
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        String handle = searchCriteria.getValue("HANDLE");
        // A null or empty handle raises error 10011 with the column name. String.valueOf turns a
        // null handle into the text "null", so the message always has a value.
        if (handle == null || handle.length() == 0) {
            Data params = new Data("VALUE", String.valueOf(handle));
            params.put("COL", "HANDLE");

            throw new BasicBOBeanException(10011, params);
        }

        ObjectReference ref = new ObjectReference(handle);

        TransactionLogFullConfiguration config;
        FindAllTransactionLogSqlViolationsResponse sqlViolationsResp;

        // Both reads use the same reference. If either read fails, no partial result is returned.
        try {
            config = txnLogSvc.readTransactionLog(ref);
            sqlViolationsResp = txnLogSvc.findAllTransactionLogSqlViolations(ref);
        } catch (BusinessException be) {
            BasicBOBeanException bbe = Exceptions.convert(be);
            throw bbe;
        }

        resultVO.setValue("TYPE", config.getTransactionType().toString());
        resultVO.setValue("NAME", config.getTransactionName());
        resultVO.setValue("STATUS", config.getTransactionStatus().toString());
        resultVO.setObject("START_TIME", config.getStartDateTime());
        resultVO.setObject("END_TIME", config.getEndDateTime());
        resultVO.setObject("ELAPSED_TIME", config.getElapsedTime());
        resultVO.setValue("PAYLOAD", config.getTransactionPayload());
        resultVO.setValue("RESULT", config.getTransactionResult());

        List<AttributeValue> details = config.getDetails();
        // The attribute lists are set only when details exist, so readers must allow
        // ATTRIBUTE_NAME_LIST to be absent. The two lists are parallel: name i goes with value i.
        if (details != null && details.size() > 0) {
            List<String> attributeNames = new ArrayList<String>(details.size());
            List<String> attributeValues = new ArrayList<String>(details.size());

            for (AttributeValue val : details) {
                attributeNames.add(val.getAttribute());
                attributeValues.add(val.getValue());
            }

            resultVO.setObject("ATTRIBUTE_NAME_LIST", attributeNames);
            resultVO.setObject("ATTRIBUTE_VALUE_LIST", attributeValues);
        }

        List<TransactionLogSqlLog> sqlViolationList = sqlViolationsResp.getTransactionLogSqls();

        // The SQL and elapsed-time lists are always set and stay parallel by index. They are empty
        // when no violations are returned.
        List<String> sqlList = new ArrayList<String>(sqlViolationList.size());
        List<String> elapsedTimeList = new ArrayList<String>(sqlViolationList.size());
        for (TransactionLogSqlLog sqlConfig : sqlViolationList) {
            sqlList.add(sqlConfig.getSql());
            // toPlainString avoids exponent notation, so an execution time of 1E+3 is stored as
            // "1000".
            elapsedTimeList.add(sqlConfig.getExecutionTime().toPlainString());
        }

        resultVO.setValues("SQL_ELAPSED_TIME", elapsedTimeList);
        resultVO.setValues("QUERY", sqlList);

        return resultVO;
    }
}
