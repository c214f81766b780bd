/*
 * Static helpers for alarm JSP pages. They check key strings against an allowed character set,
 * read typed values out of Data records by column name and row position, fill in localized labels,
 * load configuration records through an AlarmConfigBOInterface, and build HTML select markup,
 * paging ranges and condition fragments. Validation helpers return a Data error description, or
 * null when the input passes, instead of throwing, so callers can put its fields into messages.
 * The record loaders turn a non-empty handle string into a handle and rethrow BasicBOBeanException
 * as BusinessRuntimeException. The only shared state is the special-character table, which the
 * static initializer sorts before any key check runs.
 */
package com.sap.me.alarm;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

/**
 * Utility class providing encapsulated methods for use by JSPs.
 * 
 */

public class AlarmUtils {
   public final static String rcs_label = "$Name: $";
   public final static String rcs_header = "$Header: //VM/Base/6.1.4_REL/modules/legacy/api/src/main/java/com/sap/me/alarm/AlarmUtils.java#1 $";

	/**
	 * Obtains the class revision number.
	 */
	static final String classVersion = "$Revision: #1 $";
	
	/**
	 * The table <code>allowedSpecialCharacters</code> contains
	 * those special characters which are allowed in the key to the
	 * AlarmRepository.
	 * Other characters are not allowed.
	 */
	private static final char[] allowedSpecialCharacters =
	{
		'!', '#', '$', '%', '\'', '(', ')', '*', '+', '-', '.', '/',
		';', '<', '=', '>', '?', '@', '[', ']', '\\', '^', '_', '`', '{', '}', '|', '~'
	};
   
	/**
	 * Arrays.binarySearch in isAllowedKeyChar needs ascending order. Sorting once at class load
	 * lets the table literal list characters in any order, and the array is private, so nothing
	 * reorders it later.
	 */
	static
	{
		// must be sorted for Arrays.binarySearch(...)
		Arrays.sort(allowedSpecialCharacters);
	}
   
	/**
	 * isAllowedKeyChar(c)
	 * <p>
	 * Checks whether the character c is allowed in the key to the
	 * AlarmRepository. Spaces are not allowed.
	 * </p>
     * 
	 * @return true if char c is allowed in the key, false otherwise.
	 */
	public static boolean isAllowedKeyChar(char c)
	{
       // Rejects spaces. Note that the one-argument isAllowedKeyString passes true instead, so the
       // two defaults differ.
       boolean retVal = isAllowedKeyChar(c, false);
       
       return retVal;
	}
   
   /**
    * Letters and digits are tested with Character.isLetterOrDigit, so non-ASCII letters and digits
    * also pass. A plain space passes only when allowSpaces is set. Every other character,
    * including tabs and other whitespace, must appear in the sorted table.
    */
   public static boolean isAllowedKeyChar(char c, boolean allowSpaces) {
      boolean isAllowed;
      
      if(Character.isLetterOrDigit(c)) {
         return true; // any digit or letter is allowed.
      }
      else if(c == ' ') {
          return allowSpaces;
      }
      else {
         // binarySearch returns a non-negative index when the character is found and a negative
         // insertion point when it is not.
         isAllowed = Arrays.binarySearch(allowedSpecialCharacters, c) >= 0;
         
         return isAllowed;
      }
   }

	/**
	 * isAllowedKeyString(s)
	 * <p>
	 * Test whether String s consists only of characters which
	 * are allowed in the key to the AlarmRepository. Other characters
	 * are not allowed.
	 * </p><p>
	 * To convert the booleans of the whole String into a single boolean,
	 * an AND operator is used. Even if one char in the String is not allowed,
	 * the whole String must be rejected.
	 * </p>
	 * 
	 * @return a Data object containing description of errance if String s contains
	 *    at least one illegal character or null if all characters were OK.
	 */
	public static Data isAllowedKeyString(String s)
	{
       Data retVal = isAllowedKeyString(s, true);
       
       return retVal;
	}

   /**
    * A null input and an empty string both return null, because the loop never runs for an empty
    * string.
    */
   public static Data isAllowedKeyString(String s, boolean allowSpaces) {
	  if(s == null) {
		 return null;
	  }
	  
      Data errorDesc;
      boolean ok = true;
      
      final int n = s.length();
      for(int i = 0; i < n ; i++) {
         char c = s.charAt(i);
         // Spaces are allowed only after the first position. So " AB" fails at position 0 even
         // with allowSpaces set, while "A B" and a trailing space pass.
         boolean flag = allowSpaces && i > 0;
         // ok starts true and the method returns on its first false value, so the AND effectively
         // stops at the first bad character.
         ok &= isAllowedKeyChar(c, flag);
         
         if(!ok) {
            // award the return Data containing localized strings
            NumberGlobalizationServiceInterface numberService;
            // The number service is looked up only on failure, so valid strings never touch the
            // globalization layer.
            LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
            numberService = (NumberGlobalizationServiceInterface) service;
            
            errorDesc = new Data();
            errorDesc.put("STR", s);
            errorDesc.put("CHAR", "" + c);
            // POS holds the zero-based index, formatted for the user's locale. For "AB:C", the
            // colon is not in the table, so CHAR becomes ":" and POS is the formatted 2.
            errorDesc.put("POS", numberService.format(i));
            
            return errorDesc;
         }
      }
      
      return null;
   }
	
	/**
	 * Rewrites, in place, each listed column of every row. A cell whose current text equals
	 * keys[j] becomes vals[j]. The method does nothing if any argument is null, if data has no
	 * rows, or if there are no pairs.
	 */
	public static void transformData(Data data, String[] columns, String[] keys, String[] vals) throws BasicBOBeanException {
		if(data == null || columns == null || keys == null || vals == null) {
			return;
		}
		
		final int n = data.size();
		final int m1 = keys.length;
		final int m2 = vals.length;
		// Only paired entries count. With three keys and two vals, m is 2 and the third key is
		// ignored.
		int m = (m2 < m1) ? m2 : m1;
		if(n == 0 || m == 0) { // observe the trivial cases.
			return;
		}
		else {
			// A later duplicate key overwrites an earlier one. Hashtable throws
			// NullPointerException on a null key or value, so keys and vals must hold no nulls in
			// the paired range.
			Hashtable ht = new Hashtable();
			for(int j = 0; j < m; j++) {
				ht.put(keys[j], vals[j]);
			}
			
			// m is reused here as the column count, since the pair count is no longer needed.
			m = columns.length;
			for(int i = 0; i < n; i++) {
				for(int j = 0; j < m; j++) {
					// Inspect data item at row i, column j.
					String col = columns[j];
					// A missing cell reads as "", so a pair whose key is "" also fills empty
					// cells.
					String dks = data.getString(col,"",i);
					// Each cell is read once and looked up once, so a replacement value is never
					// mapped again in the same pass.
					String dvs = (String)ht.get(dks);
					if(dvs != null) {
					   data.put(col, dvs, i);
					}
				}
			}
		}
	}

	public static String getDataTrimmed(Data data, String name, String defaultValue) {
	   String retVal = getDataTrimmed(data, name, defaultValue, 0);
	   
	   return retVal;
	}
	
	/**
	 * A null value returns defaultValue without trimming it. A String is trimmed and written back
	 * only when trimming removed something. String.trim returns the same instance when there is
	 * nothing to strip, so the identity test detects a change without comparing characters. Any
	 * other type returns its trimmed toString, and the stored object keeps its type.
	 */
	public static String getDataTrimmed(Data data, String name, String defaultValue, int pos) {
	   String rawStr = null, retStr = null;
	   
	   Object o = data.get(name, pos);
	   // If the value is null, use the default value
	   // If the value is a String, trim it and store the trimmed String back
	   // otherwise trim its String form without storing it
       if(o == null) {
          retStr = defaultValue;
       }
       else if(o instanceof String) {
          rawStr = (String) o;
          retStr = rawStr.trim();
          if(retStr != rawStr) {
             data.put(name,retStr,pos);
          }
       }
       else {
          rawStr = o.toString();
          retStr = rawStr.trim();
       }
       return retStr;
	}
	
	public static boolean getDataBoolean(Data data, String name) {
		boolean retVal = AlarmUtils.getDataBoolean(data, name, 0);
		
		return retVal;
	}
	
	/**
	 * A null Data yields false, and a missing value falls back to Boolean.FALSE through
	 * getBoolean's default argument.
	 */
	public static boolean getDataBoolean(Data data, String name, int pos) {
        boolean retVal = false;
		
        if(data != null) {
           Boolean tmpBool = data.getBoolean(name, pos, Boolean.FALSE);
           retVal = tmpBool.booleanValue(); 
        }
        
        return retVal;
	}

	public static int getDataInt(Data data, String name, int nullVal) {
		int retVal = AlarmUtils.getDataInt(data, name, nullVal, 0);
		
		return retVal;
	}
	
	/**
	 * The result depends on the stored type. Null gives nullVal. A String is parsed with the
	 * locale-invariant number service, so user grouping or decimal symbols do not apply. A
	 * BigDecimal is cut by intValue, so 12.9 becomes 12 and values outside int range keep only the
	 * low-order bits. An Integer is unboxed, and anything else is parsed from its toString. A null
	 * Data also gives nullVal.
	 */
	public static int getDataInt(Data data, String name, int nullVal, int pos) {
		String tmpStr;
      Integer tmpInt;
   	BigDecimal tmpDec;
   	NumberGlobalizationServiceInterface numberInvService = 
   	   (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
   
		int retVal = nullVal;
		if(data != null) {
			Object tmpObj = data.get(name,pos);
         if(tmpObj == null) {
            retVal = nullVal;
         }
         else if(tmpObj instanceof String) {
   			tmpStr = (String)tmpObj;
   			retVal = numberInvService.parseAsInteger(tmpStr);
         }
         else if(tmpObj instanceof BigDecimal) {
            tmpDec = (BigDecimal)tmpObj;
            retVal = tmpDec.intValue();
         }
         else if(tmpObj instanceof Integer) {
            tmpInt = (Integer)tmpObj;
            retVal = tmpInt.intValue();
         }
         else {
   			tmpStr = tmpObj.toString();
            // The same invariant number service is reached here through the explicit INVARIANT
            // locale context.
            NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface)GlobalizationService.getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");
            retVal = numberGlobalizationService.parseAsInteger(tmpStr);
         }
		}

		return retVal;
	}

	/**
	 * Reads row 0. The default is applied by Data.getBigDecimal, and data must be non-null.
	 */
	public static java.math.BigDecimal getDataBigDec(Data data, String name, java.math.BigDecimal nullVal) {
		java.math.BigDecimal retVal = data.getBigDecimal(name, 0, nullVal);
		
		return retVal;
	}

	public static java.math.BigDecimal getDataBigDec(Data data, String name, java.math.BigDecimal nullVal, int pos) {
		java.math.BigDecimal retVal = data.getBigDecimal(name, pos, nullVal);
		
		return retVal;
	}

	/**
	 * Get a Date from the Data object.
	 */
	public static java.util.Date getDataDate(Data data, String name, java.util.Date nullVal) {
	   java.util.Date retVal = getDataDate(data, name, nullVal, 0);
	   
	   return retVal;
	}
	
	/**
	 * Get a Date from the Data object and the position.
	 */
	public static java.util.Date getDataDate(Data data, String name, java.util.Date nullVal, int pos) {
       // A null default is passed so that absence can be told apart from a real value before
       // nullVal is returned. The milliseconds are copied into a plain java.util.Date, so callers
       // get a Date rather than the Timestamp subclass.
       java.sql.Timestamp ts = getDataTimestamp(data, name, null, pos);
		 if(ts == null) {
		 	 return nullVal;
		 } else {
			   long msec = ts.getTime();
		       java.util.Date retVal = new java.util.Date(msec);
	           return retVal;
		 }
	}
	
	
	/**
	 * A stored Timestamp is returned as the same object. Another Date is wrapped in a new
	 * Timestamp with the same millisecond value. Strings, and the toString of any other type, go
	 * to Utils.convertFromJDBCToLocal. Unlike getDataInt, this method needs a non-null data.
	 */
	public static java.sql.Timestamp getDataTimestamp(Data data, String name, java.sql.Timestamp nullVal, int pos) {
		java.sql.Timestamp retVal = null;
		Object obj = data.get(name,pos);
		if(obj == null) {
		   retVal = nullVal;
		}
		else if(obj instanceof java.sql.Timestamp) {
			retVal = (java.sql.Timestamp)obj;
		}
		else if(obj instanceof java.util.Date) {
			java.util.Date tmpDate = (java.util.Date)obj;
			retVal = new java.sql.Timestamp(tmpDate.getTime());
		}
		else if(obj instanceof String) {
			String tmpStr = (String) obj;
			retVal = Utils.convertFromJDBCToLocal(tmpStr);
		}
		else {
			String tmpStr = obj.toString();
			retVal = Utils.convertFromJDBCToLocal(tmpStr);
		}
		
		return retVal;
	}

	/**
	 * Each key is prefix + attribute + postfix, so prefix "ALARM.", attribute "SEVERITY" and
	 * postfix ".Text" look up "ALARM.SEVERITY.Text" in the user's resource bundle service. The key
	 * itself is passed as the fallback argument, and the result array matches atts index for
	 * index.
	 */
	public static String[] getLocalNames(String[] atts, String lang, String country, Vector bundleList, String prefix, String postfix) {
		String[] retVal;
		LocalizedServiceInterface service = GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		ResourceBundleGlobalizationServiceInterface service2 = (ResourceBundleGlobalizationServiceInterface)service;
		
		String key;
		String localText;
		
		final int n = atts.length;
		retVal = new String[n];
		for(int i = 0; i < n; i++) {
			key = prefix + atts[i] + postfix;
			localText = service2.getString(key, key);
			retVal[i] = localText;
		}
		return retVal;
	}

	/**
	 * Builds keys the same way, but passes null rather than the key as the fallback argument. The
	 * service is fetched again on each iteration.
	 */
	public static String[] getLocalNames(String[] atts, String prefix, String postfix) {
		String[] retVal;
		
		String key;
		String localText;
		
		final int n = atts.length;
	    Utils.traceMsg("[AlarmUtils.java:646] n="+n, Utils.GENERAL);
		retVal = new String[n];
		for(int i = 0; i < n; i++) {
			key = prefix + atts[i] + postfix;
			LocalizedServiceInterface service = GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			ResourceBundleGlobalizationServiceInterface service2 = (ResourceBundleGlobalizationServiceInterface)service;
			localText = service2.getString(key,null);
			retVal[i] = localText;
		}
		return retVal;
	}
	
	/**
	 * Reads LANGUAGE, COUNTRY and TEXT_BUNDLE_LIST from session scope and always uses the ".Text"
	 * postfix.
	 */
	public static String[] getLocalNames(String[] atts, PageContext pageContext, String prefix) {
		String[] retVal;
		String lang = (String) pageContext.getAttribute("LANGUAGE",PageContext.SESSION_SCOPE);
		String country = (String) pageContext.getAttribute("COUNTRY",PageContext.SESSION_SCOPE);
		@SuppressWarnings("rawtypes")
		Vector bundleList = (Vector) pageContext.getAttribute("TEXT_BUNDLE_LIST",PageContext.SESSION_SCOPE);
		retVal = getLocalNames(atts, lang, country, bundleList, prefix, ".Text");
		
		return retVal;
	}

	/**
	 * Uses the ".Text" postfix and the null-fallback overload, not the key-fallback one.
	 */
	public static String[] getLocalNames(String[] atts, String prefix) {
		String[] retVal;
		retVal = getLocalNames(atts, prefix, ".Text");
		
		return retVal;
	}

    /**
     * A null or empty string leaves its handle null, and that null is passed on to
     * getTypeConfigMaint. Any BasicBOBeanException raised in the block is rethrown unchecked as
     * BusinessRuntimeException.
     */
    public static Data getTypeRecord(String tcStr, String ccStr, AlarmConfigBOInterface aConfig) {
        Data data = null;
        AlarmTypeConfigBOHandle tcHandle = null;
        AlarmClearConfigBOHandle ccHandle = null;

        try {
            if (tcStr != null && tcStr.length() > 0) {
                tcHandle = new AlarmTypeConfigBOHandle(tcStr);
            }
            if (ccStr != null && ccStr.length() > 0) {
                ccHandle = new AlarmClearConfigBOHandle(ccStr);
            }

            data = aConfig.getTypeConfigMaint(tcHandle, ccHandle);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return data;
    }

    /**
     * Follows the same pattern as getTypeRecord, with one optional property handle passed to
     * getPropMailMaint.
     */
    public static Data getPropMailRecord(String pStr, AlarmConfigBOInterface aConfig) {
        Data data = null;
        AlarmPropBOHandle pHandle = null;

        try {
            if (pStr != null && pStr.length() > 0) {
                pHandle = new AlarmPropBOHandle(pStr);
            }

            data = aConfig.getPropMailMaint(pHandle);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return data;
    }
    
    /**
     * Same as getPropMailRecord, but the handle goes to getPropRtedMaint.
     */
    public static Data getPropRtedRecord(String pStr, AlarmConfigBOInterface aConfig) {
        Data data = null;
        AlarmPropBOHandle pHandle = null;

        try {
            if (pStr != null && pStr.length() > 0) {
                pHandle = new AlarmPropBOHandle(pStr);
            }

            data = aConfig.getPropRtedMaint(pHandle);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return data;
    }


    /**
     * An empty or null filter string reaches getFilterMaint as a null handle.
     */
    public static Data getFilterRecord(String fStr, AlarmConfigBOInterface aConfig) {
        Data data = null;
        AlarmFilterBOHandle fHandle = null;

        try {
            if (fStr != null && fStr.length() > 0) {
                fHandle = new AlarmFilterBOHandle(fStr);
            }

            data = aConfig.getFilterMaint(fHandle);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return data;
    }

    /**
     * An empty or null clear string reaches getClearConfigMaint as a null handle, and checked
     * failures are rethrown unchecked.
     */
    public static Data getClearRecord(String cStr, AlarmConfigBOInterface aConfig) {
        Data data = null;
        AlarmClearConfigBOHandle cHandle = null;

        try {
            if (cStr != null && cStr.length() > 0) {
                cHandle = new AlarmClearConfigBOHandle(cStr);
            }

            data = aConfig.getClearConfigMaint(cHandle);
        }
        catch (BasicBOBeanException e) {
            throw new BusinessRuntimeException(e);
        }

        return data;
    }
        
        
	/**
	 * Check the length of the value at key against maxlen; return a
	 * description with the actual and maximum length if it is too long,
	 * null otherwise.
	 */
	public static Data checkLength(Data data, String key, int maxlen, boolean doTrunc) {
	   // Checks row 0.
	   Data errorDesc = checkLength(data, key, maxlen, doTrunc, 0);
	   
	   return errorDesc;
	}

    /**
     * A missing value reads as "", so its length of 0 never exceeds a non-negative maxlen. maxlen
     * must not be negative, because substring(0, maxlen) would throw. With maxlen 5 and "ABCDEFG",
     * the description holds LENGTH 7, LENGTH_MAX 5 and TRUNCATED "ABCDE". The Data itself is
     * changed only when doTrunc is set.
     */
    public static Data checkLength(Data data, String key, int maxlen, boolean doTrunc, int pos) {
        Data errorDesc = null;
        String val = data.getString(key, "", pos);
        int len = val.length();
        NumberGlobalizationServiceInterface numberService;
        
       	if(len > maxlen) {
          LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
          numberService = (NumberGlobalizationServiceInterface) service;
          
          errorDesc = new Data();
          
          errorDesc.put("NAME", key);
          errorDesc.put("LENGTH", numberService.format(len));
          errorDesc.put("LENGTH_MAX", numberService.format(maxlen));
          val = val.substring(0,maxlen);
          errorDesc.put("TRUNCATED", val);
       		if(doTrunc) {
       	      data.put(key, val, pos);
       	      // replaceParameters fills the %NAME%, %LENGTH% and %LENGTH_MAX% placeholders from
       	      // the matching fields of errorDesc.
       	      String form = "String %NAME% truncated from %LENGTH% to %LENGTH_MAX%.";
       	      String warn = Utils.replaceParameters(errorDesc, form);
       	      Utils.traceMsg("[AlarmUtils.java:854] "+warn, Utils.WARNINGTRACE);
             }
        }

        return errorDesc;
    }         
	
	/**
	 * Take a String and truncate it to maxLength and add 3 dots to it.
	 */
	public static String truncateString(String str, int maxLen, int lineLen, String threeDots, String space) {
		String retStr;
		int spcLen,subBeg,subEnd;
		if(str == null) {
			return null;
		}
        if(threeDots == null)
        {
            threeDots = "";
        }
        if(space == null)
        {
            space = "";
        }
		int len = str.length(); // length of incoming String.
		int tdlen = threeDots.length();
		int grsLen = maxLen + tdlen;
		char c;
		
		if(lineLen > 0 && len > lineLen) {
			spcLen = 0; // chars since previous whitespace
			subBeg = 0; // beginning offset of the next part to copy into spacedStr
			subEnd = 0; // ending offset not included
			StringBuffer spacedStr = new StringBuffer(2 * len);
			// subBeg and subEnd mark the pending slice still to be copied, and spcLen counts
			// non-whitespace characters since the last whitespace.
			for(int i = 0; i < len; i++) {
				subEnd++; // new char not included
				spcLen++; // chars since previous whitespace
				c = str.charAt(i);
				// The last character flushes the remaining slice without a separator, so the
				// output never ends with one.
				if(i == len-1) { // last char: copy the rest of the String.
					spacedStr.append(str.substring(subBeg,subEnd));
				}
				else if(Character.isWhitespace(c)) {
					spcLen = 0;
				}
				else if(spcLen >= lineLen) {
					spacedStr.append(str.substring(subBeg,subEnd));
					spacedStr.append(space);
					subBeg = subEnd;
					spcLen = 0;
				}
			}
			str = spacedStr.toString();
			// The length is recomputed so the maxLen check counts the inserted separators.
			len = str.length();
		}

       	if((maxLen >= 0) && (len > grsLen)) {
			retStr = str.substring(0,maxLen) + threeDots;
        }
		else {
			retStr = str;
		}
		
        return retStr;
	}

   /**
    * Emits one option per row. The Value column is the submitted value, and the Key column is the
    * label, which defaults to Value. An option is marked selected only when its value equals
    * selected exactly, so a null selected marks none. The name, values and labels are all escaped.
    */
   public static final String buildSelect(String name, Data data, String selected) {

      StringBuffer retSelect = new StringBuffer();
      retSelect.append("<select name=\"");
      retSelect.append(escapeHtml(name));
      retSelect.append("\">\n");
      String value, key, htmlSel;
      for(int i=0;i<data.size();i++)
      {
         value = data.getString("Value","",i);
         key = data.getString("Key",value,i);
         htmlSel = value.equals(selected) ? "selected" : "";
         
         retSelect.append("<option value=\"");
         retSelect.append(escapeHtml(value));
         retSelect.append("\" ");
         retSelect.append(htmlSel);
         retSelect.append(">");
         retSelect.append(escapeHtml(key));
         retSelect.append("</option>\n");
      }
      
      retSelect.append("</select>\n");
      return retSelect.toString();
   }

   /**
    * Replaces the five HTML-significant characters with entities, and maps null to "" so missing
    * values produce empty attributes.
    */
   private static String escapeHtml(String s) {
      if(s == null) {
         return "";
      }
      StringBuffer sb = new StringBuffer(s.length());
      for(int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         switch(c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

	/**
	 * Build a Data object of consecutive Groups for an Anchor which is less than alarmCount.
	 */
	public static Data buildAlarmGroups(int lower, int alarmCount, int size, int groupCount) {
		Data grdata;
		int n,groupNr,tempLow,tempUp,prod;
		groupNr = 0;
        tempLow = tempUp = 0;
		grdata = new Data();
        // A groupCount below 1 is raised to 1 with an error trace, so the loop runs at least once
        // and at least one row is written.
        if(groupCount < 1)
        {
            Utils.traceMsg("[AlarmUtils.java:1139] buildAlarmGroups(lower="+lower+" alarmCount="+alarmCount+" size="+size+" groupCount="+groupCount+"->1)", Utils.ERRORTRACE);
            groupCount = 1;
        }
		// A lower of zero or less starts at the first block.
		if(lower > 0)
		{
			groupNr = (lower / (groupCount * size));
		} else {
			groupNr = 0;
		}
		
		prod = groupNr * groupCount;
	    Utils.traceMsg("[AlarmUtils.java:1149] buildAlarmGroups(lower="+lower+" alarmCount="+alarmCount+" size="+size+" groupCount="+groupCount+") groupNr="+groupNr+" prod="+prod, Utils.GENERAL);

		for(n = 0; n < groupCount; n++) {
			tempLow = (prod + n + 0) * size + 1;
			tempUp  = (prod + n + 1) * size;
			grdata.put("Lower",new Integer(tempLow),n);
			// The range that reaches alarmCount is clamped to it and ends the loop, so fewer than
			// groupCount rows can come back.
			if(tempUp >= alarmCount) {
			   grdata.put("Upper",new Integer(alarmCount),n);
			   Utils.traceMsg("[AlarmUtils.java:1166] done: alarmCount="+alarmCount+">="+tempUp+" for n="+n, Utils.GENERAL);
				break;
			}
			else {
				grdata.put("Upper",new Integer(tempUp),n);
			}
		}
		return grdata;
	}

	/**
	 * Build a String showing the description of a user, or the first and last name if there is no description. 
	 */
	public static String getUserDesc(Data data, int n, boolean forAlarmViewer, String prefix, String handleName) throws BasicBOBeanException {
		String desc;
		String name;
		boolean isEmpty = false;
		String descName = prefix + "DESCRIPTION";
		String fnName = prefix + "FIRST_NAME";
		String lnName = prefix + "LAST_NAME";
		
		desc = data.getString(descName,"",n);
		if(desc.equals("")) {
			name = data.getString(fnName,"",n) + " " + data.getString(lnName,"",n);	
		}
		else {
			name = desc;
		}
		String trimmed = name.trim();
		String retStr;
		
		// use blank character to display blank.
		if(trimmed.equals(""))
        {
			retStr = "\u00a0";
			isEmpty = true;
		}
		else
        {
			retStr = trimmed;
		}
		
		/*
		 * If requested for the AlarmViewer, 
		 * then show the user handle in brackets instead 
		 */
		if(isEmpty && forAlarmViewer) {
			String userBoStr = data.getString(handleName,null,n);
			if(userBoStr == null) {
	        		retStr = "\u00a0";
			} else {
	        		retStr = "["+ userBoStr + "]";
			}
		}
		return retStr;
	}
	
	/**
	 * combine the filter fragment and BO fragment.
	 */
	public static String combineCond(String cond1, String cond2) throws BasicBOBeanException {
		boolean empty1 = cond1 == null || cond1.equals("");
		boolean empty2 = cond2 == null || cond2.equals("");

		if(empty1) {
			cond1 = "";
		} 
		if(empty2) {
			cond2 = "";
		} 
		
		StringBuffer combined = new StringBuffer();

		if(empty1 && empty2) {
			combined.append(" (0 = 0) "); // that's a true condition
		}
		else if(!empty1 && !empty2) {
			combined.append(" ((");
			combined.append(cond1);
			combined.append(")\n    AND (");
			combined.append(cond2);
			combined.append(")) ");
		}
		else {
			combined.append(" (");
			combined.append(cond1);
			combined.append(cond2);
			combined.append(") ");
		}
		String retVal = combined.toString();
		return retVal;
	}

	/**
	 * Test a Format-String by replacing its parameters
	 * from an empty Data object; return a non-null Data
	 * describing the error if that fails.
	 */
   public static Data checkFormatString(String fmt) {
      Data errorDesc = null;
      Data testData = new Data();
        
      try {
         Utils.traceMsg("[AlarmUtils.java:1283] testing fmt="+fmt);
         Utils.replaceParameters(testData, fmt);
         Utils.traceMsg("[AlarmUtils.java:1285] tested fmt="+fmt);
      }
      catch(RuntimeException e) {
         Utils.traceMsg("[AlarmUtils.java:1287] failed fmt="+fmt+" e="+e, Utils.GENERAL);
         errorDesc = new Data();
         errorDesc.put("FORMAT", fmt);
         errorDesc.put("EXCEPTION", e);
      }
      
      return errorDesc;
   }

	/**
	 * Test and return a non-null Data if error occurred.
	 */
   public static Data checkFormatString(Data data, String key) throws UnsupportedOperationException {
      Data errorDesc = checkFormatString(data, key, 0);
        
      return errorDesc;
   }
   
	/**
	 * Fetch Data at key,pos, then get the fmt as String,
	 * and then pass it to checkFormatString(), and
	 * return its return value.
	 */
   public static Data checkFormatString(Data data, String key, int pos) throws UnsupportedOperationException {
      // A missing value is passed on as a null format. NAME is added only when an error comes
      // back, to tell callers which field failed.
      String fmt = data.getString(key,null,pos);
      Data errorDesc = checkFormatString(fmt);
      
      if(errorDesc != null) {
         errorDesc.put("NAME", key);
      }
      
      return errorDesc;
   }
}
