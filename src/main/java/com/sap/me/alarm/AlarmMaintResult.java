/*
 * Carries the outcome of one alarm maintenance operation: a message, an optional exception, the
 * operation to perform next and the alarm data involved.
 */
package com.sap.me.alarm;

import com.sap.me.frame.Data;

import java.io.Serializable;

public class AlarmMaintResult implements Serializable 
{
    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x $";

    private String message;
    private Exception exception;
    private AlarmMaintOperation operation;
    private Data alarmData;

    public AlarmMaintResult(Data data) {
        init("", data);
    }

    public AlarmMaintResult(String m, Data data) {
        init(m, data);
    }

    /**
     * Shared by the non-exception constructors. It clears the exception and sets NOP as the next
     * operation; the one-argument constructor passes an empty message.
     */
    private void init(String m, Data data) {
        message = m;
        exception = null;
        operation = AlarmMaintOperation.getNop();
        alarmData = data;
    }

    /**
     * Records a failure. The message is the exception's toString and the next operation is
     * current.nonSuccessor(), so a failed INSERT yields COPY. Neither e nor current may be null.
     */
    public AlarmMaintResult(Exception e, AlarmMaintOperation current, Data data) {
        message = e.toString();
        exception = e;
        operation = current.nonSuccessor();
        alarmData = data;
    }

    public String toString() {
        return message;
    }

    /**
     * Depends only on whether an exception is set, so setException(null) turns this back into a
     * success result.
     */
    public boolean isException() {
        return (exception != null);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String m) {
        message = m;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception e) {
        exception = e;
    }

    public AlarmMaintOperation getOperation() {
        return operation;
    }

    public void setOperation(AlarmMaintOperation o) {
        operation = o;
    }

    public Data getAlarmData() {
        return alarmData;
    }

    public void setAlarmData(Data a) {
        alarmData = a;
    }

}
