/*
 * Defines a fixed set of maintenance operations as shared singleton instances that are compared by
 * identity. Each instance is reached through a static getter or looked up by name with getForName.
 * readResolve returns the same shared instance after deserialization, so the identity tests keep
 * working. successor and nonSuccessor give the operation that follows success or failure, and
 * AlarmMaintResult uses nonSuccessor when it records an exception.
 */
package com.sap.me.alarm;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Describes the operation on a particular alarm.
 */

public class AlarmMaintOperation implements Serializable 
{

    public static final String rcs_header = "$Header$";
    public static final String rcs_label = "$Name: SCE22x SCE21x $";

    /**
     * The only instance state. toString returns it, getForName matches against it and readResolve
     * uses it to find the shared instance.
     */
    private String name = null;

    private static final AlarmMaintOperation UPDATE = new AlarmMaintOperation("UPDATE");
    private static final AlarmMaintOperation INSERT = new AlarmMaintOperation("INSERT");
    private static final AlarmMaintOperation DELETE = new AlarmMaintOperation("DELETE");
    private static final AlarmMaintOperation CREATE_DEFAULT = new AlarmMaintOperation("CREATE_DEFAULT");
    private static final AlarmMaintOperation COPY = new AlarmMaintOperation("COPY");
    private static final AlarmMaintOperation CREATE = new AlarmMaintOperation("CREATE");
    private static final AlarmMaintOperation DB_EDIT = new AlarmMaintOperation("DB_EDIT");
    private static final AlarmMaintOperation RE_EDIT = new AlarmMaintOperation("RE_EDIT");
    private static final AlarmMaintOperation REFRESH = new AlarmMaintOperation("REFRESH");
    private static final AlarmMaintOperation NOP = new AlarmMaintOperation("NOP");

    private AlarmMaintOperation(String n) {
        name = n;
    }

    public static AlarmMaintOperation getUpdate() {
        return UPDATE;
    }

    public static AlarmMaintOperation getInsert() {
        return INSERT;
    }

    public static AlarmMaintOperation getDelete() {
        return DELETE;
    }

    public static AlarmMaintOperation getCreateDefault() {
        return CREATE_DEFAULT;
    }

    public static AlarmMaintOperation getCopy() {
        return COPY;
    }

    public static AlarmMaintOperation getCreate() {
        return CREATE;
    }

    public static AlarmMaintOperation getDbEdit() {
        return DB_EDIT;
    }

    public static AlarmMaintOperation getReEdit() {
        return RE_EDIT;
    }

    public static AlarmMaintOperation getRefresh() {
        return REFRESH;
    }

    public static AlarmMaintOperation getNop() {
        return NOP;
    }


    /**
     * Lookup table for getForName. It must stay declared after the constants, because static
     * fields are initialized in text order and moving it above them would fill it with nulls.
     */
    private static AlarmMaintOperation[] values = 
            new AlarmMaintOperation[] {
		UPDATE, 
		INSERT, 
		DELETE, 
		CREATE_DEFAULT, 
		COPY, 
		CREATE, 
		DB_EDIT, 
		RE_EDIT, 
		REFRESH, 
		NOP
		};

    /**
     * Swaps a deserialized copy for the shared instance with the same name so that the == tests in
     * the is methods still hold. An unrecognized name resolves to NOP.
     */
    private Object readResolve() throws ObjectStreamException 
    {
        return getForName( this.name  );
    }

    /**
     * Linear search on the exact, case-sensitive name. A null or unknown key yields NOP rather
     * than null, so "UPDATE" returns UPDATE but "update" returns NOP.
     */
    public static AlarmMaintOperation getForName(String key) {
        AlarmMaintOperation op = NOP;

        if (key == null) {
            return NOP;
        }

        int n = values.length;
        for (int i=0; i<n; i++) {
            op = values[i];
            if (key.equals(op.toString())) {
                return op;
            }
        }

        return NOP;
    }

    public String toString() {
        return name;
    }

    public boolean isUpdate() {
	return (this == UPDATE);
    }

    public boolean isInsert() {
	return (this == INSERT);
    }

    public boolean isDelete() {
	return (this == DELETE);
    }

    public boolean isCreateDefault() {
	return (this == CREATE_DEFAULT);
    }

    public boolean isCopy() {
	return (this == COPY);
    }

    public boolean isCreate() {
	return (this == CREATE);
    }

    public boolean isDbEdit() {
	return (this == DB_EDIT);
    }

    public boolean isReEdit() {
	return (this == RE_EDIT);
    }

    public boolean isRefresh() {
	return (this == REFRESH);
    }

    public boolean isNop() {
	return (this == NOP);
    }

    /**
     * Operation that follows this one on success. COPY and CREATE lead to INSERT, DB_EDIT and
     * RE_EDIT lead to UPDATE, and every other operation leads to NOP.
     */
    public AlarmMaintOperation successor() {
	if(isUpdate())
	    return NOP;
	if(isInsert())
	    return NOP;
	if(isDelete())
	    return NOP;
	if(isCreateDefault())
	    return NOP;
	if(isCopy())
	    return INSERT;
	if(isCreate())
	    return INSERT;
	if(isDbEdit())
	    return UPDATE;
	if(isReEdit())
	    return UPDATE;
	if(isRefresh())
	    return NOP;
	if(isNop())
	    return NOP;
	return NOP;
    }

    /**
     * Operation to continue with after this one fails. A failed UPDATE gives RE_EDIT, a failed
     * INSERT gives COPY, and every other operation gives NOP.
     */
    public AlarmMaintOperation nonSuccessor() {
	if(isUpdate())
	    return RE_EDIT;
	if(isInsert())
	    return COPY;
	if(isDelete())
	    return NOP;
	if(isCreateDefault())
	    return NOP;
	if(isCopy())
	    return NOP;
	if(isCreate())
	    return NOP;
	if(isReEdit())
	    return NOP;
	if(isDbEdit())
	    return NOP;
	if(isRefresh())
	    return NOP;
	if(isNop())
	    return NOP;
	return NOP;
    }

    public boolean isWrite() {
	return (isUpdate() || isInsert());
    }

    /**
     * True for DB_EDIT, RE_EDIT, CREATE and COPY.
     */
    public boolean isDetail() {
	return (isEdit() || isCreate() || isCopy());
    }

    public boolean isEdit() {
	return (isDbEdit() || isReEdit());
    }

}
