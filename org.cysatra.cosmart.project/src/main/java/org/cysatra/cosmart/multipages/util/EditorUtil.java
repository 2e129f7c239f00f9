/*
 * The two public methods differ only in whether the opened editor takes focus; both go through
 * open, which wraps the absolute path as a local file store input.
 */
package org.cysatra.cosmart.multipages.util;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * Opens a file of the file system in the workbench's text editor.
 */
public class EditorUtil {

	private static final String TEXT_EDITOR_ID = "org.eclipse.ui.DefaultTextEditor";

	public static void showCodeInCodeEditor(String absPath) {
		open(absPath, true);
	}

	public static void showCodeInCodeEditorWithoutActivate(String absPath) {
		open(absPath, false);
	}

	private static void open(String absPath, boolean activate) {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			page.openEditor(new FileStoreEditorInput(EFS.getLocalFileSystem().getStore(new File(absPath).toURI())),
					TEXT_EDITOR_ID, activate);
		} catch (PartInitException e) {
			// A failure to create the editor is only printed, and the caller gets no sign that
			// nothing opened.
			e.printStackTrace();
		}
	}
}
