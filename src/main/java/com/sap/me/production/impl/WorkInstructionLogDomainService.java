/*
 * Counts work instruction log rows for one work instruction across a set of SFCs. It fills
 * placeholders in a named query template and runs the result as a dynamic query. The SQL text
 * comes from the data access service and the query runs on the data source. Both are injected
 * through setters and must be set before the count is called.
 */
package com.sap.me.production.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.production.domain.WorkInstructionLogDO;

import java.util.List;

public class WorkInstructionLogDomainService extends DefaultDomainService<WorkInstructionLogDO> implements WorkInstructionLogDomainServiceInterface {

    private DataAccessInterface<WorkInstructionLogDO> workInstructionLogDataAccessService;

    private BODataSource dataSource;

    @Override
    public int getWorkIntructionLogCount(String workInstructionRef, List<String> sfcRefs) {
        // Builds a parenthesised, comma-separated list of quoted SFC references for the
        // $sfcInClause placeholder. For example, refs A and B give ('A','B'), and an empty list
        // gives ().
        StringBuilder sfcInClauseParam = new StringBuilder("(");
        for (int i=0; i<sfcRefs.size(); i++) {
            String sfcRef = sfcRefs.get(i);
            if (i>0) {
                sfcInClauseParam.append(",");
            }
            sfcInClauseParam.append("'").append(escapeQuotes(sfcRef)).append("'");
        }
        sfcInClauseParam.append(")");
        String queryStr = workInstructionLogDataAccessService.getNamedQuery("findWorkInstructionLogCount");
        queryStr = queryStr.replace("$sfcInClause", sfcInClauseParam.toString());
        // Only the work instruction part of the parsed handle is substituted, wrapped in quotes
        // with its own single quotes doubled.
        queryStr = queryStr.replace("$workInstruction", "'"+escapeQuotes((new WorkInstructionBOHandle(workInstructionRef)).getWorkInstruction())+"'");
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(queryStr);
        Data queryData = dataSource.executeQuery(query);
        // No result counts as zero; otherwise the CNT column of the result is returned.
        if (queryData==null) {
            return 0;
        }
        return queryData.getInteger("CNT");
    }

    // Doubles single quotes so a value cannot end the SQL string literal
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void setWorkInstructionLogDataAccessService(DataAccessInterface<WorkInstructionLogDO> workInstructionLogDataAccessService) {
        this.workInstructionLogDataAccessService = workInstructionLogDataAccessService;
    }

    public void setDataSource(BODataSource dataSource) {
        this.dataSource = dataSource;
    }
}
