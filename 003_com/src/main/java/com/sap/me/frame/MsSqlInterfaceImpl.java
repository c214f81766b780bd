/*
 * Supplies SQL Server behavior for the shared SQL implementation. It turns on XACT_ABORT when an
 * XA transaction starts, upper-cases result column names through the text globalization service,
 * and strips trailing zeros from decimal values read from results.
 */
package com.sap.me.frame;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Special handling for MS SQL Server
 */
public class MsSqlInterfaceImpl extends AbstractSqlImplementation
{
    public final static String _classRevision_ = "$Revision: #1 $";

    public static final String ZERO = "0";

    @Override
    public void startXATransaction(Connection con) throws SQLException
    {
        DynamicQuery sql = DynamicQueryFactory.newInstance();
        sql.append("SET XACT_ABORT ON");
        executeUpdate(con, sql);
    }

    @Override
    protected String[] getColumnNames(ResultSetMetaData metaData) throws SQLException
    {
        // Column names are upper-cased through the text globalization service
        int numberOfColumns = metaData.getColumnCount();
        String cols[] = new String[numberOfColumns];

        TextGlobalizationServiceInterface txtSrv = 
            (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        
        for (int i = 0; i < numberOfColumns; i++)
        {
            // JDBC column indexes start at 1, so array slot i holds column i + 1.
            cols[i] = txtSrv.toUpperCase(metaData.getColumnName(i + 1));
        }

        return cols;
    }

    @Override
    protected Object getBigDecimal(BigDecimal num)
    {
        return trimTrailingZeros(num);
    }

    private static BigDecimal trimTrailingZeros(BigDecimal num)
    {
        int scale = num.scale();
        if (scale > 0)
        {
            String val = num.toString();
            int newScale = scale;
            int len = val.length() - scale - 1;
            // Walks back from the last character while it is a '0'. For 12.3400 (scale 4), val has
            // length 7 and len is 2, the index of the decimal point. The characters at 6 and 5 are
            // zeros and the one at 4 is '4', so newScale ends at 2 and the result is 12.34.
            while (newScale > 0 && val.charAt(len + newScale) == ZERO.charAt(0))
            {
                newScale--;
            }
            // Only zero digits are dropped here, so setScale needs no rounding mode.
            num = num.setScale(newScale);
        }
        return num;
    }
}
