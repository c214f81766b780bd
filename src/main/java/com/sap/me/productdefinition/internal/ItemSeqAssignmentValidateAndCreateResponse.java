package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Item Seq Assignment Configuration
 * 
 * <p>Java class for ItemSeqAssignmentValidateAndCreateResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ItemSeqAssignmentValidateAndCreateResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ItemRefList" type="{http://www.sap.com/me/common}ObjectReference" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentValidateAndCreateResponse", propOrder = {
    "itemRefList"
})
public class ItemSeqAssignmentValidateAndCreateResponse
    implements Serializable
{

    // Changing it makes previously serialized instances unreadable.
    private final static long serialVersionUID = 1001L;
    // Entries are reference strings. The schema allows zero entries, so an empty list is a valid
    // answer.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> itemRefList;

    /**
     * Default constructor
     * 
     */
    public ItemSeqAssignmentValidateAndCreateResponse() {
        super();
    }

    /**
     * Gets the value of the itemRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItemRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getItemRefList() {
        // Lazy creation means the getter never returns null, even after setItemRefList(null).
        if (itemRefList == null) {
            itemRefList = new ArrayList<String>();
        }
        return this.itemRefList;
    }

    // Stores the caller's list itself, so the caller's later changes show through. Null is
    // accepted.
    public void setItemRefList(List<String> itemRefList) {
        this.itemRefList = itemRefList;
    }

}
