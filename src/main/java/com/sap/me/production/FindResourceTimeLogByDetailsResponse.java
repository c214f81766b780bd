package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindResourceTimeLogByDetailsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindResourceTimeLogByDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resourseTimeLogList" type="{http://www.sap.com/me/production}ResourcTimeLogBasicConfiguration" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="maxRecordsExceeded" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceTimeLogByDetailsResponse", propOrder = {
    "resourseTimeLogList",
    "maxRecordsExceeded"
})
public class FindResourceTimeLogByDetailsResponse
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The field name is also the XML element name and the propOrder entry, so renaming it changes
    // the wire format. The schema allows zero entries, so an empty result is valid.
    @CollectionElementType(ResourcTimeLogBasicConfiguration.class)
    protected List<ResourcTimeLogBasicConfiguration> resourseTimeLogList;
    // Primitive, defaulting to false. Unlike the list, it is always present in the output.
    protected boolean maxRecordsExceeded;

    public FindResourceTimeLogByDetailsResponse() {
    }

    // Sets only the flag; the list stays null until it is first read or set.
    public FindResourceTimeLogByDetailsResponse(boolean value) {
        maxRecordsExceeded = value;
    }

    /**
     * Gets the value of the resourseTimeLogList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResourseTimeLogList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResourcTimeLogBasicConfiguration }
     * 
     * 
     */
    @CollectionElementType(ResourcTimeLogBasicConfiguration.class)
    public List<ResourcTimeLogBasicConfiguration> getResourseTimeLogList() {
        // Creates an empty list on first read, so callers can add items without a null check.
        if (resourseTimeLogList == null) {
            resourseTimeLogList = new ArrayList<ResourcTimeLogBasicConfiguration>();
        }
        return resourseTimeLogList;
    }

    /**
     * Gets the value of the maxRecordsExceeded property.
     * 
     */
    public boolean isMaxRecordsExceeded() {
        return maxRecordsExceeded;
    }

    /**
     * Sets the value of the maxRecordsExceeded property.
     * 
     */
    public void setMaxRecordsExceeded(boolean value) {
        this.maxRecordsExceeded = value;
    }

    // Keeps the caller's reference. Passing null resets it to an empty list on the next get.
    public void setResourseTimeLogList(List<ResourcTimeLogBasicConfiguration> resourseTimeLogList) {
        this.resourseTimeLogList = resourseTimeLogList;
    }

}
