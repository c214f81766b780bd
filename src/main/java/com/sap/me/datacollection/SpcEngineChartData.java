package com.sap.me.datacollection;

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
 * Object describing the chart data produced by the SPC Engine.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcEngineChartData", propOrder = {
    "chartUrl",
    "spcCalculatedDataList",
    "itemCodeMappings"
})
public class SpcEngineChartData implements Serializable {

    private static final long serialVersionUID = 1001L;

    // The chart URL is limited to 256 characters, and the setter does not check this.
    @MaxLength(256)
    protected String chartUrl;

    // Without @XmlElement, this element is named after the field and is optional, unlike
    // itemCodeMappings.
    @CollectionElementType(SpcEngineCalculatedData.class)
    protected List<SpcEngineCalculatedData> spcCalculatedDataList;

    // Marshalling reads the field directly, so a list never fetched through the getter is still
    // null and produces no elements even though it is marked required.
    @XmlElement(required = true)
    @CollectionElementType(SpcEngineItemCodeMapping.class)
    protected List<SpcEngineItemCodeMapping> itemCodeMappings;

    /**
     * Default constructor required for JAXB.
     */
    public SpcEngineChartData() {
    }

    /**
     * Gets the value of the chartUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChartUrl() {
        return chartUrl;
    }

    /**
     * Sets the value of the chartUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChartUrl(String value) {
        this.chartUrl = value;
    }

    /**
     * Gets the value of the spcCalculatedDataList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSpcCalculatedDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpcEngineCalculatedData }
     * 
     * 
     */
    @CollectionElementType(SpcEngineCalculatedData.class)
    public List<SpcEngineCalculatedData> getSpcCalculatedDataList() {
        // The list is created lazily, so callers never get null. After the setter is given null,
        // the next call returns a fresh empty list.
        if (spcCalculatedDataList == null) {
            spcCalculatedDataList = new ArrayList<SpcEngineCalculatedData>();
        }
        return this.spcCalculatedDataList;
    }

    /**
     * 
     * Set the value of the spcCalculatedDataList property.
     * 
     * @param spcCalculatedDataList List<SpcEngineCalculatedData>
     */
    public void setSpcCalculatedDataList(List<SpcEngineCalculatedData> spcCalculatedDataList) {
        // The caller's list is kept by reference, not copied.
        this.spcCalculatedDataList = spcCalculatedDataList;
    }

    /**
     * Gets the value of the itemCodeMappings property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getItemCodeMappings().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpcEngineItemCodeMapping }
     * 
     * 
     */
    @CollectionElementType(SpcEngineItemCodeMapping.class)
    public List<SpcEngineItemCodeMapping> getItemCodeMappings() {
        // Lazy creation here means adding mappings through this getter always works, even on an
        // object built by the no-argument constructor.
        if (itemCodeMappings == null) {
            itemCodeMappings = new ArrayList<SpcEngineItemCodeMapping>();
        }
        return this.itemCodeMappings;
    }

    /**
     * Sets the value of the itemCodeMappings property.
     * 
     * @param itemCodeMappings List<SpcEngineItemCodeMapping>
     */
    public void setItemCodeMappings(List<SpcEngineItemCodeMapping> itemCodeMappings) {
        // The caller's list is kept by reference. Passing null resets the list until the next
        // getter call.
        this.itemCodeMappings = itemCodeMappings;
    }

}
