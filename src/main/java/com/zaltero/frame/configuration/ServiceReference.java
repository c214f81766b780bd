package com.zaltero.frame.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Names a service by the id of its module and its name within the module. The fully qualified
 * form is "moduleId$name", e.g. "com.sap.me.plant$SiteConfigurationService"; it is what
 * {@link #toString()} returns and what {@link #fromFQName(String)} reads.
 * Two references are equal when both the module id and the name are equal.
 */
public class ServiceReference implements Serializable {

    private static final long serialVersionUID = 1L;

    private String moduleId;

    private String name;

    /**
     * Creates an empty reference; the loader fills it through the setters.
     */
    public ServiceReference() {
    }

    public ServiceReference(String moduleId, String name) {
        this.moduleId = moduleId;
        this.name = name;
    }

    /**
     * Reads a fully qualified service name. The name is split at its last '$', so a module id
     * may itself contain '$' but a service name may not.
     *
     * @param fqName a name such as "global$SingletonFactory"
     * @return the reference
     * @throws IllegalArgumentException if the name is not a valid fully qualified name
     * @see #isValidFQName(String)
     */
    public static ServiceReference fromFQName(String fqName) {
        if (!isValidFQName(fqName)) {
            throw new IllegalArgumentException("Invalid fully qualified service name: " + fqName);
        }
        int index = fqName.lastIndexOf(ServiceConfiguration.MODULE_DELIMITER);
        return new ServiceReference(fqName.substring(0, index), fqName.substring(index + 1));
    }

    /**
     * Checks that a name has the form "moduleId$name" with a module id and a name that are both
     * not empty.
     *
     * @param fqName the name to check; null is not valid
     * @return true if {@link #fromFQName(String)} accepts the name
     */
    public static boolean isValidFQName(String fqName) {
        if (fqName == null) {
            return false;
        }
        int index = fqName.lastIndexOf(ServiceConfiguration.MODULE_DELIMITER);
        return index > 0 && index < fqName.length() - 1;
    }

    /**
     * Splits a string at every occurrence of a character. Unlike {@link String#split(String)}
     * the character is taken literally and empty parts are kept: "a#b" gives {"a", "b"}, "a#"
     * gives {"a", ""} and "ab" gives {"ab"}.
     *
     * @param value the string to split
     * @param delimiter the character to split at
     * @return the parts, in order
     */
    public static String[] split(String value, char delimiter) {
        List<String> parts = new ArrayList<String>();
        int start = 0;
        int index;
        while ((index = value.indexOf(delimiter, start)) >= 0) {
            parts.add(value.substring(start, index));
            start = index + 1;
        }
        parts.add(value.substring(start));
        return parts.toArray(new String[parts.size()]);
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceReference)) {
            return false;
        }
        ServiceReference other = (ServiceReference) obj;
        return equal(moduleId, other.moduleId) && equal(name, other.name);
    }

    private static boolean equal(String one, String another) {
        return one == null ? another == null : one.equals(another);
    }

    @Override
    public int hashCode() {
        int result = 31 + (moduleId == null ? 0 : moduleId.hashCode());
        return 31 * result + (name == null ? 0 : name.hashCode());
    }

    /**
     * @return the fully qualified name, "moduleId$name"
     */
    @Override
    public String toString() {
        return moduleId + ServiceConfiguration.MODULE_DELIMITER + name;
    }
}
