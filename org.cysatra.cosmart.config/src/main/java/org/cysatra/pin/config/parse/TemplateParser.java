/*
 * Reads a template file, cuts out the text between the "config wizard begin" and "config wizard
 * end" marker lines, and builds Group objects (pin, or, combination or plain) filled with
 * list-type and input-type config items, plus Dep objects made of triggers and actions. parse
 * extracts the marked region and doParse splits it on "</group>" into group blocks and an optional
 * trailing dependency block. The groups are stored in the static groupList before any dependency
 * is parsed, because triggers and actions find their groups, items and values by name through
 * queryGroup, queryConfigItem and queryConfigValue against that list. Each parse replaces both
 * static lists, and getDeps returns the dependencies from the latest parse.
 */
package org.cysatra.pin.config.parse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cysatra.pin.config.item.ConfigItem;
import org.cysatra.pin.config.item.InputTypeConfigItem;
import org.cysatra.pin.config.item.ListTypeConfigItem;
import org.cysatra.pin.config.model.ConfigValue;
import org.cysatra.pin.config.syntax.CombinationGroup;
import org.cysatra.pin.config.syntax.Dep;
import org.cysatra.pin.config.syntax.Group;
import org.cysatra.pin.config.syntax.IInputRange;
import org.cysatra.pin.config.syntax.InputObject;
import org.cysatra.pin.config.syntax.NumberInputRange;
import org.cysatra.pin.config.syntax.OrGroup;
import org.cysatra.pin.config.syntax.PinGroup;
import org.cysatra.pin.config.syntax.StringInputRange;
import org.cysatra.pin.config.syntax.Trigger;
import org.cysatra.pin.config.triggeractions.ConfigItemStateTypeAction;
import org.cysatra.pin.config.triggeractions.GroupStateTypeAction;
import org.cysatra.pin.config.triggeractions.IAction;
import org.cysatra.pin.config.triggeractions.ValueTypeAction;
import org.cysatra.utils.io.FileUtil;

/**
 * This parser may be failed if the config file is all written on one line.
 * 
 */
public class TemplateParser {

    /**
     * Groups from the most recent doParse; the query helpers search this list by case-insensitive
     * name while dependencies are being parsed.
     */
    private static List<Group> groupList = new ArrayList<Group>();
    /**
     * Dependencies from the most recent doParse, handed out by getDeps; it starts as an empty list
     * and is replaced, not appended to, on every parse.
     */
    private static List<Dep> depList = new ArrayList<Dep>();

    public static Group[] parse(String codeTemplatePath) throws IOException {
        String content = FileUtil.readFile(codeTemplatePath).toString();
        // start
        int startIndex = content.indexOf("config wizard begin");
        // Moves the start from the begin marker to the separator that ends its line, so the marker
        // line itself is left out. If the marker is absent, indexOf gives -1 and the search for
        // the separator starts at index 0, which drops the file's first line instead.
        startIndex = content.indexOf(FileUtil.enter, startIndex);
        // end
        int end = content.indexOf("config wizard end");
        // Only the text before the end marker is searched, so lastIndexOf finds the separator that
        // ends the line above the marker; any text sharing the marker's line is excluded. The end
        // marker must exist, since substring(0, -1) throws.
        String target = content.substring(0, end);
        int endIndex = target.lastIndexOf(FileUtil.enter);
        return doParse(content.substring(startIndex, endIndex).trim());
    }

    /**
     * decompose the config template into array of {@link Group}
     */
    private static Group[] doParse(String rawStr) {
        List<Group> groupList = new ArrayList<Group>();
        // String.split drops trailing empty pieces, so "G1</group>G2</group>" gives two pieces
        // rather than three; the trimmed input never leaves whitespace after the last closing tag.
        String[] array = rawStr.split("</group>");
        int length = 0;

        // A single piece means the text had no "</group>" or only one group ending the text; the
        // whole string, closing tag included, becomes one group and no dependencies are parsed for
        // it.
        if (array.length == 1) {
            groupList.add(parseGroup(rawStr));
        } else {
            // to check if the target string contain dependency text
            // block only make sense, when the target string contains
            // multiple
            // groups.
            if (!rawStr.contains("</dep>")) {
                // Without "</dep>" every piece is a group. With it, e.g.
                // "G1</group>G2</group><dep>..</dep>" splits into three pieces and only the first
                // two are groups.
                length = array.length;
            } else {
                // if the original text is indeed contain dependency
                // block, the last piece of the array must be the
                // dependency
                // block, that's why we need to truncate that piece
                length = array.length - 1;
            }

            for (int i = 0; i < length; i++) {
                // split removed the closing tag, so it is put back after a separator to give each
                // block the same shape as a single-group input before parseGroup reads it.
                String str = array[i].trim()
                        + FileUtil.enter
                        + "</group>";
                groupList.add(parseGroup(str));
            }
        }

        // Must be stored before the dependency loop below, because parseDep resolves names through
        // the static list; the local variable shadows the field until this assignment.
        TemplateParser.groupList = groupList;

        // finally task to parse the dependency block
        List<Dep> depList = new ArrayList<Dep>();
        if (array.length != 1) {
            if (rawStr.contains("</dep>")) {
                // The dependency piece is split again on "</dep>" and each part gets its closing
                // tag back, so every part becomes one Dep; an empty piece after the last "</dep>"
                // is dropped by split.
                String[] deps = array[array.length - 1]
                        .split("</dep>");

                for (String rawDep : deps) {
                    String str = rawDep.trim()
                            + FileUtil.enter
                            + "</dep>";
                    depList.add(parseDep(str));
                }
            }
        }

        TemplateParser.depList = depList;

        // The returned array holds the same Group objects as the static list, so items found later
        // by the query helpers are the ones the caller receives.
        return groupList.toArray(new Group[0]);
    }

    /**
     * Returns the list built by the latest parse, or the initial empty list if parse has not run.
     */
    public static List<Dep> getDeps() {
        return depList;
    }

    // -----------------------------------------------------------------------
    // parse syntax's details
    // -----------------------------------------------------------------------
    private static Group parseGroup(String groupStr) {

        // The type decides the class: no type gives a plain Group, "pin" a PinGroup with only a
        // name, "combination" a CombinationGroup with code, default and value map, and any other
        // type an OrGroup.
        String groupType = parseGroupType(groupStr);
        String groupName = parseGroupName(groupStr);
        Group group = null;

        if (groupType != null) {
            if (groupType.equals("pin")) {
                group = new PinGroup(groupName);
            } else {
                // either the or group or the combination group.
                // In the definition of {@link Group}, the code and
                // defaultValue may be null
                String groupDefaultValue = parseGroupDefaultValue(groupStr);
                String groupCode = parseGroupCode(groupStr);

                if (groupType.equals("combination")) {
                    group = new CombinationGroup(groupName, groupCode,
                            groupDefaultValue);
                    ((CombinationGroup) group)
                            .addAllValues(parseGroupValueMap(groupStr));
                } else {
                    group = new OrGroup(groupName, groupCode, groupDefaultValue);
                }
            }
        } else {
            group = new Group(groupName);
        }

        // List items are added before input items, so a group's item order puts all lists first
        // whatever their order in the template.
        group.addAllItems(parseGroupLists(groupStr, groupType));
        group.addAllItems(parseGroupInputs(groupStr));

        return group;
    }

    private static String parseGroupType(String groupStr) {
        // Only the text between the first "<" and the first ">" is inspected, e.g. "<group = or>"
        // yields the slice "<group = or", whose text after "=" trims to "or"; a header without "="
        // yields null.
        int index = groupStr.substring(
                groupStr.indexOf("<"),
                groupStr.indexOf(">"))
                .indexOf("=");
        if (index == -1) {
            return null;
        }
        return groupStr.substring(
                groupStr.indexOf("<"),
                groupStr.indexOf(">")).substring(
                index + 1).trim();
    }

    private static String parseGroupName(String groupStr) {
        // Takes the text after the first ">" up to the first separator, e.g. "<group=pin> Port A"
        // on the first line gives "Port A"; the block must contain a separator or substring
        // throws.
        return groupStr.substring(groupStr.indexOf(">") + 1,
                groupStr.indexOf(FileUtil.enter)).trim();
    }

    private static String parseGroupDefaultValue(String groupStr) {
        // Uses the first "<default>" anywhere in the block and reads only to the end of that line.
        if (groupStr.indexOf("<default>") == -1) {
            return null;
        }
        int index = groupStr.indexOf("<default>")
                + "<default>".length();
        int end_index = groupStr.indexOf(FileUtil.enter, index);
        return groupStr.substring(index, end_index).trim();
    }

    private static String parseGroupCode(String groupStr) {
        // Like the default, the group code is the rest of the first "<code>" line only, unlike an
        // item's code, which runs to the end of its block.
        if (groupStr.indexOf("<code>") == -1) {
            return null;
        }

        int index = groupStr.indexOf("<code>")
                + "<code>".length();
        int end_index = groupStr.indexOf(FileUtil.enter, index);
        return groupStr.substring(index, end_index).trim();
    }

    private static List<ConfigValue> parseGroupValueMap(String groupStr) {
        // Returns null when there is no map; otherwise the lines between "<map>" and "</map>" are
        // parsed one value per line by parseConfigValues.
        if (groupStr.indexOf("<map>") == -1) {
            return null;
        }

        int start_index = groupStr.indexOf("<map>")
                + "<map>".length();
        int end_index = groupStr.indexOf("</map>");
        String target = groupStr.substring(start_index, end_index).trim();
        return parseConfigValues(target);
    }

    private static List<ListTypeConfigItem> parseGroupLists(String groupStr,
            String groupType) {
        String[] groupBlocks = null;
        List<ListTypeConfigItem> itemList = new ArrayList<ListTypeConfigItem>();

        // A block with no type is matched with the same list regex as a pin group.
        if (groupType == null) {
            // not difference from the pin group
            groupBlocks = RegexUtil.findAllMatchStrs(SytaxParseRegex.LIST_BLOCK_REGEX, groupStr);
        } else {
            if (groupType.equals("pin")) {
                groupBlocks = RegexUtil.findAllMatchStrs(
                        SytaxParseRegex.LIST_BLOCK_REGEX, groupStr);
            } else if (groupType.equals("or")) {
                groupBlocks = RegexUtil.findAllMatchStrs(SytaxParseRegex.OR_GROUP_LIST_BLOCK_REGEX, groupStr);
            } else if (groupType.equals("combination")) {
                groupBlocks = RegexUtil.findAllMatchStrs(
                        SytaxParseRegex.COMBINATION_GROUP_BLOCK_LIST_REGEX, groupStr);
            }
        }

        // An unrecognised group type leaves groupBlocks null, so such a group (built as an
        // OrGroup) gets no list items, only inputs.
        if (groupBlocks != null) {
            for (String block : groupBlocks) {
                itemList.add(parseListTypeConfigItem(block));
            }
            return itemList;
        } else {
            return itemList;
        }
    }

    private static List<InputTypeConfigItem> parseGroupInputs(String groupStr) {
        List<InputTypeConfigItem> itemList = new ArrayList<InputTypeConfigItem>();
        // Input blocks use one regex for every group type, so any group can carry inputs.
        String[] inputBlocks = RegexUtil.findAllMatchStrs(
                SytaxParseRegex.SUPER_INPUT_BLOCK_REGEX, groupStr);
        for (String block : inputBlocks) {
            itemList.add(parseInputTypeConfigItem(block));
        }

        return itemList;
    }

    private static ListTypeConfigItem parseListTypeConfigItem(
            String configItemStr) {

        String name = parseConfigItemName(configItemStr);
        String code = parseConfigItemCode(configItemStr);
        ConfigValue defaultValue = null;

        // The value lines run from the end of the item's header line up to "<code>", or to the end
        // of the block when the item has no code.
        int end_index = configItemStr.indexOf("<code>");
        int start_index = configItemStr.indexOf(FileUtil.enter);
        if (end_index == -1) {
            // code == null
            end_index = configItemStr.length();
        }
        String target = configItemStr.substring(start_index, end_index).trim();
        List<ConfigValue> configValueList = parseConfigValues(target);

        // The default is matched by exact, case-sensitive equality with a value's display text and
        // the first match wins; with no "<default>" or no match the item's default stays null.
        for (ConfigValue configValue : configValueList) {
            // string compare to find the default value
            if (configValue.getDisplayValue().equals(
                    parseConfigItemDefaultValue(configItemStr))) {
                defaultValue = configValue;
                break;
            }
        }

        ListTypeConfigItem item = new ListTypeConfigItem(name, code,
                defaultValue);
        item.addAllValues(configValueList);
        return item;
    }

    private static List<ConfigValue> parseConfigValues(String target) {
        List<ConfigValue> valueList = new ArrayList<ConfigValue>();
        String key, value;
        // Each line must contain "=>", since a blank line makes substring(1, -1) throw. The key is
        // the text from the second character up to "=>", and the value is the text after the last
        // ">" on the line, both trimmed; a ">" inside the value would cut it short.
        for (String str : target.split(FileUtil.enter)) {
            str = str.trim();
            key = str.substring(1, str.indexOf("=>")).trim();
            value = str.substring(str.lastIndexOf(">") + 1).trim();
            valueList.add(new ConfigValue(key, value));
        }
        return valueList;
    }

    private static InputTypeConfigItem parseInputTypeConfigItem(
            String configItemStr) {
        String name = parseConfigItemName(configItemStr);
        // The input type is the header text after "=", e.g. "<input=integer[0-255]>" gives
        // "integer[0-255]".
        String type = parseConfigItemInputType(configItemStr);
        String code = parseConfigItemCode(configItemStr);
        String defaultValueStr = parseConfigItemDefaultValue(configItemStr);
        // The default is kept as raw text with a null key; it is not checked against the parsed
        // range.
        ConfigValue defaultValue = (defaultValueStr == null) ? null
                : new ConfigValue(null, defaultValueStr);
        InputObject inputObject = parseInputType(type);

        return new InputTypeConfigItem(name, code, inputObject, defaultValue);

    }

    private static InputObject parseInputType(String inputType) {
        String dataType = null;
        InputObject.InputType type = null;
        IInputRange range = null;

        // These indices are taken on the whole type string, so a "-" is looked for only to tell a
        // number range from a string length.
        int square_bracket_left = inputType.indexOf("[");
        int square_bracket_right = inputType.indexOf("]");
        int dash = inputType.indexOf("-");

        if (square_bracket_left != -1) {
            dataType = inputType.substring(0, square_bracket_left).trim();

            // A dash means a numeric range: "integer[0-255]" gives Long bounds 0 and 255, while
            // any other name, e.g. "float[0.5-2.5]", gives Float bounds 0.5 and 2.5.
            if (dash != -1) {
                String str = inputType.substring(square_bracket_left + 1,
                        square_bracket_right).trim();
                String[] rangeArray = str.split("-");
                Number start = null, end = null;

                if (dataType.equals("integer")) {
                    start = Long.parseLong(rangeArray[0].trim());
                    end = Long.parseLong(rangeArray[1].trim());

                    type = InputObject.InputType.Integer;
                } else {
                    start = Float.parseFloat(rangeArray[0].trim());
                    end = Float.parseFloat(rangeArray[1].trim());

                    type = InputObject.InputType.Float;
                }

                range = new NumberInputRange(start, end);

            } else {
                // Brackets without a dash always mean a string length limit, e.g. "string[32]"
                // gives a StringInputRange of 32, whatever name precedes the bracket.
                Long limit = Long.parseLong(inputType.substring(square_bracket_left + 1,
                        square_bracket_right).trim());

                type = InputObject.InputType.String;
                range = new StringInputRange(limit);
            }
        } else {
            // Without brackets the range is the full range of the type: long bounds for "integer",
            // plus or minus Float.MAX_VALUE for "float", and an unlimited Long.MAX_VALUE length
            // for any other name.
            dataType = inputType;
            if (dataType.equals("integer")) {
                type = InputObject.InputType.Integer;
                range = new NumberInputRange(Long.MIN_VALUE, Long.MAX_VALUE);

            } else if (dataType.equals("float")) {
                type = InputObject.InputType.Float;
                range = new NumberInputRange(-Float.MAX_VALUE, Float.MAX_VALUE);

            } else {
                type = InputObject.InputType.String;
                range = new StringInputRange(Long.MAX_VALUE);
            }
        }

        return new InputObject(type, range);
    }

    private static String parseConfigItemName(String configItemStr) {
        // The item name is the text between the first ">" and the first separator, the same rule
        // the group name uses.
        return configItemStr.substring(
                configItemStr.indexOf(">") + 1,
                configItemStr.indexOf(FileUtil.enter)).trim();
    }

    private static String parseConfigItemCode(String configItemStr) {
        if (configItemStr.indexOf("<code>") == -1) {
            return null;
        }
        // An item's code is everything after "<code>" to the end of the block, trimmed, so it may
        // span several lines.
        return configItemStr.substring(
                configItemStr.indexOf("<code>")
                        + "<code>".length()).trim();
    }

    private static String parseConfigItemDefaultValue(String configItemStr) {
        if (configItemStr.indexOf("<default>") == -1) {
            return null;
        }
        int index = configItemStr.indexOf("<default>")
                + "<default>".length();
        int end_index = configItemStr.indexOf(FileUtil.enter, index);

        return configItemStr.substring(index, end_index).trim();
    }

    /**
     * Same slicing as parseGroupType, applied to the item's header tag; null when the header has
     * no "=".
     */
    private static String parseConfigItemInputType(String configItemStr) {
        int index = configItemStr.substring(
                configItemStr.indexOf("<"),
                configItemStr.indexOf(">"))
                .indexOf("=");
        if (index == -1) {
            return null;
        }
        return configItemStr.substring(
                configItemStr.indexOf("<"),
                configItemStr.indexOf(">")).substring(
                index + 1).trim();
    }

    private static Dep parseDep(String depStr) {
        String depTypeStr = parseDepType(depStr);
        // Only the exact text "state" gives a state dependency; every other type text is treated
        // as a value dependency.
        Dep.DepType depType = (depTypeStr.equals("state")) ? Dep.DepType.state
                : Dep.DepType.value;
        Dep dep = new Dep(depType);
        dep.addAllTriggers(parseDepTriggers(depStr));

        // The set collapses repeated group names from several triggers, so the stored names are
        // distinct and their order follows the HashSet, not the template.
        Set<String> groupNameSet = new HashSet<String>();
        for (int i = 0; i < dep.getTriggerList().size(); i++) {
            groupNameSet.add(dep.getTriggerList().get(i).getGroupName());
        }

        dep.setGroupNames(groupNameSet.toArray(new String[0]));
        // Actions are parsed after the triggers and with the dependency type, which decides which
        // action class parseAction builds.
        dep.addAllActions(parseDepActions(depStr, depType));
        return dep;
    }

    private static String parseDepType(String depStr) {
        // The type is the rest of the first "<type>" line.
        int start_index = depStr.indexOf("<type>") + "<type>".length();
        int end_index = depStr.indexOf(FileUtil.enter, start_index);
        return depStr.substring(start_index, end_index).trim();
    }

    private static List<Trigger> parseDepTriggers(String depStr) {
        List<Trigger> triggerList = new ArrayList<Trigger>();
        String[] triggerStrs = RegexUtil.findAllMatchStrs(
                SytaxParseRegex.DEP_TRIGGER_REGEX, depStr);

        for (String triggerStr : triggerStrs) {
            triggerList.add(parseTrigger(triggerStr));
        }

        return triggerList;
    }

    private static Trigger parseTrigger(String triggerStr) {
        // "!=" must be checked first, because "!=" also contains "=" and the equal-sign parser
        // would cut the item name at "=" and leave "!" attached to it.
        if (triggerStr.contains("!=")) {
            return doParseTriggerContainInequalSign(triggerStr);
        } else {
            return doParseTriggerContainEqualSign(triggerStr);
        }
        
    }
    
    private static Trigger doParseTriggerContainEqualSign(String triggerStr) {
        String groupName = null;
        String configItemName = null;
        String[] configValueArray = null;
        ConfigItem configItem = null;
        List<ConfigValue> configValueList = null;

        // The group name lies between "<trigger>" and "->", e.g. "<trigger> GroupA -> Item1 = v1 |
        // v2" gives "GroupA", item "Item1" and values "v1" and "v2". The item name ends at the
        // first "=", so values may contain "=" but item names cannot.
        groupName = triggerStr.substring(
                triggerStr.indexOf("<trigger>")
                        + "<trigger>".length(),
                triggerStr.indexOf("->"))
                .trim();
        configItemName = triggerStr.substring(
                triggerStr.indexOf("->")
                        + "->".length(),
                triggerStr.indexOf("=")).trim();

        // alternative values are separated by '|'
        configValueArray = triggerStr.substring(
                triggerStr.indexOf("=") + 1).trim().split("[|]");
        configItem = queryConfigItem(groupName, configItemName);
        configValueList = new ArrayList<ConfigValue>();

        // Each alternative is looked up case-insensitively among the item's template values; an
        // unknown one still yields a ConfigValue, so the list length always equals the number of
        // alternatives.
        for (String valueStr : configValueArray) {
            ConfigValue configValue = queryConfigValue(groupName,
                    configItemName, valueStr.trim());
            configValueList.add(configValue);
        }

        Trigger trigger = new Trigger(configItem, configValueList);
        trigger.setGroupName(groupName);
        return trigger;
    }

    private static Trigger doParseTriggerContainInequalSign(String triggerStr) {
        // INEQUAL
        String groupName = null;
        String configItemName = null;
        String configValueStr = null;
        ConfigItem configItem = null;
        ConfigValue nonConfigValue = null;

        groupName = triggerStr.substring(
                triggerStr.indexOf("<trigger>")
                        + "<trigger>".length(),
                triggerStr.indexOf("->"))
                .trim();
        configItemName = triggerStr.substring(
                triggerStr.indexOf("->")
                        + "->".length(),
                triggerStr.indexOf("!=")).trim();

        // The offset of 2 skips both characters of "!="; the rest is one value, not split on "|".
        configValueStr = triggerStr.substring(
                triggerStr.indexOf("!=") + 2).trim();
        configItem = queryConfigItem(groupName, configItemName);
        nonConfigValue = queryConfigValue(groupName, configItemName,
                configValueStr);

        // The single resolved value goes to the Trigger constructor that takes one value instead
        // of a list.
        Trigger trigger = new Trigger(configItem, nonConfigValue);
        trigger.setGroupName(groupName);
        return trigger;
    }

    /**
     * parse all the actions which dependent trigger can trigger.
     * @param depStr
     * @return
     */
    private static List<IAction> parseDepActions(String depStr, Dep.DepType depType) {
        List<IAction> actionList = new ArrayList<IAction>();
        // Every action matched by the regex is parsed with the same dependency type, so one Dep
        // cannot mix state and value actions.
        String[] actionStrs = RegexUtil.findAllMatchStrs(SytaxParseRegex.DEP_ACTION_REGEX, depStr);

        for (String actionStr : actionStrs) {
            actionList.add(parseAction(actionStr, depType));
        }

        return actionList;
    }

    /**
     * Parse a single action in a dependency block.
     * @param actionStr input string should be a regex string of dependency action.
     * @param depType {@link Dep.DepType}
     * @return extended interface {@link IAction} which specified by the depType
     */
    private static IAction parseAction(String actionStr, Dep.DepType depType) {
        IAction action = null;
        if (depType == Dep.DepType.state) {
            // In a state dependency "->" separates an item action from a group action: "GroupA ->
            // Item1 = disable" targets an item, while "GroupA = enable" targets the whole group.
            if (actionStr.contains("->")) {
                // for ConfigItemStateTypeAction
                String groupName = null;
                String configItemName = null;
                String stateStr = null;
                ConfigItem configItem = null;
                boolean state;

                groupName = actionStr.substring(
                        actionStr.indexOf("<action>")
                                + "<action>".length(),
                        actionStr.indexOf("->"))
                        .trim();
                configItemName = actionStr.substring(
                        actionStr.indexOf("->")
                                + "->".length(),
                        actionStr.indexOf("=")).trim();
                stateStr = actionStr.substring(
                        actionStr.indexOf("=") + 1).trim();

                configItem = queryConfigItem(groupName, configItemName);
                // Only "disable", in any case, gives false; every other text, a misspelling
                // included, enables the item.
                state = (stateStr.equalsIgnoreCase("disable")) ? false : true;
                action = new ConfigItemStateTypeAction(configItem, state);
            } else {
                // for GroupStateTypeAction
                String groupName = null;
                String stateStr = null;
                Group group = null;
                boolean state;

                groupName = actionStr.substring(
                        actionStr.indexOf("<action>")
                                + "<action>".length(),
                        actionStr.indexOf("=")).trim();
                stateStr = actionStr.substring(
                        actionStr.indexOf("=") + 1).trim();

                // queryGroup may return null when no group has the name; the action is built with
                // whatever it returns.
                group = queryGroup(groupName);
                state = (stateStr.equalsIgnoreCase("disable")) ? false : true;
                action = new GroupStateTypeAction(group, state);
            }
        } else {
            // for ValueTypeAction
            String groupName = null;
            String configItemName = null;
            String configValueStr = null;
            ConfigItem configItem = null;
            ConfigValue configValue = null;

            groupName = actionStr.substring(
                    actionStr.indexOf("<action>")
                            + "<action>".length(),
                    actionStr.indexOf("->"))
                    .trim();
            configItemName = actionStr.substring(
                    actionStr.indexOf("->")
                            + "->".length(),
                    actionStr.indexOf("=")).trim();
            // For a value action the text after the first "=" is resolved like a trigger value,
            // e.g. "GroupA -> Item1 = 3" looks for the display value "3" in Item1.
            configValueStr = actionStr.substring(
                    actionStr.indexOf("=") + 1).trim();

            configItem = queryConfigItem(groupName, configItemName);
            configValue = queryConfigValue(groupName, configItemName,
                    configValueStr);
            action = new ValueTypeAction(configItem, configValue);
        }

        return action;
    }

    // -----------------------------------------------------------------------
    // auxiliary methods
    // -----------------------------------------------------------------------
    private static Group queryGroup(String groupName) {

        // The first group whose name matches ignoring case wins; later groups with the same name
        // are never returned.
        for (Group group : groupList) {
            if (group.getName().equalsIgnoreCase(groupName)) {
                return group;
            }
        }
        return null;
    }

    /**
     * When call this method, the groupList must be initialized and contain
     * at least one group with all the config items.
     * 
     * @param groupName
     * @param configItemName
     * @return {@link ConfigItem}
     */
    private static ConfigItem queryConfigItem(String groupName,
            String configItemName) {
        // Every group with a matching name is searched in list order, so an item can be found in a
        // later same-named group; null comes back when nothing matches.
        for (Group group : groupList) {
            if (group.getName().equalsIgnoreCase(groupName)) {
                for (ConfigItem item : group.getItemsList()) {
                    if (item.getName().equalsIgnoreCase(configItemName)) {
                        return item;
                    }
                }
            }
        }

        return null;
    }

    private static ConfigValue queryConfigValue(String groupName,
            String configItemName, String configDisplayValue) {

        // Group, item and display value are all compared ignoring case, and the first value that
        // matches is returned.
        for (Group group : groupList) {
            if (group.getName().equalsIgnoreCase(groupName)) {
                for (ConfigItem item : group.getItemsList()) {
                    if (item.getName().equalsIgnoreCase(configItemName)) {
                        for (ConfigValue value : item.getValueList()) {
                            if (value.getDisplayValue().equalsIgnoreCase(
                                    configDisplayValue)) {
                                return value;
                            }
                        }
                    }
                }
            }
        }

        // no matching value in the template, keep the display value alone
        return new ConfigValue(null, configDisplayValue);
    }

}
