package com.sap.me.datacollection;

import com.sap.me.frame.BOHandle;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * SpcChartPoint is an implementation of a chart point.
 */
public class SpcChartPoint implements Serializable {

    /** Class Revision. */
    public static String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    private double m_fPlotPoint;
    private int m_nSubGroup;
    private boolean m_bValidSubGroup;
    private double m_fUpperCtl;
    private double m_fCenterCtl;
    private double m_fLowerCtl;
    private BOHandle m_itemHandle;
    /**
     * Created once here; init() only empties this vector and never replaces it.
     */
    private Vector m_vAlarms = new Vector();

    /**
     * Constructor for SpcChartPoint.
     */
    public SpcChartPoint() {
        // Every new point starts in the reset state that init() defines.
        init();
    }

    /**
     * Init.
     */
    public void init() {
        setPlotPoint(0.0);
        // -1 is the reset subgroup index, kept apart from real indexes of 0 and up;
        // isValidSubGroup stays false until set.
        setSubGroup(-1);
        setValidSubGroup(false);
        setUpperControlLimit(0.0);
        setCenterControlLimit(0.0);
        setLowerControlLimit(0.0);
        // Alarms are cleared but the item handle is not touched, so calling init() on a reused
        // point keeps its handle.
        removeAllAlarms();
    }

    /**
     * Sets point to plot.
     * @param plot point
     */
    public void setPlotPoint(double plot) {
        m_fPlotPoint = plot;
    }

    /**
     * Returns point to plot as double.
     * @return point to plot
     */
    public double getPlotPoint() {
        return m_fPlotPoint;
    }

    /**
     * Sets subgroup.
     * @param subGroup subgroup
     */
    public void setSubGroup(int subGroup) {
        m_nSubGroup = subGroup;
    }

    /**
     * Returns subgroup.
     * @return subgroup index
     */
    public int getSubGroup() {
        return m_nSubGroup;
    }

    /**
     * Sets valid data point.
     * @param valid whether data point is valid
     */
    public void setValidSubGroup(boolean valid) {
        m_bValidSubGroup = valid;
    }

    /**
     * Returns valid data point.
     * @return whether data point is valid
     */
    public boolean isValidSubGroup() {
        return m_bValidSubGroup;
    }

    /**
     * Sets upper control limit.
     * @param upperCtl upper control limit
     */
    public void setUpperControlLimit(double upperCtl) {
        m_fUpperCtl = upperCtl;
    }

    /**
     * Returns upper control limit.
     * @return upper control limit
     */
    public double getUpperControlLimit() {
        return m_fUpperCtl;
    }

    /**
     * Sets center control limit.
     * @param centerCtl center control limit
     */
    public void setCenterControlLimit(double centerCtl) {
        m_fCenterCtl = centerCtl;
    }

    /**
     * Returns center control limit.
     * @return center control limit
     */
    public double getCenterControlLimit() {
        return m_fCenterCtl;
    }

    /**
     * Sets lower control limit.
     * @param lowerCtl lower control limit
     */
    public void setLowerControlLimit(double lowerCtl) {
        m_fLowerCtl = lowerCtl;
    }

    /**
     * Returns lower control limit.
     * @return lower control limit
     */
    public double getLowerControlLimit() {
        return m_fLowerCtl;
    }

    /**
     * Adds alarm to point.
     * @param alarm alarm triggered
     */
    public void addAlarm(SpcAlarm alarm) {
        m_vAlarms.addElement(alarm);
    }

    /**
     * Removes alarm at index.
     * @param index index
     */
    public void removeAlarmAt(int index) {
        // The index must lie in 0..getAlarmCount()-1, or Vector throws
        // ArrayIndexOutOfBoundsException.
        m_vAlarms.removeElementAt(index);
    }

    /**
     * Removes all alarms.
     */
    public void removeAllAlarms() {
        m_vAlarms.removeAllElements();
    }

    /**
     * Removes alarm.
     * @param alarm alarm to remove
     */
    public void removeAlarm(SpcAlarm alarm) {
        // Removes only the first alarm equal to the argument; if none matches, nothing changes and
        // no error is raised.
        m_vAlarms.removeElement(alarm);
    }

    /**
     * Returns an enumeration of alarms.
     * @return enumeration
     */
    public Enumeration getAlarms() {
        // Walks the live vector, not a copy, so adding or removing alarms during the walk changes
        // what is seen.
        return m_vAlarms.elements();
    }

    /**
     * Returns the alarm at index.
     * @param index index
     * @return alarm
     */
    public SpcAlarm getAlarm(int index) {
        // addAlarm only accepts SpcAlarm, so this cast holds; a bad index throws
        // ArrayIndexOutOfBoundsException.
        return (SpcAlarm) m_vAlarms.elementAt(index);
    }

    /**
     * Returns plot point alarm count.
     * @return number of alarms triggered.
     */
    public int getAlarmCount() {
        return m_vAlarms.size();
    }

    /**
     * Sets item handle.
     * @param itemHandle item handle
     */
    public void setItemHandle(BOHandle itemHandle) {
        m_itemHandle = itemHandle;
    }

    /**
     * Returns item handle.
     * @return item handle
     */
    public BOHandle getItemHandle() {
        return m_itemHandle;
    }

} // end of class
