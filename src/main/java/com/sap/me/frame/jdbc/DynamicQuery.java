/*
 * Builds SQL text and its ordered list of bound values together, then prepares, binds and runs the
 * statement over a JDBC connection. Each typed append method writes a "? " mark into the query
 * buffer and adds one matching Parameter, so the text and the parameter list grow in step;
 * setParameters later binds them by position. A query built from a table name instead collects
 * column names and values, and produces its INSERT text only when getSql runs. Checks on
 * Utils.getDBVendor choose the locking syntax, the row-limit syntax and the shared static
 * formatter that toString uses to show the statement with its values inlined.
 */
package com.sap.me.frame.jdbc;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class DynamicQuery implements Serializable {

    /**
     * Row limit read by executeQuery. Zero means the DatabaseUtils limit applies unless
     * overrideMaxRowCount is set. A positive value goes to setMaxRows, or to setFetchSize when
     * _rowStart is positive. A negative value sets no limit at all. addMaxRecordCountCondition
     * also writes a positive value into the SQL text.
     */
    protected int _maxRows = 0;
    /**
     * When true, a zero _maxRows leaves the statement without the DatabaseUtils default row cap.
     */
    protected boolean overrideMaxRowCount = false;
    /**
     * When positive, executeQuery uses _maxRows as the fetch size instead of as a row cap; the
     * offset itself is not applied here.
     */
    protected int _rowStart = 0;
    /**
     * Set only by the table-name constructor. It makes getSql rebuild the query as an INSERT from
     * _insertTable and _columnNames on every call.
     */
    protected boolean _isInsert = false;

    protected String _insertTable;
    /**
     * Values are bound in list order, so list index i binds to JDBC index i + 1, and entries must
     * match the "?" marks one for one.
     */
    protected List<Parameter> _parameters;
    /**
     * Column names for INSERT mode, in the same order as _parameters. It is null for queries not
     * built from a table name, which is why clear checks for null.
     */
    protected List _columnNames;

    /** The prepared statement parameter mark token */
    private static final String PREPARED_STATEMENT_PARAMETER_MARK = "? ";
    protected StringBuilder _query;

    /**
     * String values are bound as VARCHAR; StringParameter stores an empty string as null, so it
     * binds as SQL NULL.
     */
    public static Parameter newParam(String param) {
        return new StringParameter(param);
    }

    /**
     * A null text becomes a typed CLOB null, so setNull receives Types.CLOB rather than a generic
     * null type.
     */
    public static Parameter newClobParam(String param) {
        if (param != null) {
            return new ClobParameter(param);
        }
        return new NullParameter(Types.CLOB);
    }

    /**
     * The handle's getValue result is bound, and a null handle binds NULL.
     */
    public static Parameter newParam(BOHandle param) {
        return new StringParameter(param != null ? param.getValue() : null);
    }

    /**
     * Every numeric factory wraps the value in a BigDecimal reported as DECIMAL. The append
     * methods differ: they keep the Java type and report NUMERIC.
     */
    public static Parameter newParam(int param) {
        return new BigDecimalParameter(param);
    }

    /**
     * A null Integer throws NullPointerException inside the BigDecimalParameter constructor, which
     * calls intValue.
     */
    public static Parameter newParam(Integer param) {
        return new BigDecimalParameter(param);
    }

    public static Parameter newParam(BigInteger param) {
        return new BigDecimalParameter(param);
    }

    public static Parameter newParam(BigDecimal param) {
        return new BigDecimalParameter(param);
    }

    public static Parameter newParam(long param) {
        return new BigDecimalParameter(param);
    }

    public static Parameter newParam(double param) {
        return new BigDecimalParameter(param);
    }

    /**
     * BigDecimal.valueOf widens the float to double first, so 0.1f is stored as
     * 0.10000000149011612.
     */
    public static Parameter newParam(float param) {
        return new BigDecimalParameter(param);
    }

    public static Parameter newParam(DateTimeInterface param) {
        // Uses the defaults of millis false and GMT true. A date-time that Utils.isEmptyDateTime
        // reports as empty is stored as null and binds as NULL.
        return new DateTimeInterfaceParameter(param);
    }

    /**
     * Creates calendar parameter with provided Calendar value
     *
     * @param param The calendar
     * @return The Parameter holding the Calendar value
     */
    public static Parameter newParam(Calendar param) {
        return new CalendarParameter(param);
    }

    /**
     * Creates timestamp parameter with provided Timestamp param
     *
     * @param param The timestamp value
     * @param isMillis The flag to check if milli secs expected
     * @return The Parameter holding the Timestamp value
     */
    public static Parameter newParam(Timestamp param, boolean isMillis, boolean isGMT) {
        // isGMT picks the calendar zone used when binding: GMT when true, the JVM default zone
        // when false.
        return new TimestampParameter(param, isMillis, isGMT);
    }

    public static Parameter newParam(DateTimeInterface param, boolean isMillis) {
        return new DateTimeInterfaceParameter(param, isMillis);
    }

    public static Parameter newParam(DateTimeInterface param, boolean isMillis, boolean isGMT) {
        return new DateTimeInterfaceParameter(param, isMillis, isGMT);
    }

    public static Parameter newParam(Date param) {
        return new DateParameter(param);
    }

    public static Parameter newParam(Timestamp param) {
        return new TimestampParameter(param);
    }

    public static Parameter newParam(Boolean param) {
        return new BooleanStringParameter(param);
    }

    /**
     * Maps a runtime value to the matching factory. Order matters: Timestamp and java.sql.Date are
     * subclasses of java.util.Date, so they are tested first. A Timestamp gives a
     * TimestampParameter, and any other date gives a DateParameter. A value that is already a
     * Parameter passes through unchanged. Double and any unlisted type throw
     * IllegalArgumentException.
     */
    public static Parameter newObjectParam(Object value) {
        if (value == null) {
            return nullParam();
        } else if (value instanceof java.lang.String) {
            return newParam((String) value);
        } else if (value instanceof BOHandle) {
            return newParam((BOHandle) value);
        } else if (value instanceof Boolean) {
            return newParam((Boolean) value);
        } else if (value instanceof BigDecimal) {
            return newParam((BigDecimal) value);
        } else if (value instanceof Integer) {
            return newParam((Integer) value);
        } else if (value instanceof Float) {
            return newParam(((Float) value).floatValue());
        } else if (value instanceof Long) {
            return newParam(((Long) value).longValue());
        } else if (value instanceof BigInteger) {
            return newParam((BigInteger) value);
        } else if (value instanceof DateTimeInterface) {
            return newParam((DateTimeInterface) value);
        } else if (value instanceof Timestamp) {
            return newParam((Timestamp) value);
        } else if (value instanceof java.sql.Date) {
            return newParam((java.sql.Date) value);
        } else if (value instanceof java.util.Date) {
            return newParam((java.util.Date) value);
        } else if (value instanceof DynamicQuery.Parameter) {
            return (DynamicQuery.Parameter) value;
        } else {
            throw new java.lang.IllegalArgumentException("TypeNotRecognized");
        }
    }

    public static Parameter nullParam() {
        return new NullParameter();
    }

    public static Parameter nullParam(int sqlType) {
        return new NullParameter(sqlType);
    }

    /**
     * Changes the given query in place and returns it, so that the selected rows are locked. For
     * "ORACLE" or "HDB" the clause is appended at the end. For "SQLSERVER" a table hint goes
     * before the first " WHERE " found in an upper-cased copy: "SELECT * FROM T WHERE A = ? "
     * becomes "SELECT * FROM T WITH (UPDLOCK) WHERE A = ? ". Other vendors leave the text
     * unchanged. No marks are added, so the parameters stay aligned.
     */
    public static DynamicQuery selectForUpdate(DynamicQuery s) {
        String s1;
        String tempStmt;
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

        if (Utils.getDBVendor().equals("ORACLE")
                || Utils.getDBVendor().equals("HDB")) {

            s.getQuery().append(" for update ");

        } else if (Utils.getDBVendor().equals("SQLSERVER")) {


            String retStr = null;


            s1 = s.getSql();
            tempStmt = textService.toUpperCase(s1);

            int pos = tempStmt.indexOf(" WHERE ");

            if (pos != -1) {
                // where clause is present
                retStr = s1.substring(0, pos) + " WITH (UPDLOCK)" + s1.substring(pos);
            } else {
                // no where clause
                retStr = s1 + " WITH (UPDLOCK)";
            }
            // s1 is the whole current text, so this replaces the buffer contents in place and
            // every holder of the query sees the rewritten SQL.
            s.getQuery().delete(0, s1.length()).append(retStr);
        }
        return s;

    }

    /**
     * Uses the same vendor dispatch as selectForUpdate, but the lock request fails at once instead
     * of waiting. "ORACLE" and "HDB" get " for update NOWAIT". "SQLSERVER" gets the NOWAIT table
     * hint before the first " WHERE ".
     */
    public static DynamicQuery selectForUpdateNoWait(DynamicQuery s) {
        String s1;
        String tempStmt;

        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

        if (Utils.getDBVendor().equals("ORACLE")
                || Utils.getDBVendor().equals("HDB")) {
            s.getQuery().append(" for update NOWAIT");

        } else if (Utils.getDBVendor().equals("SQLSERVER")) {

            String retStr = null;
            s1 = s.getSql();
            tempStmt = textService.toUpperCase(s1);

            int pos = tempStmt.indexOf(" WHERE ");

            if (pos != -1) {
                // where clause is present
                retStr = s1.substring(0, pos) + " WITH (NOWAIT)" + s1.substring(pos);
            } else {
                // no where clause
                retStr = s1 + " WITH (NOWAIT)";

            }

            s.getQuery().delete(0, s1.length()).append(retStr);

        }
        return s;

    }

    /**
     * Every constructor runs initializeFormatter, so building any query under an unrecognized
     * vendor throws RuntimeException even if toString is never called.
     */
    protected DynamicQuery() {
        initializeFormatter();
        _query = new StringBuilder();
        _parameters = new LinkedList<>();
    }

    /**
     * INSERT mode: getSql rebuilds _query from the table and column list, so the SQL never keeps
     * text appended to this query.
     */
    protected DynamicQuery(String tableName) {
        initializeFormatter();
        _insertTable = tableName;
        _query = new StringBuilder();
        _parameters = new LinkedList<>();
        _columnNames = new LinkedList<>();
        _isInsert = true;
    }

    /**
     * The given list is stored, not copied, so later appends and clear also change the caller's
     * list.
     */
    protected DynamicQuery(String query, List<Parameter> paramList) {
        initializeFormatter();
        _query = new StringBuilder(query);
        _parameters = paramList;
    }

    /**
     * CLOB readers are closed before the list is emptied, because once the list is cleared they
     * can no longer be reached. The text, the parameters and, in INSERT mode, the column names are
     * all emptied.
     */
    public void clear() {
        clearClobParameters();
        _query.delete(0, _query.length());
        getParameters().clear();
        if (null != getColumnNames()) {
            getColumnNames().clear();
        }
    }

    /**
     * Keeps the SQL text. Any "?" marks left in it have no values to bind until new parameters are
     * added in the same order.
     */
    public void clearParameters() {
        getParameters().clear();
        if (null != getColumnNames()) {
            getColumnNames().clear();
        }

    }

    /**
     * Each ClobParameter holds the StringReader that bindParameter hands to the driver. Closing it
     * here ends its use, so executing again with the same parameter objects would pass a closed
     * reader.
     */
    protected void clearClobParameters() {
        final List<Parameter> parameters = getParameters();
        if (Utils.isEmpty(parameters)) {
            return;
        }

        for (Parameter parameter : parameters) {
            if (parameter instanceof ClobParameter) {
                Utils.safeClose((StringReader) parameter.getValue());
            }
        }
    }

    /**
     * Prefixes the string to the beginning of the query
     *
     * @param sql the string to prefix
     */
    public void prefixSQL(String sql) {
        // Validation rejects any ';' and a leading single quote. Null or empty input passes and
        // changes nothing.
        validateAppendString(sql);
        if (sql != null) {
            _query.insert(0, sql);
        }
    }

    /**
     * Prefixes the string to the beginning of the query
     *
     * @param sql the string to prefix
     */
    public void prefixSQLForXA(String sql) {
        // Skips validateAppendString, so unlike prefixSQL it accepts text that contains ';' or
        // starts with a quote.
        if (sql != null) {
            _query.insert(0, sql);
        }
    }

    /**
     * Appends the string to the end of the query
     *
     * @param sql the string to suffix
     */
    public void suffixSQL(String sql) {
        validateAppendString(sql);
        if (sql != null) {
            _query.append(sql);
        }
    }

    /**
     * Replaces the value at position i when one exists, and otherwise inserts it there. With three
     * parameters, i = 1 replaces the second, i = 3 adds a fourth, and i = 5 makes LinkedList.add
     * throw IndexOutOfBoundsException. Positions are zero-based here but one-based once bound.
     */
    public void bindParameter(int i, Parameter param) {
        if (getParameters().size() > i) {
            getParameters().remove(i);
        }
        getParameters().add(i, param);
    }

    /**
     * Appends the string to the end of the query.
     *
     * @param str the string to append
     * @return the query
     */
    public DynamicQuery append(String str) {
        // Validation runs first, so a rejected string leaves the query unchanged. Text appended
        // this way adds no parameter.
        validateAppendString(str);
        appendToQuery(str);

        return this;
    }

    /**
     * Guards raw SQL fragments. A ';' anywhere, or a quote as the very first character, throws
     * IllegalArgumentException. "A = 1; X" and "'x'" are refused, while "NAME = 'x'" passes
     * because its quote is not first. Values reach the statement through the typed append methods,
     * which add "?" marks instead of literal text.
     */
    private void validateAppendString(String str) {
        if (Utils.isEmpty(str)) {
            return;
        }

        if (str.indexOf(";") != -1) {
            throw new IllegalArgumentException("Illegal semicolumn cahracter (;) is found in sql. Probably was attempt "
                    + "SQL injection or code issue: " + str);
        }

        if (str.startsWith("'")) {
            throw new IllegalArgumentException("Illegal single quote cahracter (') is found in sql. Probably was attempt "
                    + "SQL injection or code issue: " + str);
        }
    }

    /**
     * Appends empty string the end of the query.
     *
     * @return the query
     */
    public DynamicQuery appendEmptyString() {
        // Writes the two quote characters directly. appendString("") would bind NULL instead,
        // because StringParameter turns the empty string into null.
        this.appendToQuery("''");
        return this;
    }

    public DynamicQuery appendSingleQuote() {
        // Bypasses validateAppendString, which would reject a fragment that starts with a quote.
        this.appendToQuery("'");
        return this;
    }

    public DynamicQuery appendSemicolumn() {
        // Bypasses validateAppendString, which rejects any ';'.
        this.appendToQuery(";");
        return this;
    }

    /**
     * Appends the string to the end of the query.
     *
     * @param str the string to append
     * @return the query
     */
    public DynamicQuery append(StringBuffer str) {
        if (null != str) {
            validateAppendString(str.toString());
            appendToQuery(str.toString());
        }

        return this;
    }

    /**
     * Appends the string to the end of the query.
     *
     * @param str the string to append
     * @return the query
     */
    public DynamicQuery append(StringBuilder str) {
        if (null != str) {
            validateAppendString(str.toString());
            appendToQuery(str.toString());
        }

        return this;
    }

    /**
     * Appends the content of a <code>DynamicQuery</code> object to the query.
     * The <code>DynamicQuery</code> parameter's clauses will be appended in
     * order to this existing <code>DynamicQuery</code> and its parameters added
     * to the Parameter list.
     *
     * @param query the DynamicQuery to append
     * @return the query
     */
    public DynamicQuery appendDynamicQuery(DynamicQuery query) {
        if (null == query) {
            return this;
        }

        // Both the parameters and the text go to the end, so the other query's marks keep their
        // order after the existing ones. Its raw buffer is read, not getSql. The text passes
        // through append(StringBuilder) validation; if that throws, the parameters have already
        // been added.
        getParameters().addAll(query.getParameters());
        append(query.getQuery());

        return this;
    }

    /**
     * Appends a restriction where the value of the column is IN the list of
     * values in the <code>values</code> object. Lists longer than 1000 values
     * are split into several IN lists joined with OR.
     *
     * @param columnName the columnName
     * @param values the data containing the values
     * @param key the key of the data to use
     * @return the query
     */
    public final DynamicQuery appendInClause(String columnName, Data values, String key) {
        // Null or empty Data leaves the query unchanged. Each value is bound as a parameter
        // through appendObject, not written as a literal.
        if (!Utils.isEmpty(values)) {
            DynamicQuery inClauseQuery = null;
            // Above 1000 values the list is cut into runs of at most 1000 positions. With 2500
            // values, the start and end positions passed to extractRows are 0–999, 1000–1999 and
            // 2000–2499, and the text reads "(COL IN (? , ...) OR COL IN (...) OR COL IN (...)) ".
            // Exactly 1000 values stay in one list.
            if (values.size() > 1000) {
                int startPosition = 0;
                while (startPosition < values.size()) {
                    int endPosition = startPosition + 999;
                    if (endPosition >= values.size()) {
                        endPosition = values.size() - 1;
                    }
                    Data dataSelection = values.extractRows(startPosition, endPosition);
                    // The end position is inclusive in this arithmetic, so the next run starts one
                    // past it.
                    startPosition = endPosition + 1;
                    if (inClauseQuery == null) {
                        inClauseQuery = formatValues(key, dataSelection);
                    } else {
                        inClauseQuery.append(") OR ").append(columnName).append(" IN (");
                        inClauseQuery.appendDynamicQuery(formatValues(key, dataSelection));
                    }
                }
            } else {
                inClauseQuery = formatValues(key, values);
            }
            // The prefix passes through validateAppendString, so a column name containing ';'
            // throws here.
            inClauseQuery.prefixSQL("(" + columnName + " IN (");
            inClauseQuery.append(")) ");
            appendDynamicQuery(inClauseQuery);
        }
        return this;
    }

    /**
     * Uses the same type dispatch as newObjectParam, but through append methods that keep each
     * Java type. Every java.util.Date, including Timestamp, becomes a TimestampParameter through
     * appendDateTime(Date). Float, Double and Parameter objects are not accepted and throw
     * IllegalArgumentException.
     */
    public DynamicQuery appendObject(Object value) {
        if (value == null) {
            return appendNull();
        } else if (value instanceof java.lang.String) {
            return appendString((String) value);
        } else if (value instanceof BOHandle) {
            return appendHandle((BOHandle) value);
        } else if (value instanceof Boolean) {
            return appendBoolean((Boolean) value);
        } else if (value instanceof BigDecimal) {
            return appendBigDecimal((BigDecimal) value);
        } else if (value instanceof Long) {
            return appendLong((Long) value);
        } else if (value instanceof Integer) {
            return appendInteger((Integer) value);
        } else if (value instanceof BigInteger) {
            return appendBigInteger((BigInteger) value);
        } else if (value instanceof DateTimeInterface) {
            return appendDateTime((DateTimeInterface) value);
        } else if (value instanceof java.util.Date) {
            return appendDateTime((java.util.Date) value);
        } else {
            throw new java.lang.IllegalArgumentException("TypeNotRecognized");
        }
    }

    /**
     * A null handle still adds a mark and a VARCHAR null. Otherwise the handle's toString text
     * goes through appendString and its normalization.
     */
    public DynamicQuery appendHandle(BOHandle handle) {
        if (handle == null) {
            appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
            getParameters().add(new StringParameter((String) null));
        } else {
            appendString(handle.toString());
        }
        return this;
    }

    public DynamicQuery appendString(String string) {
        // Every value append follows this pattern: write "? ", then add exactly one Parameter,
        // which keeps the marks and the list aligned.
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);

        // the string is normalized before it is bound
        String stringParam = string;
        // A null string skips normalization and binds NULL. An empty one binds NULL too, because
        // StringParameter maps it to null.
        if (string != null) {

            final TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.TextGlobalizationService");
            stringParam = txtSrv.normalize(string);
        }

        getParameters().add(new StringParameter(stringParam));
        return this;
    }

    /**
     * Unlike appendString, the text is not normalized. The reader and its length are fixed now and
     * used up once, when the statement is bound.
     */
    public DynamicQuery appendClob(String clob) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        if (clob != null) {
            getParameters().add(new ClobParameter(clob));
        } else {
            getParameters().add(new NullParameter(Types.CLOB));
        }
        return this;
    }

    /**
     * Bound as the VARCHAR text "true" or "false", not as a SQL BOOLEAN.
     */
    public DynamicQuery appendBoolean(boolean boolValue) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // booleans are bound as strings
        getParameters().add(new BooleanStringParameter(boolValue));
        return this;
    }

    public DynamicQuery appendInt(int intValue) {
        // The int, float, double, long and Integer parameters all report NUMERIC. bindParameter
        // then picks setInt, setFloat, setDouble or setLong from the Java type of the value.
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new IntegerParameter(intValue));
        return this;
    }

    public DynamicQuery appendFloat(float floatValue) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new FloatParameter(floatValue));
        return this;
    }

    public DynamicQuery appendDouble(double doubleValue) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new DoubleParameter(doubleValue));
        return this;
    }

    public DynamicQuery appendLong(long longValue) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new LongParameter(longValue));
        return this;
    }

    public DynamicQuery appendInteger(Integer intValue) {
        // A null Integer is accepted here. IntegerParameter stores null, so binding calls setNull
        // with NUMERIC.
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new IntegerParameter(intValue));
        return this;
    }

    public DynamicQuery appendBigInteger(BigInteger intValue) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);

        // The value is bound through setBigDecimal, and a null BigInteger binds a NUMERIC null.
        getParameters().add(new BigIntegerParameter(intValue));
        return this;
    }

    public DynamicQuery appendBigDecimal(BigDecimal decimal) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // The value is kept as given. At bind time, vendors other than "SQLSERVER" receive it with
        // trailing zeros stripped.
        getParameters().add(new BigDecimalParameter(decimal));
        return this;
    }

    public DynamicQuery appendDateTime(Date date) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // The Date becomes a Timestamp right away, so a null date throws NullPointerException here
        // rather than binding NULL. Milliseconds are dropped at bind time, because the millis flag
        // keeps its default of false.
        getParameters().add(new TimestampParameter(new java.sql.Timestamp(date.getTime())));
        return this;
    }

    public DynamicQuery appendDateTime(DateTimeInterface date) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // Defaults apply: millis false, GMT true.
        getParameters().add(new DateTimeInterfaceParameter(date));
        return this;
    }

    public DynamicQuery appendDateTime(DateTimeInterface date, boolean isMillis) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // This overload always sets GMT to true; only the millis flag comes from the caller.
        getParameters().add(new DateTimeInterfaceParameter(date, isMillis, true));
        return this;
    }

    public DynamicQuery appendDateTime(DateTimeInterface date, boolean isMillis, boolean isGMT) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        getParameters().add(new DateTimeInterfaceParameter(date, isMillis, isGMT));
        return this;
    }

    public DynamicQuery appendDate(java.util.Date date) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // Stored as a java.sql.Date holding the full millisecond time and reported as DATE.
        // bindParameter sends it through setTimestamp, cut to whole seconds unless the millis flag
        // is set.
        getParameters().add(new DateParameter(date));
        return this;
    }

    public DynamicQuery appendNull(int sqlType) {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // The SQL type reaches setNull, so a typed null fits drivers or columns that need a
        // specific null type.
        getParameters().add(new NullParameter(sqlType));
        return this;
    }

    public DynamicQuery appendNull() {
        appendToQuery(PREPARED_STATEMENT_PARAMETER_MARK);
        // The untyped NullParameter carries type -1, which setNull receives as is.
        getParameters().add(new NullParameter());
        return this;
    }

    /**
     * Entries that are blank after trimming are skipped, and commas go only between kept entries:
     * ["a", " ", "b"] appends "? ,? " with two parameters. A null element throws
     * NullPointerException at trim. The flag named first turns true once an entry has been
     * written.
     */
    public DynamicQuery appendList(List<String> parametrs) {
        boolean first = false;
        if (parametrs != null) {
            for (String parametr : parametrs) {
                if (!parametr.trim().equals("")) {
                    if (first) {
                        this.appendToQuery(",");
                    } else {
                        first = true;
                    }
                    this.appendString(parametr);
                }
            }
        }
        return this;
    }

    public DynamicQuery insertColumn(String columnName, Object columnValue) {
        // Needs a query made with the table-name constructor; on any other query the column list
        // is null and the add below throws NullPointerException. A null column name is ignored
        // together with its value, so names and values stay paired.
        if (columnName == null) {
            return this;
        }

        // update columnNames
        getColumnNames().add(columnName);

        // Unlike appendObject, this accepts a ready Parameter. A BOHandle is stored through
        // toString, and an Integer keeps NUMERIC. Dates are split: Timestamp gives TIMESTAMP and
        // other dates give DATE. Long, Float and Double throw IllegalArgumentException.
        if (columnValue == null) {
            getParameters().add(new NullParameter());
        } else if (columnValue instanceof java.lang.String) {
            getParameters().add(new StringParameter((String) columnValue));
        } else if (columnValue instanceof DynamicQuery.Parameter) {
            getParameters().add((DynamicQuery.Parameter) columnValue);
        } else if (columnValue instanceof BOHandle) {
            getParameters().add(new StringParameter((BOHandle) columnValue));
        } else if (columnValue instanceof Boolean) {
            getParameters().add(new BooleanStringParameter((Boolean) columnValue));
        } else if (columnValue instanceof BigDecimal) {
            getParameters().add(new BigDecimalParameter((BigDecimal) columnValue));
        } else if (columnValue instanceof Integer) {
            getParameters().add(new IntegerParameter((Integer) columnValue));
        } else if (columnValue instanceof BigInteger) {
            getParameters().add(new BigIntegerParameter((BigInteger) columnValue));
        } else if (columnValue instanceof DateTimeInterface) {
            getParameters().add(new DateTimeInterfaceParameter((DateTimeInterface) columnValue));
        } else if (columnValue instanceof java.sql.Timestamp) {
            getParameters().add(new TimestampParameter((java.sql.Timestamp) columnValue));
        } else if (columnValue instanceof java.sql.Date) {
            getParameters().add(new DateParameter((java.sql.Date) columnValue));
        } else if (columnValue instanceof java.util.Date) {
            getParameters().add(new DateParameter((java.util.Date) columnValue));
        } else {
            throw new java.lang.IllegalArgumentException("TypeNotRecognized");
        }
        return this;
    }

    /**
     * Prepares the statement from getSql, sets the row limits, binds the parameters and executes.
     * On success the statement stays open, because the returned ResultSet belongs to it. Only a
     * SQLException closes it here, and a failure while closing is attached to that exception as
     * suppressed. The finally block closes the CLOB readers whether or not execution succeeded.
     */
    public ResultSet executeQuery(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {

            stmt = connection.prepareStatement(getSql());
            // Row-limit cases: with _maxRows 50 and _rowStart 0, setMaxRows(50) is called. With
            // _rowStart 10, only setFetchSize(50) is called. With _maxRows 0 and no override,
            // setMaxRows(0) is followed by the DatabaseUtils limit. A negative _maxRows skips all
            // three.
            if (_maxRows >= 0 && _rowStart == 0) {
                stmt.setMaxRows(_maxRows);
            }

            if (_rowStart > 0 && _maxRows >= 0) {
                stmt.setFetchSize(_maxRows);
            }
            if (_maxRows == 0 && overrideMaxRowCount == false) {
                stmt.setMaxRows(DatabaseUtils.getMaxRowCount());
            }
            setParameters(stmt);
            rs = stmt.executeQuery();


        } catch (SQLException e) {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException ce) {
                    e.addSuppressed(ce);
                }
            }
            throw e;
        } finally {
            clearClobParameters();
        }
        return rs;
    }

    /**
     * The statement is closed in finally on every path, and the CLOB readers are closed after it.
     * A close failure is logged through Utils.debugMsg and rethrown, which replaces any exception
     * from the update. In that case clearClobParameters is not reached.
     */
    public int executeUpdate(Connection connection) throws SQLException {
        PreparedStatement stmt = null;
        int count = 0;

        try {
            stmt = connection.prepareStatement(getSql());
            setParameters(stmt);
            count = stmt.executeUpdate();

        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
                clearClobParameters();
            } catch (SQLException se) {
                Utils.debugMsg(se.getMessage());
                throw se;
            }
        }
        return count;
    }

    public String getSql() {
        // In INSERT mode every call discards the buffer and rebuilds it. For table T with columns
        // A and B the text is " INSERT INTO T (" + the Utils.getColumnNames result + " ) VALUES (
        // " + the placeholders for 2 columns + " )". Text added with append or prefixSQL is
        // therefore lost on the next call. Other queries return the buffer text as is.
        if (_isInsert) {

            // create the query as it accumulates insertColumn calls
            _query = new StringBuilder();

            final String[] columnNames = (String[]) getColumnNames().toArray(new String[_columnNames.size()]);
            _query.append(" INSERT INTO ").append(_insertTable + " (").append(getColumnNames(columnNames)).append(" )");
            _query.append(" VALUES ( ").append(getColumnPlaceHolders(columnNames.length)).append(" )");
        }

        return _query.toString();
    }

    /**
     * Returns the max rows allowed to be returned as a result set
     *
     * @return The maxRow
     */
    public int getMaxRows() {
        return _maxRows;
    }

    /**
     * Sets the maxRows allowed to be returned in a resultset
     *
     * @param maxRows The maxRows
     */
    public void setMaxRows(int maxRows) {
        _maxRows = maxRows;
    }

    public boolean getOverrideMaxRowCount() {
        return overrideMaxRowCount;
    }

    public void setOverrideMaxRowCount(boolean overrideMaxRowCount) {
        this.overrideMaxRowCount = overrideMaxRowCount;
    }

    /**
     * Gets the starting row that records will be returned from
     *
     * @return The rowStart
     */
    public int getRowStart() {
        return _rowStart;
    }

    /**
     * Sets the starting row that records will be returned from. Implementation
     * adheres to the following...
     * <p/>
     * <code>
     * ResultSet rs = <Command>.execute(true);
     * rs.absolute(<rowStart>);
     * </code>
     *
     * @param start The rowStart
     */
    public void setRowStart(int start) {
        _rowStart = start;
    }

    public int flush() {
        // Always returns 0; clear() does the work.
        clear();
        return 0;
    }

    protected StringBuilder getQuery() {
        // Returns the live buffer, not a copy, so static helpers such as selectForUpdate edit the
        // query in place.
        return _query;
    }

    /**
     * Debug rendering: the SQL is split at each "?", and the n-th piece is followed by the n-th
     * formatted parameter. "A = ? AND B = ? " with the values 1 and "x" reads "A = '1' AND B = 'x'
     * ", because numbers are quoted too. Extra parameters are ignored, and a null list entry
     * prints a missing-variable note.
     */
    @Override
    public String toString() {
        StringTokenizer st = new StringTokenizer(getSql(), "?");
        int count = 0;
        StringBuffer statement = new StringBuffer();
        while (st.hasMoreTokens()) {
            statement.append(st.nextToken());
            if (count < getParameters().size()) {
                if (getParameters().get(count) != null) {
                    try {
                        statement.append(_formatter.format(getParameters().get(count)));
                    } catch (SQLException e) {
                        statement.append("SQLException");
                    }
                } else {
                    statement.append("? (missing variable # " + (count + 1) + " ) ");
                }
            }
            count++;
        }
        // char 7 stands for a literal '?' and is turned back into one
        char[] unfilterSql = statement.toString().toCharArray();
        for (int i = 0; i < unfilterSql.length; i++) {

            if (unfilterSql[i] == 7) {
                unfilterSql[i] = '?';
            }
        }
        return new String(unfilterSql);
    }

    protected void setParameters(PreparedStatement ps) throws SQLException {
        // Binds every parameter in list order; list position i becomes JDBC index i + 1.
        for (int i = 0; i < getParameters().size(); i++) {
            Parameter param = getParameters().get(i);

            bindParameter(i, param, ps);
        }
    }

    /**
     * Dispatch order: a null list entry gets a null type chosen by vendor, and a null value gets
     * setNull with the parameter's own type; after that, the SQL type picks the setter. The
     * Calendar given to the date setters is in GMT for non-date parameters and for date parameters
     * flagged GMT, and in the JVM default zone otherwise.
     */
    protected final void bindParameter(int i, Parameter param, PreparedStatement ps) throws SQLException {
        int index = i + 1;
        if (param == null) {
            ps.setNull(index, "SQLSERVER".equals(Utils.getDBVendor()) ? Types.OTHER : Types.NULL);
            return;
        }
        if (param.getValue() == null) {
            ps.setNull(index, param.getType());
            return;
        }

        int sqlType = param.getType();
        Object inValue = param.getValue();
        Calendar cal = null;
        if (param instanceof Localizeble) {
            Localizeble localizeble = (Localizeble) param;
            if (localizeble.isGMT()) {
                cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            } else {
                cal = Calendar.getInstance();
            }
        } else {
            cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        }

        // Text types bind value.toString(), so a VARCHAR parameter whose value is not a String,
        // such as an EnumParameter's mapped value, is sent as its text.
        if (sqlType == Types.NVARCHAR) {
            ps.setNString(index, inValue.toString());
        } else if (sqlType == Types.VARCHAR) {
            ps.setString(index, inValue.toString());
        } else if (sqlType == Types.DECIMAL || sqlType == Types.NUMERIC) {
            // numeric values are bound according to their Java type;
            // on SQL Server a BigDecimal is bound as its plain string
            if (inValue instanceof BigDecimal) {
                BigDecimal bdValue = (BigDecimal) inValue;
                if ("SQLSERVER".equals(Utils.getDBVendor())) {
                    ps.setString(index, bdValue.toPlainString());
                } else {
                    // 1.500 strips to 1.5 and stays 1.5. 1000 strips to 1E+3, whose plain string
                    // "1000" rebuilds a BigDecimal with scale 0, so the driver never receives a
                    // negative scale.
                    bdValue = bdValue.stripTrailingZeros();
                    ps.setBigDecimal(index, new BigDecimal(bdValue.toPlainString()));
                }
            } else if (inValue instanceof Integer) {
                ps.setInt(index, (Integer) inValue);
            } else if (inValue instanceof BigInteger) {
                // The full value is bound as a BigDecimal, so numbers outside the int range are
                // kept intact.
                ps.setBigDecimal(index, new BigDecimal((BigInteger) inValue));
            } else if (inValue instanceof Long) {
                ps.setLong(index, (Long) inValue);
            } else if (inValue instanceof Float) {
                ps.setFloat(index, (Float) inValue);
            } else if (inValue instanceof Double) {
                ps.setDouble(index, (Double) inValue);
            } else {
                ps.setObject(index, inValue, sqlType);
            }

        } else if (sqlType == Types.DATE) {
            // Every parameter class here that reports DATE is a BaseDateParameter, so this cast
            // holds for them. A value-holding Parameter of another kind that reports DATE would
            // throw ClassCastException.
            Millisecondable millisecondable = (Millisecondable) param;

            // A Timestamp reaches this point from DateTimeInterfaceParameter when its getType
            // chose DATE.
            if (inValue instanceof Timestamp) {

                // on Oracle a timestamp without milliseconds is bound as oracle.sql.DATE
                if (millisecondable.isMillis() || !Utils.getDBVendor().equals("ORACLE")) {
                    ps.setTimestamp(index, (Timestamp) inValue, cal);
                } else {
                    try {
                        // The driver class is loaded by reflection, so it is needed only when this
                        // branch runs. Any failure to find or build it surfaces as a
                        // RuntimeException.
                        Class oracleDateClass = Class.forName("oracle.sql.DATE");
                        Class[] paramTypes = new Class[2];
                        paramTypes[0] = Timestamp.class;
                        paramTypes[1] = Calendar.class;
                        Object[] params = new Object[2];
                        params[0] = inValue;
                        params[1] = cal;
                        Object oracleDate = oracleDateClass.getConstructor(paramTypes).newInstance(params);
                        ps.setObject(index, oracleDate);
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }
            } else if (inValue instanceof java.util.Date) {
                // A java.sql.Date from DateParameter lands here. Without the millis flag it is cut
                // to whole seconds and bound as a Timestamp.
                ps.setTimestamp(index, (Timestamp) (millisecondable.isMillis() ? inValue : stripMillisFromDate(inValue, sqlType)), cal);
            } else if (inValue instanceof Calendar) {

                // The held Calendar is changed in place: without the millis flag its millisecond
                // field is set to 0 on the caller's own object.
                Calendar cal1 = (Calendar) inValue;
                if (!millisecondable.isMillis()) {
                    cal1.set(Calendar.MILLISECOND, 0);
                }

                ps.setDate(index, new java.sql.Date(cal1.getTime().getTime()), cal);
            } else {
                ps.setObject(index, inValue, Types.DATE);
            }
        } else if (sqlType == Types.TIME) {

            Millisecondable millisecondable = (Millisecondable) param;
            if (inValue instanceof java.util.Date) {
                // Same pattern for TIME; the strip helper returns a Time for this type.
                ps.setTime(index, (Time) (millisecondable.isMillis() ? inValue : stripMillisFromDate(inValue, sqlType)), cal);
            } else if (inValue instanceof Calendar) {
                Calendar cal1 = (Calendar) inValue;
                if (!millisecondable.isMillis()) {
                    cal1.set(Calendar.MILLISECOND, 0);
                }

                ps.setTime(index, new Time(cal1.getTime().getTime()), cal);
            } else {
                ps.setObject(index, inValue, Types.TIME);
            }

        } else if (sqlType == Types.TIMESTAMP) {
            Millisecondable millisecondable = (Millisecondable) param;
            if (inValue instanceof java.util.Date) {

                // TimestampParameter values land here. By default their milliseconds are cut, so
                // 12:00:00.789 is bound as 12:00:00.
                ps.setTimestamp(index, (Timestamp) (millisecondable.isMillis() ? inValue : stripMillisFromDate(inValue, sqlType)), cal);
            } else if (inValue instanceof Calendar) {
                Calendar cal1 = (Calendar) inValue;
                if (!millisecondable.isMillis()) {
                    cal1.set(Calendar.MILLISECOND, 0);
                }

                ps.setTimestamp(index, new Timestamp(cal1.getTime().getTime()), cal);
            } else {
                ps.setObject(index, inValue, Types.TIMESTAMP);
            }

        } else if (sqlType == Types.CLOB) {
            // The reader is consumed by the driver and the length was fixed when the parameter was
            // built. setValue with text updates this length; with a StringReader it leaves it as it was.
            ClobParameter clobParameter = (ClobParameter) param;
            StringReader str = (StringReader) clobParameter.getValue();
            ps.setCharacterStream(index, str, clobParameter.getLength());
        } else {
            ps.setObject(index, inValue, sqlType);
        }
    }

    /**
     * Appends the supplied statement fragment to the query
     *
     * @param str the statement fragment
     */
    private void appendToQuery(String str) {
        // This is where fragments enter the buffer, and it does no validation; the public methods
        // that check their input call validateAppendString first.
        _query.append(str);

    }

    protected List<Parameter> getParameters() {
        return _parameters;
    }

    private List getColumnNames() {
        return _columnNames;
    }

    /**
     * Builds a separate query holding "? , ? , ..." with one parameter per row, read from column
     * key. It returns null for empty input.
     */
    private DynamicQuery formatValues(String key, Data valuesList) {
        DynamicQuery formattedValues = null;
        if (!Utils.isEmpty(valuesList)) {
            formattedValues = DynamicQueryFactory.newInstance();
            for (int i = 0;i < valuesList.size();i++) {
                if (i > 0) {
                    formattedValues.append(", ");
                }
                formattedValues.appendObject(valuesList.get(key, i));
            }
        }

        return formattedValues;
    }

    /**
     * Implemented by the date parameters; bindParameter reads isGMT to choose the Calendar zone.
     */
    protected interface Localizeble {

        public boolean isGMT();

        public void setGMT(boolean isGMT);
    }

    /**
     * Read by the DATE, TIME and TIMESTAMP branches of bindParameter; false means milliseconds are
     * zeroed before binding.
     */
    protected interface Millisecondable {

        public boolean isMillis();

        public void setMillis(boolean isMillis);
    }

    /**
     * A value bound to a prepared statement parameter together with its SQL type.
     */
    public static interface Parameter extends Serializable {

        /**
         * A java.sql.Types constant, or -1 for a NullParameter built without a type.
         */
        int getType();

        /**
         * A null value is bound with setNull, using getType.
         */
        Object getValue();
    }

    /**
     * The value is set after construction; the implementations here convert their input to the
     * form they bind.
     */
    public static interface ConfigurableParameter extends Parameter {

        void setValue(Object value);
    }

    protected abstract static class BaseParameter implements Parameter {

        public BaseParameter() {
            super();
        }

        /**
         * Two parameters are equal when they have the same runtime class and equal values, with
         * null values counting as equal. hashCode uses only the value, to match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            BaseParameter that = (BaseParameter) o;

            if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            int result = getValue() != null ? getValue().hashCode() : 0;
            return result;
        }
    }

    /**
     * The flags default to GMT on and milliseconds off, so a date parameter built without flags
     * binds in GMT with whole seconds.
     */
    protected abstract static class BaseDateParameter extends BaseParameter
            implements Localizeble, Millisecondable {

        protected boolean _isGMT = true;
        protected boolean _isMillis = false;

        public boolean isGMT() {
            return _isGMT;
        }

        public void setGMT(boolean isGMT) {
            _isGMT = isGMT;
        }

        public boolean isMillis() {
            return _isMillis;
        }

        public void setMillis(boolean isMillis) {
            _isMillis = isMillis;
        }

        /**
         * Adds both flags to the value comparison; the superclass check already requires the exact
         * same class.
         */
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BaseDateParameter)) {
                return false;
            }
            if (!super.equals(o)) {
                return false;
            }

            BaseDateParameter that = (BaseDateParameter) o;

            if (_isGMT != that._isGMT) {
                return false;
            }
            if (_isMillis != that._isMillis) {
                return false;
            }

            return true;
        }

        public int hashCode() {
            int result = super.hashCode();
            result = 31 * result + (_isGMT ? 1 : 0);
            result = 31 * result + (_isMillis ? 1 : 0);
            return result;
        }
    }

    /**
     * Reports DECIMAL. bindParameter binds its BigDecimal with setBigDecimal, or as a plain string
     * on "SQLSERVER".
     */
    protected static class BigDecimalParameter extends BaseParameter implements Parameter {

        private BigDecimal _bigDecimal;

        public BigDecimalParameter(long number) {
            this._bigDecimal = BigDecimal.valueOf(number);
        }

        /**
         * A null Long throws NullPointerException at longValue.
         */
        public BigDecimalParameter(Long number) {
            this._bigDecimal = BigDecimal.valueOf(number.longValue());
        }

        public BigDecimalParameter(int number) {
            this._bigDecimal = BigDecimal.valueOf(number);
        }

        public BigDecimalParameter(Integer number) {
            this._bigDecimal = BigDecimal.valueOf(number.intValue());
        }

        /**
         * The full value is kept, including values outside the long range.
         */
        public BigDecimalParameter(BigInteger number) {
            this._bigDecimal = new BigDecimal(number);
        }

        public BigDecimalParameter(float number) {
            this._bigDecimal = BigDecimal.valueOf(number);
        }

        public BigDecimalParameter(Float number) {
            this._bigDecimal = BigDecimal.valueOf(number.floatValue());
        }

        public BigDecimalParameter(double number) {
            this._bigDecimal = BigDecimal.valueOf(number);
        }

        public BigDecimalParameter(Double number) {
            this._bigDecimal = BigDecimal.valueOf(number.doubleValue());
        }

        public BigDecimalParameter(BigDecimal bigdecimal) {
            this._bigDecimal = bigdecimal;
        }

        public int getType() {
            return Types.DECIMAL;
        }

        public Object getValue() {
            return _bigDecimal;
        }
    }

    /**
     * Reports NUMERIC and is bound through setBigDecimal, so values beyond the long range keep
     * every digit.
     */
    protected static class BigIntegerParameter extends BaseParameter implements Parameter {

        private BigInteger _integer;

        public BigIntegerParameter(BigInteger integer) {
            this._integer = integer;
        }

        public int getType() {
            return Types.NUMERIC;
        }

        public Object getValue() {
            return _integer;
        }
    }

    /**
     * Reports BOOLEAN. bindParameter has no BOOLEAN branch, so the value goes to setObject with
     * Types.BOOLEAN.
     */
    protected static class BooleanParameter extends BaseParameter implements Parameter {

        private Boolean _boolean;

        public BooleanParameter(boolean boolValue) {
            this._boolean = Boolean.valueOf(boolValue);
        }

        public int getType() {
            return Types.BOOLEAN;
        }

        public Object getValue() {
            return _boolean;
        }
    }

    protected static class BooleanStringParameter extends BaseParameter implements Parameter {

        private String _booleanStr;

        public BooleanStringParameter(Boolean boolValue) {
            // A null Boolean stores null, which binds as a VARCHAR null.
            this._booleanStr = null != boolValue ? boolValue.toString() : null;
        }

        public int getType() {
            return Types.VARCHAR;
        }

        public Object getValue() {
            return _booleanStr;
        }
    }

    /**
     * Holds a single-use reader plus the length passed to setCharacterStream. The no-argument form
     * leaves the reader null, which binds as a CLOB null.
     */
    protected static class ClobParameter extends BaseParameter implements ConfigurableParameter {

        private StringReader str = null;
        private int length = 0;

        public ClobParameter() {
            super();
        }

        public ClobParameter(String clob) {
            str = new StringReader(clob);
            length = Utils.isEmpty(clob) ? 0 : clob.length();
        }

        public int getType() {
            return Types.CLOB;
        }

        public Object getValue() {
            return str;
        }

        @Override
        public void setValue(Object object) {
            if (object instanceof StringReader) {
                str = (StringReader) object;
            } else {
                // A value that is not a reader goes through String.valueOf, so null becomes the
                // four-character text "null" with length 4.
                String text = String.valueOf(object);
                str = new StringReader(text);
                length = text.length();
            }
        }

        public int getLength() {
            return length;
        }
    }

    /**
     * Reports DATE and keeps its value as a java.sql.Date.
     */
    protected static class DateParameter extends BaseDateParameter implements ConfigurableParameter {

        private java.sql.Date _date;

        public DateParameter() {
            super();
        }

        public DateParameter(java.sql.Date date) {
            this._date = date;
        }

        public DateParameter(java.util.Date date) {
            this._date = null != date ? new java.sql.Date(date.getTime()) : null;
        }

        public int getType() {
            return java.sql.Types.DATE;
        }

        public Object getValue() {
            return _date;
        }

        public void setValue(Object param) {
            // A DateTimeInterface is converted through its millisecond time, and an empty one
            // becomes null. Any other object is cast to java.sql.Date, so a plain java.util.Date
            // throws ClassCastException, while null stores null.
            if (param instanceof DateTimeInterface) {
                DateTimeInterface date = (DateTimeInterface) param;
                _date = !Utils.isEmptyDateTime(date) ? new java.sql.Date(date.getTimeInMillis()) : null;
            } else if (param instanceof java.sql.Date) {
                _date = (java.sql.Date) param;
            } else {
                this._date = (java.sql.Date) param;
            }
        }
    }

    /**
     * Reports DATE and holds a Calendar. bindParameter zeroes its millisecond field in place
     * unless millis is set, then binds it with setDate.
     */
    protected static class CalendarParameter extends BaseDateParameter implements ConfigurableParameter {

        private Calendar _calendar;

        public CalendarParameter() {
            super();
        }

        public CalendarParameter(Calendar calendar) {
            this._calendar = calendar;
        }

        public CalendarParameter(Calendar calendar, boolean isMillis) {
            super.setMillis(isMillis);
            this._calendar = calendar;
        }

        public int getType() {
            return java.sql.Types.DATE;
        }

        public Object getValue() {
            return _calendar;
        }

        public void setValue(Object calendar) {
            this._calendar = (Calendar) calendar;
        }
    }

    protected static class DateTimeInterfaceParameter extends BaseDateParameter implements ConfigurableParameter {

        /**
         * The date-time is turned into a Timestamp when the value is set, so later changes to the
         * source object do not reach the bound value.
         */
        private Timestamp _date;

        public DateTimeInterfaceParameter() {
            super();
        }

        public DateTimeInterfaceParameter(DateTimeInterface date) {
            this(date, false);
        }

        public DateTimeInterfaceParameter(DateTimeInterface date, boolean isMillis) {
            super.setMillis(isMillis);
            this._date = !Utils.isEmptyDateTime(date) ? new Timestamp(date.getTimeInMillis()) : null;
        }

        public DateTimeInterfaceParameter(DateTimeInterface date, boolean isMillis, boolean isGMT) {
            super.setMillis(isMillis);
            super.setGMT(isGMT);
            this._date = !Utils.isEmptyDateTime(date) ? new Timestamp(date.getTimeInMillis()) : null;
        }

        public int getType() {
            // Returns DATE only when the vendor is "ORACLE", the system property useOracleDate is
            // not "false" in any letter case, the system property outOfContainer is "true" in any
            // letter case, and the millis flag is off. Every other combination gives TIMESTAMP.
            // The properties are read on each call.
            boolean useOracleDate = true;

            if (!Utils.getDBVendor().equals("ORACLE")) {
                useOracleDate = false;
            } else {
                // "useOracleDate=false" turns Oracle DATE off; otherwise it is
                // only used when running out of container

                String prop = System.getProperty("useOracleDate");
                if (prop != null && prop.equalsIgnoreCase("false")) {
                    useOracleDate = false;
                } else {

                    prop = System.getProperty("outOfContainer");
                    if (prop == null || !prop.equalsIgnoreCase("true")) {
                        useOracleDate = false;
                    }
                }
            }
            if (isMillis() || !useOracleDate) {
                return java.sql.Types.TIMESTAMP;
            } else {
                return java.sql.Types.DATE;
            }
        }

        public Object getValue() {
            return _date;
        }

        public void setValue(Object dateTime) {
            // null clears the value; any other object must be a DateTimeInterface, or the cast
            // throws ClassCastException. Unlike the constructors, this makes no isEmptyDateTime
            // check.
            _date = (null != dateTime) ? new Timestamp(((DateTimeInterface) dateTime).getTimeInMillis()) : null;
        }
    }

    /**
     * Reports NUMERIC and is bound with setDouble, chosen from its Java type.
     */
    protected static class DoubleParameter extends BaseParameter implements Parameter {

        private Double _double;

        public DoubleParameter(double doubleValue) {
            this._double = new Double(doubleValue);
        }

        public int getType() {
            return Types.NUMERIC;
        }

        public Object getValue() {
            return _double;
        }
    }

    /**
     * Reports VARCHAR and holds whatever the enum's mapped value method returns. Until setValue
     * runs the value is null, which binds NULL.
     */
    protected static class EnumParameter extends BaseParameter implements ConfigurableParameter {

        private Object _value;

        public EnumParameter() {
            super();
        }

        public int getType() {
            return Types.VARCHAR;
        }

        public Object getValue() {
            return _value;
        }

        public void setValue(Object value) {
            try {
                // A null value throws NullPointerException at getClass. That exception, like any
                // reflection failure, is wrapped in a RuntimeException.
                _value = EnumPropertyMapper.getValueMethod(value.getClass()).invoke(value);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Holds the service of a GBO domain object; the object has to implement
     * FactoryServiceInterface.
     */
    protected static class GBODomainParameter extends BaseParameter implements ConfigurableParameter {

        private Object _value;

        public GBODomainParameter() {
            super();
        }

        public int getType() {
            return Types.VARCHAR;
        }

        public Object getValue() {
            return _value;
        }

        public void setValue(Object value) {
            // The AppRuntimeException from the type check is thrown inside this try, so it too
            // leaves wrapped in a RuntimeException.
            try {

                if (!(value instanceof FactoryServiceInterface)) {
                    throw new AppRuntimeException("Invalid GBO domain object. It should implement FactoryServiceInterface!");
                }
                _value = ((FactoryServiceInterface) value).getService();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static class FloatParameter extends BaseParameter implements Parameter {

        private Float _float;

        public FloatParameter(float floatValue) {
            this._float = new Float(floatValue);
        }

        public int getType() {
            return Types.NUMERIC;
        }

        public Object getValue() {
            return _float;
        }
    }

    protected static class IntegerParameter extends BaseParameter implements Parameter {

        private Integer _integer;

        public IntegerParameter(int integer) {
            this._integer = integer;
        }

        public IntegerParameter(Integer integer) {
            this._integer = integer;
        }

        public int getType() {
            return Types.NUMERIC;
        }

        public Object getValue() {
            return _integer;
        }
    }

    protected static class LongParameter extends BaseParameter implements Parameter {

        private Long _long;

        public LongParameter(long longValue) {
            this._long = new Long(longValue);
        }

        public int getType() {
            return Types.NUMERIC;
        }

        public Object getValue() {
            return _long;
        }
    }

    /**
     * getType returns the generic null type chosen by vendor only while sqlType holds
     * Integer.MAX_VALUE. The no-argument constructor sets -1, which format(Parameter) prints as
     * NULL and setNull receives as is.
     */
    protected static class NullParameter extends BaseParameter implements Parameter {

        private int sqlType = Integer.MAX_VALUE;

        public NullParameter() {
            sqlType = -1;
        }

        public NullParameter(int sqlType) {
            this.sqlType = sqlType;
        }

        public int getType() {
            if (sqlType == Integer.MAX_VALUE) {  // generic is used
                return "SQLSERVER".equals(Utils.getDBVendor()) ? Types.OTHER : Types.NULL;
            }
            return sqlType;
        }

        public Object getValue() {
            return null;
        }
    }

    /**
     * Both constructors store an empty string as null, so empty input binds NULL.
     */
    protected static class StringParameter extends BaseParameter implements Parameter {

        private String _string;

        public StringParameter(String str) {
            if (Utils.isEmpty(str)) {
                str = null;
            }
            this._string = str;
        }

        public StringParameter(BOHandle str) {
            this._string = null != str ? str.toString() : null;

            if (Utils.isEmpty(_string)) {
                _string = null;
            }
        }

        public int getType() {
            return Types.VARCHAR;
        }

        public Object getValue() {
            return _string;
        }
    }

    /**
     * Reports TIMESTAMP. With the default flags it binds with a GMT calendar and without
     * milliseconds.
     */
    protected static class TimestampParameter extends BaseDateParameter implements Parameter {

        private Timestamp _timestamp;

        public TimestampParameter(Timestamp timestamp) {
            this._timestamp = timestamp;
        }

        public TimestampParameter(Timestamp timestamp, boolean isMillis, boolean isGMT) {
            this._timestamp = timestamp;
            super.setMillis(isMillis);
            super.setGMT(isGMT);
        }

        public int getType() {
            return Types.TIMESTAMP;
        }

        public Object getValue() {
            return _timestamp;
        }
    }

    /**
     * Renders parameter values as SQL literals for toString only; executed statements use bound
     * parameters. Subclasses supply the date and time forms for each vendor.
     */
    abstract static class SQLFormatter {

        public static String _classRevision_ = "$Revision$";
        public static final String JDBC_DATETIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
        public static final String JDBC_TIME_FORMAT_PATTERN = "HH:mm:ss";

        public SQLFormatter() {
        }

        /**
         * Parameter is tested first, so a wrapped value is formatted by its SQL type. Unknown
         * objects fall back to toString.
         */
        public String format(Object obj) throws SQLException {
            if (obj == null) {
                return "NULL";
            } else if (obj instanceof Parameter) {
                return format((Parameter) obj);
            } else if (obj instanceof Blob) {
                return format((Blob) obj);
            } else if (obj instanceof Clob) {
                return format((Clob) obj);
            } else if (obj instanceof Array) {
                return format((Array) obj);
            } else if (obj instanceof Ref) {
                return format((Ref) obj);
            } else if (obj instanceof String) {
                return format((String) obj);
            } else if (obj instanceof Calendar) {
                return format((Calendar) obj);
            } else if (obj instanceof java.sql.Date) {
                return format((java.sql.Date) obj);
            } else if (obj instanceof Time) {
                return format((Time) obj);
            } else if (obj instanceof Timestamp) {
                return format((Timestamp) obj);
            } else if (obj instanceof DateTimeInterface) {
                return format((DateTimeInterface) obj);
            } else {
                return obj.toString();
            }
        }

        protected String format(Blob blob) throws SQLException {
            return "'<Blob length = " + blob.length() + ">'";
        }

        protected String format(Clob clob) throws SQLException {
            return "'<Clob length = " + clob.length() + ">'";
        }

        protected String format(Array array) throws SQLException {
            return array.getBaseTypeName();
        }

        protected String format(Ref ref) throws SQLException {
            return ref.getBaseTypeName();
        }

        protected String format(String string) throws SQLException {
            if (string == null) {
                return "NULL";
            }
            // The text "NULL" comes back unquoted, so a VARCHAR value spelled NULL prints like a
            // SQL null.
            return "NULL".equals(string) ? string : ("'" + string + "'");
        }

        protected String format(Parameter param) throws SQLException {
            String str = "";
            Object inValue = param.getValue();
            // -1 falls through to the NULL case. NUMERIC and DECIMAL go through format(String), so
            // a number prints quoted, as in '1.5'. The INTEGER, FLOAT, DOUBLE and BOOLEAN casts
            // resolve to format(Object), which prints toString, or NULL for null. Types with no
            // case, such as CLOB, TIME or OTHER, print as an empty string.
            switch (param.getType()) {
                case -1:

                case Types.NULL:
                    str = format("NULL");
                    break;

                case Types.NUMERIC:
                    inValue = inValue == null ? "NULL" : inValue;
                    str = format(inValue.toString());
                    break;

                case Types.DECIMAL:
                    inValue = inValue == null ? "NULL" : inValue;
                    str = format(inValue.toString());
                    break;

                case Types.INTEGER:
                    str = format((Integer) inValue);
                    break;

                case Types.FLOAT:
                    str = format((Float) inValue);
                    break;

                case Types.DOUBLE:
                    str = format((Double) inValue);
                    break;

                case Types.VARCHAR:
                    str = format(inValue == null ? "NULL" : inValue);
                    break;

                case Types.BOOLEAN:
                    str = format((Boolean) inValue);
                    break;

                case Types.DATE:
                    // DATE values go to the vendor overloads by runtime class; anything else goes
                    // back to format(Object).
                    if (inValue instanceof java.sql.Date) {
                        str = format((java.sql.Date) inValue);
                    } else if (inValue instanceof Calendar) {
                        str = format((Calendar) inValue);
                    } else if (inValue instanceof Timestamp) {
                        str = format((Timestamp) inValue);
                    } else {
                        str = format(inValue);
                    }
                    break;

                case Types.TIMESTAMP:
                    // TimestampParameter and DateTimeInterfaceParameter both hold Timestamp
                    // values, so this cast matches them.
                    str = format((Timestamp) inValue);
                    break;
            } // end of sql type descision

            return str;
        }

        protected abstract String format(Calendar calendar);

        protected abstract String format(java.sql.Date date);

        protected abstract String format(Time time);

        protected abstract String format(Timestamp timestamp);

        protected abstract String format(DateTimeInterface date);

        /**
         * Formats as "yyyy-MM-dd HH:mm:ss" in GMT, so a time value of 0 gives "1970-01-01
         * 00:00:00". An empty date-time gives null.
         */
        public static String toJDBCFormatString(DateTimeInterface value) {
            if (Utils.isEmptyDateTime(value)) {
                return null;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);
            dateFormat.setLenient(true);

            // JDBC FORMAT IS ALWAYS IN UTC TIME
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            return dateFormat.format(new java.sql.Date(value.getTimeInMillis()));
        }

        public static String toJDBCFormatString(java.util.Date value) {
            if (value == null) {
                return null;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);
            dateFormat.setLenient(true);

            // JDBC FORMAT IS ALWAYS IN UTC TIME
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

            return dateFormat.format(value);
        }

        public static String toJDBCFormatString(Calendar value) {
            if (value == null) {
                return null;
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_DATETIME_FORMAT_PATTERN);
            dateFormat.setLenient(true);
            // JDBC FORMAT IS ALWAYS IN UTC TIME

            dateFormat.setCalendar(value);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(value.getTime());
        }

        /**
         * Gives only the time of day in GMT; a Time of 3600000 ms gives "01:00:00".
         */
        public static String toJDBCFormatString(java.sql.Time value) {
            if (value == null) {
                return null;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(new java.util.Date(value.getTime()));

            SimpleDateFormat dateFormat = new SimpleDateFormat(JDBC_TIME_FORMAT_PATTERN);
            dateFormat.setLenient(true);

            // JDBC FORMAT IS ALWAYS IN UTC TIME

            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.format(value);
        }
    }

    /**
     * Wraps the GMT text in TO_TIMESTAMP, TO_DATE or TO_TIME with matching database format masks,
     * for example "TO_TIMESTAMP( '1970-01-01 00:00:00', 'yyyy-mm-dd hh24:mi:ss')".
     */
    static class HanaSQLFormatter extends SQLFormatter {

        public static String _classRevision_ = "$Revision$";
        private static final String DATE_TIME_FORMATER = "yyyy-mm-dd hh24:mi:ss";
        private static final String DATE_FORMATER = "yyyy-mm-dd";
        private static final String TIME_FORMATER = "hh24:mi:ss";

        protected String format(DateTimeInterface date) {
            String strDateTime = toJDBCFormatString(date);

            return getToTimestampString(strDateTime);
        }

        protected String format(java.util.Calendar cal) {
            String strDateTime = toJDBCFormatString(cal);

            return getToTimestampString(strDateTime);
        }

        protected String format(java.sql.Date date) {
            String strDateTime = toJDBCFormatString(date);

            return getToDateString(strDateTime);
        }

        protected String format(java.sql.Time time) {
            String strDateTime = toJDBCFormatString(time);

            return getToTimeString(strDateTime);
        }

        protected String format(java.sql.Timestamp timestamp) {
            String strDateTime = toJDBCFormatString(timestamp);

            return getToTimestampString(strDateTime);
        }

        private String getToTimeString(String strTime) {
            return new StringBuilder().append("TO_TIME( '").append(strTime).append("', '").append(TIME_FORMATER).append("')").toString();
        }

        private String getToDateString(String strDate) {
            return new StringBuilder().append("TO_DATE( '").append(strDate).append("', '").append(DATE_FORMATER).append("')").toString();
        }

        private String getToTimestampString(String strDateTime) {
            return new StringBuilder().append("TO_TIMESTAMP( '").append(strDateTime).append("', '").append(DATE_TIME_FORMATER).append("')").toString();
        }
    }

    /**
     * Dates print as a quoted ISO 8601 string from the date service, after milliseconds are
     * removed. Null or empty values print NULL.
     */
    static class MSSQLServerSQLFormatter extends SQLFormatter {

        public static String _classRevision_ = "$Revision$";

        protected String format(DateTimeInterface date) {
            return !Utils.isEmptyDateTime(date) ? format(date.getTimeInMillis()) : "NULL";
        }

        protected String format(java.util.Calendar cal) {
            return cal != null ? format(cal.getTime().getTime()) : "NULL";
        }

        protected String format(java.sql.Date date) {
            return date != null ? format(date.getTime()) : "NULL";
        }

        protected String format(java.sql.Time time) {
            return time != null ? format(time.getTime()) : "NULL";
        }

        protected String format(java.sql.Timestamp timestamp) {
            return timestamp != null ? format(timestamp.getTime()) : "NULL";
        }

        protected String format(long timeMillis) {
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

            DateTimeInterface dateTime = dateService.createDateTime(timeMillis);

            // milliseconds are removed for SQL Server
            dateTime.addMilliseconds(-dateTime.getMilliseconds());

            return new StringBuffer().append("'").append(dateService.toIso8601(dateTime)).append("'").toString();
        }
    }

    /**
     * Every value, times included, becomes a TO_DATE call; only the mask differs for Time.
     */
    static class OracleSQLFormatter extends SQLFormatter {

        public static String _classRevision_ = "$Revision$";
        private static final String DATE_FORMATER = "yyyy-mm-dd hh24:mi:ss";
        private static final String TIME_FORMATER = "hh24:mi:ss";

        protected String format(DateTimeInterface date) {
            String strDateTime = toJDBCFormatString(date);

            return getToDateString(strDateTime, DATE_FORMATER);
        }

        protected String format(java.util.Calendar cal) {
            String strDateTime = toJDBCFormatString(cal);

            return getToDateString(strDateTime, DATE_FORMATER);
        }

        protected String format(java.sql.Date date) {
            String strDateTime = toJDBCFormatString(date);

            return getToDateString(strDateTime, DATE_FORMATER);
        }

        protected String format(java.sql.Time time) {
            String strDateTime = toJDBCFormatString(time);

            return getToDateString(strDateTime, TIME_FORMATER);
        }

        protected String format(java.sql.Timestamp timestamp) {
            String strDateTime = toJDBCFormatString(timestamp);

            return getToDateString(strDateTime, DATE_FORMATER);
        }

        private String getToDateString(String strDateTime, String formater) {
            return "TO_DATE( '" + strDateTime + "', '" + formater + "')";
        }
    }

    /**
     * _formatter is static and is set once by the first constructor, then shared by all instances.
     * The vendor match here ignores letter case, unlike the exact matches elsewhere. Any vendor
     * other than the three throws RuntimeException.
     */
    private static void initializeFormatter() {
        if (_formatter == null) {
            if ("SQLSERVER".equalsIgnoreCase(Utils.getDBVendor())) {
                _formatter = new MSSQLServerSQLFormatter();
            } else if ("ORACLE".equalsIgnoreCase(Utils.getDBVendor())) {
                _formatter = new OracleSQLFormatter();
            } else if ("HDB".equalsIgnoreCase(Utils.getDBVendor())) {
                _formatter = new HanaSQLFormatter();
            } else {
                throw new RuntimeException("Database vendor could not be resolved.");
            }
        }
    }

    public static String getColumnNames(String[] columnNames) {
        return Utils.getColumnNames(columnNames);
    }

    public static String getColumnPlaceHolders(int noOfColumns) {
        return Utils.getColumnPlaceHolders(noOfColumns);
    }

    protected static SQLFormatter _formatter = null;

    /**
     * Integer division drops the millisecond part, so 1234567 becomes 1234000. TIMESTAMP and DATE
     * give a Timestamp, TIME gives a Time, and other types return the value unchanged.
     */
    private Object stripMillisFromDate(Object inValue, int sqlType) {
        long seconds = ((java.util.Date) inValue).getTime() / 1000;
        seconds = seconds * 1000;

        if (sqlType == Types.TIMESTAMP || sqlType == Types.DATE) {
            return new java.sql.Timestamp(seconds);
        } else if (sqlType == Types.TIME) {
            return new java.sql.Time(seconds);
        }

        return inValue;
    }

    /**
     * Writes the row limit into the SQL itself, but only when _maxRows is positive and SELECT
     * appears in the upper-cased text. "ORACLE" wraps the whole query as "SELECT * FROM ( ... )
     * WHERE ROWNUM <= 10" unless ROWNUM already appears. "SQLSERVER" and "HDB" rewrite the first
     * select clause with TOP unless " TOP " already appears, so a second call adds nothing.
     */
    public void addMaxRecordCountCondition() {
        if (_maxRows > 0) {
            TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
            String sql = textService.toUpperCase(getSql());
            final String selectStr = getSelectOrSelectDistinctClause(sql);

            if (selectStr != null) {
                if ("ORACLE".equals(Utils.getDBVendor()) && sql.indexOf("ROWNUM") == -1) {
                    prefixSQL("SELECT * FROM ( ");
                    suffixSQL(" ) WHERE ROWNUM <= " + _maxRows);
                } else if (("SQLSERVER".equals(Utils.getDBVendor()) || "HDB".equals(Utils.getDBVendor())) && sql.indexOf(" TOP ") == -1) {
                    int selectStart = sql.indexOf(selectStr);
                    // Replaces the select clause found in the upper-cased copy at the same offsets
                    // in the buffer. With 10 rows on "SQLSERVER", "SELECT DISTINCT A FROM T"
                    // becomes "SELECT DISTINCT TOP 10 A FROM T".
                    _query.replace(selectStart, selectStart + selectStr.length(), buildSelectTopClause(selectStr, _maxRows));
                }
            }
        }
    }

    /**
     * Keyword order depends on the vendor: "SQLSERVER" puts TOP after DISTINCT, and "HDB" puts it
     * before, giving "SELECT TOP 10 DISTINCT". Any other vendor returns plain "SELECT".
     */
    protected static String buildSelectTopClause(String origSelectStr, int maxRows) {
        final StringBuilder retStr = new StringBuilder("SELECT");
        String distinctStr = " DISTINCT";
        String topStr = " TOP " + maxRows;

        boolean isDistinct = origSelectStr.contains("DISTINCT");

        if ("SQLSERVER".equals(Utils.getDBVendor())) {
            if (isDistinct) {
                retStr.append(distinctStr);
            }

            retStr.append(topStr);

        } else if ("HDB".equals(Utils.getDBVendor())) {
            retStr.append(topStr);
            if (isDistinct) {
                retStr.append(distinctStr);
            }
        }

        return retStr.toString();
    }

    /**
     * Expects upper-case text. For "SELECT  DISTINCT A", SELECT is at 0 and the scan starts at 7,
     * one character past the keyword. The first non-blank character, at 8, starts DISTINCT, so the
     * result is "SELECT  DISTINCT". Without DISTINCT the result is "SELECT", and with no SELECT it
     * is null.
     */
    protected static String getSelectOrSelectDistinctClause(String sql) {
        String selectStr = "SELECT";
        String distinctStr = "DISTINCT";

        int selectStart = sql.indexOf(selectStr);

        if (selectStart != -1) {
            int nextCharPos = getNextNonWhiteSpacePosition(sql, selectStart + selectStr.length() + 1);

            if (nextCharPos != -1 && sql.startsWith(distinctStr, nextCharPos)) {
                // if you have SELECT DISTINCT TOP ?, ?
                return sql.substring(selectStart, nextCharPos + distinctStr.length());
            } else {
                return sql.substring(selectStart, selectStart + selectStr.length());
            }
        }

        return null;
    }

    /**
     * Returns -1 when only whitespace remains or startPos is at or past the end.
     */
    protected static int getNextNonWhiteSpacePosition(String sql, int startPos) {
        int nextPos = -1;
        for (int pos = startPos; pos < sql.length() && nextPos == -1; pos++) {
            if (!Character.isWhitespace(sql.charAt(pos))) {
                nextPos = pos;
            }
        }

        return nextPos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DynamicQuery that = (DynamicQuery) o;

        if (_isInsert != that._isInsert) {
            return false;
        }
        if (_columnNames != null ? !_columnNames.equals(that._columnNames) : that._columnNames != null) {
            return false;
        }
        if (_insertTable != null ? !_insertTable.equals(that._insertTable) : that._insertTable != null) {
            return false;
        }
        if (_parameters != null ? !_parameters.equals(that._parameters) : that._parameters != null) {
            return false;
        }
        if (_query != null ? !_query.toString().equals(that._query.toString()) : that._query != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = _query != null ? _query.toString().hashCode() : 0;
        result = 31 * result + (_isInsert ? 1 : 0);
        result = 31 * result + (_insertTable != null ? _insertTable.hashCode() : 0);
        result = 31 * result + (_parameters != null ? _parameters.hashCode() : 0);
        result = 31 * result + (_columnNames != null ? _columnNames.hashCode() : 0);
        return result;
    }
}
