package com.zaltero.common.util;

import java.util.Collection;
import java.util.Iterator;

public final class StringUtil {
  /**
      Replace all the contents of a string with new values
      @param _orig string to look for substring
      @param _tosubst string to locate and substitute
      @param _withsubst string to substitute
      @return the string with all substitutions applied
  */
  public static String Subst
      (String _orig, String _tosubst, String _withsubst) {
        return indexedSubst(_orig,_tosubst,_withsubst,0);
      }

  /**
      Replace all occurrences of a substring starting at the given index
      @param _orig string with substition to check
      @param _tosubst string to check for
      @param _withsubst string to substitute
      @param _startIndex index to start substitution at
      @return the string with all substitutions applied
  */
  public static String indexedSubst
      (String _orig, String _tosubst, String _withsubst, int _startIndex) {
        String post = null;
        String pre = null;

        String news = _orig;

        String with = _withsubst;
        if (_withsubst == null) {
            with = "";
        }

        int foundat = -1;
        int nextStart = -1;

        if ( (foundat = _orig.indexOf(_tosubst, _startIndex)) != -1 ) {
            if (foundat > 0) {
              pre = _orig.substring(0, foundat);
            }
            else {
              pre = "";
            }

            int indexafter = foundat+_tosubst.length();
            post = _orig.substring(indexafter);
            StringBuffer buf = new StringBuffer();
            buf.append(pre); buf.append(with); buf.append(post);
            news = buf.toString();

            //  move the next start index past whats been substituted
            nextStart = pre.length() + with.length();

        }

        if (news.equals(_orig)) {
          // no substitution performed so exit
          return news;
        }

        //  return substitution done
        return indexedSubst(news, _tosubst, with, nextStart);
      }

    public static String arrayToString(String[] array) {
        StringBuffer buf = new StringBuffer("");
        for (int i = 0; i < array.length; i++) {
            buf.append(array[i]);
            if (i != array.length-1) {
                buf.append(',');
            }
        }
        return buf.toString();
    }

  /**
      Convenince method, use the override with _delimiter to change the
      delimiter for each item.
      @param col Collection to make string from
      @return String
      */
  public static String ListToString(Collection col) {
    return ( ListToString(col, ",") );
  }

  public static String ListToString(Collection col, String _delimiter) {
    StringBuffer buf = new StringBuffer("");
    String str;

    int i = 0;
    for (Iterator iterator = col.iterator(); iterator.hasNext(); i++) {
        str = (String)iterator.next();
        buf.append(str);
        if (i != col.size()-1) {
            buf.append(_delimiter);
        }
    }
    return buf.toString();
  }
}
