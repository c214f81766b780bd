package com.sap.me.uom;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUomIdByIsoCodeResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindUomIdByIsoCodeResponse", propOrder = {
    "findUomIdByIsoCodeResponseTypeList"
})
public class FindUomIdByIsoCodeResponse implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The getter repeats this CollectionElementType, so change both together if the element type
    // changes.
    @CollectionElementType(FindUomIdByIsoCodeResponseType.class)
    protected List<FindUomIdByIsoCodeResponseType> findUomIdByIsoCodeResponseTypeList;

    /**
     *
     * Gets the value of the findUomIdByIsoCodeResponseTypeList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFindUomIdByIsoCodeResponseTypeList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FindUomIdByIsoCodeResponseType }
     *
     *
     */
    @CollectionElementType(FindUomIdByIsoCodeResponseType.class)
    public List<FindUomIdByIsoCodeResponseType> getFindUomIdByIsoCodeResponseTypeList() {
        // The list is created on first access, so the getter never returns null even when nothing
        // was found.
        if (findUomIdByIsoCodeResponseTypeList == null) {
            findUomIdByIsoCodeResponseTypeList = new ArrayList<FindUomIdByIsoCodeResponseType>();
        }
        return this.findUomIdByIsoCodeResponseTypeList;
    }

    // A null passed here is not kept visible: the next get swaps in a new empty list.
    public void setFindUomIdByIsoCodeResponseTypeList(List<FindUomIdByIsoCodeResponseType> findUomIdByIsoCodeResponseTypeList) {
        this.findUomIdByIsoCodeResponseTypeList = findUomIdByIsoCodeResponseTypeList;
    }

}
