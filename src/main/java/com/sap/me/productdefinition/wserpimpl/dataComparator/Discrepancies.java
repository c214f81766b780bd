/*
 * Collects the discrepancies found when two structures are compared and lets callers filter them
 * by data path, by kind of change and by significance. Each Discrepancy holds the two compared
 * values; a null first value marks it as added and a null second value as removed. Its
 * significance comes from an explicit setting or else from its FieldProperties. Significance and
 * IO are fixed sets of constants parsed from text tokens. The overall level is the highest
 * significance present, and any restricted discrepancies can be turned into a BasicBOBeanException
 * that lists their paths.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Discrepancies {
    /**
     * Kept in insertion order and may hold duplicates; the filter methods return new collections
     * that share these Discrepancy objects.
     */
    private List discrepancies = new ArrayList();



    /**
     * Text forms accepted by Significance.getSignificance; matching is exact and case-sensitive.
     */
    private static String RESTRICTED_TOKEN = "RESTRICTED";
    private static String SIGNIFICANT_TOKEN = "SIGNIFICANT";
    private static String INSIGNIFICANT_TOKEN = "INSIGNIFICANT";
    private static String IGNORE_TOKEN = "IGNORE";

    /**
     * Text forms accepted by IO.getIO.
     */
    private static String I_TOKEN = "I";
    private static String O_TOKEN = "O";
    private static String IO_TOKEN = "IO";

    /**
     * Starts the collection with one discrepancy built from the given values.
     */
    public Discrepancies(String fieldName, DataPath dataPath, Object value1, Object value2, FieldProperties fieldProperties) {
	super();

	Discrepancy discrepancy = new Discrepancy(fieldName, dataPath, value1, value2, fieldProperties);
	discrepancies.add(discrepancy);
    }


    public Discrepancies() {

    }


    /**
     * Appends every entry of the other collection; null is ignored and duplicates are kept.
     */
    public void addDiscrepancies(Discrepancies discrepancies) {
	if (discrepancies!=null) {
	    this.discrepancies.addAll(discrepancies.getDiscrepancies());
	}
    }

    /**
     * A null discrepancy is silently skipped.
     */
    public void addDiscrepancy(Discrepancy discrepancy) {
	if (discrepancy!=null) {
	    discrepancies.add(discrepancy);
	}
    }



    /**
     * Returns the live list, so callers that change it change this collection.
     */
    public List getDiscrepancies() {
        return discrepancies;
    }


    /**
     * Added means absent from the first structure, that is value1 is null; an entry with both
     * values null also appears in getRemoved.
     */
    public Discrepancies getAdded() {
	Discrepancies ret = new Discrepancies();
	Iterator iterator = discrepancies.iterator();
	while (iterator.hasNext()) {
	    Discrepancy discrepancy = (Discrepancy)iterator.next();
	    if (discrepancy.getValue1()==null) {
		ret.addDiscrepancy(discrepancy);
	    }
	}

	return ret;
    }


    /**
     * Removed means absent from the second structure, that is value2 is null.
     */
    public Discrepancies getRemoved() {
	Discrepancies ret = new Discrepancies();
	Iterator iterator = discrepancies.iterator();
	while (iterator.hasNext()) {
	    Discrepancy discrepancy = (Discrepancy)iterator.next();
	    if (discrepancy.getValue2()==null) {
		ret.addDiscrepancy(discrepancy);
	    }
	}

	return ret;
    }


    /**
     * Changed means both values are present, so these entries never overlap with getAdded or
     * getRemoved.
     */
    public Discrepancies getChanged() {
	Discrepancies ret = new Discrepancies();
	Iterator iterator = discrepancies.iterator();
	while (iterator.hasNext()) {
	    Discrepancy discrepancy = (Discrepancy)iterator.next();
	    if ((discrepancy.getValue1()!=null) && (discrepancy.getValue2()!=null)) {
		ret.addDiscrepancy(discrepancy);
	    }
	}

	return ret;
    }


    public boolean isEmpty() {
	return discrepancies.size()==0;
    }


    /**
     * Keeps discrepancies whose path starts with the given one by key name, rows ignored; entries
     * with no path are skipped. For example, .ITEM matches .ITEM.BOM(2).FIELD.
     */
    public Discrepancies findDiscrepancies(DataPath dataPath) {
	Iterator iterator = discrepancies.iterator();
	Discrepancies discrepancies = new Discrepancies();
	while (iterator.hasNext()) {
	    Discrepancy discrepancy = (Discrepancy)iterator.next();
	    DataPath discrepancyPath = discrepancy.getDataPath();
	    if (discrepancyPath!=null) {
		if (discrepancyPath.startsWith(dataPath)) {
		    discrepancies.addDiscrepancy(discrepancy);
		}
	    }
	}

	return discrepancies;
    }


    /**
     * Removes the first entry equal by field name, path and both values; properties and
     * significance are not compared.
     */
    public boolean remove(Discrepancy discrepancy) {
	return discrepancies.remove(discrepancy);
    }


    /**
     * Removes every entry equal to any entry of the other collection, using Discrepancy.equals.
     */
    public boolean remove(Discrepancies discrepancies) {
	List list = discrepancies.getDiscrepancies();
	return this.discrepancies.removeAll(list);
    }


    public Discrepancies findRestricted() {
	return find(Discrepancies.Significance.RESTRICTED);
    }


    public Discrepancies findSignificant() {
	return find(Discrepancies.Significance.SIGNIFICANT);
    }


    public Discrepancies findInsignificant() {
	return find(Discrepancies.Significance.INSIGNIFICANT);
    }


    /**
     * Checks from the highest level down, so a single restricted entry among many insignificant
     * ones gives RESTRICTED. IGNORE is never returned; a collection holding only ignored or
     * unrated entries gives NO_CHANGES.
     */
    public Significance getDiscrepancyLevel() {
	if (!findRestricted().isEmpty())
	    return Discrepancies.Significance.RESTRICTED;
	if (!findSignificant().isEmpty())
	    return Discrepancies.Significance.SIGNIFICANT;
	if (!findInsignificant().isEmpty())
	    return Discrepancies.Significance.INSIGNIFICANT;
	return Discrepancies.Significance.NO_CHANGES;
    }





    /**
     * Returns the BasicBOBeanException instance or null if no detected restricted discrepancies
     */
    public BasicBOBeanException createBasicBOBeanException() {
	Discrepancies restricted = findRestricted();
	if (restricted.isEmpty()) {
	    return null;
	}

	List restrictedDiscrepanciesList = restricted.getDiscrepancies();
	StringBuffer fieldsList = new StringBuffer();
	boolean needComma = false;
	// Builds a comma-separated list of paths without their leading dot: restricted entries at
	// .A.B(2) and .C give A.B(2), C.
	for (int i=0 ; i<restrictedDiscrepanciesList.size() ; i++) {
	    Discrepancy discrepancy = (Discrepancy)restrictedDiscrepanciesList.get(i);
	    final String dataPath = discrepancy.getDataPath().toString();

	    if (needComma) {
		fieldsList.append(", ");
	    }
	    else {
		needComma = true;
	    }
	    fieldsList.append(formatField(dataPath));
	}

	// The list is passed to the exception as its FIELDS_LIST parameter.
	return new BasicBOBeanException(19169, new Data("FIELDS_LIST", fieldsList));
    }


    /**
     * Writes a count header and then one line per discrepancy; an empty collection gives No
     * discrepancies.
     */
    public String toString() {
	if (discrepancies==null || discrepancies.size()<=0) {
	    return "No discrepancies";
	}

	StringBuffer ret = new StringBuffer();
	ret.append("Number of discrepancies - ").append(discrepancies.size()).append("\n");

	Iterator iterator = discrepancies.iterator();
	while (iterator.hasNext()) {
	    Discrepancy discrepancy = (Discrepancy)iterator.next();
	    ret.append(discrepancy.toString()).append("\n");
	}

	return ret.toString();
    }


    /**
     * Strips one leading dot so DataPath.toString output reads as a plain path; null passes
     * through unchanged.
     */
    private String formatField(String field) {
	if (field!=null && field.startsWith(".")) {
	    return field.substring(1);
	}
	else {
	  return  field;
	}
    }



    /**
     * Matches by Significance.equals, which compares codes; entries whose significance resolves to
     * null are never included.
     */
    private Discrepancies find(Significance significance) {
	Discrepancies ret = new Discrepancies();
	for (int i=0; i<discrepancies.size(); i++) {
	    Discrepancy discrepancy = (Discrepancy)discrepancies.get(i);
	    Significance sign = discrepancy.getSignificance();
	    if ((sign!=null) && sign.equals(significance))
		ret.addDiscrepancy(discrepancy);
	}

	return ret;
    }



    /**
     * Represents single discrepancy between two "structures". The "structures" can be represented by XML, table etc.
     */
    public static class Discrepancy {
	private String fieldName;
	private DataPath dataPath;
	private Object value1;
	private Object value2;
	private FieldProperties fieldProperties;
	/**
	 * Explicit override; while it is null, getSignificance falls back to fieldProperties.
	 */
	private Significance significance;



	public Discrepancy() {
	    super();
	}


	/**
	 * Constructor
	 * @param fieldName Field name. Typically DataPath.toString
	 * @param dataPath Field DataPath in "structure" where discrepancy has been detected
	 * @param value1 Value from first "structure"
	 * @param value2 Value from second "structure"
	 */
	public Discrepancy(String fieldName, DataPath dataPath, Object value1, Object value2, FieldProperties fieldProperties) {
	    super();

	    this.fieldName = fieldName;
	    this.dataPath = dataPath;
	    this.value1 = value1;
	    this.value2 = value2;
	    this.fieldProperties = fieldProperties;
	}


	/**
	 * Field name. Typically DataPath.toString
	 */
	public String getFieldName() {
	    return fieldName;
	}

	/**
	 * Field name. Typically DataPath.toString
	 */
	public void setFieldName(String fieldName) {
	    this.fieldName = fieldName;
	}

	/**
	 * Field DataPath in "structure" where discrepancy has been detected
	 */
	public DataPath getDataPath() {
	    return dataPath;
	}

	/**
	 * Field DataPath in "structure" where discrepancy has been detected
	 */
	public void setDataPath(DataPath dataPath) {
	    this.dataPath = dataPath;
	}

	/**
	 * Value from first "structure"
	 */
	public Object getValue1() {
	    return value1;
	}

	/**
	 * Value from first "structure"
	 */
	public void setValue1(Object value1) {
	    this.value1 = value1;
	}


	/**
	 * Value from second "structure"
	 */
	public Object getValue2() {
	    return value2;
	}

	/**
	 * Value from second "structure"
	 */
	public void setValue2(Object value2) {
	    this.value2 = value2;
	}

	public FieldProperties getFieldProperties() {
	    return fieldProperties;
	}


	public void setFieldProperties(FieldProperties fieldProperties) {
	    this.fieldProperties = fieldProperties;
	}


	public Significance getSignificance() {
	    // An explicitly set significance wins, otherwise the one from fieldProperties is used, and
	    // the result is null if neither is set.
	    return significance==null ? fieldProperties!=null ? fieldProperties.getSignificance() : null : significance;
	}


	public void setSignificance(Significance significance) {
	    this.significance = significance;
	}


	public String toString() {
	    return fieldName + "|" + dataPath + "|" + value1 + "|" + value2;
	}

	/**
	 * Uses the same four fields as equals, so equal discrepancies hash alike.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataPath == null) ? 0 : dataPath.hashCode());
		result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
		result = prime * result + ((value1 == null) ? 0 : value1.hashCode());
		result = prime * result + ((value2 == null) ? 0 : value2.hashCode());
		return result;
	}


	/**
	 * Two fields match when both are null, or both are non-null and equal; fieldProperties and
	 * significance are ignored, so discrepancies that differ only in those count as equal.
	 */
	public boolean equals(Object obj) {
	    if (!(obj instanceof Discrepancy)) {
		return false;
	    }

	    Discrepancy other = (Discrepancy)obj;

	    return
	    	(((fieldName!=null) && (other.fieldName!=null) && (fieldName.equals(other.fieldName))) || ((fieldName==null) && (other.fieldName==null))) &&
	    	(((dataPath!=null) && (other.dataPath!=null) && (dataPath.equals(other.dataPath))) || ((dataPath==null) && (other.dataPath==null))) &&
	    	(((value1!=null) && (other.value1!=null) && (value1.equals(other.value1))) || ((value1==null) && (other.value1==null))) &&
	    	(((value2!=null) && (other.value2!=null) && (value2.equals(other.value2))) || ((value2==null) && (other.value2==null)));
	}
    }



    /**
     * Fixed set of levels whose codes rise with importance, with IGNORE at -1; the constructor is
     * private and is used only for the constants below.
     */
    public static class Significance {
    	private int significance;

	public static final int IGNORE_CODE = -1;
	public static final int NO_CHANGES_CODE = 0;
	public static final int INSIGNIFICANT_CODE = 1;
	public static final int SIGNIFICANT_CODE = 2;
	public static final int RESTRICTED_CODE = 3;

	/**
	 * Shared instances, NO_CHANGES at code 0 through RESTRICTED at code 3.
	 */
	public static final Significance NO_CHANGES = new Significance(NO_CHANGES_CODE);
	public static final Significance INSIGNIFICANT = new Significance(INSIGNIFICANT_CODE);
	public static final Significance SIGNIFICANT = new Significance(SIGNIFICANT_CODE);
	public static final Significance RESTRICTED = new Significance(RESTRICTED_CODE);

	public static final Significance IGNORE = new Significance(IGNORE_CODE);




	private Significance(int significance) {
	    this.significance = significance;
	}


	public int getSignificance() {
	    return significance;
	}


	/**
	 * Maps an exact token to its constant; null or any other text gives null.
	 */
	public static Significance getSignificance(String significance) {
	    if (RESTRICTED_TOKEN.equals(significance)) {
		return RESTRICTED;
	    }
	    if (SIGNIFICANT_TOKEN.equals(significance)) {
		return SIGNIFICANT;
	    }
	    if (INSIGNIFICANT_TOKEN.equals(significance)) {
		return INSIGNIFICANT;
	    }
	    if (IGNORE_TOKEN.equals(significance)) {
		return IGNORE;
	    }

	    return null;
	}


	/**
	 * Equality is by numeric code, so any two instances with the same code are equal.
	 */
	public boolean equals(Object obj) {
	    if (!(obj instanceof Significance)) {
		return false;
	    }

	    Significance another = (Significance)obj;
	    return another.significance == this.significance;
	}


	public String toString() {
	    switch (significance) {
	      case NO_CHANGES_CODE : {
	    	  return "No changes";
	      }
	      case INSIGNIFICANT_CODE : {
		  return "Insignificant";
	      }
	      case SIGNIFICANT_CODE : {
		  return "Significant";
	      }
	      case RESTRICTED_CODE : {
		  return "Restricted";
	      }
	      case IGNORE_CODE : {
	    	  return "Ignore";
	      }
	      default : {
		  return "Uknown";
	      }
	    }
	}



	public int hashCode() {
	    final int prime = 31;
	    int result = 1;
	    result = prime * result + significance;
	    return result;
	}
    }



    /**
     * I, O or IO marker whose constructor is private; equals is not overridden, so instances
     * compare by identity, and getIO hands back the shared constants.
     */
    public static class IO {
	private int io;

	public static final int I_CODE = 1;
	public static final int O_CODE = 2;
	public static final int IO_CODE = 3;

	public static final IO I = new IO(I_CODE);
	public static final IO O = new IO(O_CODE);
	public static final IO IO = new IO(IO_CODE);

	private IO(int io) {
	    this.io = io;
	}


	public int getIo() {
	    return io;
	}


	/**
	 * Exact token match; anything else, including null, gives null.
	 */
	public static IO getIO(String io) {
	    if (I_TOKEN.equals(io))
		return I;
	    if (O_TOKEN.equals(io))
		return O;
	    if (IO_TOKEN.equals(io))
		return IO;

	    return null;
	}


	public String toString() {
	    switch (io) {
	      case I_CODE : {
		  return "I";
	      }
	      case O_CODE : {
		  return "O";
	      }
	      case IO_CODE : {
		  return "IO";
	      }
	      default : {
		  return "Uknown";
	      }
	    }
	}
    }





    /**
     * Per-field settings: the path they apply to, the significance that discrepancies on that
     * field inherit when none is set explicitly, and the IO marker.
     */
    public static class FieldProperties {
	private DataPath dataPath;
	private Significance significance;
	private IO io;


	public FieldProperties(DataPath dataPath, Significance significance, IO io) {
	    super();
	    this.dataPath = dataPath;
	    this.significance = significance;
	    this.io = io;
	}


	public DataPath getDataPath() {
	    return dataPath;
	}


	public Significance getSignificance() {
	    return significance;
	}


	public IO getIo() {
	    return io;
	}


	public String toString() {
	    return dataPath + "|" + significance + "|" + io;
	}
    }
}
