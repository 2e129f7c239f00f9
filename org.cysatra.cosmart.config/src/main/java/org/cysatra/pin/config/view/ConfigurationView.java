/*
 * Two-column configuration tree view: the Name and Value columns are filled by the default content
 * and label providers and edited through DefaultCellModifier. A DefaultViewerFilter hides rows
 * based on the peripheral last selected in ConfigurationOutline. The column widths are recorded
 * when the part is built, and the total goes into a static field.
 */
package org.cysatra.pin.config.view;

import org.cysatra.pin.config.view.internal.DefaultCellModifier;
import org.cysatra.pin.config.view.internal.DefaultContentProvider;
import org.cysatra.pin.config.view.internal.DefaultLabelProvider;
import org.cysatra.pin.translate.Messages;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.part.ViewPart;

public class ConfigurationView extends ViewPart {

    public TreeColumn columnName;
    public TreeColumn columnValue;
    public int columnNameWidth;
    public int columnValueWidth;
    /**
     * Static, so all instances share one total; each createPartControl resets it to the starting
     * widths, 140 + 129 = 269.
     */
    public static int sumWidth;

    public static final String ID = "org.cysatra.pinConfig.view.ConfigurationView";
    private TreeViewer viewer;

    @Override
    public void createPartControl(Composite parent) {
        // With SWT.VIRTUAL, tree items are created only when rows are shown; FULL_SELECTION
        // highlights the whole row.
        viewer = new TreeViewer(parent, SWT.VIRTUAL | SWT.FULL_SELECTION);

        viewer.getTree().setHeaderVisible(true);
        viewer.getTree().setLinesVisible(true);
        columnName = new TreeColumn(viewer.getTree(), SWT.LEFT | SWT.VIRTUAL);
        columnName.setText(Messages.ConfigurationView_Column1Label);
        columnName.setWidth(140);
        columnValue = new TreeColumn(viewer.getTree(), SWT.LEFT | SWT.VIRTUAL);
        columnValue.setText(Messages.ConfigurationView_Column2Label);
        columnValue.setWidth(129);
        columnNameWidth = columnName.getWidth();
        columnValueWidth = columnValue.getWidth();
        sumWidth = columnNameWidth + columnValueWidth;
        // Two editor slots, one per column in column order, both left null.
        viewer.setCellEditors(new CellEditor[2]);

        // JFace passes these strings to the cell modifier as property names, so the modifier sees
        // the translated column labels.
        viewer.setColumnProperties(new String[] { Messages.ConfigurationView_Column1Label, Messages.ConfigurationView_Column2Label });
        viewer.setCellModifier(new DefaultCellModifier(viewer));
        // content and label provider
        viewer.setContentProvider(new DefaultContentProvider());
        viewer.setLabelProvider(new DefaultLabelProvider());
        // The filter asks ConfigurationOutline for the last selected peripheral, so the outline
        // view must be open when rows are filtered.
        viewer.addFilter(new DefaultViewerFilter());
    }

    public void setFocus() {

    }

    public TreeViewer getTreeViewer() {
        return viewer;
    }
}
