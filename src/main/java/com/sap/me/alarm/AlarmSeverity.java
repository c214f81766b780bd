package com.sap.me.alarm;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Severity held as an int; allowBoundaries picks the accepted range: INF_SEV..SUP_SEV when true,
 * MIN_SEV..MAX_SEV when false. Texts are read once, at class load, from the ADMIN-locale resource
 * bundle.
 */
public class AlarmSeverity
	implements Serializable
{
    /**
     * Provide means for extracting the CVSID from the resulting binary.
     * Define a public class variable named _classRevision_ to be the CVSID.
     */
    public static String _classRevision_ = "$Revision: #1 $";
    /**
     * Define a public constant to hold the CVSID.
     */
    public final static String rcs_header =
        "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmSeverity.java#1 $";
    /**
     * Define a public constant to hold the CVS Branch Name.
     */
    public final static String rcs_label = "$Name: SCE22x $";

	/**
	 * values for numSeverity
	 * The strings are read from the resource file
	 */
	public static final int INF_SEV = 0;	/* infinimum severity */
	/**
	 * MIN_SEV..MAX_SEV is the range used when boundaries are not allowed; INF_SEV and SUP_SEV sit
	 * one step outside it on each side.
	 */
	public static final int MIN_SEV = 1;	/* minimum c.b.am */
	public static final int TRACE    = 100;
	public static final int DEBUG    = 200;
	public static final int INFO     = 300;
	public static final int NOTICE   = 400;
	public static final int WARNING  = 500;
	public static final int ERROR    = 600;
	public static final int CRITICAL = 700;
    /**
     * Shares 700 with CRITICAL and is not in numAlarms, so num2str(700) returns the CRITICAL text;
     * only str2num accepts the literal name VIOLATION.
     */
    public static final int VIOLATION = 700;
	public static final int ALERT    = 800;
	public static final int EMERGENCY= 900;
	public static final int MAX_SEV = 999998; /* maximum c.b.am */
	public static final int SUP_SEV = 999999;	/* supremum severity */
	/**
	 * Above SUP_SEV, so num2num rejects it whichever flag is given.
	 */
	public static final int EX_SEV = 1000000;	/* big black hole */


	// object for thread synchronization
	private static final Object synchObject = new Object();

	// this hashtable translates from string representation to integer
	// representation of severity
	private static volatile Hashtable str2numTab = null;

	// this hashtable translates from integer representation to string
	// representation of severity
	private static volatile Hashtable num2strTab = null;

	// the integer representations of severity
	private static final int [] numAlarms = {
		INF_SEV, MIN_SEV, TRACE, DEBUG, INFO, NOTICE, WARNING, ERROR, CRITICAL,
		ALERT, EMERGENCY, MAX_SEV, SUP_SEV };

	// the corresponding string represenations of severity
    private static String [] strAlarms;

    /**
     * Getting all severity strings
     */
    static {

        // get resource handler
        ResourceBundleGlobalizationServiceInterface svc = (ResourceBundleGlobalizationServiceInterface) GlobalizationService .getService(LocaleContextType.ADMIN,
                                                                                                                                       "com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        // one string for each of the 13 numeric severities
        strAlarms = new String[] { svc.getString("alarmMaint.Severity.INF_SEV"),
                                   svc.getString("alarmMaint.Severity.MIN_SEV"),
                                   svc.getString("alarmMaint.Severity.TRACE"),
                                   svc.getString("alarmMaint.Severity.DEBUG"),
                                   svc.getString("alarmMaint.Severity.INFO"),
                                   svc.getString("alarmMaint.Severity.NOTICE"),
                                   svc.getString("alarmMaint.Severity.WARNING"),
                                   svc.getString("alarmMaint.Severity.ERROR"),
                                   svc.getString("alarmMaint.Severity.CRITICAL"),
                                   svc.getString("alarmMaint.Severity.ALERT"),
                                   svc.getString("alarmMaint.Severity.EMERGENCY"),
                                   svc.getString("alarmMaint.Severity.MAX_SEV"),
                                   svc.getString("alarmMaint.Severity.SUP_SEV") };
    }

	/**
	 *
	 * Initialize the hashtables for severity string-number translation.
	 */
	public static void initHashtables()
	{
		// The outer check skips the lock once the table exists; the inner check, under the lock,
		// stops a second waiting thread from building it again.
		if (str2numTab == null)
		{
			// local copies of static data for thread safety
			int n = strAlarms.length;
			synchronized (synchObject)
			{
				if (str2numTab == null)
				{
					Hashtable tab = new Hashtable();
					// numAlarms and strAlarms are read index by index, so both must keep the same
					// length and order (13 entries).
					for (int i = 0; i < n; ++i)
					{
						// Three keys per severity, e.g. for 500: "<text>", "500 <text>" and
						// "<text> 500". The "500 <text>" form is what getNumAndStr produces, so
						// that output parses back. str2num looks keys up with upper-cased input,
						// so a key only matches if its resource text is upper case.
						int num = numAlarms[i];
						Integer numObj = new Integer(num);
						String str1 = strAlarms[i];
						String str2 = "" + num + " " + str1;
						String str3 = str1 + " " + num;
						tab.put(str1, numObj);
						tab.put(str2, numObj);
						tab.put(str3, numObj);
					}
					// the VIOLATION name is accepted as well
					tab.put("VIOLATION", new Integer(VIOLATION));
					str2numTab = tab;
				}
			}
		}
		// Built on its own with the same check-lock-check pattern, so either table can exist
		// without the other.
		if (num2strTab == null)
		{
			// local copies of static data for thread safety
			int n = strAlarms.length;
			synchronized (synchObject)
			{
				if (num2strTab == null)
				{
					Hashtable tab = new Hashtable();
					for (int i = 0; i < n; ++i)
					{
						// One entry per number; 700 maps only to the CRITICAL text.
						tab.put(new Integer(numAlarms[i]), strAlarms[i]);
					}
					num2strTab = tab;
				}
			}
		}
	}

	/**
	 * Return the integer representation of a severity value.
	 *
	 * @param severity the severity value
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 * @return an int containing the integer representation of the severity
	 * @throws BasicBOBeanException if the severity is out of range
	 */
	private static int num2num(long severity, boolean allowBoundaries)
		throws BasicBOBeanException
	{
		int lower, upper;
		if (allowBoundaries)
		{
			lower = INF_SEV;
			upper = SUP_SEV;
		}
		else
		{
			lower = MIN_SEV;
			upper = MAX_SEV;
		}
		// Bounds are inclusive and checked on the long, so the int cast below cannot truncate:
		// 999999 passes with boundaries, and 999998 is the top value without them.
		if (severity < lower || severity > upper)
		{
			Data description = new Data();
			// Reports the bounds actually applied, not the MIN_SEV/MAX_SEV constants.
			description.put( "SEVERITY", BigDecimal.valueOf(severity));
			description.put( "MIN_SEV", BigDecimal.valueOf(lower));
			description.put( "MAX_SEV", BigDecimal.valueOf(upper));
			BasicBOBeanException be = new BasicBOBeanException(
					19009,
				description);
			throw be;
		}
		return (int) severity;
	}

    /**
    *  get the Severity strings.
    *
    *  @return String[] list of severity strings
    *
    */
   public static String[] getAlarmStrings() {
       // Returns the static array itself, not a copy; a write into it changes what getQuery emits,
       // but not the hashtables once they are built.
       return strAlarms;
   }

   /**
     *  get the integer representation of the severity.
     *
     *  @return int[] list of numeric severities
     *
     */
    public static int[] getAlarmNums() {
      // Returns the static array itself; changing it affects getQuery and later table builds.
      return numAlarms;
    }

	/**
	 * Return the String representation of a severity value.
	 *
	 * @param severity the severity value for which the string representation is queried
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 * @return a string containing the string representation of the severity
	 * @throws BasicBOBeanException if the severity is out of range,
	 * or does not have a representation as string
	 */
	public static String num2str(long severity, boolean allowBoundaries)
		throws BasicBOBeanException
	{
		// The range check runs before the lookup. A value in range with no text, e.g. 250, passes
		// it and then fails here with 19012.
		int sev = num2num(severity, allowBoundaries);
		initHashtables();
		String str = (String) num2strTab.get(new Integer(sev));
		if (str == null)
		{
        	Data description = new Data("SEVERITY", BigDecimal.valueOf(severity));
			BasicBOBeanException be = new BasicBOBeanException(
					19012, description);
			throw be;
		}
		return str;
	}

	/**
	 * Return the numerical representation of a severity string.
	 *
	 * @param str the string representation of the severity
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 * @param throwException -- boolean; if true, the method throws an Exception for unknown strings
	 * @return an int value holding the numerical representation of the severity value;
	 * -1 if the severity cannot be found
	 * @throws BasicBOBeanException if the severity is outside of range; string is null
	 */
	public static int str2num(String str, boolean allowBoundaries, boolean throwException)
		throws BasicBOBeanException
	{

    	// The user-locale text service upper-cases the input; the table itself was built from
    	// ADMIN-locale texts.
    	TextGlobalizationServiceInterface g11nSvc = (TextGlobalizationServiceInterface)GlobalizationService
    	.getUserService("com.zaltero.globalization.TextGlobalizationService");


		// null always throws 19017, whatever throwException says.
		if (str == null)
		{
            Data description = new Data();
			BasicBOBeanException be = new BasicBOBeanException(
					19017, description);
			throw be;
		}
		String strTransposed = str.trim();

		String strTrimmed = g11nSvc.toUpperCase(strTransposed);

		initHashtables();
		// The key is the trimmed, upper-cased input.
		Integer sev = (Integer)str2numTab.get(strTrimmed);
		if (sev == null)
		{
			// throwException covers only unknown strings. A known name outside the range, e.g. the
			// INF_SEV text with allowBoundaries false, still throws 19009 below.
			if (throwException)
			{
				Data description = new Data("STRING", strTrimmed);
				BasicBOBeanException be = new BasicBOBeanException(
						19013, description);
				throw be;
			}
			return -1;
		}
		int retVal = sev.intValue();
		retVal = num2num(retVal, allowBoundaries);
		return retVal;
	}


	/**
	 * Get the Alarm's severity values as a query without boundary values
	 *
	 * @param currentValue - The current value from the Severity component
	 * @return The desired Severity query
	 */
	public static DynamicQuery getQuery(String currentValue)
	{
		// Always excludes INF_SEV and SUP_SEV.
		return getQuery(false, currentValue);
	}

	/**
	 * Get the Alarm's severity values as a query.
	 *
	 * @param allowBoundaries - should call allow boundary values
	 * @param currentValue - The current value from the Severity component
	 * @return The desired Severity query
	 */
	public static DynamicQuery getQuery(boolean allowBoundaries, String currentValue)
	{
		DynamicQuery query = DynamicQueryFactory.newInstance();

		int 	 n  	= numAlarms.length;
		// The loop bounds are half-open [n0, n1). With n = 13: boundaries give indexes 0..12
		// (all); otherwise 1..11, MIN_SEV through MAX_SEV.
		int 	 n0 	= allowBoundaries ? 0 : 1;
		int 	 n1 	= allowBoundaries ? n : n-1;

        String newLine = "\n";

        String quote = "\"";

		boolean isFirst = true;

		// Any vendor string other than "ORACLE" takes the SQL Server branch.
		if (Utils.getDBVendor().equals("ORACLE"))
		{
			Utils.traceMsg("[AlarmSeverity.java] SeverityQuery for Oracle", Utils.GENERAL);

            query.append("SELECT DISTINCT STR ");
            query.append(quote);
            query.append("SEVERITY");
            query.append(quote);
            query.append(",");
            query.append(newLine);
            query.append("NUM ");
            query.append(quote);
            query.append("VALUE");
            query.append(quote);
            query.append(newLine);
            query.append(" FROM (");
            query.append(newLine);


            // One DUAL row per severity, joined by UNION. UNION and DISTINCT both drop duplicate
            // rows.
            for(int i = n0; i < n1; i++)
            {
                if( isFirst )
                    isFirst = false;
                else
                {
                    query.append(newLine);
                    query.append("UNION ");

                }
                query.append("SELECT ");
                query.appendString (strAlarms[i]);
                query.append(" STR, ");
                query.appendInt(numAlarms[i]);
                query.append(" NUM FROM DUAL");
            }
            // The inner ORDER BY is added only when at least one row was emitted; the fixed arrays
            // always give at least 11.
            if( !isFirst ) {
                query.append(newLine);
                query.append("ORDER BY NUM");
            }
            query.append(")");
            query.append(newLine);
            query.append("WHERE STR LIKE ");
            // Prefix match on the text. A null currentValue becomes the literal prefix "null"
            // through string concatenation.
            query.appendString(currentValue + "%");
            query.append(newLine);
            query.append("ORDER BY NUM");

		}
		else
		{
			//Only MS SQL Server is the other DB possibility
			Utils.traceMsg("[AlarmSeverity.java] SeverityQuery for MS-SQLServer", Utils.GENERAL);

            query.append("SELECT DISTINCT STR ");
            query.append(quote);
            query.append("SEVERITY");
            query.append(quote);
            query.append(",");
            query.append(newLine);
            query.append("NUM ");
            query.append(quote);
            query.append("VALUE");
            query.append(quote);
            query.append(newLine);
            query.append(" FROM (");
            query.append(newLine);


            for(int i = n0; i < n1; i++)
            {
                if( isFirst )
                {
                    isFirst = false;
                }
                else
                {
                    query.append(newLine);
                    query.append("UNION ");

                }
                query.append("SELECT ");
                query.appendString(strAlarms[i]);
                query.append(" STR, ");
                query.appendInt(numAlarms[i]);
                // Each SELECT yields one row per SITE row and DISTINCT collapses them, so an empty
                // SITE table gives an empty result.
                query.append(" NUM FROM SITE");
            }
            // SQL Server requires a derived table to have an alias.
            query.append(") ABC ");
            query.append(newLine);
            query.append("WHERE STR LIKE ");
            query.appendString(currentValue + "%");
            query.append(newLine);
            query.append("ORDER BY NUM");

		}

		Utils.traceMsg("[AlarmSeverity.java] severity-query=" + query, Utils.SQLTRACE);

		return query;
	}

    /**
     * Get the Alarm's severity values as an SQL string.
     *
     * @param allowBoundaries - should call allow boundary values
     * @param forJavaScript - if the query is to be embedded in the calling JavaScript. Mind the
     * difference in the {@code QUOTE} and {@code NEW_LINE} tokens.
     * @param currentValue - The current value from the Severity component
     * @return The severity query
     */
    public static String getQuery(boolean allowBoundaries, boolean forJavaScript, String currentValue)
    {
        StringBuffer sql = new StringBuffer();

        int n  = numAlarms.length;
        int n0 = allowBoundaries ? 0 : 1;
        int n1 = allowBoundaries ? n : n-1;

        // For JavaScript the SQL is kept on one line and double quotes are written as &quot;.
        String newLine = forJavaScript ? " " :  "\n";

        String quote = forJavaScript ? "&quot;" : "\"";

        boolean isFirst = true;

        if (Utils.getDBVendor().equals("ORACLE"))
        {
            Utils.traceMsg("[AlarmSeverity.java:369] SeverityQuery for Oracle", Utils.GENERAL);

            sql.append("SELECT DISTINCT STR ");
            sql.append(quote);
            sql.append("SEVERITY");
            sql.append(quote);
            sql.append(",");
            sql.append(newLine);
            sql.append("NUM ");
            sql.append(quote);
            sql.append("VALUE");
            sql.append(quote+newLine);
            sql.append(" FROM (");
            sql.append(newLine);


            for(int i = n0; i < n1; i++)
            {
                if( isFirst )
                {
                    isFirst = false;
                }
                else
                {
                    sql.append(newLine);
                    sql.append("UNION ");

                }
                // Severity texts are placed between single quotes as they are; only currentValue
                // gets its quotes doubled.
                sql.append("SELECT '");
                sql.append(strAlarms[i]);
                sql.append("' STR, ");
                sql.append(numAlarms[i]);
                sql.append(" NUM FROM DUAL");
            }
            if( !isFirst ) {
                sql.append(newLine);
                sql.append("ORDER BY NUM");
            }
            sql.append(")");
            sql.append(newLine);
            sql.append("WHERE STR LIKE ");
            sql.append("'");
            // escape single quotes inside the literal
            sql.append(currentValue == null ? null : currentValue.replace("'", "''"));
            // A null currentValue has appended the text null, giving LIKE 'null%', the same as the
            // DynamicQuery variant.
            sql.append("%'");
            sql.append(newLine);
            sql.append("ORDER BY NUM");

        }
        else
        {
            //Only MS SQL Server is the other DB possibility
            Utils.traceMsg("[AlarmSeverity.java:405] SeverityQuery for MS-SQLServer", Utils.GENERAL);

            sql.append("SELECT DISTINCT STR ");
            sql.append(quote);
            sql.append("SEVERITY");
            sql.append(quote);
            sql.append(",");
            sql.append(newLine);
            sql.append("NUM ");
            sql.append(quote);
            sql.append("VALUE");
            sql.append(quote+newLine);
            sql.append(" FROM (");
            sql.append(newLine);


            for(int i = n0; i < n1; i++)
            {
                if( isFirst )
                {
                    isFirst = false;
                }
                else
                {
                    sql.append(newLine);
                    sql.append("UNION ");

                }
                sql.append("SELECT '");
                sql.append(strAlarms[i]);
                sql.append("' STR, ");
                sql.append(numAlarms[i]);
                sql.append(" NUM FROM SITE");
            }
            sql.append(") ABC ");
            sql.append(newLine);
            sql.append("WHERE STR LIKE ");
            sql.append("'");
            // escape single quotes inside the literal
            sql.append(currentValue == null ? null : currentValue.replace("'", "''"));
            sql.append("%'");
            sql.append(newLine);
            sql.append("ORDER BY NUM");
        }

        String retVal = sql.toString();
        Utils.traceMsg("[AlarmSeverity.java:437] severity-query=" + retVal, Utils.SQLTRACE);
        return retVal;
    }

	/**
	 * Create a new severity object, using an alphanumeric severity.
	 * @param str severity string representation
	 * @param allowBoundaries -- should call allow boundary values
	 * @throws BasicBOBeanException if severity is out of range or cannot be converted to string
	 */
	public AlarmSeverity(String str, boolean allowBoundaries)
		throws BasicBOBeanException
	{
		// str is passed untrimmed; str2num trims it for the lookup.
		init(str, allowBoundaries);
	}

	/**
	 * Create a new severity object, using an alphanumeric severity.
	 * @param str the string representation of the severity
     * @param allowBoundaries -- should call allow boundary values
     * @param allowNumbers -- whether the string may also be a number
	 * @throws BasicBOBeanException if severity is out of range or cannot be converted to string
	 */
	public AlarmSeverity(String str, boolean allowBoundaries, boolean allowNumbers)
		throws BasicBOBeanException
	{

        TextGlobalizationServiceInterface g11nSvc = (TextGlobalizationServiceInterface)GlobalizationService
        .getUserService("com.zaltero.globalization.TextGlobalizationService");


		if (str == null)
		{
            Data description = new Data();
			BasicBOBeanException be = new BasicBOBeanException(
					19017,
				description);
			throw be;
		}
		String strTransposed = str.trim();

		String strTrimmed = g11nSvc.toUpperCase(strTransposed);

		// If the number parse throws NumberFormatException, the input is looked up as a name. A
		// number that parses but is out of range throws 19009 and is not caught.
		if (allowNumbers)
		{
			try
			{
		    	// Parsed in the INVARIANT locale, so digit grouping does not follow the user
		    	// locale.
		    	NumberGlobalizationServiceInterface g11nNumberSvc = (NumberGlobalizationServiceInterface)GlobalizationService.getService(
						LocaleContextType.INVARIANT,
						"com.zaltero.globalization.NumberGlobalizationService");

		    	long num = g11nNumberSvc.parseAsLong(strTrimmed);
				init(num, allowBoundaries);
			}
			catch (NumberFormatException ne)
			{
				init(strTrimmed, allowBoundaries);
			}
		}
		else
		{
			init(strTrimmed, allowBoundaries);
		}
	}

	/**
	 * Create a new severity object, using a numerical severity.
	 * @param severity the long integer representation of the severity
	 * @param allowBoundaries -- should call allow boundary values
	 * @throws BasicBOBeanException if severity is out of range or cannot be converted to string
	 */
	public AlarmSeverity(long severity, boolean allowBoundaries)
		throws BasicBOBeanException
	{
		init(severity, allowBoundaries);
	}

	/**
	 * Construct an object for severity represented by the BigDecimal parameter.
	 *
	 * @param bigDec BigDecimal containing the severity
	 * @param allowBoundaries -- should call allow boundary values
	 * @throws BasicBOBeanException if severity is null or out of range
	 */
	public AlarmSeverity(BigDecimal bigDec, boolean allowBoundaries)
		throws BasicBOBeanException
	{
		// null throws 19018.
		if (bigDec == null)
		{
            Data description = new Data();
			BasicBOBeanException be = new BasicBOBeanException(19018, description);
			throw be;
		}
		// longValue drops any fraction, e.g. 500.9 gives 500; values too large for a long keep
		// only the low 64 bits. num2num then range-checks the result.
		long num = bigDec.longValue();
		init(num, allowBoundaries);
	}

	/**
	 *  get the integer representation of the severity.
	 *
	 *  @return the integer value of the severity represented by this object.
	 *
	 */
	public int getNum()
		throws BasicBOBeanException
	{
		return severity;
	}

	/**
	 * get the BigDecimal number.
	 *
	 * @return BigDecimal number
	 */
	public BigDecimal getBigDec()
		throws BasicBOBeanException
	{
        BigDecimal bigDec = BigDecimal.valueOf(severity);
		return bigDec;
	}

	/**
	 *  get the string representation of the severity.
	 *
	 *  @return the string value of the severity represented by this object.
	 *  @throws BasicBOBeanException if there is no string representation
	 *
	 */
	public String getStr()
		throws BasicBOBeanException
	{
		// Computed on first use and cached. The lookup always allows boundaries, whatever this
		// object's flag, so 0 and 999999 still get their text; a value with no text, e.g. 250,
		// throws 19012.
		if (str == null)
		{
			str = num2str(severity, true);
		}
		return str;
	}

	/**
	 *  get the integer representation with string representation postfix of the severity,
	 *  if available.
	 *
	 *  @return a string consisting of an integer number, followed by a space and the
	 *  representation as string; if there is no string representation,
	 *  the space and the string will not be provided.
	 *
	 */
	public String getNumAndStr()
		throws BasicBOBeanException
	{
		// Uses the flag this object was built with.
		String retVal = getNumAndStr(allowBoundaries);
		return retVal;
	}

	/**
	 *  get the integer representation with string representation postfix of the severity,
	 *  if available.
	 *
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 *
	 *  @return a string consisting of an integer number, followed by a space and the
	 *  representation as string; if there is no string representation,
	 *  the space and the string will not be provided.
	 *
	 */
	public String getNumAndStr(boolean allowBoundaries)
		throws BasicBOBeanException
	{
		StringBuffer retVal = new StringBuffer();
		// A failed lookup is swallowed and str stays null, so the lookup is tried again on the
		// next call. Whatever text is cached is reused even if a later call passes a different
		// flag.
		if (str == null)
		{
			try
			{
				str = num2str(severity, allowBoundaries);
			}
			catch (BasicBOBeanException be)
			{
				str = null;
			}
		}

		// e.g. 500 gives "500 <text>"; 250 gives "250".
		retVal.append(getNum());
		if (str != null)
		{
			retVal.append(" ");
			retVal.append(str);
		}
		return retVal.toString();
	}

	/**
	 * get a string numeric representation with string representation if available.
	 *
	 * @return String containing the number and string representation
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		String retVal = null;
		try
		{
			retVal = getNumAndStr();
		}
		catch (BasicBOBeanException e)
		{
			retVal = super.toString()+" Excpetion: "+e.toString();
		}
		return retVal;
	}

	/**
	 * compare to another severity.
	 * @param other
	 * @return @code -1@endcode if this object is minor than the other,
	 * @code 0@endcode if they are equal,
	 * @code 1@endcode otherwise.
	 */
	public int compareTo(AlarmSeverity other)
	{
		// Orders by number only; a null other throws NullPointerException.
		if (severity > other.severity)
			return 1;
		if (severity == other.severity)
			return 0;
		return -1;
	}

	/**
	 * compare to another severity, given as an number.
	 *
	 * @param other
	 * @return @code -1@endcode if this object is minor than the other,
	 * @code 0@endcode if they are equal,
	 * @code 1@endcode otherwise.
	 */
	public int compareTo(long other)
	{
		if (severity > other)
			return 1;
		if (severity == other)
			return 0;
		return -1;
	}

	/**
	 * check if I'm minimal.
	 * @return -- true, if myself is minimal, false otherwise
	 */
	public boolean isMinimal()
	{
		boolean retVal;
		// "Minimal" depends on the construction flag: 0 with boundaries, 1 without.
		if (allowBoundaries)
		{
			retVal = severity == INF_SEV;
		}
		else
		{
			retVal = severity == MIN_SEV;
		}
		return retVal;
	}

	/**
	 * check if I'm maximal.
	 * @return -- true, if myself is maximal, false otherwise
	 */
	public boolean isMaximal()
	{
		boolean retVal;
		// "Maximal" is 999999 with boundaries, 999998 without.
		if (allowBoundaries)
		{
			retVal = severity == SUP_SEV;
		}
		else
		{
			retVal = severity == MAX_SEV;
		}
		return retVal;
	}

	/**
	 * internal initialization using the string representation.
	 * @param str
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 * @throws BasicBOBeanException
	 */
	private void init(String str, boolean allowBoundaries) throws BasicBOBeanException
	{
		// throwException is true, so the -1 "not found" result never reaches here.
		int severity = str2num(str, allowBoundaries, true);
		// The text is not kept; getStr and getNumAndStr look it up from the number.
		this.str = null;
		this.severity = severity;
		this.allowBoundaries = allowBoundaries;
	}

	/**
	 * internal initialization using the numeric representation.
	 * @param severity
	 * @param allowBoundaries -- boolean; if false, INF_SEV (0) or SUP_SEV (999999) is not allowed
	 * @throws BasicBOBeanException
	 */
	private void init(long severity, boolean allowBoundaries) throws BasicBOBeanException
	{
		// Clears any cached text so getStr and getNumAndStr look it up again for the new number.
		str = null;
		this.severity = num2num(severity, allowBoundaries);
		this.allowBoundaries = allowBoundaries;
	}


	/** the string representation of the severity. */
	private String str = null;

	/** the internal numerical representation. */
	private int severity = 0;

	/** allow boundary values */
	private boolean allowBoundaries = false;

}
