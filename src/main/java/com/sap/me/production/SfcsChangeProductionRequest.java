package com.sap.me.production;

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
 * <p>Java class for SfcsChangeProductionRequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SfcsChangeProductionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRefList" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="resourceRef" type="{http://www.sap.com/me/common}CollapsedString412" minOccurs="0"/>
 *         &lt;element name="changeProductionRules" type="{http://www.sap.com/me/common}ChangeProductionRules" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcsChangeProductionRequest", propOrder = {
        "sfcRefList",
        "resourceRef",
        "changeProductionRules"
})
public class SfcsChangeProductionRequest implements Serializable {
    // This is kept fixed so serialized instances stay compatible between builds.
    private final static long serialVersionUID = 1001L;
    // The schema requires at least one entry. JAXB alone does not reject a missing list unless a
    // schema is set on the unmarshaller.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;
    // Optional and limited to 412 characters. Null means no resource was given.
    @MaxLength(412)
    protected String resourceRef;
    // Optional. Null means the request carries no change rules.
    protected ChangeProductionRules changeProductionRules;

    /**
     * Gets the value of the sfcRefList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcRefList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    @CollectionElementType(String.class)
    public List<String> getSfcRefList() {
        // The list is created on first access, so this never returns null. Callers add entries to
        // the returned live list, and an empty list means no entries.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<String>();
        }
        return this.sfcRefList;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the changeProductionRules property.
     *
     * @return possible object is
     * {@link ChangeProductionRules }
     */
    public ChangeProductionRules getChangeProductionRules() {
        return changeProductionRules;
    }

    /**
     * Sets the value of the changeProductionRules property.
     *
     * @param value allowed object is
     *              {@link ChangeProductionRules }
     */
    public void setChangeProductionRules(ChangeProductionRules value) {
        this.changeProductionRules = value;
    }

    /**
     * Sets the value of the sfcRefList property.
     *
     * @param sfcRefList allowed object is
     *                   {@link String }
     */
    public void setSfcRefList(List<String> sfcRefList) {
        // The caller's list is kept by reference, so later changes to it show up here. Passing
        // null makes the next getter create a fresh empty list.
        this.sfcRefList = sfcRefList;
    }

}
