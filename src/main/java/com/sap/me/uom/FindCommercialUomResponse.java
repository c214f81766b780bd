package com.sap.me.uom;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindCommercialUomResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindCommercialUomResponse", propOrder = {
    "commercialUomResponseTypeList"
})
public class FindCommercialUomResponse implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The getter carries the same CollectionElementType, so keep both in step if the element type
    // changes.
    @CollectionElementType(CommercialUomResponseType.class)
    protected List<CommercialUomResponseType> commercialUomResponseTypeList;

    /**
     *
     * Gets the value of the commercialUomResponseTypeList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommercialUomResponseTypeList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CommercialUomResponseType }
     *
     *
     */
    @CollectionElementType(CommercialUomResponseType.class)
    public List<CommercialUomResponseType> getCommercialUomResponseTypeList() {
        // Lazy creation means callers never receive null, even when the XML had no such elements.
        if (commercialUomResponseTypeList == null) {
            commercialUomResponseTypeList = new ArrayList<CommercialUomResponseType>();
        }
        return this.commercialUomResponseTypeList;
    }

    // This replaces the list outright and accepts null; the next get then creates a fresh empty
    // list.
    public void setCommercialUomResponseTypeList(List<CommercialUomResponseType> commercialUomResponseTypeList) {
        this.commercialUomResponseTypeList = commercialUomResponseTypeList;
    }

}
