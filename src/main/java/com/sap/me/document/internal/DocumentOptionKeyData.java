/*
 * Base key for a document option: an optional ref of up to 412 characters and a required optionId
 * of up to 40, written to XML in that order. Its equals and hashCode, which the configuration
 * classes extending it inherit, compare ref alone, so two objects with the same ref are equal even
 * when optionId, label, custom data or timestamp differ.
 */
package com.sap.me.document.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentOptionKeyData", propOrder = {
        "ref",
        "optionId"
})
public class DocumentOptionKeyData
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(40)
    protected String optionId;

    /**
     * Default constructor
     */
    public DocumentOptionKeyData() {
        super();
    }

    /**
     * Constructor for required fields
     */
    public DocumentOptionKeyData(String optionId) {
        this.optionId = optionId;
    }

    /**
     * Optional
     */
    public String getRef() {
        return ref;
    }

    /**
     * Optional
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Required
     */
    public String getOptionId() {
        return optionId;
    }

    /**
     * Required
     */
    public void setOptionId(String value) {
        this.optionId = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DocumentOptionKeyData)) {
            return false;
        }
        final DocumentOptionKeyData compareValue = ((DocumentOptionKeyData) value);

        // With a non-null ref the other ref must be an equal String; for example "A" against "A"
        // passes, while "A" against null fails.
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // A null ref matches only another null ref, so two objects that both lack a ref are equal
        // whatever their optionIds are.
        if (ref == null) {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Kept consistent with equals: a null ref gives 0, otherwise the String hash of ref.
        int result = 0;

        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

}
