/*
 * Represents a location inside a nested data structure as an ordered list of entries, each a key
 * name with an optional row number. Paths are built with add and removeLast, which return new
 * copies and leave the receiver unchanged. Equality, hashing, prefix tests and ordering look only
 * at key names, so paths that differ only in row numbers are equal; toString also shows the rows.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.LocalizedServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.LinkedList;
import java.util.List;

public final class DataPath implements Comparable{
    public static final String _classRevision_ = "$Revision$";

    /**
     * Holds DataPathEntry objects from outermost to innermost; copies made by createCopy share the
     * same entry objects rather than cloning them.
     */
    private List pathEntries = new LinkedList();

    public DataPath() {

	}


    /**
     * A null array gives an empty path; each key becomes an entry with no row number.
     */
    public DataPath(String[] pathKeys) {
	super();
	if (pathKeys!=null) {
	    for (int i=0 ; i<pathKeys.length ; i++) {
		DataPathEntry pathEntry = new DataPathEntry(pathKeys[i]);
		pathEntries.add(pathEntry);
	    }
	}
    }


    /**
     * Returns a new path with one more entry and leaves this one unchanged, for example new
     * DataPath().add("ITEM").add("BOM", 2) prints as .ITEM.BOM(2).
     */
    public DataPath add(String keyName, int rowNumber) {
	DataPath dataPath = createCopy();
	DataPathEntry dataPathEntry = new DataPathEntry(keyName, rowNumber);
	dataPath.pathEntries.add(dataPathEntry);
	return dataPath;
    }


    public DataPath add(String keyName) {
	DataPath dataPath = createCopy();
	DataPathEntry dataPathEntry = new DataPathEntry(keyName);
	dataPath.pathEntries.add(dataPathEntry);
	return dataPath;
    }


    /**
     * Returns a copy without the innermost entry; on an empty path the copy is simply empty as
     * well.
     */
    public DataPath removeLast() {
	DataPath dataPath = createCopy();
	if (dataPath.pathEntries.size()>0) {
	    dataPath.pathEntries.remove(dataPath.pathEntries.size()-1);
	}

	return dataPath;
    }


    /**
     * Prefix test on key names only: every path starts with the empty path and with itself, and
     * .A.B(2) starts with .A.B because rows are ignored.
     */
    public boolean startsWith(DataPath dataPath) {
	if (pathEntries.size()<dataPath.pathEntries.size()) {
	    return false;
	}

	for (int i=0 ; i<dataPath.pathEntries.size() ; i++) {
	    DataPathEntry dataPathEntry = (DataPathEntry)dataPath.pathEntries.get(i);
	    if (!dataPathEntry.equals(this.pathEntries.get(i))) {
		return false;
	    }
	}

	return true;
    }




    public boolean isEmpty() {
	return pathEntries.size()==0;
    }




    /**
     * Compares key by key with the user's text globalization service, looked up on each call, and
     * then by length, so .A sorts before .A.B and two paths with the same keys give 0. A null or
     * non-DataPath argument throws IllegalArgumentException.
     */
    public int compareTo(Object o) {
	if (!(o instanceof DataPath)) {
	    throw new IllegalArgumentException("DataPath object is expected");
	}

	DataPath object = (DataPath)o;

	int size = Math.min(pathEntries.size(), object.pathEntries.size());

	LocalizedServiceInterface service = GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
	TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface)service;

	for (int i=0; i<size; i++) {
	    String key1 = ((DataPathEntry)pathEntries.get(i)).getKeyName();
	    String key2 = ((DataPathEntry)object.pathEntries.get(i)).getKeyName();
	    int res = textService.compare(key1, key2);
	    if (res!=0) {
		return res;
	    }
	}

	if (pathEntries.size()==object.pathEntries.size()) {
	    return 0;
	}

	return pathEntries.size()<object.pathEntries.size()? -1 : 1;
    }


    /**
     * Compares key names position by position and ignores row numbers, matching
     * DataPathEntry.equals.
     */
    public boolean equals(Object o) {
	if (o==null || !(o instanceof DataPath)) {
	    return false;
	}

	DataPath object = (DataPath)o;
	if (object.pathEntries.size()!=pathEntries.size()) {
	    return false;
	}

	for (int i=0; i<pathEntries.size(); i++) {
	    String key1 = ((DataPathEntry)pathEntries.get(i)).getKeyName();
	    String key2 = ((DataPathEntry)object.pathEntries.get(i)).getKeyName();
	    if (!key1.equals(key2)) {
		return false;
	    }
	}

	return true;
    }

    /**
     * Hashes the concatenated key names, so equal paths hash alike; .AB and .A.B share a hash but
     * are still unequal.
     */
    public int hashCode() {
	StringBuffer sb = new StringBuffer();
    	for (int i=0; i<pathEntries.size(); i++) {
            DataPathEntry dataPathEntry = (DataPathEntry)pathEntries.get(i);
            sb.append(dataPathEntry.getKeyName());
    	}
    	return sb.toString().hashCode();
    }


    /**
     * Puts a dot before each entry, so an empty path gives an empty string.
     */
    public String toString() {
	StringBuffer ret = new StringBuffer();
	for (int i=0 ; i<pathEntries.size() ; i++) {
	    DataPathEntry dataPathEntry = (DataPathEntry)pathEntries.get(i);
	    ret.append(".").append(dataPathEntry.toString());
	}

	return ret.toString();
    }


    /**
     * Returns the internal list itself, so changing it changes this path.
     */
    public List getEntries() {
	return pathEntries;
    }


    /**
     * Shallow copy: a new list holding the same entries, which is how add and removeLast avoid
     * touching the receiver.
     */
    private DataPath createCopy() {
	DataPath dataPath = new DataPath();
	dataPath.pathEntries.addAll(pathEntries);
	return dataPath;
    }





    /**
     * One step of a path: a key name and a row number, where -1 means no row.
     */
    public static final class DataPathEntry {
	private String keyName;
	private int rowNumber = -1;


	public DataPathEntry(String keyName) {
	    this.keyName = keyName;
	}


	public DataPathEntry(String keyName, int rowNumber) {
	    this.keyName = keyName;
	    this.rowNumber = rowNumber;
	}


	public String getKeyName() {
        return this.keyName;
    }


	public int getRowNumber() {
        return this.rowNumber;
    }


	public String toString() {
	    if (this.rowNumber!=-1) {
		return this.keyName + "(" + this.rowNumber + ")";
	    }
	    return this.keyName;
	}


	/**
	 * Only keyName takes part in equality and hashing, so entries for different rows of the same
	 * key are equal.
	 */
	public boolean equals(Object obj) {
	    if (obj==null || !(obj instanceof DataPathEntry)) {
		return false;
	    }

	    return this.keyName.equals(((DataPathEntry)obj).keyName);
	}

	public int hashCode() {
	    return this.keyName.hashCode();
	}
    }
}
