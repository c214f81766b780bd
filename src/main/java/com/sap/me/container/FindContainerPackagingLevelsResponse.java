package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindContainerPackagingLevelsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindContainerPackagingLevelsResponse", propOrder = {
    "containerPackagingLevelList"
})
public class FindContainerPackagingLevelsResponse
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Null until the getter or setter runs, and the setter may put null back.
	@CollectionElementType(ContainerPackagingLevel.class)
    protected List<ContainerPackagingLevel> containerPackagingLevelList;

    /**
     * Default no-arg constructor
     * 
     */
    public FindContainerPackagingLevelsResponse() {
        super();
    }

    /**
     * Gets the value of the containerPackagingLevelList property.
     * This accessor method returns a reference to the underlying JAXB list,
     * not a copy.  Modifying the returned list directly affects the JAXB bean.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContainerPackagingLevelList().add(newItem);
     * </pre>
     * Objects of the following type(s) are allowed in the list
     * {@link ContainerPackagingLevel }
     * 
     * 
     */
    @CollectionElementType(ContainerPackagingLevel.class)
    public List<ContainerPackagingLevel> getContainerPackagingLevelList() {
        // Created lazily so callers can add items without a null check. The getter therefore never
        // returns null, and an absent list reads as empty.
        if (containerPackagingLevelList == null) {
            containerPackagingLevelList = new ArrayList<ContainerPackagingLevel>();
        }
        return this.containerPackagingLevelList;
    }

    // Keeps the caller's list itself, so later changes to it show here. Passing null makes the
    // next getter call start a fresh empty list.
    public void setContainerPackagingLevelList(List<ContainerPackagingLevel> containerPackagingLevelList) {
        this.containerPackagingLevelList = containerPackagingLevelList;
    }

}
