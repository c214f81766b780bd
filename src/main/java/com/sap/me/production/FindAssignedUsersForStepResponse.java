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
 * <p>Java class for FindAssignedUsersForStepResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAssignedUsersForStepResponse", propOrder = {
    "assignedSteps"
})
public class FindAssignedUsersForStepResponse
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // The entries are AssignedUserDetailsForSfcStep objects. The XML element name follows this
    // field name, so renaming the field changes the element name. An empty list marshals as no
    // elements even though the element is marked required.
    @XmlElement(required = true)
    @CollectionElementType(AssignedUserDetailsForSfcStep.class)
    protected List<AssignedUserDetailsForSfcStep> assignedSteps;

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
     * {@link AssignedUserDetailsForSfcStep }
     * 
     * 
     */
    @CollectionElementType(AssignedUserDetailsForSfcStep.class)
    public List<AssignedUserDetailsForSfcStep> getAssignedSteps() {
        // Created empty on first access, so this getter never returns null.
        if (assignedSteps == null) {
            assignedSteps = new ArrayList<AssignedUserDetailsForSfcStep>();
        }
        return this.assignedSteps;
    }

	// Keeps the caller's list reference; null is replaced by an empty list on the next get.
	public void setAssignedSteps(List<AssignedUserDetailsForSfcStep> assignedSteps) {
		this.assignedSteps = assignedSteps;
	}

}
