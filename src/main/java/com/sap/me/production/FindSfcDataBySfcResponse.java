package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSfcDataBySfcResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcDataBySfcResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcDataFieldList" type="{http://www.sap.com/me/production}SfcDataField" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcDataBySfcResponse", propOrder = {
    "sfcDataFieldList"
})
public class FindSfcDataBySfcResponse
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The schema allows zero entries. The field stays null until the getter or setter runs.
    @CollectionElementType(SfcDataField.class)
    protected List<SfcDataField> sfcDataFieldList;

    /**
     * Gets the value of the sfcDataFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcDataFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcDataField }
     * 
     * 
     */
    @CollectionElementType(SfcDataField.class)
    public List<SfcDataField> getSfcDataFieldList() {
        // Lazily creates the list, so this getter never returns null.
        if (sfcDataFieldList == null) {
            sfcDataFieldList = new ArrayList<SfcDataField>();
        }
        return sfcDataFieldList;
    }

    // Shares the caller's list rather than copying it. Null is accepted and replaced by an empty
    // list on the next get.
    public void setSfcDataFieldList(List<SfcDataField> sfcDataFieldList) {
        this.sfcDataFieldList = sfcDataFieldList;
    }

}
