/*
 * Extends the basic workflow data with the required list of activities; JAXB writes the inherited
 * name fields first, then the list.
 */
package com.sap.me.messaging;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWorkflowConfiguration", propOrder = {
    "processWorkflowActivityList"
})
public class ProcessWorkflowConfiguration
    extends ProcessWorkflowBasicConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @CollectionElementType(ProcessWorkflowActivity.class)
    protected List<ProcessWorkflowActivity> processWorkflowActivityList;

    public ProcessWorkflowConfiguration() {
        super();
    }

    public ProcessWorkflowConfiguration(final String processWorkflow) {
        super(processWorkflow);
    }

    // Creates an empty list on first call, so callers can add activities straight to the returned
    // live list; a list set to null is replaced the same way on the next read.
    @CollectionElementType(ProcessWorkflowActivity.class)
    public List<ProcessWorkflowActivity> getProcessWorkflowActivityList() {
        if (processWorkflowActivityList == null) {
            processWorkflowActivityList = new ArrayList<ProcessWorkflowActivity>();
        }
        return this.processWorkflowActivityList;
    }

    // Stores the given list itself, not a copy, so later changes to it show in this object.
    public void setProcessWorkflowActivityList(List<ProcessWorkflowActivity> processWorkflowActivityList) {
        this.processWorkflowActivityList = processWorkflowActivityList;
    }

}
