/*
 * Writes the module report for the schematic's first chip to a Word-readable RTF (.doc) or PDF
 * file with iText, then asks the user whether to open it. run prints the chip name and package,
 * then builds a table whose headers come from ModuleReportPage.COLUMN_NAME and whose rows come
 * from ReportActionUtil. Consecutive rows are grouped under the peripheral named on the first row
 * of the group, and getConflictCount supplies the group size that sets the name cell's row span.
 * Any failure shows an error dialog and skips the open prompt.
 */
package org.cysatra.cosmart.project.actions;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.rtf.RtfWriter2;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.cysatra.cosmart.multipages.actions.ReportActionUtil;
import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.ui.ModuleReportPage;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;

public class OutputModuleReportDocOrPdfAction extends Action {
	
	private String filePath;

	public OutputModuleReportDocOrPdfAction(String outputFilePath) {		
		filePath = outputFilePath;
	}

	@Override
	public void run() {
		// Only the first chip of the schematic is reported, so the schematic must hold at least
		// one chip.
		IC chip = (IC) Controller.getDefault().getSchematic().getChips().get(0);
		String chipName = chip.getName();
		String chipPackageName = chip.getPackage();
		String[] tableHeader = ModuleReportPage.COLUMN_NAME;
		
		FileOutputStream out = null;
		try {
			Document document = new Document(PageSize.A4);
			// The writer is chosen by file suffix.
			if (filePath.endsWith("doc")) {
				out = new FileOutputStream(filePath);
				RtfWriter2.getInstance(document, out);
			} else if (filePath.endsWith("pdf")) {
				out = new FileOutputStream(filePath);
				PdfWriter.getInstance(document, out);
			}
			// The writer is attached to the document before it is opened, so everything added
			// afterwards goes to the output stream.
			document.open();
			Font font_16 = new Font(Font.HELVETICA, 16, Font.BOLD);
			Font tableHeadFont = new Font(Font.HELVETICA, 13, Font.NORMAL);
			Font tableItemFont = new Font(Font.COURIER, 11, Font.NORMAL);
			
			document.add(new Paragraph("Chip Name: " + chipName, font_16)); 
			document.add(new Paragraph("Package Type: " + chipPackageName, font_16));
			
			Table datatable = new Table(ModuleReportPage.COLUMN_NAME.length); 
			// Relative widths follow header text length. Headers "Name" and "Function" give a 4:8
			// ratio.
			int cellsWidth[] = new int[ModuleReportPage.COLUMN_NAME.length];
			for (int i = 0; i < cellsWidth.length; i++) {
				cellsWidth[i] = ModuleReportPage.COLUMN_NAME[i].length();
			}
			datatable.setWidths(cellsWidth);   //the width of each cell in the table
			// Percent of the page width.
			datatable.setWidth(96); // percentage  
			datatable.setPadding(5);
			datatable.setBorderWidth(2);
			// Row 0 is the header row.
			datatable.setLastHeaderRow(0);  

			Cell cell = null;  
	        // Each header cell gets a grey background and a thicker border than the data cells, so
	        // the header row stands out.
	        for(int i = 0; i < tableHeader.length; i++) {
	            cell = new Cell(new Paragraph(tableHeader[i], tableHeadFont));  
	            cell.setBorderWidth(1);  
	            cell.setHorizontalAlignment(Element.ALIGN_LEFT);  
	            cell.setVerticalAlignment(Element.ALIGN_CENTER);
	            cell.setBackgroundColor(Color.LIGHT_GRAY);  
	            datatable.addCell(cell);  
	        }
	        
	        // If the list is empty, the loop below never runs and the table holds only the header
	        // row.
	        List<ModuleReportNode> moduleReportNodeList = ReportActionUtil.getModuleReportNodeList();
	        int listSize = moduleReportNodeList.size();
	        int conflictCount;
	        // Each pass handles one peripheral group, and i moves forward by conflictCount. For
	        // names "A","","","B", the first group has count 3 and i goes from 0 to 3.
	        for (int i = 0; i < listSize; i += conflictCount - 1, i++) {
	        	// Assumes the row at i starts a group, meaning it carries the peripheral name.
	        	conflictCount = getConflictCount(i, listSize, moduleReportNodeList);
	        	ModuleReportNode node = moduleReportNodeList.get(i);
	        	String peripheralName = node.getName();
	        	String[] oneLine = {peripheralName};     	
	        	for (String str : oneLine) {
		            cell = new Cell(new Paragraph(str, tableItemFont));  
		            // The name cell spans every row of its group, so the following rows only add
		            // their three cells.
		            cell.setRowspan(conflictCount);
		            cell.setBorderWidth(.5f);  
		            cell.setHorizontalAlignment(Element.ALIGN_LEFT);  
		            cell.setVerticalAlignment(Element.ALIGN_CENTER);
		            cell.setBackgroundColor(Color.white);
		            datatable.addCell(cell);  
	        	}
	        	// Row j of the group is list entry i + j. Each row adds its function, state and
	        	// conflict cells after the spanning name cell.
	        	for (int j = 0; j < conflictCount; j++) {
	        		node = moduleReportNodeList.get(i + j);
		        	String functionName = node.getfunctionName();
		        	String stateStr = node.getState() ? "In_Used" : "Not_Used";
		        	String conflictStr = node.getConflict() ? "Conflict" : "";
		        	oneLine = new String[]{functionName, stateStr, conflictStr};	        	
		        	for (int k = 0; k < oneLine.length; k++) {
			            cell = new Cell(new Paragraph(oneLine[k], tableItemFont));  
			            cell.setBorderWidth(.5f);  
			            cell.setHorizontalAlignment(Element.ALIGN_LEFT);  
			            cell.setVerticalAlignment(Element.ALIGN_CENTER);
			            // Only the state column (k == 1) turns green for "In_Used", and only the
			            // conflict column (k == 2) turns red for "Conflict". All other cells stay
			            // white.
			            if (k == 1) {
			            	if ("In_Used".equals(oneLine[1])) {
				            	cell.setBackgroundColor(Color.green);
			            	} else {
			            		cell.setBackgroundColor(Color.white);
			            	}
			            } else if (k == 2) {
			            	if ("Conflict".equals(oneLine[2])) {
				            	cell.setBackgroundColor(Color.RED);
			            	} else {
			            		cell.setBackgroundColor(Color.white);
			            	}
			            } else {
			            	cell.setBackgroundColor(Color.white);
			            }
			            datatable.addCell(cell);  
		        	}
	        	}
	        }

            // The table is added once, after all its cells exist. Closing the document finishes
            // the file.
            document.add(datatable);  
			document.close();
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(null, "Report", "Failed to generate the report file.");
			return;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// This line is reached only when the file was written without an exception.
		OutputActionUtil.whetherOpenFile(filePath);
	}
	
	/**
	 * 仅仅第一列有一个peripheral， 其它列为""
	 */
	private int getConflictCount(int index, int listSize, List<ModuleReportNode> moduleReportNodeList) {
		// The group always counts its own row. It then grows by one for each following row whose
		// name is null or empty.
		int count = 1;
		for (int i = index + 1; i < listSize; i++) {
			ModuleReportNode node = moduleReportNodeList.get(i);
			String peripheral = node.getName();
			// The first row with a real name ends the group. For names "A", "", "", "B" and index
			// 0, rows 1 and 2 raise the count to 3 and row 3 stops it, so the result is 3. For the
			// last index, the result is 1.
			if (!"".equals(peripheral) && peripheral != null) {
				break;
			}
			count++;
		}
		return count;
	}
}
