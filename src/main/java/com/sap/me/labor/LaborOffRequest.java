package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to clock off a user from multiple SFCs.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOffRequest", propOrder = {
    "userRef",
    "laborOffSfcList"
})
public class LaborOffRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String userRef;
    // The list is required in XML, yet the getter supplies an empty list when none is set. An
    // empty list marshals to no elements at all.
    @XmlElement(required = true)
    @CollectionElementType(LaborOffSfc.class)
    protected List<LaborOffSfc> laborOffSfcList;

    public LaborOffRequest() {
        super();
    }

    // Sets only userRef. The SFC list is created empty on first access.
    public LaborOffRequest(final String userRef) {
        super();
        this.userRef = userRef;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the laborOffSfcList property.
     *
     */
    @CollectionElementType(LaborOffSfc.class)
    public List<LaborOffSfc> getLaborOffSfcList() {
        // Creates the list on first access so callers never get null and can add entries to the
        // stored list directly.
        if (laborOffSfcList == null) {
            laborOffSfcList = new ArrayList<LaborOffSfc>();
        }
        return this.laborOffSfcList;
    }

    public void setLaborOffSfcList(List<LaborOffSfc> laborOffSfcList)
    {
        // Keeps the given list by reference. A null here becomes a new empty list on the next
        // getLaborOffSfcList call.
        this.laborOffSfcList = laborOffSfcList;
    }

}
