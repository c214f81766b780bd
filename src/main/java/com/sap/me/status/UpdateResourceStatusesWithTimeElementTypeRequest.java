package com.sap.me.status;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateResourceStatusesWithTimeElementTypeRequest complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="UpdateResourceStatusesWithTimeElementTypeRequest">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element ref="{http://www.sap.com/me/status}resourceStatusWithTimeElementTypeList" maxOccurs="unbounded"/>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateResourceStatusesWithTimeElementTypeRequest", propOrder = { "resourceStatusWithTimeElementTypeList" })
public class UpdateResourceStatusesWithTimeElementTypeRequest implements Serializable
{

    // Carries the pairs to assign. The schema element has maxOccurs unbounded and the default
    // minOccurs of 1, so at least one pair is expected.
    private static final long serialVersionUID = 1001L;
    // With field access, JAXB fills this field directly during unmarshal; the items go through the
    // global element declared in ObjectFactory.
    @XmlElement(required = true)
    @CollectionElementType(StatusWithTimeElementType.class)
    protected List<StatusWithTimeElementType> resourceStatusWithTimeElementTypeList;

    /**
     * Gets the value of the resourceStatusWithTimeElementTypeList property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getResourceStatusWithTimeElementTypeList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatusWithTimeElementType }
     *
     *
     */
    @CollectionElementType(StatusWithTimeElementType.class)
    public List<StatusWithTimeElementType> getResourceStatusWithTimeElementTypeList()
    {
        // Created on first read so callers can add items without a null check; a list that was
        // never set reads as empty.
        if (resourceStatusWithTimeElementTypeList == null)
        {
            resourceStatusWithTimeElementTypeList = new ArrayList<StatusWithTimeElementType>();
        }
        return this.resourceStatusWithTimeElementTypeList;
    }

    /**
     * Sets the value of the resourceStatusWithTimeElementTypeList property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatusWithTimeElementType }
     *
     *
     */
    public void setResourceStatusWithTimeElementTypeList(List<StatusWithTimeElementType> resourceStatusWithTimeElementTypeList)
    {
        // Stores the given list itself, so later changes to it show through this object. Passing
        // null makes the next get return a new empty list.
        this.resourceStatusWithTimeElementTypeList = resourceStatusWithTimeElementTypeList;
    }

}
