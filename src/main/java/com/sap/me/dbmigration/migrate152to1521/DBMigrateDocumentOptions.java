/*
 * Migrates DOCUMENT_OPTION and its DOCUMENT_OPTION_VALUE rows, and only does work for database
 * type 1. First, rows with option ID INV_HEADER_DATA or INV_RECEIPT_DATA are renamed to
 * INVENTORY_HEADER_DATA or INVENTORY_RECEIPT_DATA, their value rows are moved to the new option
 * handles, and leftover old rows are deleted. Then either inventory option is inserted if still
 * absent. When INVENTORY_RECEIPT_DATA is newly inserted, it is also switched on for documents
 * printed by 'S' or 'H' that already have SFC_HEADER_DATA and BOM_COMPONENT_DATA set to true.
 * Option handles are always built as "DocumentOptionBO:" plus the option ID.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * This class migrates the table DOCUMENT_OPTION.
 */

public class DBMigrateDocumentOptions extends DBMigrationBase
{
    /**
     * Column name, used in both DOCUMENT_OPTION and DOCUMENT_OPTION_VALUE.
     */
    private static final String HANDLE = "HANDLE";

    /**
     * Option ID that correctOptionNames renames or deletes; it must not survive the migration.
     */
    private static final String INV_HEADER_DATA = "INV_HEADER_DATA";

    private static final String INV_RECEIPT_DATA = "INV_RECEIPT_DATA";

    private static final String INVENTORY_HEADER_DATA = "INVENTORY_HEADER_DATA";

    private static final String INVENTORY_RECEIPT_DATA = "INVENTORY_RECEIPT_DATA";

    private static final String BOM_COMPONENT_DATA = "BOM_COMPONENT_DATA";

    private static final String SFC_HEADER_DATA = "SFC_HEADER_DATA";

    /**
     * Written into VALUE when an option is enabled; isOptionEnabled compares against it ignoring
     * case.
     */
    private static final String TRUE = "true";

    public DBMigrateDocumentOptions(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    @Override
    public String[] getTables()
    {
        return new String[]{"DOCUMENT_OPTION"};
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException
    {
        // Correction must run before addition: once old rows are renamed, addDocumentOption finds
        // the new IDs and inserts nothing for them.
        if (database == 1)
        {
            correctOptionNames(table);

            addDocumentOptions(table);
        }
        else
        {
            // Nothing to migrate for the other database types
            setSqlPerformed(true);
        }

        Utils.debugMsg("DBMigrateDocumentOptions: exiting migration code");
    }

    /**
     * Corrects the value of INV_HEADER_DATA to INVENTORY_HEADER_DATA <BR>
     * Corrects the value of INV_RECEIPT_DATA to INVENTORY_RECEIPT_DATA <BR>
     * Moves the DOCUMENT_OPTION_VALUE records of the old options to the new ones and
     * deletes the records with the optionId values INV_HEADER_DATA and INV_RECEIPT_DATA
     * from the DOCUMENT_OPTION table.
     */
    void correctOptionNames(String table) throws BasicBOBeanException
    {
        Utils.debugMsg("DBMigrateDocumentOptions: Starting correction of document options");

        Data result = retrieveDocumentOptionDetails(table, INVENTORY_HEADER_DATA);

        // The rename only runs when no INVENTORY_HEADER_DATA row exists yet, so it never creates a
        // second row with the same handle; if both exist, the old row is left for the delete
        // below.
        if (Utils.isEmpty(result))
        {
            DynamicQuery query = DynamicQueryFactory.newInstance();
            query.append("UPDATE DOCUMENT_OPTION set ");
            query.append(HANDLE);
            query.append(" = ").appendString("DocumentOptionBO:" + INVENTORY_HEADER_DATA);
            query.append(", OPTION_ID = ").appendString(INVENTORY_HEADER_DATA);
            query.append(" where OPTION_ID = ").appendString(INV_HEADER_DATA);

            executeUpdate(query.toString());

            Utils.debugMsg("DBMigrateDocumentOptions: corrected document option " + INVENTORY_HEADER_DATA);
        }

        result = retrieveDocumentOptionDetails(table, INVENTORY_RECEIPT_DATA);

        if (Utils.isEmpty(result))
        {
            DynamicQuery query = DynamicQueryFactory.newInstance();
            query.append("UPDATE DOCUMENT_OPTION set ");
            query.append(HANDLE);
            query.append(" = ").appendString("DocumentOptionBO:" + INVENTORY_RECEIPT_DATA);
            query.append(", OPTION_ID = ").appendString(INVENTORY_RECEIPT_DATA);
            query.append(" where OPTION_ID = ").appendString(INV_RECEIPT_DATA);

            executeUpdate(query.toString());

            Utils.debugMsg("DBMigrateDocumentOptions: corrected document option " + INVENTORY_RECEIPT_DATA);
        }

        // Value rows are moved whether or not the rename ran, so records of an old row that was
        // not renamed still end up under the new handle before that old row is deleted.
        Data invHeaderRecs = retrieveDocumentOptionValueRecords("DocumentOptionBO:" + INV_HEADER_DATA);

        updateDocumentOptionValueRecords("DocumentOptionBO:" + INVENTORY_HEADER_DATA, invHeaderRecs);

        Data invReceiptRecs = retrieveDocumentOptionValueRecords("DocumentOptionBO:" + INV_RECEIPT_DATA);

        updateDocumentOptionValueRecords("DocumentOptionBO:" + INVENTORY_RECEIPT_DATA, invReceiptRecs);

        // Runs last, after the value rows have moved, so no value row is left pointing at a
        // deleted option.
        deleteIncorrectFloorStockDocumentOptions();

        Utils.debugMsg("DBMigrateDocumentOptions: finished correction of document options");
    }

    /**
     * Removes any INV_HEADER_DATA or INV_RECEIPT_DATA rows still left after the conditional
     * renames; it deletes nothing if the renames already ran.
     */
    void deleteIncorrectFloorStockDocumentOptions() throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("DELETE from DOCUMENT_OPTION where OPTION_ID = ").appendString(INV_HEADER_DATA);
        executeUpdate(query.toString());

        query.clear();
        query.append("DELETE from DOCUMENT_OPTION where OPTION_ID = ").appendString(INV_RECEIPT_DATA);
        executeUpdate(query.toString());
    }

    /**
     * Always reads DOCUMENT_OPTION_VALUE, whatever table is being migrated, and filters by the
     * option handle, for example "DocumentOptionBO:INV_HEADER_DATA".
     */
    Data retrieveDocumentOptionValueRecords(String docOptionHandle) throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select * from ").append("DOCUMENT_OPTION_VALUE");
        query.append(" where DOCUMENT_OPTION_BO =").appendString(docOptionHandle);

        return executeQuery(query.toString());
    }

    void updateDocumentOptionValueRecords(String newDocumentOptionHandle, Data recordsToUpdate)
        throws BasicBOBeanException
    {
        // A null or empty result means there is nothing to move.
        if (Utils.isEmpty(recordsToUpdate))
        {
            return;
        }

        // One query object is reused, and cleared at the start of each row.
        DynamicQuery query = DynamicQueryFactory.newInstance();

        for (int row = 0; row < recordsToUpdate.size(); row++)
        {
            // Missing columns default to "", so such a row becomes an UPDATE whose WHERE clause
            // matches HANDLE = ''.
            String oldHandleStr = recordsToUpdate.getString(HANDLE, "", row);
            String documentHandleStr = recordsToUpdate.getString("DOCUMENT_BO", "", row);
            // The value handle embeds both the document and the option handle, so it must be
            // rebuilt when the option changes. For document "D1" and the header option it becomes
            // "DocumentOptionValueBO:D1,DocumentOptionBO:INVENTORY_HEADER_DATA".
            String updatedHandleStr = "DocumentOptionValueBO:" + documentHandleStr + "," + newDocumentOptionHandle;

            query.clear();
            query.append("UPDATE ").append("DOCUMENT_OPTION_VALUE");
            query.append(" set ").append(HANDLE);
            query.append(" = ").appendString(updatedHandleStr);
            query.append(", DOCUMENT_OPTION_BO = ").appendString(newDocumentOptionHandle);
            query.append(" where ").append(HANDLE);
            // Each row is matched by its old handle, because HANDLE itself is being rewritten.
            query.append(" = ").appendString(oldHandleStr);

            executeUpdate(query.toString());

            Utils.debugMsg("DBMigrateDocumentOptions: Corrected DOCUMENT_OPTION_VALUE record for " + updatedHandleStr);
        }
    }

    /**
     * Adds the entries INVENTORY_HEADER_DATA and INVENTORY_RECEIPT_DATA to the table if
     * they don't exist.
     */
    void addDocumentOptions(String table) throws BasicBOBeanException
    {
        Utils.debugMsg("DBMigrateDocumentOptions: Starting migration of document options");

        addDocumentOption(table, INVENTORY_HEADER_DATA, "docoption.inventoryHeaderData.LABEL");

        addDocumentOption(table, INVENTORY_RECEIPT_DATA, "docoption.inventoryReceiptData.LABEL");
    }

    /**
     * Adds the inventory document option if it does not already exist, and if it was
     * missing and is the INVENTORY_RECEIPT_DATA then enables it for any valid existing
     * documents.
     */
    void addDocumentOption(String table, String docOption, String label) throws BasicBOBeanException
    {
        Utils.debugMsg("DBMigrateDocumentOptions: Checking if document option " + docOption + " already added");

        Data result = retrieveDocumentOptionDetails(table, docOption);

        // if the inventory flag has not already been added, add it
        if (Utils.isEmpty(result))
        {
            // A positive count means the INSERT affected rows; a zero count only skips the log
            // message.
            if (createDocumentOption(table, docOption, label) > 0)
            {
                Utils.debugMsg("DBMigrateDocumentOptions: added document option " + docOption);
            }
            // Runs whenever the receipt option was missing before the insert, whatever count the
            // insert returned. An option that already existed is left alone.
            if (INVENTORY_RECEIPT_DATA.equals(docOption))
            {
                enableInventoryReceiptDataForValidExistingDocs();
            }
        }
    }

    /**
     * A non-empty result means the option ID is already present in the given table.
     */
    Data retrieveDocumentOptionDetails(String table, String docOption) throws BasicBOBeanException
    {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select * from ").append(table);
        query.append(" where OPTION_ID=").appendString(docOption);

        return executeQuery(query.toString());
    }

    int createDocumentOption(String table, String docOption, String label) throws BasicBOBeanException
    {
        // determine date
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        // One timestamp is used for both created and modified, so a new row shows them as equal.
        DateTimeInterface currentDate = dateService.createDateTime();

        DynamicQuery insertSql = DynamicQueryFactory.insertInstance(table);

        String handle = "DocumentOptionBO:" + docOption;
        insertSql.insertColumn(HANDLE, DynamicQuery.newParam(handle));
        insertSql.insertColumn("OPTION_ID", DynamicQuery.newParam(docOption));

        // The label is stored as a key wrapped in I18N[...], for example
        // "I18N[docoption.inventoryHeaderData.LABEL]".
        insertSql.insertColumn("LABEL", DynamicQuery.newParam("I18N[" + label + "]"));
        insertSql.insertColumn("CREATED_DATE_TIME", currentDate);
        insertSql.insertColumn("MODIFIED_DATE_TIME", currentDate);

        // Returns the affected row count; addDocumentOption uses it only to decide whether to log.
        return executeUpdate(insertSql.toString());
    }

    /**
     * For any valid existing documents, which have SFC_HEADER_DATA= true and
     * BOM_COMPONENT_DATA= true - add an entry for INVENTORY_RECEIPT_DATA = true.
     */
    void enableInventoryReceiptDataForValidExistingDocs() throws BasicBOBeanException
    {
        Utils.debugMsg("DBMigrateDocumentOptions: Checking to see if INVENTORY_RECEIPT_DATA "
            + "should be enabled for any existing documents");

        // Only documents printed by 'S' or 'H' are considered (see getValidDocuments).
        Data validDocsData = getValidDocuments();

        if (!Utils.isEmpty(validDocsData))
        {
            for (int docRow = 0; docRow < validDocsData.size(); docRow++)
            {
                String docHandle = validDocsData.getString(HANDLE, docRow);

                Data result = getEnabledDocumentOptions(docHandle);

                // A document with no true option values cannot meet the condition, so it is
                // skipped.
                if (!Utils.isEmpty(result))
                {
                    // The third check avoids inserting a value row that already exists and is true
                    // for this document.
                    if (isOptionEnabled(result, SFC_HEADER_DATA) && isOptionEnabled(result, BOM_COMPONENT_DATA)
                        && !isOptionEnabled(result, INVENTORY_RECEIPT_DATA))
                    {
                        // SFC_HEADER_DATA and BOM_COMPONENT_DATA are enabled, but
                        // INVENTORY_RECEIPT_DATA is NOT enabled. Enable it.
                        enableDocumentOption(docHandle, INVENTORY_RECEIPT_DATA);
                    }
                }
            }
        }
    }

    boolean isOptionEnabled(Data result, String option)
    {
        // A null or empty result or option name counts as not enabled.
        if (Utils.isEmpty(result) || Utils.isEmpty(option))
        {
            return false;
        }

        // findRow gives -1 when no row has this OPTION_ID; otherwise the first matching row is
        // used.
        int optionRow = result.findRow("OPTION_ID", option);

        if (optionRow > -1)
        {
            String optionValue = result.getString("VALUE", optionRow);
            return TRUE.equalsIgnoreCase(optionValue);
        }

        return false;
    }

    /**
     * Retrieve doc options which are enabled for the given doc.
     */
    protected Data getEnabledDocumentOptions(String docHandle) throws BasicBOBeanException
    {
        // Joins document, option and value on their handles to return (option_id, value) pairs,
        // but only for value rows equal to 'true'.
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select do.option_id, dov.value");
        query.append(" from  " + "document" + " d, " + "document_option" + " do, "
            + "document_option_value" + " dov");
        query.append(" where d.handle = ").appendString(docHandle);
        query.append(" and dov.document_bo = d.handle");
        query.append(" and dov.document_option_bo = do.handle ");
        query.append(" and dov.value = ").appendString(TRUE);

        return executeQuery(query.toString());
    }

    /**
     * Enable (add) a doc option value for a given doc by creating an entry in
     * DOCUMENT_OPTION_VALUE table.
     */
    protected void enableDocumentOption(String docHandle, String docOption) throws BasicBOBeanException
    {
        // Uses the same handle scheme as updateDocumentOptionValueRecords, so moved rows and new
        // rows share one format.
        String docOptionHandle = "DocumentOptionBO:" + docOption;
        String dovHandle = "DocumentOptionValueBO:" + docHandle + "," + docOptionHandle;

        DynamicQuery insertSql = DynamicQueryFactory.insertInstance("DOCUMENT_OPTION_VALUE");
        insertSql.insertColumn(HANDLE, DynamicQuery.newParam(dovHandle));
        insertSql.insertColumn("DOCUMENT_BO", DynamicQuery.newParam(docHandle));
        insertSql.insertColumn("DOCUMENT_OPTION_BO", DynamicQuery.newParam(docOptionHandle));
        insertSql.insertColumn("VALUE", TRUE);

        // Logs only when the insert reports affected rows.
        if (executeUpdate(insertSql.toString()) > 0)
        {
            Utils.debugMsg("DBMigrateDocumentOptions: Document " + docHandle
                + ": SFC and BOM_COMPONENT enabled so enabling " + INVENTORY_RECEIPT_DATA);
        }
    }

    /**
     * Get the handles of the valid documents, i.e. those printed by 'S' or 'H', ordered
     * by handle.
     */
    protected Data getValidDocuments() throws BasicBOBeanException
    {
        DynamicQuery docQuery = DynamicQueryFactory.newInstance();
        // Only the handle column is fetched; enableInventoryReceiptDataForValidExistingDocs reads
        // nothing else.
        docQuery.append("select handle" + " from " + "document");
        docQuery.append(" where print_by in ('S','H')");
        docQuery.append(" order by handle");
        return executeQuery(docQuery.toString());
    }

}
