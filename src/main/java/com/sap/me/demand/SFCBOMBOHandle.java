package com.sap.me.demand;

import com.sap.me.frame.BOHandle;

/**
 * Handle for an SFC's BOM business object. It also builds and recognises SFCAssyBO handles for
 * assembly records.
 */
public class SFCBOMBOHandle extends BOHandle {
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Creates a new instance of SFCBOMBOHandle for the specified SFC handle.
     * 
     * @param sfcHandle
     *            the SFC handle
     */
    public SFCBOMBOHandle(BOHandle sfcHandle) {
        // String Buffer usage to avoid concatenation of strings of this BOHandle creation
        StringBuffer sb = new StringBuffer();
        // The value is SFCBOMBO: followed by the full SFC handle text.
        sb.append("SFCBOMBO").append(':').append(sfcHandle);
        setValue(sb.toString());
    }

    /**
     * Creates a new instance of SFCBOMBOHandle with the specified handle string.
     * 
     * @param handleString
     *            the string handle
     */
    public SFCBOMBOHandle(String handleString) {
        // The string is stored as given; only convert checks the type prefix.
        super(handleString);
    }

    /**
     * Constructs a new SFCAssyBO handle from the parent BOHandle, the assembly ID and the component BOHandle.
     * 
     * @param parentBO
     *            SFC BOHandle for the assembly record.
     * @param assyID
     *            The assembly ID where the component record was added.
     * @param compBO
     *            Component BOHandle object for the record.
     * @return the SFCAssyBO handle
     */
    static public BOHandle buildSFCAssyHandle(BOHandle parentBO, String assyID, BOHandle compBO) {

        return new BOHandle("SFCAssyBO"+":"+parentBO.toString()+","+assyID+","+compBO.toString());

    }

    /**
     * Constructs a new SFCAssyBO handle from handle strings
     * 
     * @param parentBO
     * @param assyID
     * @param compBO
     * @return the SFCAssyBO handle
     */
    static public BOHandle buildSFCAssyHandle(String parentBO, String assyID, String compBO) {

        // Same layout, built from strings already in handle form.
        return new BOHandle("SFCAssyBO"+":"+parentBO+","+assyID+","+compBO);

    }

    /**
     * Does this handle represent a SFCAssyBO.
     * 
     * @return true if it is a SFCAssyBO
     */
    public static boolean isSFCAssyHandle(BOHandle handle) {
        // Null-safe. The result is true only when the first component is SFCAssyBO.
        return handle != null && "SFCAssyBO".equals(handle.getComponent(0));
    }

    /**
     * Casts the BOHandle into an SFCBOMBOHandle object
     * 
     * @param handle
     *            the handle to convert
     * @return an SFCBOMBOHandle
     * @throws java.lang.ClassCastException
     */
    static public SFCBOMBOHandle convert(BOHandle handle) {

        if (handle == null) {
            return null;
        }

        if (handle instanceof SFCBOMBOHandle) {
            // An instance of the right class is returned as is, not copied.
            return (SFCBOMBOHandle) handle;
        }

        SFCBOMBOHandle newHandle = new SFCBOMBOHandle(handle.getValue());

        // Any other type prefix raises ClassCastException carrying the raw value.
        if (!"SFCBOMBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }

        return newHandle;
    }

}
