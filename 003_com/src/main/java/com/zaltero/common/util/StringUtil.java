package com.zaltero.common.util;

import java.util.Collection;
import java.util.Iterator;

/**
 * Collection of useful String related utilities that exist in other
 * environments.
 */
public final class StringUtil {

  

	  /** 
	   * Replace all occurrences of one delineated string with a second 
	   * string, always from the given string, returning a new string.
	   */
		public static String Subst(String orig, String tosubst, String withsubst) {
			// The search starts at index 0.
			return indexedSubst(orig, tosubst, withsubst, 0);
		}

	  /** 
	   * Replace all occurrences of one delineated string with a second 
	   * string, using indices to avoid repeated search processing,
	   * returns a new string
	   */
		public static String indexedSubst(
				String orig, 
				String tosubst, 
				String withsubst, 
				int startIndex) {
			// Replaces the first match at or after startIndex, then recurses from just past the
			// inserted text, so a replacement containing the search text is not searched again.
			// Subst("aXbX", "X", "Y") gives "aYbY" in two recursive steps. A null withsubst counts
			// as "".
			String post = null;
			String pre = null;

			String news = orig;
			String with = withsubst;

			if (withsubst == null) {
				with = "";
			}

			int foundat = -1;
			int nextStart = -1;

			foundat = orig.indexOf(tosubst, startIndex);

			if ( foundat != -1) {
				if( foundat > 0 ) {
					pre = orig.substring(0, foundat); //omitting foundat
				} 
				else { //if found at zero
					pre = "";
				}

				int indexafter = foundat + tosubst.length();

				post = orig.substring(indexafter);

				StringBuffer buf = new StringBuffer();

				buf.append(pre);
				buf.append(with);
				buf.append(post); 

				news = buf.toString();

				nextStart = pre.length() + with.length();
			}

			// Stops as soon as a pass changes nothing: either no match remains, or the replacement
			// equals the search text.
			if (news.equals(orig)) { //loop until all are substituted
				return news;
			} 
			else {
				return indexedSubst(news, tosubst, with, nextStart);
			}
		}
	
		/**
		 * Return the elements from the specified array concatentated together with a
		 * comma separator between each value.
		 */
		public static String arrayToString(String[] array) {
			// Uses a comma with no space; an empty array gives "".
			StringBuffer buf = new StringBuffer("");
			for (int i = 0; i < array.length; i++) {
				buf.append(array[i]);
				if (i != array.length - 1) {
					buf.append(',');
				}
			}
			return buf.toString();
		}
	
		/** concatenate the collection using the default delimiter between parameter names. */
		 public static String ListToString(Collection col) {
			  return ListToString(col, ",");
		}
		
		/** concatenate the collection using a specified delimiter between parameter names. */
		public static String ListToString(Collection col, String _delimiter) {
			StringBuffer buf = new StringBuffer("");
			 int i = 0;
			 // Elements are cast to String. The delimiter is skipped after the last element by
			 // counting against size().
			 for (Iterator iterator = col.iterator(); iterator.hasNext();) {
				 String str = (String)iterator.next();
				 buf.append(str);
				 if (i != col.size() - 1) {
					 buf.append(_delimiter);
				 }
				 i++;
			 }
			 return buf.toString();
		}

}
