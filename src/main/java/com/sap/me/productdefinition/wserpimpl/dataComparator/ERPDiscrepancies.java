/*
 * Collects field-level differences between two versions of a data object and classifies them by
 * significance. Each Discrepancy holds the two compared values, a DataPath to the field and
 * optional FieldProperties. Its significance comes from an explicit setting or, failing that, from
 * those properties. Filters such as getAdded, findERPDiscrepancies and find return new
 * ERPDiscrepancies holding the same Discrepancy objects, so a change to an element is seen through
 * every holder. getDiscrepancyLevel reports the highest level present, and
 * createBasicBOBeanException turns the restricted entries into an error listing their fields.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.DataNamingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ERPDiscrepancies {
	/**
	 * Keeps insertion order and allows duplicates; getERPDiscrepancies returns this list itself,
	 * so callers that modify it change this collection.
	 */
	private List<Discrepancy> discrepancies = new ArrayList<Discrepancy>();

    /**
     * Text tokens accepted by Significance.getSignificance(String); matching is exact and
     * case-sensitive.
     */
    private static String RESTRICTED_TOKEN = "RESTRICTED";
    private static String SIGNIFICANT_TOKEN = "SIGNIFICANT";
    private static String INSIGNIFICANT_TOKEN = "INSIGNIFICANT";
    private static String IGNORE_TOKEN = "IGNORE";
			
	public ERPDiscrepancies() {
		super();
	}

	public ERPDiscrepancies(String fieldName, DataPath dataPath, Object value1, Object value2, FieldProperties fieldProperties) {
		super();
        
        Discrepancy discrepancy = new Discrepancy(fieldName, dataPath, value1, value2, fieldProperties);
        discrepancies.add(discrepancy);
	}

    public void addERPDiscrepancies(ERPDiscrepancies discrepancies) {
		if (discrepancies != null) {
			this.discrepancies.addAll(discrepancies.getERPDiscrepancies());
		}
	}
    
    /**
     * Null discrepancies are dropped here, so collections built through this method never hold
     * null elements.
     */
    public void addDiscrepancy(Discrepancy discrepancy) {
		if (discrepancy != null) {
			this.discrepancies.add(discrepancy);
		}
    }

	/**
	 * @return the discrepancries
	 */
	public List<Discrepancy> getERPDiscrepancies() {
		return discrepancies;
	}

	/**
	 * A null first value counts as added; a discrepancy with both values null shows up in both
	 * getAdded and getRemoved and never in getChanged.
	 */
	public ERPDiscrepancies getAdded() {
		ERPDiscrepancies ret = new ERPDiscrepancies();
        for(Discrepancy discrepancy : discrepancies) {
			if (discrepancy.getValue1() == null) {
				ret.addDiscrepancy(discrepancy);
			}
        }
		
		return ret;
	}

	public ERPDiscrepancies getRemoved() {
		ERPDiscrepancies ret = new ERPDiscrepancies();
        for(Discrepancy discrepancy : discrepancies) {
			if (discrepancy.getValue2() == null) {
				ret.addDiscrepancy(discrepancy);
			}
        }
		
		return ret;
	}

	public ERPDiscrepancies getChanged() {
		ERPDiscrepancies ret = new ERPDiscrepancies();
        for(Discrepancy discrepancy : discrepancies) {
			if (discrepancy.getValue1() != null &&
                discrepancy.getValue2() != null) {
				ret.addDiscrepancy(discrepancy);
			}
        }
		
		return ret;
	}

	public boolean isEmpty() {
		return discrepancies.size() == 0;
	}
	
	/**
	 * Selects discrepancies whose path startsWith the given one, by DataPath's own prefix rule;
	 * entries without a path are skipped.
	 */
	public ERPDiscrepancies findERPDiscrepancies(DataPath dataPath) {
		Discrepancy discrepancy;
		DataPath discrepancyPath;
		Iterator<Discrepancy> iterator = discrepancies.iterator();
		ERPDiscrepancies discrepanciesLocal = new ERPDiscrepancies();
		
		while(iterator.hasNext()) {
			discrepancy = iterator.next();
			discrepancyPath = discrepancy.getDataPath();
			if (discrepancyPath != null && discrepancyPath.startsWith(dataPath)) {
				discrepanciesLocal.addDiscrepancy(discrepancy);
			}
		}
		
		return discrepanciesLocal;
	}
	
	/**
	 * Removal uses Discrepancy.equals, which compares field name, path and both values but not
	 * properties or significance, so an equal copy removes the stored one; only the first match is
	 * removed.
	 */
	public boolean remove(Discrepancy discrepancy) {
		return discrepancies.remove(discrepancy);
	}
	
	/**
	 * Removes every element equal to any element of the argument, duplicates included; the
	 * argument must not be null.
	 */
	public boolean remove(ERPDiscrepancies discrepancies) {
		List list = discrepancies.getERPDiscrepancies();
		
		return this.discrepancies.removeAll(list);
	}
	
	public ERPDiscrepancies findRestricted() {
		return find(Significance.RESTRICTED);
	}
	
	public ERPDiscrepancies findSignificant() {
		return find(Significance.SIGNIFICANT);
	}
	
	public ERPDiscrepancies findInsignificant() {
		return find(Significance.INSIGNIFICANT);
	}
	
	/**
	 * Checks levels from highest to lowest and stops at the first non-empty one, so one restricted
	 * entry outweighs any number of others. Entries marked IGNORE or without a significance are
	 * not counted, so a collection holding only those reports NO_CHANGES.
	 */
	public Significance getDiscrepancyLevel() {
		if (!findRestricted().isEmpty()) {
			return Significance.RESTRICTED;
		}
		if (!findSignificant().isEmpty()) {
			return Significance.SIGNIFICANT;
		}
		if (!findInsignificant().isEmpty()) {
			return Significance.INSIGNIFICANT;
		}
		return Significance.NO_CHANGES;
	}
	
	/**
	 * Returns null when nothing is restricted, so callers must test the result before throwing it.
	 * Otherwise the message data FIELDS_LIST holds a comma-separated list of readable field names,
	 * one per restricted discrepancy, in collection order.
	 */
	public BasicBOBeanException createBasicBOBeanException() {
		ERPDiscrepancies restricted = findRestricted();
		if (restricted.isEmpty()) {
			return null;
		}
		
		List restrictedERPDiscrepanciesList = restricted.getERPDiscrepancies();
		StringBuffer fieldsList = new StringBuffer();
		boolean needComma = false;
        for(int i=0; i < restrictedERPDiscrepanciesList.size(); i++) {
			Discrepancy discrepancy = (Discrepancy)restrictedERPDiscrepanciesList.get(i);
			String dataPath = discrepancy.getDataPath().toString();
			// The path's string form is split on literal dots; for example A(1).QTY gives comp
			// A(1), trimmed to A, and the field becomes A, a dot, and the VO property of QTY.
			String pathVal[] = dataPath.split("\\.");
			StringBuffer actualField = new StringBuffer();
			if (pathVal.length == 2 || pathVal.length > 2) {
				String comp =  pathVal[pathVal.length - 2];
				// When the second-to-last segment contains _BO and a third segment exists, the
				// field is named after the segment before it plus that reference: X(2).ITEM_BO.REF
				// yields X, a dot, and the VO property of ITEM_BO.
				if (comp.contains("_BO") && pathVal.length > 2) {
					String parentComp = pathVal[pathVal.length - 3];
					if (parentComp.contains("(")) {
						parentComp = parentComp.substring(0, parentComp.indexOf("("));
					}
					actualField.append(parentComp).append(".").append(DataNamingHelper.getVOProperty(comp));
				}
				else {
					if (comp.contains("(")) {
						comp = comp.substring(0, comp.indexOf("("));						
					}
					actualField.append(comp).append(".").append(DataNamingHelper.getVOProperty(pathVal[pathVal.length - 1]));		
				}
			}
			else {
				actualField = new StringBuffer(dataPath);
			}
			// The flag puts a separator before every entry except the first.
			if (needComma) {
				fieldsList.append(", ");
			}
			else {
				needComma = true;
			}
			fieldsList.append(formatField(actualField.toString()));
		}

		return new BasicBOBeanException(19169, new Data("FIELDS_LIST", fieldsList));
	}
	
	public String toString() {
		if (discrepancies != null && discrepancies.size() > 0) {
			StringBuffer ret = new StringBuffer();
			ret.append("Number of discrepancies - ").append(discrepancies.size()).append("\n");
			Iterator<Discrepancy> iterator = discrepancies.iterator();
			Discrepancy discrepancy;
			while(iterator.hasNext()) {
                discrepancy = iterator.next();
				ret.append(discrepancy.toString()).append("\n");  
			}
			
			return ret.toString();
		}
		else {
			return "No discrepancies";
		}
	}
	
	/**
	 * Drops one leading dot, which appears when the chosen table segment is empty, as for the path
	 * .ITEM_BO.REF.
	 */
	private String formatField(String field) {
		if  (field != null && field.startsWith(".")) {
			return field.substring(1);
		}
		else {
			return field;
		}
	}
	
	/**
	 * Uses Significance.equals, which compares codes, so any instance with the same code matches;
	 * entries whose getSignificance is null are skipped.
	 */
	private ERPDiscrepancies find(Significance significanse) {
		ERPDiscrepancies ret = new ERPDiscrepancies();
		Discrepancy discrepancy;
		Significance sign;
        for(int i = 0; i < discrepancies.size(); i++) {
            discrepancy = discrepancies.get(i);
			sign = discrepancy.getSignificance();
			if (sign != null && sign.equals(significanse)) {
				ret.addDiscrepancy(discrepancy);
			}
		}
		
		return ret;
	}
			
	//--------------------------------------------------------------
	//  Discrepancy
	//--------------------------------------------------------------
	public static class Discrepancy {
		/**
		 * value1 and value2 are the two compared values; a null on one side is what getAdded and
		 * getRemoved test for.
		 */
		private String fieldName;
		private DataPath dataPath;
		private Object value1;
		private Object value2;
		private FieldProperties fieldProperties;
		/**
		 * Explicit override; while it is null, getSignificance falls back to the field properties.
		 */
		private Significance significance;
		
		public Discrepancy() {
			super();
		}

		public Discrepancy(String fieldName, DataPath dataPath, Object value1, Object value2, FieldProperties fieldProperties) {
			super();
			this.fieldName = fieldName;
			this.dataPath = dataPath;
			this.value1 = value1;
			this.value2 = value2;
			this.fieldProperties = fieldProperties;
		}

		public String getFieldName() {
			return fieldName;
		}

		public void setFieldName(String fieldName) {
			this.fieldName = fieldName;
		}

		public DataPath getDataPath() {
			return dataPath;
		}

		public void setDataPath(DataPath dataPath) {
			this.dataPath = dataPath;
		}

		public Object getValue1() {
			return value1;
		}

		public void setValue1(Object value1) {
			this.value1 = value1;
		}

		public Object getValue2() {
			return value2;
		}

		public void setValue2(Object value2) {
			this.value2 = value2;
		}

		public FieldProperties getFieldProperties() {
			return fieldProperties;
		}

		public void setFieldProperties(FieldProperties fieldProperties) {
			this.fieldProperties = fieldProperties;
		}
		
		/**
		 * An explicitly set significance wins over the one in fieldProperties; null comes back
		 * only when neither is available.
		 */
		public Significance getSignificance() {
			if (significance == null) {
				if (fieldProperties != null) {
					return fieldProperties.getSignificance();
				}
				else {
					return null;
				}
			}
			else {
				return significance;
			}
		}

		public void setSignificance(Significance significance) {
			this.significance = significance;
		}
		
		public String toString() {
			return fieldName + "|" + dataPath + "|" + value1 + "|" + value2;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
			// Built from the same four fields that equals compares, so equal discrepancies share a
			// hash code in hash-based collections.
			final int prime = 31;
			int result = 1;
			result = prime * result + ((dataPath == null) ? 0 : dataPath.hashCode());
			result = prime * result + ((fieldName == null) ? 0 : fieldName.hashCode());
			result = prime * result + ((value1 == null) ? 0 : value1.hashCode());
			result = prime * result + ((value2 == null) ? 0 : value2.hashCode());
			return result;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof Discrepancy)) {
				return false;
			}
			Discrepancy other = (Discrepancy)obj;
			
			// Two nulls count as equal for each field; fieldProperties and significance are
			// ignored, so entries differing only in classification are equal.
			return ((fieldName != null && other.fieldName != null && fieldName.equals(other.fieldName)) || fieldName == null && other.fieldName == null) 
				&& ((dataPath != null && other.dataPath != null && dataPath.equals(other.dataPath)) || dataPath == null && other.dataPath == null)
				&& ((value1 != null && other.value1 != null && value1.equals(other.value1)) || value1 == null && other.value1 == null)
				&& ((value2 != null && other.value2 != null && value2.equals(other.value2)) || value2 == null && other.value2 == null);				
        }
		
	}
	
	//--------------------------------------------------------------
	//  FieldProperties
	//--------------------------------------------------------------	
	public static class FieldProperties {
		private DataPath dataPath;
		private Significance significance;

		public FieldProperties(DataPath dataPath, Significance significance) {
			super();
			this.dataPath = dataPath;
			this.significance = significance;
		}

		public DataPath getDataPath() {
			return dataPath;
		}
		
		public Significance getSignificance() {
			return significance;
		}

		public String toString() {
			return dataPath + "|" + significance;
		}
	}

	//--------------------------------------------------------------
	//  Significance
	//--------------------------------------------------------------
	public static final class Significance {
		/**
		 * Numeric code; higher codes rank above lower ones in getDiscrepancyLevel, and IGNORE uses
		 * -1 to sit below NO_CHANGES.
		 */
		private int significance;
		
		public static final int IGNORE_CODE = -1;
		public static final int NO_CHANGES_CODE = 0;
		public static final int INSIGNIFICANT_CODE = 1;
		public static final int SIGNIFICANT_CODE = 2;
		public static final int RESTRICTED_CODE = 3;
		
		/**
		 * The constructor is private, so these five constants are the only instances; equals still
		 * compares codes rather than identity.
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
		 * Any other text, including null, yields null; there is no token for NO_CHANGES.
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
		
        public boolean equals(Object obj) {
			if (!(obj instanceof Significance)) {
				return false;
			}
			
			Significance another = (Significance)obj;
			return (another.significance == this.significance);
		}

		public String toString() {
			switch(significance) {
			case NO_CHANGES_CODE:
				return "No changes";
			case INSIGNIFICANT_CODE:
				return "Insignificant";
			case SIGNIFICANT_CODE:
				return "Significant";
			case RESTRICTED_CODE:
				return "Restricted";
			case IGNORE_CODE:
				return "Ignore";
			default:
				return "Uknown";
			}
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {
			// Consistent with equals, since equal codes give equal hashes; for example code 2
			// gives 31 + 2 = 33.
			final int prime = 31;
			int result = 1;
			result = prime * result + significance;
			return result;
		}
	}	
}
