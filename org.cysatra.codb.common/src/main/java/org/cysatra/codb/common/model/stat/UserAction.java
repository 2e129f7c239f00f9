/*
 * Defines the vocabulary for recording user actions as statistics. It holds string codes for data
 * and server operations, for entry points, and for the UI area an action came from. Alongside them
 * are integer-coded enums for individual menu, toolbar, context-menu, wizard and welcome-page
 * items, each constant pairing a numeric type with a readable desc. MenuEnum and ToolBarEnum also
 * build a static Integer-to-constant map once, at class initialisation, so a stored integer can be
 * turned back into its constant. The other three enums offer no such lookup and only expose their
 * codes.
 */
package org.cysatra.codb.common.model.stat;

import java.util.HashMap;
import java.util.Map;

/**
 * User action codes, with the enums for menu, toolbar, shortcut, wizard and welcome items
 * 
 */
public class UserAction {
    /**
     * Operation codes are decimal strings rather than ints, so callers must compare them with
     * equals. Within this block they run consecutively from 1 to 48 and each value is distinct. A
     * new code must not reuse any existing string, or two operations become indistinguishable.
     */
    public static final String LOGIN                               = "1";
    public static final String UPLOAD_COMPONENT                    = "2";
    public static final String UPDATE_COMPONENT                    = "3";
    public static final String FRESH_COMPONENT                     = "4";
    public static final String UPLOAD_DRIVER                       = "5";
    public static final String UPDATE_DRIVER                       = "6";
    public static final String FRESH_DRIVER                        = "7";
    public static final String getExamplesByCompId                 = "8";
    public static final String SERRCH                              = "9";
    public static final String getCompAssociated                   = "10";
    public static final String getAllCommonCompIds                 = "11";
    public static final String getMfrsList_Client                  = "12";
    public static final String getExamplesByMcuIdGroupByCompId     = "13";
    public static final String getChipResponseByMcuId              = "14";
    public static final String updateChip                          = "15";
    public static final String deleteChip                          = "16";
    public static final String deleteMfrs                          = "17";
    public static final String getBoardAssociationsByBoardId       = "18";
    public static final String getAllBoardAssociations             = "19";
    public static final String getBoardAssociationsByMfrsId        = "20";
    public static final String uploadBoard                         = "21";
    public static final String updateBoard                         = "22";
    public static final String deleteBoard                         = "23";
    public static final String syncComponent                       = "24";
    public static final String syncComponent_MCUID                 = "25";
    public static final String modifyComponent                     = "26";
    public static final String downloadComponent                   = "27";
    public static final String deleteComponent                     = "28";
    public static final String freshComponentBrief                 = "29";
    public static final String freshComponentToClientFromServer    = "30";
    public static final String freshComponentToClientFromServer_mcuId = "31";
    public static final String getCompAssociatedFromServer         = "32";
    public static final String freshAllMcuMfrs                     = "33";
    public static final String freshMcuMfrsById                    = "34";
    public static final String freshBoardFromServerByMfrsId        = "35";
    public static final String freshBoardFromServer                = "36";
    public static final String getBoardAssociationsByMcuMfrsId     = "37";
    public static final String syncChipResponse                    = "38";
    public static final String freshAllFlashAlgorithms             = "39";
    public static final String freshAllDebugAlgorithms             = "40";
    public static final String updateShareDoc                      = "41";
    public static final String downloadShareDoc                    = "42";
    public static final String freshShareDocToClientFromServer     = "43";
    public static final String modifyShareDoc                      = "44";
    public static final String uploadShareDoc                      = "45";
    public static final String getComponentById                    = "46";
    public static final String freshExamplesByCompId               = "47";
    public static final String freshExamplesByMcuId                = "48";
    
    /**
     * A second block of codes starts at 100, apart from the 1 to 48 block above. All the string
     * constants share one value space, so values must stay distinct across blocks as well.
     */
    public static final String COIDE_TO_FORUM                      = "100";
    public static final String DOWNLOAD                            = "101";
    public static final String CHECKED_USED                        = "102";
    public static final String SEARCH_COIDE_DRIVER                 = "103";
    public static final String SEARCH_CYSATRA_DRIVER                = "104";
    public static final String SEARCH_CYSATRA_COMPONENT             = "105";
    public static final String UPLOAD                              = "106";
    public static final String UPLOAD_ENTRANCE                     = "107";
    public static final String FRESH_ENTRANCE                     = "108";
    
    /**
     * These category codes step by hundreds, one per UI area. Each category has a like-named enum
     * further down whose integer types identify the item within that area.
     */
    public static final String MENU         = "200";                                    //菜单
    public static final String TOOL_BAR     = "300";                                    //工具栏
    public static final String SHORT_CUT    = "400";                                    //右键
    /**
     * Unlike the three constants above, CREATE_PROJECT_WIZARD and WELCOME are not final. Any code
     * can reassign them at run time, and every later reader then sees the new value.
     */
    public static       String CREATE_PROJECT_WIZARD  = "500";                          //新建工程
    public static       String WELCOME      = "600";                                    //欢迎界面
    
    /**
     * Types here are not in declaration order: 1 to 19 come first, then 50 to 60, then 20 to 42.
     * So ordinal() differs from type; for example, VIEW_CONSOLE has ordinal 19 but type 50, and
     * PROJECT_NEW_PROJECT has ordinal 30 but type 20. Only type should be stored or compared.
     */
    public enum MenuEnum {
        FILE_NEW_FILE                      (    1,  "File---NEW FILE"),
        FILE_OPEN_FILE                     (    2,  "File---OPEN FILE"),
        FILE_SAVE                          (    3,  "File---SAVE"),
        FILE_SAVE_AS                       (    4,  "File---SAVE AS"),
        FILE_SAVE_ALL                      (    5,  "File---SAVE ALL"),
        FILE_EXIT                          (    6,  "File---EXIT"),
        EDIT_UNDO                          (    7,  "EDIT---UNDO"),
        EDIT_CUT                           (    8,  "EDIT---CUT"),
        EDIT_COPY                          (    9,  "EDIT---COPY"),
        EDIT_PASTE                         (    10, "EDIT---PASTE"),
        VIEW_REPOSITORY                    (    11, "VIEW---REPOSITORY"),
        VIEW_CONFIGURATION                 (    12, "VIEW---Configuration"),
        VIEW_PROJECT                       (    13, "VIEW---Project"),
        VIEW_COMPONENTS                    (    14, "VIEW---Components"),
        VIEW_HELP                          (    15, "VIEW---Help"),
        VIEW_OUTLINE                       (    16, "VIEW---Outline"),
        VIEW_PERIPHERALS                   (    17, "VIEW---Peripherals"),
        VIEW_BREAKPOINTS                   (    18, "VIEW---Breakpoints"),
        VIEW_DEFAULT_LAYOUT                (    19, "VIEW---Default Layout"),
        
        /**
         * These eleven entries take codes 50 to 60, and their descs lack the menu-name prefix used
         * by the entries above. In this enum, codes 43 to 49 stay unused.
         */
        VIEW_CONSOLE                       (    50, "Console"),
        VIEW_DEBUG                         (    51, "Debug"),
        VIEW_DISASSEMBLY                   (    52, "Disassembly"),
        VIEW_EXPRESSIONS                   (    53, "Expressions"),
        VIEW_SEMIHOSTING                   (    54, "Semihosting"),
        VIEW_MEMORY                        (    55, "Memory"),
        VIEW_DEBUG_OUTLINE                 (    56, "Outline"),
        VIEW_REGISTERS                     (    57, "Registers"),
        VIEW_DEBUG_PERIPHERALS             (    58, "Peripherals"),
        VIEW_VARIABLES                     (    59, "Variables"),
        VIEW_DEBUG_DEFAULT_LAYOUT          (    60, "Default Layout"),

        /**
         * Numbering resumes at 20 here, continuing from VIEW_DEFAULT_LAYOUT rather than from the
         * 50 to 60 block. A new entry needs a code not already used anywhere in this enum, since
         * the lookup map keeps only one constant per code.
         */
        PROJECT_NEW_PROJECT                (    20, "PROJECT---NEW PROJECT"),
        PROJECT_OPEN_PROJECT               (    21, "PROJECT---OPEN PROJECT"),
        PROJECT_CLOSE_PROJECT              (    22, "PROJECT---CLOSE PROJECT"),
        PROJECT_SELECT_TOOLCHAIN_PATH      (    23, "PROJECT---Select Toolchain path"),
        PROJECT_BUILD                      (    24, "PROJECT---Build"),
        PROJECT_REBUILD                    (    25, "PROJECT---ReBuild"),
        PROJECT_CLEAN                      (    26, "PROJECT---Clean"),
        PROJECT_UPLOAD_COMPONENT           (    27, "PROJECT---Upload Component"),
        PROJECT_UPLOAD_BOARD               (    28, "PROJECT---Upload Board"),
        PROJECT_UPLOAD_EXAMPLE             (    29, "PROJECT---Upload Example"),
        FLASH_PROGRAM_DOWNLOAD             (    30, "FLASH---Program Download"),
        FLASH_FLASH_Erase                  (    31, "FLASH---FLASH Erase"),
        DEBUG_DEBUG                        (    32, "DEBUG---Debug"),
        DEBUG_TOGGLE_BREAKPOINT            (    33, "DEBUG---Toggle Breakpoint"),
        DEBUG_TOGGLE_LINE_BREAKPOINT       (    34, "DEBUG---Toggle Line Breakpoint"),
        DEBUG_TOGGLE_METHOD_BREAKPOINT     (    35, "DEBUG---Toggle Method Breakpoint"),
        DEBUG_TOGGLE_WATCHPOINT            (    36, "DEBUG---Toggle Watchpoint"),
        DEBUG_SKIP_ALL_BREAKPOINTS         (    37, "DEBUG---Skip all breakpoints"),
        DEBUG_REMOVE_ALL_BREAKPOINTS       (    38, "DEBUG---Remove all breakpoints"),
        DEBUG_BREAKPOINT_TYPES             (    39, "DEBUG---Breakpoint types"),
        HELP_WELCOME                       (    40, "HELP---Welcome"),
        HELP_HELP_CONTENTS                 (    41, "HELP---Help Contents"),
        HELP_ABOUT_COIDE                   (    42, "HELP---About CoIDE");
        
        
        
        /**
         * Numeric code for this item; it is the key under which menuTypesMap stores the constant
         * and what getMenuType expects.
         */
        public int type;
        /**
         * Readable label; for menu-bar items it is the menu name and item name joined by three
         * hyphens, as in File---SAVE.
         */
        public String desc;
        /**
         * Reverse index from type to constant, filled once in the static block and only read
         * afterwards. Because HashMap.put replaces an existing key, two constants with the same
         * type would leave only the later-declared one reachable.
         */
        private static Map<Integer,MenuEnum> menuTypesMap;
        static {
            // The map is filled here rather than in the constructor. Enum constants are
            // constructed before the enum's own static fields are initialised, so menuTypesMap
            // would still be null inside the constructor. By the time this block runs, values()
            // returns every constant.
            menuTypesMap = new HashMap<Integer,MenuEnum>();
            for(MenuEnum mt : MenuEnum.values()) {
                menuTypesMap.put(mt.type, mt);
            }
        }
        MenuEnum(int type,String desc){
            this.type=type;
            this.desc=desc;
        }
        /**
         * Returns the same value as the public type field.
         */
        public int getType() {
            return this.type;
        }
        /**
         * Autoboxes type to an Integer key and returns null when no constant uses it. For example,
         * getMenuType(45) gives null because codes 43 to 49 are unused, while getMenuType(50)
         * gives VIEW_CONSOLE. Callers must handle the null.
         */
        public static MenuEnum getMenuType(int type) {
            return menuTypesMap.get(type);
        }
    }
    
    /**
     * Toolbar items are numbered consecutively from 1 to 29 in declaration order, so here type
     * equals ordinal() plus one. Lookups still go through toolbarsMap and do not rely on that.
     */
    public enum ToolBarEnum {
        TOOLBAR_NEW_PROJECT                         (    1,   "new project"),
        TOOLBAR_NEW_FILE                            (    2,   "new file"),
        TOOLBAR_SAVE                                (    3,   "save"),
        TOOLBAR_BUILD                               (    4,   "build"),
        TOOLBAR_REBUILD                             (    5,   "rebuild"),
        TOOLBAR_START_DEBUG                         (    6,   "Start debug"),
        TOOLBAR_DOWNLOAD_CODE_TO_FLASH              (    7,   "Download code to flash"),
        TOOLBAR_ERASE                               (    8,   "Erase flash"),
        TOOLBAR_CONFIGURATION                       (    9,   "Configuration"),
        TOOLBAR_TARGET_MANAGE                       (    10,  "Target Manage"),
        TOOLBAR_REPOSITORY                          (    11,  "Repository"),
        TOOLBAR_WELCOME                             (    12,  "Welcome"),
        TOOLBAR_SEARCH                              (    13,  "Search"),
        TOOLBAR_TOGGLEMARKOCCURRENCES               (    14,  "Toggle Mark Occurrences"),
        TOOLBAR_NEXTANNOTATION                      (    15,  "Next Annotation"),
        TOOLBAR_PREVIOUSANNOTATION                  (    16,  "Previous Annotation"),
        TOOLBAR_LASTEDITPOSITION                    (    17,  "Last Edit Position"),
        TOOLBAR_BACKARDHISTORY                      (    18,  "Back History"),
        TOOLBAR_FORWARDHISTORY                      (    19,  "Forward History"),
        TOOLBAR_STEPPINGMODE                        (    20,  "Instruction Stepping Mode"),
        TOOLBAR_RESETCPU                            (    21,  "Reset CPU"),
        TOOLBAR_RUN                                 (    22,  "Run"),
        TOOLBAR_SUSPPEND                            (    23,  "Susppend"),
        TOOLBAR_TERMINATE                           (    24,  "Terminate"),
        TOOLBAR_STEPINTO                            (    25,  "Step Into"),
        TOOLBAR_STEPOVER                            (    26,  "Step Over"),
        TOOLBAR_STEPOUT                             (    27,  "Step Out"),
        TOOLBAR_RUNTOLINE                           (    28,  "Run to Line"),
        TOOLBAR_OPENELEMENT                         (    29,  "Open Element");
        
        /**
         * Numeric code of the toolbar item, used as its key in toolbarsMap.
         */
        public int type;
        public String desc;
        /**
         * Built once in the static block below, for the same initialisation-order reason as
         * menuTypesMap in MenuEnum.
         */
        private static Map<Integer,ToolBarEnum> toolbarsMap;
        static {
            toolbarsMap = new HashMap<Integer,ToolBarEnum>();
            for(ToolBarEnum tb : ToolBarEnum.values()) {
                toolbarsMap.put(tb.type, tb);
            }
        }
        public int getType() {
            return this.type;
        }
        ToolBarEnum(int type,String desc){
            this.type=type;
            this.desc=desc;
        }
        /**
         * Returns null for any code outside 1 to 29, for example getToolBar(0) or getToolBar(30).
         */
        public static ToolBarEnum getToolBar(int type) {
            return toolbarsMap.get(type);
        }
    }
    
    /**
     * Context-menu items are coded 1 to 13. Unlike MenuEnum and ToolBarEnum, this enum has no
     * static lookup map, so turning a stored integer back into a constant means scanning values()
     * and comparing getType().
     */
    public enum ShortCutMenuEnum {
        PROJECT_CONFIGURATION               (1,     "Project configuration"),
        PROJECT_TARGET_MANAGE               (2,     "Project target manage"),
        PROJECT_BUILD                       (3,     "Project build"),
        PROJECT_REBUILD                     (4,     "Project REbuild"),
        PROJECT_ADD_GROUP                   (5,     "Project Add Group"),
        PROJECT_ADD_FILES                   (6,     "Project Add Files"),
        PROJECT_NEW_FILE                    (7,     "Project New File"),
        PROJECT_CLOSE_PROJECT               (8,     "Project close project"),
        PROJECT_RENAME                      (9,     "Project Rename"),
        PROJECT_REFRESH                     (10,    "Project Refresh"),
        PROJECT_UPLOAD_DRIVER               (11,    "Project upload driver"),
        PROJECT_UPLOAD_EXAMPLE              (12,    "Project upload example"),
        PROJECT_DELETE                      (13,    "Project FILE OR DIR DELETE");
        
        
        /**
         * type is the integer recorded for the item, and desc is its readable label; getType
         * returns the same value as the field.
         */
        public int type;
        public String desc;
        public int getType() {
            return this.type;
        }
        ShortCutMenuEnum(int type,String desc){
            this.type=type;
            this.desc=desc;
        }
    }
    
    /**
     * Project-creation wizard modes are coded 1 to 3. As with the welcome enum that follows, there
     * is no reverse lookup, only the type and desc of each constant.
     */
    public enum WizardsEnum {
        CHIP_MODE                    (1,     "Chip mode"),
        BOARD_MODE                   (2,     "Board mode"),
        COMPONENT                    (3,     "Component or Driver Mode");
        
        public int type;
        public String desc;
        public int getType() {
            return this.type;
        }
        WizardsEnum(int type,String desc){
            this.type=type;
            this.desc=desc;
        }
    }
    
    /**
     * Welcome-page entries are coded 1 to 5, with no lookup map. The descs mix a phrase with
     * upper-case identifiers; they are only labels, and nothing in this class parses them.
     */
    public enum WelcomItemEnum {
        WELCOME_BROSWER            (1,     "broswer in repository"),
        WELCOME_CREATE_PROJECT     (2,     "CREATE_PROJECT"),
        WELCOME_OPEN_PROJECT       (3,     "OPEN_PROJECT"),
        WELCOME_USER_GUIDE         (4,     "USER_GUIDE"),
        WELCOME_FORUM              (5,     "FORUM");
        
        public int type;
        public String desc;
        public int getType() {
            return this.type;
        }
        WelcomItemEnum(int type,String desc){
            this.type=type;
            this.desc=desc;
        }
    }
    
}
