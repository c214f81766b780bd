package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class combines the KeyData required to identify a resource and a list of
 * type <code>FindAggregatedMinorStoppageResponse</code> for that resource and
 * is returned from an aggregated find call for minor stoppages.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceAggregatedMinorData", propOrder = { "aggregatedMinorStoppage" })
public class ResourceAggregatedMinorData extends ResourceKeyData implements
        Serializable {
    /**
     * Needed by Serializable interface.
     * 
     */
    private static final long serialVersionUID = 1001L;

    // Stays null until the getter is first called or the setter assigns a list.
    @CollectionElementType(FindAggregatedMinorStoppageResponse.class)
    protected List<FindAggregatedMinorStoppageResponse> aggregatedMinorStoppage;


    public ResourceAggregatedMinorData() {

    }

    // Sets only the resource reference. The minor stoppage list stays null until first access.
    public ResourceAggregatedMinorData(final String resourceRef) {
        super(resourceRef);
    }

    /**
     * Gets the value of the aggregatedMinorStoppage property.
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
     * getAggregatedMinorStoppage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FindAggregatedMinorStoppageResponse }
     * 
     * 
     */
    @CollectionElementType(FindAggregatedMinorStoppageResponse.class)
    public List<FindAggregatedMinorStoppageResponse> getAggregatedMinorStoppage() {
        // Lazy creation means the getter never returns null. A null passed to the setter is
        // replaced by a new empty list on the next get.
        if (aggregatedMinorStoppage == null) {
            aggregatedMinorStoppage = new ArrayList<FindAggregatedMinorStoppageResponse>();
        }
        return this.aggregatedMinorStoppage;
    }

    // The caller's list reference is stored as is, so later changes to that list show up in this
    // object.
    public void setAggregatedMinorStoppage(final List<FindAggregatedMinorStoppageResponse> aggregatedMinorStoppage) {
        this.aggregatedMinorStoppage = aggregatedMinorStoppage;
    }
}
