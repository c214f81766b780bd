/*
 * Converts JDBC result-set cells into dataset values. Column labels are upper-cased through a text
 * globalization service. Each cell is read by JDBC type: SQL nulls are skipped, VARCHAR goes
 * through the text service, DATE and TIMESTAMP become date-time objects, CLOB and NCLOB become
 * strings, and other types pass to getObject, which trims trailing zeros from decimals. The XA
 * preparation hooks do nothing.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import javax.ejb.EJBException;

/**
 * A HanaSqlInterface implementation.
 *
 */
public class HanaSqlInterfaceImpl extends AbstractSqlImplementation {

  public static final String ZERO = "0";
    /**
     * Both XA hooks are empty, so statements run exactly as the caller prepared them.
     */
    @Override
    public void prepareStatementForXA(Connection con, StringBuffer sqlBuf) throws SQLException {
    }

    @Override
    public void prepareStatementForXA(Connection con, DynamicQuery query) throws SQLException {
    }


    /**
     * Fetched once per instance from the invariant globalization service and used only to
     * upper-case column labels.
     */
    private TextGlobalizationServiceInterface txtSrv =
        (TextGlobalizationServiceInterface) GlobalizationService
            .getInvariantService(
                "com.zaltero.globalization.TextGlobalizationService");

    /** {@inheritDoc} **/
    @Override
    protected String[] getColumnNames(ResultSetMetaData metaData)
        throws SQLException {
        int numberOfColumns = metaData.getColumnCount();
        String[] cols = new String[numberOfColumns];

        for (int i = 0; i < numberOfColumns; i++) {
            // JDBC columns are 1-based while the array is 0-based, hence i + 1.
            cols[i] = txtSrv.toUpperCase(metaData.getColumnLabel(i + 1));
        }

        return cols;
    }

    /**
     * Returns the appropriate object for a numeric type.
     * @return the appropriate object for a numeric type
     */
    @Override
    protected Object getBigDecimal(BigDecimal num) {
        return trimTrailingZeros(num);
    }

    /**
     * Removes any trailing zeros from the fractional part of the given number.
     * @param num the number to trim
     * @return the number with a reduced scale
     */
    private static BigDecimal trimTrailingZeros(BigDecimal num) {
        int scale = num.scale();
        if (scale > 0) {
            String val = num.toPlainString();
            int newScale = scale;
            // len is the index of the decimal point, so len + newScale walks the fraction from its
            // last digit. For 12.3400, "12.3400" has length 7 and scale 4, giving len 2; indexes 6
            // and 5 hold zeros, index 4 holds '4', so the scale becomes 2. A minus sign only
            // shifts len, which is still correct.
            int len = val.length() - scale - 1;
            while (newScale > 0 && val.charAt(len + newScale) == '0') {
                newScale--;
            }

            // Only zero digits are dropped, so the value is unchanged and setScale needs no
            // rounding. An all-zero fraction such as 5.000 stops at scale 0.
            num = num.setScale(newScale);
        }
        return num;
    }

    @Override
    protected void getColData(AbstractSqlImplementation.GetDataRequest request, int loopIndex, DataSetInterface data, int dataRow, AbstractSqlImplementation.GlobalizationReferences references) throws SQLException {
        Object colData = request.getResultSet().getObject(loopIndex + 1);

        // wasNull refers to the getObject call just made, so a null cell leaves nothing in the
        // data row for this column.
        if (request.getResultSet().wasNull()) {
            return;
        }

        int columnType = request.getMetaData().getColumnType(loopIndex + 1);
        switch (columnType) {
        case Types.VARCHAR:
            colData = getString((String) colData, references.getTextService());
            break;

        case Types.DATE:
        case Types.TIMESTAMP:
            // Without date conversion, the timestamp is read in the JVM default zone for the date
            // admin service. Otherwise it is read with the GMT calendar and handed to the
            // invariant date service.
            if (!request.isConvertDates()) {
                Timestamp timestamp = request.getResultSet().getTimestamp(loopIndex + 1);
                colData = references.getDateAdminService().
                          createDateTime(timestamp.getTime());

            } else {
                Timestamp timestamp = request.getResultSet().getTimestamp(
                    loopIndex + 1, references.getGmtCalendar());
                colData = references.getDateInvariantService().
                          createDateTime(timestamp.getTime());

            }

            break;

        case Types.CLOB:
        case Types.NCLOB:
            // The driver reads the column again as a plain string instead of using the object
            // already fetched.
            colData = request.getResultSet().getString(loopIndex + 1);
            break;

        default:
            colData = getObject(colData, columnType);
            break;
        }


        // Stored under the column name at the same index as the cell.
        data.put(request.getColumns()[loopIndex], colData, dataRow);
    }

    @Override
    protected Object getObject(Object colData, int type) throws SQLException {
        Object res = colData;
        // BIGINT, NUMERIC/DECIMAL and DOUBLE are normalized through helper conversions; any other
        // type is returned unchanged.
        switch (type) {
        case Types.BIGINT:
            res = getInteger((Number) colData);
            break;
        case Types.NUMERIC:
        case Types.DECIMAL:
            res = getBigDecimal((BigDecimal) colData);
            break;
        case Types.DOUBLE:
            res = getDouble((Number) colData);
            break;
        default:
            break;
        }
        return res;
    }


    /**
     * Converts clob colData to a string
     * @param clob the clob to read
     * @return the clob content as a string
     */
    @Override
    protected Object getClob(Clob clob) throws SQLException {
        BufferedReader reader = new BufferedReader(clob.getCharacterStream());
        StringBuffer result = new StringBuffer();
        char[] charBuf = new char[0x1000];
        try {
            // Reads 4096-character chunks until read returns -1 at end of stream.
            int i = reader.read(charBuf);
            while (i > 0) {
                result.append(charBuf, 0, i);
                i = reader.read(charBuf);
            }
        } catch (IOException ioe) {
            // The IOException is wrapped in an unchecked EJBException so it fits the
            // SQLException-only signature.
            throw new EJBException(ioe);
        } finally {
            // The reader is closed and the Clob freed even when reading fails.
            Utils.safeClose(reader);
            clob.free();
        }
        return result.toString();
    }


}
