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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCurrentSfcStepsResponse", propOrder = {
    "stepRef"
})
public class FindCurrentSfcStepsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Marked required, but an empty or null list marshals as no stepRef elements at all, so
    // readers of the XML must accept zero of them.
    @XmlElement(required = true)
    @CollectionElementType(String.class)
    @MaxLength(412)
    protected List<String> stepRef;

    /**
     * Gets the value of the stepRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStepRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getStepRef() {
        // The list is created on first read, so this never returns null and items can be added
        // straight away.
        if (stepRef == null) {
            stepRef = new ArrayList<String>();
        }
        return this.stepRef;
    }

    // Stores the caller's list, not a copy. Null makes the next getStepRef call create a fresh
    // empty list.
    public void setStepRef(List<String> stepRef) {
        this.stepRef = stepRef;

    }

}
