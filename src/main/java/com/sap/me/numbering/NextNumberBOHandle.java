package com.sap.me.numbering;

import com.sap.me.frame.BOHandle;

/**
 * Handle of a next number definition, made of site, number type, item or item group handle and shop order type handle.
 */
public class NextNumberBOHandle extends BOHandle {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Creates a new handle in the format: NextNumberBO:[site],[idType],[itemOrGroupGBO],[shopOrderType]
     * 
     * @param site
     *            value of the site field
     * @param idType
     *            next number type
     * @param itemOrGroupGBO
     *            item or item group handle
     * @param shopOrderType
     *            shop order type handle
     */
    public NextNumberBOHandle(String site, String idType, BOHandle itemOrGroupGBO, BOHandle shopOrderType) {
        // Parts are joined with commas after the NextNumberBO prefix, with each handle appended as
        // its text. A null handle appends the text null, e.g. NextNumberBO:1000,S,<item
        // handle>,null.
        StringBuffer handle = new StringBuffer();
        handle.append("NextNumberBO").append(":").append(site).append(",");
        handle.append(idType).append(",").append(itemOrGroupGBO);
        handle.append(",").append(shopOrderType);

        setValue(handle.toString());
    }

    /**
     * Creates a new handle in the format: NextNumberBO:[site],[idType],[itemOrGroupGBO],[shopOrderType],[container];
     * without a container handle it is the four-part form.
     * 
     * @param site
     *            value of the site field
     * @param idType
     *            next number type
     * @param itemOrGroupGBO
     *            item or item group handle
     * @param shopOrderType
     *            shop order type handle
     * @param container
     *            container handle
     */
    public NextNumberBOHandle(String site, String idType, BOHandle itemOrGroupGBO, BOHandle shopOrderType, BOHandle container) {
        // Same as the four-part form with the container handle appended as component 5, when
        // there is one: only container numbers are defined per container.
        StringBuffer handle = new StringBuffer();
        handle.append("NextNumberBO").append(":").append(site).append(",");
        handle.append(idType).append(",").append(itemOrGroupGBO);
        handle.append(",").append(shopOrderType);
        if (container != null) {
            handle.append(",").append(container);
        }

        setValue(handle.toString());
    }

    /**
     * Create a NextNumberBOHandle from a String.
     * 
     * @param handleString
     *            the string that represents the handle.
     */
    public NextNumberBOHandle(String handleString) {
        super(handleString);
    }

    /**
     * Retrieves the Site the handle is referring to
     * 
     * @Return String the value of the field
     */
    @Override
    public String getSite() {
        return getComponent(1);
    }

    /**
     * Retrieves the item or item group handle the handle is referring to
     * 
     * @Return String the value of the field
     */
    public String getItemOrGroupGBO() {
        // Component 0 is the prefix, 1 the site, 2 the type, 3 the item or group handle and 4 the
        // shop order type.
        return getComponent(3);
    }

    /**
     * Retrieves the next number type
     * 
     * @return value of the field
     */
    public String getIDType() {
        return getComponent(2);
    }

    /**
     * Retrieves the shop order type handle
     * 
     * @return value of the field
     */
    public String getShopOrderType() {
        return getComponent(4);
    }

    /**
     * Converts a BOHandle to NextNumberBOHandle type.
     * 
     * @param BOHandle
     *            the BOHandle that is to be converted
     * @Return NextNumberBOHandle the NextNumberBOHandle representing the original handle.
     */
    public static NextNumberBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }

        // Returns the same instance, not a new one, when it is already of this type.
        if (handle instanceof NextNumberBOHandle) {
            return (NextNumberBOHandle) handle;// already converted
        }

        NextNumberBOHandle newHandle = new NextNumberBOHandle(handle.getValue());
        // A value whose first component is not NextNumberBO is rejected with a ClassCastException
        // carrying that value.
        if (!"NextNumberBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }

}
