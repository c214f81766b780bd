package com.sap.me.frame;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to determine the context of the search
 * table.
 */
public class SubQueryContext {

    public static final String _classRevision_ = "$Revision: #1 $";

    private List context = new ArrayList();

    /**
     * Instances are obtained through newInstance.
     */
    protected SubQueryContext() {
    }

    /**
     * creates a new instance of SubQueryContext
     * 
     * @return a new sub query context
     */
    public static SubQueryContext newInstance() {
        return new SubQueryContext();
    }

    public void addContext(String table, String inClauseID) {
        Data contextData = new Data();
        contextData.put("TABLE_NAME", table);
        contextData.put("IN_CLAUSE_ID", inClauseID);
        // Entries keep their order of addition, and duplicates are not checked.
        context.add(contextData);
    }

    /**
     * get the context added to this sub query context
     * 
     * @return the context list
     */
    public List getContext() {
        // This is the live list, so changes made through it alter this context.
        return context;
    }
}
