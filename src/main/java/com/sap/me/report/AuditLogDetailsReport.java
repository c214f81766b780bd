/*
 * Builds the detail view of one audit log entry by loading the audited record's audit copy and the
 * version saved just before it, then listing every difference as a display row of table name, row
 * key, column, old value and new value. doSearch drives the whole flow, and
 * extractReportParameters must run first because the queries, the DAO reads and modifyHandles all
 * depend on the fields and helper it sets. getThisDataRow and getPreviousDataRow supply the
 * handles for the two versions. The DAO expands each version into an object graph with its
 * dependent tables, and AuditLogDataComparator produces the discrepancies. The sorted rows are
 * then formatted, grouped and indented for the UI.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ErrorMessage;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class AuditLogDetailsReport extends BaseReport {

    private String site;
    private String categoryName;
    /**
     * Base table name resolved from categoryName; the queries read its audit table AL_<mainTable>,
     * and the DAO reads object graphs rooted at it.
     */
    private String mainTable;
    /**
     * alHandle together with tableHandle selects the current audit row, while tableHandle alone
     * links the earlier versions of the same record.
     */
    private String alHandle, tableHandle;
    /**
     * Shown in the search panel, and also used as the row key for discrepancies whose values are
     * sub-table Data.
     */
    private String categoryValue;
    private String modifiedDateTime;
    private String alUser;

    private AuditLogHelper _auditLogHelper;

    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException {

        // Results are written into the caller's own value object, not a copy.
        ApplicationVO resultVO = appVO;
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        extractReportParameters(searchCriteria);

        resultVO.setObject("AUDIT_LOG_DETAIL_CRITERIA", getSearchPanel());

        Data thisDataRow = getThisDataRow();
        // If no audit row matches the handles, the search stops with error 19577 before any graph
        // is read.
        if (Utils.isEmpty(thisDataRow)) {
            throw new BasicBOBeanException(new ErrorMessage(19577));
        }

        // An empty result means the record has no earlier audited version; an empty Data replaces
        // it so the comparison runs against an empty previous graph.
        Data previousDataRow = getPreviousDataRow(thisDataRow);
        if (Utils.isEmpty(previousDataRow)) {
            previousDataRow = new Data();
        }

        AuditLogHelperDAO auditHelperDao = (AuditLogHelperDAO) ServiceLocator
                .getService("auditLogHelperDAO");
        String thisAlHandle = thisDataRow.getString("AL_HANDLE_A", null);
        String thisHandle = thisDataRow.getString("HANDLE_A", null);

        String previousAlHandle = previousDataRow.getString("AL_HANDLE_A", null);
        String previousHandle = previousDataRow.getString("HANDLE_A", null);

        // The same Data carries the current handles for the first read and is overwritten with the
        // previous handles further down.
        Data data = new Data();
        data.put("AL_HANDLE", thisAlHandle);
        data.put("AUDIT_PARENT_REF_HANDLE", thisHandle);
        auditHelperDao.setMainTableName(mainTable);
        Data thisObjectGraph = auditHelperDao.recursiveRead(mainTable, data, false, false, null,
                false);
        // Adds the category's dependent tables to the graph so their rows are compared as well.
        auditHelperDao.loadDependentTables(thisObjectGraph, AuditLogHelper
                .getDependentTablesCategory(categoryName));

        Data previousObjectGraph = new Data();

        data.put("AL_HANDLE", previousAlHandle);
        data.put("AUDIT_PARENT_REF_HANDLE", previousHandle);

        // The previous graph is read only when an earlier version was found; otherwise it stays
        // the empty Data created above.
        if (!Utils.isEmpty(previousDataRow)) {
            auditHelperDao.setMainTableName(mainTable);
            previousObjectGraph = auditHelperDao.recursiveRead(mainTable, data, false, false, null,
                    false);
            auditHelperDao.loadDependentTables(previousObjectGraph, AuditLogHelper
                    .getDependentTablesCategory(categoryName));
        }

        // comparison algorithm
        AuditLogDataComparator comparator = new AuditLogDataComparator();
        // The current graph is passed first and the previous one second, which is why each
        // discrepancy's original value is shown as NEW_VALUE and its previous value as OLD_VALUE.
        AuditLogDataComparator.Discrepancies resultCompare = comparator.compareDatas(thisObjectGraph,
                previousObjectGraph, mainTable);
        Data finalResult = new Data();
        ArrayList listOfDis = (ArrayList) resultCompare.getDiscrepanciesList();
        if (!Utils.isEmpty(listOfDis)) {
            Iterator i = listOfDis.iterator();
            while (i.hasNext()) {
                AuditLogDataComparator.Discrepancy d = (AuditLogDataComparator.Discrepancy) i.next();
                String tableName = d.getTableName();
                String key = d.getRowKey();
                String subTableOrColumnName = d.getColumnName();
                Object orignialValue = d.getOriginalValue();
                Object previousValue = d.getPreviousValue();

                // Using the current row count as the index appends each discrepancy as a new row.
                int size = finalResult.size();

                // String values are copied into the row unchanged.
                if (!(orignialValue instanceof Data) && orignialValue instanceof String) {
                    finalResult.put("TABLE_NAME", tableName, size);
                    finalResult.put("TABLE_NAME_VALUE", key, size);
                    finalResult.put("COLUMN_NAME", subTableOrColumnName, size);
                    finalResult.put("OLD_VALUE", previousValue, size);
                    finalResult.put("NEW_VALUE", orignialValue, size);
                } else if (!(orignialValue instanceof Data) && !(orignialValue instanceof String)) {
                    finalResult.put("TABLE_NAME", tableName, size);
                    finalResult.put("TABLE_NAME_VALUE", key, size);
                    finalResult.put("COLUMN_NAME", subTableOrColumnName, size);
                    finalResult.put("OLD_VALUE", previousValue, size);
                    finalResult.put("NEW_VALUE", orignialValue, size);
                } else if (orignialValue instanceof Data) {
                    Data originalValueData = (Data) d.getOriginalValue();
                    Data previousValueData = (Data) d.getPreviousValue();

                    String originalValueStr = "";
                    String previousValueStr = "";

                    // putting first row value as new_value and old_value
                    if (originalValueData != null) {
                        Enumeration names = originalValueData.getElementNames(0); // original value
                        // name
                        String name = names.nextElement().toString();
                        Object tempObj = originalValueData.get(name);
                        if (tempObj != null) {
                            originalValueStr = tempObj.toString();
                        }
                    }
                    if (previousValueData != null) {
                        Enumeration names = previousValueData.getElementNames(0); // previous value
                        // name
                        String name = names.nextElement().toString();
                        Object tempObj = previousValueData.get(name);
                        if (tempObj != null) {
                            previousValueStr = tempObj.toString();
                        }
                    }

                    finalResult.put("TABLE_NAME", tableName, size);
                    finalResult.put("TABLE_NAME_VALUE", categoryValue, size);
                    finalResult.put("COLUMN_NAME", subTableOrColumnName, size);
                    finalResult.put("OLD_VALUE", previousValueStr, size);
                    finalResult.put("NEW_VALUE", originalValueStr, size);
                }



            }
        }
        TextGlobalizationServiceInterface textService = ((TextGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService"));

        // sort by table_name, table_name_value and column_name
        LocaleContextType contextType = (textService.getLocaleContext().getLocaleContextType());
        // The comparator follows the user's locale context, so string ordering matches the UI
        // language.
        Data.GenericComparator genericComparator = finalResult.getContextComparator(contextType);
        genericComparator.addSortingCriterium("TABLE_NAME");
        genericComparator.addSortingCriterium("TABLE_NAME_VALUE");
        genericComparator.addSortingCriterium("COLUMN_NAME");
        finalResult.sort(genericComparator);

        // Handles are formatted only after sorting, so the order rests on the raw table names and
        // keys.
        modifyHandles(finalResult);

        String previousColumnValue = "";
        String previousTableName = "";
        // Blanks repeated group values so each table and key is printed once. For example, rows
        // (A,h1,c1), (A,h1,c2), (A.B,h2,c3) become (A,h1,c1), ("", "",c2), (A.B,h2,c3). Only the
        // current row is modified, so the next row's comparisons still see the original values.
        for (int i = 0; i < finalResult.size(); i++) {
            boolean newTable = false;
            String tableName = finalResult.getString("TABLE_NAME", "", i);
            String columnValue = finalResult.getString("TABLE_NAME_VALUE", "", i);

            if (tableName.equals(previousTableName) && i > 0) {
                finalResult.put("TABLE_NAME", "", i);
            }
            if (!previousTableName.equals(tableName)) {
                previousTableName = tableName;
                newTable = true;
            }

            // The !newTable check keeps the key visible on the first row of a new table, even when
            // the key equals the one before.
            if (columnValue.equals(previousColumnValue) && i > 0 && !newTable) {
                finalResult.put("TABLE_NAME_VALUE", "", i);
            }
            if (!previousColumnValue.equals(columnValue)) {
                previousColumnValue = columnValue;
            }
        }

        // Now we have to display the table names, just the name, not prefixed with their hierarchy
        // levels.
        // The hierarchy level determines the indentation level on the UI.
        for (int i = 0; i < finalResult.size(); i++) {
            String tableName = finalResult.getString("TABLE_NAME", "", i);
            String[] strArr = tableName.split("\\.");
            if (strArr != null && strArr.length > 0) {
                finalResult.put("TABLE_NAME", tableName.substring(tableName.lastIndexOf(".") + 1),
                        i);
                finalResult.put("INDENT", new Integer(strArr.length - 1), i);
            } else {
                finalResult.put("INDENT", new Integer(0), i);
            }
        }

        // setting final result
        if (!isEmpty(finalResult)) {
            resultVO.setObject("AUDIT_LOG_DETAIL_REPORT_RESULT", finalResult);
        }

        return resultVO;
    }

    /**
     * For each row, the helper turns the table handle into its display form. The column name
     * decides how the old and new values are formatted. Missing fields are read as "".
     */
    private void modifyHandles(Data data) {
        for (int i = 0; i < data.size(); i++) {
            String tableName = data.getString("TABLE_NAME", "", i);
            String tableHandle = data.getString("TABLE_NAME_VALUE", "", i);
            String columnName = data.getString("COLUMN_NAME", "", i);
            String oldValue = data.getString("OLD_VALUE", "", i);
            String newValue = data.getString("NEW_VALUE", "", i);

            data.put("TABLE_NAME_VALUE", _auditLogHelper.getFormattedTableHandle(tableName,
                    tableHandle), i);
            data.put("OLD_VALUE", _auditLogHelper.getFormattedColumnValueHandle(columnName,
                    oldValue), i);
            data.put("NEW_VALUE", _auditLogHelper.getFormattedColumnValueHandle(columnName,
                    newValue), i);
        }
    }

    /**
     * Returns the audit row identified by the requested AL_HANDLE and HANDLE, including its
     * MODIFIED_DATE_TIME, which getPreviousDataRow uses as its cutoff.
     */
    private Data getThisDataRow() {
        DynamicQuery query = DynamicQueryFactory.newInstance();

        query.append("SELECT MODIFIED_DATE_TIME, AL_HANDLE as AL_HANDLE_A, HANDLE as HANDLE_A FROM AL_").append(
                mainTable).append(" ");
        query.append("WHERE AL_HANDLE = ").appendString(alHandle).append(" and HANDLE = ").appendString(
                tableHandle);
        return executeQuery(query, true, MAXIMUM_RESULT_ROWS);
    }

    /**
     * The subquery finds the latest MODIFIED_DATE_TIME strictly earlier than the current row's for
     * the same HANDLE. The outer query then takes rows at that time that belong to another audit
     * entry. For example, with a current row at 10:05 and versions at 09:00 and 10:00, the 10:00
     * row is returned. With no earlier version, MAX yields NULL, the equality matches nothing, and
     * the result is empty.
     */
    private Data getPreviousDataRow(Data data) {
        DateTimeInterface dateTime = data.getDateTime("MODIFIED_DATE_TIME");

        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append(
                "SELECT A1.AL_HANDLE as AL_HANDLE_A, A1.HANDLE as HANDLE_A from AL_").append(
                mainTable).append(" A1").append(" ");
        query.append("WHERE A1.AL_HANDLE != ").appendString(alHandle).append(" AND A1.HANDLE = ").appendString(
                tableHandle).append(" ");
        query.append("AND A1.MODIFIED_DATE_TIME = ");
        query.append("(SELECT MAX(A2.MODIFIED_DATE_TIME) from AL_").append(mainTable)
                .append(" A2 ");
        query
                .append("WHERE A2.MODIFIED_DATE_TIME < ").appendDateTime(dateTime).append(
                        " ");
        query.append("AND A2.HANDLE = ").appendString(tableHandle).append(" )");

        return executeQuery(query, true, MAXIMUM_RESULT_ROWS);
    }


    /**
     * Five label/value rows for the criteria panel; each label is a message key and each value a
     * raw field.
     */
    private Data getSearchPanel() throws BasicBOBeanException {
        Data searchCriteriaToDisplay = new Data();
        searchCriteriaToDisplay.put("LABEL", "site.default.LABEL", 0);
        searchCriteriaToDisplay.put("VALUE", site, 0);

        searchCriteriaToDisplay.put("LABEL", "CATEGORY.default.LABEL", 1);
        searchCriteriaToDisplay.put("VALUE", categoryName, 1);

        searchCriteriaToDisplay.put("LABEL", "categoryValueRev.default.LABEL", 2);
        searchCriteriaToDisplay.put("VALUE", categoryValue, 2);

        searchCriteriaToDisplay.put("LABEL", "user.default.LABEL", 3);
        searchCriteriaToDisplay.put("VALUE", alUser, 3);

        searchCriteriaToDisplay.put("LABEL", "Date/Time.default.LABEL", 4);
        searchCriteriaToDisplay.put("VALUE", modifiedDateTime, 4);

        return searchCriteriaToDisplay;
    }

    private void extractReportParameters(ApplicationVO searchCriteria)
            throws BasicBOBeanException {
        // A fresh helper is created on each search; modifyHandles later formats values through it.
        _auditLogHelper = new AuditLogHelper();
        site = getReportParameter(searchCriteria, "SITE");
        alHandle = getReportParameter(searchCriteria, "AL_HANDLE");
        tableHandle = getReportParameter(searchCriteria, "HANDLE");
        categoryValue = getReportParameter(searchCriteria, "CATEGORY_VALUE");
        modifiedDateTime = getReportParameter(searchCriteria, "MODIFIED_DATE_TIME");
        alUser = getReportParameter(searchCriteria, "AL_USER_ID");
        categoryName = getReportParameter(searchCriteria, "CATEGORY_NAME");

        // Resolved last because it needs categoryName, which is read just above.
        mainTable = _auditLogHelper.getTableNameForCategory(categoryName);
    }

}
