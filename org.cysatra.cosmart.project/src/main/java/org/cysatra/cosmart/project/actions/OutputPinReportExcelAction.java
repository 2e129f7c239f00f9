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
import org.cysatra.cosmart.multipages.ui.PinReportNode;
import org.cysatra.cosmart.multipages.ui.PinReportPage;
import org.eclipse.jface.action.Action;

/**
 * It is responsible for the generation of response files in excel format pins report
 *
 */
public class OutputPinReportExcelAction extends Action {

	private String filePath;
	
	/**
	 * Constructor 
	 * @param outputFilePath : Output the path to the report
	 */
	public OutputPinReportExcelAction(String outputFilePath) {
		filePath = outputFilePath;
	}
	
	/**
	 * Response to generate excel Report
	 */
	@Override
	public void run() {
		WritableWorkbook book = null;
		try {
			book = Workbook.createWorkbook(new File(filePath));
			WritableSheet sheet = book.createSheet("Output Pin Configuration Report",0);
			Colour[] format_backgroud_colours = { Colour.GREEN, Colour.RED};
			WritableFont font10bold = new WritableFont(WritableFont.ARIAL,
					10, WritableFont.BOLD);
			WritableCellFormat format_title = OutputActionUtil.getTitleFormat(font10bold);
			WritableCellFormat format_lc = OutputActionUtil.getLeftCenterFormat(font10bold);
			// Each coloured format is its own instance, so setting a background here leaves
			// format_lc unchanged.
			WritableCellFormat format_cc_redbg = OutputActionUtil.getLeftCenterFormat(font10bold);
			format_cc_redbg.setBackground(format_backgroud_colours[1]);
			WritableCellFormat format_cc_greenbg = OutputActionUtil.getLeftCenterFormat(font10bold);
			format_cc_greenbg.setBackground(format_backgroud_colours[0]);


			for(int i=0; i< PinReportPage.COLUMN_NAME.length; i++) {
				// The column width is in characters: the title length plus 3. For example, a
				// 5-character title gives a width of 8.
				sheet.setColumnView(i, PinReportPage.COLUMN_NAME[i].length()+3);
				Label label = new Label(i, 0, PinReportPage.COLUMN_NAME[i], format_title);
				sheet.addCell(label);
			}
			
			Label label = null;
			List<PinReportNode> pinReportNodeList = ReportActionUtil.getPinReportNodeList();
			int listSize = pinReportNodeList.size();
			for(int i = 0; i < listSize; i++){
				int conflictCount = getConflictCount(i, listSize, pinReportNodeList);
				PinReportNode node = pinReportNodeList.get(i);
				String pinId = node.getID();
				// Sheet rows are offset by 1 because row 0 holds the column titles.
				label = new Label(0, i+1, pinId, format_lc);
				sheet.addCell(label);
				if(conflictCount > 1) {
					// This merges the pin ID cell down over the group. For example, i=2 with count
					// 3 merges rows 3 to 5. A single-row group needs no merge.
					sheet.mergeCells(0, i+1, 0, i+conflictCount);
				}
				
				for(int j=0; j< conflictCount; j++) {
					node = pinReportNodeList.get(i + j);
					String funcName = node.getFuncName();
					String funcDesc = node.getFuncDesc();
					String stateStr = node.getState()?"In_Used":"Not_Used";
					String conflictStr = node.getconflict()?"Conflict":"";
					String[] oneLine = {funcDesc, stateStr, funcName, conflictStr};
					
					for(int k=0; k<oneLine.length; k++) {
						// The default is format_lc. Column 1 turns green only for "In_Used", and
						// column 3 turns red only for "Conflict".
						WritableCellFormat format = format_lc;
						if(k == 0){
							format = format_lc;
						} else if(k == 1) {
							if("In_Used".equals(oneLine[1])) {
								format = format_cc_greenbg;
							}
						} else if(k == 3){
							if("Conflict".equals(oneLine[3])) {
								format = format_cc_redbg;
							}
						}
						// The data columns start at 1 because column 0 holds the pin ID.
						label = new Label(k+1, i+j+1, oneLine[k], format);
						sheet.addCell(label);
					}
				}
				
				// This skips past the group, so the loop's i++ lands on the next pin's first row.
				i = i + conflictCount - 1;
			}
			
			book.write();
			book.close();
			book = null;
			// The file is offered for opening only after the workbook was written and closed
			// without an exception.
			OutputActionUtil.whetherOpenFile(filePath);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (WriteException e) {
			e.printStackTrace();
		} finally {
			if (book != null) {
				try {
					book.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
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
		// This counts the following rows with a null or empty ID as part of the same pin, giving a
		// minimum of 1. For example, the IDs "PA0","","PA1" give 2 for index 0.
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
