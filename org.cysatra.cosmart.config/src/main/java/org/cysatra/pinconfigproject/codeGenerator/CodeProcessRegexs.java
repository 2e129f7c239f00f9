/*
 * Shared regular expressions the code generator uses to find include lines, header names and
 * #define lines with a name and value on one line.
 */
package org.cysatra.pinconfigproject.codeGenerator;

public interface CodeProcessRegexs {
	
	String HEAD_FILE_REGEX = "#include\\s*(\"|<)[a-zA-z0-9\\\\_]+\\.(?:h|H)+(\"|>)";
	String HEAD_NAME_REGEX = "(\"|<)[a-zA-z0-9\\\\_]+\\.(?:h|H)+(\"|>)";
	String MICRO_DEFINITION_REGEX = "#define[ \\t]+\\S+[ \\t]+\\S+";
	String COMMENT_REGEX = "/\\*(.|[\\r\\n])*?\\*/";
	String STRCMP_FUNCTION_REGEX = "STRCMP\\s*\\(\\s*(?:\\w+#?\\d*|\\|)+\\s*,\\s*\\w+#?\\d*\\s*\\)";
}
