package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindSfcStepsByRefsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcStepsByRefsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRefList" type="{http://www.sap.com/me/production}SfcSteps" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcStepsByRefsResponse", propOrder = {
    "sfcRefList"
})
public class FindSfcStepsByRefsResponse
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Entries are SfcSteps objects, not reference strings. The field name is the XML element name,
    // so renaming it changes the wire format.
    @CollectionElementType(SfcSteps.class)
    protected List<SfcSteps> sfcRefList;

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcSteps }
     * 
     * 
     */
    @CollectionElementType(SfcSteps.class)
    public List<SfcSteps> getSfcRefList() {
        // Lazily creates an empty list, so the getter never returns null.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<SfcSteps>();
        }
        return sfcRefList;
    }

    // Stores the reference as given; null is accepted.
    public void setSfcRefList(List<SfcSteps> sfcRefList) {
        this.sfcRefList = sfcRefList;
    }

}
