package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder must list sfcRef, newSfcId and quantityForSampling exactly as the fields are named.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedSfcForInspectionRequest", propOrder = { "sfcRef", "newSfcId", "quantityForSampling" })
public class SelectedSfcForInspectionRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // On unmarshal the adapter trims leading and trailing whitespace and collapses inner runs to
    // one space, so " AB  12 " arrives as "AB 12". The pattern then allows only digits, upper-case
    // letters, space and the listed symbols, at least one character and at most 128; lower case
    // does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String newSfcId;
    // Required, and set by the value constructor together with sfcRef; newSfcId is optional and
    // stays null unless set.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityForSampling;

    /**
     * Default no-arg constructor
     *
     */
    public SelectedSfcForInspectionRequest() {
        super();
    }

    /**
     * Partially-initialising value constructor
     *
     */
    public SelectedSfcForInspectionRequest(final String sfcRef, final BigDecimal quantityForSampling) {
        super();
        this.sfcRef = sfcRef;
        this.quantityForSampling = quantityForSampling;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the newSfcId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNewSfcId() {
        return newSfcId;
    }

    /**
     * Sets the value of the newSfcId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNewSfcId(String value) {
        this.newSfcId = value;
    }

    /**
     * Gets the value of the quantityForSampling property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantityForSampling() {
        return quantityForSampling;
    }

    /**
     * Sets the value of the quantityForSampling property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantityForSampling(BigDecimal value) {
        this.quantityForSampling = value;
    }

}
