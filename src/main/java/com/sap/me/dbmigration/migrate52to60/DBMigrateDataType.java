/*
 * Migrates data types to the new schema by building them in TMP_DATA_TYPE and TMP_DATA_FIELD, then
 * replacing the contents of DATA_TYPE and DATA_FIELD with those rows. Each ASSY_DATA_TYPE row
 * becomes a data type of category ASSEMBLY, and its ASSY_FIELD rows become data fields. References
 * to the old assembly handle in a fixed set of tables are rewritten to the new handle. Each
 * DATA_TYPE row is rebuilt with a handle that includes its category, together with its DATA_FIELD
 * rows. addDataField merges fields of the same name and site, renaming them on conflicts, and
 * links every field to its type in DATA_TYPE_FIELD.
 */
package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DBMigrateDataType extends DBMigrationBase
{
    protected static String _currentRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Data type names whose migrated assembly fields get FIELD_TYPE P; every other assembly data
     * type name gives C.
     */
    static List<String> PredefinedAssyDataTypes = Arrays.asList("EXTERNAL_LOT","EXTERNAL_SERIAL","INV","INV_SFC","ITEM_VERIFY","KIT_SFC","NONE","SFC","VENDOR");

    public DBMigrateDataType(DBMigrate dbMigrate) 
    {
        super(dbMigrate);
    }

    @Override
    /***
     * Depends on ASSY_DATA_TYPE and DATA_TYPE tables in old schema
     */
    public String[] getTables() 
    {
        // There is one entry, so index 0 is the only case migrateTable below handles. The
        // ASSY_DATA_TYPE, ASSY_FIELD and DATA_FIELD tables are read inside processDataTypes
        // instead of being listed here.
        return new String[] { "DATA_TYPE" };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException 
    {
        switch(tableIndex)
        {
            // Any other table name at index 0 skips the migration but still marks SQL as
            // performed.
            case 0: if( table.equals("DATA_TYPE") )
            {
                processDataTypes();
            }
            setSqlPerformed(true);
            break;
        }
    }

    private void processDataTypes() throws BasicBOBeanException 
    {
        // The steps must run in this order. Both move steps read the old DATA_TYPE and DATA_FIELD
        // rows before they are deleted, and the TMP_ copy is written back last. An SQLException in
        // any step is logged, and the remaining steps still run, except that a failed move of data
        // types and fields stops before the old rows are deleted.
        try
        {
            // Clears leftover TMP_ rows so the existence checks in the move steps see only rows
            // written in this run.
            deleteTempContent();
        }
        catch (SQLException e)
        {
            log(e.getMessage());
        }
        try
        {
            // Runs before the DATA_TYPE move, so when an assembly type and a DATA_TYPE row map to
            // the same new handle, the assembly version is kept and the other is skipped.
            moveAssyDataType(); 
        }
        catch (SQLException e)
        {
            log(e.getMessage());
        }
        try
        {
            moveDataTypesAndFields(); 
        }
        catch (SQLException e)
        {
            log(e.getMessage());
            return;
        }
        try
        {
            deleteOldDataTypesAndFields(); 
        }
        catch (SQLException e)
        {
            log(e.getMessage());
        }
        try
        {
            moveDataTypesAndFieldsFromTmp(); 
        }
        catch (SQLException e)
        {
            log(e.getMessage());
        }
    }

    private void deleteTempContent() throws SQLException, BasicBOBeanException 
    {
        executeUpdate(DynamicQueryFactory.newInstance("DELETE FROM TMP_DATA_TYPE", Collections.EMPTY_LIST));
        executeUpdate(DynamicQueryFactory.newInstance("DELETE FROM TMP_DATA_FIELD", Collections.EMPTY_LIST));
    }

    private void moveDataTypesAndFieldsFromTmp() throws SQLException, BasicBOBeanException 
    {
        // Runs after the deletes, so when they succeed the target tables end up holding only the
        // TMP_ rows.
        executeUpdate(DynamicQueryFactory.newInstance("INSERT INTO DATA_TYPE(HANDLE, SITE, CATEGORY, QTY_EDITABLE, COLLECT_BY_LOT, IDENT_TYPE, SHOW_LOCATION, DATA_TYPE_NAME, DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "+ 
                "SELECT HANDLE, SITE, CATEGORY, QTY_EDITABLE, COLLECT_BY_LOT, IDENT_TYPE, SHOW_LOCATION, DATA_TYPE_NAME, DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME "+ 
                "FROM TMP_DATA_TYPE", Collections.EMPTY_LIST));
        // REQUIRED and SEQUENCE are not copied here because addDataField stored them on the
        // DATA_TYPE_FIELD link.
        executeUpdate(DynamicQueryFactory.newInstance("INSERT INTO DATA_FIELD(HANDLE, SITE, DATA_FIELD, FIELD_TYPE, DATA_TAG, VALIDATION_TYPE, DATA_DEFAULT, BROWSE_ACTIVITY_BO, IS_BROWSE, MASK_GROUP_BO, DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME) "+ 
                "SELECT HANDLE, SITE, DATA_FIELD, FIELD_TYPE, DATA_TAG, VALIDATION_TYPE, DATA_DEFAULT, BROWSE_ACTIVITY_BO, IS_BROWSE, MASK_GROUP_BO, DESCRIPTION, VALIDATION_ACTIVITY_BO, CREATED_DATE_TIME, MODIFIED_DATE_TIME "+ 
                "FROM TMP_DATA_FIELD", Collections.EMPTY_LIST));
    }

    private void deleteOldDataTypesAndFields() throws SQLException, BasicBOBeanException 
    {
        // Removes every row of both tables, not only the migrated ones.
        executeUpdate(DynamicQueryFactory.newInstance("DELETE FROM DATA_TYPE", Collections.EMPTY_LIST));
        executeUpdate(DynamicQueryFactory.newInstance("DELETE FROM DATA_FIELD", Collections.EMPTY_LIST));
    }

    private void moveDataTypesAndFields() throws BasicBOBeanException, SQLException 
    {
        // Reads the old DATA_TYPE rows; new rows go to TMP_DATA_TYPE, so these inserts do not feed
        // back into this read.
        String allAssyQuery = "SELECT * FROM DATA_TYPE";
        ResultSet rs = null;
        try {
            rs = executeQueryAsResultSet(allAssyQuery);
            while (rs.next()) {
                String HANDLE = rs.getString("HANDLE");
                String SITE = rs.getString("SITE");
                String DATA_TYPE_NAME = rs.getString("DATA_TYPE_NAME");
                String DESCRIPTION = rs.getString("DESCRIPTION");
                String VALIDATION_ACTIVITY_BO = rs.getString("VALIDATION_ACTIVITY_BO");
                Date CREATED_DATE_TIME = rs.getTimestamp("CREATED_DATE_TIME");
                Date MODIFIED_DATE_TIME = rs.getTimestamp("MODIFIED_DATE_TIME");
                String CATEGORY = rs.getString("CATEGORY");
                // The new handle is built from site, category and name, e.g. site 1000, category
                // ASSEMBLY and name SFC give DataTypeBO:1000,ASSEMBLY,SFC. The old HANDLE is kept
                // only to find the type's fields.
                String NEW_HANDLE = "DataTypeBO:"+SITE+','+CATEGORY+','+DATA_TYPE_NAME;

                // check that such DATA_TYPE already exists in TMP_ table and skip if it does.
                DynamicQuery checkDataType = DynamicQueryFactory.newInstance();
                checkDataType.append("SELECT * FROM TMP_DATA_TYPE WHERE HANDLE=").appendString(NEW_HANDLE);
                Data result = executeQuery(checkDataType.toString());

                if( result != null && result.size() > 0 )
                {
                    // such record already exists. skip it
                    continue;
                }

                DynamicQuery insertDataType = DynamicQueryFactory.insertInstance("TMP_DATA_TYPE");
                insertDataType.insertColumn("HANDLE", DynamicQuery.newParam(NEW_HANDLE));
                insertDataType.insertColumn("SITE", DynamicQuery.newParam(SITE));
                insertDataType.insertColumn("CATEGORY", DynamicQuery.newParam(CATEGORY));
                // Only assembly types carry these four settings (see moveAssyDataType), so they
                // stay null here.
                insertDataType.insertColumn("QTY_EDITABLE", DynamicQuery.nullParam());
                insertDataType.insertColumn("COLLECT_BY_LOT", DynamicQuery.nullParam());
                insertDataType.insertColumn("IDENT_TYPE", DynamicQuery.nullParam());
                insertDataType.insertColumn("SHOW_LOCATION", DynamicQuery.nullParam());
                insertDataType.insertColumn("DATA_TYPE_NAME", DynamicQuery.newParam(DATA_TYPE_NAME));
                insertDataType.insertColumn("DESCRIPTION", DynamicQuery.newParam(DESCRIPTION));
                insertDataType.insertColumn("VALIDATION_ACTIVITY_BO", DynamicQuery.newParam(VALIDATION_ACTIVITY_BO));
                insertDataType.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(CREATED_DATE_TIME));
                insertDataType.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(MODIFIED_DATE_TIME));
                executeUpdate(insertDataType);
                // Fields are looked up by the old handle and linked to the new one.
                moveFields(HANDLE, NEW_HANDLE, DATA_TYPE_NAME, SITE);
            }
        } finally {
            if (rs != null) {
                // Closed in finally so an exception from an insert or from moveFields still
                // releases the cursor.
                rs.close();
            }
        }
    }

    private void moveAssyDataType() throws BasicBOBeanException, SQLException 
    {
        String allAssyQuery = "SELECT * FROM ASSY_DATA_TYPE";
        ResultSet rs = null;
        try {
            rs = executeQueryAsResultSet(allAssyQuery);
            while (rs.next()) {
                String handle = rs.getString("HANDLE");
                String site = rs.getString("SITE");
                String assy_data_type = rs.getString("ASSY_DATA_TYPE");
                String description = rs.getString("DESCRIPTION");
                String validation_activity_bo = rs.getString("VALIDATION_ACTIVITY_BO");
                String qty_editable = rs.getString("QTY_EDITABLE");
                String collect_by_lot = rs.getString("COLLECT_BY_LOT");
                String ident_type = rs.getString("IDENT_TYPE");
                String show_location = rs.getString("SHOW_LOCATION");
                Date created_date_time = rs.getTimestamp("CREATED_DATE_TIME");
                Date modified_date_time = rs.getTimestamp("MODIFIED_DATE_TIME");

                // Assembly types always get ASSEMBLY as the category in the handle, e.g. site 1000
                // and type INV give DataTypeBO:1000,ASSEMBLY,INV.
                String new_handle = "DataTypeBO:"+site+",ASSEMBLY,"+assy_data_type;

                // check that such DATA_TYPE already exists in TMP_ table and skip if it does.
                DynamicQuery checkDataType = DynamicQueryFactory.newInstance();
                checkDataType.append("SELECT * FROM TMP_DATA_TYPE WHERE HANDLE=").appendString(new_handle);
                Data result = executeQuery(checkDataType.toString());

                if( result != null && result.size() > 0 )
                {
                    // such record already exists. skip it
                    continue;
                }

                DynamicQuery insertDataType = DynamicQueryFactory.insertInstance("TMP_DATA_TYPE");
                insertDataType.insertColumn("HANDLE", DynamicQuery.newParam(new_handle));
                insertDataType.insertColumn("SITE", DynamicQuery.newParam(site));
                insertDataType.insertColumn("CATEGORY", DynamicQuery.newParam("ASSEMBLY"));
                insertDataType.insertColumn("QTY_EDITABLE", DynamicQuery.newParam(qty_editable));
                insertDataType.insertColumn("COLLECT_BY_LOT", DynamicQuery.newParam(collect_by_lot));
                insertDataType.insertColumn("IDENT_TYPE", DynamicQuery.newParam(ident_type));
                insertDataType.insertColumn("SHOW_LOCATION", DynamicQuery.newParam(show_location));
                insertDataType.insertColumn("DATA_TYPE_NAME", DynamicQuery.newParam(assy_data_type));
                insertDataType.insertColumn("DESCRIPTION", DynamicQuery.newParam(description));
                insertDataType.insertColumn("VALIDATION_ACTIVITY_BO", DynamicQuery.newParam(validation_activity_bo));
                insertDataType.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(created_date_time));
                insertDataType.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(modified_date_time));
                executeUpdate(insertDataType);
                // Fields and references are handled only for types inserted in this pass; a type
                // skipped above keeps its old references.
                moveAssyFields(handle, new_handle, assy_data_type, site);
                // Rewrites references in other tables from the old ASSY_DATA_TYPE handle to the
                // new one.
                updateAssyDataTypeRefs(handle, new_handle);
            }
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }

    private void moveAssyFields(String type_handle, String new_type_handle, String data_type, String site) throws BasicBOBeanException, SQLException 
    {
        // A name in PredefinedAssyDataTypes gives P, e.g. SFC, and any other name gives C.
        String predefined = PredefinedAssyDataTypes.contains(data_type)?"P":"C";

        DynamicQuery fieldsQuery = DynamicQueryFactory.newInstance();
        fieldsQuery.append("SELECT * FROM ASSY_FIELD WHERE ASSY_DATA_TYPE_BO=");
        fieldsQuery.appendString(type_handle);

        ResultSet rs = null;
        try {
            rs = executeQueryAsResultSet(fieldsQuery.toString());
            while (rs.next()) {
                String data_field = rs.getString("DATA_FIELD");
                String field_type = predefined;
                String data_tag = rs.getString("DATA_TAG");
                // Assembly fields have no validation type of their own, so every one is migrated
                // as T. That value also decides which existing TMP_ field they merge with in
                // addDataField.
                String validation_type = "T";
                String required = rs.getString("REQUIRED");
                String sequence = rs.getString("SEQUENCE");
                String data_default = null;
                String browse_activity_bo = rs.getString("BROWSE_ACTIVITY_BO");
                String is_browse = rs.getString("IS_BROWSE");
                // DATA_TAG also serves as the description, as in moveFields.
                String description = rs.getString("DATA_TAG");
                String validation_activity_bo = null;

                addDataField(new_type_handle, site, data_field, field_type, data_tag, validation_type, required,
                        sequence, data_default, browse_activity_bo, is_browse, description, validation_activity_bo);

            }
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }

    /**
     * Copies the DATA_FIELD rows of one old data type into TMP_DATA_FIELD via addDataField,
     * keeping their own field and validation types. Browse settings stay null, so the browse
     * rename in addDataField never applies to these fields.
     */
    private void moveFields(String type_handle, String new_type_handle, String data_type, String site) throws BasicBOBeanException, SQLException 
    {
        DynamicQuery fieldsQuery = DynamicQueryFactory.newInstance();
        fieldsQuery.append("SELECT * FROM DATA_FIELD WHERE DATA_TYPE_BO=");
        fieldsQuery.appendString(type_handle);

        ResultSet rs = null;
        try {
            rs = executeQueryAsResultSet(fieldsQuery.toString());
            while (rs.next()) {
                String data_field = rs.getString("DATA_FIELD");
                String field_type = rs.getString("FIELD_TYPE");
                String data_tag = rs.getString("DATA_TAG");
                String validation_type = rs.getString("VALIDATION_TYPE");
                String required = rs.getString("REQUIRED");
                String sequence = rs.getString("SEQUENCE");
                String data_default = rs.getString("DATA_DEFAULT");
                String browse_activity_bo = null;
                String is_browse = null;
                String description = rs.getString("DATA_TAG");
                String validation_activity_bo = null;

                addDataField(new_type_handle, site, data_field, field_type, data_tag, validation_type, required,
                        sequence, data_default, browse_activity_bo, is_browse, description, validation_activity_bo);

            }
        } finally {
            if (rs != null) {
                rs.close();
            }
        }
    }

    /**
     * Finds or creates the TMP_DATA_FIELD row for a field name within a site, links it to the
     * given type in DATA_TYPE_FIELD and returns the field handle. Required and sequence go on the
     * link, so a field shared by several types keeps separate values for each type.
     */
    protected String addDataField(String new_type_handle, String site, String data_field, String field_type,
            String data_tag, String validation_type, String required, String sequence, String data_default,
            String browse_activity_bo, String is_browse, String description, String validation_activity_bo)
            throws BasicBOBeanException {
        String newHandle = null;
        String DATA_FIELD_ORIGINAL = data_field + ""; //make copy of string
        int i = 1;
        Data result;
        do {
            // this loop used to find correct DATA_FIELD to add depending on validation type
            // and existing entries
            // check if field already exists in DATA_FIELD
            DynamicQuery checkDataField = DynamicQueryFactory.newInstance();
            // The match is by name and site only. The loop repeats with a renamed data_field until
            // no row matches or an existing row is reused.
            checkDataField.append("SELECT * FROM TMP_DATA_FIELD WHERE DATA_FIELD=").appendString(data_field)
                    .append(" AND SITE=").appendString(site);
            result = executeQuery(checkDataField.toString());

            if (result != null && result.size() > 0) {
                // store existing handle and move on
                String handle_exs = result.getString("HANDLE", "");
                String data_tag_exs = result.getString("DATA_TAG", "");
                String validation_type_exs = result.getString("VALIDATION_TYPE", "");
                String is_browse_exs = result.getString("IS_BROWSE", "");
                // if the new or original fields is not for browse but the other is
                if (is_browse_exs != null && is_browse != null && !is_browse_exs.equals(is_browse)) {
                    // if new field is for browse
                    if ("true".equals(is_browse)) {
                        // The new field is renamed and the loop checks again, e.g. CODE becomes
                        // CODE_BR.
                        data_field = data_field + "_BR";
                    } else {
                        // if existing field is for browse, add suffix _BR to existing field
                        DynamicQuery updateExistingField = DynamicQueryFactory.newInstance();
                        updateExistingField.append("UPDATE TMP_DATA_FIELD SET DATA_FIELD=")
                                .appendString(data_field + "_BR").append(", HANDLE=").appendString(handle_exs + "_BR")
                                .append(" WHERE HANDLE=").appendString(handle_exs);
                        // The existing row and its handle are renamed instead, so the next pass no
                        // longer finds it under the old name and the new non-browse field can take
                        // that name.
                        executeUpdate(updateExistingField);

                    }
                } else if (validation_type.equals(validation_type_exs)) {
                    // same validation type: use existing handle
                    newHandle = handle_exs;
                    break;
                } else {
                    // A different validation type adds the type as a suffix and checks again, e.g.
                    // COMMENTS with type T becomes COMMENTS_T.
                    data_field = data_field + "_" + validation_type;
                    // add special exception for COMMENTS_T field
                    /*
                     * if "COMMENTS_T" validation type comment field exists, we don't need to create
                     * another one. All comments will be saved in this field.
                     */
                    if ("COMMENTS_T".equals(data_field)) {
                        // handle_exs is the handle of the row found under the previous name, so
                        // the type links to that field and not to a COMMENTS_T row.
                        newHandle = handle_exs;
                        break;
                    }
                }
            }
        } while (result != null && result.size() > 0);

        // Only a name with no match is inserted, with a handle built from the site and the final
        // name, e.g. DataFieldBO:1000,CODE_BR.
        if (newHandle == null) {
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            // The same value is written as both the created and the modified time.
            DateTimeInterface today = dateService.createDateTime();

            newHandle = "DataFieldBO:" + site + ',' + data_field;

            // insert a new dataField record
            DynamicQuery insertDataFields = DynamicQueryFactory.insertInstance("TMP_DATA_FIELD");
            insertDataFields.insertColumn("HANDLE", DynamicQuery.newParam(newHandle));
            insertDataFields.insertColumn("SITE", DynamicQuery.newParam(site));
            insertDataFields.insertColumn("DATA_FIELD", DynamicQuery.newParam(data_field));
            insertDataFields.insertColumn("FIELD_TYPE", DynamicQuery.newParam(field_type));
            insertDataFields.insertColumn("DATA_TAG", DynamicQuery.newParam(data_tag));
            insertDataFields.insertColumn("VALIDATION_TYPE", DynamicQuery.newParam(validation_type));
            insertDataFields.insertColumn("DATA_DEFAULT", DynamicQuery.newParam(data_default));
            insertDataFields.insertColumn("BROWSE_ACTIVITY_BO", DynamicQuery.newParam(browse_activity_bo));
            insertDataFields.insertColumn("IS_BROWSE", DynamicQuery.newParam(is_browse));
            insertDataFields.insertColumn("MASK_GROUP_BO", DynamicQuery.nullParam());
            insertDataFields.insertColumn("DESCRIPTION", DynamicQuery.newParam(description));
            insertDataFields.insertColumn("VALIDATION_ACTIVITY_BO", DynamicQuery.newParam(validation_activity_bo));
            insertDataFields.insertColumn("CREATED_DATE_TIME", DynamicQuery.newParam(today));
            insertDataFields.insertColumn("MODIFIED_DATE_TIME", DynamicQuery.newParam(today));
            executeUpdate(insertDataFields);
        }

        // create link
        DynamicQuery insertLink = DynamicQueryFactory.insertInstance("DATA_TYPE_FIELD");
        // Inserted for reused and new fields alike, directly into DATA_TYPE_FIELD and not a TMP_
        // table, so deleting DATA_TYPE and DATA_FIELD does not remove it. Its handle joins the
        // type and field handles with a comma.
        insertLink.insertColumn("HANDLE", DynamicQuery.newParam("DataTypeFieldBO:" + new_type_handle + ',' + newHandle));
        insertLink.insertColumn("DATA_TYPE_BO", DynamicQuery.newParam(new_type_handle));
        insertLink.insertColumn("DATA_FIELD_BO", DynamicQuery.newParam(newHandle));
        insertLink.insertColumn("REQUIRED", DynamicQuery.newParam(required));
        insertLink.insertColumn("SEQUENCE", DynamicQuery.newParam(sequence));
        executeUpdate(insertLink);

        return newHandle;
    }

    /**
     * Applies the rename to each table and column that references an assembly data type. The AR_
     * entries are the same tables with that prefix, and the SQLSERVER path sends them over the ODS
     * connection.
     */
    private void updateAssyDataTypeRefs(String HANDLE, String NEW_HANDLE) throws BasicBOBeanException, SQLException 
    {
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "COMPONENT_HOLD", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "INVENTORY", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "AR_", "INVENTORY", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "INVENTORY_LOG", "INVENTORY_ASSY_DATA_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "AR_", "INVENTORY_LOG", "INVENTORY_ASSY_DATA_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "SFC_ASSY", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "AR_", "SFC_ASSY", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "SFC_RECEIPT", "ASSY_DATA_TYPE_BO");

        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "BOM_COMPONENT", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "AR_", "BOM_COMPONENT", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "ITEM", "ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "ITEM", "INV_ASSY_DATA_TYPE_BO");
        updateAssyDataTypeRefs(HANDLE, NEW_HANDLE, "", "ITEM", "REMOVAL_ASSY_DATA_TYPE_BO");

    }

    private void updateAssyDataTypeRefs(String handle, String newHandle, String tablePrefix, String baseTableName,
            String columnName) throws BasicBOBeanException, SQLException 
    {
        String tableName = tablePrefix + baseTableName;
        // Other vendors update all matching rows in one statement through executeUpdate.
        if (!Utils.getDBVendor().equals("SQLSERVER")) {
            DynamicQuery updateSfcAssy = DynamicQueryFactory.newInstance();
            updateSfcAssy.append("UPDATE ").append(tableName).append(" SET ").append(columnName).append("=")
                    .appendString(newHandle).append(" WHERE ").append(columnName).append("=").appendString(handle);
            executeUpdate(updateSfcAssy);
        } else {
            // update 30000 records at a time to overcome timeout issues. MSSQL
            DynamicQuery query = DynamicQueryFactory.newInstance();
            query.append("select count(HANDLE) as COUNT from ").append(tableName).append(" where ").append(columnName)
                    .append("=").appendString(handle);

            Data data = executeQuery(query.toString());
            // The count is taken once, so the number of batches is fixed before any update runs.
            int totalCnt = data.getBigDecimal("COUNT").intValue();
            int maxUpdateCnt = 30000;
            int totalIter = 0;
            // Iterations are the count divided by 30000, rounded up, e.g. 65000 rows give 2 full
            // batches plus 1 for the remaining 5000, so 3 in all. A count of 0 gives 0 iterations
            // and nothing is updated.
            if (totalCnt > 0) {
                totalIter = (totalCnt / maxUpdateCnt);
            }
            if ((totalCnt % maxUpdateCnt) > 0) {
                totalIter += 1;
            }
            if (totalIter > 0) {
                log("Updating " + totalCnt + " " + tableName + " records for " + handle + " (Iterations=" + totalIter
                        + ")");
                query.clear();

                // Each statement changes at most 30000 rows. Rows already updated no longer match
                // the old handle, so each pass takes the next batch.
                query.append("update top(").append(String.valueOf(maxUpdateCnt)).append(") ").append(tableName)
                        .append(" set ").append(columnName).append("=").appendString(newHandle).append(" where ")
                        .append(columnName).append("=").appendString(handle);

                //get the right connection instance
                boolean useODSConnection = !Utils.isBlank(tablePrefix);
                // A non-blank prefix such as AR_ selects the ODS connection; otherwise the main
                // connection is used.
                Connection conn = useODSConnection ? dbMigrate.getBatchProcess().getODSConnection() : dbMigrate.getBatchProcess().getConnection();
                for (int i = 1; i <= totalIter; i++) {
                    Statement stmt = conn.createStatement();
                    long startTime = System.currentTimeMillis();
                    int cnt = 0;
                    try {
                        cnt = stmt.executeUpdate(query.toString());
                    } finally {
                        stmt.close();
                    }
                    // Marks the step as having run SQL and logs the count and duration of each
                    // batch.
                    setSqlPerformed(true);
                    dbMigrate.logUpdateCount(tableName, cnt, startTime);
                    log("Iteration " + i + ": updated " + cnt + " records.");
                }
                // Only the ODS connection is committed here.
                if( useODSConnection )
                    conn.commit();
            }
        }
    }
}
