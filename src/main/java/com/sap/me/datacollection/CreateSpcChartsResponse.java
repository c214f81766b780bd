package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This structure is used by WS responder to return response to user
 *
 * <p>Java class for CreateSpcChartsResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSpcChartsResponse", propOrder = {
    "spcChartDataList"
})
public class CreateSpcChartsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Null until first read through the getter or set. An empty response therefore marshals no
    // chart entries.
    @CollectionElementType(CreateSpcChartResponseData.class)
    protected List<CreateSpcChartResponseData> spcChartDataList;

    /**
     * Gets the value of the spcChartDataList property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. <p> For example, to add a new item, do as follows:
     * <pre> getSpcChartDataList().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
     * {@link CreateSpcChartResponseData } <p>
     *
     */
    @CollectionElementType(CreateSpcChartResponseData.class)
    public List<CreateSpcChartResponseData> getSpcChartDataList() {
        // Creating the list here lets callers add results without a null check. The new list is
        // kept in the field.
        if (spcChartDataList == null) {
            spcChartDataList = new ArrayList<CreateSpcChartResponseData>();
        }
        return this.spcChartDataList;
    }

    // Keeps the passed list by reference. Null resets it, so the getter creates a fresh empty
    // list.
    public void setSpcChartDataList(List<CreateSpcChartResponseData> spcChartDataList) {
        this.spcChartDataList = spcChartDataList;
    }

}
