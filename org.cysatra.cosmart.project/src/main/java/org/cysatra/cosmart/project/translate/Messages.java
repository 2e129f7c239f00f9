/*
 * Holds localized UI texts for the project wizard and the generation actions as public static
 * strings. The static initializer has NLS fill each field from the properties bundle named by
 * BUNDLE_NAME, matching field names to keys, so a field gets its text only if its name is a key
 * there. The private constructor keeps the class from being instantiated.
 */
package org.cysatra.cosmart.project.translate;

import org.eclipse.osgi.util.NLS;

/**
 * 
 * Messages mapping
 */

public class Messages extends NLS {
	/**
	 * Bundle base name; NLS looks up the properties files under this name, with locale suffixes.
	 */
	private static final String BUNDLE_NAME = "org.cysatra.cosmart.project.translate.messages"; //$NON-NLS-1$

	public static String NewProjectWizard_WizardDescription;
	public static String NewProjectWizard_WizardPageProjectAlreadyExistMessage;
	public static String NewProjectWizard_WizardProjectNameTooLongMessage;
	public static String NewProjectWizard_WizardProjectNameSpecifiyMessage;
	public static String NewProjectWizard_GenerateProjectWizardTitle;
	public static String NewProjectWizard_DeleteOldProjectDialogMessage;
	public static String NewProjectWizard_SameNameOldProjectDetected;
	public static String GenerateCProjectAction_TooEarlyToGenerateProjectDialogTitle;
	public static String GenerateCProjectAction_TooEarlyToGeneratorProjectMessage2;
	public static String GenerateCProjectAction_TooEarlyToGeneratorProjectMessage;
	public static String GenerateCProjectAction_TooEarlyToGeneratorCCodeMessage2;
	public static String GenerateCCodeAction_CodeProduceErrorDialogTitle;
	public static String GenerateCCodeAction_CodeProduceErrorMessage;
	public static String GenerateCCodeAction_CodeGeneratorProgressMessage;
	public static String GenerateCCodeAction_TooEarlyToGenerateCCodeDialogTitle;
	public static String GenerateCCodeAction_TooEarlyToGeneratorCCodeMessage;
	public static String GenerateCCodeAction_ProjectGenerateProgressMessage;


	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
