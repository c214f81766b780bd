package com.sap.me.production;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseObject;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Utility class which may rward the constructional changes and generate new inner revisions. 
 */
public class RevisionHelper extends BaseObject {    
    public static final String _classRevision_ = "$Revision: #1 $";
    
    /**
     * Separates the original revision from the inner counter, as in "A-3". Every method here
     * splits on the last occurrence, so "A-B-2" has original "A-B" and counter 2.
     */
    public static String DELIMITER = "-";
    
    /**
     * Generates a new inner revision for for the constructional changes in a situation, 
     * when only the revision changes, but the guideline texts remain the same.
     * @param currentRevision the revision the search for the revisions of the given table will be based on.
     * @param searchFields the search information for the search.
     * @param tableName name of the table the search will be based on.
     * @return a new inner revision with the given table and the given currentRevision. 
     */ 
    public static String getNewInnerRevision(String tableName,
                                             String currentRevision,
                                             Map searchFields) {
        Data result;
        DynamicQuery dq = DynamicQueryFactory.newInstance();
        // The live table and its "AR_" twin are queried together so inner numbers already used in
        // either are taken into account. Both need a REVISION column and every searchFields
        // column.
        dq.appendDynamicQuery(createQuery(tableName, searchFields, currentRevision));
        dq.append(" union ");
        dq.appendDynamicQuery(createQuery("AR_" + tableName, searchFields, currentRevision));
        SystemBase sb = SystemBase.createDefaultSystemBase();
        // Get a Data object by executing the DynamicQuery object
        result = sb.executeQuery(dq);
        String newRevision;
        // With no rows, the count starts again from the original revision, so "A-3" with no
        // matches yields "A-1".
        if ((result == null) || (result.size() == 0)) {
            String originalRev = getOriginalRevision(currentRevision);
            newRevision = originalRev; 
        } else {
            // Otherwise the highest existing inner revision is increased, e.g. rows "A", "A-1",
            // "A-2" give "A-3".
            newRevision = getLatestInnerRevision(result);
        }
        return increaseRevision(newRevision);
    }
    
    /**
     * searchFields needs at least one entry, because the revision condition is always appended
     * with a leading "and".
     */
    private static DynamicQuery createQuery(String tableName, 
                                            Map searchFields, 
                                            String currentRevision) {
        DynamicQuery dq = DynamicQueryFactory.newInstance();
        dq.append("select REVISION from ").append(tableName).append(" where ");
        Iterator iter = searchFields.entrySet().iterator();
        boolean needAnd = false;
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            String field = (String)entry.getKey();
            String value = (String)entry.getValue();
            if (needAnd) {
                dq.append(" and ");
            } else {
                needAnd = true;
            }
            // Field names go into the SQL as raw text; only the values go through appendString.
            dq.append(field).append("=").appendString(value);
        }
        
        String originalRev = getOriginalRevision(currentRevision);
        // Matches the original revision and every revision derived from it, e.g. for "A-2" both
        // "A" and anything like "A-%".
        dq.append(" and (REVISION like ").appendString(originalRev 
                + DELIMITER + '%').append(" or REVISION=")
               .appendString(originalRev).append(")");
        return dq;
    }
    
    /**
     * Determines the first "bigger" inner revision from the given Data.
     * @param data the Data object which contains the list of revisions.
     * @return the first "bigger" inner revision.
     */
    public static String getLatestInnerRevision(Data data) {
        // Prepare the revisions for sorting
        Comparator revComparator = new Comparator() {
            // Revisions without a delimiter sort first. Numbers are compared numerically, so
            // "A-10" follows "A-9". The comparator never returns 0, so equal counters are both
            // kept in the set.
            public int compare(Object o1, Object o2) {
                String rev1 = (String)o1;
                String rev2 = (String)o2;
                int delimiterSignPos1 = rev1.lastIndexOf(DELIMITER);
                if (delimiterSignPos1<0) return -1;
                int  delimiterSignPos2 = rev2.lastIndexOf(DELIMITER);
                if (delimiterSignPos2<0) return 1;
                String innerRevision1 = rev1.substring(delimiterSignPos1+1);
                String innerRevision2 = rev2.substring(delimiterSignPos2+1);
                NumberGlobalizationServiceInterface numberService = 
                    (NumberGlobalizationServiceInterface)
                        GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
                if (numberService.parseAsInteger(innerRevision1) > 
                    numberService.parseAsInteger(innerRevision2))
                {
                    return 1;
                } else {
                    return -1;
                }
            }
        };
        SortedSet set = new TreeSet(revComparator);
        for (int i = 0; i < data.size(); i++) {
            set.add(data.get("REVISION", i));
        }
        
        // Throws NoSuchElementException when data has no rows; getNewInnerRevision only calls this
        // with at least one row.
        return (String)set.last();
    }
    
    /**
     * Returns the original revision in case the given revision is an inner one.
     * @param revision the revision to be checked.
     * @return the original revision in case the given revision is an inner one.
     */
    public static String getOriginalRevision(String revision) {
        String originalRev;
        // "A-2" gives "A", and "A" is returned unchanged. A null revision throws
        // NullPointerException.
        int delimiterSignPos = revision.lastIndexOf(DELIMITER); 
        if (delimiterSignPos<0) {
            originalRev = revision;
        } else {
            originalRev = revision.substring(0, delimiterSignPos);
        }
        return originalRev;
    }
    
    /**
     * If the given revision is an inner one it increases it, otherwise it 
     * returns the original revision with the first "small" inner revision 
     * (i.e. "A-1").
     * @param revision the revision to be checked/increased.
     * @return the increased inner revision.
     */
    public static String increaseRevision(String revision) {
        // Uses the same invariant number service as the comparator, so the counter is parsed and
        // formatted the same way in both places.
        NumberGlobalizationServiceInterface numberService = 
            (NumberGlobalizationServiceInterface)
                GlobalizationService.getInvariantService(
                        "com.zaltero.globalization.NumberGlobalizationService");
        String newRevision;
        int delimiterSignPos = revision.lastIndexOf(DELIMITER);
        // A plain revision gets its first inner counter: "A" becomes "A-1".
        if (delimiterSignPos<0) {
            newRevision = revision += DELIMITER 
                             + numberService.format(1);            
        } else {
            int innerRevision = numberService.parseAsInteger(
                                    revision.substring(delimiterSignPos+1));
            // Keeps everything up to and including the delimiter and replaces only the counter:
            // "A-9" becomes "A-10".
            newRevision = (new StringBuilder()).append(revision.substring(0, delimiterSignPos + 1)).append(
                                     numberService.format(++innerRevision)).toString();
        }
        return newRevision;
    }
    
    /**
     * Changes fieldName to newFieldValue in every row of recData, in the object handles of the
     * row's columns and in its sub-table records, recursing per sub-table. recData is modified in
     * place and also returned. If recData is null or the table has no template, recData is
     * returned unchanged.
     */
    public static Data changeFieldInRecord (String fieldName, String newFieldValue, String objectLabel,
                                             Data recData, CRUDInterface bean, String tablename)
													throws BasicBOBeanException {
    	if (recData == null) {
    		return recData;
    	}
    	BOTemplate bot = bean.getTemplate(tablename);
    	if (bot == null) {
    	    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
    	        Utils.debugMsg("RevisionHelper.changeFieldInRecord(): Found reference that appears to be a "
    	            + "child table, but is not found in the bean template. Possible template problem. "
    	            + "Tablename = " + tablename);
    	    }
    		return recData;
    	}
    	for (int i = 0; i < recData.size(); i++) {
    		// look for /initialize the correct field in the main table level
    		String fine = (String)recData.get(fieldName, i);
    		// The field is only overwritten where a row already holds a non-empty value; it is
    		// never added.
    		if ((fine != null) && (!"".equals(fine))) {
    			recData.put(fieldName, newFieldValue, i);
    		}
    		// walk through to see what we have
    		for (Enumeration enumTempl = bot.elements();enumTempl.hasMoreElements();) {
    			boolean foundInfo = false;
    			TemplateElement te = (TemplateElement)enumTempl.nextElement();
    			String name = te.getColumnName();
    			// we won't bother with these
    			if (((name.equals("ROUTER_OR_GROUP_G_BO")) && (fieldName.equals("REVISION"))) ||
    				((name.equals("SCRIPT_BO")) && (fieldName.equals("REVISION")))) {
    				continue;
    			}
    			// walk the typed template to see what we have
    			Object value = recData.get(name,i);
                if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                    Utils.debugMsg("RevisionHelper.changeFieldInRecord(): walking through columns: name = " + name + "  value = " + value);
                }
    			if ((value == null) || ("".equals(value))) {
    				continue;
    			}
    			Data valueData = null;
    			// should be a Data value (typically nested [handle] records)
    			// If this is a handle for an object, then foundinfo = true.
    			String colBean = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
    			if (colBean != null) {
    				foundInfo = true;
    			}
    			if (value instanceof Data) {
    				valueData = (Data)value;
    			}
    			// if could be a GBO
    			if ((!foundInfo) && (value instanceof Data) && (BasicBOBean.isGBO(te.getType()))) {
    			    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RevisionHelper.changeFieldInRecord(): working on a GBO!");
                    }
    				String choiceName = null;
    				Data gboValueData = null;
    				for (Enumeration gboEnum = valueData.getElementNames(0); gboEnum.hasMoreElements();) {
    					choiceName = (String)gboEnum.nextElement();
    					Object obj = valueData.get(choiceName);
    					if (obj instanceof Data) {
    						gboValueData = (Data)obj;
    						break;
    					}
    				}
    				// if this is a gbo then process as if a standard object handle
    				// If this is a handle for an object, then foundinfo = true.
    				colBean = BundleMgr.EJB_DEF.getString(choiceName + "_BO" + ".name");
    				if (colBean != null) {
    					foundInfo = true;
    				}
    				// The flag is cleared after the GBO is handled so the generic handle step
    				// below does not process the same column again.
    				if (foundInfo) {
    					gboValueData = changeFieldInHandle(fieldName, newFieldValue, objectLabel, gboValueData);
    					valueData.put(choiceName,gboValueData);
    					recData.put(name,valueData,i);
    					// Reset the flag as we are done with this one!
    					foundInfo = false;
    				}
    			}
    			if ((foundInfo) && (!(value instanceof Data)) ) {
    			    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RevisionHelper.changeFieldInRecord(): Found column which appears to be a handle but is "
                                        + "not a Data object. Possible template problem. Column = " + name + " Tablename = " + tablename);
                    }
    			    foundInfo = false;
    			}
    			if (foundInfo) {
    			    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RevisionHelper.changeFieldInRecord(): examining " + name 
                                + " to see if it is of the correct type to change, " + "valueData = " + valueData);
                    }
    				valueData = changeFieldInHandle(fieldName, newFieldValue, objectLabel, valueData);
    				recData.put(name,valueData,i);
    			}
    		}
    		// now, we must look to see if there are any submembers such as ORDER_COMPONENT on bill level
    		Vector children = bean.getSubTables(tablename);
    		if (children != null) {
    			for (Enumeration enumTables = children.elements();enumTables.hasMoreElements();) {
    				String tmpTable = (String)enumTables.nextElement();
    				Object value = recData.get(tmpTable,i);
    				if ((value == null) || ("".equals(value.toString()))) {
    					continue;
    				}
    				Data valueData = null;
    				if (value instanceof Data) {
    					valueData = (Data)value;
    				}
    				if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                        Utils.debugMsg("RevisionHelper.changeFieldInRecord(): Possible child table so recurse: " + "tmpTable = " + tmpTable);
                    }
    				// recurse and capture the results
    				valueData = changeFieldInRecord(fieldName,newFieldValue,objectLabel,valueData,bean,tmpTable);
    				// stash the results back into the parent record
    				recData.put(tmpTable,valueData,i);
    			} // end of for (Enumeration enumTables = children.elements();
    		}
    	}
    	if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
    	    Utils.debugMsg("RevisionHelper.changeFieldInRecord(): Leaving w/ " + recData);
    	}
    	return recData;
    }

    /**
     * The field is changed only when both fieldName and objectLabel hold non-empty values in this
     * handle. Nested Data elements are always recursed, whether or not this level matched.
     */
    private static Data changeFieldInHandle (String fieldName, String newFieldValue, String objectLabel, Data data) {
    	String val = (String)data.get(fieldName);
    	String label = (String)data.get(objectLabel);
    	if ((val != null) && (!"".equals(val)) && (label != null) && (!"".equals(label))) {
    	    if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
                Utils.debugMsg("RevisionHelper.changeFieldInHandle(): Found a " + fieldName + " field for object type of "
                    + objectLabel + " and updating it to " + newFieldValue);
            }
            // update the value in the data object!
            data.put(fieldName,newFieldValue);
    	}
    	Enumeration enumKeys = data.getElementNames(0);
    	while (enumKeys.hasMoreElements()) {
    		String tmpName = (String)enumKeys.nextElement();
    		Object tmpValue = data.get(tmpName);
    		if ((tmpValue == null) || (!(tmpValue instanceof Data))) {
    			continue;
    		}
    		data.put(tmpName,changeFieldInHandle(fieldName,newFieldValue,objectLabel,(Data)tmpValue));
    	}
    	return data;
    }

    /**
     * Shortcut that applies changeFieldInRecord to the REVISION field.
     */
    public static Data changeRevisionInRecord (String newRevision, String objectLabel, Data recData, CRUDInterface bean, String tablename)
    																					throws BasicBOBeanException {
    	return changeFieldInRecord("REVISION", newRevision, objectLabel, recData, bean, tablename);
    }

}
