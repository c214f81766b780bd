package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**


Grouping of router steps.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepGroup", propOrder = {
    "routerStepRef",
    "routerStepGroupType",
    "stepsInStepGroupList"
})
public class RouterStepGroup implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String routerStepRef;
    // Says whether the grouped steps run in any order or simultaneously. Null until set.
    protected RouterStepGroupType routerStepGroupType;
    // Member steps of the group. Null until first read or set.
    @CollectionElementType(RouterStepsInStepGroup.class)
    protected List<RouterStepsInStepGroup> stepsInStepGroupList;

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the routerStepGroupType property.
     * 
     * @return
     *         possible object is
     *         {@link RouterStepGroupType }
     *         
     */
    public RouterStepGroupType getRouterStepGroupType() {
        return routerStepGroupType;
    }

    /**
     * Sets the value of the routerStepGroupType property.
     * 
     * @param value
     *        allowed object is
     *        {@link RouterStepGroupType }
     *        
     */
    public void setRouterStepGroupType(RouterStepGroupType value) {
        this.routerStepGroupType = value;
    }

    /**
     * Gets the value of the stepsInStepGroupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStepsInStepGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RouterStepsInStepGroup }
     * 
     * 
     */
    @CollectionElementType(RouterStepsInStepGroup.class)
    public List<RouterStepsInStepGroup> getStepsInStepGroupList() {
        // Lazy creation means this never returns null. A list cleared with
        // setStepsInStepGroupList(null) comes back as a new empty list.
        if (stepsInStepGroupList == null) {
            stepsInStepGroupList = new ArrayList<RouterStepsInStepGroup>();
        }
        return this.stepsInStepGroupList;
    }

    /**
     * Sets the value of the stepsInStepGroupList property.
     * 
     * @param stepsInStepGroupList
     *     allowed object is
     *     {@link RouterStepsInStepGroup }
     *     
     */
    public void setStepsInStepGroupList(List<RouterStepsInStepGroup> stepsInStepGroupList) {
        // Keeps the caller's list without copying, so the caller and this group share it
        // afterwards.
        this.stepsInStepGroupList = stepsInStepGroupList;
    }

}
