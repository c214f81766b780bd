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
 * <p>Java class for RouterStepGroup complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "RouterStepGroup", 
		
		propOrder = {
    "routerStepGroupType",
    "routerStepGroupStepList"
})
public class RouterStepGroup
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    
    /** The router step group type. */
    @XmlElement(required = true)
    protected RouterStepGroupType routerStepGroupType;
    
    /** The router step group step list. */
    @XmlElement(required = true)
    @CollectionElementType(RouterStepsInStepGroup.class)
    protected List<RouterStepsInStepGroup> routerStepGroupStepList;

    // JAXB needs this no-argument constructor. Both required fields start null.
    public RouterStepGroup() {
    }

    // Sets only the group type. The step list, also required by the schema, starts null until the
    // getter creates it or the setter supplies one.
    public RouterStepGroup(RouterStepGroupType routerStepGroupType) {
        this.routerStepGroupType = routerStepGroupType;
    }

    /**
     * Gets the value of the routerStepGroupType property.
     * 
     * @return
     *     possible object is
     *     {@link RouterStepGroupType }
     *     
     */
    public RouterStepGroupType getRouterStepGroupType() {
        return routerStepGroupType;
    }

    /**
     * Sets the value of the routerStepGroupType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterStepGroupType }
     *     
     */
    public void setRouterStepGroupType(RouterStepGroupType value) {
        this.routerStepGroupType = value;
    }

    /**
     * Gets the value of the routerStepGroupStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterStepGroupStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterStepsInStepGroup }
     * 
     * 
     */

    @CollectionElementType(RouterStepsInStepGroup.class)
    public List<RouterStepsInStepGroup> getRouterStepGroupStepList() {
        // Created on first access. Steps added through the returned list belong to this group.
        if (routerStepGroupStepList == null) {
            routerStepGroupStepList = new ArrayList<RouterStepsInStepGroup>();
        }
        return this.routerStepGroupStepList;
    }

    /**
     * Sets the value of the routerStepGroupStepList property.
     * 
     * @param routerStepGroupStepList
     *     allowed object is
     *     {@link List<RouterStepsInStepGroup> }
     *     
     */
    public void setRouterStepGroupStepList(List<RouterStepsInStepGroup> routerStepGroupStepList) {
        // Keeps the caller's list by reference. null is allowed and is replaced by an empty list
        // on the next get call.
        this.routerStepGroupStepList = routerStepGroupStepList;
    }



}
