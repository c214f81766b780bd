package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ncGroup precedes ncCodes in XML output, following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCGroupAndCodesSummary", propOrder = {
    "ncGroup",
    "ncCodes"
})
public class NCGroupAndCodesSummary
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Required in XML, but the single-argument constructor stores it without a null check.
    @XmlElement(required = true)
    protected NCGroupSummary ncGroup;
    // Stays null until getNcCodes or setNcCodes runs.
    @CollectionElementType(ValidNCCodeSummary.class)
    protected List<ValidNCCodeSummary> ncCodes;

    /**
     * Creates a new NCGroupAndCodesSummary object.
     *
     */
    public NCGroupAndCodesSummary() {
        super();
    }

    /**
     * Creates a new NCGroupAndCodesSummary object.
     *
     * @param ncGroup
     */
    public NCGroupAndCodesSummary(NCGroupSummary ncGroup) {
        // ncCodes is not a parameter. Codes are added through getNcCodes().add.
        super();
        this.ncGroup = ncGroup;
    }

    /**
     * Gets the value of the ncGroup property.
     *
     * @return
     *     possible object is
     *     {@link NCGroupSummary }
     *
     */
    public NCGroupSummary getNcGroup() {
        return ncGroup;
    }

    /**
     * Sets the value of the ncGroup property.
     *
     * @param value
     *     allowed object is
     *     {@link NCGroupSummary }
     *
     */
    public void setNcGroup(NCGroupSummary value) {
        this.ncGroup = value;
    }

    /**
     * Gets the value of the ncCodes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNcCodes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ValidNCCodeSummary }
     *
     */
    @CollectionElementType(ValidNCCodeSummary.class)
    public List<ValidNCCodeSummary> getNcCodes() {
        // Creates an empty list on first access so callers never get null, even after
        // setNcCodes(null).
        if (ncCodes == null) {
            ncCodes = new ArrayList<>();
        }
        return this.ncCodes;
    }

    /**
     * @param ncCodes the ncCodes to set
     */
    public void setNcCodes(List<ValidNCCodeSummary> ncCodes) {
        // Keeps the caller's list rather than a copy, so later changes on either side are shared.
        this.ncCodes = ncCodes;
    }

}
