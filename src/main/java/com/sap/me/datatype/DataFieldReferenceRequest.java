package com.sap.me.datatype;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request Structure including a reference to make the association to a data
 * field
 * 
 * <p>
 * Java class for DataFieldReferenceRequest complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldReferenceRequest", propOrder = { "ref" })
public class DataFieldReferenceRequest implements Serializable {

    // Serialized form version; keep it unchanged while the fields stay compatible.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String ref;

    /**
     * Gets the value of the ref property.
     * 
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     */
    public void setRef(String value) {
        this.ref = value;
    }

    // Equality rests on ref alone, so two requests whose ref is null count as equal. Keep this in
    // step with hashCode.
    public boolean equals(Object value) {
        // null check
        if (value == null)
            return false;

        // instanceof check
        if (!(value instanceof DataFieldReferenceRequest))
            return false;
        DataFieldReferenceRequest compareValue = (DataFieldReferenceRequest) value;

        if (ref != null) {
            // not equals check
            if (!ref.equals(compareValue.getRef()))
                return false;
        } else {
            if (compareValue.getRef() != null)
                return false;
        }
        return true;
    }

    // Hashes only ref, the field equals compares; a null ref gives 0.
    public int hashCode() {
        int result = 0;
        if (ref != null)
            result += ref.hashCode();
        return result;
    }

}
