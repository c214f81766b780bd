/*
 * Implements the generic create, read, update and delete logic of a session-bean business object.
 * The object lives in one main table, an optional _MASTER revision table and its sub-tables, each
 * described by a BOTemplate table definition. Most members forward to the BaseDAOInterface service
 * looked up in the constructor. The methods that build SQL themselves (dbUpdate, dbDelete,
 * dbDeleteMultiple and recursiveRead) turn key fields into a HANDLE with buildHandle and address
 * rows by that HANDLE. Most public methods catch BasicBOBeanException, call doRollBack to mark the
 * container transaction rollback-only, and rethrow; the abort methods roll back before handing the
 * error to the DAO. MAX_ROWS is instance state that DXExport sets only for the length of its call
 * and recursiveRead reads.
 */
package com.sap.me.frame;

import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.frame.service.ext.TransactionContextManager;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Subclasses that call prepareAndExecuteInClauseQuery must override formAndExecuteInClauseQuery,
 * because the base version throws. The unchecked and raw-type warnings are suppressed because of
 * the untyped Vector and Enumeration handling throughout.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class BasicBOBean extends com.sap.me.frame.SystemBase
        implements SessionBean, BOInterface {

    private static final long serialVersionUID = 7541435627870538270L;
    // Single delegate for table definitions, validation, handle building, data sources, custom
    // fields and audit logging; it changes only through setBaseDAO.
    private BaseDAOInterface baseDAO;

    // Captured once in the constructor; every SQL statement this class builds for the object
    // itself targets this table, with _MASTER appended for revision master rows.
    protected String mainTable = null;

    // Set by the container. It is null before setSessionContext and after ejbRemove, and
    // doRollBack does nothing while it is null.
    protected SessionContext sessionContext;

    // Row limit used by recursiveRead, where 0 means unlimited. Only DXExport makes it positive,
    // and its finally block sets it back to 0, so ordinary reads are not capped.
    private int MAX_ROWS = 0;
    // SETTING key of the APPLICATION_SETTING row whose VALUE replaces the default export limit of
    // 10000 rows.
    private static final String MAX_ROWS_SETTING = "DX.max.rows";
    // Notified around load, update and delete; taken from the DAO once, in the constructor, and
    // not refreshed by setBaseDAO.
    private DataLifeCycleListenerInterface dataLifeCycleListener;

    public BasicBOBean() {
        super();
        // The DAO is fetched from the service locator by name and then asked for the main table
        // name, which is written straight back so the DAO and the mainTable field agree.
        // getMainTableName is public and overridable, so a subclass override runs here, before the
        // subclass's own field initialisers have run.
        this.baseDAO = (BaseDAOInterface) ServiceLocator.getService("BaseDAO");
        mainTable = getMainTableName();
        baseDAO.setMainTableName(mainTable);
        dataLifeCycleListener = baseDAO.getDataLifeCycleListener();
    }

    public void ejbCreate() {
        // Runs the inherited init on the default data source when the container creates the bean,
        // before any business method is called.
        init(JNDIUtils.DEFAULT_DATASOURCE, false);
    }

    /**
     * Required by the EJB specification.
     */
    public void ejbRemove() {
        // Dropping the context turns later doRollBack calls into no-ops, because doRollBack checks
        // for null first.
        sessionContext = null;
    }

    /**
     * Required by the EJB specification.
     */
    public void ejbActivate() {
    }

    /**
     * Required by the EJB specification.
     */
    public void ejbPassivate() {
    }

    /**
     * Required by the EJB specification.
     */
    public void setSessionContext(SessionContext ctx) {
        this.sessionContext = ctx;
    }

    public SessionContext getSessionContext() {
        return this.sessionContext;
    }

    /**
     * Method dbCreate.
     */
    @Override
    public void dbCreate(Data data) throws BasicBOBeanException {
        try {
            // Default create: validation on, audit log on. The inner overload has already marked
            // rollback on failure; this catch marks it again and rethrows.
            dbCreate(data, true, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbCreate.
     */
    @Override
    public void dbCreate(Data data, boolean validate, boolean noAuditLog) throws BasicBOBeanException {
        try {
            // Validation, audit logging (unless noAuditLog is true) and the insert itself happen
            // in the DAO; this bean adds only the rollback mark on failure.
            baseDAO.dbCreate(data, validate, noAuditLog);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbCreateNoAuditLog.
     */
    @Override
    public void dbCreateNoAuditLog(Data data) throws BasicBOBeanException {
        try {
            dbCreate(data, true, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbCreateAndRead.
     */
    @Override
    public Data dbCreateAndRead(Data data) throws BasicBOBeanException {
        try {
            // The record is created and then read back through keyFieldRead, so the caller
            // receives the row as stored, including sub-tables and custom fields, rather than its
            // own input.
            dbCreate(data, true, false);
            return keyFieldRead(data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbRead.
     * 
     * @return Data
     */
    @Override
    public Data dbRead(Data data) throws BasicBOBeanException {
        try {
            // Reads the main table with input validation but without parsing handles. No validity
            // date is passed, so sub-table rows are not filtered for date validity.
            return dbRead(mainTable, data, false, true, null, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public Data dbRead(String tableName, Data data, boolean parse, boolean validate, String validDate,
            boolean onlyValidDV) throws BasicBOBeanException {
        // Every dbRead variant ends here. afterLoad receives the result even when recursiveRead
        // returns null, which happens when the query returned no data or when a "#" revision
        // request finds no revision at all.
        Utils.traceEntryData(data);
        Data result = recursiveRead(tableName, data, parse, validate, validDate, onlyValidDV);
        dataLifeCycleListener.afterLoad(result);
        return result;
    }

    /**
     * Method dbReadParseRef.
     */
    @Override
    public Data dbReadParseRef(Data data) throws BasicBOBeanException {
        try {
            // parse is true, so reference columns come back as Data objects holding the referenced
            // object's key values instead of raw handle strings.
            return dbRead(mainTable, data, true, true, null, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadValidateInputParseRef.
     */
    @Override
    public Data dbReadValidateInputParseRef(Data data) throws BasicBOBeanException {
        try {
            // Passes the same arguments as dbReadParseRef, so validated input and parsed
            // references.
            return dbRead(mainTable, data, true, true, null, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadMarkDV.
     */
    @Override
    public Data dbReadMarkDV(Data data) throws BasicBOBeanException {
        try {
            // Today's date component is passed as validDate with onlyValidDV false, so
            // findCurrentDV is applied to every date-validity sub-table relative to today.
            return dbRead(mainTable, data, false, true, TimeAndDateComponentUtils.getTodayDateComponent(), false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadMarkDV.
     */
    @Override
    public Data dbReadMarkDV(Data data, String validDate) throws BasicBOBeanException {
        try {
            // Same as the overload above but with a caller-chosen date; a null or empty validDate
            // skips the date-validity step in recursiveRead entirely.
            return dbRead(mainTable, data, false, true, validDate, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadOnlyValidDV.
     */
    @Override
    public Data dbReadOnlyValidDV(Data data) throws BasicBOBeanException {
        try {
            // onlyValidDV true asks findCurrentDV to keep only the rows valid on the date, so a
            // parent's child list can come back shorter than what is stored.
            return dbRead(mainTable, data, false, true, TimeAndDateComponentUtils.getTodayDateComponent(), true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadOnlyValidDV.
     */
    @Override
    public Data dbReadOnlyValidDV(Data data, String validDate) throws BasicBOBeanException {
        try {
            return dbRead(mainTable, data, false, true, validDate, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbReadCustomTableDef.
     */
    @Override
    @Deprecated
    public Data dbReadCustomTableDef(String tableName, String site) throws BasicBOBeanException {
        try {
            // Passed straight to the DAO; only the rollback mark on failure is added here.
            return baseDAO.dbReadCustomTableDef(tableName, site);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbUpdate.
     */
    @Override
    public void dbUpdate(Data data) throws BasicBOBeanException {
        try {
            // Default update: optimistic check on MODIFIED_DATE_TIME, audit log on, reference
            // validation on.
            dbUpdate(data, true, false, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbUpdate.
     */
    @Override
    public void dbUpdate(Data data, boolean check, boolean noAuditLog, boolean validate) throws BasicBOBeanException {
        try {
            // The invariant date service supplies the current time that is stamped into
            // MODIFIED_DATE_TIME for each updated row.
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            Utils.traceEntryData(data);
            // Audit information is captured before any row changes; the matching
            // performAuditLogWork call runs only after all rows and custom fields have been
            // written.
            baseDAO.getAuditLogHandler().saveAuditLogInfo(data, noAuditLog);
            // Keeps each row's modification time by row index, so it can be copied into data as
            // AL_HANDLE_TIME after the row loop.
            Data alHandleTimeData = new Data();
            Data boDef = getTableDef(mainTable);
            BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
            List<String> keyNames = boTemplate.getKeyNames();
            // Read once, without a row index, so the flag applies to every row being updated; only
            // the exact string "true" keeps stored sub-table data that a row does not supply.
            String keepData = (String) data.get("KEEP_SUB_TABLE_DATA");
            // Each row of data is one record. Handle building, existence check, SET clause,
            // optimistic WHERE, revision reset and sub-table rewrite all run per row, and an abort
            // in any row ends the whole update.
            for (int counter = 0; counter < data.size(); counter++) {
                String prefix = (String) boDef.get("HANDLE_PREFIX");
                Data keyValues = new Data();
                // data does not contain a HANDLE; the key fields must be validated
                // to build the handle
                for (String tmpName : keyNames) {
                    // Every key field must be present in the row; a missing one aborts with the
                    // key's NAME before any SQL runs for that row.
                    Object tmpValue = data.get(tmpName, counter);
                    TemplateElement te = (TemplateElement) boTemplate.get(tmpName);
                    if (tmpValue == null) {
                        abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));
                    }
                    // check if the value for this key field is a data object
                    // because an embedded BOHandle value needs to be located
                    if (tmpValue instanceof Data) {
                        // A key given as a Data object names another business object by its keys;
                        // it is replaced by that object's handle, looked up with the row's SITE.
                        // If no handle is found, the update aborts with the column and value.
                        String tmpSite = null;
                        tmpSite = (String) data.get("SITE", counter);
                        String newValue = getHandleFromData((Data) tmpValue, tmpSite, te);
                        if (newValue != null) {
                            tmpValue = newValue;
                        } else {
                            Data sub = new Data("VALUE", tmpValue);
                            sub.put("COL", tmpName);
                            abort(new BasicBOBeanException(10011, sub));
                        }
                    }
                    tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
                    // update the validated value inside of the incoming data
                    // for use during validateAndCreate calls
                    data.put(tmpName, tmpValue, counter);
                    // A key whose validated value is null is left out of keyValues, so buildHandle
                    // and the revision calls see only keys that survived validation.
                    if (tmpValue != null) {
                        keyValues.put(tmpName, tmpValue);
                    }
                }

                // The handle built from the keys is written into the row as HANDLE. It addresses
                // the row in the existence check and the WHERE clause, and becomes the parent
                // handle of every sub-table row.
                String handleVal = buildHandle(prefix, boTemplate, keyValues);
                data.put("HANDLE", handleVal, counter);

                // check if record actually exists
                boolean exists = recordExists(mainTable, handleVal);
                // Updating a record that does not exist aborts with the table NAME and HANDLE
                // instead of running an UPDATE that matches nothing.
                if (!exists) {
                    Data sub = new Data("NAME", mainTable);
                    sub.put("HANDLE", handleVal);
                    abort(new BasicBOBeanException(10014, sub));
                }

                DynamicQuery setStmt = DynamicQueryFactory.newInstance();
                setStmt.append(" SET ");

                boolean first = true;
                Enumeration enumeration = boTemplate.elements();
                while (enumeration.hasMoreElements()) {
                    TemplateElement te = (TemplateElement) enumeration.nextElement();
                    String name = te.getColumnName();
                    // These columns are never written from input. EFFECTIVITY_CONTROL belongs to
                    // the _MASTER table (recursiveRead reads it from there), the creation time
                    // stays fixed, and the modification time is set from the clock further down.
                    if (name.equals("EFFECTIVITY_CONTROL") || name.equals("CREATED_DATE_TIME")
                            || name.equals("MODIFIED_DATE_TIME")) {
                        continue;
                    }
                    Object value = data.get(name, counter);
                    // Only columns present in the row are changed. A null value leaves its column
                    // untouched, so null cannot be used to clear a column through this method.
                    if (value == null) {
                        continue;
                    }
                    Utils.dateTypeValidation(value);
                    // Date-time values go into the SET clause unchanged. Any other value is either
                    // a reference, checked against its primary table, or a plain value run through
                    // type validation.
                    if (!(value instanceof DateTimeInterface)) {
                        // get fully qualified name if reference
                        String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
                        // special case where the method was called with a non- MO value
                        // for a mo
                        if (value instanceof Data) {
                            String siteVal = (String) data.get("SITE", counter);
                            String newValue = getHandleFromData((Data) value, siteVal, te);
                            if (newValue != null) {
                                data.put(name, newValue, counter);
                                value = newValue;
                            } else {
                                Data sub = new Data("VALUE", value);
                                sub.put("COL", name);
                                abort(new BasicBOBeanException(10011, sub));
                            }
                        }
                        // A non-null primTable means the column type refers to another table. The
                        // reference is checked only when validate is true, the value differs from
                        // the row's own handle and the type is not a dependent-child column; a
                        // column holding the row's own handle therefore skips validateRef.
                        if (primTable != null) {
                            if (!handleVal.equals(value.toString()) && validate
                                    && !BundleMgr.EJB_DEF.isDependentChildColumn(te.getType())) {
                                validateRef(name, value.toString(), primTable);
                            }
                        } else {
                            // For a plain column, a validated value of null drops the column from
                            // the SET clause instead of writing NULL.
                            Object aValue = validateValueInternal(name, te.getType(), value);
                            if (aValue != null) {
                                data.put(name, aValue, counter);
                            } else {
                                continue;
                            }
                        }
                        // Re-read from the row so the SET clause uses the converted value or
                        // resolved handle stored back above.
                        value = data.get(name, counter);
                    }

                    // The first flag puts commas only between assignments; columns A and B give "
                    // SET A=..., B=...".
                    if (first) {
                        first = false;
                    } else {
                        setStmt.append(", ");
                    }
                    setStmt.append(name).append("=").appendObject(value);
                }

                // notify the data life cycle listener before the update
                dataLifeCycleListener.onUpdate(data);

                // execute the query
                DynamicQuery whereClause = DynamicQueryFactory.newInstance();
                // The base WHERE clause addresses exactly one row through its HANDLE.
                whereClause.append(" WHERE ").append("HANDLE").append("=").appendString(handleVal);

                // need to include check of modified date time to avoid concurrent
                // updates of the same record
                DynamicQuery tmpWhereClause = DynamicQueryFactory.newInstance();
                // With check on, the WHERE clause also requires MODIFIED_DATE_TIME to equal the
                // value the caller supplied. If the row changed after it was read, nothing matches
                // and the zero count below aborts. A missing or empty MODIFIED_DATE_TIME aborts
                // before the statement runs.
                if (check) {
                    DateTimeInterface mdtObj = data.getDateTime("MODIFIED_DATE_TIME", counter);
                    if (Utils.isEmptyDateTime(mdtObj)) {
                        Data dat = new Data("NAME", "MODIFIED_DATE_TIME");
                        abort(new BasicBOBeanException(10015, dat));
                    }
                    tmpWhereClause.clear();
                    tmpWhereClause.appendDynamicQuery(whereClause);
                    tmpWhereClause.append(" AND ").append("MODIFIED_DATE_TIME").append("=")
                            .appendDateTime(mdtObj);
                } else {
                    // Without check, only the HANDLE clause is used: the row is overwritten
                    // regardless of intervening changes, and a zero update count is not reported.
                    tmpWhereClause = whereClause;
                }
                // now add the statement that sets the current time
                DateTimeInterface dateNow = dateService.createDateTime();
                // The new modification time always comes last in the SET clause; the same instant
                // is kept for this row's audit entry.
                setStmt.append(", ").append("MODIFIED_DATE_TIME").append("=").appendDateTime(dateNow);

                alHandleTimeData.put("AL_HANDLE_TIME", dateNow, counter);

                DynamicQuery stmt = DynamicQueryFactory.newInstance();
                stmt.append("UPDATE ");
                stmt.append(mainTable).appendDynamicQuery(setStmt).appendDynamicQuery(tmpWhereClause);

                int count = baseDAO.getWipDataSource().executeUpdate(stmt);
                // Only a checked update aborts on a zero count; with check false, as in
                // DXImportUpdate, an update that matched nothing passes silently.
                if (count == 0 && check) {
                    // no update has occured; either record does not exist
                    // or some changes have occured since page was loaded
                    abort(10006, null);
                }
                // Boolean.valueOf gives true only for the string "true", ignoring case; a missing
                // or other CURRENT_REVISION value gives false. Only rows explicitly marked
                // current, in revisionable tables, trigger the reset.
                String stringCurRev = (String) data.get("CURRENT_REVISION", counter);
                // Update the master if we are changing revision and it is required
                Boolean curRev = Boolean.valueOf(stringCurRev);
                if (curRev != null && baseDAO.isRevisionable() && curRev.booleanValue() == true) {
                    // if there are other revisions, this one becomes the current revision
                    int revs = getRevCount(mainTable, keyNames, keyValues);
                    // With two or more revisions of the same key values, the DAO resets the
                    // current revision using this row's REVISION, defaulting to an empty string.
                    // With a single revision there is nothing to switch.
                    if (revs >= 2) {
                        baseDAO.resetCurrentRevision(keyNames, keyValues, data.getString("REVISION", "", counter));
                    }
                }

                // A null SUB_TABLES means the table has no children and this whole block is
                // skipped.
                Vector subTables = (Vector) boDef.get("SUB_TABLES");
                if (subTables != null) {
                    Data tmpData = new Data("HANDLE", handleVal);
                    // Runtime custom fields are merged into the row before the sub-table values
                    // are read from it.
                    baseDAO.mergeRuntimeCustomFields(handleVal, data, subTables);

                    // Defaults for each re-created child row: always the parent HANDLE, plus the
                    // parent's SITE only when the row has one.
                    Data defValues = new Data("HANDLE", handleVal);
                    String siteVal = (String) data.get("SITE", counter);
                    // possibly site was null -- hence it would not be a default value
                    if (siteVal != null) {
                        defValues.put("SITE", siteVal);
                    }
                    Enumeration enumTables = subTables.elements();
                    while (enumTables.hasMoreElements()) {
                        String name = (String) enumTables.nextElement();
                        Object temp = data.get(name, counter);
                        // an empty String removes all entries of the sub table
                        if (temp instanceof String && ((String) temp).equals("")) {
                            // An empty string removes all children: the stored rows are deleted
                            // and nothing is re-created, and updateValidationDV receives null as
                            // the incoming data.
                            updateValidationDV(name, tmpData, null);
                            deleteDependent(name, tmpData);
                            continue;
                        }
                        // Create new records for each of the sub tables
                        // instead of using a complex algorithm to check whether this
                        // dependent data is already in the table, simply drop all records
                        // for this BO first, then re-create them from the incoming data
                        if (temp != null && !(temp instanceof Data)) {
                            // Any other non-Data value for a sub-table is an error reported with
                            // its COL and VALUE.
                            Data errorData = new Data("COL", name);
                            errorData.put("VALUE", temp);
                            abort(10011, errorData);
                            continue;
                        }
                        Data listData = (Data) temp;
                        // A supplied list replaces the stored children. updateValidationDV runs
                        // while the stored rows still exist, then they are deleted, and
                        // validateAndCreate re-creates the list in update mode, keyed to this
                        // HANDLE.
                        if (listData != null) {
                            // Delete old records before processing subtable data
                            updateValidationDV(name, tmpData, listData);
                            deleteDependent(name, tmpData);
                            // create new ones
                            validateAndCreate(name, listData, handleVal, defValues, validate, true);
                        } else {
                            // A sub-table missing from the row is kept only when
                            // KEEP_SUB_TABLE_DATA is "true". Otherwise its stored rows are
                            // deleted, so an update that omits a sub-table list empties that
                            // sub-table.
                            if (keepData != null && keepData.equals("true")) {
                                continue;
                            }
                            // if parameter keepData is empty or equal to false, we trigger deletion
                            // of sub table data when the updated data has no sub-table data
                            updateValidationDV(name, tmpData, listData);
                            deleteDependent(name, tmpData);
                        }
                    }
                }
            }

            // Custom fields are updated once for all rows after the loop, when every row already
            // carries its HANDLE.
            updateCustomFields(mainTable, data);

            // The modification times become AL_HANDLE_TIME in data only after updateCustomFields
            // has run, so the audit log call below sees the time for each row index.
            for (int counter = 0; counter < data.size(); counter++) {
                DateTimeInterface allHandleTime = alHandleTimeData.getDateTime("AL_HANDLE_TIME", counter);
                if (allHandleTime != null) {
                    data.put("AL_HANDLE_TIME", allHandleTime, counter);
                }
            }

            // Written only after every row succeeded; an abort in any row skips the audit entry.
            baseDAO.getAuditLogHandler().performAuditLogWork(data, "UPDATE");

            // notify the data life cycle listener after the update
            dataLifeCycleListener.afterUpdate(data);

        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbUpdateNoAuditLog.
     */
    @Override
    public void dbUpdateNoAuditLog(Data data) throws BasicBOBeanException {
        try {
            // Same as the default update except that no audit log is written.
            dbUpdate(data, true, true, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbUpdateAndRead.
     */
    @Override
    public Data dbUpdateAndRead(Data data) throws BasicBOBeanException {
        try {
            // The updated rows are read back by key, so the caller gets them as stored after the
            // update.
            dbUpdate(data, true, false, true);
            return keyFieldRead(data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Updates the custom fields of the given table.
     * 
     * @throws com.sap.me.frame.BasicBOBeanException
     */
    @Override
    public void updateCustomFields(String tableName, Data data) throws BasicBOBeanException {
        try {
            baseDAO.updateCustomFields(tableName, data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbDelete.
     */
    @Override
    public int dbDelete(Data data) throws BasicBOBeanException {
        try {
            // Default delete blocks records that other tables still reference.
            return dbDelete(data, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbDelete.
     */
    @Override
    public int dbDelete(Data data, boolean validate) throws BasicBOBeanException {
        try {
            Utils.traceEntryData(data);

            // Audit information is saved before anything is deleted.
            baseDAO.getAuditLogHandler().saveAuditLogInfo(data, false);
            Data readData = null;
            // A full snapshot with custom fields is read only when an audit log state exists or
            // the listener has extensions, because afterwards the rows are gone. In all other
            // cases readData stays null.
            if (baseDAO.getAuditLogHandler().getAuditLogState() != null || dataLifeCycleListener.hasExtensions()) {
                readData = keyFieldRead(data);
                readCustomFields(mainTable, readData);
            }

            // onDelete gets the pre-delete snapshot, while afterDelete below gets the caller's
            // data with HANDLE added to each row.
            if (dataLifeCycleListener.hasExtensions()) {
                dataLifeCycleListener.onDelete(readData);
            }

            DynamicQuery stmt = DynamicQueryFactory.newInstance();
            int rowsDeleted = 0;
            Data boDef = getTableDef(mainTable);
            BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
            List<String> keyVec = boTemplate.getKeyNames();
            // Rows are processed one by one: key validation, handle, reference check, main-row
            // delete, revision bookkeeping and sub-table cleanup. An abort in any row ends the
            // call.
            for (int counter = 0; counter < data.size(); counter++) {
                String handleVal = null;
                String prefix = (String) boDef.get("HANDLE_PREFIX");
                Data keyValues = new Data();
                for (String tmpName : keyVec) {
                    Object tmpValue = data.get(tmpName, counter);
                    TemplateElement te = (TemplateElement) boTemplate.get(tmpName);
                    if (tmpValue == null) {
                        abort(new BasicBOBeanException(10015, new Data("NAME", tmpName)));
                    }

                    // Unlike dbUpdate, key values given as Data are not resolved to handles here;
                    // they go straight to validateValueInternal.
                    tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);

                    if (tmpValue != null) {
                        keyValues.put(tmpName, tmpValue);
                    }
                }

                handleVal = buildHandle(prefix, boTemplate, keyValues);
                data.put("HANDLE", handleVal, counter);

                // Check for references
                if (validate) {
                    // With validate on, a record still referenced elsewhere cannot be deleted. For
                    // example, references from tables A and B abort with TABLES set to "A, B".
                    Vector refs = getRefs(mainTable, handleVal);
                    if (refs != null && !refs.isEmpty()) {
                        StringBuilder tables = new StringBuilder();
                        for (int i = 0; i < refs.size(); i++) {
                            if (i > 0) {
                                tables.append(", ");
                            }
                            tables.append(refs.elementAt(i));
                        }
                        abort(new BasicBOBeanException(10018, new Data("TABLES", tables.toString())));
                    }
                }
                // Check if it exists
                boolean exists = recordExists(mainTable, handleVal);
                // A record that does not exist is skipped without error and adds nothing to
                // rowsDeleted.
                if (exists) {
                    stmt.clear();
                    stmt.append("DELETE FROM ").append(mainTable);
                    DynamicQuery whereClause = DynamicQueryFactory.newInstance();
                    whereClause.append(" WHERE ").append("HANDLE").append("=").appendString(handleVal);
                    stmt.appendDynamicQuery(whereClause);
                    // rowsDeleted counts main-table rows only; master updates and sub-table
                    // deletes are not included.
                    rowsDeleted += baseDAO.getWipDataSource().executeUpdate(stmt);

                    // After the revision row is gone, the remaining revision count decides the
                    // master bookkeeping. With 0 left, the _MASTER row is deleted; with exactly 1
                    // left, that revision is marked current; with 2 or more, nothing changes.
                    if (baseDAO.isRevisionable()) {
                        // If this is the last revision kill the master
                        int revs = getRevCount(mainTable, keyVec, keyValues);
                        if (revs == 0 || revs == 1) {
                            // new whereClause with all key values except revision
                            whereClause.clear();
                            // The clause is rebuilt from every key except REVISION, so it matches
                            // all revisions of the object and its master row. Keys SITE, ITEM,
                            // REVISION give " WHERE SITE=... AND ITEM=...", with values taken
                            // unvalidated from the row.
                            whereClause.append(" WHERE ");
                            boolean first = true;
                            for (String colName : keyVec) {
                                if (colName.equals("REVISION")) {
                                    continue;
                                }
                                if (first) {
                                    first = false;
                                } else {
                                    whereClause.append(" AND ");
                                }
                                whereClause.append(colName).append("=").appendObject(data.get(colName, counter));
                            }
                            // if only one revision is left it becomes the current revision
                            if (revs == 0) {
                                stmt.clear();
                                stmt.append("DELETE FROM ").append(mainTable).append("_MASTER");
                            } else if (revs == 1) {
                                stmt.clear();
                                // Sets CURRENT_REVISION to the string 'true' on the one revision
                                // row that remains in the main table.
                                stmt.append("UPDATE ").append(mainTable).append(" SET ").append("CURRENT_REVISION")
                                        .append("=").appendString("true");
                            }
                            stmt.appendDynamicQuery(whereClause);
                            baseDAO.getWipDataSource().executeUpdate(stmt);
                        }
                    }

                    // Children are deleted by the parent HANDLE in every sub-table of the
                    // definition, whatever the input contains.
                    Vector subTables = (Vector) boDef.get("SUB_TABLES");
                    if (subTables != null) {
                        Data tmpData = new Data("HANDLE", handleVal);
                        Enumeration enumTables = subTables.elements();
                        while (enumTables.hasMoreElements()) {
                            String tmpTable = (String) enumTables.nextElement();
                            deleteDependent(tmpTable, tmpData);
                        }
                    }
                }
            }

            // Custom fields are deleted for every input row, including rows whose record did not
            // exist.
            deleteCustomFields(mainTable, data);

            // The audit entry uses the pre-delete snapshot and is written only when at least one
            // main row was deleted.
            if (rowsDeleted > 0) {
                // need to write audit log entry
                baseDAO.getAuditLogHandler().performAuditLogWork(readData, "DELETE");
            }

            // notify the data life cycle listener after the delete
            if (dataLifeCycleListener.hasExtensions()) {
                // Like onDelete, afterDelete is called only when the listener has extensions.
                dataLifeCycleListener.afterDelete(data);
            }

            return rowsDeleted;
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method deleteDependent.
     */
    @Override
    public void deleteDependent(String tableName, Data parentHandles) throws BasicBOBeanException {
        // No extra WHERE condition, so every row of the sub-table that belongs to the given parent
        // handles is deleted.
        deleteDependent(tableName, parentHandles, null);
    }

    /**
     * Method deleteDependent to be used by subclasses if rows can be deleted using the templates, but they need to do
     * additional processing.
     */
    @Override
    public void deleteDependent(String tableName, Data parentHandles, Data additionalWhere)
            throws BasicBOBeanException {
        try {
            baseDAO.deleteDependent(tableName, parentHandles, additionalWhere);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbDeleteMultiple.
     * 
     * @return int
     */
    @Override
    public int dbDeleteMultiple(Data data) throws BasicBOBeanException {
        try {
            return dbDeleteMultiple(data, true);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method dbDeleteMultiple.
     * 
     * @return int
     */
    @Override
    public int dbDeleteMultiple(Data data, boolean validate) throws BasicBOBeanException {
        try {
            Utils.traceEntryData(data);
            // The logged-in user is taken out of the data so it does not become a WHERE condition;
            // it is put back on each result passed to dbDelete.
            String tmpUserBO = null;
            Object tmpBO = data.get("LOGGED_USER_BO");
            if (tmpBO != null) {
                tmpUserBO = tmpBO.toString();
                data.put("LOGGED_USER_BO", null);
            }
            // An empty selection aborts instead of running a filter with no conditions.
            if (data.size() == 0) {
                abort(new BasicBOBeanException(10019, (Data) null));
            }
            Data boDef = getTableDef(mainTable);
            BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");
            List<String> keyVec = boTemplate.getKeyNames();
            boolean first = true;
            // The SELECT list contains the key columns only, since dbDelete rebuilds each handle
            // from the keys; keys SITE and ITEM give "SELECT SITE, ITEM".
            DynamicQuery origStmt = DynamicQueryFactory.newInstance();
            origStmt.append("SELECT ");
            for (String tmpName : keyVec) {
                if (first) {
                    first = false;
                } else {
                    origStmt.append(", ");
                }
                origStmt.append(tmpName);
            }
            int rowsDeleted = 0;
            // Each input row is an independent filter: its non-null fields are ANDed into one
            // WHERE clause, and every main-table row matching it is deleted.
            for (int counter = 0; counter < data.size(); counter++) {
                DynamicQuery whereStmt = DynamicQueryFactory.newInstance();
                whereStmt.append(" WHERE ");
                boolean firstWhere = true;
                Enumeration enumeration = data.getElementNames(counter);
                while (enumeration.hasMoreElements()) {
                    String tmpName = (String) enumeration.nextElement();
                    Object tmpValue = data.get(tmpName, counter);
                    if (tmpValue == null) {
                        continue;
                    }

                    TemplateElement te = (TemplateElement) boTemplate.get(tmpName);
                    // Ignored columns and EFFECTIVITY_CONTROL cannot be used as delete filters and
                    // abort with the COLUMN and BEAN name.
                    if (ignoreColumn(tmpName) || tmpName.equals("EFFECTIVITY_CONTROL")) {
                        Data d = new Data("COLUMN", tmpName);
                        d.put("BEAN", getClass().getName());
                        abort(10027, d);
                    }
                    // A name without a template element aborts. Sub-table names get the same error
                    // as ignored columns; any other name goes through abortNoColumnTemplate with
                    // the bean's simple class name.
                    if (te == null) {
                        Vector subTables = getSubTables();
                        if (subTables.contains(tmpName)) {
                            Data d = new Data("COLUMN", tmpName);
                            d.put("BEAN", getClass().getName());
                            abort(10027, d);
                        }
                        String bName = getClass().getName();
                        // Keeps only the text after the last dot, so com.example.ItemBean becomes
                        // ItemBean.
                        bName = bName.substring(bName.lastIndexOf(".") + 1);
                        abortNoColumnTemplate(tmpName, bName, mainTable);
                    }
                    Utils.dateTypeValidation(tmpValue);
                    if (!(tmpValue instanceof DateTimeInterface)) {
                        // get fully qualified name if reference
                        String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
                        // special case where the method was called with a non- MO value
                        // for a mo
                        if (tmpValue instanceof Data) {
                            // A filter value given as Data is replaced by the referenced object's
                            // handle, looked up with the row's SITE; if none is found the call
                            // aborts with COL and VALUE.
                            String siteVal = (String) data.get("SITE", counter);
                            String newValue = getHandleFromData((Data) tmpValue, siteVal, te);
                            if (newValue != null) {
                                tmpValue = newValue;
                            } else {
                                Data sub = new Data("VALUE", tmpValue);
                                sub.put("COL", tmpName);
                                abort(new BasicBOBeanException(10011, sub));
                            }
                        }
                        // Reference values are used as they are. Plain values are validated, and
                        // one that validates to null is dropped from the filter.
                        if (primTable == null) {
                            tmpValue = validateValueInternal(tmpName, te.getType(), tmpValue);
                            if (tmpValue == null) {
                                continue;
                            }
                        }
                    }

                    if (firstWhere) {
                        firstWhere = false;
                    } else {
                        whereStmt.append(" AND ");
                    }
                    whereStmt.append(tmpName).append("=").appendObject(tmpValue);
                }

                DynamicQuery stmt = DynamicQueryFactory.newInstance();
                stmt.appendDynamicQuery(origStmt);
                stmt.append(" FROM ").append(mainTable).appendDynamicQuery(whereStmt);

                // execute the query
                Data resultData = baseDAO.getWipDataSource().executeQuery(stmt);
                // The matching rows, which hold only key columns, are deleted through dbDelete
                // with the same validate flag, and the count it returns is added to the total.
                if (resultData != null) {
                    resultData.put("LOGGED_USER_BO", tmpUserBO);
                    rowsDeleted += dbDelete(resultData, validate);
                }
            }
            return rowsDeleted;
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Method recursiveRead.
     */
    protected Data recursiveRead(String tableName, Data data, boolean parse, boolean validate, String validDate,
            boolean onlyValidDV) throws BasicBOBeanException {
        try {
            Data retData = null;
            boolean first = true;
            boolean whereData = false;
            TemplateElement te = null;

            // A bean without a main table name cannot read; the error names the bean class.
            if (tableName == null) {
                Data errorData = new Data("BEAN", getClass().getName());
                throw new BasicBOBeanException(10020, errorData);
            }

            Data boDef = getTableDef(tableName);
            BOTemplate boTemplate = (BOTemplate) boDef.get("TEMPLATE");

            // A table with no registered template aborts with the TABLE name.
            if (boTemplate == null) {
                Data subData = new Data("TABLE", tableName);
                throw new BasicBOBeanException(10020, subData);
            }
            DynamicQuery whereClause = DynamicQueryFactory.newInstance();
            whereClause.append(" WHERE ");

            // For the main table, the WHERE clause comes from the caller's field values.
            // Sub-tables, read recursively, are instead selected by a list of parent handles in
            // the else branch.
            if (tableName.equals(mainTable)) {
                // For revisionable tables, a supplied REVISION is validated first when validate is
                // on, and the cleaned value replaces the input.
                if (baseDAO.isRevisionable()) {
                    String revValue = (String) data.get("REVISION");
                    // if there is a revision check for style and allowed characters
                    if (validate && revValue != null) {
                        te = (TemplateElement) boTemplate.get("REVISION");
                        revValue = (String) validateValueInternal("REVISION", te.getType(), revValue);
                        data.put("REVISION", revValue);
                    }
                    // Special case where we need to read the current revision
                    if (revValue != null && revValue.equals("#")) {
                        // REVISION "#" asks for whichever revision is current; it is replaced by
                        // the current revision from the DAO before the WHERE clause is built.
                        revValue = getCurrentRevision(tableName, data);
                        if (revValue != null) {
                            data.put("REVISION", revValue);
                        } else {
                            // No current revision was found. The error lists the non-revision keys
                            // and their values, so keys SITE, ITEM, REVISION with SITE S1 and ITEM
                            // A give KEYS of: SITE "S1" and ITEM "A".
                            List<String> keyNameVec = boTemplate.getKeyNames();
                            StringBuilder keyStrBuf = new StringBuilder();
                            for (int i = 0; i < keyNameVec.size(); i++) {
                                String keyName = keyNameVec.get(i);
                                if (!keyName.equals("REVISION")) {
                                    if (first) {
                                        first = false;
                                    } else {
                                        keyStrBuf.append(" and ");
                                    }
                                    keyStrBuf.append(keyName).append(" \"").append(data.get(keyName)).append("\"");
                                }
                            }
                            Data subData = new Data("KEYS", keyStrBuf.toString());
                            int revCount = getRevCount(tableName, keyNameVec, data);
                            // If no revision exists at all, the read returns null instead of
                            // aborting; the abort is only for revisions that exist with none
                            // marked current.
                            if (revCount == 0) {
                                // no revision exists at all: nothing to read
                                return null;
                            }
                            abort(10016, subData);
                        }
                    }
                }
                // The main-table WHERE clause uses only row 0 of data, each present field adding
                // "name=value" joined by AND. If data has no fields, whereData stays false, the
                // SELECT has no WHERE clause, and every row of the table is read.
                first = true;
                Enumeration enumeration = data.getElementNames(0);
                while (enumeration.hasMoreElements()) {
                    String colName = (String) enumeration.nextElement();
                    Object value = data.get(colName);
                    whereData = true;

                    // Ignored columns and EFFECTIVITY_CONTROL cannot be used as read filters.
                    if (ignoreColumn(colName) || colName.equals("EFFECTIVITY_CONTROL")) {
                        Data d = new Data("COLUMN", colName);
                        d.put("BEAN", getClass().getName());
                        abort(10028, d);
                    }

                    te = (TemplateElement) boTemplate.get(colName);

                    if (te == null) {
                        String bName = getClass().getName();
                        bName = bName.substring(bName.lastIndexOf(".") + 1);
                        abortNoColumnTemplate(colName, bName, tableName);
                    }
                    // check the column/value see if it matches the template specs
                    if (validate && value != null && !(value instanceof Data)) {
                        // Only plain values are validated here; a value that validates to null is
                        // skipped entirely and does not narrow the read.
                        value = validateValueInternal(colName, te.getType(), value);
                        if (value == null) {
                            continue;
                        }
                    }
                    if (first) {
                        first = false;
                    } else {
                        whereClause.append(" AND ");
                    }

                    Utils.dateTypeValidation(value);
                    if (!(value instanceof DateTimeInterface)) {
                        // A Data value names another object by its keys and is replaced by that
                        // object's handle, looked up with SITE from data; if no handle is found
                        // the read aborts.
                        if (value instanceof Data) {

                            te = (TemplateElement) boTemplate.get(colName);

                            if (te == null) {
                                Vector subTables = getSubTables();
                                if (subTables.contains(colName)) {
                                    Data d = new Data("COLUMN", colName);
                                    d.put("BEAN", getClass().getName());
                                    abort(10028, d);
                                }
                                String bName = getClass().getName();
                                bName = bName.substring(bName.lastIndexOf(".") + 1);
                                abortNoColumnTemplate(colName, bName, tableName);
                            }

                            String siteVal = (String) data.get("SITE");
                            String newValue = getHandleFromData((Data) value, siteVal, te);
                            if (newValue != null) {
                                value = newValue;
                            } else {
                                Data sub = new Data("VALUE", value);
                                sub.put("COL", colName);
                                abort(new BasicBOBeanException(10011, sub));
                            }
                        }
                    }
                    whereClause.append(colName).append("=").appendObject(value);
                }
            } // note the else block is executed by sub-tables only
            // main bean is read using unique key values
            else {
                // Sub-table read: data's HANDLE holds a Vector of parent handles, giving for
                // example "PARENT IN ( h1, h2 )", where PARENT is the template's parent-reference
                // column. Any other fields in data are ANDed on unchanged, without validation.
                whereData = true;
                whereClause.append(boTemplate.getParentRef()).append(" IN ( ");
                Vector parentVec = (Vector) data.get("HANDLE");
                int parentVecSize = parentVec.size();
                for (int i = 0; i < parentVecSize; i++) {
                    if (i > 0) {
                        whereClause.append(", ");
                    }
                    whereClause.appendObject(parentVec.elementAt(i));
                }

                whereClause.append(" )");

                Enumeration enumeration = data.getElementNames(0);
                while (enumeration.hasMoreElements()) {
                    String colName = (String) enumeration.nextElement();
                    Object value = data.get(colName);
                    if (colName.equals("HANDLE")) {
                        continue;
                    }
                    whereClause.append(" AND ");
                    whereClause.append(colName).append("=").appendObject(value);
                }
            }

            DynamicQuery stmt = DynamicQueryFactory.newInstance();
            stmt.append("SELECT * FROM ");
            stmt.append(tableName);
            // Just in case we have something in the data
            if (whereData) {
                stmt.appendDynamicQuery(whereClause);
            }

            // execute the query
            Data resultData = null;
            // With a row limit set, one row more than the limit is requested so that an over-long
            // result can be detected. For example, with MAX_ROWS 10000 the query fetches up to
            // 10001 rows, and assertMaxRows rejects any result of more than 10000 rows.
            if (MAX_ROWS > 0) {
                resultData = baseDAO.getWipDataSource().executeQuery(stmt, MAX_ROWS + 1, null);
                assertMaxRows(MAX_ROWS, resultData);
            } else {
                resultData = baseDAO.getWipDataSource().executeQuery(stmt);
            }

            // process the result
            if (resultData != null) {
                // retData is built in the same row order as resultData, which the parent-handle
                // list and the per-row master lookup depend on.
                retData = new Data();

                //
                // First time just add only first level columns
                //
                Vector parentHandles = new Vector();
                for (int i = 0; i < resultData.size(); i++) {
                    Enumeration enumeration = resultData.getElementNames(i);
                    // loop through all non-sql objects and add
                    while (enumeration.hasMoreElements()) {
                        String colName = (String) enumeration.nextElement();
                        Object value = resultData.get(colName, i);
                        // EFFECTIVITY_CONTROL and ignored columns are never copied from this
                        // query; for a revisionable main table, EFFECTIVITY_CONTROL is filled from
                        // the _MASTER table below.
                        if (colName.equals("EFFECTIVITY_CONTROL") || ignoreColumn(colName)) {
                            continue;
                        }

                        te = (TemplateElement) boTemplate.get(colName);

                        // A result column unknown to the template aborts, so the template must
                        // describe every column the table returns.
                        if (te == null) {
                            String bName = getClass().getName();
                            bName = bName.substring(bName.lastIndexOf(".") + 1);
                            abortNoColumnTemplate(colName, bName, tableName);
                        }
                        // if it is a reference from another bean then parse and return
                        // a data object that contains the key values of that bean
                        if (!parse || (value == null)) {
                            // Without parse, or when the value is null, the column is copied
                            // unchanged.
                            retData.put(colName, value, i);
                            continue;
                        } else {
                            // get fully qualified name if reference
                            String primTable = BundleMgr.EJB_DEF.getString(te.getType() + ".table");
                            // A reference column is parsed into a Data of the referenced object's
                            // key values. For the parent-reference column, the raw handle is also
                            // kept under the name plus "_PARENT", which the parent level reads and
                            // clears while matching children.
                            if (primTable != null) {
                                // check value
                                String beanName = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
                                Data tmpData = parseHandle(beanName, primTable, value.toString());
                                retData.put(colName, tmpData, i);
                                // need to create parent ref -- this is a "secret" value used later for
                                // gathering sub-table data (and then deleted again)
                                if (te.isParentRef()) {
                                    retData.put(colName + "_PARENT", value.toString(), i);
                                }
                            } else {
                                // Non-reference GBO-typed columns are parsed into Data in the same
                                // way; all other values are copied as read.
                                if (isGBO(te.getType())) {
                                    Data tmpData = parseGBOHandle(te.getType(), value.toString());
                                    retData.put(colName, tmpData, i);
                                } else {
                                    retData.put(colName, value, i);
                                }
                            }
                        }
                    } // end of loop to get values
                    // Every result row's HANDLE is collected in row order, so the sub-tables can
                    // be selected with one IN query per chunk.
                    parentHandles.addElement(resultData.get("HANDLE", i));
                    // parse effectivity_control as well
                    if (tableName.equals(mainTable) && baseDAO.isRevisionable()) {
                        // Revisionable main table: one extra query per row fetches
                        // EFFECTIVITY_CONTROL from _MASTER, matched on every key except REVISION,
                        // with values taken from retData.
                        stmt.clear();
                        stmt.append("SELECT ").append("EFFECTIVITY_CONTROL").append(" FROM ");
                        stmt.append(mainTable).append("_MASTER");
                        whereClause.clear();
                        whereClause.append(" WHERE ");
                        first = true;

                        for (String colName : boTemplate.getKeyNames()) {

                            if (colName.equals("REVISION")) {
                                continue;
                            }
                            Object value = retData.get(colName, i);
                            if (first) {
                                first = false;
                            } else {
                                whereClause.append(" AND ");
                            }
                            whereClause.append(colName).append("=").appendObject(value);
                        }

                        stmt.appendDynamicQuery(whereClause);
                        Data masterResData = null;
                        if (MAX_ROWS > 0) {
                            // The master query is limited to MAX_ROWS rows, without the extra row
                            // and without assertMaxRows.
                            masterResData = baseDAO.getWipDataSource().executeQuery(stmt, MAX_ROWS, null);
                        } else {
                            masterResData = baseDAO.getWipDataSource().executeQuery(stmt);
                        }
                        // When the master query returns data, the EFFECTIVITY_CONTROL value read
                        // from it is stored on row i; otherwise the row has no
                        // EFFECTIVITY_CONTROL.
                        if (masterResData != null) {
                            retData.put("EFFECTIVITY_CONTROL", masterResData.get("EFFECTIVITY_CONTROL"), i);
                        }
                    }
                }

                //
                // Now fill out the data with sub-tables.
                //
                Vector subTables = (Vector) boDef.get("SUB_TABLES");
                if (subTables != null) {

                    // split the parent handles into chunks of at most 1000 handles
                    Vector vecOfVec = new Vector();
                    // Parent handles are split into chunks of at most 1000, which bounds the size
                    // of each IN list. For example, 2500 handles give chunks of 1000, 1000 and
                    // 500; exactly 2000 give two chunks, and the empty remainder is not added.
                    int numParents = parentHandles.size();
                    if (numParents <= 1000) {
                        vecOfVec.addElement(parentHandles);
                    } else {
                        Vector tmpVec = new Vector();
                        int limit = 0;
                        for (int i = 0; i < numParents; i++) {
                            tmpVec.addElement(parentHandles.elementAt(i));
                            // check if we are over the limit
                            if (++limit >= 1000) {
                                vecOfVec.addElement(tmpVec);
                                limit = 0;
                                tmpVec = new Vector();
                            }
                        }
                        if (!tmpVec.isEmpty()) {
                            vecOfVec.addElement(tmpVec);
                        }
                    }
                    // if a sub-table exists, recursively read the sub-table using
                    // all of the parent handles from this table
                    // and then merge the result back into the first data object

                    // should not change in the loop, just (re)get it once
                    int parentDataSize = retData.size();
                    // Each sub-table is read chunk by chunk, and its rows are attached to the
                    // parentDataSize parent rows counted just above.
                    Enumeration enumTables = subTables.elements();
                    while (enumTables.hasMoreElements()) {
                        String tmpTable = (String) enumTables.nextElement();

                        // make it a result accumulator
                        for (int counter = 0; counter < vecOfVec.size(); counter++) {
                            // Each chunk is its own recursive read, with the chunk Vector as
                            // HANDLE, so a sub-table that has sub-tables of its own is filled in
                            // the same way.
                            Data parentData = new Data("HANDLE", vecOfVec.elementAt(counter));
                            Data subData = recursiveRead(tmpTable, parentData, parse, validate, validDate, onlyValidDV);

                            Data subBODef = getTableDef(tmpTable);
                            BOTemplate subBOTemplate = (BOTemplate) subBODef.get("TEMPLATE");

                            if (subData != null) {
                                // sub-table contains a field that points back to the parent
                                // so loop through all records found and locate parent record
                                // and add it to that record

                                int subDataSize = subData.size();
                                for (int i = 0; i < subDataSize; i++) {
                                    String parentRef = null;
                                    // The child's parent-reference column says which parent it
                                    // belongs to; it is compared with the parent's HANDLE, which
                                    // retData still holds at this point.
                                    Object parentRefObj = subData.get(subBOTemplate.getParentRef(), i);
                                    // it checks whether the handles have to be parsed; if yes, the parentRef
                                    // or value can be a Data. The parentRef is critical, since must be used
                                    // for matching the parent keys.
                                    if (parse) {
                                        // With parse on, the parent-reference column is a parsed
                                        // Data, so the raw handle saved under _PARENT is used and
                                        // then cleared. If that is missing, the handle is rebuilt
                                        // from the parsed keys.
                                        if (parentRefObj instanceof Data) {
                                            Object parentRefObj2 = subData
                                                    .get(subBOTemplate.getParentRef() + "_PARENT", i);
                                            subData.put(subBOTemplate.getParentRef() + "_PARENT", null, i);
                                            if (parentRefObj2 != null) {
                                                parentRef = parentRefObj2.toString();
                                            } else {
                                                // The parent table's prefix and template are used
                                                // because the handle being rebuilt is the parent's
                                                // handle, not the child's.
                                                Data tableDef = getTableDef(tableName);
                                                String handlePrefix = (String) tableDef.get("HANDLE_PREFIX");
                                                BOTemplate tmpBOTemplate = (BOTemplate) tableDef.get("TEMPLATE");
                                                Data parRefData = (Data) parentRefObj;
                                                // For a GBO parent reference, the first nested Data
                                                // among the parsed values holds the keys that build
                                                // the handle.
                                                if (isGBO(subBOTemplate.getParentRef())) {
                                                    Enumeration enumeration = parRefData.getElementNames(0);
                                                    while (enumeration.hasMoreElements()) {
                                                        String choiceName = (String) enumeration.nextElement();
                                                        Object obj = parRefData.get(choiceName);
                                                        if (obj instanceof Data) {
                                                            parRefData = (Data) obj;
                                                            break;
                                                        }
                                                    }
                                                }
                                                parentRef = buildHandle(handlePrefix, tmpBOTemplate, parRefData);
                                            }
                                        } else { // it's a standard parse: parentRef contains the parent's HANDLE
                                            parentRef = (String) parentRefObj;
                                        }
                                    } else {
                                        parentRef = (String) parentRefObj;
                                    }

                                    // find the node to which it must be added
                                    for (int j = 0; j < parentDataSize; j++) {
                                        // Linear search: the first parent whose HANDLE equals
                                        // parentRef receives the child row, and a child that
                                        // matches no parent is dropped. The cost grows with
                                        // children times parents.
                                        String tmpRef = (String) retData.get("HANDLE", j);
                                        if (tmpRef.equals(parentRef)) {
                                            Data childData = (Data) retData.get(tmpTable, j);
                                            // A parent's first child creates its list; each child
                                            // is then appended with addRowFrom and the list is
                                            // stored back under the sub-table name.
                                            if (childData == null) {
                                                childData = new Data();
                                            }
                                            childData.addRowFrom(i, subData);
                                            retData.put(tmpTable, childData, j);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } // end of outer loop through subtables

                    // Once all sub-tables are read, we can start for date validity checking
                    // only. Don't do this if no date of validity was requested
                    if (validDate == null || validDate.equals("")) {
                        // no need to do anything
                    } else {
                        // Runs only after every sub-table has been attached, and only when a
                        // validity date was given. For each sub-table whose template has date
                        // validity, findCurrentDV replaces each parent's child list.
                        Enumeration enumTables2 = subTables.elements();
                        while (enumTables2.hasMoreElements()) {
                            String tmpTable = (String) enumTables2.nextElement();
                            Data tableDef = getTableDef(tmpTable);
                            BOTemplate tmpBOTemplate = (BOTemplate) tableDef.get("TEMPLATE");
                            // check date validity if template supports date validity
                            if (tmpBOTemplate.hasDateValidity()) {
                                for (int i = 0; i < retData.size(); i++) {
                                    Data tmpData = (Data) retData.get(tmpTable, i);
                                    if (tmpData != null) {
                                        Data newChildData = findCurrentDV(tmpData, tmpTable, onlyValidDV, validDate);
                                        retData.put(tmpTable, newChildData, i);
                                    }
                                }
                            }
                        }
                    }
                    // remove the parent ref values from the sub-table data, since they
                    // are needed only internally
                    Enumeration enumTables3 = subTables.elements();
                    // After matching, the parent-reference column is cleared in every child row,
                    // since the children are now nested under their parent.
                    while (enumTables3.hasMoreElements()) {
                        String tmpTable = (String) enumTables3.nextElement();
                        Data tableDef = getTableDef(tmpTable);
                        BOTemplate tmpBOTemplate = (BOTemplate) tableDef.get("TEMPLATE");
                        for (int i = 0; i < retData.size(); i++) {
                            Data tmpData = (Data) retData.get(tmpTable, i);
                            if (tmpData != null) {
                                // must take size again, since calling findCurrentDV may
                                // change the actual record count!
                                int tmpDataSize = tmpData.size();
                                for (int j = 0; j < tmpDataSize; j++) {
                                    tmpData.put(tmpBOTemplate.getParentRef(), null, j);
                                }
                            }
                        }
                    }
                }

                // Custom fields are read while retData still carries HANDLE; the handles are
                // cleared only afterwards.
                readCustomFields(tableName, retData);

                // clear out the handles we do not want to show
                for (int i = 0; i < retData.size(); i++) {
                    // HANDLE is removed from every returned row. Nested sub-table reads clear
                    // their own rows' HANDLE the same way before returning, because parents match
                    // children through the parent reference instead.
                    retData.put("HANDLE", null, i);
                }
            }
            return retData;
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Returns the first row's VALUE, or null when the query returns no data, in which case
    // DXExport falls back to 10000.
    private String getMaxRowsFromApplicationSetting() throws BasicBOBeanException {
        DynamicQuery dq = DynamicQueryFactory.newInstance();

        dq.append(" select VALUE from APPLICATION_SETTING where SETTING = ").appendString(MAX_ROWS_SETTING);
        Data res = baseDAO.getWipDataSource().executeQuery(dq);
        return res == null ? null : res.getString("VALUE", null, 0);

    }

    private void assertMaxRows(int maxRows, Data res) {
        // Throws an unchecked RuntimeException rather than BasicBOBeanException, so the catch
        // blocks in this class do not call doRollBack for it. A limit of 0 or less never throws.
        // With a limit of 10000, fetching 10001 rows throws, while 10000 rows pass.
        if (res != null && res.size() > maxRows && maxRows > 0) {
            throw new RuntimeException("Max rows assertion failure. Requested value: " + maxRows
                    + ", used value from data: " + res);
        }
    }

    /**
     * DXImport -creates MO.
     * 
     * @param data
     * @throws BasicBOBeanException
     */
    @Override
    public void DXImportCreate(Data data, Data attribs, boolean validation) throws BasicBOBeanException {
        try {
            // Import fills in a placeholder logged user if none is given, applies the DAO's
            // default values, then creates with the caller's validation flag and the audit log on.
            addDXDummyUser(data);
            processDefaultValues(data);
            dbCreate(data, validation, false);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * DXImport skipped after counting.
     * 
     * @param rowData
     * @throws BasicBOBeanException
     */
    @Override
    public void DXImportSkipped(Data rowData) throws BasicBOBeanException {
        // nothing to do for skipped rows
    }

    /**
     * DXImport - Updates the MO.
     * 
     * @param data
     * @throws BasicBOBeanException
     */
    @Override
    public void DXImportUpdate(Data data, Data attribs, boolean validate) throws BasicBOBeanException {
        try {
            addDXDummyUser(data);
            // Import update passes check false, so no MODIFIED_DATE_TIME is required and an update
            // that matches nothing is not reported.
            dbUpdate(data, false, false, validate);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * DXExport - exports the MO.
     * 
     * @param data
     * @throws BasicBOBeanException
     */
    @Override
    public Data DXExport(Data data, Data attribs) throws BasicBOBeanException {
        Data result = null;
        try {
            // Sets the export cap to the APPLICATION_SETTING value if one exists, else 10000 rows.
            // A non-numeric setting makes parseInt throw NumberFormatException, which this catch
            // does not handle, though finally still resets MAX_ROWS.
            String maxResultInAppSetting = getMaxRowsFromApplicationSetting();
            if (maxResultInAppSetting != null) {
                MAX_ROWS = Integer.parseInt(maxResultInAppSetting);
            } else {
                MAX_ROWS = 10000;
            }
            // Reads with parse on, so references are exported as key-value Data rather than
            // handles.
            result = dbReadValidateInputParseRef(data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        } finally {
            // Resetting in finally keeps the export cap from applying to later reads on the same
            // bean instance.
            MAX_ROWS = 0;
        }
        return result;
    }

    /**
     * DXDelete - deletes the MO.
     * 
     * @param data
     * @param validate
     * @throws BasicBOBeanException
     */
    @Override
    public int DXDelete(Data data, Data attribs, boolean validate) throws BasicBOBeanException {
        try {
            addDXDummyUser(data);
            // Delete by filter: each input row selects matching records, and each record is
            // deleted with the given validation flag.
            return dbDeleteMultiple(data, validate);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * processDefaultValues - helps to set the Default values.
     * 
     * @param data
     * @throws BasicBOBeanException
     */
    @Override
    public void processDefaultValues(Data data) throws BasicBOBeanException {
        try {
            baseDAO.processDefaultValues(data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public String getMainTableName() {
        return baseDAO.getMainTableName();
    }

    @Override
    public void setMainTableName(String mainTableName) {
        // Changes only the DAO's name; the mainTable field, used by the SQL in this class, keeps
        // the value captured in the constructor.
        baseDAO.setMainTableName(mainTableName);
    }

    @Override
    public Vector getSubTables() {
        // Sub-tables of the main table as known to the DAO; dbDeleteMultiple and recursiveRead use
        // this list to tell sub-table names apart from unknown columns.
        return baseDAO.getSubTables();
    }

    @Override
    public Vector getSubTables(String tableName) {
        return baseDAO.getSubTables(tableName);
    }

    @Override
    public BOTemplate getTemplate(String tableName) {
        return baseDAO.getTemplate(tableName);
    }

    @Override
    public BOTemplate getTemplate() {
        return baseDAO.getTemplate();
    }

    // This class reads TEMPLATE, HANDLE_PREFIX and SUB_TABLES from the returned definition, and
    // treats a null SUB_TABLES as having no children.
    @Override
    public Data getTableDef(String name) {
        return baseDAO.getTableDef(name);
    }

    @Override
    public void addTableDef(String name, Data def) {
        baseDAO.addTableDef(name, def);
    }

    // The three buildHandle overloads differ in how the table is identified; dbUpdate, dbDelete
    // and recursiveRead use the form that takes a prefix and a template.
    @Override
    public String buildHandle(String boName, String tableName, Data keyValues) throws BasicBOBeanException {
        try {
            return baseDAO.buildHandle(boName, tableName, keyValues);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public String buildHandle(CRUDInterface crudIface, String tableName, Data keyValues) throws BasicBOBeanException {
        try {
            return baseDAO.buildHandle(crudIface, tableName, keyValues);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public String buildHandle(String handlePrefix, BOTemplate boTemplate, Data keyValues) throws BasicBOBeanException {
        try {
            return baseDAO.buildHandle(handlePrefix, boTemplate, keyValues);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public Data getProperties(BOHandle handle, String name) throws BasicBOBeanException {
        return baseDAO.getProperties(handle, name);
    }

    @Override
    public BODataSource getWipDataSource() {
        return baseDAO.getWipDataSource();
    }

    @Override
    public BODataSource getOdsDataSource() {
        return baseDAO.getOdsDataSource();
    }

    @Override
    public BODataSource getReportDataSource() {
        return baseDAO.getReportDataSource();
    }

    @Override
    public void addBeanTemplate(BOTemplate template, boolean revisionable) {
        baseDAO.addBeanTemplate(template, revisionable);
    }

    @Override
    public void addDependentTemplate(BOTemplate template) {
        baseDAO.addDependentTemplate(template);
    }

    @Override
    public void addDependentTemplate(BOTemplate template, boolean dateValidity) {
        baseDAO.addDependentTemplate(template, dateValidity);
    }

    // Resolves a column value given as Data to the referenced object's handle; a null result is
    // treated as an error by every caller in this class.
    @Override
    public String getHandleFromData(Data inData, String siteVal, TemplateElement te) throws BasicBOBeanException {
        try {
            return baseDAO.getHandleFromData(inData, siteVal, te);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public Data parseGBOHandle(String gboName, String handleString) throws BasicBOBeanException {
        try {
            return baseDAO.parseGBOHandle(gboName, handleString);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public Data parseHandle(String boName, String tableName, String handleString) throws BasicBOBeanException {
        try {
            return baseDAO.parseHandle(boName, tableName, handleString);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Columns for which this returns true are skipped in read results and rejected as read and
    // delete filters.
    @Override
    public boolean ignoreColumn(String column) {
        return baseDAO.ignoreColumn(column);
    }

    // Checks existence by HANDLE; dbUpdate aborts when the record is missing, while dbDelete skips
    // the row.
    @Override
    public boolean recordExists(String table, String handleVal) {
        return baseDAO.recordExists(table, handleVal);
    }

    @Override
    public boolean isRevisionable() {
        return baseDAO.isRevisionable();
    }

    @Override
    public boolean isValid(BOHandle handle) throws BasicBOBeanException {
        return baseDAO.isValid(handle);
    }

    @Override
    public void validateRef(String name, String value, String primTable) throws BasicBOBeanException {
        try {
            baseDAO.validateRef(name, value, primTable);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Validates and converts one value by type. Callers here treat a null return as "leave the
    // value out", and a BasicBOBeanException marks rollback.
    @Override
    public Object validateValueInternal(String name, String type, Object value) throws BasicBOBeanException {
        try {
            return baseDAO.validateValueInternal(name, type, value);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public String createALTableName(String tableName) {
        return baseDAO.createALTableName(tableName);
    }

    @Override
    public void setArchivedFlag(String site, String id, String type, boolean archiving) throws BasicBOBeanException {
        baseDAO.setArchivedFlag(site, id, type, archiving);
    }

    @Override
    public String getCurrentRevision(String tableName, Data keyValues) throws BasicBOBeanException {
        try {
            return baseDAO.getCurrentRevision(tableName, keyValues);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public String getCustomProperty(BOHandle handle, String name) throws BasicBOBeanException {
        return baseDAO.getCustomProperty(handle, name);
    }

    @Override
    public Data keyFieldRead(Data data) throws BasicBOBeanException {

        try {
            int dataSize = data.size();
            // No rows means nothing to read: null is returned without touching the database.
            if (dataSize == 0) {
                return null;
            }

            BOTemplate boTemplate = getTemplate();
            List<String> keyNames = boTemplate.getKeyNames();
            Data readData = new Data();

            // if only one record is on the data input use a simple read
            if (dataSize == 1) {
                // For a single row, only the validated key fields are copied, so other fields in
                // data do not narrow the read, and dbRead's result is returned as is.
                for (int i = 0; i < keyNames.size(); i++) {
                    String keyName = keyNames.get(i);
                    Object keyValue = data.get(keyName);
                    TemplateElement te = (TemplateElement) boTemplate.get(keyName);
                    keyValue = validateValueInternal(keyName, te.getType(), keyValue);
                    if (keyValue != null) {
                        readData.put(keyName, keyValue);
                    }
                }
                return dbRead(readData);
            }
            // for the case of multiple records we need to loop and pull the key fields
            // for reading and add the return data to the original data object
            Data returnData = new Data();
            // For several rows, each row's keys are read separately, and the first row of each
            // result is copied into returnData at the same row index; a row with no result leaves
            // that index empty. readData is reused, and each key name is overwritten with the next
            // row's value.
            for (int counter = 0; counter < dataSize; counter++) {
                for (int i = 0; i < keyNames.size(); i++) {
                    String keyName = keyNames.get(i);
                    Object keyValue = data.get(keyName, counter);
                    TemplateElement te = (TemplateElement) boTemplate.get(keyName);
                    keyValue = validateValueInternal(keyName, te.getType(), keyValue);
                    if (keyValue != null) {
                        readData.put(keyName, keyValue);
                    }
                }

                Data readResults = dbRead(readData);
                if (readResults == null) {
                    continue;
                }

                Enumeration enumeration = readResults.getElementNames(0);
                while (enumeration.hasMoreElements()) {
                    String name = (String) enumeration.nextElement();
                    Object value = readResults.get(name);
                    returnData.put(name, value, counter);
                }
            }
            return returnData;

        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public void checkIllegalKeyCharacters(String value, String fieldName) throws BasicBOBeanException {
        try {
            baseDAO.checkIllegalKeyCharacters(value, fieldName);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Utility method used for building a date for a date range clause from the given number of days.
     * 
     * @param days
     *            number of days
     */
    @Override
    public DateTimeInterface buildSQLDateRange(BigDecimal days) {
        return baseDAO.buildSQLDateRange(days);
    }

    /**
     * Returns a required BigDecimal attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public BigDecimal getRequiredBigDecimal(Data inData, String name) throws BasicBOBeanException {
        // The getRequired methods fetch a mandatory value through the DAO; a BasicBOBeanException
        // from a missing or wrong value marks rollback before it reaches the caller.
        try {
            return baseDAO.getRequiredBigDecimal(inData, name);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }

    }

    /**
     * Returns a required BigDecimal attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @param row
     *            the row number (or occurrence) within the Data object
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public BigDecimal getRequiredBigDecimal(Data inData, String name, int row) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredBigDecimal(inData, name, row);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required DateTimeInterface attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public DateTimeInterface getRequiredDateTime(Data inData, String name) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredDateTime(inData, name);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required DateTimeInterface attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @param row
     *            the row number (or occurrence) within the Data object
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public DateTimeInterface getRequiredDateTime(Data inData, String name, int row) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredDateTime(inData, name, row);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required Boolean attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public Boolean getRequiredBoolean(Data inData, String name) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredBoolean(inData, name);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required Boolean attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @param row
     *            the row number (or occurrence) within the Data object
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public Boolean getRequiredBoolean(Data inData, String name, int row) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredBoolean(inData, name, row);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required BOHandle attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public BOHandle getRequiredHandle(Data inData, String name) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredHandle(inData, name);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required BOHandle attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @param row
     *            the row number (or occurrence) within the Data object
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public BOHandle getRequiredHandle(Data inData, String name, int row) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredHandle(inData, name, row);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required Object attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public Object getRequiredInput(Data inData, String name) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredInput(inData, name);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    /**
     * Returns a required Object attribute from the input data.
     * 
     * @param inData
     *            the input data
     * @param name
     *            the name of the required attribute
     * @param row
     *            the row number (or occurrence) within the Data object
     * @return the value of this attribute
     * @exception BasicBOBeanException
     */
    @Override
    public Object getRequiredInput(Data inData, String name, int row) throws BasicBOBeanException {
        try {
            return baseDAO.getRequiredInput(inData, name, row);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Every abort method marks rollback first and only then hands the error to the DAO, so the
    // transaction is already rollback-only when the error is reported.
    @Override
    public void abortMissingInput(String name) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abortMissingInput(name);
    }

    @Override
    public void abortInvalidInput(String name) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abortInvalidInput(name);
    }

    @Override
    public void abortInvalidInput(String name, Object value) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abortInvalidInput(name, value);
    }

    @Override
    public void abortNoColumnTemplate(String column, String bean, String table) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abortNoColumnTemplate(column, bean, table);
    }

    @Override
    public void abort(int error, Data data) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abort(error, data);
    }

    @Override
    public void abort(int error, Data data, Exception ex) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abort(error, data, ex);
    }

    @Override
    public void abort(BasicBOBeanException e) throws BasicBOBeanException {
        doRollBack();
        baseDAO.abort(e);
    }

    // Number of stored revisions for the given key values; dbUpdate compares it with 2, dbDelete
    // with 0 and 1, and recursiveRead with 0.
    @Override
    public int getRevCount(String tableName, List<String> keyNames, Data data) throws BasicBOBeanException {
        try {
            return baseDAO.getRevCount(tableName, keyNames, data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Applies the validity date to one sub-table's child list and returns the list to store, which
    // can have fewer rows than its input.
    @Override
    public Data findCurrentDV(Data data, String tableName, boolean onlyValidDV, String validDate)
            throws BasicBOBeanException {
        try {
            return baseDAO.findCurrentDV(data, tableName, onlyValidDV, validDate);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public void readCustomFields(String tableName, Data data) throws BasicBOBeanException {
        try {
            baseDAO.readCustomFields(tableName, data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public void updateValidationDV(String tableName, Data parentHandles, Data validateData)
            throws BasicBOBeanException {
        try {
            baseDAO.updateValidationDV(tableName, parentHandles, validateData);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Creates sub-table rows under beanHandle, using defValues as defaults; dbUpdate calls it in
    // update mode right after deleting the old rows.
    @Override
    public void validateAndCreate(String tableName, Data data, String beanHandle, Data defValues, boolean validate,
            boolean update) throws BasicBOBeanException {
        try {
            baseDAO.validateAndCreate(tableName, data, beanHandle, defValues, validate, update);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public AuditLogHandler getAuditLogHandler() {
        return baseDAO.getAuditLogHandler();
    }

    // Names of tables with rows referring to the handle; a non-empty result blocks a validated
    // delete.
    @Override
    public Vector getRefs(String table, String handle) throws BasicBOBeanException {
        try {
            return baseDAO.getRefs(table, handle);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    @Override
    public void deleteCustomFields(String tableName, Data data) throws BasicBOBeanException {
        try {
            baseDAO.deleteCustomFields(tableName, data);
        } catch (BasicBOBeanException e) {
            doRollBack();
            throw e;
        }
    }

    // Returns the delegate typed as BOInterface.
    public BOInterface getBaseDAO() {
        return baseDAO;
    }

    // Replacing the DAO leaves mainTable and dataLifeCycleListener as they were taken from the
    // constructor's DAO.
    public void setBaseDAO(BaseDAOInterface baseDAO) {
        this.baseDAO = baseDAO;
    }

    // Archive reads go to the ODS data source; all others go to the WIP data source.
    public BODataSource getDataSource(boolean isArchive) {
        return isArchive ? baseDAO.getOdsDataSource() : baseDAO.getWipDataSource();
    }

    // Looks up any service by name through the same locator the constructor uses for the DAO.
    @Override
    public Object getEJB(String name) {
        Object ejb = ServiceLocator.getService(name);
        return ejb;
    }

    /**
     * This method performs preparatory processing required for processing the IN clause of a query. Except for Oracle,
     * when the data contains more values than allowed (1000 for HDB, 2000 for other databases), the data is split into
     * several smaller chunks, and the result for each chunk is retrieved by a separate call of the
     * formAndExecuteInClauseQuery method.
     * 
     * @param data
     *            incoming Data with the values for the IN clause
     * @return IN clause query result.
     */
    protected Data prepareAndExecuteInClauseQuery(Data data) {
        Data result = null;
        // When Utils.isEmpty accepts the input, null is returned and no query runs.
        if (!Utils.isEmpty(data)) {
            // The per-query value limit depends on the vendor, and one vendor is never split at
            // all.
            int maxAttachedParametersAllowed = Utils.getDBVendor().equals("HDB") ? 1000 : 2000;
            if (Utils.getDBVendor().equals("ORACLE") || data.size() <= maxAttachedParametersAllowed) {
                // no processing needed
                result = formAndExecuteInClauseQuery(data);
            } else {
                // split the data into chunks no larger than the allowed number of values
                // in the IN clause
                result = new Data();
                // Worked example with a limit of 2000 and 4500 rows: the chunks are rows 0-1999,
                // 2000-3999 and 4000-4499. The end index passed to extractRows is one less than
                // dataChunkEndIndex, and the last chunk is cut off at data.size().
                Data dataChunk = null;
                int dataChunkStartIndex = 0;
                int dataChunkEndIndex = maxAttachedParametersAllowed;
                boolean allAttachmentsProcessed = false;
                while (!allAttachmentsProcessed) {
                    if (dataChunkEndIndex >= data.size()) {
                        dataChunkEndIndex = data.size();
                        allAttachmentsProcessed = true;
                    }
                    dataChunk = data.extractRows(dataChunkStartIndex, dataChunkEndIndex - 1);
                    dataChunkStartIndex = dataChunkEndIndex;
                    dataChunkEndIndex += maxAttachedParametersAllowed;
                    // Each chunk receives the QUERY_TYPE value read from the input, so every call
                    // of formAndExecuteInClauseQuery gets the same query type.
                    dataChunk.put("QUERY_TYPE", data.get("QUERY_TYPE"));
                    Data chunkResult = formAndExecuteInClauseQuery(dataChunk);
                    // Chunks with no result are skipped, and the others are appended in chunk
                    // order. If every chunk returns null, the result is an empty Data rather than
                    // null.
                    if (chunkResult != null) {
                        result.addAllRowsFrom(chunkResult);
                    }
                }
            }
        }
        return result;
    }

    /**
     * This method performs the IN clause query. It's expected that result for this method will be processed further.
     * 
     * @param data
     *            incoming Data with the values for the IN clause
     * @return IN clause query result.
     */
    protected Data formAndExecuteInClauseQuery(Data data) {
        // Subclasses that use prepareAndExecuteInClauseQuery must override this, because the base
        // version always throws.
        throw new UnsupportedOperationException("This method should be implemented in subclasses");
    }

    // The static validators go straight to BaseDAO and cannot mark rollback, since a static method
    // has no session context.
    public static Object validateOptValue(String name, String type, Object value) throws BasicBOBeanException {
        try {
            return BaseDAO.validateOptValue(name, type, value);
        } catch (BasicBOBeanException e) {
            throw e;
        }
    }

    public static Object validateValue(String name, String type, Object value) throws BasicBOBeanException {
        try {
            return BaseDAO.validateValue(name, type, value);
        } catch (BasicBOBeanException e) {
            throw e;
        }
    }

    // GBO check used by recursiveRead to parse GBO-typed columns and to match GBO parent
    // references.
    public static boolean isGBO(String name) {
        return BaseDAO.isGBO(name);
    }

    @Override
    public TemplateDefinition getTemplateDefinitionByTableName(String tableName) {
        return baseDAO.getTemplateDefinitionByTableName(tableName);
    }

    // Marks the container transaction rollback-only rather than rolling back at once, so the rest
    // of the call still runs. It is skipped when there is no session context, or when
    // TransactionContextManager reports the transaction as owned. An IllegalStateException from
    // setRollbackOnly, for example when no transaction is active, is traced and not rethrown.
    protected void doRollBack() {
        if (sessionContext != null && isTransactionOwner()) {
            try {
                sessionContext.setRollbackOnly();
            } catch (IllegalStateException ise) {
                Utils.traceMsg(ise, Utils.EXCEPTION);
            }
        }
    }

    // The bean counts as owner only when TransactionContextManager does not report the transaction
    // as owned; only then does doRollBack set rollback-only.
    private boolean isTransactionOwner() {
        return !TransactionContextManager.isTransactionOwned();
    }

    // DX import and delete need a logged user, so a missing LOGGED_USER_BO is set to the
    // placeholder "DX_DUMMY_USER" and an existing one is kept.
    private void addDXDummyUser(Data data) {
        BaseDAOInterface dao = this.baseDAO;
        if (data.get("LOGGED_USER_BO") == null) {
            dao = this.baseDAO;
            dao = this.baseDAO;
            data.put("LOGGED_USER_BO", "DX_DUMMY_USER");
        }
    }

    // requestConnection and cleanup do nothing in this base class.
    public void requestConnection() {
    }

    public void cleanup() {
    }

    @Override
    public boolean tableHasAnyDV(String tableName) {
        return baseDAO.tableHasAnyDV(tableName);
    }
}
