package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

/**
 * Test Plan Configuration BO handler.
 */

public class TestPlanConfigBOHandle extends BOHandle {

    /** Class Revision */
    public static String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Constructor for TestPlanConfigBOHandle.
     * @param site
     * @param testPlanConfigID
     */
    public TestPlanConfigBOHandle(String site, String testPlanConfigID) {
        super();
        StringBuffer sb = new StringBuffer();
        // Builds "TestPlanConfigBO:site,id", e.g. site "1000" and ID "TP1" give
        // "TestPlanConfigBO:1000,TP1"; getSite and getTestPlanConfigID read components 1 and 2 of
        // it.
        sb.append("TestPlanConfigBO").append(':').append(site).append(',')
                .append(testPlanConfigID);
        setValue(sb.toString());
    }

    /**
     * Constructor for TestPlanConfigBOHandle.
     * @param handleString
     */
    public TestPlanConfigBOHandle(String handleString) {
        super(handleString);
    }

    /**
     * Returns the site.
     * @return String site
     */
    public String getSite() {
        return getComponent(1);
    }

    /**
     * Returns the Test Plan Config ID.
     * @return String testPlanConfigID
     */
    public String getTestPlanConfigID() {
        return getComponent(2);
    }

    /**
     * Convert a BOHandle to a TestPlanConfigBOHandle.
     * @param handle
     * @return TestPlanConfigBOHandle
     */
    public static TestPlanConfigBOHandle convert(BOHandle handle) {
        if (handle == null) {
            return null;
        }
        TestPlanConfigBOHandle newHandle = new TestPlanConfigBOHandle(handle.getValue());
        // Null passes through as null; a handle of any other type throws ClassCastException
        // carrying its raw value.
        if (!"TestPlanConfigBO".equals(newHandle.getComponent(0))) {
            throw new ClassCastException(handle.getValue());
        }
        return newHandle;
    }

    /**
     * Build BO Handle.
     * @param testPlanHandle
     * @param measurementName
     * @return BOHandle
     */
    public static BOHandle buildTestPlanMeasurementBOHandle(TestPlanConfigBOHandle testPlanHandle, String measurementName) {
        StringBuffer sb = new StringBuffer();
        // The measurement handle nests the whole test plan handle string, then appends the
        // measurement name after a comma.
        sb.append("TestPlanMeasurementBO").append(':').append(testPlanHandle.toString())
                .append(',').append(measurementName);
        return new BOHandle(sb.toString());
    }
}
