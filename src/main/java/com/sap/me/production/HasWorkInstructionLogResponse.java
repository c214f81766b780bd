/*
 * Holds one primitive boolean, workInstructionLogAvailable, as its only JAXB element; because it
 * is primitive it reads false rather than null when never set, including after the no-argument
 * constructor.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HasWorkInstructionLogResponse", propOrder = {
    "workInstructionLogAvailable"
})
public class HasWorkInstructionLogResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    protected boolean workInstructionLogAvailable;

    public HasWorkInstructionLogResponse() {
        super();
    }

    // Sets the flag directly; the no-argument form leaves it at the Java default of false.
    public HasWorkInstructionLogResponse(
        boolean workInstructionLogAvailable) {
        this.workInstructionLogAvailable = workInstructionLogAvailable;
    }

    public boolean isWorkInstructionLogAvailable() {
        return workInstructionLogAvailable;
    }

    /**
	 * setter 
	 * @param workInstructionLogAvailable the workInstructionLogAvailable to set
	 */
	public void setWorkInstructionLogAvailable(boolean workInstructionLogAvailable) {
		this.workInstructionLogAvailable = workInstructionLogAvailable;
	}
	
	

}
