package com.sap.me.frame;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class LogUtils {

	private static String _classRevision = "$Revision$";

	/**
	 * Converts a Map to a String representation using the default delimeter
	 * 
	 * @param map
	 *            - A Map of String keys and Object values
	 * @return String representation of the Map
	 */
	public static final String mapToString(Map map) {
		return mapToString(map, ",");
	}

	/**
	 * Converts a Map to a String representation using a specified delimeter
	 * 
	 * @param map
	 *            A Map of String keys and Object values
	 * @param delimiter
	 *            The String to use as the delimiter
	 * @return String representation of the Map
	 */
	public static final String mapToString(Map map, String delimiter) {
		// A null map returns null, and an empty map returns "[]".
		String retVal = null;
		if (map != null) {
			StringBuffer sb = new StringBuffer();
			// Keys are sorted so the output order is stable. They must be mutually comparable, and
			// a null key fails. For example, {b=1, a=List[x, y]} gives "[(a, [x,y]),(b, 1)]".
			TreeSet tSet = new TreeSet(map.keySet());
			Iterator itKeys = tSet.iterator();
			sb.append("[");
			while (itKeys.hasNext()) {
				sb.append("(");
				Object key = itKeys.next();
				Object value = map.get(key);
				value = (value != null ? value : "null");
				// Arrays and Lists are expanded one level with commas. Other collections print
				// through their own toString.
				if (value instanceof Object[]) {
					sb.append(key).append(", ").append(arrayToString((Object[]) value));
				}
				else if (value instanceof List) {
					sb.append(key).append(", ").append(collectionToString((List) value));
				}
				else {
					sb.append(key).append(", ").append(value);
				}
				sb.append(")");
				if (itKeys.hasNext()) {
					// A null delimiter falls back to a comma.
					if (delimiter != null) {
						sb.append(delimiter);
					}
					else {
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
	 * Converts an array to a String representation using the comma delimeter
	 * 
	 * @param array
	 *            An array of generic Objects
	 * @return String representation of the array
	 */
	public static final String arrayToString(Object[] array) {
		String retVal = null;
		if (array != null) {
			// Always comma-separated. A null array returns null.
			retVal = collectionToString(Arrays.asList(array));
		}
		return retVal;
	}

	/**
	 * Converts and collection to a String representation using the default
	 * delimeter
	 * 
	 * @param collection
	 *            A Collection of objects
	 * @return A String representation of the collection
	 */
	public static final String collectionToString(Collection collection) {
		return collectionToString(collection, ",");
	}

	/**
	 * Converts an collection to a String representation using a specified
	 * delimeter
	 * 
	 * @param collection
	 *            A Collection of objects
	 * @param delimiter
	 *            The String to use as the delimiter
	 * @return String representation of the collection
	 */
	public static final String collectionToString(Collection collection, String delimiter) {
		// A null collection returns null, an empty one "[]". Null elements print as "null".
		String retVal = null;
		if (collection != null) {
			StringBuffer sb = new StringBuffer();
			Iterator itList = collection.iterator();
			Object obj = null;
			sb.append("[");
			while (itList.hasNext()) {
				obj = itList.next();
				if (obj == null) {
					obj = "null";
				}
				sb.append(obj);
				if (itList.hasNext()) {
					if (delimiter != null) {
						sb.append(delimiter);
					}
					else {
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
	 * Converts a name and value pair to a String representation in the format
	 * {name=value}
	 * 
	 * @param varName
	 *            The name of the variable
	 * @param var
	 *            The value of the variable
	 * @return String representation of the name and value pair
	 */
	public static final String varToString(String varName, Object var) {
		StringBuffer sb = new StringBuffer();
		// A null value prints as "null". For example, ("id", null) gives "{id=null}".
		var = (var != null ? var : "null");
		sb.append("{");
		sb.append(varName).append("=").append(var);
		sb.append("}");
		return sb.toString();
	}

}
