package com.sap.me.frame;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Wrapper for Data class ...
 */
public class CustomData implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String rcs_header = "$Header$";

	public static final String rcs_label = "$Name: $";

	// ----- private data members
	
	protected Data data;

	// These are preallocated objects to avoid 
	// create and destroy in some places.
	private static Integer[] intObjs = null;
	/**
	 * Integers 0 to 9 are allocated once and shared by every instance through getInt.
	 */
	private static final int NUM_INT_OBJS = 10;
	
	// These are the key and value for a handle
	// to tag our data with.  This allows
	// for a single data stream to be
	// used for multiple names spaces.
	private String handleVal = null;
	private String handleKey = null;
	
	/**
	 * Maps a key to the position of its row. It is rebuilt by recalcIndex and updated by rawXput.
	 */
	private Hashtable index; // key -> position_Integer
	
	// The properties that get passed down to Data
	// to curve the key and value pair out of a row
	// of data. A CustomData row represents [key:other_data]
	// and a Data row represents [key:CustomData]
	// The default values are "NAME" and "VALUE".
	private String nameName = "NAME";
	private String valueName = "VALUE";

	// This is a common base class, so we let this properties be accessible
	protected void setNameName(String nn) {
		nameName=nn;
	}

	protected void setValueName(String vn) {
		valueName=vn;
	}

	protected String getNameName() {
		return nameName;
	}

	protected String getValueName() {
		return valueName;
	}
	
	private synchronized void storeIntObjs() {
		synchronized (CustomData.class) {
			if (intObjs == null) {
				int i;
	
				Integer[] objs = new Integer[NUM_INT_OBJS];
				for (i = 0; i < NUM_INT_OBJS; i++) {
					objs[i] = i;
				}
				intObjs = objs;
			}
		}
	}

	
	/**
	 * Create a CustomData object with a data set manged by the handle found in the
	 * given Data object.  Some data objects may have data columns associated with
	 * them. For example a process part can have a history. Using a handle allows
	 * the histories of many process parts to  be managed by a single History bean
	 * while the process parts manage children history beans.
	 * @param data the Data object that contains the actual data to be managed,
	 * plus a handle of the data manager.
	 * @param handleKey the handle name to locate in 'data' and pass to any dynamically
	 * created data managed, such as child histories.
	 */
	public CustomData(Data data, String handleKey) {
		init(data, handleKey, null);
	}
	
	/**
	 * Create a CustomData object with a data set manged by the handle found in the
	 * given Data object.  Some data objects may have data columns associated with
	 * them. For example a process part can have a history. Using a handle allows
	 * the histories of many process parts to  be managed by a single History bean
	 * while the process parts manage children history beans.
	 * @param data the Data object that contains the actual data to be managed.
	 * @param handleKey the handle name to locate in 'data' and pass to any dynamically
	 * created data managed, such as child histories.
	 * @param handleVal the handle value to identify the managed data.
	 */
	public CustomData(Data data, String handleKey, String handleVal) {
		init(data, handleKey, handleVal);
	}
	
	
	
	
	//
	// Same as above, but you specify the nameName and valueName
	//
	public CustomData(Data data, String handleKey, String nn, String vn) {
		setNameName(nn);
		setValueName(vn);
		init(data, handleKey, null);
	}
	
	/**
	 * Create a CustomData object with a data set manged by the handle found in the
	 * given Data object.  Some data objects may have data columns associated with
	 * them. For example a process part can have a history. Using a handle allows
	 * the histories of many process parts to  be managed by a single History bean
	 * while the process parts manage children history beans.
	 * @param data the Data object that contains the actual data to be managed.
	 * @param handleKey the handle name to locate in 'data' and pass to any dynamically
	 * created data managed, such as child histories.
	 * @param handleVal the handle value to identify the managed data.
	 * @param nn the name used as the name column in the data table.
	 * @param vn the name used as the value column in the data table.
	 */
	public CustomData(Data data, String handleKey, String handleVal, String nn, String vn) {
		setNameName(nn);
		setValueName(vn);
		init(data, handleKey, handleVal);
	}

	
	/**
	 * Copies the data and tags every row with the handle; the handle value
	 * is read from the data when not given.
	 */
	private void init(Data data, String handleKey, String handleVal) {

		storeIntObjs();

		setData(data);
		
		if (handleVal==null && handleKey!=null) {
			// When no value is given it is read from data. If it is still null, rows are not
			// tagged.
			handleVal = data.getString(handleKey, null);
		}
		setHandle(handleKey, handleVal, true);
	}
	
	/**
	 * Creates a CustomData object without a default handle.
	 * This means that all operations on this object will
	 * work based on the given handle key and value, which is optional.
	 */
	public CustomData() {
		storeIntObjs();

		clear();
	}
		
	/**
	 * Construct the CustomData object with a default handle.
	 * This means that all operations on this object will
	 * work based on the default handle passed in at creation or 
	 * via the setHandle() method.
	 * @param handleKey the name of the handle to identify the transaction set.
	 * @param handleVal the value of the handle to identify the transaction set.
	 */
	public CustomData(String handleKey, String handleVal) {
		init(handleKey, handleVal);
	}
	
	//
	// We override the column names passed in at creation time.  But, you can always use default.
	//
	public CustomData(String handleKey, String handleVal, String nn, String vn) {
		setNameName(nn);
		setValueName(vn);
		init(handleKey, handleVal);
	}

	private void init(String handleKey, String handleVal) {

		storeIntObjs();

		clear();
		setHandle(handleKey, handleVal);
	}
	

	/**
	 * Change the handle key and value for this CustomData object.
	 * @param handleKey
	 * @param handleVal
	 */
	public void setHandle(String handleKey, String handleVal) {
		setHandle(handleKey, handleVal, false);
	}
	public void setHandle(String handleKey, String handleVal, boolean setInData) {
		
		// A null key keeps the previous handle key.
		if (handleKey != null) {
			this.handleKey = handleKey;
		}
		
		// Both key and value must be non-null to replace the stored value and re-tag the rows.
		// Otherwise handleVal keeps its old value.
		if (handleKey==null || handleVal==null) {
			setInData = false;
		}
		else {
			// all is well and true.
			this.handleKey=handleKey;
			this.handleVal=handleVal;
		}
		
		// re-tag existing rows, because data stream is coming in from presentation
		// and we don't know what's in there.
		if (setInData) {
			// Every existing row gets the handle, overwriting any value already present.
			for(int i=0; i<data.size(); i++) {
				data.put(handleKey, handleVal, i);
			}
		}
		
	}
	
	public String getHandleKey() {
		return handleKey;
	}
	
	public String getHandleVal() {
		return handleVal;
	}
	
	//
	// Set input data
	//
	public void setData(Data data) {
		// Holds data.clone(), not the caller's object, and rebuilds the index from it.
		this.data = (Data)(data.clone());
		recalcIndex();
	}
	
	protected Integer getInt(int i) {
		Integer retVal = null;
		
		// Positions 0 to 9 reuse the preallocated Integers; others are boxed.
		if (0 <= i && i < NUM_INT_OBJS) {
			retVal = intObjs[i];
		}
		else {
			retVal = i;
		}
		
		return retVal;
	}
	
	//
	// This method recalculages the positions over which we iterate.
	// There are two column names that control how we locate the
	// name:value pairs in the stream.  They are nameName and valueName.
	// Every name value must posses at least a nameName column to be
	// indexed.  If the 'key' columns value is null, that is
	// a do not care value signifying that somehow else
	// stores this value.  We do not index it.
	//
	protected void recalcIndex() {
		String key;
		Integer ii;
		
		Utils.traceMsg("[CustomData.java:380] recalc", Utils.GENERAL);
		
	   	index = new Hashtable();
	   	int n = data.size();
	   	for( int i = 0 ; i < n ; i++ ) {
	   		// Rows without a name column are not indexed. When a key appears twice, the later row
	   		// wins.
	   		key = data.getString(nameName,null,i);
	   		if (key != null) {
	   			ii = getInt(i);
	   		   	index.put(key,ii);
	   		}
	   	}
	}
	
	// For quick debugging purposes
	public String toString() {

		StringBuffer result = new StringBuffer();
		
	   	int n = data.size();
	   	for( int i = 0 ; i < n ; i++ ) {
       		String key = data.getString(nameName,null,i);
       		if (key != null) {
       			result.append("[").append(nameName).append(":").append("").append(i).append("=").append(key).append("]:  ");

       			Enumeration enumeration = data.getElementNames(i);
       			while (enumeration.hasMoreElements()) {
       				String subKey = (String)enumeration.nextElement();
       				if (nameName.equals(subKey)) {
       					continue;
       				}

       				String val = data.getString(subKey,null,i);
       				result.append(subKey);
       				result.append("=");
       				if(val == null) {
       					result.append("null ");
       				}
       				else {
       					result.append("\"").append(val).append("\" ");
       				}
       			}
       			
       			result.append("\n");
       		}
	   	}
		String str = result.toString();
		
		return str;
		
	}
	
	/**
	 * Give the raw data back to a caller.
	 * @return
	 */
	public Data getDataRaw() {
		return (Data)data.clone();
	}
	
	/**
	 * Returns only the rows that have a name column.
	 */
	public Data getData() {
		Data result = new Data();
		
	   	int n = data.size();
	   	for( int i = 0 ; i < n ; i++ ) {
       		String key = data.getString(nameName,null,i);
       		if (key != null) {
       			result.addRowFrom(i, data);
       		}
	   	}
	   	
	    return result;
	}

	/**
	 * Get the key:value pairs as a single Data row, skipping rows
	 * without a key or a value.
	 * 
	 * @return result
	 * @throws BasicBOBeanException
	 */
	public Data exportData() throws BasicBOBeanException {
		
		Data result = new Data();
		int n = data.size();
	   	for( int i = 0 ; i < n ; i++ ) {
       		String key = data.getString(nameName,null,i);
       		Object val = data.get(valueName, i);
       		// Rows missing either the name or the value are skipped. All pairs go into a single
       		// result row.
       		if (key != null && val != null) {
       			result.put(key, val);
       		}
	   	}
		
	    return result;
	}

	/**
	 * Clear all the data in this CustomData object.
	 */
	public void clear() {
		data = new Data();
		index = new Hashtable();
	}

	
	/**
	 * Imports key:value pairs into an existing CustomData object.
	 * This assume the key appears in CustomData.nameName column
	 * and the value is stored in CustomData.valueName, where
	 * "NAME" and "VALUE" are defaults for nameName and valueName.
	 * These column names are customizable.
	 * 
	 * The parmater 'clearFirst' controls whether or not the current set of
	 * Key:Value pairs are cleared before inserting from input.
	 * @param input the data object containing the C<key:value> pairs to import
	 * into this CustomData object.
	 * @param clearFirst if true overwrite the data in this object with the data
	 * from the input Data object, otherwise append the data from input.
	 */
	public void importData(Data input, boolean clearFirst) {

		// Clearing happens before the null check, so importData(null, true) empties the object.
		if (clearFirst) {
			clear();
	 	}

		// Nothing to import when no input data is given
		if (input == null) {
			return;
		}

		// 
		// Usually we have one row [nameName:key valueName:data]
		// In this case to avoid the need to retrieve a list of
		// all the keys and do a lookup on them, we simply
		// discover the keys in the sent data set, which 
		// is typically small.
		//
		Enumeration enumeration = input.getElementNames(0);
   		int pos = 0;
		while (enumeration.hasMoreElements()) {
       		String key = (String)enumeration.nextElement();
       		Object val = input.get(key);

       		if (clearFirst) {
       			put(key,val, pos++);
       		}
       		else {
           		put (key, val);
       		}
		}
	}
	
	public int put(String key, Object val, int pos) {
		int retVal = xput(key, valueName, val, pos);
		return retVal;
	}

	public int xput(String key, String subKey, Object val, int pos) {
		
		// A null key stores nothing and returns -1.
		if (key == null) {
			return -1;
		}
		
		// A negative position means look the key up, overwriting its row or appending a new one.
		if (pos < 0) {
			pos = xput(key, subKey, val);
			return pos;
		}
		
		String keyOld = data.getString(nameName,null,pos);
		
		// A position holding a different key falls back to lookup by key, so another key's row is
		// never overwritten. An untagged row at pos is reused.
		if (keyOld != null && ! keyOld.equals(key)) {
			pos = xput(key, subKey, val);
			return pos;
		}
		
		pos = rawXput(key, subKey, val, pos);
		
		return pos;
	}
	
	private int rawXput(String key, String subKey, Object val, int pos) {
		Integer ii = getInt(pos);

		// Writes the name, the value, the handle tag, and then the index entry.
		data.put(nameName, key, pos);

		data.put(subKey, val, pos);
		
		// Tag this row
		if (handleKey != null) {
			data.put(handleKey, handleVal, pos);
		}

		index.put(key, ii);
		
		return pos;
	}
	
	public int put(String key, Object val) {
		int retVal = xput(key, valueName, val);
		return retVal;
	}
	
	public int xput(String key, String subKey, Object val) {
		
		if (key == null) {
			return -1;
		}
		
		int pos = getPos(key);
		
		// An unknown key is appended as a new row at the end.
		if (pos < 0) {
			pos = data.size();
		}
		
		pos = rawXput(key, subKey, val, pos);
				
		return pos;
	}

	private int getRawPos(String key) {
		
		if (key == null) {
			return -1;
		}
		
	    Integer ii = (Integer)index.get(key);
	    if (ii == null) {
	    	return -1;
	    }
	    
	    int pos = ii.intValue();
	    
	    return pos;
	}

	public int getPos(String key) {
		
		if (key == null) {
			return -1;
		}
		
	    int pos = getRawPos(key);
	    
	    return pos;
	}
	
	public boolean check(String key, int pos) {
		if (pos < 0) {
			return false;
		}
		
		String tmp = data.getString(nameName,null,pos);
		boolean retVal = key.equals(tmp);
		
		return retVal;
	}
	
	public Object get(String key, int pos) {
		Object val = xget(key, valueName, pos);
		return val;
	}
	
	public Object xget(String key, String subKey, int pos) {
		Object val;
		
		// The position is only a hint; on a mismatch the key is looked up instead.
		if (check(key, pos)) {
			val = data.get(subKey, pos);
		}
		else {
			// wrong guess
			val = xget(key, subKey);
		}
		
		return val;
	}
	
	public String xgetString(String key, String subKey, String defaultValue, int pos) {
		Object obj = xget(key, subKey, pos);
		String str = asString(obj, defaultValue);
		return str;
	}
	
	private String asString(Object obj, String defaultValue) {
		if (obj == null) {
			return defaultValue;
		}
		else if (obj instanceof String) {
			return (String)obj;
		}
		else {
			return obj.toString();
		}
	}

	public Object get(String key) {
		Object val = xget(key, valueName);
		return val;
	}
	
	public Object xget(String key, String subKey) {
		int pos = getPos(key);
		
		Object val = null;
		// An unknown key yields null.
		if (pos >= 0) {
		   	val = data.get(subKey,pos);
		}

		return val;		
	}

	public String xgetString(String key, String subKey, String defaultValue) {
		Object obj = xget(key, subKey);
		String str = asString(obj, defaultValue);
		return str;		
	}
	
	public int size() {
		// Counts every row, including rows without a name that getData and the index skip.
		int retVal = data.size();
		return retVal;
	}
	
	public String getKey(int pos) {
		String key = data.getString(nameName, null, pos);
		return key;
	}
	public Object getVal(int pos) {
		Object val = data.get(valueName, pos);
		return val;
	}

	public String getValString(int pos, String defStr) {
		String valStr = data.getString(valueName, defStr, pos);
		return valStr;
	}
}
