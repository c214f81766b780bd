package com.sap.me.ods.utils;

import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.util.Collection;
import java.util.Iterator;

/** Provides utility functions that aid in SQL statement generation.
 *
 */
public class SqlUtils
{
    /** .$Revision$ */
	public static String _classRevision_ = "$Revision$";
	
	
	/** Quoting for all dates used by DB and substituted into the SQL String. */
	public static final String pre="'";

	/** Quoting for all dates used by DB and substituted into the SQL String. */
	public static final String post="'";
	

	/**
	 * Returns the standard name of a ODS global table
	 * given the name of the corresponding SITE-specific table
	 * @param odsTableName name of the corresponding SITE-specific table
	 * @return string containing name of the ODS global table
	 */
	public static String getGlobalTableName(String odsTableName)
	{
		// Replaces the first four characters with "GBL_", e.g. "ODS_SHIFT" gives "GBL_SHIFT".
		// Null, or a name of four characters or fewer, comes back unchanged.
		if (odsTableName!=null && odsTableName.length()>4)
		{
			odsTableName = "GBL_"+odsTableName.substring(4);
		}
		return odsTableName;
	}


    /**
     * Append all strings in a collection onto a string buffer, separated by a specific delimiter.
     * If delimiter=", " then "a,b,c" would be appended in the form "a, b, c".
     * @param fields a collection of fields to separate.
     * @param buf the buffer to append onto
     * @param delimiter the separation
     * @return the string buffer
     */
    public static StringBuffer getDelimitedFields(  Collection<String> fields,
                                                    StringBuffer buf,
                                                    String delimiter)
    {
        // A null buffer is replaced by a new one; null fields leave the buffer as it was.
        if(buf==null)
        {
            buf = new StringBuffer();
        }
        if(fields!=null)
        {
            Iterator<String> i = fields.iterator();
            while(i.hasNext())
            {
                String field = i.next();
                buf.append(field);
                // The delimiter goes only between items, never after the last, e.g. a, b, c with
                // ", " gives "a, b, c".
                if(i.hasNext())
                {
                    buf.append(delimiter);
                }
            }
        }
        return buf;
    }

    /**
     * Append all strings in a collection onto a new query, separated by a specific delimiter.
     * If delimiter=", " then "a,b,c" would be appended in the form "a, b, c".
     * @param fields a collection of fields to separate.
     * @param delimiter the separation
     * @return the query
     */
    public static DynamicQuery getDelimitedFields(  Collection<String> fields, String delimiter)
    {
        // Always starts a new query; null fields give an empty one.
        DynamicQuery buf = DynamicQueryFactory.newInstance();
        if(fields!=null)
        {
            Iterator<String> i = fields.iterator();
            while(i.hasNext())
            {
                String field = i.next();
                buf.append(field);
                if(i.hasNext())
                {
                    buf.append(delimiter);
                }
            }
        }
        return buf;
    }


    /**
     * Append all strings in a collection onto a string buffer, separated by a specific delimiter.
     * The prefix will be placed before each field in the buffer.
     * If delimiter=", " then "a,b,c" would be appended in the form "a, b, c".
     * @param fields a collection of fields to separate.
     * @param buf the buffer to append onto
     * @param prefix and prefix to place in front of each field in the buffer
     * @param delimiter the separation
     * @return the string buffer
     */
    public static DynamicQuery getDelimitedFields(  Collection<String> fields,
                                                    DynamicQuery buf,
                                                    String prefix,
                                                    String delimiter)
    {
        if(buf==null)
        {
            buf = DynamicQueryFactory.newInstance();
        }
        if(fields!=null)
        {
            Iterator<String> i = fields.iterator();
            while(i.hasNext())
            {
                String field = i.next();
                // A null prefix is skipped. Otherwise the prefix goes before every field, after
                // the preceding delimiter.
                if(prefix!=null)
                {
                    buf.append(prefix);
                }
                buf.append(field);
                if(i.hasNext())
                {
                    buf.append(delimiter);
                }
            }
        }
        return buf;
    }

    /**
     * Append all strings in a String[], separated by a specific delimiter.
     * If delimiter=", " then "a,b,c" would be appended in the form "a, b, c".
     * @param fields a String[] to separate.
     * @param buf the buffer to append onto
     * @param delimiter the separation
     * @return the string buffer
     */
    public static DynamicQuery getDelimitedFields(  String[] fields,
                                                    DynamicQuery buf,
                                                    String delimiter)
    {
        if(buf==null)
        {
            buf = DynamicQueryFactory.newInstance();
        }
        if(fields!=null)
        {
            int last = fields.length;
            for(int i=0; i<last; i++)
            {
                buf.append(fields[i]);
                // Same rule as the Collection overloads: no trailing delimiter.
                if(i+1<last)
                {
                    buf.append(delimiter);
                }
            }
        }
        return buf;
    }

    /**
     * Append all strings in a String[], separated by a specific delimiter.
     * The prefix will be placed before each field in the buffer.
     * If delimiter=", " then "a,b,c" would be appended in the form "a, b, c".
     * @param fields a String[] to separate.
     * @param buf the buffer to append onto
     * @param prefix and prefix to place in front of each field in the buffer
     * @param delimiter the separation
     * @return the string buffer
     */
    public static DynamicQuery getDelimitedFields(  String[] fields,
                                                    DynamicQuery buf,
                                                    String prefix,
                                                    String delimiter)
    {
        if(buf==null)
        {
            buf = DynamicQueryFactory.newInstance();
        }
        if(fields!=null)
        {
            int last = fields.length;
            for(int i=0; i<last; i++)
            {
                // The prefix is appended with no null check here, unlike the Collection overload.
                buf.append(prefix).append(fields[i]);
                if(i+1<last)
                {
                    buf.append(delimiter);
                }
            }
        }
        return buf;
    }
}
