/*
 * Produces C source from CodeGenerator output and shows it in an editor. run() first checks the
 * GCC setup, the chip selection and the configured peripherals. It then runs a progress operation
 * on a worker thread. That operation takes the generated code, replaces each STRCMP call with 1 or
 * 0, writes the code to a temp file and runs GCC's preprocessor on it through a batch file started
 * by cmd. Standard output is captured into codeAfterPrecompile.c beside the temp file. codeHandle
 * keeps only the text after the generator's last macro definition, prepends a header and include
 * lines and tidies blank lines. The result goes to Init.c in the project folder or to a second
 * temp file, depending on the constructor flag, and is opened on the UI thread.
 */
package org.cysatra.cosmart.project.actions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.cysatra.cosmart.config.Activator;
import org.cysatra.cosmart.config.IConfigManager;
import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.cosmart.multipages.util.EditorUtil;
import org.cysatra.cosmart.project.tool.CosmartToolChainUtil;
import org.cysatra.cosmart.project.translate.Messages;
import org.cysatra.pin.config.parse.RegexUtil;
import org.cysatra.pinconfigproject.codeGenerator.CodeGenConstant;
import org.cysatra.pinconfigproject.codeGenerator.CodeGenerator;
import org.cysatra.utils.io.FileUtil;
import org.cysatra.utils.io.StreamGobbler;
import org.cysatra.utils.io.StringUtil;
import org.cysatra.utils.ui.ProjectUtil;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Each run repeats the whole pipeline; nothing but the flag below is kept between runs.
 */
public class GenerateCCodeAction extends Action {

	/**
	 * True writes Init.c into the project folder and false opens the result from a temp file; the
	 * flag also picks the progress label.
	 */
	boolean isCreatProject = false;

	public GenerateCCodeAction(boolean createProject) {
		isCreatProject = createProject;
	}

	public void run() {
		
		// When GCC is not usable, the action opens the path-setting action and stops, so the user
		// must run it again afterwards.
		boolean gccIsOk = CosmartToolChainUtil.checkGcc();
		if (!gccIsOk) {
			new SetGccPathAction().run();
			return;
		}

		// A missing or empty chip selection stops the action before any code is generated.
		if (DeviceSession.ProjectChipBean == null
				|| DeviceSession.ProjectChipBean.equals("")) {
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					Messages.GenerateCCodeAction_TooEarlyToGenerateCCodeDialogTitle,
					Messages.GenerateCCodeAction_TooEarlyToGeneratorCCodeMessage);
			return;
		}

		IConfigManager configManager = Activator.getDefault()
				.getConfigManager();
		// An empty list of configured peripherals also stops the action, with its own warning
		// message.
		String[] configedPeripheralNames = configManager.getConfiguredPeripheralNames();
		if(configedPeripheralNames.length == 0){
			MessageDialog.openWarning(
					Display.getDefault().getActiveShell(),
					Messages.GenerateCCodeAction_TooEarlyToGenerateCCodeDialogTitle,
					Messages.GenerateCProjectAction_TooEarlyToGeneratorCCodeMessage2);
			return;
		}

		IWorkbenchWindow window = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		// Final so the worker's preview branch can close the dialog from the UI thread.
		final ProgressMonitorDialog prog = new ProgressMonitorDialog(window.getShell());
		
		IRunnableWithProgress rwp = new IRunnableWithProgress() {
			// Runs off the UI thread because prog.run is called with fork true, so every dialog
			// and editor call below goes through asyncExec or a UIJob.
			public void run(IProgressMonitor monitor) {
				String taskLabel = "";
				if(isCreatProject)
					taskLabel = Messages.GenerateCCodeAction_ProjectGenerateProgressMessage;
				else
					taskLabel = Messages.GenerateCCodeAction_CodeGeneratorProgressMessage;
				// UNKNOWN makes the bar indeterminate; no worked() calls follow.
				monitor.beginTask(taskLabel, IProgressMonitor.UNKNOWN);
				try {
					String code = CodeGenerator.getInstance().getGeneratedCode();
					// STRCMP calls are resolved before preprocessing, so GCC sees plain 0 or 1
					// literals in their place.
					code = handeStrcmpFunction(code);
					File tempFile = FileUtil.writeToTempFile(code);
					
					// Quoted paths are for the batch command line, where paths may contain spaces;
					// the unquoted ones are for Java file access.
					String preCompileTool = "\"" + CosmartToolChainUtil.getGccPathFromConfigFile() + "\"";
					String tempCCodeFilePath = "\"" + tempFile.getCanonicalPath() + "\"";
					// The output file and the batch file both sit in the temp file's folder and
					// are built with backslash separators, matching the cmd-based launch below.
					String codeAfterPreCompileOrigin = getCodeAfterPreCompileOriginFilePath(tempFile);
					String codeAfterPreCompile = getCodeAfterPreCompileFilePath(tempFile);
					
					String precompileBatFilePathNameOrigin = getPrecompileBatPathNameOrigin(tempFile);
					String precompileBatFilePathName = getPrecompileBatFilePath(precompileBatFilePathNameOrigin);
					
					// The list stays empty here, so the command holds only the options and the
					// source file.
					List<String> includeList = new ArrayList<String>();
					createPrecompileBatFile(preCompileTool, tempCCodeFilePath,
							codeAfterPreCompile, includeList, precompileBatFilePathNameOrigin);
					
					String precompileCmd = "cmd /C " + precompileBatFilePathName;
					// cmd /C runs the batch file; its standard output becomes the preprocessed
					// code.
					Process compileProcess = Runtime.getRuntime().exec(precompileCmd);
					
					// Blocks until the process ends and its output thread finishes, so the read
					// below sees the whole file.
					receiveBatFileOutStream(codeAfterPreCompileOrigin,
							compileProcess);
					
					String codeContentAfterPrecompile = FileUtil.readFile(codeAfterPreCompileOrigin).toString();
					String codeContentAfterPrecompileHandled = codeHandle(codeContentAfterPrecompile);
					// Null means codeHandle has already scheduled an error dialog, so the worker
					// just ends.
					if(codeContentAfterPrecompileHandled == null){
						monitor.done();
						return;
					}

					if(isCreatProject){
						String projectPathName = ProjectUtil.getProjectFileFolder();
						// Init.c is overwritten in the project folder each time, and the editor
						// opens without taking focus.
						final String filePathName = projectPathName + "/" + "Init.c";
						FileUtil.writeFile(filePathName, codeContentAfterPrecompileHandled);
						Display display = Display.getDefault();
						display.asyncExec(new Runnable(){
							public void run(){
								EditorUtil.showCodeInCodeEditorWithoutActivate(filePathName);
							}
						});
					} else{
						// In preview mode the cleaned code goes to a second temp file, and the
						// progress dialog is closed before the editor opens.
						final File tempFile2 = FileUtil.writeToTempFile(codeContentAfterPrecompileHandled);
						Display display = Display.getDefault();
						display.asyncExec(new Runnable(){
							public void run(){
								prog.close();
								try {
									EditorUtil.showCodeInCodeEditor(tempFile2.getCanonicalPath());
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						});
						
					}
				} catch (IOException e) {
					// Any I/O failure in the pipeline ends in the same generic error dialog.
					e.printStackTrace();
					showCodeProduceError();
				}
				monitor.done();
			}
		};
		try {
			// create() builds the button bar, so it must come first; hiding the bar removes the
			// cancel button, matching the non-cancelable run below.
			prog.create();
			prog.buttonBar.setVisible(false);
			// fork true runs rwp in a separate thread, and cancelable false leaves the user no way
			// to stop it.
			prog.run(true, false, rwp);
		} catch (InvocationTargetException e2) {
			e2.printStackTrace();
		} catch (InterruptedException e2) {
			e2.printStackTrace();
		}
		
	}

	/**
	 * Uses asyncExec because it is called from the worker thread; the dialog has no parent shell.
	 */
	private void showCodeProduceError() {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				MessageDialog.openError(null, Messages.GenerateCCodeAction_CodeProduceErrorDialogTitle, Messages.GenerateCCodeAction_CodeProduceErrorMessage);
			}
		});
	}

	private String handeStrcmpFunction(String code) {
		// Matches STRCMP(first, second) with optional spaces. The first argument is one or more
		// words, each optionally followed by # and digits, or | characters; the second is a single
		// such word.
		String[] allStrcmpFunction = RegexUtil.findAllMatchStrs("STRCMP\\s*\\(\\s*(?:\\w+#?\\d*|\\|)+\\s*,\\s*\\w+#?\\d*\\s*\\)", code);
		for (String strcmpFunctionStr : allStrcmpFunction) {
			// String.replace swaps every occurrence of the matched text, so repeated identical
			// calls are all resolved in the first iteration.
			code = code.replace(strcmpFunctionStr, getStrcmpResult(strcmpFunctionStr));
		}
		return code;
	}

	/**
     * Evaluates a STRCMP(a, b) call: "1" if both arguments are equal, otherwise "0".
     */
    private String getStrcmpResult(final String strcmpFunctionStr) {
	    // The regex allows exactly one comma, so a matched call splits into two parts.
	    String[] paraments = strcmpFunctionStr.split(",");
	    if(paraments == null || paraments.length < 2  || (paraments[0] == null) || (paraments[1] ==null)){
	    	// Scheduled as a UIJob because this method runs on the worker thread.
	    	new UIJob("Fault STRCMP exist!") {
				public IStatus runInUIThread(IProgressMonitor monitor) {					
					MessageDialog.openError(Display.getDefault().getActiveShell(), "Fault STRCMP exist!", "STRCMP in the code template --> " + strcmpFunctionStr + " is not correct.");
					return Status.OK_STATUS;
				}
			}.schedule();	    
	    }
	    // Text after the first ( and before the last ) is trimmed, so STRCMP( X#1 , X#1 ) yields
	    // X#1 and X#1 and returns 1. The comparison is purely textual and case sensitive.
	    String firstParament = paraments[0].substring(paraments[0].indexOf("(") + 1).trim();
	    String secondParament = paraments[1].substring(0, paraments[1].lastIndexOf(")")).trim();
	    if(firstParament.equals(secondParament)){
	    	return "1";
	    }
	    return "0";
    }

	/**
     * @param tempFile
     * @return
     * @throws IOException
     */
    private String getPrecompileBatPathNameOrigin(File tempFile) throws IOException {
	    // Named precompile_exec.bat in the temp file's folder, so it is overwritten on each run
	    // that uses the same folder.
	    String precompileBatFilePathNameOrigin = new Path(tempFile.getCanonicalPath()).removeLastSegments(1).toOSString() + "\\" + "precompile_exec.bat";
	    return precompileBatFilePathNameOrigin;
    }

	/**
     * @param precompileBatFilePathNameOrigin
     * @return
     */
    private String getPrecompileBatFilePath(
            String precompileBatFilePathNameOrigin) {
	    // Quotes keep cmd from splitting the path at spaces.
	    String precompileBatFilePathName = "\"" + precompileBatFilePathNameOrigin + "\"";
	    return precompileBatFilePathName;
    }

	/**
     * @param tempFile
     * @return
     * @throws IOException
     */
    private String getCodeAfterPreCompileOriginFilePath(File tempFile) throws IOException {
	    // Unquoted path used to create, fill and read the preprocessed output.
	    String codeAfterPreCompileOrigin = new Path(tempFile.getCanonicalPath()).removeLastSegments(1).toOSString() + "\\codeAfterPrecompile.c";
	    return codeAfterPreCompileOrigin;
    }

	/**
     * @param tempFile
     * @return
     * @throws IOException
     */
    private String getCodeAfterPreCompileFilePath(File tempFile) throws IOException {
	    // Same location as the method above, wrapped in quotes.
	    String codeAfterPreCompile = "\"" + new Path(tempFile.getCanonicalPath()).removeLastSegments(1).toOSString() + "\\codeAfterPrecompile.c" + "\"";
	    return codeAfterPreCompile;
    }

	/**
     * Removes empty lines inside block comments, except in the first one.
     */
    private String handleTheNewLineInComment(String codeContentAfterPrecompileHandled) {
        Point[] commentLoc = RegexUtil.findAllMatchStrsLoc("/\\*(.|[\\r\\n])*?\\*/", codeContentAfterPrecompileHandled);
        StringBuffer newContentBuf = new StringBuffer();
        for (int i = 0; i < commentLoc.length; i++) {
        	// The first comment is copied unchanged. Each later comment is preceded by the code
        	// between the previous comment's end and its own start.
        	if(i != 0){
        		newContentBuf.append(codeContentAfterPrecompileHandled.subSequence(commentLoc[i-1].y, commentLoc[i].x));
        		String comment = codeContentAfterPrecompileHandled.substring(commentLoc[i].x, commentLoc[i].y);
        		String [] commentLines = comment.split(FileUtil.enter);
	            for (String commentLine : commentLines) {
	            	if(commentLine == null || commentLine.equals("")){
	            		continue;
	            	}
	            	newContentBuf.append((commentLine + FileUtil.enter));
	            }
	            // Removes the separator added after the comment's last line, so the following code
	            // joins the comment as it did before.
	            newContentBuf.delete(newContentBuf.lastIndexOf(FileUtil.enter), newContentBuf.length());
        	} else 
        		newContentBuf.append(codeContentAfterPrecompileHandled.substring(commentLoc[i].x, commentLoc[i].y));
        }
        // Appends everything after the last comment.
        newContentBuf.append(codeContentAfterPrecompileHandled.substring(commentLoc[commentLoc.length-1].y, codeContentAfterPrecompileHandled.length()));
	    return newContentBuf.toString();
    }

	/**
     * Collapses consecutive //PUT_A_NEW_LINE_HERE marker lines into one.
     */
    private String handleThePutANewLineInCode(String codeContentAfterPrecompileHandled) {
	    // True while inside a run of marker lines.
	    boolean isCatchNewLine = false;
	    String[] allLines = codeContentAfterPrecompileHandled.split(FileUtil.enter);
	    // split drops trailing empty strings, so a length of 0 happens only for text made of
	    // separators alone.
	    if(allLines.length == 0){
	    	return "";
	    }
	    StringBuffer contentBuf = new StringBuffer();
	    for (String line : allLines) {
	    	// The trimmed comparison lets an indented marker count. The kept copy is written
	    	// without indentation, so the later replace leaves a truly empty line.
	    	if(line.trim().equals("//PUT_A_NEW_LINE_HERE")){
	    		if(!isCatchNewLine){
	    			contentBuf.append("//PUT_A_NEW_LINE_HERE" + FileUtil.enter);
	    			isCatchNewLine = true;
	    		}
	    	} else {
	    		// Every kept line gets a separator, so the output ends with one even if the input
	    		// did not.
	    		contentBuf.append((line + FileUtil.enter));
	    		if(isCatchNewLine)
	    			isCatchNewLine = false;
	    	}
        }
	    return contentBuf.toString();
    }

	/**
     * Collapses runs of blank lines into a single empty line.
     */
    private String handleTheMutiEnterLine(String codeContentAfterPrecompileHandled) {
	    boolean isCatchEmptyLine = false;
	    String[] allLines = codeContentAfterPrecompileHandled.split(FileUtil.enter);
	    if(allLines.length == 0){
	    	return "";
	    }
	    StringBuffer contentBuf = new StringBuffer();
	    for (String line : allLines) {
	    	// Whitespace-only lines count as blank and become a bare separator. Example: code,
	    	// blank, blank, code becomes code, one empty line, code.
	    	if(line.trim().equals("")){
	    		if(!isCatchEmptyLine){
	    			contentBuf.append(FileUtil.enter);
	    			isCatchEmptyLine = true;
	    		}
	    	} else {
	    		contentBuf.append((line + FileUtil.enter));
	    		if(isCatchEmptyLine)
	    			isCatchEmptyLine = false;
	    	}
        }
	    return contentBuf.toString();
    }

	/**
     * @param preCompileTool
     * @param tempCCodeFilePath
     * @param codeAfterPreCompile
     * @param includeList 
     * @param batFilePathName
     * @return 
     */
    private String createPrecompileBatFile(String preCompileTool,
			String tempCCodeFilePath, String codeAfterPreCompile, List<String> includeList, String batFilePathName) {
		/*
		 * now create precompile bat file, NOTE: Space separates all the command
		 * options
		 */ 
		StringBuffer commandBuf = new StringBuffer();
		// Builds one command line: tool, -E -C -P -dD, includes, source file. With GCC these
		// options stop after preprocessing, keep comments, omit line markers and keep #define
		// lines, which codeHandle relies on.
		commandBuf.append(preCompileTool);
		commandBuf.append(" ");
		commandBuf.append("-E -C -P -dD");
		commandBuf.append(" ");
		// add the user defined head files
		for (String include : includeList){
			commandBuf.append(include);
			commandBuf.append(" ");
		}
		// add the file need to compile
		commandBuf.append(tempCCodeFilePath);		
		
		try {
	        // Write failures are printed and not passed on to run().
	        FileUtil.writeFile(batFilePathName, commandBuf.toString());
        } catch (IOException e) {
	        e.printStackTrace();
        }
		return commandBuf.toString();
	}

	/**
     * @param filePath
     * @param process
     * @throws IOException
     */
    private void receiveBatFileOutStream(String filePath, Process process) throws IOException {
	    File codeAfterPreCompileFile = new File(filePath); 
	    // Recreated empty so no text from an earlier run remains in the output file.
	    if (!codeAfterPreCompileFile.exists())
			codeAfterPreCompileFile.createNewFile();
		else{
			codeAfterPreCompileFile.delete();
			codeAfterPreCompileFile.createNewFile();
		}
		FileOutputStream fileOutputStream = new FileOutputStream(codeAfterPreCompileFile);
		
		// Both streams are drained on their own threads so the process cannot stall on a full
		// pipe; only standard output goes to the file.
		StreamGobbler errorGobbler = new StreamGobbler(process.getErrorStream(), "ERROR");
		errorGobbler.start();
		
		StreamGobbler outGobbler = new StreamGobbler(process.getInputStream(), "STDOUT", fileOutputStream);
		outGobbler.start();
		
		try {
	        process.waitFor();
	        // Waits until the output thread has finished before the file is checked.
	        outGobbler.join();
	        /*
			 * Here solve the problem there is no file generate after precompile,
			 * so will wait 5 X 200 ms
			 */
	        File outputFile = new File(filePath);
	        // Polls at most five times, 200 ms apart, stopping once the file exists or is
	        // readable; because it was created above, the first check normally passes.
	        for(int i = 0; i < 5; i++){
	        	Thread.sleep(200);
	        	if(outputFile.exists() || outputFile.canRead()){
	        		break;
	        	}
	        }
        } catch (InterruptedException e) {
	        e.printStackTrace();
        }
    }
  
    private String codeHandle(String codeContentAfterPrecompile) {
	    // Everything up to and including the last occurrence of this text, such as the #define
	    // lines kept by -dD, is dropped.
	    String lastMicroDef = CodeGenerator.getInstance().getLastMicroDef();
	    StringBuffer codeContentAfterPrecompileHandledBuf = new StringBuffer();
		// A null or empty marker cannot locate the code body, so an error dialog is scheduled.
		if(lastMicroDef!=null && !lastMicroDef.equals("")){
			lastMicroDef = StringUtil.trimAllSpaceInString(lastMicroDef);
			int index = codeContentAfterPrecompile.lastIndexOf(lastMicroDef);			
			if(index < 0){
				showCodeProduceError();
				return null;
			}
			// Example: if the marker is found at index 200 and is 15 characters long, the kept
			// text runs from 215 to the end.
			int begin = index + lastMicroDef.length();			
			int end = codeContentAfterPrecompile.length();			
			codeContentAfterPrecompileHandledBuf.append(codeContentAfterPrecompile.substring(begin, end));
		} else {
	        showCodeProduceError();
	        // After the error dialog is scheduled, null is returned instead of code.
	        return null;
		}
		
		StringBuffer insertBuf = new StringBuffer();
		Set<String> noSameIncludeHeadSet = CodeGenerator.getInstance().getNoSameIncludeHeadSet();
		for(String headInclude : noSameIncludeHeadSet){
			insertBuf.append("#include " + headInclude + FileUtil.enter);
		}
		// The includes are inserted first and the header is then inserted at 0 ahead of them. The
		// file therefore starts with the header, then one #include per set entry in the set's
		// iteration order.
		codeContentAfterPrecompileHandledBuf.insert(0, insertBuf.toString());
		
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy  HH:mm ");
		// replaceFirst treats CURRENT_TIME as a pattern and swaps only its first occurrence for
		// the time, formatted as month/day/year and 24-hour time.
		codeContentAfterPrecompileHandledBuf.insert(0, CodeGenConstant.CYSATRA_COPY_RIGHT_COMMENT.
					replaceFirst("CURRENT_TIME", sdf.format(new Date())));

		String codeContentAfterPrecompileHandled = codeContentAfterPrecompileHandledBuf.toString();
        // Order matters: marker runs collapse to one line, and the marker text is removed to leave
        // an empty line. Comments then lose their blank lines, and any remaining runs of blank
        // lines collapse into one.
        codeContentAfterPrecompileHandled = handleThePutANewLineInCode(codeContentAfterPrecompileHandled);
        codeContentAfterPrecompileHandled = codeContentAfterPrecompileHandled.replace("//PUT_A_NEW_LINE_HERE", "");
        codeContentAfterPrecompileHandled = handleTheNewLineInComment(codeContentAfterPrecompileHandled);
        codeContentAfterPrecompileHandled = handleTheMutiEnterLine(codeContentAfterPrecompileHandled);
	    return codeContentAfterPrecompileHandled;
    }
}
