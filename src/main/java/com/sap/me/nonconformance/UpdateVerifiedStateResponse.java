/*
 * A response that returns the verified state after an update, as a single required verifiedState
 * element.
 */
package com.sap.me.nonconformance;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateVerifiedStateResponse", propOrder = {
    "verifiedState"
})
public class UpdateVerifiedStateResponse
    implements Serializable
{

    // Keeping this fixed at 1001 lets instances serialized earlier still be read after
    // recompiling, as long as the fields stay compatible.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    protected VerifiedState verifiedState;

    public UpdateVerifiedStateResponse() {
        super();
    }

    // Stores the state as given. The no-argument constructor leaves it null until unmarshalling or
    // the setter fills it.
    public UpdateVerifiedStateResponse(VerifiedState verifiedState) {
        this.verifiedState = verifiedState;
    }

    public VerifiedState getVerifiedState() {
        return verifiedState;
    }

    public void setVerifiedState(VerifiedState value) {
        this.verifiedState = value;
    }

}
