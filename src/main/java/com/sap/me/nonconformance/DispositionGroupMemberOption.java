/*
 * A disposition option that points at one disposition group member through a required reference
 * string, alongside the description inherited from DispositionOption.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionGroupMemberOption", propOrder = {
    "dispositionGroupMemberRef"
})
@SuppressWarnings("all")
public class DispositionGroupMemberOption
    extends DispositionOption
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dispositionGroupMemberRef;

    public DispositionGroupMemberOption() {
    }

    // Passes the description up to DispositionOption, then stores the member reference; neither
    // value is checked here for null or length.
    public DispositionGroupMemberOption(final String description, final String dispositionGroupMemberRef) {
        super(description);
        this.dispositionGroupMemberRef = dispositionGroupMemberRef;
    }

    public String getDispositionGroupMemberRef() {
        return dispositionGroupMemberRef;
    }

    public void setDispositionGroupMemberRef(String value) {
        this.dispositionGroupMemberRef = value;
    }

}
