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
 * The list of keys of the incident numbers that meet the search criteria
 * 
 * 
 * <p>Java class for IncidentNumberSearchResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IncidentNumberSearchResult">
 *   &lt;complexContent>
 *     &lt;extension base="{}SimpleObjectBase">
 *       &lt;sequence>
 *         &lt;element name="incidentNumberList" type="{}IncidentNumberKeyData" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncidentNumberSearchResult", propOrder = {
    "incidentNumberList"
})
public class IncidentNumberSearchResult
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Declared required and unbounded in the schema, yet the field itself stays null until the
    // getter first runs.
    @XmlElement(required = true)
    @CollectionElementType(IncidentNumberKeyData.class)
    protected List<IncidentNumberKeyData> incidentNumberList;

    /**
     * Gets the value of the incidentNumberList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIncidentNumberList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IncidentNumberKeyData }
     * 
     * @return
     *     the value of the incidentNumberList property.
     */
    @CollectionElementType(IncidentNumberKeyData.class)
    public List<IncidentNumberKeyData> getIncidentNumberList() {
        // Lazy creation means the getter never returns null. After setIncidentNumberList(null),
        // the next call installs a fresh empty list.
        if (incidentNumberList == null) {
            incidentNumberList = new ArrayList<IncidentNumberKeyData>();
        }
        return this.incidentNumberList;
    }

    /**
     * Sets the value of the incidentNumberList property.
     *
     * @param incidentNumberList
     */
    public void setIncidentNumberList(List<IncidentNumberKeyData> incidentNumberList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up in
        // this result.
        this.incidentNumberList = incidentNumberList;
    }

}
