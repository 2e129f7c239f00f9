package org.cysatra.pin.config.parse;

public class SytaxParseRegex {
	
	/**
	 * Whole-file pattern: one or more blocks of five kinds, in any order, each followed by
	 * optional whitespace. The kinds are plain group, or group, combination group, dep block and
	 * pin group. The empty alternative lets a plain group hold no items. Each item may repeat
	 * <default>.
	 */
	public static String COMPLETED_REGEX = 
			"(?:(?:(?:<group>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +		//<group> Microcontroller
			"(?:<input\\s*=\\s*(?:integer|float|string|string\\[\\d+\\]|integer\\[\\d+-\\d+\\]|float\\[\\d+\\.\\d+-\\d+\\.\\d+\\])>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$\\s*" + //<input=integer> Processor Clock Frequency <default> 12.000 <code> $Processor Clock Frequency$
			"|<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +				//<list> Var_Read_Only <default> 1 <User=>User <Privileged=>Privileged <code> $Var_Read_Only$
			"|<input>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$\\s*" +					//<input> Const_Defined_Symbol <default> __ROMTOP <code> $Const_Defined_Symbol$
			"|)+\\s*" +
			"</group>)|" +
			
			"(?:" +
			"<group\\s*=\\s*or>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = or> GROUP\\s*
			"(?:<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*<\\s*0\\s*=>\\s*Disable\\s*<[^>]+=>\\s*Enable\\s*)+" +//<list> SWO_Port_Position<0=>Disable<1=>Enable
			"<code>\\s*\\$[^\\$]+\\$\\s*" +//<code> $SWO_Port_Position$
			"</group>)|" +
			
			"(?:<group\\s*=\\s*combination>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group=combination> SWO Clock Source\\s*
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+" +//<list> SWO_CLOCK_SOURCE <default> D0 <D0=>DWT Clock : 0 MHz <D1=>ITM Clock : 0 MHz <D2=>Core Oscillator Clock : 0 MHz
			")+" +
			"<map>\\s*(?:<\\w+=>\\w+\\s*)+\\s*</map>\\s*" +//<map> 0 = D0(D0 is set in SWO_CLOCK_SOURCE) 1=D1(D1 is set in SWO_CLOCK_SOURCE) 2=D2(D2 is set in SWO_CLOCK_SOURCE)
			"<code>\\s*\\$[^\\$]+\\$\\s*" +//<code> $SWO_CLOCK_SOURCE$
			"</group>)|" +
								
			"(?:" +//dep block
			"<dep>\\s*<type>\\s*(?:state|value)\\s*" +//<dep> <type> state <trigger> C11 = Use(.s|.S) file <action> [Select] = Asm_Startup
			"(?:<trigger>\\s*[^<]+\\s*(?:=|!=)\\s*[^<]+\\s*)+" +
			"(?:<action>\\s*[^<]+\\s*=\\s*[^<]+\\s*)+" +
			"</dep>)|" +
			
			"(?:" +
			"<group\\s*=\\s*pin>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = pin> GROUP
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +
			")+" +
			"</group>)" +
			
			")+\\s*)+";
	
	/**
	 * Same block kinds as COMPLETED_REGEX except the dep block. Text containing a <dep> block
	 * cannot fully match this pattern.
	 */
	public static String COMPLETED_REGEX_WITHOUT_DEPBLOCK = 
			"(?:(?:(?:<group>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +		//<group> Microcontroller
			"(?:<input\\s*=\\s*(?:integer|float|string|string\\[\\d+\\]|integer\\[\\d+-\\d+\\]|float\\[\\d+\\.\\d+-\\d+\\.\\d+\\])>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$\\s*" + //<input=integer> Processor Clock Frequency <default> 12.000 <code> $Processor Clock Frequency$
			"|<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +				//<list> Var_Read_Only <default> 1 <User=>User <Privileged=>Privileged <code> $Var_Read_Only$
			"|<input>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$\\s*" +					//<input> Const_Defined_Symbol <default> __ROMTOP <code> $Const_Defined_Symbol$
			"|)+\\s*" +
			"</group>)|" +
			
			"(?:" +
			"<group\\s*=\\s*or>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = or> GROUP\\s*
			"(?:<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*<\\s*0\\s*=>\\s*Disable\\s*<[^>]+=>\\s*Enable\\s*)+" +//<list> SWO_Port_Position<0=>Disable<1=>Enable
			"<code>\\s*\\$[^\\$]+\\$\\s*" +//<code> $SWO_Port_Position$
			"</group>)|" +
			
			"(?:<group\\s*=\\s*combination>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group=combination> SWO Clock Source\\s*
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+" +//<list> SWO_CLOCK_SOURCE <default> D0 <D0=>DWT Clock : 0 MHz <D1=>ITM Clock : 0 MHz <D2=>Core Oscillator Clock : 0 MHz
			")+" +
			"<map>\\s*(?:<\\w+=>\\w+\\s*)+\\s*</map>\\s*" +//<map> 0 = D0(D0 is set in SWO_CLOCK_SOURCE) 1=D1(D1 is set in SWO_CLOCK_SOURCE) 2=D2(D2 is set in SWO_CLOCK_SOURCE)
			"<code>\\s*\\$[^\\$]+\\$\\s*" +//<code> $SWO_CLOCK_SOURCE$
			"</group>)|" +
			
			"(?:" +
			"<group\\s*=\\s*pin>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = pin> GROUP
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +
			")+" +
			"</group>)" +
			
			")+\\s*)+";
	
	/**
	 * Matches one block of any of the five kinds. Unlike the whole-file patterns, an item here
	 * allows at most one <default>, and map items may have spaces around "=>".
	 */
	public static String GROUP_BLOCK_REGEX = 
			"(?:<group>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +
			"(?:<input\\s*=\\s*(?:integer|float|string|string\\[\\d+\\]|integer\\[\\d+-\\d+\\]|float\\[\\d+\\.\\d+-\\d+\\.\\d+\\])>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?<code>\\s*\\$[^\\$]+\\$\\s*" +
			"|<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +
			"|<input>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?<code>\\s*\\$[^\\$]+\\$\\s*" +
			"|)+\\s*" +
			"</group>)|" +
			
			"(?:" +
			"<group\\s*=\\s*or>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//group
			"(?:<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*<\\s*0\\s*=>\\s*Disable\\s*<[^>]+=>\\s*Enable\\s*)+" +
			"<code>\\s*\\$[^\\$]+\\$\\s*" +
			"</group>)|" +
			
			"(?:<group\\s*=\\s*combination>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//group
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+" +
			")+" +
			"<map>\\s*(?:<\\w+\\s*=>\\s*\\w+\\s*)+\\s*</map>\\s*" +//map
			"<code>\\s*\\$[^\\$]+\\$\\s*" +
			"</group>)|" +
								
			"(?:" +//dep block
			"<dep>\\s*<type>\\s*(?:state|value)\\s*" +//dep block
			"(?:<trigger>\\s*[^<]+\\s*(?:=|!=)\\s*[^<]+\\s*)+" +//trigger block
			"(?:<action>\\s*[^<]+\\s*=\\s*[^<]+\\s*)+" +//action block
			"</dep>)|" +
			
			"(?:" +//pin config block
			"<group\\s*=\\s*pin>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = pin> GROUP
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +
			")+" +
			"</group>)";
	
	/**
	 * Runs up to the next '<', so the matched name keeps its trailing spaces and line breaks.
	 */
	public static String GROUP_LINE_REGEX = 
			"<group>\\s*[^<]+";//group line
	
	/**
	 * The final \b makes the greedy match give back trailing whitespace, so "<1=>Enable  " yields
	 * "<1=>Enable". A label ending in a non-word character loses it: "<a=>(x)" yields "<a=>(x".
	 */
	public static String GROUP_OPTION_ITEM_REGEX = 
			"<[^>]+=>[^><]+\\b";
	
	public static String CODE_REGEX = 
			"<code>\\s*\\$[^\\$]+\\$";//code block
	
	/**
	 * The match includes both '$' signs, as in "$Var_Read_Only$".
	 */
	public static String CODE_PART_REGEX = 
			"\\$[^\\$]+\\$";//code part between code signs
	
	/**
	 * The match ends at a word boundary, so "<default> 12.000 <code>" yields "<default> 12.000"
	 * without the trailing space.
	 */
	public static String DEFAULT_REGEX = 
			"<default>\\s*[\\w\\' '\\(\\)-\\[\\]\\.&&[^<>]]+[^<\\' ']\\b";//default block
	
	/**
	 * Every list has exactly two options, each labelled Enable or Disable, in either order and
	 * with any key. One <code> closes the whole group.
	 */
	public static String OR_GROUP_BLOCK_REGEX = 
			"<group\\s*=\\s*or>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<[^>]+=>\\s*(?:Enable|Disable)\\s*){2}" +
			")+" +	
			"<code>\\s*\\$[^\\$]+\\$\\s*" +
			"</group>";
	
	public static String OR_GROUP_LINE_REGEX = 
			"<group\\s*=\\s*or>\\s*[^<]+";//group line
	
	public static String OR_GROUP_LIST_BLOCK_REGEX = 
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<[^>]+=>\\s*(?:Enable|Disable)\\s*){2}";
	
	/**
	 * Matches only the "<key=>" prefix of an option. The key must use the same character set as
	 * names.
	 */
	public static String OR_GROUP_LIST_BLOCK_CONTENT_REGEX = "<[\\w\\' '\\(\\)-\\[\\]\\.]+=>";
	
	/**
	 * Several lists share one <map> and one <code>. The lists here carry no <code> of their own.
	 */
	public static String COMBINATION_GROUP_BLOCK_REGEX = 
			"<group\\s*=\\s*combination>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+" +
			")+" +		
			"<map>\\s*(?:<\\w+\\s*=>\\s*\\w+\\s*)+\\s*</map>\\s*" +//map
			"<code>\\s*\\$[^\\$]+\\$\\s*" +
			"</group>";
	
	public static String COMBINATION_GROUP_LINE_REGEX = 
			"<group\\s*=\\s*combination>\\s*[^<]+";
	
	/**
	 * The final \b stops the match before the whitespace that leads into the next tag. <default>
	 * may repeat.
	 */
	public static String COMBINATION_GROUP_BLOCK_LIST_REGEX =
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*(?:<[^>]+=>[^><]+\\s*)+\\b";
	
	public static String COMBINATION_GROUP_BLOCK_MAP_REGEX = 
			"<map>\\s*(?:<\\w+\\s*=>\\s*\\w+\\s*)+\\s*</map>";//combination group map block
	
	/**
	 * One map entry such as "<0=>D0". Spaces are allowed on either side of "=>".
	 */
	public static String COMBINATION_GROUP_BLOCK_MAP_ITEM_REGEX = 
			"<\\w+\\s*=>\\s*\\w+\\b";//combination group map block item
	
	/**
	 * Each list in a pin group ends with its own <code>, unlike the lists of a combination group.
	 */
	public static String PIN_CONFIG_GROUP_BLOCK_REGEX = 
			"<group\\s*=\\s*pin>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*" +//<group = pin> GROUP
			"(?:" +
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)?(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$\\s*" +
			")+" +
			"</group>";
	
	public static String PIN_CONFIG_GROUP_LINE_REGEX = 
			"<group\\s*=\\s*pin>\\s*[^<]+";
	
	/**
	 * The match ends at the closing '$' of the list's code.
	 */
	public static String LIST_BLOCK_REGEX = 
			"<list>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*(?:<[^>]+=>[^><]+\\s*)+<code>\\s*\\$[^\\$]+\\$";
	
	public static String LIST_LINE_REGEX = 
			"<list>\\s*[^<]+";
	
	public static String INPUT_BLOCK_REGEX = 
			"<input>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$";
	
	public static String INPUT_LINE_REGEX = 
			"<input>\\s*[^<]+";
	
	/**
	 * The typed input forms are integer, float, string, string[n], integer[a-b] and
	 * float[a.b-c.d]. Bounds are digits only, and float bounds need a decimal point on both ends,
	 * e.g. float[0.5-3.3].
	 */
	public static String SUPER_INPUT_BLOCK_REGEX = 
			"<input\\s*=\\s*(?:integer|float|string|string\\[\\d+\\]|integer\\[\\d+-\\d+\\]|float\\[\\d+\\.\\d+-\\d+\\.\\d+\\])>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+\\s*(?:<default>\\s*[^<>]+\\s*)*<code>\\s*\\$[^\\$]+\\$";
	
	public static String SUPER_INPUT_LINE_REGEX = 
			"<input\\s*=\\s*(?:integer|float|string|string\\[\\d+\\]|integer\\[\\d+-\\d+\\]|float\\[\\d+\\.\\d+-\\d+\\.\\d+\\])>\\s*[^<]+";
	
	public static String SUPER_INTEGER_INPUT_LINE_REGEX = 
			"<input\\s*=\\s*integer>\\s*[^<]+";
	
	public static String SUPER_INTEGER_RANGE_INPUT_REGEX = 
			"<input\\s*=\\s*integer\\[\\d+-\\d+\\]>\\s*[^<]+";
	
	public static String SUPER_INTEGER_STRING_INPUT_REGEX = 
			"<input\\s*=\\s*string>\\s*[^<]+";
	
	public static String SUPER_RANGE_STRING_INPUT_REGEX = 
			"<input\\s*=\\s*string\\[\\d+\\]>\\s*[^<]+";
	
	public static String SUPER_FLOAT_INPUT_REGEX = 
			"<input\\s*=\\s*float>\\s*[^<]+";
	
	public static String SUPER_RANGE_FLOAT_INPUT_REGEX = 
			"<input\\s*=\\s*float\\[\\d+\\.\\d+-\\d+\\.\\d+\\]>\\s*[^<]+";
	
	/**
	 * Needs at least one trigger followed by at least one action; triggers may use = or !=,
	 * actions only =.
	 */
	public static String DEP_BLOCK_REGEX = 
			"<dep>\\s*<type>\\s*(?:state|value)\\s*" +//<dep> <type> state
			"(?:<trigger>\\s*[^<]+\\s*(?:=|!=)\\s*[^<]+\\s*)+" +//<trigger> C11 = Use(.s|.S) file
			"(?:<action>\\s*[^<]+\\s*=\\s*[^<]+\\s*)+" +//<action> [Select] = Asm_Startup
			"</dep>";
	
	public static String DEP_TYPE_REGEX = 
			"<type>\\s*[\\w\\' '\\(\\)-\\[\\]\\.]+[^<\\' ']\\b";//dep type block, such as "state", "value"
	
	/**
	 * The key stops before any '<', '=' or '|'. The value may contain '|', as in "Use(.s|.S)
	 * file".
	 */
	public static String DEP_TRIGGER_REGEX = 
			"<trigger>\\s*[^<=|]+\\s*(?:=|!=)\\s*[^<]+\\b";//C11 = Use(.s|.S) file dep trigger
	
	public static String DEP_ACTION_REGEX = 
			"<action>\\s*[^<=|]+\\s*=\\s*[^<]+\\b";	//[Select] = Asm_Startup dep action
	
	public static String CONFIG_WIZARD_BEGIN_REGEX = 
			"/\\*+<<config wizard begin>>\\*+";//begin, such as "/*<<config wizard begin>>*"
	
	/**
	 * Any number of leading '*', but at least one '*' directly before the closing slash.
	 */
	public static String CONFIG_WIZARD_END_REGEX =
			"\\**<<config wizard end>>\\*+/";//end, such as "*<<config wizard end>>*/"
	
	
}
