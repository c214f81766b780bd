/*
 * Carries one assembly data value entry as String fields plus a BigDecimal sequence, filled
 * through setters and read through getters; instances can be serialized, shallow-copied and sorted
 * by sequence.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

public class AssyDataValueDTO implements Serializable, Cloneable, Comparable {

	private static final long serialVersionUID = -4156214794003804083L;
	private String dataTag;
	private String dataField;
	private String dataAttribute;
	private String required;
	private BigDecimal sequence;
	private String browseable;
	private String assyDataType;
	
	public AssyDataValueDTO() {
	}

	public String getDataTag() {
		return dataTag;
	}

	public void setDataTag(String pTag) {
		dataTag = pTag;
	}

	public String getDataField() {
		return dataField;
	}

	public void setDataField(String pField) {
		dataField = pField;
	}

	public String getDataAttribute() {
		return dataAttribute;
	}

	public void setDataAttribute(String pAttr) {
		dataAttribute = pAttr;
	}
	
	public String getRequired() {
		return required;
	}

	public void setRequired(String pReq) {
		required = pReq;
	}
	
	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal pSeq) {
		sequence = pSeq;
	}
	
	public String getBrowseable() {
		return browseable;
	}

	public void setBrowseable(String pBrowse) {
		browseable = pBrowse;
	}
	
	public String getAssyDataType() {
		return assyDataType;
	}

	public void setAssyDataType(String pAssyDataType) {
		assyDataType = pAssyDataType;
	}

    /**
     * Shallow copy via Object.clone: the copy refers to the same String and BigDecimal instances,
     * which are immutable.
     */
    public Object clone() throws CloneNotSupportedException {
        AssyDataValueDTO obj = (AssyDataValueDTO) super.clone();
        return obj;
    }
    
    /**
     * An argument that is not an AssyDataValueDTO fails the cast with ClassCastException; a null
     * argument sorts before this one.
     */
    public int compareTo(Object obj) {
        AssyDataValueDTO another = (AssyDataValueDTO)obj;
        if(another == null) {
            return 1;
        }
        // Two entries with no sequence compare equal, so a stable sort keeps their input order.
        if(sequence == null) {
            return another.sequence == null ? 0 : -1;
        }
        // values without a sequence sort first
        if(another.sequence == null) {
            return 1;
        }
        // BigDecimal.compareTo ignores scale, so sequences 1.0 and 1.00 compare as 0.
        return sequence.compareTo(another.sequence);
    }

}
