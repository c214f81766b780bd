package com.sap.me.container;

import com.sap.me.frame.BOHandle;

/**
 * Represents a container BO (Business Object) Handle.
 *
 * Instances of BOHandle should be globally unique for each business object, and thus each handle instance should represent an instance of a business object.
 */
public class ContainerBOHandle extends BOHandle {

    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String HANDLE_PREFIX = ContainerBOInterface.C_HANDLE_PREFIX;

    /**
     * Constructor that builds the handle value from the site and the container name.
     *
     * @param site
     * String the site of the container.
     * @param name
     * String the name of the container.
     */
    public ContainerBOHandle(String site, String name) {

        // Builds "ContainerBO:<site>,<name>"; for example, site "S1" and name "C1" give
        // "ContainerBO:S1,C1". getSite and getName read components 1 and 2 of this value. A null
        // site or name is appended as the text "null".
        StringBuffer buf = new StringBuffer();
        buf.append(HANDLE_PREFIX);
        buf.append(':');
        buf.append(site);
        buf.append(',');
        buf.append(name);
        setValue(buf.toString());

    }

    public ContainerBOHandle(BOHandle handle) {
        setValue(handle.toString());
    }

    public ContainerBOHandle(String handleStr) {
        setValue(handleStr);
    }

    @Override
    public String getSite() {
        return this.getComponent(1);
    }

    public String getName() {
        return this.getComponent(2);
    }

    /**
     * Returns null for null and the same instance for an existing ContainerBOHandle. Any other
     * handle is rebuilt from its value.
     */
    public static ContainerBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return (null);
        }
        if (handle instanceof ContainerBOHandle) {
            // If it's already upgraded, we can return it as is
            return ((ContainerBOHandle) handle);
        }

        // Try to upgrade it from its value; the prefix must be a container prefix.
        ContainerBOHandle newHandle = new ContainerBOHandle(handle.getValue());
        // The constant is compared first so a missing component does not cause a
        // NullPointerException. Any other prefix raises a ClassCastException carrying the handle
        // value.
        if (!HANDLE_PREFIX.equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }

        return (newHandle);
    }
}
