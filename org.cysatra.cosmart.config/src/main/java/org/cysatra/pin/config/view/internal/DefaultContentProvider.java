package org.cysatra.pin.config.view.internal;

import org.eclipse.jface.viewers.TreeNodeContentProvider;

/**
 * Content of the configuration view: the PeripheralNode array and its group and item nodes.
 */
public class DefaultContentProvider extends TreeNodeContentProvider {
}
