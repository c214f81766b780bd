/*
 * Callbacks for template definitions added to or removed from a repository, registered through
 * addListener.
 */
package com.sap.me.frame.configuration.metadata;

public abstract interface MetaRepositoryListenerInterface
{
  public abstract void onAddTemplateDefinition(TemplateDefinition templateDefinition);

  public abstract void onRemoveTemplateDefinition(TemplateDefinition templateDefinition);
}
