/*
 * Writes the module report to an Excel sheet with jxl: a title row of the report page's column
 * names, then one row per report node with function name, use state and conflict. Column 0 holds
 * the peripheral name, merged over the rows that belong to it. A node whose name is empty or null
 * belongs to the named node before it. After writing, the user is asked whether to open the file.
 */
package org.cysatra.cosmart.project.actions;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jxl.Workbook;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.cysatra.cosmart.multipages.actions.ReportActionUtil;
import org.cysatra.cosmart.multipages.ui.ModuleReportNode;
import org.cysatra.cosmart.multipages.ui.ModuleReportPage;
import org.eclipse.jface.action.Action;

public class OutputModuleReportExcelAction extends Action {
	
	private String filePath;

	public OutputModuleReportExcelAction(String outputFilePath) {
		filePath = outputFilePath;
	}

	@Override
	public void run() {
		WritableWorkbook book = null;
		try {
			book = Workbook.createWorkbook(new File(filePath));
			WritableSheet sheet =book.createSheet("Output Pin Configuration Report", 0);
			Colour[] format_backgroud_colours = {Colour.GREEN, Colour.RED};
			WritableCellFormat format_lc;
				
	        // Table title formatting
            
			WritableFont font10bold = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
			WritableCellFormat format_title = OutputActionUtil.getTitleFormat(font10bold);
 	         
	        format_lc = OutputActionUtil.getLeftCenterFormat(font10bold);	        
	        // Separate format objects come from the same builder, so the green and red backgrounds
	        // do not leak into the plain format.
	        WritableCellFormat format_cc_redbg = OutputActionUtil.getLeftCenterFormat(font10bold);
	        format_cc_redbg.setBackground(format_backgroud_colours[1]); 
	        WritableCellFormat format_cc_greenbg = OutputActionUtil.getLeftCenterFormat(font10bold);
	        format_cc_greenbg.setBackground(format_backgroud_colours[0]);   
	        
			//Set the table title
	        for (int i = 0; i < ModuleReportPage.COLUMN_NAME.length; i++) {
	        	// Each column is 3 characters wider than its title.
	        	sheet.setColumnView(i, ModuleReportPage.COLUMN_NAME[i].length() + 3);
	        	Label label = new Label(i, 0, ModuleReportPage.COLUMN_NAME[i], format_title);
				sheet.addCell(label);
			}
	        
	        List<ModuleReportNode> moduleReportNodeList = ReportActionUtil.getModuleReportNodeList();
	        int listSize = moduleReportNodeList.size();
	        int conflictCount;
	        // The second update makes the step equal to conflictCount, so i lands on the next
	        // named node: for names "A","","","B", i=0 gives a count of 3 covering rows 1 to 3,
	        // then i=3. Data rows sit one below their index because of the title row.
	        for (int i = 0; i < listSize; i += conflictCount - 1, i++) {
	        	conflictCount = getConflictCount(i, listSize, moduleReportNodeList);
	        	ModuleReportNode node = moduleReportNodeList.get(i);
	        	String peripheralName = node.getName();
				Label label = new Label(0, i + 1, peripheralName, format_lc);
				sheet.addCell(label);
				if (conflictCount > 1) {
					sheet.mergeCells(0, i + 1, 0, i + conflictCount);
				}
	        	for (int j = 0; j < conflictCount; j++) {
	        		node = moduleReportNodeList.get(i + j);
		        	String functionName = node.getfunctionName();
		        	String stateStr = node.getState() ? "In_Used" : "Not_Used";
		        	String conflictStr = node.getConflict() ? "Conflict" : "";
		        	String[] oneLine = new String[]{functionName, stateStr, conflictStr};
		        	for (int k = 0; k < oneLine.length; k++) {
		        		// "In_Used" state cells are green and "Conflict" cells red; every other
		        		// cell, including the function name, uses the plain format.
		        		WritableCellFormat format = format_lc;
		        		if (k == 1) {
			            	if ("In_Used".equals(oneLine[1])) {
			            		format = format_cc_greenbg;
			            	}
			            } else if (k == 2) {
			            	if ("Conflict".equals(oneLine[2])) {
					            format = format_cc_redbg;
			            	}
			            } 
		        		label = new Label(k + 1, i + j + 1, oneLine[k], format);
		        		sheet.addCell(label);
		        	}
	        	}
	        } 
	        book.write();
	        book.close();	
	        // Clearing the reference after a successful close keeps the finally block from closing
	        // the workbook again; on an exception before this point, finally closes it.
	        book = null;
	        OutputActionUtil.whetherOpenFile(filePath);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		} finally {
			if (book != null) {
				try {
					book.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * 仅仅第一列有一个peripheral， 其它列为""
	 */
	private int getConflictCount(int index, int listSize, List<ModuleReportNode> moduleReportNodeList) {
		// Counts the node at index plus the following nodes whose name is empty or null, stopping
		// at the next non-empty name, so the result is at least 1; e.g. index 0 in "A","",null,"B"
		// gives 3.
		int count = 1;
		for (int i = index + 1; i < listSize; i++) {
			ModuleReportNode node = moduleReportNodeList.get(i);
			String peripheral = node.getName();
			if (!"".equals(peripheral) && peripheral != null) {
				break;
			}
			count++;
		}
		return count;
	}
}
