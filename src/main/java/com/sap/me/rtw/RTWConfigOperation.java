package com.sap.me.rtw;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Local class which enumerates all possible states
 * for the RTW config app.
 */
public class RTWConfigOperation implements Serializable
	{
	/**
	* Tracks the RCS version for this component
	**/
	public static final String rcs_header = "$Header$";
	/**
	* Tracks the RCS label for this component
	**/
	public static final String rcs_label = "$Name: SCE22x SCE21x $";

    /**
     * Descriptive name for this operation
     */
    private String name = null;

    /**
     * Returned by the bool2num() method to signify which kinds of
     * fields changed.
     */
    public static final int NO_CHANGE = 0;
    /**
     * These are the bit values bool2num combines: a key change adds 2 and a non-key change adds 1,
     * so both together give 3.
     */
    public static final int NON_KEY_CHANGED_ONLY = 1;
    public static final int KEY_CHANGED_ONLY = 2;
    public static final int BOTH_CHANGED = 3;
    
    // the 14 command types
    public static final RTWConfigOperation CLEAR =              new RTWConfigOperation("CLEAR");
    public static final RTWConfigOperation ASK_CLEAR =          new RTWConfigOperation("ASK_CLEAR");
    public static final RTWConfigOperation SAVE =               new RTWConfigOperation("SAVE");
    public static final RTWConfigOperation ASK_SAVE =           new RTWConfigOperation("ASK_SAVE");
    public static final RTWConfigOperation UPDATE =             new RTWConfigOperation("UPDATE");
    public static final RTWConfigOperation ASK_UPDATE =         new RTWConfigOperation("ASK_UPDATE");
    public static final RTWConfigOperation INSERT =             new RTWConfigOperation("INSERT");
    public static final RTWConfigOperation ASK_INSERT =         new RTWConfigOperation("ASK_INSERT");
    public static final RTWConfigOperation DELETE =             new RTWConfigOperation("DELETE");
    public static final RTWConfigOperation ASK_DELETE =         new RTWConfigOperation("ASK_DELETE");
    public static final RTWConfigOperation RETRIEVE =           new RTWConfigOperation("RETRIEVE");
    public static final RTWConfigOperation ASK_RETRIEVE =       new RTWConfigOperation("ASK_RETRIEVE");
    public static final RTWConfigOperation PARTIAL_CLEAR =      new RTWConfigOperation("PARTIAL_CLEAR");
    public static final RTWConfigOperation NOP =                new RTWConfigOperation("NOP");
    
    // deserialized instances are resolved against this array so identity comparisons keep working.
    private static RTWConfigOperation[] values = {
        CLEAR, ASK_CLEAR,
        SAVE, ASK_SAVE,
        UPDATE, ASK_UPDATE,
        INSERT, ASK_INSERT,
        DELETE, ASK_DELETE,
        RETRIEVE, ASK_RETRIEVE,
        PARTIAL_CLEAR,
        NOP};

    private RTWConfigOperation(String name)
        {
        this.name = name;
        }
    

    /**
     * Returns the shared constant so == comparisons keep working after deserialization. A name
     * missing from values resolves to null, so every new constant must be added to that array.
     */
    private Object readResolve() throws ObjectStreamException
        {
        return getForName(name);
        }

    
    /**
     * Returns an RTW Config Operation enumeration instance for the given name. 
     * 
     * @param key the name
     * @return the RTW Config Operation instance
     */
    public static RTWConfigOperation getForName(String key) 
        {
        // Null and unknown names both give null. The match is exact and case-sensitive against
        // toString.
        RTWConfigOperation op = null;
        
        if (key == null) return null;
        int n = values.length;
        for (int i=0; i < n; i++)
        	{
        	op = values[i];
        	if (key.equals(op.toString())) return (op);
        	}
        return (null);
        }
      
    /**
     * Returns the "ask" version of this operation.
     */
    public RTWConfigOperation ask()
        {
        // PARTIAL_CLEAR and NOP have no ask form and come back unchanged.
        if (isAsk()) return (this);
        if (this == CLEAR) return (ASK_CLEAR);
        if (this == SAVE) return (ASK_SAVE); 
        if (this == UPDATE) return (ASK_UPDATE);
        if (this == INSERT) return (ASK_INSERT);
        if (this == DELETE) return (ASK_DELETE); 
        if (this == RETRIEVE) return (ASK_RETRIEVE);
        return(this);
        }

    /**
     * Combines two operations into one.
     * ASK_op and op are compared as equivalent; if either operation is an "ask" operation the
     * result is returned in its "ask" form.
     * Equal operations return op1.
     * If one operation is NOP or PARTIAL_CLEAR, the other is returned.
     * If both are database writes (UPDATE or INSERT), op1 is returned when it is UPDATE, otherwise op2.
     * Any other combination is incompatible.
     * @param op1 the incoming operation
     * @param op2 the operation conceptually preparing the configuration
     * @return theRealOp
     * @throws BasicBOBeanException incompatible states
     */
    public static RTWConfigOperation coexist(RTWConfigOperation op1, RTWConfigOperation op2) throws BasicBOBeanException
        {
        // Example: coexist(ASK_INSERT, UPDATE) has pure forms INSERT and UPDATE. Both are writes
        // and op1 is not UPDATE, so the result is op2 in ask form, ASK_UPDATE. A null argument
        // throws NullPointerException.
        boolean askOne = op1.isAsk() || op2.isAsk();
        RTWConfigOperation op1pure = op1.pureOp();
        RTWConfigOperation op2pure = op2.pureOp();
        RTWConfigOperation op1ret, op2ret;
        if (askOne)
        	{
        	op1ret = op1.ask();
        	op2ret = op2.ask();
        	}
        else
        	{
        	op1ret = op1pure;
        	op2ret = op2pure;
        	}
        if (op1pure == op2pure) return(op1ret);
		// op1 is tested first, so coexist(NOP, PARTIAL_CLEAR) returns PARTIAL_CLEAR.
		if (op1pure == NOP || op1pure == PARTIAL_CLEAR) return(op2ret);
		if (op2pure == NOP || op2pure == PARTIAL_CLEAR) return(op1ret);

        // When an UPDATE and an INSERT meet, UPDATE wins whichever side it is on.
        if (op1pure.isDbWrite() && op2pure.isDbWrite())
        	{
			if (op1pure == UPDATE) return (op1ret);
			return (op2ret);
        	}

		// The error data carries the operations as passed, not their pure forms.
		Data errorDesc = new Data();
		errorDesc.put("OP1",op1);
		errorDesc.put("OP2",op2);
		BasicBOBeanException be = new BasicBOBeanException(19094,errorDesc);
		Utils.traceMsg("[RTWConfigOperation.java:217] "+"OP1="+op1+" OP2="+op2+" incompatible",Utils.ERRORTRACE);
		throw(be);

        }

    /**
     * Returns the operation name.
     * 
     * @return the operation name
     */
    @Override
    public String toString()
        {
        return (name);
        }

    /**
     * Returns true if this is an "ask" operation.
     * 
     * @return true if an ask operation
     */
    public boolean isAsk()
        {
        boolean retVal = (this == ASK_CLEAR) || (this == ASK_SAVE) || (this == ASK_UPDATE)
                        || (this == ASK_INSERT) || (this == ASK_DELETE) || (this == ASK_RETRIEVE);
        return (retVal);
        }

    /**
     * Returns true if this is a database operation.
     * 
     * @return true if a db operation
     */
    public boolean isDbOp()
        {
        boolean retVal = (this == UPDATE) || (this == INSERT) || (this == DELETE) || (this == RETRIEVE);
        return (retVal);
        }

    /**
     * Returns true if this is a user operation.
     * 
     * @return true if a user operation
     */
    public boolean isUserOp()
        {
        // DELETE and RETRIEVE count both as user operations and as database operations.
        boolean retVal = (this == CLEAR) || (this == SAVE) || (this == DELETE) || (this == RETRIEVE);
        return (retVal);
        }

    /**
     * Returns true if this is a database write operation.
     * 
     * @return true if a db write operation
     */
    public boolean isDbWrite()
        {
    	// Unlike isDbOp, this uses the pure form, so ASK_UPDATE and ASK_INSERT also count as
    	// writes.
    	RTWConfigOperation pureOp = pureOp();
        boolean retVal = (pureOp == UPDATE) || (pureOp == INSERT);
        return (retVal);
        }
    
    /**
     * Returns the "real" operation that should be performed.  A real operation could be a non-ask version of a
     * passed in operation (SAVE ASK_SAVE), or based on record values selected (i.e. changed (SAVE UPDATE), or
     * previous operations.
     * 
     * @param previous the previous operation to realOp
     * @param keyChanged true if a key field changed
     * @param nonKeyChanged true if a non-key field changed
     * @return the real operation to perform
     */
    public RTWConfigOperation realOp(RTWConfigOperation previous, boolean keyChanged, boolean nonKeyChanged) {
    	// Only CLEAR, SAVE, DELETE and RETRIEVE are mapped; any other receiver returns null. A
    	// null previous falls through to each branch's last case.
    	RTWConfigOperation menuOp = this;
        boolean fieldChanged = keyChanged || nonKeyChanged;
        boolean totalChanged = keyChanged && nonKeyChanged;
        boolean keyOnlyChanged = keyChanged && !nonKeyChanged;
        boolean nonKeyOnlyChanged = nonKeyChanged && !keyChanged;

        RTWConfigOperation retVal;
        if (menuOp == CLEAR) 
            {
            if (fieldChanged) retVal = ASK_CLEAR; else retVal = CLEAR;            
            } 
        else if (menuOp == SAVE)
        	{
        	// A key change on save always inserts, whatever the previous operation was.
        	if (keyChanged)
				{
				retVal = INSERT;
				}
        	else if ((previous == UPDATE) || (previous == INSERT) || (previous == RETRIEVE))
				{
					retVal = UPDATE;
				}
			else if (previous == PARTIAL_CLEAR)
				{
				// After a partial clear, saving without a non-key change does nothing.
				if (nonKeyChanged) retVal = INSERT; else retVal = NOP;
				}
			else if ((previous == CLEAR) || (previous == PARTIAL_CLEAR) || (previous == DELETE))
				{
                retVal = NOP;
				}
			else
				{
				// Any other previous, including null, an ask form or NOP, leads to an insert.
				retVal = INSERT;
				}
        	}
        else if (menuOp == DELETE)
        	{
            if (previous == CLEAR || previous == PARTIAL_CLEAR || previous == DELETE)
                {
                retVal = NOP;
                }
            else
                {
                // With no prior clear or delete, a changed key yields NOP, and an unchanged key
                // asks before deleting.
                if (keyChanged) retVal = NOP; else retVal = ASK_DELETE;
                }
        	}
        else if (menuOp == RETRIEVE)
        	{
        	// a non-key change (only or in addition to a key change) asks before discarding changes
        	if ((previous == CLEAR) || (previous == DELETE))
        		{
        		// If only a non-key field changed, or nothing changed, the result is NOP.
        		if (keyOnlyChanged)	retVal = RETRIEVE; 
        		else if (totalChanged) retVal = ASK_RETRIEVE; 
        		else retVal = NOP;
        		}
        	else
				{
				if (nonKeyChanged)
					retVal = ASK_RETRIEVE;
				else
					retVal = RETRIEVE;
				}
        	}
        else
            {
            // Callers must handle null for operations with no mapping.
            retVal = null;
            }
        return (retVal);
        }
    
    /**
     * Returns the categorical or pure operation for the set of operations that map onto the same db operation, and also
     * differentiated by being either "ask" or "do".
     * 
     * @return the pure operation to perform
     */
    public RTWConfigOperation pureOp()
        {
        RTWConfigOperation retVal = this;
        if (retVal == ASK_CLEAR) retVal = CLEAR;
        if (retVal == ASK_SAVE) retVal = SAVE;
        if (retVal == ASK_UPDATE) retVal = UPDATE;
        if (retVal == ASK_INSERT) retVal = INSERT;
        if (retVal == ASK_DELETE) retVal = DELETE;
        if (retVal == ASK_RETRIEVE) retVal = RETRIEVE;
        return(retVal);
        }
    
    /**
     * Example: a key change alone gives KEY_CHANGED_ONLY, which is 2. The num2 methods below
     * reverse this.
     */
    public static int bool2num(boolean keyChanged, boolean nonKeyChanged) {
    	if (keyChanged) {
    		if (nonKeyChanged) {
    			return(BOTH_CHANGED);
    		} else {
    			return(KEY_CHANGED_ONLY);
    		}
    	} else {
    		if (nonKeyChanged) {
    			return(NON_KEY_CHANGED_ONLY);
    		} else {
    			return(NO_CHANGE);
    		}
    	}
    }
    
    /**
     * Any value outside 0 to 3 reads as unchanged in both decoders.
     */
    public static boolean num2keyChanged(int num) {
    	return((num==BOTH_CHANGED) || (num==KEY_CHANGED_ONLY));
    }
    
    public static boolean num2nonKeyChanged(int num) {
    	return((num==BOTH_CHANGED) || (num==NON_KEY_CHANGED_ONLY));
    }
  }
