/*
 * Narrows a list of attached-to references to those returned by the named query
 * findAttachedToByAttachedTo, collecting the ATTACHED_TO_GBO value of every row. The references
 * are spliced into that query text as a quoted IN list, and the text is then run directly on the
 * data source. Both the data access service and the data source must be injected first.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.frame.BODataSource;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.DataAccessInterface;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.domain.AttachedDO;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the AttachedDomainService
 * with standard functionality and persistence specific functionality. 
 * 
 */
public class AttachedDomainService extends DefaultDomainService<AttachedDO> 
                            implements AttachedDomainServiceInterface {

    public List<String> filterAttachedToRefs(List<String> attachedToRefs) {
        // A list that Utils.isEmpty reports as empty yields null rather than an empty list, and no
        // query is run.
        if (Utils.isEmpty(attachedToRefs)) {return null;}

        // For the references A1 and B'2 the finished clause is ('A1','B''2'). A null entry becomes
        // the literal 'null' through String.valueOf.
        StringBuilder attachedToInClauseParam = new StringBuilder("(");
        for (int i = 0; i < attachedToRefs.size(); i++) {
            String attachedRef = attachedToRefs.get(i);
            if (i > 0) {
                attachedToInClauseParam.append(",");
            }
            // quotes are doubled so a reference cannot end the SQL literal
            attachedToInClauseParam.append("'").append(String.valueOf(attachedRef).replace("'", "''")).append("'");
        }
        attachedToInClauseParam.append(")");
        
        String queryStr = this.attachedDataAccessService.getNamedQuery("findAttachedToByAttachedTo");
        // The named query must contain the placeholder $attachedToInClause; every occurrence of it
        // is replaced by the built list.
        queryStr = queryStr.replace("$attachedToInClause", attachedToInClauseParam.toString());
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(queryStr);

        Data queryData = this.dataSource.executeQuery(query);
        // A null result from the data source also yields null, while a result with no rows yields
        // an empty list.
        if (queryData == null) {return null;}
        List<String> filteredRefs = new ArrayList<String>();
        for (Data dataRow : queryData) {
            filteredRefs.add(dataRow.getString("ATTACHED_TO_GBO"));
        }
        return filteredRefs;

    }
    
	public void setAttachedDataAccessService(
			DataAccessInterface<AttachedDO> attachedDataAccessService) {
		this.attachedDataAccessService = attachedDataAccessService;
	}

	public void setDataSource(BODataSource dataSource) {
		this.dataSource = dataSource;
	}

	private DataAccessInterface<AttachedDO> attachedDataAccessService;
	private BODataSource dataSource;
}
