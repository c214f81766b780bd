package com.sap.me.production;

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
 * Field-bound JAXB type. propOrder must list every field name exactly, in XML element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScanComponentData", propOrder = {
    "scanComponentRef",
    "scanRefDesList",
    "scanLocationList",
    "scanDescription"
})
public class ScanComponentData
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String scanComponentRef;
    // Marked required for the schema, yet the field stays null until its getter or setter runs.
    @XmlElement(required = true)
    @CollectionElementType(ScanRefDes.class)
    protected List<ScanRefDes> scanRefDesList;
    @XmlElement(required = true)
    @CollectionElementType(ScanLocation.class)
    protected List<ScanLocation> scanLocationList;
    @MaxLength(40)
    protected String scanDescription;

    // Leaves every field null. Both lists are created on first get.
    public ScanComponentData() {
    }

    // Sets only the reference. Both lists are still created lazily on first get.
    public ScanComponentData(String scanComponentRef) {
        this.scanComponentRef = scanComponentRef;
    }

    /**
     * Gets the value of the scanComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanComponentRef() {
        return scanComponentRef;
    }

    /**
     * Sets the value of the scanComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanComponentRef(String value) {
        this.scanComponentRef = value;
    }

    /**
     * Gets the value of the scanRefDesList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScanRefDesList().add(newItem);
     * </pre>
     * 
     * @return
     *     {@link com.sap.me.production.ScanRefDes }
     *     {@link com.sap.me.production.ScanRefDes }
     *     {@link com.sap.me.production.ScanRefDes }
     * 
     * 
     */
    @CollectionElementType(ScanRefDes.class)
    public List<ScanRefDes> getScanRefDesList() {
        // Lazy creation means this getter never returns null, and callers may add straight to the
        // result.
        if (scanRefDesList == null) {
            scanRefDesList = new ArrayList<ScanRefDes>();
        }
        return this.scanRefDesList;
    }

    /**
     * Gets the value of the scanLocationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScanLocationList().add(newItem);
     * </pre>
     * 
     * @return
     *     {@link com.sap.me.production.ScanLocation }
     *     {@link com.sap.me.production.ScanLocation }
     *     {@link com.sap.me.production.ScanLocation }
     * 
     * 
     */
    @CollectionElementType(ScanLocation.class)
    public List<ScanLocation> getScanLocationList() {
        // Same lazy rule as the ref-des list: never null, and the returned list is live.
        if (scanLocationList == null) {
            scanLocationList = new ArrayList<ScanLocation>();
        }
        return this.scanLocationList;
    }

    /**
     * Gets the value of the scanDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScanDescription() {
        return scanDescription;
    }

    /**
     * Sets the value of the scanDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScanDescription(String value) {
        this.scanDescription = value;
    }

    // Stores the caller's list itself, not a copy, so later changes on either side are shared.
    // Passing null makes the next get replace it with a new empty list.
    public void setScanRefDesList(List<ScanRefDes> scanRefDesList) {
        this.scanRefDesList = scanRefDesList;
    }

    // Stores the caller's list by reference. A null here becomes a fresh empty list on the next
    // get.
    public void setScanLocationList(List<ScanLocation> scanLocationList) {
        this.scanLocationList = scanLocationList;
    }

}
