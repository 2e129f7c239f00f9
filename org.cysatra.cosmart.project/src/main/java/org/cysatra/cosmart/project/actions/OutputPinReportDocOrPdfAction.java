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
import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.multipages.ui.PinReportPage;
import org.cysatra.cosmart.schematic.IC;
import org.cysatra.pin.config.controller.Controller;
import org.eclipse.jface.action.Action;

/**
 * It is responsible for responding to the generation of files in doc / pdf format pins report
 *
 */
public class OutputPinReportDocOrPdfAction extends Action {

	private String filePath;
	
	/**
	 * Constructor<p>
	 * @param outputFilePath : Output the path to the report
	 */
	public OutputPinReportDocOrPdfAction(String outputFilePath) {
		filePath = outputFilePath;
	}
	
	/**
	 * Response to generate doc / pdf Report
	 */
	@Override
	public void run() {
		// Only the first chip of the schematic is reported, so the schematic must hold at least
		// one chip. This runs outside the try block, so a failure here is not caught below.
		IC chip = (IC) Controller.getDefault().getSchematic().getChips().get(0);
		String chipName = chip.getName();
		String chipPackageName = chip.getPackage();
		String[] tableHeader = PinReportPage.COLUMN_NAME;
		
		FileOutputStream out = null;
		try {
			Document document = new Document(PageSize.A4);
			// The file suffix picks the writer: a path ending in "doc" is written as RTF, and one
			// ending in "pdf" as PDF.
			if(filePath.endsWith("doc")) {
			  out = new FileOutputStream(filePath);
			  RtfWriter2.getInstance(document, out);
			} else if(filePath.endsWith("pdf")) {
			  out = new FileOutputStream(filePath);
			  PdfWriter.getInstance(document, out);
			}
			document.open();
			
			Font font_16 = new Font(Font.BOLD, 16, Font.BOLD);
			Font tableHeadFont = new Font(Font.BOLD, 13, Font.NORMAL);
			Font tableItemFont = new Font(Font.NORMAL, 11, Font.NORMAL);
			document.add(new Paragraph("Chip Name: " + chipName, font_16));
			document.add(new Paragraph("Package Type: " + chipPackageName, font_16));
			
			Table datatable = new Table(PinReportPage.COLUMN_NAME.length);
			// These are relative weights, one per entry of COLUMN_NAME, and they sum to 84. For
			// example, the pin column gets 5/84, about 6% of the table width; the table itself is
			// 96% wide.
			int[] cellsWidth = { 5, 38, 15, 13, 13 };
			datatable.setWidths(cellsWidth);
			datatable.setWidth(96);
			datatable.setPadding(5);
			datatable.setBorderWidth(2);
			// Row 0, the column titles, is marked as the table header.
			datatable.setLastHeaderRow(0);
			
			Cell cell = null;
			
			for (int i = 0; i < tableHeader.length; i++) {
				cell = new Cell(new Paragraph(tableHeader[i], tableHeadFont));
				cell.setBorderWidth(1);
				cell.setHorizontalAlignment(Element.ALIGN_LEFT);
				cell.setVerticalAlignment(Element.ALIGN_CENTER);
				cell.setBackgroundColor(Color.LIGHT_GRAY);
				datatable.addCell(cell);
			}
			
			List<PinReportNode> pinReportNodeList = ReportActionUtil.getPinReportNodeList();
			PinReportNode node;
			String pinId;
			int listSize = pinReportNodeList.size();
			for(int i = 0; i < listSize; i++){
				// This is the number of rows, starting at i, that belong to the same pin, and it
				// is at least 1.
				int conflictCount = getConflictCount(i, listSize, pinReportNodeList);
				node = pinReportNodeList.get(i);
				pinId = node.getID();
				String oneLine[] = { pinId };
				
				for (String cellText : oneLine) {
					cell = new Cell(new Paragraph(cellText, tableItemFont));
					// The pin ID cell spans every row of its group, so each of those rows adds
					// only the four remaining cells.
					cell.setRowspan(conflictCount);
					cell.setBorderWidth(0.5f);
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					cell.setVerticalAlignment(Element.ALIGN_CENTER);
					cell.setBackgroundColor(Color.white);
					datatable.addCell(cell);
				}
				
				// The first pass reuses node i; the later passes read the continuation rows that
				// have an empty ID.
				for(int j=0; j< conflictCount; j++) {
					node = pinReportNodeList.get(i + j);
					String funcName = node.getFuncName();
					String funcDesc = node.getFuncDesc();
					String stateStr = node.getState()?"In_Used":"Not_Used";
					String conflictStr = node.getconflict()?"Conflict":"";
					
					oneLine = new String[] { funcDesc, stateStr ,funcName, conflictStr};
					for (int k = 0; k < oneLine.length; k++) {
						cell = new Cell(new Paragraph(oneLine[k], tableItemFont));
						cell.setBorderWidth(0.5f);
						cell.setHorizontalAlignment(Element.ALIGN_LEFT);
						cell.setVerticalAlignment(Element.ALIGN_CENTER);
						if(k == 1) {
							if("In_Used".equals(oneLine[1])) {
								cell.setBackgroundColor(Color.green);
							} else  {
								cell.setBackgroundColor(Color.white);
							}
						} else if(k == 3) {
							if("Conflict".equals(oneLine[3])) {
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
				// This skips past the group; the loop's i++ then lands on the next pin. For
				// example, i=2 with count 3 gives i=4, then 5.
				i = i + conflictCount - 1;
			}
			
			document.add(datatable);
			document.close();
		} catch (Exception e) {
			// Failures are printed, and the file is not offered for opening.
			e.printStackTrace();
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
		
		OutputActionUtil.whetherOpenFile(filePath);
	}
	
	/**
	 * Get the number of rows corresponding to the same pin conflict<p>
	 * 
	 * For example, 
	 * PA0 Pin id digital, Capture1, UART1 are corresponding to conflict is the PA0 were a conflict,
	 * PA0 Pin id USART, conflict is not the PA0 two lines corresponding
	 * 
	 * @param currentIndex: PinReportNode index corresponding to the current list
	 * @param listSize: PinReportNode list size
	 * @param pinReportNodeList: PinReportNode list
	 * @return the number of rows corresponding to the same pin conflict
	 */
	private int getConflictCount(int currentIndex, int listSize, List<PinReportNode> pinReportNodeList) {
		// This counts the rows after currentIndex whose ID is null or empty, which means they
		// continue the same pin. For example, the IDs "PA0","","","PA1" give 3 for index 0. The
		// last group stops at listSize.
		int conflictCount = 1;
		for(int i=currentIndex + 1; i < listSize; i++) {
			PinReportNode node = pinReportNodeList.get(i);
			String id = node.getID();
			if(!"".equals(id) && null != id) {
				break;
			} 
			conflictCount ++;
		}
		return conflictCount;
	}
}
