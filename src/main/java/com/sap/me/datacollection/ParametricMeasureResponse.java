package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Response form of a parametric measure. It adds a reference, ordering, edit time and custom
 * properties to ParametricMeasure. Equality and hashing use ref alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureResponse", propOrder = {
    "ref",
    "parametricRef",
    "sequence",
    "editedDateTime",
    "gboRef",
    "parametricMeasureCustomList"
})
public class ParametricMeasureResponse extends ParametricMeasure implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    // The XML element name is capitalised, unlike its neighbours. Renaming the field leaves the
    // XML name unchanged; editing this attribute changes it.
    @XmlElement(name = "ParametricRef", required = true)
    @MaxLength(412)
    protected String parametricRef;
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // Required, and written to the XML as a string through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface editedDateTime;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String gboRef;

    // This list stays null until the getter first runs. A response whose list is never touched
    // marshals with no custom entries.
    @CollectionElementType(ParametricMeasureCustomResponse.class)
    protected List<ParametricMeasureCustomResponse> parametricMeasureCustomList;

    public ParametricMeasureResponse() {
    }

    public ParametricMeasureResponse(
            String measureName,
            ParametricTestStatus measureStatus,
            ParameterDataType dataType,
            String actual,
            boolean edited,
            String ref,
            String parametricRef,
            BigDecimal sequence,
            DateTimeInterface editedDateTime,
            String gboRef) {
        // The edited flag goes only to the parent, and no parent field affects equality.
        super(measureName, measureStatus, dataType, actual, edited);
        this.ref = ref;
        this.parametricRef = parametricRef;
        this.sequence = sequence;
        this.editedDateTime = editedDateTime;
        this.gboRef = gboRef;
    }

    /**
     * Get the value of ref
     *
     */
    public String getRef() {
        return ref;
    }

    /**
     * Set the value of ref
     *
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Get the value of parametricRef
     *
     */
    public String getParametricRef() {
        return parametricRef;
    }

    /**
     * Set the value of parametricRef
     *
     */
    public void setParametricRef(String value) {
        this.parametricRef = value;
    }

    /**
     * Get the value of sequence
     *
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Set the value of sequence
     *
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Get the value of editedDateTime
     *
     */
    public DateTimeInterface getEditedDateTime() {
        return editedDateTime;
    }

    /**
     * Set the value of editedDateTime
     *
     */
    public void setEditedDateTime(DateTimeInterface value) {
        this.editedDateTime = value;
    }

    /**
     * Get the value of gboRef
     *
     */
    public String getGboRef() {
        return gboRef;
    }

    /**
     * Set the value of gboRef
     *
     */
    public void setGboRef(String value) {
        this.gboRef = value;
    }

    /**
     * Gets the value of the parametricMeasureCustomList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametricMeasureCustomList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParametricMeasureCustomResponse }
     *
     *
     */
    @CollectionElementType(ParametricMeasureCustomResponse.class)
    public List<ParametricMeasureCustomResponse> getParametricMeasureCustomList() {
        // The getter never returns null, even after the list was set to null. In that case it
        // supplies a new empty list.
        if (parametricMeasureCustomList == null) {
            parametricMeasureCustomList = new ArrayList<>();
        }
        return this.parametricMeasureCustomList;
    }

    // Two instances are equal when both refs are null or both refs are equal strings. All other
    // fields are ignored.
    @Override
    public boolean equals(
            Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ParametricMeasureResponse)) {
            return false;
        }
        ParametricMeasureResponse compareValue = (ParametricMeasureResponse) value;
        if (ref != null && !ref.equals(compareValue.getRef())) {
            return false;
        }

        if (ref == null && compareValue.getRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: a null ref hashes to 0.
        int result = 0;
        if (this.ref != null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Stores the caller's list itself, so later changes the caller makes to that list show up
    // here.
    public void setParametricMeasureCustomList(List<ParametricMeasureCustomResponse> parametricMeasureCustomList) {
        this.parametricMeasureCustomList = parametricMeasureCustomList;
    }

}
