/*
 * Pairs a user reference with a labor log reference, both optional strings marked with MaxLength
 * 412, for XML transfer. There is only the default constructor, so both fields stay null until
 * their setters run.
 */
package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaboredOffUser", propOrder = {
    "userRef",
    "laborLogRef"
})
public class LaboredOffUser
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String userRef;
    @MaxLength(412)
    protected String laborLogRef;

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getLaborLogRef() {
        return laborLogRef;
    }

    public void setLaborLogRef(String value) {
        this.laborLogRef = value;
    }

}
