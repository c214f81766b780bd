package com.sap.me.uom;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindUomResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD )
@XmlType(name = "FindUomResponse", propOrder = {
    "uomConfigurationList"
})
public class FindUomResponse implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The same CollectionElementType sits on the getter; keep the two in step.
    @CollectionElementType(UomConfiguration.class)
    protected List<UomConfiguration> uomConfigurationList;

    /**
     *
     * Gets the value of the uomConfigurationList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUomConfigurationList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UomConfiguration }
     *
     *
     */
    @CollectionElementType(UomConfiguration.class)
    public List<UomConfiguration> getUomConfigurationList() {
        // The list is created lazily so an empty result reads as an empty list, never null.
        if (uomConfigurationList == null) {
            uomConfigurationList = new ArrayList<UomConfiguration>();
        }
        return this.uomConfigurationList;
    }

    // Accepts null or a shared list; the response keeps that reference rather than copying it.
    public void setUomConfigurationList(List<UomConfiguration> uomConfigurationList) {
        this.uomConfigurationList = uomConfigurationList;
    }

}
