package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindAssignedStepsForUserResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAssignedStepsForUserResponse", propOrder = {
    "assignedSteps"
})
public class FindAssignedStepsForUserResponse
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Although the element is marked required, an empty list marshals as no assignedSteps elements
    // at all.
    @XmlElement(required = true)
    @CollectionElementType(SfcStepDetailsForUser.class)
    protected List<SfcStepDetailsForUser> assignedSteps;

    /**
     * Gets the value of the assignedSteps property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignedSteps().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SfcStepDetailsForUser }
     * 
     * 
     */
    @CollectionElementType(SfcStepDetailsForUser.class)
    public List<SfcStepDetailsForUser> getAssignedSteps() {
        // Created empty on first access, so this getter never returns null and callers may add to
        // it directly.
        if (assignedSteps == null) {
            assignedSteps = new ArrayList<SfcStepDetailsForUser>();
        }
        return this.assignedSteps;
    }

	// Keeps the caller's list reference, not a copy; null is replaced by an empty list on the next
	// get.
	public void setAssignedSteps(List<SfcStepDetailsForUser> assignedSteps) {
		this.assignedSteps = assignedSteps;
	}

}
