package com.sap.me.wpmf;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.ui.faces.component.html.HtmlCommandButton;
import com.sap.ui.faces.component.html.HtmlPanelGroup;
import com.sap.ui.faces.component.sap.UIPanelGrid;
import com.sap.ui.faces.component.sap.UIPanelGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.el.MethodExpression;
import javax.el.ValueExpression;

/**
 * This class takes a list of input image names and in sorted order creates a horizontal panel group of dynamic
 * UICommandButton components.
 * <p/>
 * <p>This is to display shortcut links via icons in the pod title bar. Even the order of the icons can be controlled via
 * the TreeSet ordering.</p>
 */
public class IconGroup extends HtmlPanelGroup
{
    private static final long serialVersionUID = 1L;

    /**
     * The grid layout
     */
    private UIPanelGrid gridLayout = null;

    /**
     * The ordered image names
     */
    private TreeSet<String> iconSet = null;

    /**
     * The name to UIPanelGroup
     */
    private Map<String, UIPanelGroup> nameMap = null;

    /**
     * The button padding
     */
    private String buttonPadding = "0px 0px 0px 6px";

    /**
     * Constructor
     */
    public IconGroup()
    {
        super();
        this.nameMap = new HashMap<String, UIPanelGroup>();
        this.iconSet = new TreeSet<String>();
    }

    /**
     * Convenience method for adding an icon by image file ....
     *
     * @param  iconName the name that identifies the button.
     * @param  imageUrl the image url
     */
    public void addIcon(String iconName, String imageUrl)
    {
        this.addIcon(iconName, imageUrl, null, null, null);
    }

    /**
     * This method will add another icon to be displayed in the row.
     *
     * @param  iconName   the name that identifies the button.
     * @param  imageUrl   the image url
     * @param  alt        null uses iconNmae, otherwise sets extended popup description
     * @param  actionExpression an actionExpression to be used for action
     * @param  renderExpression a rendered expression to be used
     */
    public void addIcon(String iconName, String imageUrl, String alt, String actionExpression, String renderExpression)
    {
        // Null, empty or blank names are ignored without any error.
        if (Utils.isBlank(iconName))
        {
            return;
        }
        // The first registration of a name wins. A later call with the same name is ignored even
        // when its URL or expressions differ.
        if (nameMap.containsKey(iconName))
        {
            return;    // no duplicates
        }

        HtmlCommandButton btn = new HtmlCommandButton();
        btn.setImage(imageUrl);
        // Only null falls back to the icon name. An empty alt is kept as given.
        if (alt == null)
        {
            alt = iconName;
        }
        btn.setAlt(alt);
        btn.setTitle(alt);

        if (actionExpression != null)
        {
            // Binds a method that takes no parameters. The null expected type puts no constraint
            // on the return type.
            MethodExpression lstnr = FacesUtility.createMethodExpression(actionExpression, null, new Class[] { });
            btn.setActionExpression(lstnr);
        }

        UIPanelGroup panel = new UIPanelGroup();
        // Padding is read when the icon is added, so setButtonPadding affects only icons added
        // after it is called.
        panel.setPadding(this.buttonPadding);
        panel.getChildren().add(btn);
        if (renderExpression != null)
        {
            ValueExpression expr = FacesUtility.createValueExpression(renderExpression, Boolean.class);
            // This condition is set on the wrapping panel. setRenderExpression sets one on the
            // button, and the icon shows only when both allow it.
            panel.setValueExpression("rendered", expr);
        }

        // The map and the set must hold the same names, because the grid rebuild looks up each set
        // entry in the map.
        nameMap.put(iconName, panel);
        iconSet.add(iconName);

        // The grid is rebuilt in TreeSet string order, not insertion order. For example "b", "a",
        // "c" shows as a, b, c, and "10" comes before "9".
        UIPanelGrid grid = this.getGridLayout();
        grid.getChildren().clear();
        for (String val : iconSet)
        {
            grid.getChildren().add(nameMap.get(val));
        }

        // One column per icon keeps all icons on a single row.
        grid.setColumns(grid.getChildren().size());
    }

    /**
     * Removes an icon
     *
     * @param  iconName icon name
     */
    public void removeIcon(String iconName)
    {
        if (iconName == null)
        {
            return;
        }

        this.iconSet.remove(iconName);
        UIPanelGroup panel = this.nameMap.remove(iconName);
        if (panel != null)
        {
            UIPanelGrid grid = this.getGridLayout();
            grid.getChildren().remove(panel);
            grid.setColumns(grid.getChildren().size());
        }
    }

    /**
     * Gets an UICommandButton icon
     *
     * @param  iconName the icon name
     * @return icon (UICommandButton), or null if there is no icon with that name.
     */
    public HtmlCommandButton getIcon(String iconName)
    {
        if (iconName == null)
        {
            return null;
        }
        UIPanelGroup panel = nameMap.get(iconName);
        if (panel == null)
        {
            return null;
        }
        // Each panel holds only the button added in addIcon, so child 0 is that button.
        return (HtmlCommandButton) panel.getChildren().get(0);
    }

    /**
     * Sets the UICommandButton's action expression.
     *
     * @param  iconName             The icon name
     * @param  actionExpression The action expression
     */
    public void setActionExpression(String iconName, String actionExpression)
    {
        if ((iconName == null) || (actionExpression == null))
        {
            return;
        }

        HtmlCommandButton btn = this.getIcon(iconName);
        if (btn == null)
        {
            return;
        }

        // create the listener ...
        MethodExpression lstnr = FacesUtility.createMethodExpression(actionExpression, null, new Class[] { });
        btn.setActionExpression(lstnr);

    }

    /**
     * Sets the rendered expression for the UICommandButton
     *
     * @param  iconName         The icon name
     * @param  renderExpression render expression
     */
    public void setRenderExpression(String iconName, String renderExpression)
    {
        if ((iconName == null) || (renderExpression == null))
        {
            return;
        }

        HtmlCommandButton btn = this.getIcon(iconName);
        if (btn == null)
        {
            return;
        }

        ValueExpression expr = FacesUtility.createValueExpression(renderExpression, Boolean.class);
        btn.setValueExpression("rendered", expr);
    }

    /**
     * Sets the description for the UICommandButton
     *
     * @param iconName The icon name
     * @param alt      description
     */
    public void setAlt(String iconName, String alt)
    {
        if (iconName == null)
        {
            return;
        }

        HtmlCommandButton btn = this.getIcon(iconName);
        if (btn == null)
        {
            return;
        }
        // Only alt changes here. The title keeps the text set when the icon was added.
        btn.setAlt(alt);
    }

    /**
     * Getter method for the grid layout
     *
     * @return the grid layout
     */
    public UIPanelGrid getGridLayout()
    {
        // Created on first use and attached as a child once. Later calls return the same grid.
        if (this.gridLayout == null)
        {
            this.gridLayout = new UIPanelGrid();
            this.gridLayout.setCellValign("middle");
            this.getChildren().add(this.gridLayout);
        }
        return this.gridLayout;
    }

    /**
     * Sets the button padding
     *
     * @param buttonPadding the button padding
     */
    public void setButtonPadding(String buttonPadding)
    {
        this.buttonPadding = buttonPadding;
    }
}
