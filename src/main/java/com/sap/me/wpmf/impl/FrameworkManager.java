package com.sap.me.wpmf.impl;

import com.sap.me.frame.service.CommonMethods;
import com.sap.me.wpmf.BrowseSelectionModelInterface;
import com.sap.me.wpmf.EditLockInterface;
import com.sap.me.wpmf.FrameworkContextInterface;
import com.sap.me.wpmf.FrameworkManagerInterface;
import com.sap.me.wpmf.GlobalDialogCloseEvent;
import com.sap.me.wpmf.GlobalDialogCloseListenerInterface;
import com.sap.me.wpmf.GlobalDialogOpenEvent;
import com.sap.me.wpmf.GlobalDialogOpenListenerInterface;
import com.sap.me.wpmf.PluginInterface;
import com.sap.me.wpmf.PodConfiguration;
import com.sap.me.wpmf.util.FacesUtility;
import com.sap.ui.faces.component.html.HtmlForm;
import com.zaltero.frame.service.ext.SecurityContext;

import java.io.Serializable;

/**
 * The POD of a session (managed bean frameworkManagerBean): initialized from the POD configuration before the POD
 * page renders, it has the layout load the POD's plugins and gives the page its context (type, title, help); it
 * keeps the open global dialog until its plugin closes it, and the edit lock.
 */
public class FrameworkManager implements FrameworkManagerInterface, GlobalDialogOpenListenerInterface<GlobalDialogOpenEvent>,
        GlobalDialogCloseListenerInterface<GlobalDialogCloseEvent>,
        FrameworkContextInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private PodConfiguration podConfiguration;

    private String podSite;

    private String podUser;

    private GlobalDialogOpenEvent globalDialogEvent;

    private EditLockInterface editLock;

    private transient HtmlForm form;

    public void initializeFramework(PodConfiguration config) {
        podConfiguration = config;
        podSite = CommonMethods.getSite();
        podUser = SecurityContext.instance().getUserId();
        globalDialogEvent = null;
        editLock = null;
        // the session's event manager, which the message handling reads from the session
        FacesUtility.resolveExpression("#{pluginEventManagerBean}");
        ((LayoutManager) FacesUtility.resolveExpression("#{layoutManagerBean}")).initialize(config);
    }

    public PodConfiguration getPodConfiguration() {
        return podConfiguration;
    }

    public String getPodSite() {
        return podSite;
    }

    public String getPodUser() {
        return podUser;
    }

    public BrowseSelectionModelInterface getBrowseSelectionModel() {
        return (BrowseSelectionModelInterface) FacesUtility.resolveExpression("#{browseSelectionModel}");
    }

    /** a global dialog (confirm, unsaved data, browse) that a plugin opens */
    public void processDialogOpen(GlobalDialogOpenEvent event) {
        globalDialogEvent = event;
    }

    /** the open global dialog closed: its plugin is told */
    public void processDialogClose(GlobalDialogCloseEvent event) {
        globalDialogEvent = null;
        if (event.getSource() instanceof PluginInterface) {
            ((PluginInterface) event.getSource()).processDialogClosed();
        }
    }

    public GlobalDialogOpenEvent getGlobalDialogEvent() {
        return globalDialogEvent;
    }

    public HtmlForm getForm() {
        return form;
    }

    public void setForm(HtmlForm form) {
        this.form = form;
    }

    public FrameworkContextInterface getFrameworkContext() {
        return this;
    }

    public EditLockInterface getEditLock() {
        return editLock;
    }

    public EditLockInterface requestEditLock(final PluginInterface requester) {
        if (editLock == null) {
            editLock = new EditLockInterface() {
                public PluginInterface getLockRequester() {
                    return requester;
                }
            };
        }
        return editLock;
    }

    public void removeEditLock() {
        editLock = null;
    }

    public boolean isHelpRendered() {
        return false;
    }

    public String getPODType() {
        return podConfiguration == null ? null : String.valueOf(podConfiguration.getPodType());
    }

    public String getPODTitle() {
        return podConfiguration == null ? null : podConfiguration.getDescription();
    }

    public String getInitialControlId() {
        return null;
    }

    public String getPODHelp() {
        return null;
    }
}
