package com.zaltero.frame.configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keys are stored exactly as written and are case-sensitive. The getters look up upper-case
 * attribute names only.
 */
public class DistinguishedNameMap extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. Use this in order to create an instance of this class
     * using a String containing a Distinguished Name.
     * 
     * @param dnString the Distinguished Name
     */
    public DistinguishedNameMap(String dnString) {
    	
    	// A null string yields an empty map.
    	if (dnString != null) {
    		// Commas and equals signs are plain separators, with no escaping or trimming. For
    		// example, "CN=a, OU=b" gives the keys "CN" and " OU", so getOrganizationUnitName
    		// returns null.
    		String[] elements = dnString.split(",");
    		for (String element : elements) {
    			String[] token = element.split("=");
    			// Any part that does not split into exactly two tokens is stored with a null
    			// value. For example, "CN" gives ("CN", null) and "A=b=c" gives ("A", null). When
    			// a key repeats, the later part wins.
    			if (token.length == 2) {
    				this.put(token[0], token[1]);
    			} else {
    				this.put(token[0], null);
    			}
    		}
    	}
    	
    }

    /**
     * Get the Distinguished Name's Domain Component
     * @return Domain Component value
     */
    public String getDomainComponent() {
        return this.get("DC");
    }

    /**
     * Get the Distinguished Name's Organization Unit Name
     * @return Organization Unit Name value
     */
    public String getOrganizationUnitName() {
        return this.get("OU");
    }

    /**
     * Get the Distinguished Name's Organization Name
     * @return Organization Name value
     */
    public String getOrganizationName() {
        return this.get("O");
    }

    /**
     * Get the Distinguished Name's Common Name
     * @return Common Name value
     */
    public String getCommonName() {
        return this.get("CN");
    }

	/**
     * Get the Distinguished Name's Street Name
     * @return Street Name
     */
    public String getStreetName() {
        return this.get("STREET");
    }

	/**
     * Get the Distinguished Name's Locality Name
     * @return Locality Name value
     */
    public String getLocalityName() {
        return this.get("L");
    }

	/**
     * Get the Distinguished Name's State or Province Name
     * @return State or Province Name value
     */
    public String getStateOrProvinceName() {
        return this.get("ST");
    }

	/**
     * Get the Distinguished Name's Country Name
     * @return Country Name value
     */
    public String getCountryName() {
        return this.get("C");
    }

    /**
     * Return a String representation for this {@link DistinguishedNameMap}.
     * @return a String representation for this {@link DistinguishedNameMap}.
     */
    @Override 
    public String toString() {
        // The output follows hash order, not input order, and a null value prints as "null". An
        // empty map gives "".
        StringBuffer sb = new StringBuffer();
        Iterator<Map.Entry<String,String>> iter;
        boolean first = true;

        for (iter = this.entrySet().iterator();
             iter.hasNext();) {

            if (first)
                first = false;
            else
                sb.append(",");

            Map.Entry<String,String> entry = iter.next();
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }

        return sb.toString();
    }
}
