package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Response form of Parametric, carrying its measures and custom properties. Equality and hashing
 * use ref alone.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricResponse", propOrder = {
    "ref",
    "transactionId",
    "site",
    "parametricMeasureList",
    "parametricCustomList"
})
public class ParametricResponse extends Parametric implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    // The metadata minimum for transactionId is 1.
    @XmlElement(required = true)
    @MinLength(1)
    protected BigDecimal transactionId;
    // On unmarshal, CollapsedStringAdapter trims outer whitespace and turns inner whitespace runs
    // into single spaces, so " AB  C " becomes "AB C". The key pattern then allows at most 6
    // digits, upper-case letters, spaces or listed symbols, so "ab" fails.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    // This list stays null until the getter or the setter supplies one. Until then no measure
    // entries are marshalled.
    @XmlElement(required = true)
    @CollectionElementType(ParametricMeasureResponse.class)
    protected List<ParametricMeasureResponse> parametricMeasureList;
    @CollectionElementType(ParametricCustomResponse.class)
    protected List<ParametricCustomResponse> parametricCustomList;

    public ParametricResponse() {
    }

    public ParametricResponse(
            String gboRef,
            DataCollectionType type,
            ParametricTestStatus testStatus,
            boolean testPassed,
            String ref,
            BigDecimal transactionId,
            String site) {
        // Only ref, transactionId and site are set here. Both lists start null.
        super(gboRef, type, testStatus, testPassed);
        this.ref = ref;
        this.transactionId = transactionId;
        this.site = site;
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
     * Get the value of transactionId
     *
     */
    public BigDecimal getTransactionId() {
        return transactionId;
    }

    /**
     * Set the value of transactionId
     *
     */
    public void setTransactionId(BigDecimal value) {
        this.transactionId = value;
    }

    /**
     * Get the value of site
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Set the value of site
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the parametricMeasureList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametricMeasureList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParametricMeasureResponse }
     *
     *
     */
    @CollectionElementType(ParametricMeasureResponse.class)
    public List<ParametricMeasureResponse> getParametricMeasureList() {
        // The list is created on first read, so this getter never returns null.
        if (parametricMeasureList == null) {
            parametricMeasureList = new ArrayList<>();
        }
        return this.parametricMeasureList;
    }

    /**
     * Gets the value of the parametricCustomList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametricCustomList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParametricCustomResponse }
     *
     *
     */
    @CollectionElementType(ParametricCustomResponse.class)
    public List<ParametricCustomResponse> getParametricCustomList() {
        // The list is created on first read, so this getter never returns null.
        if (parametricCustomList == null) {
            parametricCustomList = new ArrayList<>();
        }
        return this.parametricCustomList;
    }

    // Two instances are equal when both refs are null or both refs are equal strings. The lists
    // and inherited fields are ignored.
    @Override
    public boolean equals(
            Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ParametricResponse)) {
            return false;
        }
        ParametricResponse compareValue = (ParametricResponse) value;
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

    // Stores the caller's list itself rather than a copy.
    public void setParametricMeasureList(List<ParametricMeasureResponse> parametricMeasureList) {
        this.parametricMeasureList = parametricMeasureList;
    }

    public void setParametricCustomList(List<ParametricCustomResponse> parametricCustomList) {
        this.parametricCustomList = parametricCustomList;
    }

}
