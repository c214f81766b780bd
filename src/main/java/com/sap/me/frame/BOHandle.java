package com.sap.me.frame;

import com.sap.me.productdefinition.ItemBOHandle;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

/**
 * The BO Handle object serves as a lightweight transport for identifying the
 * component elements of composite business objects.<br><br>
 *
 *
 */
public class BOHandle implements Serializable, Comparable {

    private static final String _classRevision_ = "$Revision: #1 $";
    /**
     * Raw handle text. Both the component list and the GBO view are derived from it.
     */
    protected String value;
    /**
     * Cached split of value, null until first parsed; setValue clears it.
     */
    protected Vector components;

    static public final int UNDEFINED_HANDLE = -1;
    static public final int OPERATION_HANDLE = 0;
    static public final int ITEM_HANDLE = 1;
    static public final int RESOURCE_HANDLE = 2;
    static public final int RESOURCE_TYPE_HANDLE = 3;
    static public final int WORK_CENTER_HANDLE = 4;
    static public final int SHOP_ORDER_HANDLE = 5;
    static public final int ROUTER_HANDLE = 6;
    static public final int ROUTER_STEP_HANDLE = 7;

    static public final int SFC_HANDLE = 8;
    static public final int INCIDENT_NUMBER_HANDLE = 9;
    static public final int DISPOSITION_FUNCTION_HANDLE = 10;
    static public final int ITEM_GROUP_HANDLE = 11;
    static public final int CUSTOMER_ORDER_HANDLE = 12;

    public static final char _DELIM = ',';

    /**
     * Colon and comma separate handle components, so neither may appear inside a component.
     */
    public static final char[] _ILLEGAL = new char[] { ':', _DELIM };

    // -----------------------------------------
    // BACKING FIELDS
    // -----------------------------------------
    private String _prefix;
    private GBOHandle _gboHandle;
    /**
     * True when _gboHandle may not match value; initGBO then rebuilds it on first use.
     */
    private boolean _valueChanged;

    // -----------------------
    //     CLASS METHODS
    // -----------------------

    /**
     * Construct with a handle "value" and this handle's "prefix".
     * @param value This is what all the base and other handle functional methods
     *  are based on.
     * @param prefix If it is NULL, sets the prefix to a blank string.
     */
    public BOHandle(String value, String prefix) {
        this(value);
        // Only this constructor sets _prefix. The others leave it null, and verify then treats
        // it as blank.
        _prefix = prefix == null ? "" : prefix;
    }

    /**
     * Empty constructor.
     */
    public BOHandle() {
        super();
        // No value yet; the flag makes the first GBO access build the view.
        _valueChanged = true;
    }

    /**
     * Construct with a handle value.
     */
    public BOHandle(String value) {
        this.value = value;
        // The GBOHandle made here is not parsed; initGBO does the parsing later.
        _gboHandle = new GBOHandle(this);
        _valueChanged = true;
        // Does not parse value here coz subclass(es) may override the
        // parseValue method and reference stuff in subclass that has not
        // been initialised coz its super class has not finished its
        // construction process.
    }

    /**
     * Blows up with exceptipon if component contains illegal delimiter chars
     */
    public static void checkIllegalCharacters(String component) throws BasicBOBeanException {
        for (int i = 0; i < _ILLEGAL.length; i++) {
            // Characters are checked in order, and the first match raises message 10045 with the
            // component and the offending character.
            if (component.indexOf(_ILLEGAL[i]) > -1) {
                Data dt = new Data("NAME", component);
                dt.put("CHAR", new Character(_ILLEGAL[i]));
                throw new BasicBOBeanException(10045, dt);
            }
        }
    }

    /**
     * Checks that this handle's prefix is present in its value.
     * @throws BasicBOBeanException if bad input
     */
    public void verify() throws BasicBOBeanException {
        // A null value is treated as empty, so it passes only when the prefix is empty.
        String value = getValue() == null ? "" : getValue();
        if (!value.startsWith(_prefix == null ? "" : _prefix)) {
            throw new BasicBOBeanException(10001, "Invalid inHandle can not be converted to GenericBOHandle");
        }
    }

    /**
     * Gets the handle value
     * @return String The value of the handle.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the handle value.
     * @param v the value to set it to.
     */
    public void setValue(String v) {
        value = v;
        // Dropping the cached components forces a fresh parse on the next read.
        components = null;
        _valueChanged = true;
    }

    /**
     * Splits a hand into components delimited by : and , constants if any. Example: Some handles have 6
     * components while some have only 1 component.
     * @param comp Number of the component, a zero based number.
     * @return The specified component in the handle (split via a tokenizer), NULL if unavailable.
     */
    public String getComponent(int comp) {
        String toReturn = null;
        // A null value or an index past the end gives null. A negative index makes elementAt
        // throw.
        if (value == null) return null;
        if (components == null) parseValue();
        if (components.size() > 0) {
            if (comp < components.size()) {
                toReturn = (String) components.elementAt(comp);
            }
        }
        return toReturn;
    }

    /**
     * Splits a handle into a Vector of components.
     */
    public void parseValue() {
        if (value == null) return;
        // Item handles are split by ItemBOHandle's own parser instead of the plain tokenizer.
        if (value.startsWith("ItemBO:")) {
            ItemBOHandle itemHandle = new ItemBOHandle(value);
            itemHandle.parseValue();
            components = itemHandle.components;
        } else components = Utils.tokenize(value, ":,");
    }

    /**
     * Get the components after parsing.
     */
    public List getComponents() {
        // With a null value nothing is parsed, so this returns null.
        if (components == null) parseValue();
        return components;
    }

    /**
     * Gets the handle value.
     * @return String The value.
     */
    public String toString() {
        return value;
    }

    /**
     * Pseudo comparitor which checks if the handles are the same.
     * @param handle The handle to check against.
     * @return true if both handles have the same non-null value
     */
    public boolean equals(BOHandle handle) {
        if (handle == null) return false;
        // Two handles with null values are not equal here, yet compareTo returns 0 for them.
        if (value == null) return false;
        return value.equals(handle.value);
    }

    /**
     * Pseudo comparitor which checks if the handles are the same.
     * @param handle The handle to check against.
     * @return true if handle is a BOHandle with the same non-null value
     */
    public boolean equals(Object handle) {
        // Only value is compared, so a subclass handle equals a plain BOHandle with the same text.
        if (handle instanceof BOHandle) return equals((BOHandle) handle);
        return false;
    }

    /**
     * Compares the handle values; null values sort first, non-handles compare as less.
     */
    public int compareTo(Object o) {
        if (o instanceof BOHandle) {
            String oValue = ((BOHandle) o).value;
            if (oValue == null && value == null) {
                return 0;
            } else if (value == null) {
                return -1;
            } else if (oValue == null) {
                return 1;
            } else {
                return value.compareTo(oValue);
            }
        } else {
            // This handle sorts before anything that is not a BOHandle, including null.
            return -1;
        }
    }

    /**
     * Return the hashCode of the value
     * @return int Hash code
     */
    public int hashCode() {
        // A null value hashes to -1; unequal handles may share a hash.
        if (value == null) return -1;
        return value.hashCode();
    }

    // ---------------------------
        // FUNCTIONAL METHODS
    // ---------------------------
    public int getHandleType() {
        initGBO();
        return _gboHandle.getType();
    }

    public String getEntityValue() {
        initGBO();
        return _gboHandle.getEntityValue();
    }

    public String getRevision() {
        initGBO();
        return _gboHandle.getRevision();
    }

    public String getEntityValueWithRevision() {
        initGBO();
        return _gboHandle.getEntityValueWithRevision();
    }

    public String getSite() {
        initGBO();
        return _gboHandle.getSite();
    }

    public String getEntityDefaultLabel() {
        initGBO();
        return _gboHandle.getEntityDefaultLabel();
    }

    public String getEntityWithRevisionDefaultLabel() {
        initGBO();
        return _gboHandle.getEntityWithRevisionDefaultLabel();
    }

    public String info() {
        String info = "";
        info += "Handle = " + value + "\n";
        info += "Handle Type = " + getHandleType() + "\n";
        info += "Site = " + getSite() + "\n";
        info += "Entity Value = " + getEntityValue() + "\n";
        info += "Revision = " + getRevision() + "\n";
        info += "Entity Default Label = " + getEntityDefaultLabel() + "\n";
        return info;
    }

    public static void main(String[] args) {
        BOHandle h = new BOHandle("OperationBO:MAIN,ASSEMBLE,A");
        Utils.traceMsg("value:" + h.getValue());
        Utils.traceMsg("3:" + h.getComponent(3));

    }

    private void initGBO() {
        // Rebuilds only when the value changed since the last parse.
        if (_valueChanged) {
            _gboHandle = new GBOHandle(this);
            _gboHandle.parseHandle();
            _valueChanged = false;
        }
    }

}
