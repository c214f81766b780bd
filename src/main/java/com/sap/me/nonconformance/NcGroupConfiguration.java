package com.sap.me.nonconformance;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NcGroupConfiguration complex type.</p>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcGroupConfiguration", propOrder = {
    "customData",
    "ncCodeMemberList",
    "ncGroupValidOperationList"
})
public class NcGroupConfiguration
    extends NcGroupBasicConfiguration
    implements Serializable
{

    // Adds three lists after the inherited group elements. Each field is either null or exactly
    // the list last stored, never a copy.
    private final static long serialVersionUID = 1001L;
    // Generic element types are erased at run time, so this annotation records the element class
    // for the metadata framework.
    @CollectionElementType(value = CustomValue.class)
    protected List<CustomValue> customData;
    @CollectionElementType(value = NcCodeMember.class)
    protected List<NcCodeMember> ncCodeMemberList;
    @CollectionElementType(value = NcGroupValidOperation.class)
    protected List<NcGroupValidOperation> ncGroupValidOperationList;

    /**
     * Constructs a new NcGroupConfiguration instance.
     * 
     */
    public NcGroupConfiguration() {
        super();
    }

    /**
     * Constructs a new NcGroupConfiguration instance.
     * 
     * @param ncGroup the nc group.
     */
    public NcGroupConfiguration(
        String ncGroup) {
        super(ncGroup);
    }

    /**
     * Gets the value of the customData property.
     * 
     * @return the custom data value.
     */
    @CollectionElementType(value = CustomValue.class)
    public List<CustomValue> getCustomData() {
        // Lazily replaces null with an empty list so callers never get null. The returned list is
        // the stored one, so adding to it changes this object.
        if ( customData == null ) {
            customData = new ArrayList<CustomValue>();
        }
        return customData;
    }

    /**
     * Gets the value of the ncCodeMemberList property.
     * 
     * @return the nc code member list value.
     */
    @CollectionElementType(value = NcCodeMember.class)
    public List<NcCodeMember> getNcCodeMemberList() {
        if ( ncCodeMemberList == null ) {
            ncCodeMemberList = new ArrayList<NcCodeMember>();
        }
        return ncCodeMemberList;
    }

    /**
     * Gets the value of the ncGroupValidOperationList property.
     * 
     * @return the nc group valid operation list value.
     */
    @CollectionElementType(value = NcGroupValidOperation.class)
    public List<NcGroupValidOperation> getNcGroupValidOperationList() {
        if ( ncGroupValidOperationList == null ) {
            ncGroupValidOperationList = new ArrayList<NcGroupValidOperation>();
        }
        return ncGroupValidOperationList;
    }

    /**
     * Sets the value of the customData property.
     * 
     * @param customData the custom data value to set.
     */
    public void setCustomData(List<CustomValue> customData) {
        // Stores the given list itself, not a copy, so later changes made by the caller show up
        // here. Passing null is allowed, and the next get call replaces it with an empty list.
        this.customData = customData;
    }

    /**
     * Sets the value of the ncCodeMemberList property.
     * 
     * @param ncCodeMemberList the nc code member list value to set.
     */
    public void setNcCodeMemberList(List<NcCodeMember> ncCodeMemberList) {
        this.ncCodeMemberList = ncCodeMemberList;
    }

    /**
     * Sets the value of the ncGroupValidOperationList property.
     * 
     * @param ncGroupValidOperationList the nc group valid operation list value to set.
     */
    public void setNcGroupValidOperationList(List<NcGroupValidOperation> ncGroupValidOperationList) {
        this.ncGroupValidOperationList = ncGroupValidOperationList;
    }

}
