/*
 * Moves container custom-data entries between the inherited CustomData store and lists of String[]
 * rows, where column indexes chosen by the caller hold the key, value, label, type and required
 * flag. exportArrayList builds new rows from stored entries, and fillArrayList copies stored
 * values into rows that already exist. Each importArrayList variant, and importArrayListEnc,
 * passes every row to importRow, which writes the named attributes with xput. The row-based
 * methods pass the row's list position i to the store calls as their index argument, so row order
 * matters. The checkbox helpers read the TYPE attribute, or a type column, to decide which entries
 * get Boolean.FALSE.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CustomData;
import com.sap.me.frame.Data;
import com.sap.me.frame.HandleEncoder;
import com.sap.me.frame.Utils;

import java.util.ArrayList;

public class ContainerCustomData
        extends CustomData
{
    public static String _classRevision_ =
        "$Revision$";
        // Static column names for container custom data:
        private static final String DATA_FIELD = "DATA_FIELD";
        private static final String DATA_ATTR = "DATA_ATTR";

        public static final String CONTAINER_DATA_BO = "CONTAINER_DATA_BO";
        public static final String CONTAINER_MEMBER_BO = "CONTAINER_MEMBER_BO";

        /**
         * LABEL, REQUIRED and TYPE are attribute names. The six-column importArrayList writes
         * them, and getLabel, isRequired and getType read them back.
         */
        private static final String labelName = "LABEL";
        private static final String reqName = "REQUIRED";
        private static final String typeName = "TYPE";

        /**
         * Every constructor passes DATA_FIELD and DATA_ATTR to CustomData, so all instances use
         * the same pair of column names.
         */
        public ContainerCustomData(Data arg0, String cdmHandlekey)
        {
                super(arg0, cdmHandlekey, DATA_FIELD, DATA_ATTR);
        }

        public ContainerCustomData(Data arg0, String cdmHandleKey, String cdmHandleVal)
        {
            super(arg0, cdmHandleKey, cdmHandleVal, DATA_FIELD, DATA_ATTR);
        }

        public ContainerCustomData(String cdmHandleKey, String cdmHandleVal)
        {
            super(cdmHandleKey, cdmHandleVal, DATA_FIELD, DATA_ATTR);
        }

        /**
         * Adds one row only for an entry whose key and value string are both non-null, so the list
         * can be shorter than size(). keyCol and valCol must be below cmax. Every other column
         * stays null. Example: with cmax=3, keyCol=0 and valCol=2, the row is {key, null, val}.
         */
        public ArrayList exportArrayList(int keyCol, int valCol, int cmax)
                        throws BasicBOBeanException
        {
                ArrayList list = new ArrayList();
                int n = size();
                for(int i=0; i<n; i++)
                {
                        String key = getKey(i);
                        String val = getValString(i, null);

                        if(key != null && val != null)
                        {
                                String[] row = new String[cmax];
                                row[keyCol] = key;
                                row[valCol] = val;
                                list.add(row);
                        }
                }
                return list;
        }

        public void fillArrayList(ArrayList list, int keyCol, int valCol)
                        throws BasicBOBeanException
        {
                if(list == null)
                        return;
                int n = list.size();
                for(int i=0; i<n; i++)
                {
                        String[] row = (String[])list.get(i);
                        int len = row.length;
                        // A row too short to have a key column is skipped rather than failing.
                        String key = (keyCol < len) ? row[keyCol] : null;
                        if(key != null)
                        {
                                // The row's list position i is used as the store index, so rows
                                // must be in the same order as the stored entries.
                                String val = xgetString(key, getValueName(), null, i);
                                // The value column is overwritten only when a value was found and
                                // the column exists in the row. Otherwise the row's existing
                                // content is kept.
                                if(val != null && valCol < len)
                                        row[valCol] = val;
                        }
                }
        }


        /**
         * Quotes each element and prints null elements and a null array as the bare word null.
         * Example: {"a", null} becomes [m=2; "a", null].
         */
        public static String stringArrayToString(String[] row)
        {
                StringBuffer buf = new StringBuffer();
                if(row == null)
                {
                        buf.append("null");
                }
                else
                {
                        int m = row.length;
                        buf.append("[m="+m+"; ");
                        for(int j=0; j<m; j++)
                        {
                                if(j > 0)
                                        buf.append(", ");
                                String ele = row[j];
                                if(ele == null)
                                {
                                        buf.append("null");
                                }
                                else
                                {
                                        buf.append("\"");
                                        buf.append(ele);
                                        buf.append("\"");
                                }
                        }
                        buf.append("]");
                }
                return buf.toString();
        }

        /**
         * Writes the row count, then each row on its own line prefixed with its position. Example:
         * one row {"a"} gives n=1, then a new line with i=0: [m=1; "a"].
         */
        public static String arrayListToString(ArrayList list)
        {
                StringBuffer buf = new StringBuffer();
                int n = list.size();
                buf.append("n=").append(n);
                for(int i=0; i<n; i++)
                {
                        buf.append("\ni=").append(i).append(": ");
                        String[] row = (String[])list.get(i);
                        buf.append(stringArrayToString(row));
                }
                return buf.toString();
        }


        /**
         * Sets each entry whose stored TYPE exactly equals checkboxTypeStr (case-sensitive) to
         * Boolean.FALSE, whatever its current value. Entries with a null key or no type are left
         * alone.
         */
        public void falsifyCheckBoxes(String checkboxTypeStr)
        {
                int n = size();
                for(int i=0; i<n; i++)
                {
                        String key = getKey(i);
                        if(key == null)
                                continue;
                        String type = getType(key, null);
                        if(type == null || !type.equals(checkboxTypeStr))
                                continue;
                        put(key, Boolean.FALSE, i);
                }
        }

        /**
         * Writes null under every non-null key, keeping the keys themselves.
         */
        public void nullifyValues()
        {
                int n = size();
                for(int i=0; i<n; i++)
                {
                        String key = getKey(i);
                        if(key == null)
                                continue;
                        put(key, null, i);
                }
        }

        /**
         * Unlike falsifyCheckBoxes, only checkbox entries whose current value is null become
         * Boolean.FALSE. Values that are already set are kept.
         */
        public void unNullifyUnChecked(String checkboxTypeStr)
        {
                int n = size();
                for(int i=0; i<n; i++)
                {
                        String key = getKey(i);
                        if(key == null)
                                continue;
                        String type = getType(key, null);
                        if(type == null || !type.equals(checkboxTypeStr))
                                continue;
                        Object val = get(key, i);
                        if(val == null)
                        {
                                val = Boolean.FALSE;
                                put(key, val, i);
                        }
                }
        }

        /**
         * Same rule as the other overload, but the key and type come from row columns instead of
         * the stored TYPE attribute. The lookups use the row's list position i as the index.
         */
        public void unNullifyUnChecked(ArrayList list, int keyCol, int typeCol, String checkboxTypeStr)
        {
                if(list == null)
                        return;
                int n = list.size();
                for(int i=0; i<n; i++)
                {
                        String[] row = (String[])list.get(i);
                        int len = row.length;
                        String key = (keyCol < len) ? row[keyCol] : null;
                        String type = (typeCol < len) ? row[typeCol] : null;
                        if(key == null || type == null || !type.equals(checkboxTypeStr))
                                continue;
                        Object val = get(key, i);
                        if(val == null)
                        {
                                val = Boolean.FALSE;
                                put(key, val, i);
                        }
                }
        }

        /**
         * Wraps the general import with a single column that maps to the store's value name.
         */
        public void importArrayList(ArrayList list, int keyCol, int valCol)
                        throws BasicBOBeanException
        {
            int[] cols = new int[1];
            cols[0] = valCol;
            String[] names = new String[1];
            names[0] = getValueName();
            importArrayList(list, keyCol, cols, names);
        }


        /**
         * The four columns map in order to the value name, LABEL, TYPE and REQUIRED. That pairing
         * is what the getters below rely on.
         */
        public void importArrayList(ArrayList list, int keyCol, int valCol, int labelCol,int typeCol,int reqCol)
                        throws BasicBOBeanException
        {
            int[] cols = new int[4];
            cols[0] = valCol;
            cols[1] = labelCol;
            cols[2] = typeCol;
            cols[3] = reqCol;

            String[] names = new String[4];
            names[0] = getValueName();
            names[1] = labelName;
            names[2] = typeName;
            names[3] = reqName;
            importArrayList(list, keyCol, cols, names);
        }

        /**
         * Takes each row's key from encoding its handle column instead of reading it directly.
         * Rows with a null handle, or whose handle encodes to null, are skipped.
         */
        public void importArrayListEnc(ArrayList list, int handleCol, HandleEncoder handleEncoder, int[] cols, String[] names)
                        throws BasicBOBeanException
        {
            if(list == null || cols == null || cols.length == 0 || names == null || names.length == 0
        			|| handleEncoder == null || handleCol < 0)
                        return;
                int n = list.size();
                int m = Math.min(cols.length, names.length);
                // cmax becomes the highest column index used, including handleCol. The increment
                // below turns it into a width. Example: handleCol=0 and cols={2,5} give cmax=6, so
                // row2 has length 7 and the encoded key goes at index 6.
                int cmax = handleCol;
                int j;
                for(j=0; j<m; j++)
                        cmax = Math.max(cmax, cols[j]);
                cmax++;
                for(int i=0; i<n; i++)
                {
					String[] row = (String[]) list.get(i);
					if(row == null)
						continue;

					// Only columns below cmax are copied; every column the import reads lies in
					// that range.
					int len = Math.min(row.length, cmax);
					String handle = (handleCol < len)? row[handleCol] : null;
					if(handle == null)
						continue;

					String key = handleEncoder.encode(handle);
                    Utils.traceMsg("[ContainerCustomData.java:450] i="+i+" key="+key+" handle="+handle+" len="+len+" cmax="+cmax, Utils.GENERAL);
					if(key == null)
						continue;
					// copy the row and append the encoded key as an extra column
					String[] row2 = new String[cmax+1];
					for(j=0; j<len; j++)
							row2[j] = row[j];
					row2[cmax] = key;

                    // keyCol is cmax, which points importRow at the appended encoded key.
                    importRow(row2, i, m, cmax, cols, names);
                                }
        }

        /**
         * Only the first min(cols.length, names.length) pairs are used. An empty list imports
         * nothing, and a negative keyCol imports nothing at all.
         */
        public void importArrayList(ArrayList list, int keyCol, int[] cols, String[] names)
                        throws BasicBOBeanException
        {
            Utils.traceMsg("[ContainerCustomData.java:479] importArrayList()", Utils.GENERAL);
                if(list == null || cols == null || names == null
        			|| keyCol < 0)
                        return;
                int n = list.size();
                int m = Math.min(cols.length, names.length);
                Utils.traceMsg("[ContainerCustomData.java:487] n="+n+" m="+m+" keyCol="+keyCol, Utils.GENERAL);

                for(int i=0; i<n; i++)
                {
                        String[] row = (String[])list.get(i);
                        importRow(row, i, m, keyCol, cols, names);
                }
        }

        /**
         * Writes each (column, name) pair's cell under the row's key at index i. A null row or a
         * missing key skips the whole row.
         */
        private void importRow(String[] row, int i, int m, int keyCol, int[] cols, String[] names)
                                throws BasicBOBeanException
        {
            Utils.traceMsg("[ContainerCustomData.java:511] importRow(i="+i+" m="+m+" keyCol="+keyCol+" row="+stringArrayToString(row), Utils.GENERAL);
                if(row == null)
                        return;
                int len = row.length;
                String key = (keyCol < len) ? row[keyCol] : null;
            Utils.traceMsg("[ContainerCustomData.java:518] i="+i+" key="+key+" len="+len, Utils.GENERAL);
                if(key == null)
                        return;
                for(int j=0; j<m; j++)
                {
                        int xcol = cols[j];
                        String xname = names[j];
                        // Stops the rest of this row on the first empty name or out-of-range
                        // column, but attributes already written stay written. Example: with
                        // cols={1,4} and a row of length 3, the first pair is stored and the
                        // second causes the return.
                        if(xname == null || xname.length() == 0 ||
                                   xcol < 0 || xcol >= len)
                        {
                            Utils.traceMsg("[ContainerCustomData.java:530] ignored: i="+i+" j="+j+" key="+key+" len="+len+" xcol="+xcol+" xname="+xname, Utils.GENERAL);
                            return;
                        }
                        String xval = row[xcol];
                        Utils.traceMsg("[ContainerCustomData.java:534] i="+i+" j="+j+" key="+key+" len="+len+" xcol="+xcol+" xname="+xname+" xval="+xval, Utils.GENERAL);
                        // A null cell skips just this attribute, unlike the bad-column case above,
                        // which ends the row.
                        if(xval == null)
                                continue;
                        xput(key, xname, xval, i);
                }
        }

        /**
         * Each getter reads one attribute of the key through xgetString and returns dflt when it
         * is absent.
         */
        public String getValue(String key, String dflt)
        {
                String val = xgetString(key, getValueName(), dflt);
                return val;
        }
        public String getLabel(String key, String dflt)
        {
                String label = xgetString(key, labelName, dflt);
                return label;
        }
        public String getType(String key, String dflt)
        {
                String type = xgetString(key, typeName, dflt);
                return type;
        }
        public boolean isRequired(String key)
        {
                // Returns true only for the exact string "true". An absent attribute defaults to
                // "false", and so does "TRUE" or any other string.
                String tmp = xgetString(key, reqName, "false");
                boolean retVal = Boolean.TRUE.toString().equals(tmp);
                return retVal;
        }

}
