/*
 * Defines the process statuses that are exchanged in XML by their full names, with each constant
 * also carrying a one-letter code that value() returns and fromValue() maps back.
 */
package com.sap.me.messaging.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Construction Rules:
 * 
 * The ProcessStatus simple type are common across all invocations of a business process. 
 * 
 */
@XmlType(name = "ProcessStatus")
@XmlEnum
public enum ProcessStatus {
	@XmlEnumValue("NEW")
   NEW("N"),      
    @XmlEnumValue("ACTIVE")
   ACTIVE("A"),
    @XmlEnumValue("SUSPENDED")
   SUSPENDED("P"),
   @XmlEnumValue("COMPLETED")
   COMPLETED("C"),
   @XmlEnumValue("ABORTED")
   ABORTED("B"),
   @XmlEnumValue("STOPPED")
   STOPPED("S");

	   private final String value;

	    ProcessStatus( String v) {
	        value = v;
	    }

	    public String value() {
	        return value;
	    }

	    /**
	     * Scans every constant and compares the letter code, not the XML name: fromValue("P")
	     * gives SUSPENDED, while fromValue("SUSPENDED") or null throws IllegalArgumentException.
	     */
	    public static ProcessStatus fromValue(String v) {
	        for (ProcessStatus c: ProcessStatus.values()) {
	            if (c.value.equals(v)) {
	                return c;
	            }
	        }
	        throw new IllegalArgumentException(v);
	    }
	}
