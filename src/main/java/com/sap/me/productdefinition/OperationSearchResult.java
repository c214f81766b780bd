package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationSearchResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationSearchResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="operationList" type="OperationExtendedConfiguration" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "OperationSearchResult", propOrder = {
    "operationList"
})
public class OperationSearchResult
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // The schema requires the element with at least one entry, but the field starts null and
    // nothing here enforces a minimum count.
    @XmlElement(required = true)
    @CollectionElementType(value = OperationExtendedConfiguration.class)
    protected List<OperationExtendedConfiguration> operationList;

    /**
     * Gets the value of the operationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationExtendedConfiguration }
     * 
     * 
     */
    @CollectionElementType(OperationExtendedConfiguration.class)
    public List<OperationExtendedConfiguration> getOperationList() {
        // Creates the list on first use so callers never get null. The returned list is the stored
        // one, so changes go straight into this result.
        if (operationList == null) {
            operationList = new ArrayList<OperationExtendedConfiguration>();
        }
        return this.operationList;
    }

    /**
     * Sets the value of the operationList property.
     * 
     * @param operationList
     *            the new operationList list
     */
    public void setOperationList(List<OperationExtendedConfiguration> operationList) {
        // Stores the given list itself, not a copy. Passing null clears it, and the next
        // getOperationList call replaces it with a new empty list.
        this.operationList = operationList;
    }

}
