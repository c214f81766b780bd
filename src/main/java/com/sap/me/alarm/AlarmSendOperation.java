package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Send states of alarms and the actions that move an alarm between them.
 */
public class AlarmSendOperation implements Serializable {

    /** CVS ID for revision management */
    public static final String rcs_header =
        "$Header$";

    /** CVS label for version management */
    public static final String rcs_label =
        "$Name: SCE22x $";

  /********************************************************************
   * private declarations (instance variables)
   ********************************************************************/
    /** name */
    private String name = null;

    /** state for new alarms not yet send successfully; next sent attempt due&nbsp;soon */
    public static final AlarmSendOperation NEWSHORT = new AlarmSendOperation("NEWSHORT");
    /** state for new alarms not yet send successfully; next sent attempt due&nbsp;later */
    public static final AlarmSendOperation NEWLONG = new AlarmSendOperation("NEWLONG");
    /** state for old alarms successfully send; next sent attempt due&nbsp;soon */
    public static final AlarmSendOperation SENTSHORT = new AlarmSendOperation("SENTSHORT");
    /** state for old alarms successfully send; next sent attempt due&nbsp;later */
    public static final AlarmSendOperation SENTLONG = new AlarmSendOperation("SENTLONG");
    /** state for old alarms not yet send successfully; next sent attempt due&nbsp;soon */
    public static final AlarmSendOperation FAILEDSHORT = new AlarmSendOperation("FAILEDSHORT");
    /** state for old alarms not yet send successfully; next sent attempt due&nbsp;later */
    public static final AlarmSendOperation FAILEDLONG = new AlarmSendOperation("FAILEDLONG");

    /** no operation; leaves the state unchanged and is returned for unknown names */
    public static final AlarmSendOperation NOP = new AlarmSendOperation("NOP");
    /** alarm triggers send attempt*/
    public static final AlarmSendOperation SEND = new AlarmSendOperation("SEND");
    /** alarm indicates new occurrence*/
    public static final AlarmSendOperation CLEAR = new AlarmSendOperation("CLEAR");
    /** a <i>long</i> period may be used for next sending */
    public static final AlarmSendOperation LENGTHEN = new AlarmSendOperation("LENGTHEN");
    /** a <i>short</i> period may be used for next sending */
    public static final AlarmSendOperation SHORTEN = new AlarmSendOperation("SHORTEN");
    
    /** array of valid values */
    private static AlarmSendOperation [] values = new AlarmSendOperation [] {
        NEWSHORT, NEWLONG, SENTSHORT, SENTLONG, FAILEDSHORT, FAILEDLONG, NOP, SEND, CLEAR, LENGTHEN, SHORTEN
    };

    /********************************************************************
     * constructors (private)
     ********************************************************************/
    /**
     * creates a <code>AlarmSendOperation</code> with the given name.
     *
     * @param n the name
     * @see #getForName(java.lang.String)
     */
    private AlarmSendOperation(String n) {
        this.name = n;
    }

    /********************************************************************
     * getter-methods (private)
     ********************************************************************/
    /**
     * deserializes the given instance of <code>AlarmSendOperation<code>
     * and makes sure, that the deserialized object represents exactly one
     * of the predefined objects of this type.
     *
     * @see #getForName(java.lang.String)
     */
    private Object readResolve() throws ObjectStreamException {
        // Returns the shared constant so identity checks such as this == NEWSHORT keep working
        // after deserialization. An unknown stored name resolves to NOP instead of failing.
        return getForName(this.name);
    }

    /********************************************************************
     * getter-methods (public)
     ********************************************************************/
    /**
     * gets the object of this type for the given name. Invalid names are
     * mapped to NOP
     *
     * @param key the name
     * @return the found value for this name
     */
    public static AlarmSendOperation getForName(String key) {
        AlarmSendOperation op = NEWSHORT;
        // A null name is treated like an unknown name and gives NOP.
        if (key == null) return NOP;
        for (int i = 0, n = values.length; i < n; i++) {
            op = values[i];
            if (key.equals(op.toString())) return op;
        }
        return NOP;
    }

    /********************************************************************
     * other methods (public)
     ********************************************************************/
    /**
     * returns a short human readable representation of this type.
     *
     * @see java.lang.Object#toString()
     * @return a human readable <code>String</code>
     */
    @Override
    public String toString() {
        return this.name;
    }

    
    /**
     * The "short" flag applies only to the three states with a short period. Actions are neither
     * short nor long.
     */
    public boolean isShort() {
        return this == NEWSHORT || this == SENTSHORT || this == FAILEDSHORT;
    }

    public boolean isLong() {
        return this == NEWLONG || this == SENTLONG || this == FAILEDLONG;
    }

    public boolean isNew() {
        return this == NEWSHORT|| this == NEWLONG;
    }
  
    public boolean isSent() {
        return this == SENTSHORT || this == SENTLONG;
    }
  
    public boolean isFailed() {
        return this == FAILEDSHORT || this == FAILEDLONG;
    }
    
    /**
     * The six NEW, SENT and FAILED states, each with a short or long period, are states. NOP,
     * SEND, CLEAR, LENGTHEN and SHORTEN count as actions.
     */
    public boolean isState() {
        return isShort() || isLong();
    }
    
    public boolean isAction() {
        return !isState();
    }

    /**
     * Keeps the NEW, SENT or FAILED group and switches to the short period, for example FAILEDLONG
     * to FAILEDSHORT. When called on an action it returns null.
     */
    public AlarmSendOperation shorten() {
        if (isNew()) return NEWSHORT;
        else if (isSent()) return SENTSHORT;
        else if (isFailed()) return FAILEDSHORT;
        else return null;
    }

    /**
     * Keeps the group and switches to the long period, for example NEWSHORT to NEWLONG. When
     * called on an action it returns null.
     */
    public AlarmSendOperation lengthen() {
        if (isNew()) return NEWLONG;
        else if (isSent()) return SENTLONG;
        else if (isFailed()) return FAILEDLONG;
        else return null;
    }

    /**
     * A successful send moves any state to SENT and keeps its period, for example FAILEDLONG to
     * SENTLONG. When called on an action it returns null.
     */
    public AlarmSendOperation successor() {
        if (isShort()) return SENTSHORT;
        else if (isLong()) return SENTLONG;
        else return null;
    }
    
    /**
     * A failed send moves any state to FAILED and keeps its period, for example NEWSHORT to
     * FAILEDSHORT. When called on an action it returns null.
     */
    public AlarmSendOperation nonSuccessor() {
        if (isShort()) return FAILEDSHORT;
        else if (isLong()) return FAILEDLONG;
        else return null;
    }
    
    /**
     * A new occurrence moves any state back to NEW and keeps its period, for example SENTLONG to
     * NEWLONG.
     */
    public AlarmSendOperation renewed() {
        if (isShort()) return NEWSHORT;
        else if (isLong()) return NEWLONG;
        else return null;
    }
    
    /**
     * this is expected to be a state and aso an action; for example, SENTSHORT with LENGTHEN gives
     * SENTLONG. NOP returns this unchanged, while any other action applied to an action gives
     * null. A state or null passed as aso also gives null.
     */
    public AlarmSendOperation applyAction(AlarmSendOperation aso) {
        if      (aso == NOP) return this;
        else if (aso == SEND) return successor();
        else if (aso == CLEAR) return renewed();
        else if (aso == LENGTHEN) return lengthen();
        else if (aso == SHORTEN) return shorten();
        else return null;
    }
    
    /**
     * Only SEND differs from applyAction: it leads to FAILED instead of SENT, for example NEWLONG
     * to FAILEDLONG. All other actions behave exactly as in applyAction.
     */
    public AlarmSendOperation failedAction(AlarmSendOperation aso) {
        if (aso == SEND) return nonSuccessor();
        else return applyAction(aso);
    }
   
}
