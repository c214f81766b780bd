package com.sap.me.messaging;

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
 * 
 *         This class defines that the message log should be archived using refs.
 * 
 * <p>Java class for ArchiveMessageLogByRefsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveMessageLogByRefsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/messaging}MessageRef" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveMessageLogByRefsRequest", propOrder = {
    "ref"
})
public class ArchiveMessageLogByRefsRequest implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Each entry is a message reference declared up to 412 characters; the schema requires at
    // least one.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> ref;

    /**
     * Gets the value of the ref property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     * The ref
     *     
     */
    @CollectionElementType(String.class)
    public List<String> getRef() {
        // No constructor sets the list, so it first comes into being here and never comes back
        // null.
        if (ref == null) {
            ref = new ArrayList<String>();
        }
        return this.ref;
    }

    @Override
    public boolean equals(Object value) {
        if (!(value instanceof ArchiveMessageLogByRefsRequest) || (value == null)) {
            return false;
        }
        ArchiveMessageLogByRefsRequest compareValue = ((ArchiveMessageLogByRefsRequest) value);
        // List equality is ordered, so the same refs in a different order compare unequal.
        if ((this.ref!= null)&&(!this.ref.equals(compareValue.ref))) {
            return false;
        }
        // A null list and an empty list compare unequal, so calling getRef() on only one side can
        // change the result.
        if ((this.ref == null)&&(compareValue.ref != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null list gives 0, while an empty ArrayList gives 1. This matches the null/empty split
        // in equals.
        if (this.ref != null) {
            result+= this.ref.hashCode();
        }
        return result;
    }

    public void setRef(List<String> ref) {
        this.ref = ref;
    }

}
