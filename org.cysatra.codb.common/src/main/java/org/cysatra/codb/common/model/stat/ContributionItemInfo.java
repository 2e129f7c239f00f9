/*
 * Translates the identifier strings of menu entries, toolbar buttons and context-menu entries into
 * the matching UserAction constants. Each of the three nested enums pairs an identifier with one
 * constant and copies every pair into its own static HashMap when the enum is initialized. A
 * static method on each enum answers lookups by reading that map. The three maps are separate, so
 * an identifier such as "save", which appears in both the menu and toolbar tables, resolves to a
 * different constant depending on which enum the caller asks. Any identifier missing from a table
 * yields null.
 */
package org.cysatra.codb.common.model.stat;

import java.util.HashMap;
import java.util.Map;

/**
 * Holder for the three lookup enums; it has no state or behavior of its own.
 */
public class ContributionItemInfo {

    /**
     * Maps menu identifiers to UserAction.MenuEnum. The identifiers mix action ids with plain
     * labels such as "Open Project...". Matching is exact and case-sensitive, so the caller must
     * pass the string exactly as written here.
     */
    public enum MenuItem {
        /**
         * An id must be unique within this enum for its constant to be reachable through
         * getMenuEnum, because a later duplicate would replace it in the map.
         */
        FILE_NEW_FILE("new file", UserAction.MenuEnum.FILE_NEW_FILE),
        FILE_OPEN_FILE("org.cysatra.builder.ui.openFile", UserAction.MenuEnum.FILE_OPEN_FILE),
        FILE_SAVE("save", UserAction.MenuEnum.FILE_SAVE),
        FILE_SAVE_AS("saveAs", UserAction.MenuEnum.FILE_SAVE_AS),
        FILE_SAVE_ALL("saveAll", UserAction.MenuEnum.FILE_SAVE_ALL),
        FILE_EXIT("quit", UserAction.MenuEnum.FILE_EXIT),

        EDIT_UNDO("undo", UserAction.MenuEnum.EDIT_UNDO),
        EDIT_CUT("cut", UserAction.MenuEnum.EDIT_CUT),
        EDIT_COPY("copy", UserAction.MenuEnum.EDIT_COPY),
        EDIT_PASTE("paste", UserAction.MenuEnum.EDIT_PASTE),

        VIEW_REPOSITORY("org.cysatra.welcome.ui.action.repository", UserAction.MenuEnum.VIEW_REPOSITORY),
        VIEW_CONFIGURATION("Configuration", UserAction.MenuEnum.VIEW_CONFIGURATION),
        VIEW_PROJECT("org.cysatra.builder.ui.showProjectViewAction", UserAction.MenuEnum.VIEW_PROJECT),
        VIEW_COMPONENTS("org.cysatra.builder.ui.showComponentsViewAction", UserAction.MenuEnum.VIEW_COMPONENTS),
        VIEW_HELP("org.cysatra.builder.ui.showHelpViewAction", UserAction.MenuEnum.VIEW_HELP),
        VIEW_OUTLINE("org.cysatra.builder.ui.showOutlineAction", UserAction.MenuEnum.VIEW_OUTLINE),
        VIEW_PERIPHERALS("org.cysatra.builder.ui.showPeripheralsAction", UserAction.MenuEnum.VIEW_PERIPHERALS),
        VIEW_BREAKPOINTS("org.cysatra.codebugger.configuration.showBreakpointsAction",
                UserAction.MenuEnum.VIEW_BREAKPOINTS),
        VIEW_DEFAULT_LAYOUT("org.cysatra.builder.ui.builderDefaultLayout", UserAction.MenuEnum.VIEW_DEFAULT_LAYOUT),

        VIEW_CONSOLE("org.cysatra.codebugger.configuration.showConsoleAction", UserAction.MenuEnum.VIEW_CONSOLE),
        VIEW_DEBUG("org.cysatra.codebugger.configuration.showDebugAction", UserAction.MenuEnum.VIEW_DEBUG),
        VIEW_DISASSEMBLY("org.cysatra.codebugger.configuration.ShowDisassemblyAction",
                UserAction.MenuEnum.VIEW_DISASSEMBLY),
        VIEW_EXPRESSIONS("org.cysatra.codebugger.configuration.showExpressionsAction",
                UserAction.MenuEnum.VIEW_EXPRESSIONS),
        VIEW_SEMIHOSTING("org.cysatra.codebugger.trace.actions.ShowTraceControlAction",
                UserAction.MenuEnum.VIEW_SEMIHOSTING),
        VIEW_MEMORY("org.cysatra.codebugger.configuration.showMemoryBrowserAction", UserAction.MenuEnum.VIEW_MEMORY),
        VIEW_DEBUG_OUTLINE("org.cysatra.codebugger.configuration.showOutlineAction",
                UserAction.MenuEnum.VIEW_DEBUG_OUTLINE),
        VIEW_REGISTERS("org.cysatra.codebugger.configuration.showRegistersAction", UserAction.MenuEnum.VIEW_REGISTERS),
        VIEW_DEBUG_PERIPHERALS("org.cysatra.codebugger.configuration.showPeripheralsAction",
                UserAction.MenuEnum.VIEW_DEBUG_PERIPHERALS),
        VIEW_VARIABLES("org.cysatra.codebugger.configuration.showVariablesAction", UserAction.MenuEnum.VIEW_VARIABLES),

        VIEW_DEBUG_DEFAULT_LAYOUT("org.cysatra.codebugger.configuration.restoreLayoutAction",
                UserAction.MenuEnum.VIEW_DEBUG_DEFAULT_LAYOUT),

        PROJECT_NEW_PROJECT("New Project", UserAction.MenuEnum.PROJECT_NEW_PROJECT),
        PROJECT_OPEN_PROJECT("Open Project...", UserAction.MenuEnum.PROJECT_OPEN_PROJECT),
        PROJECT_CLOSE_PROJECT("Close Project", UserAction.MenuEnum.PROJECT_CLOSE_PROJECT),
        PROJECT_SELECT_TOOLCHAIN_PATH("seltoolchain", UserAction.MenuEnum.PROJECT_SELECT_TOOLCHAIN_PATH),
        PROJECT_BUILD("build", UserAction.MenuEnum.PROJECT_BUILD),
        PROJECT_REBUILD("rebuild", UserAction.MenuEnum.PROJECT_REBUILD),
        PROJECT_CLEAN("clean", UserAction.MenuEnum.PROJECT_CLEAN),
        PROJECT_UPLOAD_COMPONENT("org.cysatra.component.ui.editors.repository.uploadComponentAction",
                UserAction.MenuEnum.PROJECT_UPLOAD_COMPONENT),
        PROJECT_UPLOAD_BOARD("org.cysatra.component.board.ui.actions.uploadBoardAction",
                UserAction.MenuEnum.PROJECT_UPLOAD_BOARD),
        PROJECT_UPLOAD_EXAMPLE("org.cysatra.example.ui.uploadExampleAction",
        UserAction.MenuEnum.PROJECT_UPLOAD_EXAMPLE),

        FLASH_PROGRAM_DOWNLOAD("org.cysatra.codebugger.configuration.coideProgramDownloadAction",
                UserAction.MenuEnum.FLASH_PROGRAM_DOWNLOAD),
        FLASH_FLASH_Erase("org.cysatra.codebugger.configuration.coideFlashEraseAction",
                UserAction.MenuEnum.FLASH_FLASH_Erase),

        DEBUG_DEBUG("org.cysatra.builder.ui.debug", UserAction.MenuEnum.DEBUG_DEBUG),

        HELP_WELCOME("org.cysatra.welcome.ui.action.welcome", UserAction.MenuEnum.HELP_WELCOME),
        HELP_HELP_CONTENTS("helpContents", UserAction.MenuEnum.HELP_HELP_CONTENTS),
        HELP_ABOUT_COIDE("About CoIDE", UserAction.MenuEnum.HELP_ABOUT_COIDE);

        /**
         * Key under which this constant is registered in menuItemMap; outside this enum's static
         * block nothing reads it.
         */
        private String id;
        private UserAction.MenuEnum menuEnum;
        /**
         * Lookup table from id to MenuEnum, filled once by the static block below and afterwards
         * only read by getMenuEnum.
         */
        private static Map<String, UserAction.MenuEnum> menuItemMap = new HashMap<String, UserAction.MenuEnum>();
        static {
            for (MenuItem menuItem : MenuItem.values()) {
                menuItemMap.put(menuItem.id, menuItem.menuEnum);
            }
        }

        /**
         * Only stores the pair; adding it to the map is left to the static block for the reason
         * given there.
         */
        private MenuItem(String id, UserAction.MenuEnum menuEnum) {
            this.id = id;
            this.menuEnum = menuEnum;
        }

        /**
         * Returns the MenuEnum registered for id. It returns null when id is unknown, and also
         * when id is null, since no null key is ever stored. Example: "quit" gives FILE_EXIT,
         * while "Quit" gives null.
         */
        public static UserAction.MenuEnum getMenuEnum(String id) {
            return menuItemMap.get(id);
        }
    }

    /**
     * Maps toolbar button identifiers, mostly action and command ids, to UserAction.ToolBarEnum,
     * using the same register-then-look-up scheme as MenuItem.
     */
    public enum ToolBarItem {
        TOOLBAR_NEW_PROJECT("New Project", UserAction.ToolBarEnum.TOOLBAR_NEW_PROJECT),
        TOOLBAR_NEW_FILE("new file", UserAction.ToolBarEnum.TOOLBAR_NEW_FILE),
        TOOLBAR_SAVE("save", UserAction.ToolBarEnum.TOOLBAR_SAVE),
        TOOLBAR_BUILD("build", UserAction.ToolBarEnum.TOOLBAR_BUILD),
        TOOLBAR_REBUILD("rebuild", UserAction.ToolBarEnum.TOOLBAR_REBUILD),
        TOOLBAR_START_DEBUG("org.cysatra.builder.ui.debug", UserAction.ToolBarEnum.TOOLBAR_START_DEBUG),
        TOOLBAR_DOWNLOAD_CODE_TO_FLASH("org.cysatra.codebugger.configuration.coideProgramDownloadAction",
                UserAction.ToolBarEnum.TOOLBAR_DOWNLOAD_CODE_TO_FLASH),
        TOOLBAR_ERASE("org.cysatra.codebugger.configuration.coideFlashEraseAction",
                UserAction.ToolBarEnum.TOOLBAR_ERASE),
        TOOLBAR_CONFIGURATION("org.cysatra.builder.ui.actions.ConfigurationAction",
                UserAction.ToolBarEnum.TOOLBAR_CONFIGURATION),
        TOOLBAR_TARGET_MANAGE("org.cysatra.builder.ui.actions.TargetManageAction",
                UserAction.ToolBarEnum.TOOLBAR_TARGET_MANAGE),

        TOOLBAR_REPOSITORY("org.cysatra.welcome.ui.action.repository", UserAction.ToolBarEnum.TOOLBAR_REPOSITORY),
        TOOLBAR_WELCOME("org.cysatra.welcome.ui.action.welcome", UserAction.ToolBarEnum.TOOLBAR_WELCOME),

        TOOLBAR_SEARCH("org.eclipse.search.OpenSearchDialogPage", UserAction.ToolBarEnum.TOOLBAR_SEARCH),
        TOOLBAR_TOGGLEMARKOCCURRENCES("org.eclipse.cdt.ui.edit.text.c.toggleMarkOccurrences",
                UserAction.ToolBarEnum.TOOLBAR_TOGGLEMARKOCCURRENCES),
        TOOLBAR_NEXTANNOTATION("org.eclipse.ui.edit.text.gotoNextAnnotation",
                UserAction.ToolBarEnum.TOOLBAR_NEXTANNOTATION),
        TOOLBAR_PREVIOUSANNOTATION("org.eclipse.ui.edit.text.gotoPreviousAnnotation",
                UserAction.ToolBarEnum.TOOLBAR_PREVIOUSANNOTATION),
        TOOLBAR_LASTEDITPOSITION("org.eclipse.ui.edit.text.gotoLastEditPosition",
                UserAction.ToolBarEnum.TOOLBAR_LASTEDITPOSITION),
        TOOLBAR_BACKARDHISTORY("backardHistory", UserAction.ToolBarEnum.TOOLBAR_BACKARDHISTORY),
        TOOLBAR_FORWARDHISTORY("forwardHistory", UserAction.ToolBarEnum.TOOLBAR_FORWARDHISTORY),

        TOOLBAR_STEPPINGMODE("org.eclipse.cdt.debug.internal.ui.actions.ToggleInstructionStepModeAction",
                UserAction.ToolBarEnum.TOOLBAR_STEPPINGMODE),
        /**
         * TOOLBAR_RESETCPU and TOOLBAR_RUN carry the same id. The static block puts TOOLBAR_RUN
         * last, so getToolBarItem("org.eclipse.debug.ui.actions.Resume") returns TOOLBAR_RUN, and
         * no lookup yields TOOLBAR_RESETCPU.
         */
        TOOLBAR_RESETCPU("org.eclipse.debug.ui.actions.Resume", UserAction.ToolBarEnum.TOOLBAR_RESETCPU),
        TOOLBAR_RUN("org.eclipse.debug.ui.actions.Resume", UserAction.ToolBarEnum.TOOLBAR_RUN),
        TOOLBAR_SUSPPEND("org.eclipse.debug.ui.actions.Suspend", UserAction.ToolBarEnum.TOOLBAR_SUSPPEND),
        TOOLBAR_TERMINATE("org.eclipse.debug.ui.actions.Terminate", UserAction.ToolBarEnum.TOOLBAR_TERMINATE),
        TOOLBAR_STEPINTO("org.eclipse.debug.ui.actions.StepInto", UserAction.ToolBarEnum.TOOLBAR_STEPINTO),
        TOOLBAR_STEPOVER("org.eclipse.debug.ui.actions.StepOver", UserAction.ToolBarEnum.TOOLBAR_STEPOVER),
        TOOLBAR_STEPOUT("org.eclipse.debug.ui.actions.StepReturn", UserAction.ToolBarEnum.TOOLBAR_STEPOUT),
        TOOLBAR_RUNTOLINE("org.eclipse.debug.ui.actions.RunToLine", UserAction.ToolBarEnum.TOOLBAR_RUNTOLINE),
        TOOLBAR_OPENELEMENT("org.eclipse.cdt.ui.actions.OpenType", UserAction.ToolBarEnum.TOOLBAR_OPENELEMENT);

        private String id;
        private UserAction.ToolBarEnum toolBarEnum;
        /**
         * Filled once during class initialization from values() in declaration order, which is why
         * a repeated id maps to its last constant.
         */
        private static Map<String, UserAction.ToolBarEnum> toolBarItemMap = new HashMap<String, UserAction.ToolBarEnum>();
        static {
            for (ToolBarItem toolBarItem : ToolBarItem.values()) {
                toolBarItemMap.put(toolBarItem.id, toolBarItem.toolBarEnum);
            }
        }

        private ToolBarItem(String id, UserAction.ToolBarEnum toolBarEnum) {
            this.id = id;
            this.toolBarEnum = toolBarEnum;
        }

        /**
         * Returns the UserAction.ToolBarEnum for id, not a ToolBarItem. It returns null for an
         * unknown or null id.
         */
        public static UserAction.ToolBarEnum getToolBarItem(String id) {
            return toolBarItemMap.get(id);
        }
    }

    /**
     * Maps context-menu entry labels to UserAction.ShortCutMenuEnum; the keys are the visible
     * label text including any accelerator suffix.
     */
    public enum ShortCutItem {
        PROJECT_CONFIGURATION("Configuration", UserAction.ShortCutMenuEnum.PROJECT_CONFIGURATION),
        PROJECT_TARGET_MANAGE("Target Manage ...", UserAction.ShortCutMenuEnum.PROJECT_TARGET_MANAGE),
        /**
         * The accelerator is separated by a tab character, so "Build\tF7" matches but "Build"
         * alone returns null.
         */
        PROJECT_BUILD("Build\tF7", UserAction.ShortCutMenuEnum.PROJECT_BUILD),
        PROJECT_REBUILD("ReBuild\tCtrl+R", UserAction.ShortCutMenuEnum.PROJECT_REBUILD),
        PROJECT_ADD_GROUP("Add Group", UserAction.ShortCutMenuEnum.PROJECT_ADD_GROUP),
        PROJECT_ADD_FILES("Add Files", UserAction.ShortCutMenuEnum.PROJECT_ADD_FILES),
        PROJECT_NEW_FILE("New File\tCtrl+Shift+N", UserAction.ShortCutMenuEnum.PROJECT_NEW_FILE),
        PROJECT_CLOSE_PROJECT("Close Project", UserAction.ShortCutMenuEnum.PROJECT_CLOSE_PROJECT),
        PROJECT_RENAME("Rename\tF2", UserAction.ShortCutMenuEnum.PROJECT_RENAME),
        PROJECT_REFRESH("Refresh\tF5", UserAction.ShortCutMenuEnum.PROJECT_REFRESH),
        PROJECT_UPLOAD_DRIVER("Upload Driver", UserAction.ShortCutMenuEnum.PROJECT_UPLOAD_DRIVER),
        PROJECT_UPLOAD_EXAMPLE("Upload Example", UserAction.ShortCutMenuEnum.PROJECT_UPLOAD_EXAMPLE),
        /**
         * This label separates its parts with spaces instead of a tab, and a lookup must use the
         * same spacing to match.
         */
        PROJECT_DELETE("Delete   Delete", UserAction.ShortCutMenuEnum.PROJECT_DELETE);

        private String id;
        private UserAction.ShortCutMenuEnum shortCutMenuEnum;
        /**
         * Same scheme as the other two maps: written only in the static block below and read only
         * by getshortCutItem.
         */
        private static Map<String, UserAction.ShortCutMenuEnum> shortCutItemMap =
                new HashMap<String, UserAction.ShortCutMenuEnum>();
        static {
            for (ShortCutItem shortCutItem : ShortCutItem.values()) {
                shortCutItemMap.put(shortCutItem.id, shortCutItem.shortCutMenuEnum);
            }
        }

        private ShortCutItem(String id, UserAction.ShortCutMenuEnum shortCutMenuEnum) {
            this.id = id;
            this.shortCutMenuEnum = shortCutMenuEnum;
        }

        /**
         * Returns the ShortCutMenuEnum for the exact label, or null when nothing matches. For
         * example, "Refresh\tF5" gives PROJECT_REFRESH, while "Refresh" gives null.
         */
        public static UserAction.ShortCutMenuEnum getshortCutItem(String id) {
            return shortCutItemMap.get(id);
        }
    }
}
