/*
 * Downtime update request that adds a required ref to the inherited downtime request fields.
 * Equality and hashing use only that ref.
 */
package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDowntimeRequest", propOrder = {
    "ref"
})
public class UpdateDowntimeRequest extends DowntimeRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // The required identifier of the downtime being updated; its length is limited to 412.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;

    public UpdateDowntimeRequest() {
        super();
    }

    // Passes resource, status and start time to the parent constructor and keeps only ref here.
    public UpdateDowntimeRequest(String resourceRef,
            String statusRef,
            DateTimeInterface startDateTime,
            String ref) {
        super(resourceRef, statusRef, startDateTime);
        this.ref = ref;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String value) {
        this.ref = value;
    }

    // Compares ref alone and ignores inherited fields. Two requests with ref "A" but different
    // statuses are equal, and two requests with null refs are equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof com.sap.me.resourcetracking.UpdateDowntimeRequest)) {
            return false;
        }
        com.sap.me.resourcetracking.UpdateDowntimeRequest compareValue = ((com.sap.me.resourcetracking.UpdateDowntimeRequest) value);
        if ((this.ref)!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals: the hash is ref's hash, or 0 when ref is null, so changing ref after
    // insertion into a hash set loses the entry.
    public int hashCode() {
        int result = 0;
        if ((this.ref)!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

}
