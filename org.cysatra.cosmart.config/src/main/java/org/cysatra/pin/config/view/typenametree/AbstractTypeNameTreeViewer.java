package org.cysatra.pin.config.view.typenametree;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * AbstractTypeNameTreeViewer is a {@link TreeViewer} for viewing a tree
 * of {@link ITypeNameTreeElement}s. The default implementation of the {@link ITypeNameTreeElement}
 * is {@link TypeNameTreeElement}. The default implementation of the {@link ITypeNameTreeInput}
 * is {@link TypeNameTreeRootElement}.
 *
 */
public abstract class AbstractTypeNameTreeViewer extends TreeViewer {

	/**
	 * Constructor
	 *
	 * @param tree
	 */
	public AbstractTypeNameTreeViewer(Tree tree) {
		super(tree);
		// init runs after super so the Tree exists when the listeners are added.
		init();
	}

	/**
	 * Constructor
	 *
	 * @param parent
	 */
	public AbstractTypeNameTreeViewer(Composite parent) {
		super(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		init();
	}

	/**
	 * Initialize this Viewer
	 */
	private void init(){
		setContentProvider(new DefaultContentProvider());
		setLabelProvider(new DefaultLabelProvider());

		Tree tree = getTree();
		// For leaves, the FOREGROUND bit is cleared so the PaintItem listener draws the text
		// instead. When the row is selected, every bit except BACKGROUND is cleared, which removes
		// the native selection highlight. The custom highlight is drawn in PaintItem instead.
		tree.addListener (SWT.EraseItem, new Listener() {
			@Override
			public void handleEvent (Event event) {
				TreeItem item = (TreeItem) event.item;
				Object data = item.getData();
				if(data instanceof ITypeNameTreeElement){
					ITypeNameTreeElement element = (ITypeNameTreeElement) data;
					if(!element.hasChildren()){
						// remove default foreground drawing.
						event.detail &= ~SWT.FOREGROUND;

						// keep only the background flag if in 'SWT.SELECTED' status.
						if((event.detail & SWT.SELECTED)!=0)
							event.detail &= SWT.BACKGROUND;
					}
				}
			}
		});
		tree.addListener (SWT.PaintItem, new Listener() {
			@Override
			public void handleEvent (Event event) {
				TreeItem item = (TreeItem) event.item;
				Object data = item.getData();
				if(data instanceof ITypeNameTreeElement){
					// custom foreground image
					ITypeNameTreeElement element = (ITypeNameTreeElement) data;
					if(!element.hasChildren()){
						Image leafImage = getLeafImage();
						// The leaf image is drawn at the cell origin and the text 2 pixels to its
						// right. The text is centered vertically: an item 20 high with a font 14
						// high gives a y offset of 3.
						event.gc.drawImage(leafImage, event.x, event.y);

						int x = event.x + leafImage.getBounds().width + 2;
						int y = event.y + (item.getBounds().height - event.gc.getFontMetrics().getHeight())/2;
						// trim removes the three leading spaces the label provider adds to leaves.
						// That indent is replaced here by the image width.
						String text = item.getText().trim();

						// custom a blue color description such as '(foo.h)' following normal info
						if(text.contains("(") && text.contains(")")){
							// The text splits at the first '(', and the character just before it,
							// normally a space, is dropped. "main.c (foo.h)" draws "main.c"
							// normally and "(foo.h)" in blue.
							int indexOf = text.indexOf('(');

							String normalStr = text.substring(0,Math.max(0, indexOf-1));
							String decStr = text.substring(indexOf);
							event.gc.drawText(normalStr, x, y);

							int x2 = x + event.gc.textExtent(normalStr).x;
							event.gc.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLUE));
							event.gc.drawText(decStr, x2, y);
						}else{
							event.gc.drawText(text, x, y);
						}

						// custom foreground image if in 'SWT.SELECTED' and 'SWT.FOCUSED' status.
						if((event.detail & SWT.SELECTED) != 0 && (event.detail & SWT.FOCUSED) != 0){

							Point stringExtent = event.gc.stringExtent(text);
							event.gc.fillRectangle(x - 2, y - 1, stringExtent.x + 6, stringExtent.y + 1);

							event.gc.setForeground(event.display.getSystemColor(SWT.COLOR_DARK_GRAY));
							event.gc.drawRectangle(x - 2, y - 1, stringExtent.x + 6, stringExtent.y + 1);
							event.gc.setForeground(event.display.getSystemColor(SWT.COLOR_WHITE));
							event.gc.drawText(text, x, y);
						}
					}
				}
			}
		});
	}

	/**
	 * Getter for an image to represent leaf node.
	 *
	 * @return an image to represent leaf node.
	 */
	protected abstract Image getLeafImage();

	/**
	 * DefaultContentProvider is the default implementation of {@link ITreeContentProvider}.
	 *
	 */
	private class DefaultContentProvider implements ITreeContentProvider{

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		@Override
		public void dispose() {

		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {

		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
		 */
		@Override
		public Object[] getChildren(Object parentElement) {
			// Elements that are not ITypeNameTreeElement have no children.
			if(parentElement instanceof ITypeNameTreeElement){
				ITypeNameTreeElement typeNameTreeElement = (ITypeNameTreeElement) parentElement;
				return typeNameTreeElement.getChildren();
			}
			return new Object[]{};
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
		 */
		@Override
		public Object getParent(Object element) {
			if(element instanceof ITypeNameTreeElement){
				ITypeNameTreeElement typeNameTreeElement = (ITypeNameTreeElement) element;
				return typeNameTreeElement.getParent();
			}
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
		 */
		@Override
		public boolean hasChildren(Object element) {
			if(element instanceof ITypeNameTreeElement){
				ITypeNameTreeElement typeNameTreeElement = (ITypeNameTreeElement) element;
				return typeNameTreeElement.hasChildren();
			}
			return false;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		@Override
		public Object[] getElements(Object inputElement) {
			// The input must be an ITypeNameTreeInput; any other input shows an empty tree.
			if(inputElement instanceof ITypeNameTreeInput){
				ITypeNameTreeInput typeNameTreeInput = (ITypeNameTreeInput) inputElement;
				return typeNameTreeInput.getElements();
			}
			return new Object[]{};
		}
	}

	/**
	 * DefaultLabelProvider is the default implementation of {@link ILabelProvider}.
	 *
	 */
	private class DefaultLabelProvider implements ILabelProvider{

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		@Override
		public void addListener(ILabelProviderListener listener) {}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
		 */
		@Override
		public void dispose() {}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
		 */
		@Override
		public boolean isLabelProperty(Object element, String property) {
			// No property change ever forces a label refresh.
			return false;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		@Override
		public void removeListener(ILabelProviderListener listener) {}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
		 */
		@Override
		public Image getImage(Object element) {
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element) {
			if(element instanceof ITypeNameTreeElement){
				ITypeNameTreeElement typeNameTreeElement = (ITypeNameTreeElement) element;
				if(typeNameTreeElement.hasChildren()){
					return typeNameTreeElement.getText();
				}else{
					// Leaves are padded with three spaces. The paint listener trims them and draws
					// its own image in their place.
					return "   " + typeNameTreeElement.getText();
				}
			}
			return null;
		}
	}
}
