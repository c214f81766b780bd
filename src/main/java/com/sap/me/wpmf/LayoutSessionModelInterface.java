package com.sap.me.wpmf;

import java.util.List;

import javax.faces.component.UIComponent;

/**
 * Defines a common interface for session data models that make up the pod layout model.
 *
 * Based on the initialization, the implementation references a predefined pod layout and
 * controls the content (layout control and header) of panels in the layout.
 *
 * The session model is intended to hide the complexities of initializing and maintaining
 * the UIComponent objects that make up the visual controls of the pod (much like the
 * a serialized session model with serializable UI component objects).
 *
 * The session model is instantiated and created during the afterPhase listener if the
 * bean has the session level JSF scope.   This is done so that session beans can receive
 * user HTTP session level event listeners.
 */
public interface LayoutSessionModelInterface extends SessionDataModelInterface
{
    /**
     * This method is called to initialization listeners, or other session
     * specific configurations i.e. password policy implementation classes.
     *
     * The bean is reference by the layout manager and has been constructed, but
     * may not be fully initialized.
     */
    public void initialize();

    /**
     * This method will clean up resources for the layout model and remove any listeners.
     */
    public void dispose();

    /**
     * This method creates the layout panel based on the layout type and any user specific layout preferences
     *
     * @param layoutType the requested layout type
     */
    public void createLayout(PodLayoutTypeEnum layoutType);

    /**
     * Loads the LayoutPreferences details from the pod configuration
     *
     * @param layoutManager the active layout manager
     */
    public void loadLayoutPreferences(LayoutManagerInterface layoutManager);

    /**
     * Saves the layout RREFERENCES DETAILS TO THE DATABASE
     *
     * @param layoutManager the active layout manager
     */
    public void saveLayoutPreferences(LayoutManagerInterface layoutManager);

    /**
     * This method handles expanding an area of the pod
     *
     * @param layoutArea the expanding layout area
     * @return the list of components containing the pod layout
     */
    public abstract List<UIComponent> expandLayoutArea(PodLayoutAreaEnum layoutArea);

    /**
     * This method handles compressing an area of the pod
     *
     * @param layoutArea the compressing api
     * @return the list of components containing the pod layout
     */
    public abstract List<UIComponent> collapseLayoutArea(PodLayoutAreaEnum layoutArea);

    /**
     * This method set restores the layout back to its default presentation
     *
     * @param layoutArea the api to restore to the default presentation
     * @return the list of components containing the pod layout
     */
    public abstract List<UIComponent> getAreaUpdateControl(PodLayoutAreaEnum layoutArea);


    /**
     * Gets a flag whether the layout can change.
     *
     * @return true, if the layout can change.
     */
    public boolean isLayoutChangeable();

}
