package com.sap.me.frame;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Logging helpers that render maps, arrays and collections as bracketed text. A null input gives
 * null, not "[]".
 */
public class LogUtils
{
	private static String _classRevision = "$Revision: #1 $";
    
	/**
	 * Traverses a Map and returns a string of all the entries, using ","
	 * as the default delimiter.
	 * @see mapToString(Map, String)
	 * @param map
	 * @return
	 */
	public static final String mapToString(Map map)
	{
		return mapToString(map, ",");
	}
	
	/**
	 * Traverses a Map and returns a string of all the entries.
	 * <B>Note:</B>If a <I>delimiter</I> is not specified, the
	 * "," will be used.
	 * @param map
	 * @param delimiter character to use as entry separator
	 * @return  String
	 */
	public static final String mapToString(Map map, String delimiter)
	{
		String retVal = null;
		if ( map != null )
		{
			StringBuffer sb = new StringBuffer();
			// Keys are sorted so output order is stable. Keys must be mutually comparable, and a
			// null key throws. For example, {b=2, a=1} gives "[(a, 1),(b, 2)]".
			TreeSet tSet = new TreeSet(map.keySet());
			Iterator itKeys = tSet.iterator();
			sb.append("[");
			Object key = null, value = null;	
			while ( itKeys.hasNext() )
			{
				sb.append("(");
				key = itKeys.next();
				value = map.get(key);
				if ( value == null )
				{
					value = "null";
				}
				// Arrays and Lists are expanded one level. Other values, including other
				// collections, use their own toString.
				if (value instanceof Object[])
				{
					sb.append(key).append(", ").append(arrayToString((Object[])value));
				}
				else if (value instanceof List)
				{
					sb.append(key).append(", ").append(collectionToString((List)value));
				}
				else
				{
					sb.append(key).append(", ").append(value);
				}
				sb.append(")");
				if ( itKeys.hasNext() )
				{
					if ( delimiter != null )
					{
						sb.append(delimiter);
					}
					else
					{
						sb.append(",");
					}
				}
			}
			sb.append("]");
			retVal = sb.toString();
		}
		
		return retVal;
	}

	/**
	 * Gives a list of the object array (using default "," delimiter).
	 * @param array
	 * @return  String
	 */
	public static final String arrayToString(Object[] array)
	{
		String retVal = null;
		
		if ( array != null )
		{
			retVal = collectionToString(Arrays.asList(array));
		}
		return retVal;
	}

	/**
	 * Gives a list of the collection using the default "," deliminator
	 * @see collectionToString(Collection, String)
	 * @param collection
	 * @return String
	 */
	public static final String collectionToString(Collection collection)
	{
		return collectionToString(collection, ",");
	}
	
	/**
	 * Gives a list of the collection.  <B>Note:</B> the default
	 * "," is used if <I>delimeter</I> is null.
	 * @param collection
	 * @param delimeter character to use as element separator
	 * @return String
	 */
	public static final String collectionToString(Collection collection, String delimeter)
	{
		String retVal = null;
		// A null element prints as "null", and a null delimiter falls back to ",". For example,
		// [1, null] gives "[1,null]".
		if ( collection != null )
		{
			StringBuffer sb = new StringBuffer();
			Iterator itList = collection.iterator();
			Object obj = null;	
			sb.append("[");
			while ( itList.hasNext() )
			{
				obj = itList.next();
				if ( obj == null )
				{
					obj = "null";
				}
				sb.append(obj);
				if ( itList.hasNext() )
				{
					if ( delimeter != null )
					{
						sb.append(delimeter);
					}
					else
					{
						sb.append(",");
					}
				}
			}
			sb.append("]");
			retVal = sb.toString();
		}
		
		return retVal;
	}

	/**
	 * For example, ("id", null) gives "{id=null}".
	 */
	public static final String varToString(String varName, Object var)
	{
		//	Defines the stringbuffer used for logging
		StringBuffer sb = new StringBuffer();
		//	Sets the temp object and varname used for the output strings.
		if ( var == null )
		{
			var = "null";
		}
		sb.append("{");
		sb.append(varName).append("=").append(var);
		sb.append("}");
		return sb.toString();
	}
}
