/*
 * Reads rows from audit-log tables, whose names are the business table names prefixed with "AL_",
 * and returns them as Data rows. recursiveRead builds a SELECT for one table, copies or parses
 * each result row, then reads every sub-table for the collected row handles in batches and
 * attaches the child rows to their parents. loadDependentTables takes AUDIT_HANDLE, AL_START_TIME
 * and AL_END_TIME from row 0 of an object graph and hands them to one private loader per requested
 * table name. Each loader queries the matching audit table inside that time window and merges its
 * results back into the graph. Six of the nine loaders call setMainTableName and then
 * recursiveRead for each row found, so the inherited main-table field is shared state that must be
 * set before each top-level read.
 */
package com.sap.me.report;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.Data;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Uses the inherited mainTable field, odsDataSource and the table-definition and handle helpers of
 * BaseDAO. One instance can serve several loaders in turn because each of those loaders resets the
 * main table before it calls recursiveRead.
 */
public class AuditLogHelperDAO extends BaseDAO
{
    /**
     * Milliseconds added to AL_END_TIME before it is used as an upper bound, which widens the
     * window. For example, an end of 1,000,000 ms gives the bound AL_END_TIME <= 1,005,000 ms. The
     * loaders for BOM components, certification requirements, attachments, NC code definitions,
     * activity permissions and measurement points use it.
     */
    private static final int positiveAlEndTimeTolerance = 5000;
    /**
     * Milliseconds subtracted from AL_START_TIME before it is used as a lower bound. For example,
     * a start of 1,000,000 ms gives a bound of >= 995,000 ms. The hook, system rule override, user
     * work center, activity permission and measurement point loaders use it.
     */
    private static final int negativeAlStartTimeTolerance = 5000;

    /**
     * A null name is ignored, so the previous main table and its template stay in force. Otherwise
     * the name is stored and the template definition is rebuilt, and recursiveRead then treats
     * that table as the top-level table.
     */
    @Override
    public void setMainTableName(String mainTableName)
    {
        if (mainTableName == null)
            return;

        mainTable = mainTableName;
        initializeTemplateDefinition();
    }

    /**
     * Returns one Data row per audit row, or null when the query gives no result. It also returns
     * null when a "#" revision cannot be resolved and the table has no revisions at all. For the
     * main table the WHERE clause comes from data's columns; for a sub-table it comes from the
     * Vector of parent handles in data's HANDLE entry. After reading, it recurses into each
     * sub-table, attaches the child rows under a column named after the sub-table, and moves each
     * row's HANDLE into AUDIT_HANDLE.
     */
    @Override
    public Data recursiveRead(String tableName, Data data, boolean parse, boolean validate, String validDate, boolean onlyValidDV)
    throws BasicBOBeanException
    {
        // first controls where " AND " separators go, and the revision key text reuses it.
        // whereData records whether the WHERE clause should be appended at all.
        Data retData = null;
        boolean first = true;
        boolean whereData = false;
        TemplateElement te            = null;

        // A null table name is reported as error 10020, with the bean class name as detail.
        if (tableName == null)
        {
            Data errorData = new Data("BEAN", this.getClass().getName());
            throw new BasicBOBeanException(10020,errorData);
        }

        Data boDef = getTableDef(tableName);
        BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
        // AL_HANDLE is added to this cloned template so that an AL_HANDLE column in the input,
        // which every recursiveRead-based loader passes, is found by the template lookup in the
        // main-table loop rather than reported as an unknown column.
        boTemplate = (BOTemplate) boTemplate.clone();
        if (boTemplate == null)
        {
            Data subData = new Data("TABLE", tableName);
            throw new BasicBOBeanException(10020,subData);
        }
        TemplateElement tempTemplate = new TemplateElement("AL_HANDLE","AL_HANDLE",-1,false,false);
        boTemplate.put("AL_HANDLE",tempTemplate);
        // For USR this drops USR_PASSWORD_HISTORY from the SUB_TABLES vector in boDef, so the
        // child read further down skips that table.
        modifyTableDefinition(tableName, boDef);
        boolean revisionable = false;
        // A table counts as revisionable only when its template has a REVISION element. Only then
        // is a REVISION value validated or "#" resolved.
        TemplateElement tempElementForRev = (TemplateElement)boTemplate.get("REVISION");
        if (tempElementForRev != null)
            revisionable = true;

        // The condition text is built apart from the SELECT and joined to it only when whereData
        // is set. Input data with no columns therefore gives a plain SELECT over the whole audit
        // table.
        DynamicQuery whereClause = DynamicQueryFactory.newInstance();
        whereClause.append(" WHERE ");

        // Only the current main table is filtered by data's own columns; every other table is read
        // as a sub-table, through its parent reference.
        if (tableName.equals(mainTable))
        {
            if (revisionable)
            {
                String revValue = (String)data.get("REVISION");
                // The validated REVISION is written back into data so the column loop below uses
                // the normalized value in its condition.
                if (validate && revValue != null) {
                    te = (TemplateElement)boTemplate.get("REVISION");
                    revValue = (String)validateValueInternal("REVISION",te.getType(),revValue);
                    
                    data.put("REVISION",revValue);
                }

                if (revValue != null)
                    if (revValue.equals("#")) {
                        revValue = getCurrentRevision(tableName,data);
                        if (revValue != null)
                            data.put("REVISION",revValue);
                        else {
                            // Builds a description of the non-REVISION keys for the error detail.
                            // For keys SITE and ITEM with values 1000 and X, the text is SITE
                            // "1000" and ITEM "X".
                            Vector keyNameVec = boTemplate.getKeyNames();
                            StringBuilder keyStrBuf = new StringBuilder();
                            for (int i=0;i<keyNameVec.size();i++) {
                                String keyName = (String)keyNameVec.elementAt(i);
                                if (!keyName.equals("REVISION")) {
                                    if (first) {
                                        first = false;
                                    } else
                                        keyStrBuf.append(" and ");
                                    keyStrBuf.append(keyName).append(" \"").append(data.get(keyName)).append("\"");
                                }
                            }
                            Data subData = new Data("KEYS",keyStrBuf.toString());
                            // When no revision exists at all the read yields null, meaning there
                            // is nothing to report. When revisions exist but none is current,
                            // abort is called with error 10016 and the key text.
                            int revCount = getRevCount(tableName, keyNameVec, data);
                            if (revCount == 0)
                                return null;
                            else {
                                abort(10016,subData);
                            }
                        }
                    }
            }

            // first is reset because the key-text loop above may have cleared it.
            first = true;
            // Each column in row 0 of data becomes one equality condition.
            Enumeration enumeration = data.getElementNames(0);
            while(enumeration.hasMoreElements())
            {
                String colName = (String) enumeration.nextElement();
                Object value = data.get(colName);
                whereData = true;

                // Ignored columns and EFFECTIVITY_CONTROL may not be used as conditions, so abort
                // is called with error 10028 and the column and bean names.
                if (ignoreColumn(colName) || colName.equals("EFFECTIVITY_CONTROL")) {
                    Data d = new Data("COLUMN",colName);
                    d.put("BEAN",this.getClass().getName());
                    abort(10028,d);
                }
                // AUDIT_PARENT_REF_HANDLE is not an audit-table column. It is carried through to
                // the result rows after the query and is never part of the WHERE clause.
                if (colName.equals("AUDIT_PARENT_REF_HANDLE"))
                    continue;

                te = (TemplateElement)boTemplate.get(colName);
                // A column missing from the template is reported with the short class name. For a
                // class named a.b.C, the name passed is C.
                if (te == null) {
                    String bName = this.getClass().getName();
                    bName = bName.substring(bName.lastIndexOf(".")+1);
                    abortNoColumnTemplate(colName,bName,tableName);
                }
                // Validation applies only to plain values. If validation returns null, the
                // condition is dropped; the separator has not been written yet at that point.
                if (validate && value != null && !(value instanceof Data)) {
                    value = validateValueInternal(colName,te.getType(),value);
                    if (value == null)
                        continue;
                }

                if (first)
                    first = false;
                else
                    whereClause.append(" AND ");

                // a nested Data value has to be turned into a handle
                if (!(value instanceof DateTimeInterface) && value instanceof Data) {
                    TemplateElement innerTE = (TemplateElement)boTemplate.get(colName);
                    if (innerTE == null) {
                        Vector subTables = getSubTables();
                        if (subTables.contains(colName)) {
                            Data d = new Data("COLUMN",colName);
                            d.put("BEAN",this.getClass().getName());
                            abort(10028,d);
                        }
                        String bName = this.getClass().getName();
                        bName = bName.substring(bName.lastIndexOf(".")+1);
                        abortNoColumnTemplate(colName,bName,tableName);
                    }
                    String siteVal = (String)data.get("SITE");
                    String newValue = getHandleFromData((Data)value,siteVal,innerTE);
                    if (newValue != null)
                        value = newValue;
                    else {
                        Data sub = new Data("VALUE",value);
                        sub.put("COL",colName);
                        abort(new BasicBOBeanException(10011,sub));
                    }
                }
                whereClause.append(colName).append("=").appendObject(value);
            }
        }
        else
        {
            // Sub-table branch: the parent reference column must be one of the handles passed in.
            // For handles h1 and h2 the clause reads PARENT_REF IN ( h1, h2 ), where PARENT_REF
            // stands for the template's parent reference column. HANDLE and
            // AUDIT_PARENT_REF_HANDLE are skipped, and any other column adds an equality
            // condition.
            whereData = true;
            whereClause.append(boTemplate.getParentRef()).append(" IN ( ");
            Vector parentVec = (Vector)data.get("HANDLE");
            int parentVecSize = parentVec.size();
            for (int i=0; i<parentVecSize; i++)
            {
                if (i > 0)
                    whereClause.append(", ");
                whereClause.appendObject(parentVec.elementAt(i));
            }
            whereClause.append(" )");
            Enumeration enumeration = data.getElementNames(0);
            while(enumeration.hasMoreElements())
            {
                String colName = (String) enumeration.nextElement();
                Object value = data.get(colName);
                if (colName.equals("HANDLE") || colName.equals("AUDIT_PARENT_REF_HANDLE"))
                    continue;
                whereClause.append(" AND ");

                whereClause.append(colName).append("=").appendObject(value);
            }
        }

        DynamicQuery stmt = DynamicQueryFactory.newInstance();
        stmt.append("SELECT * FROM ");
        // The audit copy of a table is named with an "AL_" prefix; for example, BOM_COMPONENT is
        // read from AL_BOM_COMPONENT.
        String alTableName = "AL_" + tableName;
        stmt.append(alTableName);

        if (whereData)
            stmt.appendDynamicQuery(whereClause);

        Data resultData = odsDataSource.executeQuery(stmt);
        // A null result makes the method return null; an empty result returns an empty Data.
        if (resultData != null) {
            retData = new Data();
            Vector parentHandles = new Vector();

            for (int i=0;i<resultData.size();i++) {
                // The same incoming AUDIT_PARENT_REF_HANDLE is used for every row of this read.
                String auditParentRefHandle = (String)data.get("AUDIT_PARENT_REF_HANDLE");

                // For sub-table rows, the row's parent reference is replaced with the incoming
                // audit parent handle, and a handle is built from that copy with the table's
                // HANDLE_PREFIX. The built handle becomes the row's AUDIT_PARENT_REF_HANDLE, which
                // later becomes its AUDIT_HANDLE. Main-table rows just keep the incoming value.
                if (!tableName.equals(mainTable)) {
                    Data rData = new Data();

                    Enumeration enumNames = resultData.getElementNames(i);
                    while (enumNames.hasMoreElements()) {
                        String n = (String)enumNames.nextElement();
                        Object o1 = resultData.get(n, i);
                        rData.put(n, o1, 0);
                    }

                    rData.put(boTemplate.getParentRef(), auditParentRefHandle, 0);
                    String handlePrefix = (String)boDef.get("HANDLE_PREFIX");
                    String tempHandle = buildHandle(handlePrefix, boTemplate, rData);
                    resultData.put("AUDIT_PARENT_REF_HANDLE", tempHandle, i);
                } else {
                    resultData.put("AUDIT_PARENT_REF_HANDLE", auditParentRefHandle, i);
                }

                Enumeration enumeration = resultData.getElementNames(i);
                while (enumeration.hasMoreElements())
                {
                    String colName = (String) enumeration.nextElement();
                    Object value = resultData.get(colName,i);

                    // EFFECTIVITY_CONTROL, ignored columns and any audit columns rejected by
                    // ignoreALColumns are left out of the returned row.
                    if (colName.equals("EFFECTIVITY_CONTROL") || ignoreColumn(colName) || ignoreALColumns(colName))
                        continue;

                    te = (TemplateElement)boTemplate.get(colName);
                    // The value is copied as it is when parsing is off, when it is null, or when
                    // the column has no template element.
                    if (!parse || value == null || te == null) {
                        retData.put(colName,value,i);
                    } else {
                        // If the EJB_DEF bundle maps the column type to a table, the handle is
                        // parsed into Data through that bean name. Parent reference columns also
                        // keep the raw string under the column name plus "_PARENT"; for a column X
                        // that is X_PARENT. The child-matching step in the calling read depends on
                        // it.
                        String primTable = BundleMgr.EJB_DEF.getString(te.getType()+".table");
                        if (primTable != null) {
                            String beanName = BundleMgr.EJB_DEF.getString(te.getType()+".name");
                            Data tmpData = parseHandle(beanName,primTable,value.toString());
                            retData.put(colName,tmpData,i);
                            if (te.isParentRef()) {
                                retData.put(colName+"_PARENT",value.toString(),i);
                            }
                        } else if (isGBO(te.getType())) {
                            Data tmpData = parseGBOHandle(te.getType(),value.toString());
                            retData.put(colName,tmpData,i);
                        } else {
                            retData.put(colName,value,i);
                        }
                    }
                }

                // AL_HANDLE is preferred and HANDLE is the fallback. The collected handles are the
                // parent keys that the sub-table reads receive in their HANDLE entry.
                Object objT = resultData.get("AL_HANDLE",i);
                if (objT == null) {
                    objT = resultData.get("HANDLE",i);
                }

                parentHandles.addElement(objT);
            }

            // I have the data read here, now time for children
            Vector subTables = (Vector)boDef.get("SUB_TABLES");
            if (subTables != null) {
                Vector vecOfVec = new Vector();
                int numParents = parentHandles.size();
                // Parent handles are passed in groups of at most 1000 per IN list. For 2500
                // handles the groups are 1000, 1000 and 500. For exactly 2000 handles the leftover
                // vector is empty and is not added.
                if (numParents <= 1000) {
                    vecOfVec.addElement(parentHandles);
                } else {
                    Vector tmpVec = new Vector();
                    int limit = 0;
                    for (int i=0;i<numParents;i++) {
                        tmpVec.addElement(parentHandles.elementAt(i));
                        if (++limit >= 1000) {
                            vecOfVec.addElement(tmpVec);
                            limit = 0;
                            tmpVec = new Vector();
                        }
                    }
                    if (!tmpVec.isEmpty())
                        vecOfVec.addElement(tmpVec);
                }
                // The number of parent rows is taken once. Children are added as columns, not
                // rows, so it stays correct during matching.
                int parentDataSize = retData.size();
                Enumeration enumTables = subTables.elements();
                while(enumTables.hasMoreElements())
                {
                    String tmpTable = (String)enumTables.nextElement();
                    for (int counter=0;counter<vecOfVec.size();counter++) {
                        Data parentData = new Data("HANDLE",vecOfVec.elementAt(counter));
                        // Every batch receives row 0's AUDIT_PARENT_REF_HANDLE. In the sub-table
                        // read, that value becomes the parent reference used to build each child's
                        // audit handle.
                        String auditParentRefHandle1 = (String)retData.get("AUDIT_PARENT_REF_HANDLE",0);
                        parentData.put("AUDIT_PARENT_REF_HANDLE",auditParentRefHandle1);

                        Data subData = recursiveRead(tmpTable,parentData,parse,validate,validDate,onlyValidDV);
                        Data subBODef = getTableDef(tmpTable);
                        // The sub-table template supplies the name of the child's parent reference
                        // column, which is read back from each child row.
                        BOTemplate subBOTemplate = (BOTemplate)subBODef.get("TEMPLATE");

                        if (subData != null) {
                            int subDataSize = subData.size();
                            for (int i=0;i<subDataSize;i++) {
                                String parentRef = null;
                                Object parentRefObj = subData.get(subBOTemplate.getParentRef(),i);
                                // The child's parent reference must end up as a plain handle
                                // string so it can be compared with the parents' handles. When
                                // parsing has turned it into Data, the raw copy in the _PARENT
                                // column is used and then cleared from the child row.
                                if (parse) {
                                    if (parentRefObj instanceof Data) {
                                        Object parentRefObj2 = subData.get(subBOTemplate.getParentRef()+"_PARENT",i);// Thats the unparsed one!
                                        subData.put(subBOTemplate.getParentRef()+"_PARENT",null,i);
                                        if (parentRefObj2 != null) {
                                            parentRef = parentRefObj2.toString();
                                        } else {
                                            // find the correct parent ref, this one is a gbo based handle
                                            Data tableDef = this.getTableDef(tableName);
                                            String handlePrefix = (String)tableDef.get("HANDLE_PREFIX");
                                            BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");
                                            Data parRefData = (Data)parentRefObj;

                                            if (this.isGBO(subBOTemplate.getParentRef())) {
                                                Enumeration enumeration = parRefData.getElementNames(0);
                                                while (enumeration.hasMoreElements())
                                                {
                                                    String choiceName = (String) enumeration.nextElement();
                                                    Object obj = parRefData.get(choiceName);
                                                    if (obj instanceof Data) {
                                                        parRefData = (Data)obj;
                                                        break;
                                                    }
                                                }
                                            }
                                            parentRef = buildHandle(handlePrefix,tmpBOTemplate,parRefData);
                                        }
                                    } else
                                        parentRef = (String)parentRefObj;
                                } else
                                    parentRef = (String)parentRefObj;                                

                                // Linear search: each child row is appended to the first parent
                                // whose AL_HANDLE (or HANDLE, if AL_HANDLE is null) equals its
                                // parent reference. Child rows that match no parent are not
                                // attached.
                                for (int j=0;j<parentDataSize;j++) {
                                    String tmpRef = (String)retData.get("AL_HANDLE",j);
                                    if (tmpRef == null) {
                                        tmpRef = (String)retData.get("HANDLE",j);
                                    }
                                    if (tmpRef.equals(parentRef)) {
                                        Data childData = (Data)retData.get(tmpTable,j);
                                        if (childData == null)
                                            childData = new Data();
                                        childData.addRowFrom(i,subData);
                                        retData.put(tmpTable,childData,j);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Only when a valid date is given, and only for sub-tables with date validity, is
                // each parent's child Data replaced by what findCurrentDV selects for that date.
                if (validDate != null && !validDate.equals("")) {
                    Enumeration enumTables1 = subTables.elements();
                    while(enumTables1.hasMoreElements())
                    {
                        String tmpTable = (String)enumTables1.nextElement();
                        Data tableDef = getTableDef(tmpTable);
                        BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");
                        if (tmpBOTemplate.hasDateValidity()) {
                            for (int i=0;i<retData.size();i++) {
                                Data tmpData = (Data)retData.get(tmpTable,i);

                                if (tmpData != null) {
                                    Data newChildData = findCurrentDV(tmpData,tmpTable,onlyValidDV,validDate);
                                    retData.put(tmpTable,newChildData,i);
                                }
                            }
                        }
                    }
                }

                // Child rows get AUDIT_HANDLE from their AUDIT_PARENT_REF_HANDLE, and their parent
                // reference is cleared. This runs after the recursive read has already copied
                // HANDLE into AUDIT_HANDLE, so this value wins.
                Enumeration enumTables1 = subTables.elements();
                while(enumTables1.hasMoreElements()) {
                    String tmpTable = (String)enumTables1.nextElement();
                    Data tableDef = getTableDef(tmpTable);
                    BOTemplate tmpBOTemplate = (BOTemplate)tableDef.get("TEMPLATE");

                    for (int i=0;i<retData.size();i++) {
                        Data tmpData = (Data)retData.get(tmpTable,i);
                        if (tmpData != null) {
                            int tmpDataSize = tmpData.size();

                            for (int j=0;j<tmpDataSize;j++) {
                                String tempHandle = (String)tmpData.get("AUDIT_PARENT_REF_HANDLE",j);
                                tmpData.put("AUDIT_HANDLE",tempHandle,j);
                                tmpData.put(tmpBOTemplate.getParentRef(),null,j);
                            }
                        }
                    }
                }
            }

            // HANDLE is cleared only now, after the child matching above has used it as a fallback
            // key. Each row's handle is then kept under AUDIT_HANDLE.
            for (int i=0;i<retData.size();i++) {
                Object o1 = retData.get("HANDLE",i);
                retData.put("AUDIT_HANDLE",o1,i);
                retData.put("HANDLE",null,i);
            }
        }
        return retData;
    }

    /**
     * Always false, so no extra audit columns are filtered out of result rows.
     */
    public final boolean ignoreALColumns(String column) {
        return false;
    }

    /**
     * Each requested name selects one loader; unknown names produce an empty Data, and nothing is
     * merged for them. Every loader gets the same audit handle and time window, except that the
     * hook loader gets the prefixed handle described below. Each loaded table ends up as one
     * column in row 0 of objectGraph, and a name listed twice is loaded again and overwritten.
     */
    public void loadDependentTables(Data objectGraph, String[] dependentTables) throws BasicBOBeanException {
        // The invariant date service creates the widened DateTime bounds from millisecond values.
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
            GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

        String auditHandle = (String)objectGraph.get("AUDIT_HANDLE", 0);
        DateTimeInterface alStart = objectGraph.getDateTime("AL_START_TIME", 0);
        DateTimeInterface alEnd = objectGraph.getDateTime("AL_END_TIME", 0);

        // A null or empty list leaves the graph unchanged.
        if (dependentTables != null && dependentTables.length > 0) {
            for (int n=0; n<dependentTables.length; n++) {
                Data dependentData = new Data();

                String dependentTable = dependentTables[n];

                // Certification Requirement
                if ("CERTIFICATION_REQUIREMENT".equals(dependentTable)) {
                    dependentData = loadCertificationRequirement(dateService, auditHandle, alStart, alEnd);
                } 
                // Bill of Materials
                else if ("BOM_COMPONENT".equals(dependentTable)) {
                    dependentData = loadBomComponent(dateService, auditHandle, alStart, alEnd);
                }
                // Attachment
                else if ("ATTACHMENT".equals(dependentTable)) {
                    dependentData = loadAttachment(dateService, auditHandle, alStart, alEnd);
                }
                // System Rule Override
                else if ("SYSTEM_RULE_OVERRIDE".equals(dependentTable)) {
                    dependentData = loadSystemRuleOverride(dateService, auditHandle, alStart, alEnd);
                }
                // Hook
                else if ("HOOK".equals(dependentTable)) {
                    // Only the hook lookup uses the prefixed handle; tables listed after HOOK keep
                    // the original. For example, "NCCodeBO:x" becomes "NCCodeDefBO:NCCodeBO:x".
                    String hookHandle = auditHandle;
                    if (hookHandle.startsWith("NCCodeBO:")) {
                        hookHandle = "NCCodeDefBO:" + hookHandle;
                    }
                    dependentData = loadHook(dateService, hookHandle, alStart, alEnd);
                }
                // User/Labor Assignment
                else if ("USER_WORK_CENTER".equals(dependentTable)) {
                    dependentData = loadUserWorkCenter(dateService, auditHandle, alStart, alEnd);
                }
                // NC Code/Group Definition
                else if ("NC_CODE_DEF".equals(dependentTable)) {
                    dependentData = loadNCCodeDef(dateService, auditHandle, alStart, alEnd);
                }
                // Activity Permission
                else if ("ACTIVITY_PERM".equals(dependentTable)) {
                    dependentData = loadActivityPerm(dateService, auditHandle, alStart, alEnd);
                }
                // Measurement
                else if ("MEASUREMENT_POINT".equals(dependentTable)) {
                    dependentData = loadMeasurementPoint(dateService, auditHandle, alStart, alEnd);
                }

                // Every top-level column of the loaded result, such as BOM_COMPONENT, is copied
                // into row 0 of the graph.
                if (!Utils.isEmpty(dependentData)) {
                    Enumeration names = dependentData.getElementNames(0);

                    while (names.hasMoreElements()) {
                        String name = (String) names.nextElement();
                        Object d = dependentData.get(name);
                        objectGraph.put(name, d);
                    }
                }
            }
        }
    }

    /**
     * Finds AL_BOM_COMPONENT rows for this BOM that were written with AL_ACTION CREATE between
     * alStart and alEnd plus the tolerance. It then reads each of those rows in full through
     * recursiveRead, using its AL_HANDLE as the condition and its HANDLE as the audit parent
     * reference. All rows are collected under the single column BOM_COMPONENT.
     */
    private Data loadBomComponent(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_BOM_COMPONENT ");
        query.append("WHERE BOM_BO = ").appendString(handle).append(" ");

        // An empty start time leaves the lower bound off, and likewise an empty end time for the
        // upper bound.
        if (!Utils.isEmptyDateTime(alStart)) {
            query.append("and AL_START_TIME >= ").appendDateTime(alStart).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");

        Data resultData = odsDataSource.executeQuery(query);
        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);

                // The main table is reset before each read because recursiveRead compares the
                // table name with it to decide between the main-table and sub-table branches.
                setMainTableName("BOM_COMPONENT");
                // Reads without parsing, without validation and without a valid date, so no
                // date-validity filtering happens.
                Data d = recursiveRead("BOM_COMPONENT", tempData, false, false, null, false);

                Data childData = (Data) retData.get("BOM_COMPONENT");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("BOM_COMPONENT", childData);
            }
        }

        return retData;
    }

    /**
     * Same steps as the BOM component loader, matching CERTIFIED_OBJECT_GBO and collecting rows
     * under CERTIFICATION_REQUIREMENT. The window is alStart to alEnd plus 5000 ms, and only
     * CREATE entries count.
     */
    private Data loadCertificationRequirement(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_CERTIFICATION_REQUIREMENT ");
        query.append("WHERE CERTIFIED_OBJECT_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            query.append("and AL_START_TIME >= ").appendDateTime(alStart).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");
        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);
                setMainTableName("CERTIFICATION_REQUIREMENT");

                Data d = recursiveRead("CERTIFICATION_REQUIREMENT", tempData, false, false, null, false);

                Data childData = (Data) retData.get("CERTIFICATION_REQUIREMENT");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("CERTIFICATION_REQUIREMENT", childData);
            }
        }

        return retData;
    }

    /**
     * Same steps as the BOM component loader, matching ATTACHED_FROM_GBO and collecting rows under
     * ATTACHMENT. The window is alStart to alEnd plus 5000 ms, and only CREATE entries count.
     */
    private Data loadAttachment(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_ATTACHMENT ");
        query.append("WHERE ATTACHED_FROM_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            query.append("and AL_START_TIME >= ").appendDateTime(alStart).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");
        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);
                setMainTableName("ATTACHMENT");

                Data d = recursiveRead("ATTACHMENT", tempData, false, false, null, false);

                Data childData = (Data) retData.get("ATTACHMENT");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("ATTACHMENT", childData);
            }
        }

        return retData;
    }

    /**
     * Reads every AL_HOOK column for CREATE entries whose context is this handle, and builds the
     * result rows directly instead of calling recursiveRead. The window is on AL_START_TIME only:
     * from 5000 ms before alStart up to, but not including, alEnd. Each row keeps seven fields,
     * with the audit row's HANDLE stored as AUDIT_HANDLE.
     */
    private Data loadHook(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT * FROM AL_HOOK ");
        query.append("WHERE CONTEXT_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            DateTimeInterface dateTime = dateService.createDateTime(alStart.getTimeInMillis() - negativeAlStartTimeTolerance);
            query.append("and AL_START_TIME >= ").appendDateTime(dateTime).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            query.append("and AL_START_TIME < ").appendDateTime(alEnd).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");
        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                Data d = new Data();
                d.put("AUDIT_HANDLE", resultData.get("HANDLE", x), 0);
                d.put("HOOK_POINT_BO", resultData.get("HOOK_POINT_BO", x), 0);
                d.put("SEQUENCE", resultData.get("SEQUENCE", x), 0);
                d.put("ACTIVITY_BO", resultData.get("ACTIVITY_BO", x), 0);
                d.put("ENABLED", resultData.get("ENABLED", x), 0);
                d.put("PROCESSING_OPTION", resultData.get("PROCESSING_OPTION", x), 0);
                d.put("USER_ARGUMENT", resultData.get("USER_ARGUMENT", x), 0);

                Data childData = (Data) retData.get("HOOK");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("HOOK", childData);
            }
        }

        return retData;
    }


    /**
     * Reads override rules whose SYSTEM_RULE_BO fits the LIKE pattern "%_OVR", that is, it ends in
     * OVR with at least one character before it. There is no AL_ACTION filter, and the window is
     * on DATE_TIME, from 5000 ms before alStart up to, but not including, alEnd.
     */
    private Data loadSystemRuleOverride(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT SYSTEM_RULE_BO, SYSTEM_RULE_SETTING FROM AL_SYSTEM_RULE_OVERRIDE ");
        query.append("WHERE OVERRIDING_GBO = ").appendString(handle);
        query.append(" and SYSTEM_RULE_BO like ").appendString("%_OVR");

        if (!Utils.isEmptyDateTime(alStart)) {
            DateTimeInterface dateTime = dateService.createDateTime(alStart.getTimeInMillis() - negativeAlStartTimeTolerance);
            query.append(" and DATE_TIME >= ").appendDateTime(dateTime).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            query.append(" and DATE_TIME < ").appendDateTime(alEnd).append(" ");
        }

        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                Data d = new Data();

                String systemRuleBO = resultData.getString("SYSTEM_RULE_BO", "", x);
                String setting = resultData.getString("SYSTEM_RULE_SETTING", "", x);
                // AUDIT_HANDLE is the part of SYSTEM_RULE_BO before its first comma; for a,b,c_OVR
                // that is a.
                String auditHandle = systemRuleBO.substring(0, systemRuleBO.indexOf(",")); 

                d.put("AUDIT_HANDLE", auditHandle, 0);
                d.put("SYSTEM_RULE_SETTING", setting, 0);

                Data childData = (Data) retData.get("SYSTEM_RULE_OVERRIDE");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("SYSTEM_RULE_OVERRIDE", childData);
            }
        }

        return retData;
    }

    /**
     * Reads work center assignments whose USER_BO fits "%_ADD", in the same DATE_TIME window as
     * the system rule override loader, and builds rows directly with the trimmed HANDLE and
     * USER_BO.
     */
    private Data loadUserWorkCenter(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT HANDLE, USER_BO FROM AL_USER_WORK_CENTER ");
        query.append("WHERE WORK_CENTER_BO = ").appendString(handle);
        query.append(" and USER_BO like ").appendString("%_ADD");

        if (!Utils.isEmptyDateTime(alStart)) {
            DateTimeInterface dateTime = dateService.createDateTime(alStart.getTimeInMillis() - negativeAlStartTimeTolerance);
            query.append(" and DATE_TIME >= ").appendDateTime(dateTime).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            query.append(" and DATE_TIME < ").appendDateTime(alEnd).append(" ");
        }

        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                Data d = new Data();

                String auditHandle = resultData.getString("HANDLE", "", x);
                String userBO = resultData.getString("USER_BO", "", x);

                // A HANDLE with more than three comma-separated parts is cut to its first two; for
                // example, a,b,c,d becomes a,b. A handle with three or fewer parts is kept as it
                // is.
                String[] strArr = auditHandle.split("\\,");
                if (strArr != null && strArr.length > 3) {
                    auditHandle = strArr[0] + "," + strArr[1];
                }

                // A USER_BO with more than two parts is cut to its first two; for example, u,v,w
                // becomes u,v.
                strArr = userBO.split("\\,");
                if (strArr != null && strArr.length > 2) {
                    userBO = strArr[0] + "," + strArr[1];
                }

                d.put("AUDIT_HANDLE", auditHandle, 0);
                d.put("USER_BO", userBO, 0);

                Data childData = (Data) retData.get("USER_WORK_CENTER");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("USER_WORK_CENTER", childData);
            }
        }

        return retData;
    }

    /**
     * Same steps as the BOM component loader, matching NC_CODE_OR_GROUP_GBO and collecting rows
     * under NC_CODE_DEF. Unlike that loader, it has no AL_ACTION filter, so every audit action in
     * the window counts.
     */
    private Data loadNCCodeDef(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_NC_CODE_DEF ");
        query.append("WHERE NC_CODE_OR_GROUP_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            query.append("and AL_START_TIME >= ").appendDateTime(alStart).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        Data resultData = odsDataSource.executeQuery(query);

        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);

                setMainTableName("NC_CODE_DEF");
                Data d = recursiveRead("NC_CODE_DEF", tempData, false, false, null, false);

                Data childData = (Data) retData.get("NC_CODE_DEF");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("NC_CODE_DEF", childData);
            }
        }

        return retData;
    }

    /**
     * Same steps as the BOM component loader, matching USER_OR_GROUP_GBO and collecting rows under
     * ACTIVITY_PERM. Both bounds are widened: from alStart minus 5000 ms to alEnd plus 5000 ms.
     * Only CREATE entries count.
     */
    private Data loadActivityPerm(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_ACTIVITY_PERM ");
        query.append("WHERE USER_OR_GROUP_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            DateTimeInterface dateTime = dateService.createDateTime(alStart.getTimeInMillis() - negativeAlStartTimeTolerance);
            query.append(" and AL_START_TIME >= ").appendDateTime(dateTime).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");

        Data resultData = odsDataSource.executeQuery(query);
        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);

                setMainTableName("ACTIVITY_PERM");
                Data d = recursiveRead("ACTIVITY_PERM", tempData, false, false, null, false);

                Data childData = (Data) retData.get("ACTIVITY_PERM");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("ACTIVITY_PERM", childData);
            }
        }

        return retData;
    }

    /**
     * Same steps as the activity permission loader, with the same widened window and CREATE
     * filter, but matching ATTACHED_TO_GBO and collecting rows under MEASUREMENT_POINT.
     */
    private Data loadMeasurementPoint(DateGlobalizationServiceInterface dateService, String handle, DateTimeInterface alStart, DateTimeInterface alEnd) throws BasicBOBeanException {
        Data retData = new Data();

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("SELECT AL_HANDLE, HANDLE FROM AL_MEASUREMENT_POINT ");
        query.append("WHERE ATTACHED_TO_GBO = ").appendString(handle).append(" ");

        if (!Utils.isEmptyDateTime(alStart)) {
            DateTimeInterface dateTime = dateService.createDateTime(alStart.getTimeInMillis() - negativeAlStartTimeTolerance);
            query.append(" and AL_START_TIME >= ").appendDateTime(dateTime).append(" ");
        }

        if (!Utils.isEmptyDateTime(alEnd)) {
            DateTimeInterface dateTime = dateService.createDateTime(alEnd.getTimeInMillis() + positiveAlEndTimeTolerance);
            query.append("and AL_END_TIME <= ").appendDateTime(dateTime).append(" ");
        }

        query.append("AND AL_ACTION = ").appendString("CREATE");

        Data resultData = odsDataSource.executeQuery(query);
        if (!Utils.isEmpty(resultData)) {
            for (int x = 0; x < resultData.size(); x++) {
                String alHandle = resultData.getString("AL_HANDLE", "", x);
                String handleO = resultData.getString("HANDLE", "", x);

                Data tempData = new Data();
                tempData.put("AL_HANDLE", alHandle);
                tempData.put("AUDIT_PARENT_REF_HANDLE", handleO);

                setMainTableName("MEASUREMENT_POINT");
                Data d = recursiveRead("MEASUREMENT_POINT", tempData, false, false, null, false);

                Data childData = (Data) retData.get("MEASUREMENT_POINT");
                if (childData == null)
                    childData = new Data();

                childData.addAllRowsFrom(d);
                retData.put("MEASUREMENT_POINT", childData);
            }
        }

        return retData;
    }


    /**
     * Only for USR, it removes USR_PASSWORD_HISTORY from the SUB_TABLES vector of the given
     * definition, so recursiveRead does not read that table. Other tables are left as they are.
     */
    private void modifyTableDefinition(String table, Data boDef) {
        if ("USR".equals(table)) {
            Vector subTables = (Vector)boDef.get("SUB_TABLES");
            subTables.removeElement("USR_PASSWORD_HISTORY");
        }
    }

}
