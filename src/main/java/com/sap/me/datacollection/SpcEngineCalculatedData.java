package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object describing the data calculated by the SPC Engine.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpcEngineCalculatedData", propOrder = {
    "chartPointList"
})
public class SpcEngineCalculatedData implements Serializable {

    // Keep this value fixed for serialization compatibility.
    private static final long serialVersionUID = 1001L;

    // The XML element name "ChartPointList" starts with a capital letter and differs from the
    // field. Renaming either one changes the XML contract.
    @XmlElement(name = "ChartPointList", required = true)
    @CollectionElementType(SpcEngineChartPoint.class)
    protected List<SpcEngineChartPoint> chartPointList;

    /**
     * Gets the value of the chartPointList property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getChartPointList().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SpcEngineChartPoint }
     * 
     * 
     */
    @CollectionElementType(SpcEngineChartPoint.class)
    public List<SpcEngineChartPoint> getChartPointList() {
        // The list is created lazily, so callers never get null. After setChartPointList(null),
        // the next call returns a fresh empty list.
        if (chartPointList == null) {
            chartPointList = new ArrayList<SpcEngineChartPoint>();
        }
        return this.chartPointList;
    }

    /**
     * 
     * Set the value of the chartPointList property.
     *
     * @param chartPointList List<SpcEngineChartPoint>
     */
    public void setChartPointList(List<SpcEngineChartPoint> chartPointList) {
        // The given list is stored itself, not a copy, so later changes by the caller show up
        // here.
        this.chartPointList = chartPointList;
    }

}
