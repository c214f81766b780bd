package com.sap.me.frame.sequence;

import java.math.BigDecimal;

/**
 * The implementation of sequence generation strategy.
 * 
 * Generated sequence has following format : 
 * [timeStamp][7 digits][5 digits]
 * [timeStamp][processId][threadId]
 * 
 */
public class SequenceHandler {
    
    private int secondPartNumDigits = 7;
    private int thirdPartNumDigits = 5;
    /**
     * Static and shared by all instances, so it is only read and replaced under the class lock in
     * getFirstPart.
     */
    private static BigDecimal prevFirstPartTl = new BigDecimal(System
	    .currentTimeMillis());

    /**
     * 
     * Generate sequence number
     * 
     * @return generated number
     */
    public BigDecimal getSequenceValue() {
	// Example: time 1234567890123, process 4321, thread 57 give "1234567890123"+"0004321"+"00057",
	// 25 digits. Zero padding keeps the last two parts at a fixed width.
	StringBuilder sb = new StringBuilder(25).
		append(getFirstPart()).
		append(String.format(("%0"+secondPartNumDigits+"d"), getSecondPart())).
		append(String.format(("%0"+thirdPartNumDigits+"d"), getThirdPart()));
	return  new BigDecimal(sb.toString());
    }

    /**
     * Generate first part of sequence: the current time in milliseconds,
     * waiting until it differs from the previously returned value
     * 
     * @return generated id for first part
     */
    long getFirstPart() {
	// The class lock plus the spin below give each call a distinct millisecond in this JVM, so at
	// most about 1000 values per second.
	synchronized (SequenceHandler.class) {
	    long next;
	    next = System.currentTimeMillis();
	    long previous = prevFirstPartTl.longValue();
	    while (previous == next) {
		next = System.currentTimeMillis();
	    }
	    prevFirstPartTl = new BigDecimal(next);
	    return next;
	}
    }
    
    /**
     * Shortcut for generated first part of sequence
     * 
     * @return generated id for first part
     */
    public long getCurrentTimeMillis() {
	// This takes a millisecond slot like getSequenceValue, so it may spin and moves the next
	// sequence value forward.
	return getFirstPart();
    }

    /**
     * 
     * Generates second part of sequence based on process id with length limit
     * 
     * @return id for second part of sequence
     */
    int getSecondPart() {
	return truncateAndConvertToInt(getProcessId(), this.secondPartNumDigits);
    }

    /**
     * 
     * Generates third part of sequence based on thread id with length limit
     * 
     * @return id for third part of sequence
     */
    int getThirdPart() {
	return truncateAndConvertToInt(getThreadId(), this.thirdPartNumDigits);
    }
    
    /**
     * Gets the current thread id
     * 
     * @return thread id
     */
    long getThreadId() {
	return Thread.currentThread().getId();
    }
    
    /**
     * Gets the id of the running process
     * 
     * @return process id from the jstartup.ownProcessId system property
     */
    public long getProcessId() {
	// The property must hold a number. If it is missing or non-numeric, Long.parseLong throws
	// NumberFormatException.
	String pid = System.getProperty("jstartup.ownProcessId");
	return Long.parseLong(pid);
    }
    
    /**
     * Keeps the last sizeLimit digits: thread id 1234567 with limit 5 gives 34567. Shorter values
     * are returned unchanged.
     */
    private int truncateAndConvertToInt(long value, int sizeLimit) {
	String val = String.valueOf(value);
	if (val.length() > sizeLimit) {
	    val = val.substring(val.length() - sizeLimit);
	}
	return Integer.parseInt(val);
    }
}
