package com.sap.me.wpmf;

import java.util.EventObject;
import java.util.List;

import javax.faces.component.UIComponent;

/**
 * The LayoutRefreshEvent event object alters a pod layout session model to refreshes a pod layout session model.
 *
 * The LayoutSessionModel port has a listener for the event and will take appropriate layout
 * actions.  This is intended to keep complex layout locking mechanism in the layout
 * session model.   The event source can effect selective pod refresh by providing custom refresh methods
 * and optional list of UIComponent parameters.
 */
public class LayoutRefreshEvent extends EventObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Refresh type codes. The constructor turns any other int into LAYOUT_CHANGED.
     */
    public static final int LAYOUT_CHANGED       = 0;
    public static final int FOCUS_RESTORED       = 1;
    public static final int LAYOUT_AREA_REFRESHED = 2;

    /**
     * -1 never survives construction, because every constructor goes through the main one, which
     * always assigns a valid code.
     */
    private int refreshType = -1;
    private WActivityConfiguration activity = null;
    private List<UIComponent> refreshContainers = null;

    /**
     * Constructs a new event object.
     * Uses the LAYOUT_CHANGED refresh type.
     * Will set optional params to null.
     *
     * @param source the source object that emitted the event
     */
    public LayoutRefreshEvent(Object source)
    {
        // 0 is LAYOUT_CHANGED.
        this(source, 0, null, null);
    }

    /**
     * Constructs a new event object.
     * Will set optional params to null.
     *
     * @param source the source object that emitted the event
     */
    public LayoutRefreshEvent(Object source, int refreshType)
    {
        this(source, refreshType, null, null);
    }

    /**
     * Constructs a new event object.
     * Will set optional params to null.
     *
     * @param source the source object that emitted the event
     * @param refreshType the refresh type code, one of LAYOUT_CHANGED, FOCUS_RESTORED
     */
    public LayoutRefreshEvent(Object source, int refreshType, WActivityConfiguration activity)
    {
        this(source, refreshType, activity, null);
    }

    /**
     * Main constructor called by other public constructors.
     * Set refresh type to LAYOUT_CHANGED if not a defined ype
     *
     * @param source the source object that emitted the event
     * @param refreshType the refresh type code, one of LAYOUT_CHANGED, FOCUS_RESTORED, LAYOUT_AREA_REFRESHED
     * @param activity the activity defining a section of the pod layout
     * @param refreshContainers the list of ui components that should be refreshed
     */
    public LayoutRefreshEvent(Object source, int refreshType, WActivityConfiguration activity,
                              List<UIComponent> refreshContainers)
    {
        // A null source throws IllegalArgumentException from EventObject.
        super(source);
        // Defaults to LAYOUT_CHANGED, so codes such as -1 or 7 become 0, and getRefreshType only
        // ever returns 0, 1 or 2.
        this.refreshType = LAYOUT_CHANGED;
        if (refreshType == FOCUS_RESTORED)
        {
            this.refreshType = FOCUS_RESTORED;
        }
        else if (refreshType == LAYOUT_AREA_REFRESHED)
        {
            this.refreshType = LAYOUT_AREA_REFRESHED;
        }

        this.activity = activity;
        // Stored by reference and may be null. Later changes the caller makes to the list are
        // visible through getRefreshContainers.
        this.refreshContainers = refreshContainers;
    }

    /**
     * Getter method for the refresh type
     *
     * @return the refresh type
     */
    public int getRefreshType()
    {
        return this.refreshType;
    }

    /**
     * Getter method for the activity param
     *
     * @return the activity
     */
    public WActivityConfiguration getActivity()
    {
        return this.activity;
    }

    /**
     * Getter method for the refresh containers param
     *
     * @return the list of containers to refresh
     */
    public List<UIComponent> getRefreshContainers()
    {
        return this.refreshContainers;
    }
}
