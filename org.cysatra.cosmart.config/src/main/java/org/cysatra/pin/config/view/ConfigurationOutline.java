/*
 * Outline view that shows peripheral tree paths as a type/name tree and remembers which peripheral
 * was picked last. setInput turns a String[] of paths into tree elements, expands them, fits the
 * column width, and syncs the history list with the input. Selecting a leaf moves its path to the
 * end of the history and reloads the configuration view. The last history entry serves as the
 * current selection: DefaultViewerFilter reads it through getLastSelectPeripheralName to decide
 * which peripheral the configuration view shows.
 */
package org.cysatra.pin.config.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.cysatra.pin.config.controller.Controller;
import org.cysatra.pin.config.view.typenametree.AbstractTypeNameTreeViewer;
import org.cysatra.pin.config.view.typenametree.ITypeNameTreeElement;
import org.cysatra.pin.config.view.typenametree.ITypeNameTreeInput;
import org.cysatra.pin.config.view.typenametree.TypeNameTransformStrategy;
import org.cysatra.pin.config.view.typenametree.TypeNameTreeElement;
import org.cysatra.pin.config.viewer.PeripheralNode;
import org.cysatra.pin.translate.Messages;
import org.cysatra.utils.resource.ImageFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.part.ViewPart;

public class ConfigurationOutline extends ViewPart {

    /**
     * DefaultViewerFilter uses this id to look up this view.
     */
    public static final String ID = "org.cysatra.pinConfig.view.ConfigOutline";

    private AbstractTypeNameTreeViewer viewer;
    
    /**
     * This list contains all of the selected history peripheral paths
     */
    private List<String> peripheralSelectHistory;

    @Override
    public void createPartControl(Composite parent) {
        viewer = new AbstractTypeNameTreeViewer(parent) {
            @Override
            protected Image getLeafImage() {
                return ImageFactory.getImage("org.cysatra.cosmart.config", "icons/component.gif");
            }
        };
        viewer.getTree().setHeaderVisible(true);
        // Created here, so the history methods need createPartControl to have run first.
        ConfigurationOutline.this.peripheralSelectHistory = new ArrayList<String>();
        TreeColumn column = new TreeColumn(viewer.getTree(), SWT.LEFT);
        column.setText(Messages.ConfigurationOutline_ColumnLabel);
        column.setWidth(160);
        // The starting width of 160 holds only until setInput measures the items and resizes the
        // column.
        column.setResizable(false);
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                String name;
                ISelection selection = event.getSelection();
                if (selection instanceof TreeSelection) {
                    Object element = ((TreeSelection) selection).getFirstElement();
                    if (element instanceof ITypeNameTreeElement) {
                        ITypeNameTreeElement typeNameTreeElement = (ITypeNameTreeElement) element;
                        // Only leaves stand for peripherals; selecting an inner node changes
                        // neither the history nor the configuration view.
                        if (!typeNameTreeElement.hasChildren()) {
                            name = typeNameTreeElement.getText();
                            performSelectTypeName(event, name);
                        }
                    }
                }
            }
        });
        // The tree starts empty until setInput gets the peripheral paths.
        viewer.setInput(null);
    }
    
    /**
     * Moves the first history path whose peripheral segment matches peripheralName, ignoring case,
     * to the end of the history, which makes it the last selection, and then reloads the
     * configuration view. The match can be made only if the name is also among the extracted
     * segments under a case-sensitive check. For example, with history [X/A, X/B], picking "A"
     * leaves [X/B, X/A].
     */
    private void performSelectTypeName(SelectionChangedEvent event, String peripheralName){
        List<String> peripheralNamesListFromHistoryNames = new ArrayList<String>();
        for (String historyName : peripheralSelectHistory) {
            peripheralNamesListFromHistoryNames.add(getPeripheralNameFromHistoryName(historyName));
        }
        if (peripheralNamesListFromHistoryNames.contains(peripheralName)) {
            Iterator<String> iterator = peripheralSelectHistory
                    .iterator();
            while (iterator.hasNext()) {
                String peripheralSelectHistoryName = iterator.next();
                if (getPeripheralNameFromHistoryName(peripheralSelectHistoryName)
                        .equalsIgnoreCase(peripheralName)) {
                    iterator.remove();
                    peripheralSelectHistory
                            .remove(peripheralSelectHistoryName);
                    peripheralSelectHistory
                            .add(peripheralSelectHistoryName);
                    // Ends the loop right after the list is changed, so the iterator is not
                    // advanced over the altered list.
                    break;
                }
            }
        }
        // The reload runs even when the history did not change, and the filter then reads the new
        // last entry.
        Controller.getDefault().updateConfigView();
        return;
    }

    /**
     * Returns the first node whose toString ends with the name, or null; because the match is on a
     * suffix, "ART0" also matches a node ending in "UART0".
     */
    public PeripheralNode getNode(PeripheralNode[] nodes, String peripheralName) {
        for (PeripheralNode node : nodes) {
            if (node.toString().endsWith(peripheralName)) {
                return node;
            }
        }
        return null;
    }

    @Override
    public void setFocus() {

    }

    /**
     * A String[] of paths is turned into a tree. Any other input, including null, is passed to the
     * viewer unchanged and leaves the history alone.
     */
    public void setInput(Object input) {
        if (input instanceof String[]) {
            TypeNameTransformStrategy strategy = new TypeNameTransformStrategy();
            ITypeNameTreeInput treeElements = strategy
                    .transform((String[]) input);
            viewer.setInput(treeElements);
            // Expanding must come first: adjustTreeColumnWidth measures the second-level items,
            // and setLastSelectionPeripheral looks only at expanded elements.
            viewer.expandAll();
            adjustTreeColumnWidth();
            updatePeripheralSelectHistory(input);
        } else {
            viewer.setInput(input);
        }
    }
    
    /**
     * Adds the peripheral paths of the input that are not yet in the history,
     * removes history entries that are no longer part of the input and then
     * restores the last selection.
     * 
     * @param input the peripheral tree paths
     */
    private void updatePeripheralSelectHistory(Object input) {
        // New paths are added at the end, so the last new path in the input becomes the last
        // selection.
        for (String peripheralTreePathName : (String[])input) {
            if (!peripheralSelectHistory.contains(peripheralTreePathName)) {
                peripheralSelectHistory.add(peripheralTreePathName);
            }
        }
        // Drops history entries that are missing from the input. For example, history [a, b] with
        // input [b, c] becomes [a, b, c] after adding and [b, c] after pruning, so c counts as
        // last selected.
        List<String> inputList = Arrays.asList((String[])input);
        Iterator<String> iterator = peripheralSelectHistory.iterator();
        while(iterator.hasNext()) {
            String peripheralSelectHistoryName = iterator.next();
            if (!inputList.contains(peripheralSelectHistoryName)) {
                iterator.remove();
                peripheralSelectHistory.remove(peripheralSelectHistoryName);
            }
        }
        setLastSelectionPeripheral();
    }

    /**
     * Selects and reveals the first child of an expanded element whose label equals the last
     * peripheral name, ignoring case. Nothing is selected if the history is empty or no label
     * matches.
     */
    public void setLastSelectionPeripheral() {
        String lastSelect = getLastSelectPeripheralName(false);
        Object[] objects = viewer.getExpandedElements();
        FindLeafLabel : {
            // When nothing is expanded there are no children to search, so the labeled block is
            // left.
            if (objects.length == 0) {
                break FindLeafLabel;
            }
            boolean set = false;
            for (Object object : objects) {
                // The cast holds only while every expanded element is a TypeNameTreeElement.
                TypeNameTreeElement t = (TypeNameTreeElement)object;
                ITypeNameTreeElement[] children = t.getChildren();
                for (ITypeNameTreeElement typeNameTreeElement : children) {
                    if (typeNameTreeElement.getText().equalsIgnoreCase(lastSelect)) {
                        viewer.setSelection(new StructuredSelection(typeNameTreeElement), true);
                        set = true;
                        break;
                    }
                }
                // Stops the outer loop as well, so only the first match is selected.
                if (set) {
                    break;
                }
            }
        }
    }

    /**
     * Returns the peripheral name of the last selected history path, or the
     * whole path if fullTreePathName is set.
     * 
     * @return the name, or null if there is no history
     */
    public String getLastSelectPeripheralName(boolean fullTreePathName) {
        // Returns null for an empty history and for an empty or null last entry.
        int size = peripheralSelectHistory.size();
        if (size == 0) {
            return null;
        }
        String lastSelectPeripheral = peripheralSelectHistory.get(size - 1);
        if (lastSelectPeripheral == null || lastSelectPeripheral.equals("")) {
            return null;
        }
        if (fullTreePathName) {
            return lastSelectPeripheral;
        }
        // Takes the second "/"-separated segment, so "A/B/C" gives "B"; the path must have a
        // non-empty second segment, or the index is out of bounds.
        return lastSelectPeripheral.split("/")[1];
    }

    /**
     * Returns the peripheral name, the second segment of the given history path.
     * 
     * @return the name, or null for an empty path
     */
    public String getPeripheralNameFromHistoryName(String historyName) {
        if (historyName == null || historyName.equals(""))
            return null;
        // The same second-segment rule as above applies: "A/B" gives "B".
        return historyName.split("/")[1];
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the selection state this view
     * and the filter rely on.
     */
    public List<String> getPeripheralSelectHistory() {
        return peripheralSelectHistory;
    }

    private void adjustTreeColumnWidth() {
        TreeColumn treeColumn = viewer.getTree().getColumn(0);
        if (treeColumn == null) {
            return;
        }
        // Sizes the single column to fit the widest second-level label rather than keeping the
        // fixed starting width.
        int maxTreeItemWidth = getMaxTreeItemWidth(viewer.getTree());
        treeColumn.setWidth(maxTreeItemWidth);
    }

    /**
     * Only second-level items are measured; top-level items and anything deeper are ignored. For
     * example, a text x-offset of 40 and a text width of 100 give 140, and the method returns 156.
     */
    private int getMaxTreeItemWidth(Tree tree) {
        int width = 0;
        // 利用一个GC得到想要显示的text的总宽度
        GC gc = new GC(tree.getDisplay());
        TreeItem[] items = tree.getItems();
        for (TreeItem parentItem : items) {
            for (TreeItem item : parentItem.getItems()) {
                String text = item.getText(); // 得到要显示的text
                int x = item.getTextBounds(0).x; // 得到TreeItem中文字的X坐标
                int itemWidth = x + gc.textExtent(text).x; // 计算Item整个的宽度
                // 比较出最长的item
                if (itemWidth > width) {
                    width = itemWidth;
                }
            }
        }
        gc.dispose(); // 释放GC

        // 在最长的item的基础上加上缩进线的距离和一定量的padding，得到最后的最宽的宽度
        return width + 16;
    }
}
