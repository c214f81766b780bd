package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindProductionLogByDetailsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindProductionLogByDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="productionLogList" type="{http://www.sap.com/me/productionlog}ProductionLogBasicConfiguration" maxOccurs="unbounded"/>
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
@XmlType(name = "FindProductionLogByDetailsResponse", propOrder = {
    "productionLogList",
    "maxRecordsExceeded"
})
public class FindProductionLogByDetailsResponse
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The schema marks this list as required, yet the field stays null until the getter or setter
    // runs. With field access, an untouched null list is written as no elements at all.
    @XmlElement(required = true)
    @CollectionElementType(ProductionLogBasicConfiguration.class)
    protected List<ProductionLogBasicConfiguration> productionLogList;
    // Primitive, so it defaults to false and can never be null.
    protected boolean maxRecordsExceeded;

    public FindProductionLogByDetailsResponse() {
    }

    // Sets only the flag; the list stays null until it is first read or set.
    public FindProductionLogByDetailsResponse(boolean value) {
        maxRecordsExceeded = value;
    }

    /**
     * Gets the value of the productionLogList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProductionLogList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProductionLogBasicConfiguration }
     * 
     * 
     */
    @CollectionElementType(ProductionLogBasicConfiguration.class)
    public List<ProductionLogBasicConfiguration> getProductionLogList() {
        // Lazy creation means this getter never returns null, even after
        // setProductionLogList(null).
        if (productionLogList == null) {
            productionLogList = new ArrayList<ProductionLogBasicConfiguration>();
        }
        return productionLogList;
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

    // Stores the caller's list itself, not a copy, so later changes on either side are shared.
    // Null is accepted.
    public void setProductionLogList(List<ProductionLogBasicConfiguration> productionLogList) {
        this.productionLogList = productionLogList;
    }

}
