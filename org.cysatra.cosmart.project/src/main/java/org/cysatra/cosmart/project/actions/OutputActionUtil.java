/*
 * Shared helpers for report export: whetherOpenFile asks whether to open a just-written file and
 * launches the program registered for its extension, and the two format builders give jxl cell
 * styles for report sheets.
 */
package org.cysatra.cosmart.project.actions;

import java.io.File;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WriteException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;

public class OutputActionUtil {
	
	/**
	 * A null path or a file that does not exist returns without asking the user.
	 */
	public static void whetherOpenFile(String filePath) {		
		if (filePath == null || !new File(filePath).exists()) {
			return;
		}
		MessageBox mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 290);
		mb.setText("Open File"); //$NON-NLS-1$
		mb.setMessage("Open the File ?");
		int result = mb.open();
		Program program = null;				
		if(result == SWT.OK) {
			// Only the .doc, .xls and .pdf endings are matched, after trimming; any other ending,
			// or one with no registered program, leads to the "No Program Found" box.
			filePath = filePath.trim();
			if(filePath.endsWith(".doc")){ //$NON-NLS-1$
				program = Program.findProgram("doc");
			} else if(filePath.endsWith(".xls")){ //$NON-NLS-1$
				program = Program.findProgram("xls");
			} else if(filePath.endsWith(".pdf")){ //$NON-NLS-1$
				program = Program.findProgram("pdf");
			}				
			if(program != null) {
				program.execute(filePath);					
			} else {
				mb = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),40);
				mb.setText("No Program Found"); //$NON-NLS-1$
				mb.setMessage("find no program that can open the file"); //$NON-NLS-1$
				mb.open();
			}
		}
	}
	
	/**
	 * Each call builds a new format object, so a caller can give one a background colour without
	 * changing others built from the same font. All four borders are thin grey.
	 */
	public static WritableCellFormat getLeftCenterFormat(WritableFont font10bold) throws WriteException {
		WritableCellFormat format_lc = new WritableCellFormat(font10bold);
		format_lc.setAlignment(Alignment.LEFT);
		format_lc.setVerticalAlignment(VerticalAlignment.CENTRE);
		format_lc.setBorder(Border.ALL, BorderLineStyle.THIN, Colour.GRAY_25);
		return format_lc;
	}
	
	/**
	 * Title cells get only a thick black bottom border.
	 */
	public static WritableCellFormat getTitleFormat(WritableFont font10bold) throws WriteException {
		WritableCellFormat format_title = new WritableCellFormat(font10bold);
		format_title.setAlignment(Alignment.LEFT);
		format_title.setVerticalAlignment(VerticalAlignment.CENTRE);
		format_title.setBorder(Border.BOTTOM, BorderLineStyle.THICK, Colour.BLACK);
		return format_title;
	}
	
}
