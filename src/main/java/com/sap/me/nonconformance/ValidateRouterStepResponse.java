package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateRouterStepResponse complex type.
 * <pre>
 &lt;complexType name="ValidateRouterStepResponse">
 &lt;complexContent>
 &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 &lt;sequence>
 &lt;element name="sfcs" type="{http://www.sap.com/me/nonconformance}ResolvedSfcSelection" maxOccurs="unbounded"/>
 &lt;/sequence>
 &lt;/restriction>
 &lt;/complexContent>
 &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateRouterStepResponse", propOrder = {
    "sfcs"
})
public class ValidateRouterStepResponse
    implements Serializable
{

    // Changing this value stops instances serialized under the old value from deserializing.
    private final static long serialVersionUID = 1001L;
    // With FIELD access a null or empty list marshals as no sfcs elements.
    @XmlElement(required = true)
    @CollectionElementType(ResolvedSfcSelection.class)
    protected List<ResolvedSfcSelection> sfcs;

    /**
     * Gets the value of the sfcs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResolvedSfcSelection }
     * 
     * 
     */
    @CollectionElementType(ResolvedSfcSelection.class)
    public List<ResolvedSfcSelection> getSfcs() {
        // Creating the list on first access means this getter never returns null.
        if (sfcs == null) {
            sfcs = new ArrayList<ResolvedSfcSelection>();
        }
        return this.sfcs;
    }

    // Stores the given list itself, so later changes to it are visible in this response.
    public void setSfcs(List<ResolvedSfcSelection> sfcs) {
        this.sfcs = sfcs;
    }

}
