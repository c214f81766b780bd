package com.sap.me.messaging;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Request of MessageWorkflowServiceInterface.resolveWorkflowByName: the name of the process
 * workflow whose reference is wanted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveWorkflowByNameRequest", propOrder = {
    "name"
})
public class ResolveWorkflowByNameRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    protected String name;

    public ResolveWorkflowByNameRequest() {
        super();
    }

    public ResolveWorkflowByNameRequest(final String name) {
        super();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
