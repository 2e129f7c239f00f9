/*
 * Gathers constants for code generation: the preprocessor tool and its flags, a batch file name, a
 * special-handling switch, a macro line, a blank-line marker, and a header template whose date
 * line holds the CYSATRA_COMMENT_TIME token instead of a time. The rest are pairs of string
 * arrays, one problem and one solution array per device family named by the suffix. Within a pair
 * both arrays have equal length and order, and each solution entry is its problem entry with _XXX
 * added to the name, so index i maps one to the other.
 */
package org.cysatra.pinconfigproject.codeGenerator;

import org.cysatra.cosmart.database.platform.DeviceSession;
import org.cysatra.utils.io.FileUtil;

/**
 * The commonly constants for the code generator.
 */
public interface CodeGenConstant {
	// Kind of precompile tool and its usage paraments. 
	public static final String PRECOMPILE_TOOL = "arm-none-eabi-gcc.exe";
	/**
	 * Standard GCC options: -E stops after preprocessing, -C keeps comments, -P drops line
	 * markers, and -dD keeps #define directives in the output beside the expanded text.
	 */
	public static final String PRECOMPILE_PARAMENT = "-E -C -P -dD";
	public static final String PRECOMPILE_FILE_NAME = "precompile_exec.bat";
	
	// Is the special code handle funtion enable
	public static final boolean IS_ENABLE_CODE_HANDLE_FUNCTION = true;
	
	// The define of COSMART macro definition
	public static final String COSMART_MOCRO_DEFINITION = "#define COSMART 0x01";
	
	// The flag "PUT_A_NEW_LINE_HERE" is used for inserting blank line.
	public static final String PUT_A_NEW_LINE_HERE = "//PUT_A_NEW_LINE_HERE";
	
	// The comment time which will be refreshed
	public static final String CYSATRA_COMMENT_TIME = "CURRENT_TIME";	
	
	// The unify format of the CoSmart copyright comment.
	public static final String CYSATRA_COPY_RIGHT_COMMENT = 
			"/*************************************************************" + FileUtil.enter +
			" * @file      : Init.c" + FileUtil.enter +
			" * @brief     : Peripheral Init Functions" + FileUtil.enter +
			" * @version   : " + DeviceSession.COSMART_VERSION + FileUtil.enter +
			" * @date      : " + CYSATRA_COMMENT_TIME + FileUtil.enter +
			" * @author    : Created by CoSmart " + DeviceSession.COSMART_VERSION + FileUtil.enter +
			"**************************************************************/" + FileUtil.enter;

	
	/**
	 * Fifty entries, paired index by index with ANTI_PRECOMPILE_MICRO_SOLUTION_NUC1XX; index 0
	 * "GPIOA->" pairs with "GPIOA_XXX->", and index 49 "CLEAR" with "CLEAR_XXX". Entries either
	 * end in -> or are bare names.
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_PROBLEM_NUC1XX = new String[] {

			"GPIOA->", "GPIOB->", "GPIOC->", "GPIOD->", "GPIOE->",
			"GPIO_DBNCECON", "GPIO_BIT_ADDR_BASE", "UART0->", "UART1->",
			"UART2->", "TIMER0->", "TIMER1->", "TIMER2->", "TIMER3->",
			"WDT->", "SPI0->", "SPI1->", "SPI2->", "SPI3->", "I2C0->",
			"I2C1->", "I2S->", "RTC->", "ADC->", "ACMP->", "SYSCLK->",
			"SYS->", "SYSINT->", "FMC->", "PS2->", "CAN->", "USBD->",
			"PDMA0->", "PDMA1->", "PDMA2->", "PDMA3->", "PDMA4->",
			"PDMA5->", "PDMA6->", "PDMA7->", "PDMA8->", "PDMA9->",
			"PDMA_GCR->", "PWMA->", "PWMB->", "EBI->", "UNLOCKREG",
			"LOCKREG", "REGCOPY", "CLEAR"

	};

	/**
	 * Twenty-nine entries, paired by index with ANTI_PRECOMPILE_MICRO_SOLUTION_M051; index 5
	 * "PORT_DBNCECON" maps to "PORT_DBNCECON_XXX".
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_PROBLEM_M051 = new String[] {

			"PORT0->", "PORT1->", "PORT2->", "PORT3->", "PORT4->",
			"PORT_DBNCECON", "PORT_BIT_DOUT", "UART0->", "UART1->",
			"TIMER0->", "TIMER1->", "TIMER2->", "TIMER3->", "WDT->",
			"SPI0->", "SPI1->", "I2C->", "ADC->", "SYSCLK->", "SYS->",
			"SYSINT->", "FMC->", "PWMA->", "PWMB->", "EBI->", "UNLOCKREG",
			"LOCKREG", "REGCOPY", "CLEAR"

	};

	/**
	 * Twenty-seven entries; unlike the other families it has no REGCOPY or CLEAR entries, and its
	 * UNLOCKREG and LOCKREG entries end in -> like the peripheral names.
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_PROBLEM_MINI51 = new String[] {

			"WDT->", "TIMER0->", "TIMER1->", "I2C->", "SPI->", "PWM->",
			"UART0->", "ADC->", "ACMP->", "GCR->", "CLK->", "INTID->",
			"GPIO0->", "GPIO1->", "GPIO2->", "GPIO3->", "GPIO4->",
			"GPIO5->", "GPIODBNCE->", "GPIOBIT0->", "GPIOBIT1->",
			"GPIOBIT2->", "GPIOBIT3->", "GPIOBIT4->", "FMC->",
			"UNLOCKREG->", "LOCKREG->"
	};

	/**
	 * Twenty-two entries, paired by index with ANTI_PRECOMPILE_MICRO_SOLUTION_HT32F125X; the last
	 * four are bare names without ->.
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_PROBLEM_HT32F125X = new String[] {

			"USART->", "SPI->", "ADC->", "CMP_OP0->", "CMP_OP1->",
			"GPIOA->", "GPIOB->", "AFIO->", "EXTI->", "I2C->", "WDT->",
			"RTC->", "PWRCU->", "GPTM0->", "GPTM1->", "FLASH->",
			"CKCU->", "RSTCU->", "UNLOCKREG", "LOCKREG", "REGCOPY",
			"CLEAR"

	};	
	/*****************************************************************
	 * The solutino for the micro problem while GCC compiler invoked the
	 * precompile tool to handle the specially functions. The string array is
	 * one of the solution, which used "XXX->" to replace "YYY->" or "ZZZ"
	 * which result that the micro with the same value is different
	 *****************************************************************/
	public static String[] ANTI_PRECOMPILE_MICRO_SOLUTION_NUC1XX = new String[] {

			"GPIOA_XXX->", "GPIOB_XXX->", "GPIOC_XXX->", "GPIOD_XXX->",
			"GPIOE_XXX->", "GPIO_DBNCECON_XXX", "GPIO_BIT_ADDR_BASE_XXX",
			"UART0_XXX->", "UART1_XXX->", "UART2_XXX->", "TIMER0_XXX->",
			"TIMER1_XXX->", "TIMER2_XXX->", "TIMER3_XXX->", "WDT_XXX->",
			"SPI0_XXX->", "SPI1_XXX->", "SPI2_XXX->", "SPI3_XXX->",
			"I2C0_XXX->", "I2C1_XXX->", "I2S_XXX->", "RTC_XXX->",
			"ADC_XXX->", "ACMP_XXX->", "SYSCLK_XXX->", "SYS_XXX->",
			"SYSINT_XXX->", "FMC_XXX->", "PS2_XXX->", "CAN_XXX->",
			"USBD_XXX->", "PDMA0_XXX->", "PDMA1_XXX->", "PDMA2_XXX->",
			"PDMA3_XXX->", "PDMA4_XXX->", "PDMA5_XXX->", "PDMA6_XXX->",
			"PDMA7_XXX->", "PDMA8_XXX->", "PDMA9_XXX->", "PDMA_GCR_XXX->",
			"PWMA_XXX->", "PWMB_XXX->", "EBI_XXX->", "UNLOCKREG_XXX",
			"LOCKREG_XXX", "REGCOPY_XXX", "CLEAR_XXX"

	};

	/**
	 * Index-aligned with ANTI_PRECOMPILE_MICRO_PROBLEM_M051; changing either array's order or
	 * length breaks the pairing for every later entry.
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_SOLUTION_M051 = new String[] {

			"PORT0_XXX->", "PORT1_XXX->", "PORT2_XXX->", "PORT3_XXX->",
			"PORT4_XXX->", "PORT_DBNCECON_XXX", "PORT_BIT_DOUT_XXX",
			"UART0_XXX->", "UART1_XXX->", "TIMER0_XXX->", "TIMER1_XXX->",
			"TIMER2_XXX->", "TIMER3_XXX->", "WDT_XXX->", "SPI0_XXX->",
			"SPI1_XXX->", "I2C_XXX->", "ADC_XXX->", "SYSCLK_XXX->",
			"SYS_XXX->", "SYSINT_XXX->", "FMC_XXX->", "PWMA_XXX->",
			"PWMB_XXX->", "EBI_XXX->", "UNLOCKREG_XXX", "LOCKREG_XXX",
			"REGCOPY_XXX", "CLEAR_XXX"

	};

	/**
	 * Keeps the -> after _XXX in the last two entries too, mirroring the MINI51 problem list:
	 * "UNLOCKREG->" becomes "UNLOCKREG_XXX->".
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_SOLUTION_MINI51 = new String[] {

			"WDT_XXX->", "TIMER0_XXX->", "TIMER1_XXX->", "I2C_XXX->",
			"SPI_XXX->", "PWM_XXX->", "UART0_XXX->", "ADC_XXX->",
			"ACMP_XXX->", "GCR_XXX->", "CLK_XXX->", "INTID_XXX->",
			"GPIO0_XXX->", "GPIO1_XXX->", "GPIO2_XXX->", "GPIO3_XXX->",
			"GPIO4_XXX->", "GPIO5_XXX->", "GPIODBNCE_XXX->",
			"GPIOBIT0_XXX->", "GPIOBIT1_XXX->", "GPIOBIT2_XXX->",
			"GPIOBIT3_XXX->", "GPIOBIT4_XXX->", "FMC_XXX->",
			"UNLOCKREG_XXX->", "LOCKREG_XXX->"

	};

	/**
	 * Index-aligned with the HT32F125X problem list: index 3 "CMP_OP0->" pairs with
	 * "CMP_OP0_XXX->".
	 */
	public static String[] ANTI_PRECOMPILE_MICRO_SOLUTION_HT32F125X = new String[] {

			"USART_XXX->", "SPI_XXX->", "ADC_XXX->", "CMP_OP0_XXX->",
			"CMP_OP1_XXX->", "GPIOA_XXX->", "GPIOB_XXX->", "AFIO_XXX->",
			"EXTI_XXX->", "I2C_XXX->", "WDT_XXX->", "RTC_XXX->",
			"PWRCU_XXX->", "GPTM0_XXX->", "GPTM1_XXX->", "FLASH_XXX->",
			"CKCU_XXX->", "RSTCU_XXX->", "UNLOCKREG_XXX", "LOCKREG_XXX",
			"REGCOPY_XXX", "CLEAR_XXX"

	};
}
