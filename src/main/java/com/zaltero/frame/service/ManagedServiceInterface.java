package com.zaltero.frame.service;

/**
 * An interface for providing a means to pack manageable information about
 * the service object.
 *
 *
 * @see ManagedServiceInformation
 */
public interface ManagedServiceInterface
{
  /**
   * ManagedServiceInformation calls packInformation from its constructor, passing itself as the
   * container.
   */
  String _classRevision_ = "$Revision: #1 $";

  /** Registers manageable items
   * @param information The container where manageable items are registered.
   */
  void packInformation (ManagedServiceInformation information);
}
