package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds the details list to the basic fields. equals and hashCode come from the superclass, so the
 * list never affects equality or hashing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardConfiguration", propOrder = {
    "detailsList"
})
public class ScheduleStandardConfiguration
    extends ScheduleStandardBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    @CollectionElementType(ScheduleStandardDetailsConfiguration.class)
    protected List<ScheduleStandardDetailsConfiguration> detailsList;

    /**
     * Default constructor
     * 
     */
    public ScheduleStandardConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public ScheduleStandardConfiguration(final StandardSourceEnum standardSource, final String sourceContextRef, final String routerRef) {
        // detailsList is left null here and is created on the first getDetailsList call.
        super(standardSource, sourceContextRef, routerRef);
    }

    /**
     * Gets the value of the detailsList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the XML
     * Binding object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetailsList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ScheduleStandardDetailsConfiguration }
     * 
     * 
     */
    @CollectionElementType(ScheduleStandardDetailsConfiguration.class)
    public List<ScheduleStandardDetailsConfiguration> getDetailsList() {
        // Creating the list on demand means the getter never returns null, and callers can add to
        // it without any setup.
        if (detailsList == null) {
            detailsList = new ArrayList<ScheduleStandardDetailsConfiguration>();
        }
        return this.detailsList;
    }

    /**
     * Sets the value of the detailsList property.
     * 
     * @param detailsList
     *     allowed object is
     *     {@link List<ScheduleStandardDetailsConfiguration> }
     *     
     */
    public void setDetailsList(List<ScheduleStandardDetailsConfiguration> detailsList) {
        // The given list is stored as is, so later changes to it show here. Passing null makes the
        // next getter call start a fresh empty list.
        this.detailsList = detailsList;
    }

}
