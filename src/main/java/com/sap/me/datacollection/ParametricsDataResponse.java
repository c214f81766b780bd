package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricsDataResponse", propOrder = {
    "parametricDataList"
})
public class ParametricsDataResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required in the XML, but the list is not created until the getter first runs. A fresh
    // instance whose list is never touched marshals with no entries.
    @XmlElement(required = true)
    @CollectionElementType(ParametricDataResponse.class)
    protected List<ParametricDataResponse> parametricDataList;

    /**
     * Gets the value of the parametricDataList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParametricDataList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParametricDataResponse }
     * 
     * 
     */
    @CollectionElementType(ParametricDataResponse.class)
    public List<ParametricDataResponse> getParametricDataList() {
        // The getter never returns null, even after the list was set to null. In that case it
        // supplies a new empty list.
        if (parametricDataList == null) {
            parametricDataList = new ArrayList<>();
        }
        return this.parametricDataList;
    }
    // Stores the caller's list itself, so later changes the caller makes to that list show up in
    // this response.
    public void setParametricDataList(List<ParametricDataResponse> parametricDataList)
    {
        this.parametricDataList = parametricDataList;
    }

}
