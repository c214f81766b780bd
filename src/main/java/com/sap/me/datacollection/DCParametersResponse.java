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
 * <p>Java class for DCParametersResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DCParametersResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcParametersList" type="{http://www.sap.com/me/datacollection}DCParameterResponse" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParametersResponse", propOrder = {
    "dcParametersList"
})
public class DCParametersResponse
    implements Serializable
{

    // Changing this number makes instances serialized with the old value fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The schema requires at least one entry, but this class accepts an empty or null list as it
    // is.
    @XmlElement(required = true)
    @CollectionElementType(DCParameterResponse.class)
    protected List<DCParameterResponse> dcParametersList;

    /**
     * Gets the value of the dcParametersList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDcParametersList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DCParameterResponse }
     *
     *
     */
    @CollectionElementType(DCParameterResponse.class)
    public List<DCParameterResponse> getDcParametersList() {
        // Creates the list on first access, so this getter never returns null and callers can add
        // to it directly.
        if (dcParametersList == null) {
            dcParametersList = new ArrayList<DCParameterResponse>();
        }
        return this.dcParametersList;
    }

    public void setDcParametersList(List<DCParameterResponse> dcParametersList)
    {
        // Stores the caller's list itself, not a copy. Passing null makes the next getter call
        // start a fresh empty list.
        this.dcParametersList = dcParametersList;
    }

}
